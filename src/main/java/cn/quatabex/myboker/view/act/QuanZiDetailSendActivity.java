/*
 * Hosts the post-composing screen in one container and switches it between a send fragment and a
 * book-selection fragment, with the title showing which one is up. onCreate binds the views,
 * registers with EventBus, then removes any fragments the manager already holds and adds the send
 * fragment. After that, only events handled on the main thread switch fragments: a
 * QuanZiDetialSendBeanEventBus picks either fragment, and a HomeRecomendBean.DataBean goes back to
 * the send fragment. onDestroy unregisters from EventBus.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetialSendBeanEventBus;
import cn.quatabex.myboker.view.fragment.QuanZiDetailSendFragment;
import cn.quatabex.myboker.view.fragment.SendActionalSelectBookFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuanZiDetailSendActivity extends BaseActivity {


    @InjectView(R.id.iv_quanzi_detail_back)
    ImageView ivQuanziDetailBack;
    @InjectView(R.id.tv_add_acitoinal_title)
    TextView tvAddAcitoinalTitle;
    @InjectView(R.id.fl_quanzi_detail_send)
    FrameLayout flQuanziDetailSend;
    /**
     * Both fragments are created once in initFragments and then reused. The selection fragment is
     * added to the container the first time it is shown.
     */
    private QuanZiDetailSendFragment sendFragment;
    private SendActionalSelectBookFragment selectBookFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanzi_detail_send);
        ButterKnife.inject(this);
        // The event handlers read sendFragment and selectBookFragment, which initFragments fills
        // right after this registration.
        EventBus.getDefault().register(this);
        initFragments();
    }

    private void initFragments() {
        if (sendFragment == null) {
            sendFragment = new QuanZiDetailSendFragment();
        }
        if (selectBookFragment == null) {
            selectBookFragment = new SendActionalSelectBookFragment();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes fragments the manager already holds, such as ones restored when the activity is
        // recreated, so a second copy of the send fragment does not stack in the container.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();

        tvAddAcitoinalTitle.setText(R.string.string_quanzi_send_actional);
        // Adding it in a separate transaction after the removals leaves the send fragment as the
        // only fragment shown at start.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_quanzi_detail_send, sendFragment)
                .commit();


    }

    @OnClick(R.id.iv_quanzi_detail_back)
    public void onClick() {

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }


    /**
     * Switches between the send fragment and the book selection fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuanZiDetialSendBeanEventBus quanZiDetialSendBeanEventBus) {
        if (quanZiDetialSendBeanEventBus != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // false picks the book list and true goes back to composing. Example: false sets the
            // select-book title, adds selectBookFragment on first use, then shows it and hides
            // sendFragment in one commit.
            if (!quanZiDetialSendBeanEventBus.isSebdActinal()) {
                tvAddAcitoinalTitle.setText(R.string.string_quanzi_send_actiona_select_bok);
                if (!selectBookFragment.isAdded()) {
                    transaction.add(R.id.fl_quanzi_detail_send, selectBookFragment);
                }
                // Show and hide go in one transaction, so the swap reaches the container in a
                // single commit.
                transaction.show(selectBookFragment).hide(sendFragment).commit();
            } else {
                tvAddAcitoinalTitle.setText(R.string.string_quanzi_send_actional);
                if (!sendFragment.isAdded()) {
                    transaction.add(R.id.fl_quanzi_detail_send, sendFragment);
                }
                transaction.show(sendFragment).hide(selectBookFragment).commit();
            }
        }


    }

    /**
     * Returns to the send fragment once a book has been chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRecomendBean.DataBean dataBean) {
        // A chosen book only switches back to composing; this handler does not read the bean's
        // contents.
        if (dataBean != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            tvAddAcitoinalTitle.setText(R.string.string_quanzi_send_actional);
            if (!sendFragment.isAdded()) {
                transaction.add(R.id.fl_quanzi_detail_send, sendFragment);
            }
            transaction.show(sendFragment).hide(selectBookFragment).commit();
        }


    }
}
