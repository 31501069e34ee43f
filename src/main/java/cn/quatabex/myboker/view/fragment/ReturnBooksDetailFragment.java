/*
 * Inflates fragment_my_borrow_detail into the container and does nothing else; initData is empty,
 * so no data is loaded or bound.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;

public class ReturnBooksDetailFragment extends BaseFragment{


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.from(context).inflate(R.layout.fragment_my_borrow_detail,container,false);
    }

    @Override
    protected void initData() {

    }
}
