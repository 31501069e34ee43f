/*
 * Fills a row of the books-to-return list: cover, title, category, borrow date, lease price,
 * amount due and a selection check box. The box's checked state comes from the bean's select flag.
 * A tap on it is passed, with the row position, to the public listener through
 * ReturnCheckClickListener. Whoever keeps the flag in step is outside this binder, since bind only
 * reads it.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ReturnBooksResultBean;

public class ReturnBooksBinder implements RecyclerViewAdapter.ItemBinder {

    public OnReturnCheckListener listener;
    /**
     * Overwritten on every bind, so it holds the check box of whichever row was bound last, not of
     * any particular row.
     */
    CheckBox checkBox;

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, final Context context) {
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_my_return_picture);
        TextView tvName = (TextView) holder.findView(R.id.ll_my_return_name);
        TextView tvType = (TextView) holder.findView(R.id.tv_my_return_type);
        TextView tvBorrowTime = (TextView) holder.findView(R.id.tv_my_return_borrow_time);
        TextView tvBorrowMoney = (TextView) holder.findView(R.id.tv_my_return_borrow_money);
        TextView tvShouldPay = (TextView) holder.findView(R.id.tv_my_return_should_pay);
        checkBox = (CheckBox) holder.findView(R.id.cb_return_books_item_select);
        ReturnBooksResultBean.DataBean dataBean = (ReturnBooksResultBean.DataBean) item;
        if (dataBean != null){
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(dataBean.getImagesMedium()).placeholder(R.mipmap.logo200).error(R.mipmap.logo200).into(ivPicture);
            tvName.setText(dataBean.getTitle());
            tvBorrowTime.setText(dataBean.getCreateDate());

            // Concatenating with an empty string turns the numeric values into text.
            tvBorrowMoney.setText(dataBean.getLeasePrice()+"");
            tvShouldPay.setText(dataBean.getAmount()+"");
            // Checked state is restored from the bean on every bind, so a recycled row shows this
            // item's selection rather than the previous row's.
            checkBox.setChecked(dataBean.isSelect());

            String category = dataBean.getCategory();
            // TextUtils.isEmpty is true for both null and "", and either one shows the
            // unknown-type string.
            if (TextUtils.isEmpty(category)){
                tvType.setText(R.string.string_tv_type_unknow);
            }else{
                tvType.setText(category);
            }
            // The position captured here is the one passed to bind, and it is what onCheckChanged
            // receives later.
            checkBox.setOnClickListener(new ReturnCheckClickListener(this,position));

        }
    }
    /**
     * Read at click time by ReturnCheckClickListener; a null listener makes taps only toggle the
     * box visually.
     */
    public void setListener(OnReturnCheckListener listener){
        this.listener = listener;
    }
    public  interface OnReturnCheckListener{
        void onCheckChanged(int position,boolean checked);
    }
}
