/*
 * Binds one borrowed-book row for display only, filling the cover, title, category, date, lease
 * price and a colored order-status label from a MyBorrowBean.DataBean. The action label is hidden,
 * and no click handler is attached, so the row raises no callbacks. An item of any other type, or
 * null, is skipped without an exception, and the row keeps whatever it showed before.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.util.ResourceUtils;

public class BorrowedBookBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView book_picture = (ImageView) holder.findView(R.id.iv_my_borrow_book_picture);
        TextView book_name = (TextView) holder.findView(R.id.ll_my_borrow_book_name);
        TextView book_type = (TextView) holder.findView(R.id.tv_my_borrow_book_type);
        TextView borrow_time = (TextView) holder.findView(R.id.tv_my_borrow_book_borrow_time);
        TextView borrow_money = (TextView) holder.findView(R.id.tv_my_borrow_book_borrow_money);
        TextView other_show = (TextView) holder.findView(R.id.tv_my_borrow_other_show);
        TextView book_state = (TextView) holder.findView(R.id.tv_my_borrow_state);
        // The instanceof test is false for null and for any other ListItem type, so those items
        // leave every view unchanged and do not throw a ClassCastException.
        if(item != null && item instanceof MyBorrowBean.DataBean){
            MyBorrowBean.DataBean dataBean = (MyBorrowBean.DataBean) item;
            if(dataBean != null){
                // The cover loads through Glide with logo200 as both the loading and the failure
                // image.
                Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium())
                        .placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(book_picture);
                book_name.setText(dataBean.getTitle());
                borrow_time.setText(dataBean.getCreateDate());
                // Appending an empty string makes the price a CharSequence, so setText does not
                // take an int value as a resource id.
                borrow_money.setText(dataBean.getLeasePrice()+"");
                // The action label is hidden on every bind here, so a recycled view that showed it
                // for another binder stops showing it.
                other_show.setVisibility(View.GONE);
                String category = dataBean.getCategory();
                // Both null and empty categories fall back to the unknown-type resource string.
                if(TextUtils.isEmpty(category)){
                    book_type.setText(R.string.string_tv_type_unknow);
                }else{
                    book_type.setText(category);
                }
                // In this binder, status 4 maps to the cancelled label, while statuses 1, 2, 3 and
                // 5 each set their own text and color. Any other value leaves the label's previous
                // text and color in place.
                switch (dataBean.getOrderStatus()){
                    case -1:
                        book_state.setText("生成订单");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.title_custom_color));
                        break;
                    case 1:
                        book_state.setText("借阅中");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.ziyin_words_color));
                        break;
                    case 2:
                        book_state.setText("待取");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.borrow_words_color_yes));
                        break;
                    case 3:
                        book_state.setText("待还");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.addfriend_color));
                        break;
                    case 4:
                        book_state.setText("已取消");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                        break;
                    case 5:
                        book_state.setText("已归还");
                        book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                        break;
                }
            }
        }

    }
}
