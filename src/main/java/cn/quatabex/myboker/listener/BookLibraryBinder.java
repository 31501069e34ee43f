/*
 * Binds one book-library row from a BookLibraryBean.DataBean. Glide loads the cover with a logo
 * placeholder, the title, category and three prices are set as text, and the voice area is shown
 * only when a file path exists. The book status decides whether buy and borrow can be tapped. The
 * buy and borrow TextViews are kept in fields so setButtonsEnabled can restyle them, which means
 * they point at the most recently bound row. Taps go through BookLibraryBuyClickListener and
 * BookLibraryBorrowClickListener, which carry the bind position to the public listener.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BookLibraryBean;

public class BookLibraryBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * BookLibraryBuyClickListener and BookLibraryBorrowClickListener read this at click time;
     * while it is null, taps are dropped.
     */
    public OnBookActionListener listener;
    /**
     * These are reassigned on every bind. setButtonsEnabled reads them, so it must run only after
     * bind has assigned them for the current row.
     */
    private TextView buyButton, borrowButton;

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        ImageView bookPic = (ImageView) holder.findView(R.id.iv_item_boker_library_picture);
        TextView bookTupe = (TextView) holder.findView(R.id.tv_item_boker_library_book_type);
        TextView bookPriceBtn = (TextView) holder.findView(R.id.tv_item_boker_library_book_price);
        TextView bookPriceYuanBtn = (TextView) holder.findView(R.id.tv_item_boker_library_book_original_price);
        TextView bookPriceDayBtn = (TextView) holder.findView(R.id.tv_item_boker_library_book_price_day);
        buyButton = (TextView) holder.findView(R.id.tv_item_boker_library_book_buy);
        borrowButton = (TextView) holder.findView(R.id.tv_item_boker_library_book_borrow);
        TextView bookNameTv = (TextView) holder.findView(R.id.ll_item_boker_library_book_name);
        RelativeLayout textToSpeech = (RelativeLayout) holder.findView(R.id.rl_book_instruction_voice);


        Object itemObject = item;
        if (itemObject == null) {
            return;
        }


        if (item instanceof BookLibraryBean.DataBean) {
            BookLibraryBean.DataBean bookLibraryBean = (BookLibraryBean.DataBean) itemObject;
            if (bookLibraryBean != null) {
                //设置图书的图片
                Glide.with(MybokerApplication.context)//
                        .load(bookLibraryBean.getImagesMedium())//
                        .placeholder(R.mipmap.logo200)//
                        .error(R.mipmap.logo200)//
                        .into(bookPic);
                //设置书名
                bookNameTv.setText(bookLibraryBean.getTitle());
                //设置类型
                String type = bookLibraryBean.getCategory();
                // A null or empty category shows the unknown-type string instead of blank text.
                if (TextUtils.isEmpty(type)) {
                    bookTupe.setText(R.string.string_tv_type_unknow);
                } else {
                    bookTupe.setText(type);
                }

                //设置图书售价
                bookPriceBtn.setText(bookLibraryBean.getSalePrice() + "");
                //设置图书借阅一天得成本
                bookPriceDayBtn.setText(bookLibraryBean.getLeasePrice() + "");
                //设置图书原价
                bookPriceYuanBtn.setText(bookLibraryBean.getPrice() + "");
                //是否可以朗读
                if (TextUtils.isEmpty(bookLibraryBean.getFilePath())) {
                    textToSpeech.setVisibility(View.GONE);
                } else {
                    textToSpeech.setVisibility(View.VISIBLE);
                }

                //图书是否可借阅可购买
                switch (bookLibraryBean.getStatus()) {
                    // Status 1 enables both buttons, and 2, 3 and 4 disable them. Any other status
                    // leaves clickability and backgrounds as the recycled view last had them.
                    case 1:
                        setButtonsEnabled(true);
                        break;
                    case 2:
                        setButtonsEnabled(false);
                        break;
                    case 3:
                        setButtonsEnabled(false);
                        break;
                    case 4:
                        setButtonsEnabled(false);
                        break;
                    default:
                        break;
                }
                // Calling setOnClickListener on a View makes it clickable. The state chosen by the
                // status switch is therefore saved here and restored after the listeners are
                // attached. Without this, a disabled book's buttons would accept taps again.
                boolean buyClickable = buyButton.isClickable();
                boolean borrowClickable = borrowButton.isClickable();
                // New listeners on each bind replace those from the row's previous item, so a tap
                // reports the position of the item currently shown.
                buyButton.setOnClickListener(new BookLibraryBuyClickListener(this, pos));
                borrowButton.setOnClickListener(new BookLibraryBorrowClickListener(this, pos));
                buyButton.setClickable(buyClickable);
                borrowButton.setClickable(borrowClickable);
            }
        }
    }

    /**
     * Clickability and background always change together. Enabled gives buy and borrow separate
     * shapes; disabled gives both the same unavailable shape.
     */
    private void setButtonsEnabled(boolean isEnabled) {

        if (isEnabled) {
            borrowButton.setClickable(true);
            buyButton.setClickable(true);
            buyButton.setBackgroundResource(R.drawable.shape_buy_bg);
            borrowButton.setBackgroundResource(R.drawable.shape_borrow_bg);
        } else {
            borrowButton.setClickable(false);
            buyButton.setClickable(false);
            buyButton.setBackgroundResource(R.drawable.shape_un_buy_bg);
            borrowButton.setBackgroundResource(R.drawable.shape_un_buy_bg);
        }
    }


    /**
     * One call replaces the callback for every bound row at once, because the click listeners look
     * the field up on each tap.
     */
    public void setListener(OnBookActionListener listener) {
        this.listener = listener;
    }

    public interface OnBookActionListener {
        void onBuyClick(int postion);

        void onBorrowClick(int postion);
    }
}
