/*
 * Binds one AmountDetailRecordsResultBean.DataBean as a profit row, with a fixed title and label,
 * a plus sign before the amount, and the record time.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;

/**
 * Binds one row of the profit records: the amount earned by a stored book and the time.
 */
public class AmountDetailBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        TextView title = (TextView) holder.findView(R.id.tv_item_amount_detail_title);
        TextView countMoney = (TextView) holder.findView(R.id.tv_amount_detail_money_count);
        TextView occurTime = (TextView) holder.findView(R.id.tv_item_amount_detail_time);
        TextView payType = (TextView) holder.findView(R.id.tv_amount_detail_money_pay_type);
        // Items of any other type leave the four views unchanged.
        if (item instanceof AmountDetailRecordsResultBean.DataBean) {
            AmountDetailRecordsResultBean.DataBean dataBean = (AmountDetailRecordsResultBean.DataBean) item;
            // The title and the pay type label are the same for every record; only the amount and
            // the time come from the data.
            title.setText("存书收益");
            // The plus sign is joined to the amount's text, so an amount of 2.5 is shown as +2.5.
            countMoney.setText("+" + dataBean.getAmount());
            occurTime.setText(dataBean.getAmountTime());
            payType.setText("收益");
        }
    }
}
