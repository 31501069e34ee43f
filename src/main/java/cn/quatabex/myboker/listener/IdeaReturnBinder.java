/*
 * Fills one feedback-record row: title, content and date go straight into text views, and the deal
 * flag picks one of two status strings.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.IdeaReturnDetailResultBean;

public class IdeaReturnBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, final Context context) {
        // Views are fetched before the type check. A null item or one of another type leaves all
        // four views showing what the recycled row held before.
        TextView tv_idea_return_type = (TextView) holder.findView(R.id.tv_idea_return_type);
        TextView tv_idea_return_time = (TextView) holder.findView(R.id.tv_idea_return_time);
        TextView tv_idea_return_content = (TextView) holder.findView(R.id.tv_idea_return_content);
        TextView tv_idea_return_deal_type = (TextView) holder.findView(R.id.tv_idea_return_deal_type);

        if (item != null) {
            if (item instanceof IdeaReturnDetailResultBean.DataBean) {
                IdeaReturnDetailResultBean.DataBean ideaReturnBean = (IdeaReturnDetailResultBean.DataBean) item;
                if (ideaReturnBean != null) {
                    tv_idea_return_type.setText(ideaReturnBean.getSuggestTitle());
                    tv_idea_return_content.setText(ideaReturnBean.getSuggestContent());
                    tv_idea_return_time.setText(ideaReturnBean.getSuggestDate());
                    // Both outcomes set the text, so a recycled row never keeps a status from an
                    // earlier item.
                    if (ideaReturnBean.isIsDeal()) {
                        tv_idea_return_deal_type.setText(R.string.string_tv_idea_return_deal);
                    } else {
                        tv_idea_return_deal_type.setText(R.string.string_tv_idea_return_un_deal);
                    }
                }
            }
        }
    }
}
