/*
 * Binds one cash record row: it hides the row's next arrow, shows the money block, and writes the
 * record's creation date as the title and its amount as text.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.StorageBookGetMoneyRecordsResultBean;

/**
 * 寄存现金明细的适配器
 */
public class StorageMoneyRecordBinder implements RecyclerViewAdapter.ItemBinder {

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        TextView titleStr = (TextView) holder.findView(R.id.tv_item_user_look_title);
        ImageView nextIcon = (ImageView) holder.findView(R.id.iv_item_user_look_next);
        TextView moneyCount = (TextView) holder.findView(R.id.tv_storage_book_get_money_item_count);
        LinearLayout mLLGetMoney = (LinearLayout) holder.findView(R.id.ll_storage_book_get_money);

        // Visibility is set before the null check, so even a null item gets the arrow hidden and
        // the money block shown.
        nextIcon.setVisibility(View.GONE);
        mLLGetMoney.setVisibility(View.VISIBLE);

        // The cast expects every non-null item to be a
        // StorageBookGetMoneyRecordsResultBean.DataBean; a null item leaves the title and amount
        // as they were.
        StorageBookGetMoneyRecordsResultBean.DataBean mDataBean = (StorageBookGetMoneyRecordsResultBean.DataBean) item;

        if (mDataBean != null) {
            titleStr.setText(mDataBean.getCreateDate());
            moneyCount.setText(mDataBean.getAmount() + "");
        }
    }
}
