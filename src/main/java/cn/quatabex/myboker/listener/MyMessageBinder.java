/*
 * Binds one message row from a MyMessageResultBean.DataBean, showing its title and send time. The
 * row's select checkbox appears only for unread messages and is ticked from the bean's selection
 * flag. Each bind attaches a MyMessageClickListener holding this binder, the checkbox and the
 * position. A tap on the box then reports the position and the box's new checked state through
 * onMessageChecked.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyMessageResultBean;

public class MyMessageBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Package-private so MyMessageClickListener can read it at click time. While it is null,
     * checkbox taps are not reported.
     */
    OnMessageCheckedListener listener;

    /**
     * The item must be a MyMessageResultBean.DataBean. A null item skips binding, and the checkbox
     * keeps the click handler from its earlier bind.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, Context context) {
        TextView tv_title = (TextView) holder.findView(R.id.tv_my_message_item_comment);
        TextView tv_time = (TextView) holder.findView(R.id.tv_my_message_item_send_time);
        final CheckBox cb_isSelect = (CheckBox) holder.findView(R.id.cb_item_my_message_select);
        MyMessageResultBean.DataBean dataBean = (MyMessageResultBean.DataBean)item;
        if(dataBean != null){
            tv_title.setText(dataBean.getNewsTitle());
            tv_time.setText(dataBean.getCreateTime());
            // A read message hides the checkbox, and an unread one shows it. Both branches set
            // visibility, so a recycled row never keeps the other row's choice.
            if(dataBean.isRead()){
                cb_isSelect.setVisibility(View.GONE);
            }else{
                cb_isSelect.setVisibility(View.VISIBLE);
            }
            // The checked state comes from the bean on each bind. Without this, a recycled row
            // would show the tick of the item it held before.
            cb_isSelect.setChecked(dataBean.isMessageSelect());
            // The checkbox itself is passed in so the listener can read its state after the tap.
            cb_isSelect.setOnClickListener(new MyMessageClickListener(this,cb_isSelect,position));
        }
    }

    public void setListener(OnMessageCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnMessageCheckedListener{
        public void onMessageChecked(int position,boolean isChecked);
    }
}
