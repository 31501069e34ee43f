/*
 * Binds one nearby-book row: the cover image through Glide with the logo as placeholder and
 * fallback, the title text, and a "new" badge shown or hidden by the item's flag.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.NearBokerBean;

public class NearBokerBinder implements RecyclerViewAdapter.ItemBinder {

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, final Context context) {
        ImageView iv_item_recomend = (ImageView) holder.findView(R.id.iv_item_recomend);
        ImageView iv_new_pciture_recomend = (ImageView) holder.findView(R.id.iv_new_pciture_recomend);
        TextView tv_item_book_name = (TextView) holder.findView(R.id.tv_item_book_name);
        // The item must be a NearBokerBean.DataBean or this cast throws ClassCastException. A null
        // item passes the cast and skips all binding.
        NearBokerBean.DataBean bean = (NearBokerBean.DataBean) item;

        if (bean != null) {
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(bean.getImagesMedium()).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(iv_item_recomend);
            tv_item_book_name.setText(bean.getTitle());
            // Both branches set visibility, so a recycled row never keeps the badge of a previous
            // item.
            if (bean.isNew()) {
                iv_new_pciture_recomend.setVisibility(View.VISIBLE);
            } else {
                iv_new_pciture_recomend.setVisibility(View.GONE);
            }
        }
    }
}
