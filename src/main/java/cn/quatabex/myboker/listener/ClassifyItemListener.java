/*
 * Binds a HomeClassifyResultBean category into the book cell. It hides one image, sets the default
 * logo as the cover and writes the category name into the title.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeClassifyResultBean;

/**
 * Binds one book category into the book cell (item_home_recomend): the category name under the
 * default cover.
 */
public class ClassifyItemListener implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView cover = (ImageView) holder.findView(R.id.iv_item_recomend);
        TextView name = (TextView) holder.findView(R.id.tv_item_book_name);
        // Hidden on every bind, so the cell never shows this image for a category.
        holder.findView(R.id.iv_new_pciture_recomend).setVisibility(View.GONE);
        // The cast is unchecked, so the adapter must pass only CategoryListBean items here; any
        // other type throws ClassCastException.
        HomeClassifyResultBean.DataBean.CategoryListBean category = (HomeClassifyResultBean.DataBean.CategoryListBean) item;
        // Resetting the cover on every bind keeps a reused cell from showing an image left from an
        // earlier bind.
        cover.setImageResource(R.mipmap.logo200);
        name.setText(category.getCategory());
    }
}
