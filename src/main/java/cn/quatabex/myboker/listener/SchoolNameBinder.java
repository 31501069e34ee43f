/*
 * Writes either a school name or a class name into one text view, chosen by the item's runtime
 * type.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetSchoolPlaceResultBean;
import cn.quatabex.myboker.bean.SchoolClassDataResultBean;

public class SchoolNameBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        TextView tvName = (TextView) holder.findView(R.id.tv_school_or_class_name);
        // Null items, and items of neither type, leave the text view unchanged.
        if (item == null){
            return;
        }else if(item instanceof ActivityDetailItem){
            GetSchoolPlaceResultBean.DataBean dataBean = (GetSchoolPlaceResultBean.DataBean) item;
            if (dataBean != null){
                tvName.setText(dataBean.getName());
            }

        }else if (item instanceof FootItem){
            SchoolClassDataResultBean.DataBean dataBean = (SchoolClassDataResultBean.DataBean) item;
            if (dataBean != null){
                tvName.setText(dataBean.getClassName());
            }
        }

    }
}
