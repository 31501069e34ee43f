/*
 * Loads one circle picture into its grid cell, with the logo as placeholder and error image.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.ImageView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.QuanZiResultBean;

public class QuanZiPictureBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_item_quanzi_picture);
        // The cast throws if the item is of any other type; a null item passes the cast and is
        // skipped by the check below.
        QuanZiResultBean.DataBean.ImageListBean imageListBean = (QuanZiResultBean.DataBean.ImageListBean) item;
        if (imageListBean!=null){
            // Nothing is cleared when the item is null, so a recycled cell keeps its previous
            // picture.
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(imageListBean.getImageUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(ivPicture);
        }
    }
}
