/*
 * Binds one shared reading of a friend's list: items that are not share-reading beans are skipped,
 * the first image of the post is loaded as a bitmap, and the text and publish date are set as
 * given.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean;

import java.util.List;

/**
 * Binds one of a friend's shared readings: its first picture, text and time.
 */
public class FriendItemListener implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        // Any other item type returns before a view is touched.
        if (!(item instanceof ShareReadingListBean)) {
            return;
        }
        ShareReadingListBean bean = (ShareReadingListBean) item;
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_item_friend_more_actional_picture);
        TextView tvContent = (TextView) holder.findView(R.id.tv_item_friend_more_actional_name);
        TextView tvTime = (TextView) holder.findView(R.id.tv_item_friend_more_actional_time);
        List<ShareReadingImageListBean> pictures = bean.getShareReadingImageList();
        // Only the first picture is used, so a post with three pictures shows picture 0; a null or
        // empty list yields a null url.
        String url = pictures != null && pictures.size() > 0 ? pictures.get(0).getImageUrl() : null;
        // Placeholder and error are the same drawable, so a missing or failed picture looks the
        // same as one still loading.
        Glide.with(MybokerApplication.context).load(url).asBitmap()
                .error(R.mipmap.ubooker_picture).placeholder(R.mipmap.ubooker_picture).into(ivPicture);
        tvContent.setText(bean.getShareContent());
        tvTime.setText(bean.getPubDate());
    }
}
