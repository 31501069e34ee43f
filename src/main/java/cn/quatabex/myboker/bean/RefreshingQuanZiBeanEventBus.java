/*
 * Carries a single int refreshType that stays 0 until set, and nothing here restricts its values.
 */
package cn.quatabex.myboker.bean;

/**
 全子页面刷新广播
 */

public class RefreshingQuanZiBeanEventBus {

    private int refreshType;

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
