/*
 * Binds the message-detail fragment's content text, send-time text and send-time container from
 * its layout. `reset` clears all three fields when the fragment's view is destroyed.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class MyMessageDetailFragment$$ViewInjector implements ButterKnife.Injector<cn.quatabex.myboker.view.fragment.MyMessageDetailFragment> {
    /**
     * Each lookup fails with the quoted field description if the id is absent from the source
     * view.
     */
    public void inject(ButterKnife.Finder finder, final cn.quatabex.myboker.view.fragment.MyMessageDetailFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_my_message_detail_comment, "field 'tvMyMessageDetailComment'");
        target.tvMyMessageDetailComment = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_my_message_detail_send_time, "field 'tvMyMessageDetailSendTime'");
        target.tvMyMessageDetailSendTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_my_message_detail_send_time, "field 'llMyMessageDetailSendTime'");
        target.llMyMessageDetailSendTime = (LinearLayout) view;
    }

    /**
     * No listeners are attached in `inject`, so clearing these three fields is all there is to
     * undo.
     */
    public void reset(cn.quatabex.myboker.view.fragment.MyMessageDetailFragment target) {
        target.tvMyMessageDetailComment = null;
        target.tvMyMessageDetailSendTime = null;
        target.llMyMessageDetailSendTime = null;
    }
}
