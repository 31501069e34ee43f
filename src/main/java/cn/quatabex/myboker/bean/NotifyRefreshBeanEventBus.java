/*
 * Holds a single int refresh type, which reads 0 until setRefreshType is called.
 */
package cn.quatabex.myboker.bean;

public class NotifyRefreshBeanEventBus {

    private int refreshType;

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
