/*
 * Displays one message's content and send time. The message arrives as an EventBus event, not as
 * an argument. The fragment registers on the default bus in `createView` and unregisters in
 * `onDestroyView`, and `initData` creates the presenter. When an event arrives, the message is
 * stored; an unread one goes to the presenter to be marked read, and a read one is displayed at
 * once. `showDetail` ignores its argument and renders the stored message.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyMessageResultBean;
import cn.quatabex.myboker.presenter.MyMessageDetailPresenter;
import cn.quatabex.myboker.presenter.api.MessageDetailPresenterApi;
import cn.quatabex.myboker.view.act.MyMessageAndDetailActivity;
import cn.quatabex.myboker.view.fragment.contract.MessageDetailView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageDetailFragment extends BaseFragment implements MessageDetailView {

    @InjectView(R.id.tv_my_message_detail_comment)
    TextView tvMyMessageDetailComment;
    @InjectView(R.id.tv_my_message_detail_send_time)
    TextView tvMyMessageDetailSendTime;
    @InjectView(R.id.ll_my_message_detail_send_time)
    LinearLayout llMyMessageDetailSendTime;


    private MessageDetailPresenterApi presenter;
    /**
     * The message is set by `onEvent` and read by `showDetail`. It stays null until the first
     * event arrives.
     */
    private MyMessageResultBean.DataBean message;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_my_message_detail, container, false);
        ButterKnife.inject(this, root);
        // Registration is paired with the unregister in `onDestroyView`. A non-sticky event posted
        // before this line is not delivered to the fragment.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    protected void initData() {
        // Until this runs, `onEvent` stores the message but neither marks it read nor displays it.
        if (presenter == null) {
            presenter = new MyMessageDetailPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void showDetail(FaildResultBean bean) {

        // The `bean` parameter is not used. What is shown always comes from the stored message,
        // and nothing is shown while it is null.
        if (null != message) {
            tvMyMessageDetailComment.setText(message.getNewsContent());
            tvMyMessageDetailSendTime.setText(message.getCreateTime());
        }
    }

    @Override
    public void showLoading() {
        ((MyMessageAndDetailActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyMessageAndDetailActivity) context).hideLoading2();
    }

    @Override
    public void postFailedEvent() {
        // An empty failure bean is posted on the default bus for other subscribers to receive.
        EventBus.getDefault().post(new FaildResultBean());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so `showDetail` can update the text
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyMessageResultBean.DataBean bean) {
        if (null != bean) {
            this.message = bean;
            if (null != presenter) {
                // unread messages are marked as read first, read ones are shown directly
                if (!bean.isRead()) {
                    presenter.updateNewsStatus(bean.getMEMNewsID());
                }else{
                    showDetail(new FaildResultBean());
                }
            }
        }
    }
}
