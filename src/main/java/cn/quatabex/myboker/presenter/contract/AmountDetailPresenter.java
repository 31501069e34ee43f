package cn.quatabex.myboker.presenter.contract;

/**
 * The wallet: balance, deposit and profit, and the paged balance and profit records.
 */
public interface AmountDetailPresenter {
    void loadMyMoneyBags();
    void loadAmountRecords(int pageIndex, int pageSize);
    void loadYieldRecords(int pageIndex, int pageSize);
}
