package cn.quatabex.myboker.presenter.contract;

/**
 * 说明文字 (服务规则, 押金说明 ...) by type
 */
public interface AboutContract {
    void loadAbout(int type);
}
