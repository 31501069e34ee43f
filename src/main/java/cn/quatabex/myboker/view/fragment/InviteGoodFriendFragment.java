/*
 * Shows an invite value, copies it to the clipboard and opens a share board. initData creates an
 * InviteGoodFriendPresenter with this fragment as its view, calls presenter.getInviteCode and
 * builds the ShareAction. setInviteNumber, showProgress and hideProgress are the
 * InviteGoodFriendView callbacks that reach the presenter through its constructor. Clicks arrive
 * through onClick, which reads the same text view that setInviteNumber fills.
 */
package cn.quatabex.myboker.view.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.listener.ShareListener;
import cn.quatabex.myboker.presenter.InviteGoodFriendPresenter;
import cn.quatabex.myboker.presenter.contract.InviteGoodFriendContract;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.fragment.contract.InviteGoodFriendView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InviteGoodFriendFragment extends BaseFragment implements InviteGoodFriendView{

    @InjectView(R.id.tv_invite_goodfriend_mumber)
    TextView tvInviteGoodfriendMumber;
    @InjectView(R.id.tv_invite_goodfriend_copy_number)
    TextView tvInviteGoodfriendCopyNumber;
    @InjectView(R.id.ll_invite_goodfriend_share)
    LinearLayout llInviteGoodfriendShare;
    private ShareAction shareAction;
    UMShareListener shareListener;
    /**
     * The platforms offered on the share board; initShare passes them to
     * ShareAction.setDisplayList.
     */
    final SHARE_MEDIA[]sharePlatforms=new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE};
    private InviteGoodFriendContract presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_myboker_invite_good_friend, container,false);
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    protected void initData() {
        // The presenter is created once per fragment instance and reused if initData runs again,
        // but the invite code is requested again on every call.
        if (presenter == null) {
            // 创建 presenter
            presenter = new InviteGoodFriendPresenter(this);

        }
        presenter.getInviteCode();
        initShare();


    }

    private void initShare() {
        shareListener = new ShareListener();
        // The cast requires MyBokerItemActivity as the host; any other host throws
        // ClassCastException here. The share board click callback receives this fragment.
        shareAction = new ShareAction((MyBokerItemActivity) context)
                .setDisplayList(sharePlatforms)
                .setShareboardclickCallback(new ShareBoardClickCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset the injected fields stay null until createView injects a new view.
        ButterKnife.reset(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {
        ((MyBokerItemActivity)context).showLoading("");
    }

    @Override
    public void hideProgress() {
        ((MyBokerItemActivity)context).hideLoading2();
    }

    @Override
    public void setInviteNumber(String invite_number) {
        // This callback can arrive after onDestroyView has nulled the field, and returning early
        // avoids a NullPointerException in that case.
        if (tvInviteGoodfriendMumber == null) {
            return;
        }
        tvInviteGoodfriendMumber.setText(invite_number);
    }

    /**
     * The invite number view is bound here but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.tv_invite_goodfriend_mumber, R.id.tv_invite_goodfriend_copy_number, R.id.ll_invite_goodfriend_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_goodfriend_copy_number:
                // Copies the trimmed text currently shown, so whatever setInviteNumber last set is
                // what goes to the clipboard.
                String invite_number = tvInviteGoodfriendMumber.getText().toString().trim();
                //复制到剪切板。
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(invite_number);
                break;
            case R.id.ll_invite_goodfriend_share:
                // Opens the share board built in initShare, so initData must have run first or
                // shareAction is null.
                shareAction.open();
                break;
        }
    }


}
