/*
 * Callbacks for the earnings list of a stored book: a loading indicator and the earnings records
 * received.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.StorageBookGetMoneyRecordsResultBean;

import java.util.List;

/**
 * Earnings records of a stored book.
 */
public interface MoneyRecordsView {

    void showLoading();

    void hideLoading();

    void showRecords(List<StorageBookGetMoneyRecordsResultBean.DataBean> data);
}
