/*
 * Binds one stored-book row from a MyStorageBookBean.DataBean, filling the cover, title, price,
 * date, category and a colored storage-status label. The row's select checkbox is hidden on every
 * bind. Its checked state and click handler are still set, through a StorageBookClickListener that
 * reports the position and new state to onStorageChecked.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.MyStorageBookBean;
import cn.quatabex.myboker.util.ResourceUtils;

public class StorageBookBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Package-private so StorageBookClickListener can read it when a tap happens. While it is
     * null, state changes are only logged.
     */
    OnStorageCheckedListener listener;

    /**
     * The item is cast to MyStorageBookBean.DataBean before any check, and a null item leaves
     * every field but the checkbox visibility untouched.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, Context context) {
        ImageView book_picture = (ImageView) holder.findView(R.id.iv_my_storage_book_picture);
        TextView book_name = (TextView) holder.findView(R.id.ll_my_storage_book_name);
        TextView book_type = (TextView) holder.findView(R.id.tv_my_storage_book_type);
        TextView book_price = (TextView) holder.findView(R.id.tv_my_storage_book_price);
        TextView book_time = (TextView) holder.findView(R.id.tv_my_storage_book_time);
        TextView book_state = (TextView) holder.findView(R.id.tv_my_storage_book_state);
        final CheckBox cb_isSelect = (CheckBox) holder.findView(R.id.cb_mystorage_book_item_select);
        MyStorageBookBean.DataBean dataBean =(MyStorageBookBean.DataBean) item;
        // This runs before the null check, so the checkbox is hidden even when the item is null.
        cb_isSelect.setVisibility(View.GONE);
        if (dataBean != null) {
            Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium())
                    .placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(book_picture);
            book_name.setText(dataBean.getTitle());
            // The empty-string concatenation turns the price into a CharSequence, so an int price
            // is shown as a number and not looked up as a resource id.
            book_price.setText(dataBean.getPrice()+"");
            book_time.setText(dataBean.getCreateDate());
            // The checked state is restored from the bean so a recycled row does not keep another
            // item's tick.
            cb_isSelect.setChecked(dataBean.isMyStoragedSelect());
            String category = dataBean.getCategory();
            // Both null and empty categories fall back to the unknown-type resource string.
            if(TextUtils.isEmpty(category)){
                book_type.setText(R.string.string_tv_type_unknow);
            }else{
                book_type.setText(category);
            }
            // Storage status uses its own codes: -1 is not stored, 1 is available, 2 is borrowed,
            // 3 is locked and 4 is off the shelf. Any other value keeps the label's previous text
            // and color.
            switch (dataBean.getStatus()){
                case -1:
                    book_state.setText("未存");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.ziyin_words_color));
                    break;
                case 1:
                    book_state.setText("可借阅");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.borrow_words_color_yes));
                    break;
                case 2:
                    book_state.setText("已借阅");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.ziyin_words_color));
                    break;
                case 3:
                    book_state.setText("锁定");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
                case 4:
                    book_state.setText("下架");
                    book_state.setTextColor(ResourceUtils.getResources().getColor(R.color.inActive));
                    break;
            }
            // A fresh listener per bind ties the click to this bind's position and checkbox.
            cb_isSelect.setOnClickListener(new StorageBookClickListener(this,cb_isSelect,position));

        }
    }

    public void setListener(OnStorageCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnStorageCheckedListener{
        public void onStorageChecked(int position,boolean isChecked);
    }
}
