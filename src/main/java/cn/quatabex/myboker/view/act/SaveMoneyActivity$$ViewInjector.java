/*
 * Binds SaveMoneyActivity's back image, title, two confirm buttons, amount list and rule text to
 * views found by id in the source. The back image and the two confirm buttons send their clicks to
 * the activity's onClick through debouncing listeners. reset clears the six fields again.
 */
package cn.quatabex.myboker.view.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class SaveMoneyActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.SaveMoneyActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.SaveMoneyActivity target, Object source) {
        View view;
        // The clicked view is passed to onClick, which tells the back image from the two confirm
        // buttons by id.
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The title is only stored; the activity sets its text after injection.
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        // The WeChat confirm button is a RelativeLayout in the layout, so the cast is to that type
        // rather than to a button class.
        view = finder.findRequiredView(source, R.id.bt_save_money_confirm_wx, "field 'btSaveMoneyConfirmWx' and method 'onClick'");
        target.btSaveMoneyConfirmWx = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The Alipay confirm button shares the same onClick, which picks the payment codes by view
        // id.
        view = finder.findRequiredView(source, R.id.bt_save_money_confirm_zhi, "field 'btSaveMoneyConfirmZhi' and method 'onClick'");
        target.btSaveMoneyConfirmZhi = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The amount list and the rule text are stored without listeners; selection on the list is
        // handled by its adapter.
        target.rlvSaveMoneyCount = (RecyclerView) finder.findRequiredView(source, R.id.rlv_save_money_count, "field 'rlvSaveMoneyCount'");
        target.tvAmountSaveMoneyUserlook = (TextView) finder.findRequiredView(source, R.id.tv_amount_save_money_userlook, "field 'tvAmountSaveMoneyUserlook'");
    }

    /**
     * Nulls the six fields inject set, so the activity stops holding its views after
     * ButterKnife.reset.
     */
    public void reset(cn.quatabex.myboker.view.act.SaveMoneyActivity target) {
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.btSaveMoneyConfirmWx = null;
        target.btSaveMoneyConfirmZhi = null;
        target.rlvSaveMoneyCount = null;
        target.tvAmountSaveMoneyUserlook = null;
    }
}
