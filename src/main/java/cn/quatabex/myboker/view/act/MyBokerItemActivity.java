/*
 * Maps the item type from the launching intent to a title and one fragment, shown in a single
 * container under a title bar; an unknown type closes the screen at once. The feedback item also
 * offers its past records through the title's right text, which swaps the form for a records
 * fragment in the same container. Both the back image and the back key undo that swap before they
 * close the screen, and both title-bar views route clicks through onClick(View), which picks the
 * action by view id.
 */
package cn.quatabex.myboker.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.FragmentFactory;
import cn.quatabex.myboker.view.fragment.IdeaReturnDetailFragment;
import cn.quatabex.myboker.view.fragment.IdeaReturnFragment;
import cn.quatabex.myboker.view.fragment.IdendtifyTrueNameFragment;
import cn.quatabex.myboker.view.fragment.InviteGoodFriendFragment;
import cn.quatabex.myboker.view.fragment.MyBokerSetFragment;
import cn.quatabex.myboker.view.fragment.SaveBookMoneyFragment;
import cn.quatabex.myboker.view.fragment.UserLookFragment;

import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * One item of the My page, chosen by the "mybokerItemType" extra: 2 invite friends, 3 user notice,
 * 4 real-name certification, 5 feedback (with the past feedback behind the title's right text),
 * 6 settings, 7 saved book money.
 */
public class MyBokerItemActivity extends BaseActivity {
    TextView tvCustomalTitle;
    TextView tvCustomalProfitDetail;
    private int mybokerItemType;
    /**
     * Set once by showItem; back and showIdeaReturnDetail show and hide it against the records
     * fragment.
     */
    private Fragment itemFragment;
    /**
     * Created on the first tap of the records text and reused afterwards; null until then.
     */
    private IdeaReturnDetailFragment ideaReturnDetailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myboker_item);
        tvCustomalTitle = (TextView) findViewById(R.id.tv_customal_title);
        tvCustomalProfitDetail = (TextView) findViewById(R.id.tv_customal_profit_detail);
        findViewById(R.id.iv_bookcase_detail_back).setOnClickListener(new MyBokerItemBackClickListener(this));
        tvCustomalProfitDetail.setOnClickListener(new MyBokerItemFeedbackRecordsClickListener(this));
        // A missing extra gives 0, which falls to the default branch and finishes the screen.
        mybokerItemType = getIntent().getIntExtra("mybokerItemType", 0);
        showItem();
    }

    private void showItem() {
        String title;
        switch (mybokerItemType) {
            case 2:
                title = "邀请好友";
                itemFragment = new InviteGoodFriendFragment();
                break;
            case 3:
                title = "用户须知";
                itemFragment = new UserLookFragment();
                break;
            case 4:
                title = "实名认证";
                itemFragment = new IdendtifyTrueNameFragment();
                break;
            case 5:
                title = "意见反馈";
                itemFragment = new IdeaReturnFragment();
                break;
            case 6:
                title = "设置";
                itemFragment = new MyBokerSetFragment();
                break;
            case 7:
                title = "已省书钱";
                itemFragment = new SaveBookMoneyFragment();
                break;
            // Unknown types such as 0 or 1 end the screen before any title is set or fragment is
            // added.
            default:
                finish();
                return;
        }
        // Fragments restored after a recreation are dropped, so only this item shows.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        // This removal is committed before the add below, and commits run in order, so the new
        // item is never removed along with the old ones.
        ft.commit();
        tvCustomalTitle.setText(title);
        // Only the feedback item shows the right text; for type 6, for example, it is GONE and
        // cannot be tapped.
        if (mybokerItemType == 5) {
            tvCustomalProfitDetail.setText("反馈记录");
            tvCustomalProfitDetail.setVisibility(View.VISIBLE);
        } else {
            tvCustomalProfitDetail.setVisibility(View.GONE);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_myboker_item, itemFragment).commit();
    }

    public void onClick(View view) {
        // Ids other than the two wired in onCreate are ignored.
        switch (view.getId()) {
            case R.id.iv_bookcase_detail_back:
                back();
                break;
            case R.id.tv_customal_profit_detail:
                showIdeaReturnDetail();
                break;
        }
    }

    /**
     * From the past feedback, back returns to the feedback form; otherwise it closes the item.
     */
    private void back() {
        // The current fragment as FragmentFactory reports it decides the branch; with the records
        // showing, the form and its right text come back instead of the screen closing.
        if (FragmentFactory.getCurrentFragment(this) instanceof IdeaReturnDetailFragment) {
            tvCustomalTitle.setText("意见反馈");
            tvCustomalProfitDetail.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().show(itemFragment).hide(ideaReturnDetailFragment).commit();
        } else {
            finish();
        }
    }

    private void showIdeaReturnDetail() {
        tvCustomalTitle.setText("反馈记录");
        tvCustomalProfitDetail.setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the first call adds the records fragment; later calls just show the same instance
        // again.
        if (ideaReturnDetailFragment == null) {
            ideaReturnDetailFragment = new IdeaReturnDetailFragment();
            ft.add(R.id.fl_myboker_item, ideaReturnDetailFragment);
        }
        ft.show(ideaReturnDetailFragment).hide(itemFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would close the
        // screen is skipped and back() decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The share board of the invite page reports back through the share service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
