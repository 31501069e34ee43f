/*
 * Lets the user pick a membership card from a two-column grid and go on to pay for it, while also
 * showing the state of the card the user already holds. The root view is inflated once and reused.
 * The fragment registers on the default EventBus in createView and unregisters in onDestroyView.
 * The list is fetched when the fragment becomes visible through onHiddenChanged. The presenter
 * answers through showCardBagsList and through loading and closing callbacks, and those callbacks
 * go to the hosting MyCardsBagsActivity. The current membership status arrives as an EventBus
 * event.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.SaveMoneyItemRecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.bean.MyCardBagsSelectFragmentEventBusBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.presenter.MyCardBagsPresenter;
import cn.quatabex.myboker.presenter.contract.CardBagsPresenterApi;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyCardsBagsActivity;
import cn.quatabex.myboker.view.act.SaveDepositActivity;
import cn.quatabex.myboker.view.fragment.contract.MyCardBagsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCardBagsBuyFragment extends BaseFragment implements SaveMoneyItemRecyclerViewAdapter.OnSelectListener, MyCardBagsView {


    @InjectView(R.id.tv_card_bags_buy_type_name)
    TextView tvCardBagsBuyTypeName;
    @InjectView(R.id.tv_card_bags_buy_surplus_days)
    TextView tvCardBagsBuySurplusDays;
    @InjectView(R.id.rlv_card_bags)
    RecyclerView rlvCardBags;
    @InjectView(R.id.tv_buy_card_bags_type)
    TextView tvBuyCardBagsType;
    @InjectView(R.id.tv_buy_card_bags_benefit)
    TextView tvBuyCardBagsBenefit;
    @InjectView(R.id.tv_buy_card_or_continum)
    TextView tvBuyCardOrContinum;


    private SaveMoneyItemRecyclerViewAdapter adapter;
    private List<ListItem> items = new ArrayList<>();
    private List<MyCardBagsListResultBean.DataBean> cardBagsList = new ArrayList<>();
    /**
     * Kept across view recreation, so the same inflated layout is reused.
     */
    private View rootView;
    private CardBagsPresenterApi presenter;
    private GridLayoutManager gridLayoutManager;
    private int lastCount;
    private int pendingCount;
    private double price;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_my_card_bags_buy, container, false);
        // A reused root may still be attached to the container from an earlier creation, and
        // adding a view that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        ButterKnife.inject(this, rootView);
        // Registered on every createView and unregistered in onDestroyView, so the two must stay
        // paired; EventBus throws if the same subscriber registers twice without unregistering.
        EventBus.getDefault().register(MyCardBagsBuyFragment.this);
        LogUtil.debug("MyCardBagsBuyFragment", "=====initView==");
        return rootView;
    }

    @Override
    protected void initData() {
        LogUtil.debug("MyCardBagsBuyFragment", "=====initData==");

        // initData sets up the grid and creates the presenter but does not fetch; the fetch
        // happens in onHiddenChanged when the fragment is shown.
        initRecyclerView();
        if (presenter == null)
            presenter = new MyCardBagsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("MyCardBagsBuyFragment", "=====onResume==");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.debug("MyCardBagsBuyFragment", "=====onHiddenChanged====hidden===" + hidden);
        // Showing the fragment clears any previous pick before reloading, so an old selection does
        // not point into the new list.
        if (presenter != null && !hidden) {
            if (adapter != null)
                adapter.clearSelection();
            presenter.loadCardBagsList();
        }
    }

    private void initRecyclerView() {
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
            rlvCardBags.setLayoutManager(gridLayoutManager);
        }
        // items is emptied here, while the adapter, which is created once over this same list,
        // keeps its reference to it.
        items.clear();
        if (adapter == null) {
            adapter = new SaveMoneyItemRecyclerViewAdapter(items, context);
            rlvCardBags.setAdapter(adapter);
            adapter.setOnSelectListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void onCardBagsItemSelected(MyCardsBagsItemBean itemBean) {

    }

    /**
     * These callbacks cast the context to MyCardsBagsActivity, so the fragment must be hosted by
     * that activity or a ClassCastException follows.
     */
    @Override
    public void hideLoading() {
        ((MyCardsBagsActivity) context).hideLoading2();
    }

    @Override
    public void showCardBagsListLoading() {
        ((MyCardsBagsActivity) context).showLoading("");
    }

    @Override
    public void closePage() {
        ((MyCardsBagsActivity) context).finish();
    }

    @Override
    public void showCardBagsList(MyCardBagsListResultBean resultBean) {
        // Both lists are cleared before the null check, so a null result or an empty data list
        // leaves the grid empty; only the empty data case shows a toast.
        items.clear();
        cardBagsList.clear();
        if (resultBean != null) {
            List<MyCardBagsListResultBean.DataBean> data = resultBean.getData();
            if (data != null && data.size() > 0) {
                cardBagsList.addAll(data);
                items.addAll(cardBagsList);
            } else {
                ToastUtils.show(context, "没找到会员卡信息");
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Only show the first card's details when there is one
        if (!items.isEmpty())
            showCardBagsInfo(0);
    }

    /**
     * Fills the type and benefit texts from the card at pos, and pos must be a valid index into
     * items. For example, memberTypeName "Gold" with 3 books, 30 free days and 0.5 overdue gives
     * "Gold会员" and a benefit line listing 3, 30 and 0.5.
     */
    private void showCardBagsInfo(int pos) {
        MyCardBagsListResultBean.DataBean dataBean = (MyCardBagsListResultBean.DataBean) items.get(pos);
        if (dataBean != null) {
            String memberTypeName = dataBean.getMemberTypeName();
            int booksNumber = dataBean.getBooksNumber();
            int freeDays = dataBean.getFreeDays();
            double overDue = dataBean.getOverDue();
            tvBuyCardBagsType.setText(memberTypeName + "会员");
            tvBuyCardBagsBenefit.setText("1.每次借阅最多" + booksNumber + "本，2.免费借阅时间" + freeDays + "天\n3.逾期每本" + overDue + "元/天，4.不限次数免费借阅");
        }
    }

    @OnClick(R.id.tv_buy_card_or_continum)
    public void onClick() {
        if (adapter != null) {
            int selectedPosition = adapter.getSelectedPosition();
            // The code treats -1 as no selection and asks the user with a toast to choose a card.
            if (selectedPosition == -1) {
                ToastUtils.show(context, "请选择会员卡");
            } else {
                MyCardBagsListResultBean.DataBean dataBean = (MyCardBagsListResultBean.DataBean) items.get(selectedPosition);
                if (dataBean != null) {
                    int id = dataBean.getMemberTypeID();
                    double price = dataBean.getPrice();
                    // The card's member type id and its price go to SaveDepositActivity under
                    // these keys, with the pay type fixed at 2 on this path.
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_pay_type", 2);
                    bundle.putInt("cards_bags_id", id);
                    bundle.putDouble("should_pay_money", price);
                    ((MyCardsBagsActivity) context).navigateTo(SaveDepositActivity.class, false, null, bundle);
                }
            }

        }
    }

    /**
     * Runs on the main thread because it updates views, and it does nothing unless the event's
     * isSelectCardBagsBuy flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyCardBagsSelectFragmentEventBusBean bean) {
        LogUtil.debug("MyCardBagsBuyFragment", "=====onEvent===========");
        if (bean != null) {
            boolean selectCanUseCard = bean.isSelectCardBagsBuy();
            if (selectCanUseCard) {
                String cardBagsTypeName = bean.getCardBagsTypeName();
                int memberVipStatus = bean.getMemberVipStatus();
                int surplusDays = bean.getSurplusDays();
                // Status 1 shows the card as already bought: the button is selected and made
                // unclickable, and the remaining days are shown. Status 2 shows it as expired and
                // re-enables the button. Any other status shows the not-yet-opened text with the
                // default buy label.
                if (memberVipStatus == 1) {
                    tvBuyCardOrContinum.setText("您已购买过" + cardBagsTypeName + ",请到期后再购买");
                    tvBuyCardOrContinum.setSelected(true);
                    tvBuyCardOrContinum.setClickable(false);
                    tvCardBagsBuySurplusDays.setText("剩余" + surplusDays + "天");
                    tvCardBagsBuyTypeName.setText(cardBagsTypeName);

                } else if (memberVipStatus == 2) {
                    tvBuyCardOrContinum.setText("已过期，请续费");
                    tvBuyCardOrContinum.setSelected(false);
                    tvBuyCardOrContinum.setClickable(true);
                    tvCardBagsBuySurplusDays.setText("已过期");
                    tvCardBagsBuyTypeName.setText(cardBagsTypeName);
                } else {
                    tvBuyCardOrContinum.setText(R.string.string_tv_bags_buy);
                    tvBuyCardOrContinum.setSelected(false);
                    tvBuyCardOrContinum.setClickable(true);
                    tvCardBagsBuySurplusDays.setText("待开通");
                    tvCardBagsBuyTypeName.setText("待开通");
                }
            }
        }

    }

    @Override
    public void onSelect(int pos) {
        adapter.setSelectedPosition(pos);
        showCardBagsInfo(pos);
    }
}
