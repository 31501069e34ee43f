/*
 * Shows one borrowed book's details, filled from either of two EventBus events, and handles the
 * pay button. A ReturnBooksResultBean.DataBean event stores the book and order ids and asks a
 * ReturnBookPresenterImpl for the record, which showBookDetail renders. A MyBorrowBean.DataBean
 * event, such as the one MyBorroPreFragment posts when an item is tapped, is rendered directly
 * from the bean. Both paths end in showBookInfo, whose mode number decides which rows are visible.
 * The fragment is registered on EventBus only between createView and onDestroyView, so events
 * posted outside that window never reach it.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.CanReturnBookDetailResultBean;
import cn.quatabex.myboker.bean.FragmentFaildEvenBus;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.bean.ReturnBooksResultBean;
import cn.quatabex.myboker.presenter.ReturnBookPresenterImpl;
import cn.quatabex.myboker.presenter.contract.BorrowDetailPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.BaseActivity;
import cn.quatabex.myboker.view.act.MyBorrowAndDetailActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.ReturnBookActivity;
import cn.quatabex.myboker.view.fragment.callback.BorrowDetailView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBorrowDetailFragment extends BaseFragment implements BorrowDetailView {
    @InjectView(R.id.tv_my_borrow_book_detail_name)
    TextView tvMyBorrowBookDetailName;
    @InjectView(R.id.iv_my_borrow_book_detail_picture)
    ImageView ivMyBorrowBookDetailPicture;
    @InjectView(R.id.tv_my_borrow_book_detail_type)
    TextView tvMyBorrowBookDetailType;
    @InjectView(R.id.tv_my_borrow_book_detail_boker_number)
    TextView tvMyBorrowBookDetailBokerNumber;
    @InjectView(R.id.ll_my_borrow_book_detail_boker_number)
    LinearLayout llMyBorrowBookDetailBokerNumber;
    @InjectView(R.id.tv_my_borrow_book_detail_borrow_time)
    TextView tvMyBorrowBookDetailBorrowTime;
    @InjectView(R.id.tv_my_borrow_book_detail_return_time)
    TextView tvMyBorrowBookDetailReturnTime;
    @InjectView(R.id.tv_my_borrow_book_detail_borrow_money)
    TextView tvMyBorrowBookDetailBorrowMoney;
    @InjectView(R.id.tv_my_borrow_book_detail_pay_money)
    TextView tvMyBorrowBookDetailPayMoney;
    @InjectView(R.id.tv_return_book_is_hunyuan)
    TextView tvReturnBookIsHunyuan;
    @InjectView(R.id.tv_my_borrow_book_detail_publish)
    TextView tvMyBorrowBookDetailPublish;
    @InjectView(R.id.tv_home_recomend_book_detail)
    TextView tvHomeRecomendBookDetail;
    @InjectView(R.id.tv_my_borrow_detail_payed)
    TextView tvMyBorrowDetailPayed;
    @InjectView(R.id.bt_my_borrow_detail_pay)
    Button btMyBorrowDetailPay;
    @InjectView(R.id.ll_my_borrow_borrow_time)
    LinearLayout llMyBorrowBorrowTime;
    @InjectView(R.id.ll_my_borrow_return_time)
    LinearLayout llMyBorrowReturnTime;
    @InjectView(R.id.ll_my_borrow_should_pay)
    LinearLayout llMyBorrowShouldPay;
    @InjectView(R.id.tv_my_borrow_book_detail_take_code)
    TextView tvMyBorrowBookDetailTakeCode;
    @InjectView(R.id.ll_my_borrow_book_detail_take_code)
    LinearLayout llMyBorrowBookDetailTakeCode;
    private BorrowDetailPresenter detailPresenter;
    /**
     * Both ids come from the last ReturnBooksResultBean event and are passed to the presenter;
     * onClick reads its ids from bookDetail instead.
     */
    private long memberBookId;//书籍Id
    private long orderId;//订单Id
    /**
     * Null until showBookDetail receives a result with data, and never set by a MyBorrowBean
     * event. While it is null, the ReturnBookActivity branch of onClick does nothing.
     */
    private CanReturnBookDetailResultBean.DataBean bookDetail;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_my_borrow_detail, container, false);
        ButterKnife.inject(this, v);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    protected void initData() {
    }

    /**
     * Undoes createView: clears the bound views and stops event delivery, so the subscribers no
     * longer run once the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.bt_my_borrow_detail_pay)
    public void onClick() {//点击了立即支付之后
        ToastUtils.show(MybokerApplication.context, "点击了立即支付");
        //此处跳转到支付界面之前需要4个数据：
        //1、需要跳到支付界面的哪个支付方式
        //2、在支付界面显示这笔选择的支付方式需要支付的价格
        //3、orderId
        //4、memberBookId

        if (getActivity() instanceof ReturnBookActivity) {
            //从还书界面过来的
            if (bookDetail != null) {
                // Example: with amount 5.0, MemberBookID 12 and OrderID 34, the bundle carries
                // payWayType 3, payWayTypeMoney 5.0, memberBookId 12 and OrderID 34. Note that the
                // order key is capitalised while the book key is not.
                Bundle bundle = new Bundle();
                bundle.putInt("payWayType", 3);
                bundle.putDouble("payWayTypeMoney", bookDetail.getAmount());//把需要支付的金额传过去
                bundle.putLong("memberBookId", bookDetail.getMemberBookID());//书籍Id
                bundle.putLong("OrderID", bookDetail.getOrderID());//订单Id
                LogUtil.debug("ReturnBooksFragment", "OrderID===" + bookDetail.getOrderID() + "memberBookId===" + bookDetail.getMemberBookID() + "payWayTypeMoney===" + bookDetail.getAmount());
                ((ReturnBookActivity) context).navigateTo(PayWayActivity.class, false, null, bundle);
            }
        } else if (getActivity() instanceof MyBorrowAndDetailActivity) {
            //从借阅界面过来的
            //点击获取二维码的时候
            Intent intent = new Intent(context, MyZxUiActivity.class);
            // This path needs no bookDetail; it opens the scanner screen with position 2.
            intent.putExtra("position", 2);
            context.startActivity(intent);
        }
    }


    @Override
    public void showBookDetail(CanReturnBookDetailResultBean canReturnBookDetailResultBean) {
        // Stored for onClick before rendering. A null getData also clears bookDetail and leaves
        // every view as it was.
        bookDetail = canReturnBookDetailResultBean.getData();
        if (bookDetail != null) {
            String imagesMedium = bookDetail.getImagesMedium();
            String title = bookDetail.getTitle();
            String deviceNo = bookDetail.getCurrentDeviceNo();
            String startDate = bookDetail.getStartDate();
            String endDate = bookDetail.getEndDate();
            double leasePrice = bookDetail.getLeasePrice();
            double amount = bookDetail.getAmount();
            String category = bookDetail.getCategory();
            String publisher = bookDetail.getPublisher();
            String summary = bookDetail.getSummary();//简介
            if (TextUtils.isEmpty(category)) {
                // Mode 1 matches none of showBookInfo's numbered branches, so its final else
                // applies. The code argument is empty because that branch never shows the take
                // code.
                showBookInfo(title, imagesMedium, "未知", deviceNo, startDate, endDate, leasePrice, amount, 1, publisher, summary, "");
            } else {
                showBookInfo(title, imagesMedium, category, deviceNo, startDate, endDate, leasePrice, amount, 1, publisher, summary, "");
            }
        }
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) context).hideLoading2();//隐藏加载框
    }

    @Override
    public void showLoadFailed() {
        // Leaves this fragment's views untouched and only posts a FragmentFaildEvenBus for
        // whichever subscriber handles the failure.
        EventBus.getDefault().post(new FragmentFaildEvenBus());//发事件
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnBooksResultBean.DataBean dataBean) {//书列表的详情
        if (detailPresenter == null) {
            detailPresenter = new ReturnBookPresenterImpl(this);
        }
        memberBookId = dataBean.getMemberBookID();
        orderId = dataBean.getOrderID();
        LogUtil.debug("mMyBuyDetailFragment", "]]]]mOrderID" + orderId + "mMemberBookID" + memberBookId);
        //开始发网络请求
        ((BaseActivity) context).showLoading("正在获取书借阅书籍详情信息");
        detailPresenter.returnBook(memberBookId, orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBorrowBean.DataBean dataBean) {//书列表的详情

        String title = dataBean.getTitle();
        LogUtil.debug("MyBorrowDetailFragment", "]]]]title" + title);
        String imagesMedium = dataBean.getImagesMedium();
        LogUtil.debug("MyBorrowDetailFragment", "]]]imagesMedium" + imagesMedium);
        String deviceNo = dataBean.getDeviceNo();
        LogUtil.debug("MyBorrowDetailFragment", "]]]deviceNo" + deviceNo);
        LogUtil.debug("MyBorrowDetailFragment", "]]]deviceID" + dataBean.getDeviceID());

        String startDate = dataBean.getStartDate();
        LogUtil.debug("MyBorrowDetailFragment", "]]]startDate" + startDate);
        String endDate = dataBean.getEndDate();
        LogUtil.debug("MyBorrowDetailFragment", "]]]endDate" + endDate);
        double leasePrice = dataBean.getLeasePrice();
        LogUtil.debug("MyBorrowDetailFragment", "]]]leasePrice" + leasePrice);
        double amount = dataBean.getAmount();
        LogUtil.debug("MyBorrowDetailFragment", "]]]amount" + amount);
        LogUtil.debug("MyBorrowDetailFragment", "]]]orderIDBorrowed" + dataBean.getOrderID());
        String publisher = dataBean.getPublisher();
        LogUtil.debug("MyBorrowDetailFragment", "]]]publisher" + publisher);
        String summary = dataBean.getSummary();//简介
        String category = dataBean.getCategory();//分类
        String code = dataBean.getCode();//获取二维码的code

        // An empty or null category is shown as 未知, the same fallback that showBookDetail uses.
        if (TextUtils.isEmpty(category)) {
            category = "未知";
        }

        // Maps borrow state to display mode: 3 goes to mode 2 (paid, with times and amount), 2
        // goes to mode 3 (take code), and 1 goes to mode 4 (should pay, with device number). Any
        // other state changes no view, so the previous book's details stay on screen, and every
        // handled state hides the pay button.
        int borrowed = dataBean.isBorrowed();
        if (borrowed == 3) {
            btMyBorrowDetailPay.setVisibility(View.GONE);//隐藏立即支付
            showBookInfo(title, imagesMedium, category, deviceNo, startDate, endDate, leasePrice, amount, 2, publisher, summary, code);
        } else if (borrowed == 2) {
            btMyBorrowDetailPay.setVisibility(View.GONE);//隐藏立即支付
            showBookInfo(title, imagesMedium, category, deviceNo, startDate, endDate, leasePrice, amount, 3, publisher, summary, code);
        } else if (borrowed == 1) {
            btMyBorrowDetailPay.setVisibility(View.GONE);//隐藏立即支付
            showBookInfo(title, imagesMedium, category, deviceNo, startDate, endDate, leasePrice, amount, 4, publisher, summary, code);
        }

    }

    /**
     * Sets the cover and all text fields in every mode, with Glide showing logo200 while the image
     * loads and when it fails. Only modes 2 to 4 set every row's visibility, and only mode 3 uses
     * code. Amounts are shown with Java's default double text, so a price of 5 shows as 5.0.
     */
    private void showBookInfo(String title, String imagesMedium, String category, String deviceNo, String startDate, String endDate, double leasePrice, double amount, int i, String publisher, String summary, String code) {
        Glide.with(MybokerApplication.context).load(imagesMedium).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(ivMyBorrowBookDetailPicture);
        tvMyBorrowBookDetailName.setText(title);//设置书名
        tvMyBorrowBookDetailType.setText(category);//设置书的分类
        tvMyBorrowBookDetailBokerNumber.setText(deviceNo);
        tvMyBorrowBookDetailBorrowMoney.setText("" + leasePrice);//设置租金
        tvMyBorrowBookDetailPublish.setText(publisher);
        tvMyBorrowBookDetailBorrowTime.setText(startDate);//设置开始借阅时间
        tvMyBorrowBookDetailReturnTime.setText(endDate);//设置结束时间
        tvMyBorrowBookDetailPayMoney.setText("" + amount);//设置应还金额
        tvHomeRecomendBookDetail.setText(summary);//设置简介
        if (i == 2) {
            tvMyBorrowDetailPayed.setText(R.string.string_tv_payed);//应付金额一行显示为“已支付”
            llMyBorrowShouldPay.setVisibility(View.VISIBLE);//显示金额
            llMyBorrowBorrowTime.setVisibility(View.VISIBLE);//显示”借阅时间“所对应的数字
            llMyBorrowReturnTime.setVisibility(View.VISIBLE);//显示”归还时间“所对应的数字
            llMyBorrowBookDetailTakeCode.setVisibility(View.GONE);//隐藏二维码
            llMyBorrowBookDetailBokerNumber.setVisibility(View.GONE);//隐藏柜台编号
        } else if (i == 3) {
            llMyBorrowShouldPay.setVisibility(View.GONE);//隐藏金额
            llMyBorrowBorrowTime.setVisibility(View.VISIBLE);//显示“借阅时间”所对应的数字
            llMyBorrowReturnTime.setVisibility(View.GONE);//隐藏”归还时间“所对应的数字
            llMyBorrowBookDetailTakeCode.setVisibility(View.VISIBLE);//显示二维码
            tvMyBorrowBookDetailTakeCode.setText(code);//设置二维码的code
            llMyBorrowBookDetailBokerNumber.setVisibility(View.GONE);//隐藏柜台编号
        } else if (i == 4) {
            // Unlike mode 3, this mode sets the amount label, because the should-pay row is shown
            // here.
            tvMyBorrowDetailPayed.setText(R.string.string_tv_should_pay);
            llMyBorrowBorrowTime.setVisibility(View.VISIBLE);
            llMyBorrowShouldPay.setVisibility(View.VISIBLE);
            llMyBorrowReturnTime.setVisibility(View.GONE);
            llMyBorrowBookDetailTakeCode.setVisibility(View.GONE);
            llMyBorrowBookDetailBokerNumber.setVisibility(View.VISIBLE);//显示柜台编号
        } else {
            // Reached by mode 1. Apart from the label and the hidden take code, it changes no
            // visibility, so the borrow-time, return-time, should-pay and device-number rows keep
            // whatever state an earlier call left.
            tvMyBorrowDetailPayed.setText(R.string.string_tv_should_pay);//应付金额一行显示为“应支付”
            tvMyBorrowBookDetailBorrowTime.setText(startDate);//设置开始借阅时间
            tvMyBorrowBookDetailReturnTime.setText(endDate);//设置结束时间
            tvMyBorrowBookDetailPayMoney.setText("" + amount);//设置应还金额
            llMyBorrowBookDetailTakeCode.setVisibility(View.GONE);//隐藏二维码
        }
    }
}
