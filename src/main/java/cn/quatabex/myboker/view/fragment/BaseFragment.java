/*
 * Base for these fragments. onCreate stores the host activity as context, onCreateView hands view
 * building to the subclass's createView, and onActivityCreated calls initData. Because of this
 * order, initData always runs with context set and the view from createView in place.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.bean.HomeRecomendBean;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {

    public Context context;

    public ArrayList<HomeRecomendBean> recommendations;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return createView(inflater, container, savedInstanceState);

    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    protected abstract void initData();

    /**
     * Builds a fragment by reflection through its no-argument constructor and attaches the bundle
     * as its arguments. The result is cast unchecked to whatever T the call site expects, for
     * example createFragment(AdressFragment.class, b) assigned to an AdressFragment.
     */
    public static <T extends Fragment> T createFragment(Class c, Bundle bundle) {

        Fragment f=null;
        try {
             f = (Fragment) c.newInstance();

        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        f.setArguments(bundle);

        return (T) f;

    }
}
