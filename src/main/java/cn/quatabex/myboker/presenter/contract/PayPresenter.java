package cn.quatabex.myboker.presenter.contract;

import java.util.List;

/**
 * Pay-way screen: balance or deposit to show, paying a buy (type 1), a deposit (type 2) or rent
 * (type 3), and the borrow after a paid deposit.
 */
public interface PayPresenter {
    void onPayTypeChanged(long memberBookId, int payWayType);
    void setArguments(long memberBookId, int payWayType, int deviceId, int borrowBookType, long isbnId);
    void pay(int payWayType, int payWay, double money, String remark, List<String> payItems, long memberBookId,
             int receiveGoodsType, String receiveGoodsAddress, int deviceId, int isPreType, int payChannel,
             int buyBookType, long isbnId);
    void borrowBook(long memberBookId, int payWayType);
}
