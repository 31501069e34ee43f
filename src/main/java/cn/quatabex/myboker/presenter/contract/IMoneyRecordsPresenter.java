package cn.quatabex.myboker.presenter.contract;

/**
 * Earnings of one stored book.
 */
public interface IMoneyRecordsPresenter {

    void loadMoneyRecords(long memberBookId);
}
