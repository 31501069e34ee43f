/*
 * Carries one boolean flag, false until set, through a single getter and setter.
 */
package cn.quatabex.myboker.bean;

public class QuanZiDetialSendBeanEventBus {
    private boolean isSebdActinal;

    public boolean isSebdActinal() {
        return isSebdActinal;
    }

    public void setSebdActinal(boolean sebdActinal) {
        isSebdActinal = sebdActinal;
    }
}
