/*
 * Offers login and register entry points above a pull-to-refresh list. Both buttons open
 * LoginAndRegistActivity for a result, differing only in a boolean extra. initData shows the
 * refresh spinner and then loads the list on a background thread through LoginDataLoader. A swipe
 * posts a delayed message to LoginHandler, and both helpers are given this fragment.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.LoginAndRegistAdapter;
import cn.quatabex.myboker.bean.LoginAndRegistBean;
import cn.quatabex.myboker.view.act.LoginAndRegistActivity;

import java.util.ArrayList;
import java.util.List;

public class RegistAndLoginFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.tv_login)
    TextView tvLogin;
    @InjectView(R.id.tv_regist)
    TextView tvRegist;
    @InjectView(R.id.rl_login_regist)
    RecyclerView rlLoginRegist;
    @InjectView(R.id.srlayout_login_regist)
    SwipeRefreshLayout srlayoutLoginRegist;
    /**
     * Holds the last button choice, false for login and true for register, which is copied into
     * the login_and_regist extra.
     */
    private boolean isRegist;//登陆、注册标志位
    LoginAndRegistAdapter adapter;
    List<LoginAndRegistBean> loginItems = new ArrayList<>();
    /**
     * One request code serves both buttons, so results cannot be told apart by code alone; only
     * the extra differs.
     */
    private static final int REQUEST_CODE_LOGIN = 110;
    /**
     * Three string ids and three mipmap ids; the first and third icons are the same resource.
     */
    int[] titleIds = {R.string.loginFirst, R.string.loginSecound, R.string.loginThree};
    int[] iconIds = {R.mipmap.umybook1, R.mipmap.umybook2, R.mipmap.umybook1};
    /**
     * Built with this fragment, so the handler holds a reference to it.
     */
    private Handler handler = new LoginHandler(this);

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regist_and_login, container, false);
        ButterKnife.inject(this, view);
        // Set right after injection, because the field is still null before ButterKnife.inject
        // runs.
        srlayoutLoginRegist.setOnRefreshListener(this);
        return view;
    }

    @Override
    protected void initData() {
        loadLoginData();
    }


    private void loadLoginData() {
        // Needs the views bound in createView. The spinner is turned on before the loader thread
        // starts, so the list shows as loading at once.
        srlayoutLoginRegist.setRefreshing(true);
        new Thread(new LoginDataLoader(this)).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_regist})
    public void onClick(View view) {
        // A fresh Intent and Bundle are built on every click; the flag is stored in the field
        // before being copied into the Bundle.
        Intent intent = new Intent(context, LoginAndRegistActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_login:
                isRegist = false;
                bundle.putBoolean("login_and_regist", isRegist);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
                break;
            case R.id.tv_regist:
                isRegist = true;
                bundle.putBoolean("login_and_regist", isRegist);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
                break;
        }
    }


    @Override
    public void onRefresh() {
        srlayoutLoginRegist.setRefreshing(true);
        // Sends an empty message with what set to 0 to LoginHandler after 1000 ms, with the
        // spinner already on.
        handler.sendEmptyMessageDelayed(0,1000);
    }
}
