/*
 * Shows one layout as a static page: createView only inflates it and binds no views, and initData
 * does nothing.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;

public class TakeBooksDetailFragment extends BaseFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_my_buy_detail, container, false);
    }

    @Override
    protected void initData() {

    }
}
