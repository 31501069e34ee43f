/*
 * Binds a book row of the reading and buying lists: it hides the new-book badge, loads the medium
 * cover and sets the title; ItemClickListener and ReadListListener reuse it unchanged.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;

/**
 * 阅读榜、购书潮的书籍条目绑定：封面和书名。
 */
public class HotListListener implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView cover = (ImageView) holder.findView(R.id.iv_item_recomend);
        TextView name = (TextView) holder.findView(R.id.tv_item_book_name);
        View newBadge = holder.findView(R.id.iv_new_pciture_recomend);
        // The badge view may be absent from the layout; when present it is hidden on every bind,
        // so no book here shows it.
        if (newBadge != null) {
            newBadge.setVisibility(View.GONE);
        }
        // The item must be a non-null BorrowBookDetailReadListBean.DataBean; no other type is
        // checked for.
        BorrowBookDetailReadListBean.DataBean book = (BorrowBookDetailReadListBean.DataBean) item;
        Glide.with(MybokerApplication.context).load(book.getImagesMedium()).placeholder(R.mipmap.logo200)
                .error(R.mipmap.logo200).into(cover);
        name.setText(book.getTitle());
    }
}
