/*
 * Shows the details of one bought book and offers one action button whose effect depends on the
 * hosting activity. Data arrives only through EventBus. A take-books result fills the page,
 * reveals the take code and stores the order, member-book and device ids. A buy-list item fills
 * the page and decides whether the button shows. A sticky book-case id goes to the presenter. In
 * TakeBookActivity a click sends the stored ids for signing, and the failure callback opens
 * LoadingActivity with them.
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
import cn.quatabex.myboker.bean.BookCaseIdBean;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.bean.ReturnBookPayBookInfoBean;
import cn.quatabex.myboker.bean.TakeBooksResultBean;
import cn.quatabex.myboker.presenter.TakeBooksPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.BaseActivity;
import cn.quatabex.myboker.view.act.LoadingActivity;
import cn.quatabex.myboker.view.act.MyBuyAndDetailActivity;
import cn.quatabex.myboker.view.act.MyZxUiActivity;
import cn.quatabex.myboker.view.act.TakeBookActivity;
import cn.quatabex.myboker.view.fragment.iview.TakeBooksView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBuyDetailFragment extends BaseFragment implements
		TakeBooksView {

	@InjectView(R.id.tv_my_buy_book_detail_name)
	TextView tvMyBuyBookDetailName;
	@InjectView(R.id.iv_my_buy_book_detail_picture)
	ImageView ivMyBuyBookDetailPicture;
	@InjectView(R.id.tv_my_buy_book_detail_type)
	TextView tvMyBuyBookDetailType;
	@InjectView(R.id.tv_my_buy_book_detail_boker_number)
	TextView tvMyBuyBookDetailBokerNumber;
	@InjectView(R.id.tv_my_buy_book_detail_buy_count)
	TextView tvMyBuyBookDetailBuyCount;
	@InjectView(R.id.tv_my_buy_book_detail_buy_time)
	TextView tvMyBuyBookDetailBuyTime;
	@InjectView(R.id.tv_my_buy_book_detail_buy_money)
	TextView tvMyBuyBookDetailBuyMoney;
	@InjectView(R.id.bt_my_buy_write_and_take)
	Button btMyBuyWriteAndTake;
	@InjectView(R.id.ll_my_buy_book_detail_take_code)
	LinearLayout llMyBuyBookDetailTakeCode;
	@InjectView(R.id.tv_my_buy_book_detail_take_code)
	TextView tvMyBuyBookDetailTakeCode;
	@InjectView(R.id.ll_my_buy_book_detail_summary)
	LinearLayout llMyBuyBookDetailSummary;
	@InjectView(R.id.tv_my_buy_book_detail_summary)
	TextView tvMyBuyBookDetailSummary;

	/**
	 * Created lazily by whichever runs first, initData or the sticky book-case event, since that
	 * event can be delivered during createView.
	 */
	private TakeBooksPresenter presenter;
	private List<ReturnBookPayBookInfoBean> pendingReturnBooks = new ArrayList<>();
	/**
	 * memberBookId, orderId and deviceId are set only by the take-books result event and stay 0
	 * until then; the buy-list event does not touch them.
	 */
	private long memberBookId;
	private long orderId;
	private int deviceId;
	private String bookCaseId;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup bundle, Bundle n) {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_buy_detail,bundle,false);
		ButterKnife.inject(this,view);
		// Registering after injection lets a sticky BookCaseIdBean be delivered at once with the
		// views already bound; onDestroyView unregisters, so events only reach a fragment that has
		// a view.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	protected void initData() {
		if (presenter == null) {
			presenter = new TakeBooksPresenter(this);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
		EventBus.getDefault().unregister(this);
	}

	@OnClick(R.id.bt_my_buy_write_and_take)
	public void onClick() {
		// The same button serves two hosts: in TakeBookActivity it signs for the book, in
		// MyBuyAndDetailActivity it only navigates; under any other host a click does nothing.
		if (getActivity() instanceof TakeBookActivity) {
			((BaseActivity) context).showLoading("正在签收");
			if (presenter != null) {
				// The list is cleared and refilled with one entry built from the ids of the last
				// take-books result; for example, orderId 7 and memberBookId 3 give a single entry
				// carrying those two values.
				pendingReturnBooks.clear();
				ReturnBookPayBookInfoBean returnBookPayBookInfoBean = new ReturnBookPayBookInfoBean();
				returnBookPayBookInfoBean.setOrderID(orderId);
				returnBookPayBookInfoBean.setMemberBookID(memberBookId);
				pendingReturnBooks.add(returnBookPayBookInfoBean);
				presenter.signTakeBooks(pendingReturnBooks);
			}
		}else if (getActivity() instanceof MyBuyAndDetailActivity) {
			Intent intent = new Intent(context, MyZxUiActivity.class);
			intent.putExtra("position",1);
			context.startActivity(intent);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TakeBooksResultBean.DataBean event) {
		LogUtil.debug("mMyBuyDetailFragment", "]]]]走了吗");
			if (event != null) {
				memberBookId = event.getMemberBookID();
				orderId = event.getOrderID();
				deviceId = event.getDeviceID();
				String imagesMedium = event.getImagesMedium();
				String title = event.getTitle();
				String deviceNo = event.getDeviceNo();
				String createDate = event.getCreateDate();
				double payMoney = event.getPayMoney();
				int count = event.getCount();
				String code = event.getCode();
				String summary = event.getSummary();
				LogUtil.debug("mMyBuyDetailFragment", "]]]]]createDate" + createDate);
				LogUtil.debug("mMyBuyDetailFragment", "]]]]]payMoney" + payMoney);
				LogUtil.debug("mMyBuyDetailFragment", "]]]]]count" + count);

				String category = event.getCategory();
				// This handler is the only place in the class that fills and reveals the take-code
				// row.
				tvMyBuyBookDetailTakeCode.setText(code);
				llMyBuyBookDetailTakeCode.setVisibility(View.VISIBLE);

				// An empty or null category is shown as the fixed text 未知 (unknown); any other
				// value is shown as is.
				if (TextUtils.isEmpty(category)){
					showBookDetail(title,imagesMedium,"未知",deviceNo,createDate,payMoney,count,summary);
				}else{
					showBookDetail(title,imagesMedium,category,deviceNo,createDate,payMoney,count,summary);
				}
			}
	}

	/**
	 * Sticky, so the latest posted book-case id is delivered even if it was posted before this
	 * fragment registered, which is why the presenter may have to be created here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(BookCaseIdBean event) {
		if (presenter == null) {
			presenter = new TakeBooksPresenter(this);
		}
		if (event != null) {
			bookCaseId = event.getBookCaseId();
		}
		// Runs even for a null event, passing on the previously stored id, which is null if none
		// has arrived yet.
		presenter.setDeviceNo(bookCaseId);
		LogUtil.debug("bookCaseId","]]]]]]"+bookCaseId);
	}

	@Override
	public void onTakeBooksResult(TakeBooksResultBean result) {

	}

	@Override
	public void onRequestStart() {

	}

	@Override
	public void onRequestEnd() {

	}

	@Override
	public void hideLoading() {
		((BaseActivity)context).hideLoading2();
	}

	/**
	 * On a failed sign request, navigates to LoadingActivity with the stored device and order ids
	 * and the fixed values 1 for successfulType and 2 for opetateType; the failure bean itself is
	 * not read.
	 */
	@Override
	public void onSubmitFailed(FaildResultBean bean) {
		Bundle bundle = new Bundle();
		bundle.putInt("successfulType", 1);
		bundle.putInt("device_id", deviceId);
		bundle.putInt("opetateType", 2);
		bundle.putLong("order_id", orderId);
		((BaseActivity)context).navigateTo(LoadingActivity.class, true, null, bundle);
	}

	@Override
	public void onEmpty() {

	}

	@Override
	public void showLoading() {
		((BaseActivity) context).showLoading("");
	}

	/**
	 * Fills the page from an item posted by the pre-order list; unlike the take-books handler it
	 * stores no ids and leaves the take-code row as it was.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MyBuyBean.DataBean event) {
		if (event != null) {

			String title = event.getTitle();
			LogUtil.debug("MyBorrowDetailFragment","]]]]title"+title);
			String imagesMedium = event.getImagesMedium();
			LogUtil.debug("MyBorrowDetailFragment","]]]imagesMedium"+imagesMedium);
			String deviceNo = event.getDeviceNo();
			LogUtil.debug("MyBorrowDetailFragment","]]]deviceNo"+deviceNo);
			int deviceID = event.getDeviceID();
			LogUtil.debug("MyBorrowDetailFragment","]]]deviceID"+deviceID);
			String createDate = event.getCreateDate();
			LogUtil.debug("MyBorrowDetailFragment","]]]byteDate"+createDate);
			double amount = event.getAmount();
			LogUtil.debug("MyBorrowDetailFragment","]]]amount"+amount);
			// A buy-list item carries no count, so the page always shows 1.
			int count = 1;
			String summary = event.getSummary();
			long orderIDBorrowed = event.getOrderID();
			LogUtil.debug("MyBorrowDetailFragment","]]]orderIDBorrowed"+orderIDBorrowed);
			int orderStatus = event.getOrderStatus();
			// Only order status 2 shows the button, labelled to go and take the book; every other
			// status hides it.
			if (orderStatus==2){
				btMyBuyWriteAndTake.setText("去取书");
				btMyBuyWriteAndTake.setVisibility(View.VISIBLE);
			}else{
				btMyBuyWriteAndTake.setVisibility(View.GONE);
			}

			LogUtil.debug("MyBorrowDetailFragment","]]]orderStatus"+orderStatus);

			String category = event.getCategory();
			if (TextUtils.isEmpty(category)){
				showBookDetail(title,imagesMedium,"未知",deviceNo,createDate,amount,count,summary);
			}else{
				showBookDetail(title,imagesMedium,category,deviceNo,createDate,amount,count,summary);
			}
		}
	}

	private void showBookDetail(String title, String imagesMedium, String category, String deviceNo, String date, double money, int count, String summary) {
		// Loading through the application context keeps the request off this fragment's lifecycle;
		// the placeholder shows while loading and the error image if the load fails.
		Glide.with(MybokerApplication.context).load(imagesMedium).placeholder(R.mipmap.ubooker_picture).error(R.mipmap.ufriend_booker_2).into(ivMyBuyBookDetailPicture);
		tvMyBuyBookDetailName.setText(title);
		tvMyBuyBookDetailType.setText(category);
		tvMyBuyBookDetailBokerNumber.setText(deviceNo);
		tvMyBuyBookDetailBuyTime.setText(date);
		// Numbers are shown through string concatenation, so an amount of 12.5 displays as 12.5
		// and a whole 12 as 12.0.
		tvMyBuyBookDetailBuyMoney.setText(money + "");
		tvMyBuyBookDetailBuyCount.setText(count + "");
		tvMyBuyBookDetailSummary.setText(summary);
	}
}
