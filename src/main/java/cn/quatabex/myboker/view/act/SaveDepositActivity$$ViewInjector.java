/*
 * Binds SaveDepositActivity's view fields to the views found by id in the given source, and sends
 * clicks on four of them to the activity's single onClick handler. inject fills eight fields: the
 * back image, four text labels and three payment rows. reset later clears the same eight fields.
 * Every lookup goes through findRequiredView, whose description string names the field and method
 * tied to that id. Each click listener is a DebouncingOnClickListener, which suppresses rapid
 * repeat clicks before they reach onClick.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.quatabex.myboker.R;

public class SaveDepositActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.SaveDepositActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.SaveDepositActivity target, Object source) {
        View view;
        // The local view is reused so the same found view can be stored in the field and also
        // given a listener; the cast is needed because findRequiredView returns a plain View.
        view = finder.findRequiredView(source, R.id.iv_pay_way_back, "field 'ivPayWayBack' and method 'onClick'");
        target.ivPayWayBack = (ImageView) view;
        // The clicked View is passed through unchanged, so the activity's onClick can tell the
        // back button from the payment rows by view.getId().
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The labels are only stored and get no listener; a layout element of another type under
        // this id would fail the cast with a ClassCastException.
        target.tvPayWayTitle = (TextView) finder.findRequiredView(source, R.id.tv_pay_way_title, "field 'tvPayWayTitle'");
        target.tvShoudPay = (TextView) finder.findRequiredView(source, R.id.tv_shoud_pay, "field 'tvShoudPay'");
        target.tvShouldPayMoney = (TextView) finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
        target.tvPayWayRemindMoneyCount = (TextView) finder.findRequiredView(source, R.id.tv_pay_way_remind_money_count, "field 'tvPayWayRemindMoneyCount'");
        // The balance row gets the same onClick as the back button; the activity decides which
        // payment call to make from the view id.
        view = finder.findRequiredView(source, R.id.rl_pay_way_remind_money, "field 'rlPayWayRemindMoney' and method 'onClick'");
        target.rlPayWayRemindMoney = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_pay_way_wx, "field 'rlPayWayWexin' and method 'onClick'");
        target.rlPayWayWexin = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_pay_way_zhi, "field 'rlPayWayZhi' and method 'onClick'");
        target.rlPayWayZhi = (RelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls exactly the eight fields inject set, so the activity stops holding its views; the
     * listeners stay attached to the views themselves.
     */
    public void reset(cn.quatabex.myboker.view.act.SaveDepositActivity target) {
        target.ivPayWayBack = null;
        target.tvPayWayTitle = null;
        target.tvShoudPay = null;
        target.tvShouldPayMoney = null;
        target.tvPayWayRemindMoneyCount = null;
        target.rlPayWayRemindMoney = null;
        target.rlPayWayWexin = null;
        target.rlPayWayZhi = null;
    }
}
