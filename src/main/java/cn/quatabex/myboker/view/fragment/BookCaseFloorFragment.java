/*
 * Inflates a static layout and adds no data loading or teardown of its own beyond BaseFragment.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;

public class BookCaseFloorFragment extends BaseFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds it.
        return LayoutInflater.from(context).inflate(R.layout.fragment_book_case_floor, container, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
