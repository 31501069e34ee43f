/*
 * Shows the credit rules screen as a layout of fourteen bound TextViews and implements
 * CreditRuleView, whose callbacks are showRulers and the loading pair. The views are bound in
 * createView and released in onDestroyView. showLoading and hideLoading go to the host activity,
 * which must be a BelieveValueActivity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BelieveRulersResultBean;
import cn.quatabex.myboker.presenter.inter.CreditRulePresenter;
import cn.quatabex.myboker.view.act.BelieveValueActivity;
import cn.quatabex.myboker.view.fragment.inter.CreditRuleView;

public class BelieveRulersFragment extends BaseFragment implements CreditRuleView {

    @InjectView(R.id.tv_believe_value_lease_to_up)
    TextView tvBelieveValueLeaseToUp;
    @InjectView(R.id.tv_believe_value_reduce_deposit_up)
    TextView tvBelieveValueReduceDepositUp;
    @InjectView(R.id.tv_believe_value_reduce_all_up)
    TextView tvBelieveValueReduceAllUp;
    @InjectView(R.id.tv_rulers_share_one_add)
    TextView tvRulersShareOneAdd;
    @InjectView(R.id.tv_rulers_share_one_mark_add)
    TextView tvRulersShareOneMarkAdd;
    @InjectView(R.id.tv_ruler_borrow_return_add)
    TextView tvRulerBorrowReturnAdd;
    @InjectView(R.id.tv_ruler_borrow_return_mark_add)
    TextView tvRulerBorrowReturnMarkAdd;
    @InjectView(R.id.tv_rulers_borrow_un_return_reduce)
    TextView tvRulersBorrowUnReturnReduce;
    @InjectView(R.id.tv_rulers_borrow_un_return_mark_reduce)
    TextView tvRulersBorrowUnReturnMarkReduce;
    @InjectView(R.id.tv_ruler_pre_un_ruler_reduce)
    TextView tvRulerPreUnRulerReduce;
    @InjectView(R.id.tv_ruler_borrow_return_mark_reduce)
    TextView tvRulerBorrowReturnMarkReduce;
    @InjectView(R.id.tv_believe_value_lease_to_down)
    TextView tvBelieveValueLeaseToDown;
    @InjectView(R.id.tv_believe_value_reduce_deposit_down)
    TextView tvBelieveValueReduceDepositDown;
    @InjectView(R.id.tv_believe_value_reduce_all_down)
    TextView tvBelieveValueReduceAllDown;

    private CreditRulePresenter presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity context from BaseFragment rather than the inflater passed in.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_believe_rulers, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound TextViews once the view is gone, so the fragment keeps no references
        // into the old layout.
        ButterKnife.reset(this);
    }

    @Override
    public void showRulers(BelieveRulersResultBean believeRulersResultBean) {
    }

    /**
     * Both loading methods cast context, which is the host activity set in BaseFragment.onCreate,
     * to BelieveValueActivity, so any other host fails here with a ClassCastException.
     */
    @Override
    public void hideLoading() {
        ((BelieveValueActivity) context).hideLoading2();
    }

    @Override
    public void showLoading() {
        ((BelieveValueActivity) context).showLoading("");
    }
}
