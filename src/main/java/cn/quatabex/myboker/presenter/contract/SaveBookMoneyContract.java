/*
 * One no-argument call that fetches the total the member saved on books.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 已省书钱
 */
public interface SaveBookMoneyContract {
    void loadSaveBookMoney();
}
