/*
 * Binds one take-book order row from a TakeBooksResultBean.DataBean. The cover, title, owner,
 * price, category and pickup code are filled in, and the order status picks a label and a colour.
 * The row's checkbox is set from the bean's selection flag and then hidden. Every bind attaches a
 * CheckBoxClickListener that reports the row position and checked state to the public
 * mSelectListener. That listener is read at click time, so setSelectListener works before or after
 * rows are bound.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.TakeBooksResultBean;
import cn.quatabex.myboker.util.ResourceUtils;

/**
 * 取书订单条目的绑定
 */
public class TakeBookItemBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * CheckBoxClickListener reads this when the box is tapped; while it is null, selection changes
     * are not reported.
     */
    public OnSelectListener mSelectListener;

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        ImageView bookPic = (ImageView) holder.findView(R.id.iv_my_buy_book_picture);
        TextView bookName = (TextView) holder.findView(R.id.ll_my_buy_book_name);
        TextView bookFrom = (TextView) holder.findView(R.id.tv_my_buy_book_from);
        TextView bookZY = (TextView) holder.findView(R.id.tv_my_buy_book_ziying);
        TextView bookType = (TextView) holder.findView(R.id.tv_my_buy_book_type);
        TextView bookPrice = (TextView) holder.findView(R.id.tv_my_buy_book_price);
        TextView bookState = (TextView) holder.findView(R.id.tv_my_buy_book_state);
        LinearLayout mCode = (LinearLayout) holder.findView(R.id.ll_tv_my_buy_book_take_code);
        TextView bookCode = (TextView) holder.findView(R.id.tv_tv_my_buy_book_take_code);
        CheckBox takeBookSelect = (CheckBox) holder.findView(R.id.cb_take_book_item_select);
        // The cast expects every non-null item to be a TakeBooksResultBean.DataBean. A null item
        // skips all data fields but still gets a click listener at the end of bind.
        TakeBooksResultBean.DataBean mDataBean = (TakeBooksResultBean.DataBean) item;
        if (mDataBean != null) {
            //设置图书图标
            Glide.with(MybokerApplication.context)//
                    .load(mDataBean.getImagesMedium())//
                    .placeholder(R.mipmap.logo200)//
                    .error(R.mipmap.logo200)//
                    .into(bookPic);
            //设置图书名字
            bookName.setText(mDataBean.getTitle());
            // isSelf 0 shows the owner's nickname and hides the bookZY tag; any other value shows
            // a fixed owner name and shows the tag.
            if (mDataBean.getIsSelf() == 0) {
                //设置图书所属人
                bookFrom.setText(mDataBean.getNickName());
                //是否显示自营
                bookZY.setVisibility(View.GONE);
            } else {
                //设置图书所属人
                bookFrom.setText("LIBRIX");
                //是否显示自营
                bookZY.setVisibility(View.VISIBLE);
            }
            //设置图书价格
            bookPrice.setText(mDataBean.getSalePrice() + "");

            //设置图书类型
            String type = mDataBean.getCategory();
            // A null or empty category falls back to the unknown-type string.
            if (TextUtils.isEmpty(type)) {
                bookType.setText(R.string.string_tv_type_unknow);
            } else {
                bookType.setText(type);
            }


            // The checked state is restored from the bean on every bind, so a recycled row shows
            // this order's selection rather than the previous one's.
            takeBookSelect.setChecked(mDataBean.isTakeBookSelect());
            //设置图书取书码
            mCode.setVisibility(View.VISIBLE);
            bookCode.setText(mDataBean.getCode());
            takeBookSelect.setVisibility(View.GONE);
            //设置图书的状态
            switch (mDataBean.getOrderStatus()) {
                //status,order status,
                // 1:available/borrowing,2:pick up,
                // 3:return ,4:cancel,5:complete
                case -1:
                    // Status -1 labels a newly generated order, and 1 to 5 each get their own
                    // label and colour, with 4 and 5 sharing the inactive colour. Any other value
                    // leaves the label and colour from the row's previous bind.
                    bookState.setText("生成订单");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.title_custom_color));
                    break;
                case 1:
                    bookState.setText("借阅中");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.ziyin_words_color));
                    break;
                case 2:
                    bookState.setText("待取");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.borrow_words_color_yes));
                    break;
                case 3:
                    bookState.setText("待还");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.addfriend_color));
                    break;
                case 4:
                    bookState.setText("已取消");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
                case 5:
                    bookState.setText("已归还");
                    bookState.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
                default:
                    break;
            }

        }
        // This runs outside the null check, so every row, including one bound with a null item,
        // reports taps with its current position.
        takeBookSelect.setOnClickListener(new CheckBoxClickListener(this, takeBookSelect, pos));
    }


    public void setSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * position is the adapter position passed to bind, and isSelect is the checkbox state after
     * the tap.
     */
    public interface OnSelectListener {
        void onItemSelected(int position, boolean isSelect);
    }
}
