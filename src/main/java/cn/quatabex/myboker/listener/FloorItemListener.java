/*
 * Binds one book of a bookcase floor into a list row: the item is cast to a bookcase book bean,
 * its medium cover is loaded with Glide and its title is set.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;

import com.bumptech.glide.Glide;

/**
 * 书柜某一层的一本书：封面和书名
 */
public class FloorItemListener implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_item_recomend);
        TextView tvName = (TextView) holder.findView(R.id.tv_item_book_name);
        // The item must be a BookListBean; a null item leaves both views as they were.
        BookCaseResultBean.DataBean.BookListBean book = (BookCaseResultBean.DataBean.BookListBean) item;
        if (book != null) {
            // logo200 shows while the cover loads and stays if loading fails.
            Glide.with(MybokerApplication.context).load(book.getImagesMedium()).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(ivPicture);
            tvName.setText(book.getTitle());
        }
    }
}
