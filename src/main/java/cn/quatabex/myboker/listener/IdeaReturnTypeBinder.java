/*
 * Binds one feedback-type row, showing the dictionary name and ticking the checkbox from the
 * bean's selected flag. The binder also keeps the checkbox of the row it last bound, and it holds
 * a callback registered through setListener.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.IdeaReturnTypeGetResultBean;
import cn.quatabex.myboker.util.LogUtil;

public class IdeaReturnTypeBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Reassigned on every bind, so it always refers to the checkbox of the most recently bound
     * row, not to any particular position.
     */
    private CheckBox checkBox;
    /**
     * Holds the callback registered through setListener.
     */
    private OnIdeaTypeCheckedListener listener;
    /**
     * The item is cast to IdeaReturnTypeGetResultBean.DataBean before the null check. A null item
     * leaves the text and checkbox unchanged.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, Context context) {
         checkBox = (CheckBox) holder.findView(R.id.cb_idea_return_type);
        TextView  textView = (TextView) holder.findView(R.id.tv_idea_return_type);
        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_idea_return_type);
        final IdeaReturnTypeGetResultBean.DataBean dataBean = (IdeaReturnTypeGetResultBean.DataBean)item;
        if(dataBean != null){
            // The boolean and the position are joined with no separator, so a selected item at
            // position 2 logs "...==true2".
            LogUtil.debug("IdeaReturnFragment","===mCbIdeaReturnType=="+dataBean.isIdeaReturnTypeIsSelect()+position);
            textView.setText(dataBean.getDictionaryName());
            // The checked state is set from the bean on every bind, so a recycled row shows this
            // item's selection and not the last one it displayed.
            checkBox.setChecked(dataBean.isIdeaReturnTypeIsSelect());
        }
    }


    public void setListener(OnIdeaTypeCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnIdeaTypeCheckedListener{
        public void onIdeaTypeChecked(int position, boolean isChecked);
    }
}
