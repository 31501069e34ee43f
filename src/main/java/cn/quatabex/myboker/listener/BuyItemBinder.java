/*
 * Binds one purchased-book row from a MyBuyBean.DataBean, filling the cover, title, seller line,
 * self-run tag, category, sale price and a colored order-status label. The isSelf flag decides
 * whether the seller line shows the seller's nickname or a fixed publisher text, and whether the
 * self-run tag is shown. The row has no click handling. A null item leaves the views as they were.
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
import cn.quatabex.myboker.bean.MyBuyBean;
import cn.quatabex.myboker.util.ResourceUtils;

public class BuyItemBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * The cast happens before the null check, so the item must be a MyBuyBean.DataBean. A null
     * item simply skips binding.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int itemPosition, Context context) {
        ImageView book_picture = (ImageView) holder.findView(R.id.iv_my_buy_book_picture);
        TextView book_name = (TextView) holder.findView(R.id.ll_my_buy_book_name);
        TextView book_publisher = (TextView) holder.findView(R.id.tv_my_buy_book_from);
        TextView book_offical = (TextView) holder.findView(R.id.tv_my_buy_book_ziying);
        TextView book_type = (TextView) holder.findView(R.id.tv_my_buy_book_type);
        TextView book_price = (TextView) holder.findView(R.id.tv_my_buy_book_price);
        TextView book_state = (TextView) holder.findView(R.id.tv_my_buy_book_state);
        MyBuyBean.DataBean dataBean = (MyBuyBean.DataBean)item;
        if(dataBean!=null){
            // While the cover loads, or if the load fails, Glide shows logo200 in the ImageView.
            Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium())
                    .placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(book_picture);
            book_name.setText(dataBean.getTitle());
            // Only 0 counts as not self-run: the nickname is shown and the tag is hidden. Any
            // other value, such as 1, shows the fixed publisher text and makes the tag visible.
            if(dataBean.getIsSelf() == 0){
                book_publisher.setText(dataBean.getNickName());
                book_offical.setVisibility(View.GONE);
            }else{
                book_publisher.setText("LIBRIO");
                book_offical.setVisibility(View.VISIBLE);
            }
            // The empty-string concatenation turns the sale price into text, so an int price is
            // displayed as a number and not read as a resource id.
            book_price.setText(dataBean.getSalePrice()+"");
            String category = dataBean.getCategory();
            // A missing or empty category shows the unknown-type resource string.
            if(TextUtils.isEmpty(category)){
                book_type.setText(R.string.string_tv_type_unknow);
            }else{
                book_type.setText(category);
            }
            // Status 4 shows the cancelled label, and status 5 shows the traded label, both in the
            // inactive color. Statuses without a case keep the text and color from the previous
            // bind.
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
                    book_state.setText("已交易");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
            }
        }
    }
}
