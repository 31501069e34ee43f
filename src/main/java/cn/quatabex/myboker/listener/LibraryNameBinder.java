/*
 * Binds one library row by putting the library name from a GetLibraryListResultBean.DataBean into
 * its single TextView. A null item leaves the text unchanged.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetLibraryListResultBean;

public class LibraryNameBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        TextView textView = (TextView) holder.findView(R.id.tv_item_share_zx_library_name);
        // The cast runs before the null check, so any item of another type fails here.
        GetLibraryListResultBean.DataBean dataBean = (GetLibraryListResultBean.DataBean) item;
        if(dataBean != null){
            textView.setText(dataBean.getLibraryName());
        }
    }
}
