/*
 * Shows one saved-money order row: book title, lease price, sale price and amount, each with the
 * yuan sign appended. The item must be an OrderListBean.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.SaveBookMoneyResultBean;

public class SaveBookMoneyBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        TextView bookName = (TextView) holder.findView(R.id.tv_item_save_book_money_book_name);
        TextView borrowMoney = (TextView) holder.findView(R.id.tv_item_save_book_money_borrow);
        TextView buyMoney = (TextView) holder.findView(R.id.tv_item_save_book_money_buy);
        TextView saveMoney = (TextView) holder.findView(R.id.tv_item_save_book_money_save);
        // Null items skip binding, and the cast throws for any other item type.
        if (item != null){
            SaveBookMoneyResultBean.DataBean.OrderListBean dataBean = (SaveBookMoneyResultBean.DataBean.OrderListBean) item;
            if (dataBean != null){
                String title = dataBean.getTitle();
                double salePrice = dataBean.getSalePrice();
                double leasePrice = dataBean.getLeasePrice();
                double amount = dataBean.getAmount();
                bookName.setText(title);
                // Doubles print with Java's default formatting, so 12.5 gives "12.5元" and 3 gives
                // "3.0元".
                borrowMoney.setText(leasePrice +"元");
                buyMoney.setText(salePrice +"元");
                saveMoney.setText(amount+"元");
            }
        }
    }
}
