package cn.quatabex.myboker.bean;

/**
 * Event of the credit page: historyOrValue 1 shows the history, 2 the rules.
 */
public class BelieveValueBeanEventBus {

    private int historyOrValue;

    public int getHistoryOrValue() {
        return historyOrValue;
    }

    public void setHistoryOrValue(int historyOrValue) {
        this.historyOrValue = historyOrValue;
    }
}
