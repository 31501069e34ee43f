package cn.quatabex.myboker.presenter.contract;

/**
 * 按类型获取说明文字（用户须知、关于我们、服务规则）
 */
public interface AboutContract {
    void loadAbout(int type);
}
