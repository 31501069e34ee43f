/*
 * Connects BindPayActivity's fields to views in its inflated layout by resource ID, and attaches
 * click listeners to the back arrow, the release-binding text and the bind button. inject runs
 * through ButterKnife.inject(this) in the activity's onCreate, after setContentView, and fills all
 * thirteen fields in one pass. reset undoes this from the activity's onDestroy through
 * ButterKnife.reset.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class BindPayActivity$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.act.BindPayActivity> {
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.act.BindPayActivity target, Object source) {
        // Holds the three views that need both a field and a click listener; the other ten are
        // cast straight into their fields.
        View view;
        
        // findRequiredView throws if the ID is absent from the inflated layout, naming the field
        // in its message, so every ID here must exist in activity_bind_pay.
        view = finder.findRequiredView(source, R.id.iv_bookcase_detail_back, "field 'ivBookcaseDetailBack' and method 'onClick'");
        target.ivBookcaseDetailBack = (ImageView) view;
        // Each listener is constructed with the target activity, which is the only link to the
        // screen that it is given.
        view.setOnClickListener(new BindPayAlipayClickListener(target));
        // The casts follow the field types, so a layout element of another widget type fails here
        // with a ClassCastException.
        target.tvCustomalTitle = (TextView) finder.findRequiredView(source, R.id.tv_customal_title, "field 'tvCustomalTitle'");
        target.etTakeMoneyBindZhiName = (EditText) finder.findRequiredView(source, R.id.et_take_money_bind_zhi_name, "field 'etTakeMoneyBindZhiName'");
        target.llBindPayWayZhiTrueName = (LinearLayout) finder.findRequiredView(source, R.id.ll_bind_pay_way_zhi_true_name, "field 'llBindPayWayZhiTrueName'");
        target.tvBindPayWayZhiOrWx = (TextView) finder.findRequiredView(source, R.id.tv_bind_pay_way_zhi_or_wx, "field 'tvBindPayWayZhiOrWx'");
        target.etTakeMoneyBindZhiOrWx = (EditText) finder.findRequiredView(source, R.id.et_take_money_bind_zhi_or_wx, "field 'etTakeMoneyBindZhiOrWx'");
        target.llBindPayWayZhiOrWx = (LinearLayout) finder.findRequiredView(source, R.id.ll_bind_pay_way_zhi_or_wx, "field 'llBindPayWayZhiOrWx'");
        target.ivTakeMoneyWayWxOrZhiUnbind = (ImageView) finder.findRequiredView(source, R.id.iv_take_money_way_wx_or_zhi_unbind, "field 'ivTakeMoneyWayWxOrZhiUnbind'");
        target.tvTakeMoneyWayWxOrZhiUnbind = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_wx_or_zhi_unbind, "field 'tvTakeMoneyWayWxOrZhiUnbind'");
        target.tvTakeMoneyWayWxBindOrZhiUnbind = (TextView) finder.findRequiredView(source, R.id.tv_take_money_way_wx_bind_or_zhi_unbind, "field 'tvTakeMoneyWayWxBindOrZhiUnbind'");
        view = finder.findRequiredView(source, R.id.tv_bind_pay_zhi_or_wx_release_bind, "field 'tvBindPayZhiOrWxReleaseBind' and method 'onClick'");
        target.tvBindPayZhiOrWxReleaseBind = (TextView) view;
        view.setOnClickListener(new BindPayWechatClickListener(target));
        target.rlTakeMoneyWayWxOrZhiUnbind = (RelativeLayout) finder.findRequiredView(source, R.id.rl_take_money_way_wx_or_zhi_unbind, "field 'rlTakeMoneyWayWxOrZhiUnbind'");
        view = finder.findRequiredView(source, R.id.bt_take_money_bind_wx, "field 'btTakeMoneyBindWx' and method 'onClick'");
        target.btTakeMoneyBindWx = (Button) view;
        view.setOnClickListener(new BindPayUnbindClickListener(target));
    }

    /**
     * Called through ButterKnife.reset in the activity's onDestroy, this clears the same thirteen
     * fields that inject set, so the destroyed activity drops its view references. The click
     * listeners set on the views are left in place.
     */
    public void reset(cn.quatabex.myboker.view.act.BindPayActivity target) {
        
        target.ivBookcaseDetailBack = null;
        target.tvCustomalTitle = null;
        target.etTakeMoneyBindZhiName = null;
        target.llBindPayWayZhiTrueName = null;
        target.tvBindPayWayZhiOrWx = null;
        target.etTakeMoneyBindZhiOrWx = null;
        target.llBindPayWayZhiOrWx = null;
        target.ivTakeMoneyWayWxOrZhiUnbind = null;
        target.tvTakeMoneyWayWxOrZhiUnbind = null;
        target.tvTakeMoneyWayWxBindOrZhiUnbind = null;
        target.tvBindPayZhiOrWxReleaseBind = null;
        target.rlTakeMoneyWayWxOrZhiUnbind = null;
        target.btTakeMoneyBindWx = null;
    }
}
