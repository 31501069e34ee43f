/*
 * Binds one bookcase row of the return list: the item is cast to a nearby-bookcase bean, and its
 * delivery address, formatted distance and empty-slot count fill three text views.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.NearBookCaseWindowBean;
import cn.quatabex.myboker.presenter.PreBookCasePresenter;

/**
 * 可还书的书柜：地址、距离和空格数
 */
public class NearBookCaseBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        TextView tvName = (TextView) holder.findView(R.id.tv_item_near_book_case_name);
        TextView tvDistance = (TextView) holder.findView(R.id.tv_item_near_book_case_distance);
        TextView tvCount = (TextView) holder.findView(R.id.tv_item_near_book_case_count);
        NearBookCaseWindowBean.DataBean bookCase = (NearBookCaseWindowBean.DataBean) item;
        // A null item leaves the three views as they were.
        if (bookCase != null) {
            tvName.setText(bookCase.getDeliveryAddress());
            // The raw distance is formatted by PreBookCasePresenter and prefixed with the 距离
            // label.
            tvDistance.setText("距离：" + PreBookCasePresenter.formatDistance(bookCase.getDistance()));
            tvCount.setText("空格数：" + bookCase.getQuantity());
        }
    }
}
