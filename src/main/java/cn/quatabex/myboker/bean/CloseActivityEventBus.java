package cn.quatabex.myboker.bean;

/**
 * Event asking screens to close; closeType tells which flow sent it.
 */
public class CloseActivityEventBus {

    private int closeType;

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }
}
