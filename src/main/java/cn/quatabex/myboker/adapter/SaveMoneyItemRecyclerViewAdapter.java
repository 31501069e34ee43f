/*
 * Single-choice adapter whose rows are either card entries or amount entries, with the highlighted
 * row tracked by selectedPosition. getItemViewType maps CardBagItem to card rows and everything
 * else to amount rows. onBindViewHolder casts the element to the matching bean, fills in its text
 * and colors the row by selection. Clicks are only reported through selectListener; the highlight
 * moves when setSelectedPosition is called, which rebinds all rows.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.CardBagItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetRewardTypeResultBean;
import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.util.DensityUtil;
import cn.quatabex.myboker.util.ScreenUtil;

import java.util.List;

public class SaveMoneyItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListItem> items;

    public static final int TYPE_BUY_CARDS = 0;
    public static final int TYPE_AMOUNT_SAVE = 1;
    private Context context;

    public SaveMoneyItemRecyclerViewAdapter(List<ListItem> items,Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for view types other than the two handled, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BUY_CARDS: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_rl_buy_cards, parent,false);
                holder = new BuyCardsViewHolder(view);
                break;
            }
            case TYPE_AMOUNT_SAVE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_rl_amount_save_money, parent,false);
                holder = new AmountSaveViewHolder(view);
                break;
            }
        }
        return holder;
    }

    /**被选择条目的pos*/
    private int selectedPosition = -1;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AmountSaveViewHolder) {
            // The element must also be a GetRewardTypeResultBean.DataBean or the cast throws. A
            // null element is skipped, and the recycled view keeps its old contents.
            GetRewardTypeResultBean.DataBean item = (GetRewardTypeResultBean.DataBean) items.get(position);
            if (item != null) {
                ((AmountSaveViewHolder) holder).saveMoneyText.setText(item.getDictionaryName());
                ((AmountSaveViewHolder) holder).amountContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectListener is not null-checked, so it must be set before any row can
                        // be clicked.
                        selectListener.onSelect(position);
                    }
                });
                // Once a position is chosen, it overrides each bean's own selected flag.
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {//加载到被选择的条目
                        ((AmountSaveViewHolder) holder).amountContainer.setSelected(true);
                        ((AmountSaveViewHolder) holder).yuanText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        ((AmountSaveViewHolder) holder).saveMoneyText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                    } else {
                        ((AmountSaveViewHolder) holder).amountContainer.setSelected(false);
                        ((AmountSaveViewHolder) holder).saveMoneyText.setTextColor(context.getResources().getColor(R.color.color_back));
                        ((AmountSaveViewHolder) holder).yuanText.setTextColor(context.getResources().getColor(R.color.color_back));
                    }
                } else {
                    // With no selection yet, the bean's own flag decides, and the first flagged
                    // amount that gets bound becomes selectedPosition. Rows bound earlier are not
                    // redrawn until the next rebind.
                    if (!item.isIdeaReturnTypeIsSelect()){
                        ((AmountSaveViewHolder) holder).amountContainer.setSelected(false);
                        ((AmountSaveViewHolder) holder).saveMoneyText.setTextColor(context.getResources().getColor(R.color.color_back));
                        ((AmountSaveViewHolder) holder).yuanText.setTextColor(context.getResources().getColor(R.color.color_back));
                    } else {
                        ((AmountSaveViewHolder) holder).amountContainer.setSelected(true);
                        ((AmountSaveViewHolder) holder).yuanText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        ((AmountSaveViewHolder) holder).saveMoneyText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        selectedPosition = position;
                    }
                }
            }
        } else if (holder instanceof BuyCardsViewHolder) {
            // Card rows need elements that are both CardBagItem, for the view type, and
            // MyCardBagsListResultBean.DataBean, for this cast.
            MyCardBagsListResultBean.DataBean item = (MyCardBagsListResultBean.DataBean) items.get(position);
            if (item!=null) {
                ((BuyCardsViewHolder) holder).moneyText.setText(item.getPrice()+"元");
                ((BuyCardsViewHolder) holder).typeNameText.setText(item.getMemberTypeName()+"("+item.getMonths()+"个月)");
                ((BuyCardsViewHolder) holder).cardContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like amount rows, this only reports the bind-time position; the
                        // selection itself is not changed here.
                        selectListener.onSelect(position);
                    }
                });
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        ((BuyCardsViewHolder) holder).cardContainer.setSelected(true);
                        ((BuyCardsViewHolder) holder).typeNameText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        ((BuyCardsViewHolder) holder).moneyText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                    } else {
                        ((BuyCardsViewHolder) holder).cardContainer.setSelected(false);
                        ((BuyCardsViewHolder) holder).typeNameText.setTextColor(context.getResources().getColor(R.color.color_back));
                        ((BuyCardsViewHolder) holder).moneyText.setTextColor(context.getResources().getColor(R.color.color_back));
                    }
                } else {
                    // Without a selection, the card at position 0 is selected by default and
                    // recorded.
                    if (position==0){
                        ((BuyCardsViewHolder) holder).cardContainer.setSelected(true);
                        ((BuyCardsViewHolder) holder).typeNameText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        ((BuyCardsViewHolder) holder).moneyText.setTextColor(context.getResources().getColor(R.color.home_back_color));
                        selectedPosition = position;
                    } else {
                        ((BuyCardsViewHolder) holder).cardContainer.setSelected(false);
                        ((BuyCardsViewHolder) holder).typeNameText.setTextColor(context.getResources().getColor(R.color.color_back));
                        ((BuyCardsViewHolder) holder).moneyText.setTextColor(context.getResources().getColor(R.color.color_back));
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof ActivityDetailItem) {
            return TYPE_AMOUNT_SAVE;
        } else if (items.get(position) instanceof CardBagItem) {
            return TYPE_BUY_CARDS;
        }
        // Any element that is neither listed type also falls back to an amount row.
        return TYPE_AMOUNT_SAVE;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow rows rather than items.
        return position;
    }

    @Override
    public int getItemCount() {
        return items==null ? 0 : items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection() {
        // There is no rebind here, so rows keep their highlight until redrawn, and the next bind
        // applies the default choice again.
        this.selectedPosition = -1;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind, so both the old and the new highlighted rows are redrawn.
        this.notifyDataSetChanged();
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
        // The new list may be null; getItemCount then reports zero rows.
        this.notifyDataSetChanged();
    }

    public class BuyCardsViewHolder extends RecyclerView.ViewHolder{
        private TextView typeNameText, moneyText;
        private LinearLayout cardContainer;
        private RelativeLayout cardRoot;
        public BuyCardsViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            typeNameText = (TextView)itemView.findViewById(R.id.tv_item_cards_type_name);
            moneyText = (TextView) itemView.findViewById(R.id.tv_item_cards_money);
            cardContainer = (LinearLayout) itemView.findViewById(R.id.ll_item_cards);
            cardRoot = (RelativeLayout) itemView.findViewById(R.id.rl_item_cards);
            int mScreenWidth = ScreenUtil.getScreenWidth(context);
            ViewGroup.LayoutParams params = cardRoot.getLayoutParams();
            // Each card is half of the screen width minus 20 dp, e.g. on a 1080 px screen where
            // dip2px gives 60 px, (1080-60)/2 = 510 px.
            int width = (mScreenWidth- DensityUtil.dip2px(context, 20))/2;
            params.width = width;
            cardRoot.setLayoutParams(params);
        }
    }

    public interface OnSelectListener{
        /**
         * pos is the bind-time position of the clicked row.
         */
        void onSelect(int pos);
    }
    public OnSelectListener selectListener;
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public class AmountSaveViewHolder extends RecyclerView.ViewHolder{
        TextView saveMoneyText,yuanText;
        LinearLayout amountContainer;
        public AmountSaveViewHolder(View v) {
            super(v);
            com.zhy.autolayout.utils.AutoUtils.autoSize(v);
            saveMoneyText = (TextView) v.findViewById(R.id.tv_item_save_money);
            yuanText = (TextView) v.findViewById(R.id.tv_amount_save_yuan);
            amountContainer = (LinearLayout) v.findViewById(R.id.ll_amount_save_money);
        }
    }
}
