/*
 * Binds one borrowed-book row that shows a pickup code, filling the cover, title, category, date,
 * lease price and a colored status label from a MyBorrowBean.DataBean. It also makes the code
 * block visible and fills it with the bean's code. The action label is set to the awaiting-pickup
 * text. Each bind attaches a BorrowTakeCodeClickListener that holds this binder and the row
 * position. On a tap, that listener calls onTakeCodeClick on whatever callback is stored in the
 * public listener field at that moment.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyBorrowBean;
import cn.quatabex.myboker.util.ResourceUtils;

public class BorrowTakeCodeBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Public so that BorrowTakeCodeClickListener can read it when a tap happens. While it is null,
     * taps are ignored.
     */
    public OnTakeCodeClickListener listener;
    /**
     * The item must be a MyBorrowBean.DataBean, since it is cast before the null check. A null
     * item skips all updates and leaves the recycled row unchanged.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, Context context) {
        ImageView book_picture = (ImageView) holder.findView(R.id.iv_my_borrow_book_picture);
        TextView book_name = (TextView) holder.findView(R.id.ll_my_borrow_book_name);
        TextView book_type = (TextView) holder.findView(R.id.tv_my_borrow_book_type);
        TextView borrow_time = (TextView) holder.findView(R.id.tv_my_borrow_book_borrow_time);
        TextView borrow_money = (TextView) holder.findView(R.id.tv_my_borrow_book_borrow_money);
        TextView other_show = (TextView) holder.findView(R.id.tv_my_borrow_other_show);
        TextView book_state = (TextView) holder.findView(R.id.tv_my_borrow_state);
        LinearLayout code_container = (LinearLayout) holder.findView(R.id.ll_my_borrow_take_code);
        TextView book_code = (TextView) holder.findView(R.id.tv_my_borrow_take_code);
        MyBorrowBean.DataBean dataBean = (MyBorrowBean.DataBean)item;
        if(dataBean != null){
            Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium())
                    .placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(book_picture);
            book_name.setText(dataBean.getTitle());
            borrow_time.setText(dataBean.getCreateDate());
            // Concatenating with an empty string makes the price a CharSequence, so an int value
            // is shown as a number and not looked up as a resource id.
            borrow_money.setText(dataBean.getLeasePrice()+"");
            other_show.setText("待取");
            other_show.setVisibility(View.VISIBLE);
            // The code container is set visible on every bind, and the bean's code string fills
            // it. Both happen only for a non-null item.
            code_container.setVisibility(View.VISIBLE);
            book_code.setText(dataBean.getCode());
            String category = dataBean.getCategory();
            // An empty category and a null category both show the unknown-type string resource.
            if(TextUtils.isEmpty(category)){
                book_type.setText(R.string.string_tv_type_unknow);
            }else{
                book_type.setText(category);
            }
            // Status 1 and status 2 both produce the awaiting-pickup text in
            // borrow_words_color_yes. Values with no case, such as 0, keep the label's earlier
            // text and color.
            switch (dataBean.getOrderStatus()){
                case -1:
                    book_state.setText("生成订单");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.title_custom_color));
                    break;
                case 1:
                    book_state.setText("待取");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.borrow_words_color_yes));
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
                    book_state.setText("还书中");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
                case 5:
                    book_state.setText("已归还");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
            }
            // The position is fixed into a new listener each bind, so the callback receives the
            // index the view was last bound at.
            other_show.setOnClickListener(new BorrowTakeCodeClickListener(this, position));
        }
    }

    public void setListener(OnTakeCodeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTakeCodeClickListener{
        public void onTakeCodeClick(int position);
    }
}
