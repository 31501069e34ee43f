package cn.quatabex.myboker.presenter.contract;

/**
 * 设置页的presenter，设置页不向服务器请求数据
 */
public interface EmptyContract {
}
