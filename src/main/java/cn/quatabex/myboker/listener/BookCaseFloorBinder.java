/*
 * Binds one bookcase floor row. It shows the floor number, a count of books and empty slots, and a
 * horizontal nested list of that floor's books, built with a fresh RecyclerViewAdapter on every
 * bind. Taps on the floor's next area go through FloorClickListener, and taps on a book in the
 * nested list go through BookClickAdapterListener. Both read this binder's public listener field
 * at click time and report the row position captured during bind.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookCaseResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 书柜楼层列表的条目绑定
 */
public class BookCaseFloorBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * The click listeners read this field when tapped instead of copying it, so setting it after
     * rows are bound still takes effect. While it is null, taps are dropped.
     */
    public OnFloorListener listener;

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        TextView title = (TextView) holder.findView(R.id.tv_item_book_case_floor_title);
        TextView bookNumber = (TextView) holder.findView(R.id.tv_item_book_case_book_counts);
        RelativeLayout floorNext = (RelativeLayout) holder.findView(R.id.rl_item_book_case_next);
        RecyclerView rlv = (RecyclerView) holder.findView(R.id.rlv_item_book_case);

        if (item == null){
            return;
        }

        // The cast expects every non-null item in this list to be a BookCaseResultBean.DataBean.
        BookCaseResultBean.DataBean dataBean = (BookCaseResultBean.DataBean) item;
        String floorNo = dataBean.getFloorNo();
        int quantity = dataBean.getQuantity();
        //设置当前层的楼号
        title.setText(floorNo);
        List<BookCaseResultBean.DataBean.BookListBean> bookList =
                dataBean.getBookList();
        // Example: 3 books and a quantity of 5 give "(图书数：3 , 空格数：5". A null or empty list hides
        // the nested list and reports 0 books with the same quantity.
        if (bookList != null && bookList.size() > 0) {
            rlv.setVisibility(View.VISIBLE);
            //设置当前层的图书数目
            bookNumber.setText("(图书数：" + bookList.size() + " , 空格数："
                    + quantity);
        }else {
            rlv.setVisibility(View.GONE);
            bookNumber.setText("(图书数：" + 0 + " , 空格数："
                    + quantity);
        }
        rlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        List<ListItem> sclistBooks = new ArrayList<>();
        sclistBooks.clear();

        // A null book list still gets an empty adapter, so a recycled row never keeps a previous
        // floor's books in its nested list.
        if (bookList != null) sclistBooks.addAll(bookList);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(sclistBooks,R.layout.item_home_recomend, context, new FloorItemListener());
        rlv.setAdapter(adapter);
        // pos is the floor's row position; the nested adapter supplies the book's position when a
        // book is tapped.
        adapter.setOnItemClickListener(new BookClickAdapterListener(this, pos));
        adapter.notifyDataSetChanged();

        floorNext.setOnClickListener(new FloorClickListener(this, pos));

    }


    public void setListener(OnFloorListener listener) {
        this.listener = listener;
    }

    public interface OnFloorListener {
        void onFloorClick(int postion);
        void onBookClick(int postion2,int postition);
    }
}
