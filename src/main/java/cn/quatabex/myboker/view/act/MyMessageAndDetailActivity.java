package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.view.fragment.MyMessageDetailFragment;
import cn.quatabex.myboker.view.fragment.MyMessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的消息: the message list and, in the same container, a tapped message's detail. Both fragments
 * are added at once, so the detail is listening when the list posts the tapped message.
 */
public class MyMessageAndDetailActivity extends BaseActivity {
    private TextView tvCustomalTitle;
    private MyMessageFragment messageFragment;
    private MyMessageDetailFragment messageDetailFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_and_detail);
        tvCustomalTitle = (TextView) findViewById(R.id.tv_customal_title);
        findViewById(R.id.iv_bookcase_detail_back).setOnClickListener(new MyMessageAndDetailClickListener(this));
        EventBus.getDefault().register(this);
        showMessages();
    }

    private void showMessages() {
        messageFragment = new MyMessageFragment();
        messageDetailFragment = new MyMessageDetailFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commit();
        tvCustomalTitle.setText("我的消息");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_my_message_and_detail, messageFragment)
                .add(R.id.fl_my_message_and_detail, messageDetailFragment)
                .show(messageFragment).hide(messageDetailFragment).commit();
    }

    /**
     * Back from a detail returns to the list, which loads again to show the message as read; from
     * the list it closes the screen.
     */
    public void onClick() {
        if (messageDetailFragment.isVisible()) {
            showList();
            messageFragment.onRefresh();
        } else {
            finish();
        }
    }

    private void showList() {
        tvCustomalTitle.setText("我的消息");
        getSupportFragmentManager().beginTransaction().show(messageFragment).hide(messageDetailFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyMessageResultBean.DataBean dataBean) {
        tvCustomalTitle.setText("消息详情");
        getSupportFragmentManager().beginTransaction().show(messageDetailFragment).hide(messageFragment).commit();
    }

    /**
     * The detail could not mark the message read and shows nothing, so the list comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaildResultBean faildResultBean) {
        showList();
    }
}
