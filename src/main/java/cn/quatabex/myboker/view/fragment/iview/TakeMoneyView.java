package cn.quatabex.myboker.view.fragment.iview;

/**
 * Withdrawal screen: the bound accounts, the amount that can be withdrawn and the SMS countdown.
 */
public interface TakeMoneyView {
    void showWithdrawSuccess(double amount);
    void showWxUnbound();
    void showWxBound(String account);
    void showZhiBound(String account);
    void showZhiUnbound();
    void showBothBound(String wxAccount, String zhiAccount);
    void showLoading();
    void hideLoading();
    void showAvailableAmount(double amount);
    void startCountdown();
}
