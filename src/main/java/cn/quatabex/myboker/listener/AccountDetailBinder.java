/*
 * Fills one account-detail row of a RecyclerViewAdapter list from an
 * AmountDetailRecordsResultBean.DataBean. The occurrence time and amount are copied as text, the
 * title is picked from the record's amount type, and the payment label is picked from its payment
 * way. A null item, or an item of any other type, leaves the row's views unchanged, so a recycled
 * row keeps what it showed before. The binder has no fields, so one instance can serve every row.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.AmountDetailRecordsResultBean;

public class AccountDetailBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {

        TextView title = (TextView) holder.findView(R.id.tv_item_amount_detail_title);
        TextView countMoney = (TextView) holder.findView(R.id.tv_amount_detail_money_count);
        LinearLayout countMoneyLayout = (LinearLayout) holder.findView(R.id.ll_amount_detail_money);
        TextView occurTime = (TextView) holder.findView(R.id.tv_item_amount_detail_time);
        TextView payType = (TextView) holder.findView(R.id.tv_amount_detail_money_pay_type);
        RelativeLayout accountTime = (RelativeLayout) holder.findView(R.id.rl_amount_detail_time);

        Object itemObject = item;
        // The view lookups above run even for a null item; the method then returns without writing
        // to any of them.
        if (itemObject == null) {
            return;
        }


        if (item instanceof AmountDetailRecordsResultBean.DataBean) {
            AmountDetailRecordsResultBean.DataBean dataBean = (AmountDetailRecordsResultBean.DataBean) itemObject;

            if (dataBean != null) {

                // Amount types 1 to 4, 8 and 9 each get their own title, and every other value,
                // including 5 to 7, shows the unknown-type string. Type 1 is the only title set
                // from a literal instead of a string resource.
                int amountType = dataBean.getAmountType();
                occurTime.setText(dataBean.getAmountTime());
                // Appending an empty string turns the numeric amount into text, so setText
                // receives a CharSequence; a bare int would be taken as a string resource id.
                countMoney.setText(dataBean.getAmount() + "");
                int paymentWay = dataBean.getPaymentWay();
                //1:consume, 2:save, 3:deposit, 4:return deposit
                switch (amountType) {
                    case 1:
                        title.setText("消费");
                        break;
                    case 2:
                        title.setText(R.string.string_save_money);
                        break;
                    case 3:
                        title.setText(R.string.string_tv_deposit_pay);
                        break;
                    case 4:
                        title.setText(R.string.string_tv_return_deposit);
                        break;

                    case 8:
                        title.setText(R.string.string_tv_amount_new_donate);
                        break;
                    case 9:
                        title.setText(R.string.string_tv_amount_identify_donate);
                        break;
                    default:
                        title.setText(R.string.string_tv_type_unknow);

                }
                // Payment ways 2 and 3 fall through to the same wx label, so they display
                // identically. Any value outside 1 to 6, such as 0, shows the unknown-type string.
                switch (paymentWay) {
                    case 1:
                        payType.setText(R.string.string_tv_amount_pay);
                        break;
                    case 2:
                    case 3:
                        //weixin
                        payType.setText(R.string.string_tv_amout_pay_way_wx);
                        break;
                    case 4:
                        //alipay
                        payType.setText(R.string.string_tv_amout_pay_way_zhi);
                        break;
                    case 5:
                        //ylpay
                        payType.setText(R.string.string_tv_amout_pay_way_yl);
                        break;
                    case 6:
                        //donate quota
                        payType.setText(R.string.string_tv_amout_pay_way_donate);
                        break;
                    default:
                        payType.setText(R.string.string_tv_type_unknow);
                        break;
                }

            }
        }
    }
}
