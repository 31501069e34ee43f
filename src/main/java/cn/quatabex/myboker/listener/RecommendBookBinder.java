/*
 * Shows a recommended book's medium cover image and title in one list cell. The cover image is
 * loaded through Glide with the logo as placeholder and error image.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeRecomendBean;

public class RecommendBookBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_item_recomend);
        TextView tvName = (TextView) holder.findView(R.id.tv_item_book_name);
        // Any item type other than this bean makes the cast throw; a null item skips all binding
        // and leaves old content in a recycled cell.
        HomeRecomendBean.DataBean dataBean = (HomeRecomendBean.DataBean) item;
        if (dataBean != null) {
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium()).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(imageView);
            tvName.setText(dataBean.getTitle());
        }
    }
}
