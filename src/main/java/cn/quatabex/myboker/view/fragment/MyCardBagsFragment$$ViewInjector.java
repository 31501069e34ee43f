/*
 * Binds the card-bag fragment's view fields to views found in a layout source, and routes clicks
 * on four of those views to the fragment's single onClick handler. `ButterKnife.inject` runs
 * `inject` from the fragment's `createView`, so the fields are only usable after that call.
 * `reset` runs from `onDestroyView` and clears the same eleven fields.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyCardBagsFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyCardBagsFragment> {
    /**
     * Each lookup passes the id and a field description to `findRequiredView`, which fails with
     * that description if the layout lacks the id. The view is then cast to the field's declared
     * widget type.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyCardBagsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_card_bags_type_name, "field 'tvCardBagsTypeName'");
        target.tvCardBagsTypeName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_card_bags_state, "field 'tvCardBagsState'");
        target.tvCardBagsState = (TextView) view;
        // This is the first of four clickable views: the image area, the continue-or-buy label,
        // the save label and the deposit label.
        view = finder.findRequiredView(source, R.id.rl_my_card_bags_image, "field 'rlMyCardBagsImage' and method 'onClick'");
        target.rlMyCardBagsImage = (RelativeLayout) view;
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener here forwards to the same `target.onClick`, which tells the four
                // sources apart by `view.getId()`.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_surplus_time, "field 'tvMyCardBagsSurplusTime'");
        target.tvMyCardBagsSurplusTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_card_bags_surplus_time, "field 'llMyCardBagsSurplusTime'");
        target.llMyCardBagsSurplusTime = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_continue_or_buy, "field 'tvMyCardBagsContinueOrBuy' and method 'onClick'");
        target.tvMyCardBagsContinueOrBuy = (TextView) view;
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_amount, "field 'tvMyCardBagsAmount'");
        target.tvMyCardBagsAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_card_bags_amount, "field 'llMyCardBagsAmount'");
        target.llMyCardBagsAmount = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_save, "field 'tvMyCardBagsSave' and method 'onClick'");
        target.tvMyCardBagsSave = (TextView) view;
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_deposit_instruction, "field 'tvMyCardBagsDepositInstruction'");
        target.tvMyCardBagsDepositInstruction = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_my_card_bags_deposit, "field 'tvMyCardBagsDeposit' and method 'onClick'");
        target.tvMyCardBagsDeposit = (TextView) view;
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in `inject` stay on the
     * views. Any fragment code that reads these fields after this call sees null.
     */
    public void reset(cn.quatabex.myboker.view.fragment.MyCardBagsFragment target) {
        target.tvCardBagsTypeName = null;
        target.tvCardBagsState = null;
        target.rlMyCardBagsImage = null;
        target.tvMyCardBagsSurplusTime = null;
        target.llMyCardBagsSurplusTime = null;
        target.tvMyCardBagsContinueOrBuy = null;
        target.tvMyCardBagsAmount = null;
        target.llMyCardBagsAmount = null;
        target.tvMyCardBagsSave = null;
        target.tvMyCardBagsDepositInstruction = null;
        target.tvMyCardBagsDeposit = null;
    }
}
