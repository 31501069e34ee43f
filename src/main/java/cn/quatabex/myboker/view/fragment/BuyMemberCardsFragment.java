/*
 * Inflates its layout and leaves initData empty, so the screen is the static layout only.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;

/**
 * 购买会员卡fragment
 */
public class BuyMemberCardsFragment extends BaseFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds it.
        return LayoutInflater.from(context).inflate(R.layout.fragment_buy_member_cards, container, false);
    }

    @Override
    protected void initData() {

    }
}
