package cn.quatabex.myboker.presenter.contract;

/**
 * The deposit and its refund.
 */
public interface ReturnSafeMoneyContract {
    void loadWallet();
    void refundDeposit(Double deposit);
}
