/*
 * A single boolean stands for the sex: true is male, false is female.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 设置性别
 */
public interface SexContract {

    void updateSex(boolean isMale);
}
