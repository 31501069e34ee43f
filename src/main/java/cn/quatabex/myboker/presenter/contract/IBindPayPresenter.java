package cn.quatabex.myboker.presenter.contract;

/**
 * Binding a WeChat (type 2) or Alipay (type 4) withdrawal account, or unbinding it (type 1 / 3).
 */
public interface IBindPayPresenter {
    void unbindPayAccount(int bindPayWayType);
    void bindPayAccount(String account, String realName, int bindPayWayType);
}
