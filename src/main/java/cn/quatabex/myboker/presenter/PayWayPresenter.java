/*
 * Drives the payment flow for one book against the stored member ID; when that ID is -1, the view
 * is sent to showRetry before any request. setArguments keeps the book, device, borrow type and
 * ISBN ID in fields and asks for the deposit amounts, while onPayTypeChanged asks for the wallet
 * amounts; both replies fill showPayAmounts. When the deposit reply says it is already paid,
 * borrowBook runs straight away. pay picks the service from payWayType, opens the loading dialog
 * and routes the reply by payWay.
 */
package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.bean.BorrowPayResultBean;
import cn.quatabex.myboker.bean.BuyPayResultBean;
import cn.quatabex.myboker.bean.MyMoneyBagsResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import cn.quatabex.myboker.presenter.contract.PayPresenter;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.view.act.callback.PayView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the pay-way screen. Type 1 buys a book (BuyBook), type 2 pays the deposit
 * (PayDeposit) and then borrows (AddBorrowOrder), type 3 pays rent (PayRent). Pay way 1 is the
 * balance, 3 WeChat and 4 Alipay; WeChat and Alipay replies carry the data for their payment SDK.
 * PayView's showRetry sends the user to log in.
 */
public class PayWayPresenter implements PayPresenter {
    private PayView view;
    private long memberBookId;
    private int deviceId;
    private int borrowBookType;
    private long isbnId;
    /**
     * Only pay sets this, so until pay has run, borrowBook sends the int default 0 as IsPreType.
     */
    private int isPreType;

    public PayWayPresenter(PayView view) {
        this.view = view;
    }

    @Override
    public void onPayTypeChanged(long memberBookId, int payWayType) {
        // Neither argument is sent; only the member ID goes with the request.
        loadAmounts("GetMyMoneyBags");
    }

    @Override
    public void setArguments(long memberBookId, int payWayType, int deviceId, int borrowBookType, long isbnId) {
        this.memberBookId = memberBookId;
        this.deviceId = deviceId;
        this.borrowBookType = borrowBookType;
        this.isbnId = isbnId;
        loadAmounts("GetPayDeposit");
    }

    /**
     * The balance, and for the deposit the amount to pay; with the deposit paid already, the book
     * is borrowed at once.
     */
    private void loadAmounts(final String method) {
        if (ServiceCall.userId() == -1) {
            view.showRetry();
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        ServiceCall.call(method, param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                if (ServiceCall.succeeded(result)) {
                    // Both services' replies are read as MyMoneyBagsResultBean, so the deposit
                    // reply is read through the same amount, deposit and IsDeposit fields of its
                    // data part.
                    MyMoneyBagsResultBean.DataBean data = SoapService.parseResult(result, MyMoneyBagsResultBean.class).getData();
                    view.showPayAmounts(data.getAmount(), data.getDeposit());
                    // Only the deposit call can trigger a borrow. When IsDeposit is 1, status 1 is
                    // shown and the dialog opened, and borrowBook runs with payWayType 2;
                    // borrowBook's callback closes that dialog.
                    if ("GetPayDeposit".equals(method) && data.getIsDeposit() == 1) {
                        view.showPayStatus(1);
                        view.openLoadingDialog();
                        borrowBook(memberBookId, 2);
                    }
                }
            }
        });
    }

    @Override
    public void pay(int payWayType, final int payWay, double money, String remark, List<String> payItems, long memberBookId,
                    int receiveGoodsType, String receiveGoodsAddress, int deviceId, int isPreType, int payChannel,
                    int buyBookType, long isbnId) {
        if (ServiceCall.userId() == -1) {
            view.showRetry();
            return;
        }
        this.isPreType = isPreType;
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("PayWay", payWay);
        param.put("PayType", payChannel);
        param.put("Money", money);
        param.put("Remark", remark);
        param.put("PayItems", payItems);
        String method;
        // Each payWayType adds its own fields on top of the shared ones. Type 1 (BuyBook) sends
        // the book, ISBN, delivery, device and buy-type details; type 2 (PayDeposit) sends only
        // the shared fields; type 3 (PayRent) adds MemberBookID.
        switch (payWayType) {
            case 1:
                method = "BuyBook";
                param.put("MemberBookID", memberBookId);
                param.put("ISBNID", isbnId);
                param.put("ReceiveGoodsType", receiveGoodsType);
                param.put("Address", receiveGoodsAddress);
                param.put("DeviceID", deviceId);
                param.put("IsPreType", isPreType);
                param.put("BuyBookType", buyBookType);
                break;
            case 2:
                method = "PayDeposit";
                break;
            case 3:
                method = "PayRent";
                param.put("MemberBookID", memberBookId);
                break;
            default:
                // Any other type returns before the dialog opens, so nothing is sent and the view
                // is left untouched.
                return;
        }
        view.openLoadingDialog();
        ServiceCall.call(method, param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                // The dialog closes before the success check, so a rejected reply does not leave
                // it open.
                view.closeLoadingDialog();
                if (!ServiceCall.succeeded(result)) {
                    return;
                }
                if (payWay == 1) {
                    // For balance payment, ServiceCall.savedBalance reads the balance from the
                    // reply, and it goes to the view alongside the parsed buy result.
                    double balance = ServiceCall.savedBalance(result);
                    view.showBuyPayResult(balance, SoapService.parseResult(result, BuyPayResultBean.class));
                } else if (payWay == 3) {
                    view.showWxPayResult(SoapService.parseResult(result, WxPayPostResultBean.class));
                } else {
                    // Alipay's order string comes in return_str; the screen starts Alipay with it.
                    view.showWxPayError(SoapService.parseResult(result, WxPayPostResultBean.class));
                }
            }
        });
    }

    @Override
    public void borrowBook(long memberBookId, int payWayType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("MemberID", ServiceCall.userId());
        param.put("MemberBookID", memberBookId);
        // The ISBN, device and borrow type come from the fields set by setArguments, not from this
        // call's arguments.
        param.put("ISBNID", isbnId);
        param.put("DeviceID", deviceId);
        param.put("BorrowBookType", borrowBookType);
        param.put("IsPreType", isPreType);
        ServiceCall.call("AddBorrowOrder", param, new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.closeLoadingDialog();
                if (ServiceCall.succeeded(result)) {
                    view.showBorrowPayResult(SoapService.parseResult(result, BorrowPayResultBean.class));
                }
            }
        });
    }
}
