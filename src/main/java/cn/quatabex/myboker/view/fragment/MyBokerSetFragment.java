/*
 * Settings screen with rows for about-us and personal info and a logout button, all handled in
 * onClick by view id. Logout deletes the stored user info. Only if that succeeds does it reset the
 * saved login preferences and UserManager, post a refresh event and finish the host. Navigation
 * and finish cast context to MyBokerItemActivity.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.DropOutResultBean;
import cn.quatabex.myboker.bean.JumpLoginAndRegistFragmentBean;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.EmptyPresenter;
import cn.quatabex.myboker.presenter.contract.EmptyContract;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.UserManager;
import cn.quatabex.myboker.view.act.AboutUsActivity;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.act.PersonalInfoActivity;
import cn.quatabex.myboker.view.fragment.contract.BokerSetView;

import org.greenrobot.eventbus.EventBus;

public class MyBokerSetFragment extends BaseFragment implements BokerSetView {
    @InjectView(R.id.bt_myboker_set_dropout)
    Button btMybokerSetDropout;
    @InjectView(R.id.civ_my_set_about_us)
    ImageView civMySetAboutUs;
    @InjectView(R.id.rl_my_set_about)
    RelativeLayout rlMySetAbout;
    @InjectView(R.id.civ_my_set_personal_info)
    ImageView civMySetPersonalInfo;
    @InjectView(R.id.rl_my_set_personal_info)
    RelativeLayout rlMySetPersonalInfo;
    private EmptyContract presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_myboker_set, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {

        // Created once and kept across repeated initData calls.
        if (presenter == null) {
            presenter = new EmptyPresenter(this);
        }
        initViews();

    }

    private void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDropOutResult(DropOutResultBean data) {

    }


    /**
     * The annotation and the injector both route these three ids here, so the switch keeps a case
     * for each.
     */
    @OnClick({R.id.rl_my_set_about, R.id.rl_my_set_personal_info, R.id.bt_myboker_set_dropout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_set_about://关于我们
                ((MyBokerItemActivity)context).navigateTo(AboutUsActivity.class,false);
                break;
            case R.id.rl_my_set_personal_info://个人资料
                ((MyBokerItemActivity)context).navigateTo(PersonalInfoActivity.class,false);
                break;
            case R.id.bt_myboker_set_dropout://退出登录
                //删除数据库中的个人信息、设置登录状态、赋值id
                if(new  PersonalInfoDao(context).deleteUserInfo()){
                    // isLogin becomes false and userId and isDeposit both become -1, matching the
                    // -1 and false passed to UserManager below.
                    PrefsUtil.saveBoolean(MybokerApplication.context,"isLogin",false);
                    PrefsUtil.saveInt(MybokerApplication.context,"userId",-1);
                    PrefsUtil.saveInt(MybokerApplication.context,"isDeposit",-1);//非压金状态设置为-1
                    UserManager.getInstance().setLoginState(-1,false);


                    // Posted before the host finishes, so subscribers learn of the logout while
                    // this screen is still open.
                    JumpLoginAndRegistFragmentBean  bean = new JumpLoginAndRegistFragmentBean();
                    bean.setJumpType(3);//3：退出登录 刷新数据
                    EventBus.getDefault().post(bean);
                    ((MyBokerItemActivity)context).finish();
                }else{
                    ToastUtils.show(context,"退出登录失败");
                }


                break;
        }
    }

}
