/*
 * Fills rows of the circle detail list, and handles three item kinds: a circle post, a comment on
 * it, and a friend's shared-reading entry. Every view id is looked up first, and the item's
 * runtime type then picks which of them get filled. Post and shared-reading rows can carry an
 * image grid, and each gets its own adapter and picture listener, which open the image viewer with
 * the tapped position. The add or care button on post rows reaches the outside through the public
 * listener field, via AddFriendClickListener.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.ImageAdapter;
import cn.quatabex.myboker.adapter.MoreCommentImageAdapter;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.HomeRecomendBean;
import cn.quatabex.myboker.bean.QuanZiDetailActionalCommentResultBean;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.util.LogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can serve many rows, since per-row data comes only through bind's arguments; the
 * listener field is the only state clicks read.
 */
public class QuanZiDetailBinder implements RecyclerViewAdapter.ItemBinder {

    private List<ListItem> items = new ArrayList<>();
    /**
     * Public and read directly by AddFriendClickListener when clicked; it may stay null, in which
     * case clicks do nothing.
     */
    public OnAddClickListener listener;
    private List<HomeRecomendBean.DataBean> recommendBeans = new ArrayList<>();

    /**
     * The views for both the post layout and the comment layout are looked up on every call,
     * whichever branch runs.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, final Context context) {
        CircleImageView cvHead = (CircleImageView) holder.findView(R.id.civ_quanzi_detail_friend_icon);
        TextView tvName = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_name);
        TextView tvType = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_type);
        TextView tvAdd = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_add_friend);
        TextView tvContent = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_comment);
        RecyclerView mMyGridView = (RecyclerView)holder.findView(R.id.mgv_quanzi_detail_friend_picture);
        TextView tvTime = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_commend_time);

        TextView tvBodyContent = (TextView) holder.findView(R.id.tv_item_quanzi_detail_body1_conment);
        CircleImageView cvBodyIcon = (CircleImageView) holder.findView(R.id.civ_item_quanzi_detail_body1_icon);
        TextView tvBodyName = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_name);
        TextView tvBodyType = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_type);
        TextView tvBodyTime = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_commend_time);
        TextView tvBodyContent2 = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_comment);
        // A null item, or one of none of the three handled types, leaves the recycled row showing
        // whatever it was last bound with.
        if (item == null){
            return;
        }else if(item instanceof QuanZiResultBean.DataBean){
            QuanZiResultBean.DataBean quanZiResultBean = (QuanZiResultBean.DataBean) item;
            LogUtil.debug("QuanZiDetailActivity", "=====quanZiResultBean==" + quanZiResultBean);
            if(quanZiResultBean == null){
                return;
            }
            // Glide is started from the application context, so the load is not tied to an
            // activity's lifecycle; the logo shows while loading and on failure.
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(quanZiResultBean.getHeadImgUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(cvHead);
            LogUtil.debug("QuanZiDetailActivity", "=====getHeadImgUrl==" + quanZiResultBean.getHeadImgUrl());
            // Relation status 1 renders the button in the followed style, with cared text, cared
            // background and normal button colour.
            if(quanZiResultBean.getRelationStatus() == 1){
                tvType.setText(R.string.string_tv_from_boker);
                tvAdd.setBackgroundResource(R.drawable.shape_cared_bg);
                tvAdd.setText(R.string.string_tv_friend_cared);
                tvAdd.setTextColor(context.getResources().getColor(R.color.btn_normal));
                tvAdd.setVisibility(View.VISIBLE);
            }else if(quanZiResultBean.getRelationStatus() == 2){
                tvType.setText("自己");
                tvAdd.setVisibility(View.GONE);
            }else{
                tvType.setText(R.string.string_tv_from_boker);
                tvAdd.setVisibility(View.VISIBLE);
                tvAdd.setText(R.string.string_tv_add_care);
                tvAdd.setTextColor(context.getResources().getColor(R.color.color_back));
                tvAdd.setBackgroundResource(R.drawable.shape_uncare_bg);
            }
            tvContent.setText(quanZiResultBean.getShareContent());
            tvName.setText(quanZiResultBean.getNickName());
            tvTime.setText(quanZiResultBean.getPubDate());

            // A new click listener is attached on each bind; it captures only this binder, not the
            // item, so every post row triggers the same onAddClick.
            tvAdd.setOnClickListener(new AddFriendClickListener(this));
            List<QuanZiResultBean.DataBean.ImageListBean> mItemMessages= quanZiResultBean.getShareReadingImageList();
            // Both a null list and an empty list hide the grid, so a recycled row never keeps an
            // earlier item's pictures.
            if(mItemMessages != null && mItemMessages.size()>0){
                // Three columns: for example 5 images lay out as 3 in the first row and 2 in the
                // second.
                mMyGridView.setLayoutManager(new GridLayoutManager(context,3));
                ImageAdapter mMQuanziAdapter = new ImageAdapter(context,mItemMessages);
                mMyGridView.setAdapter(mMQuanziAdapter);
                // This loop only logs each image URL; it changes nothing in the list or the views.
                for (int i = 0; i < mItemMessages.size(); i++) {
                    QuanZiResultBean.DataBean.ImageListBean imageListBean = mItemMessages.get(i);
                    LogUtil.info("mMQuanziAdapter","===getImageUrl=="+imageListBean.getImageUrl());
                }
                LogUtil.info("mMQuanziAdapter","===mMQuanziAdapter=="+mItemMessages.size());
                mMyGridView.setVisibility(View.VISIBLE);
                // 设置图片监听器
                mMQuanziAdapter.setItemPositionCallback(new QuanZiDetailPictureListener(this,mItemMessages,context));
            }else {
                // Hiding matters here because the same grid view was possibly made visible for
                // another item before recycling.
                mMyGridView.setVisibility(View.GONE);
            }
            LogUtil.debug("QuanZiDetailActivity", "=====BodyType==" + quanZiResultBean.getNickName());
        }else if(item instanceof QuanZiDetailActionalCommentResultBean.DataBean){
            QuanZiDetailActionalCommentResultBean.DataBean dataBean = (QuanZiDetailActionalCommentResultBean.DataBean) item;
            LogUtil.debug("QuanZiDetailActivity", "=====BodyType2==" + dataBean);
            if(dataBean == null){
                return;
            }
            // The first body text view is always hidden; the comment text goes to the second one
            // below.
            tvBodyContent.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(dataBean.getHeadImgUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(cvBodyIcon);
            tvBodyName.setText(dataBean.getNickName());
            tvBodyTime.setText(dataBean.getPubDate());
            tvBodyContent2.setText(dataBean.getComment());
            // Same status codes as posts (1 followed, 2 self), but here they only pick the type
            // label, falling back to the app-name string.
            if(dataBean.getRelationStatus()==1){
                tvBodyType.setText(R.string.string_tv_friend_cared);
            }else if(dataBean.getRelationStatus()==2){
                tvBodyType.setText(R.string.string_tv_me);
            }else{
                tvBodyType.setText(R.string.BOKER);
            }
            LogUtil.debug("QuanZiDetailActivity", "=====BodyType2==" + dataBean.getNickName());
        }else if(item instanceof ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean){
            ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean shareReadingListBean = (ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean) item;

            LogUtil.debug("QuanZiDetailActivity", "=====ShareReadingListBean==" + shareReadingListBean);
            if(shareReadingListBean == null){
                return;
            }
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(shareReadingListBean.getHeadImgUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(cvHead);
            LogUtil.debug("QuanZiDetailActivity", "=====getHeadImgUrl==" + shareReadingListBean.getHeadImgUrl());
            // Hidden before the status check, so none of the branches below can show the button.
            tvAdd.setVisibility(View.GONE);
            if(shareReadingListBean.getRelationStatus() == 1){
                tvType.setText(R.string.string_tv_from_boker);
            }else if(shareReadingListBean.getRelationStatus() == 2){
                tvType.setText("自己");
            }else{
                tvType.setText(R.string.string_tv_from_boker);
            }
            tvContent.setText(shareReadingListBean.getShareContent());
            tvName.setText(shareReadingListBean.getNickName());
            tvTime.setText(shareReadingListBean.getPubDate());

            // These images use a different bean type, hence MoreCommentImageAdapter and
            // FriendMorePictureListener rather than ImageAdapter and the detail picture listener.
            List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean> mItemMessages= shareReadingListBean.getShareReadingImageList();
            if(mItemMessages != null && mItemMessages.size()>0){
                mMyGridView.setLayoutManager(new GridLayoutManager(context,3));
                MoreCommentImageAdapter mMQuanziAdapter = new MoreCommentImageAdapter(context,mItemMessages);
                mMyGridView.setAdapter(mMQuanziAdapter);
                for (int i = 0; i < mItemMessages.size(); i++) {
                    ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean imageListBean = mItemMessages.get(i);
                    LogUtil.info("mMQuanziAdapter","===getImageUrl=="+imageListBean.getImageUrl());
                }
                LogUtil.info("mMQuanziAdapter","===mMQuanziAdapter=="+mItemMessages.size());
                mMyGridView.setVisibility(View.VISIBLE);
                // 设置图片监听器
                mMQuanziAdapter.setItemPositionCallback(new FriendMorePictureListener(this,mItemMessages,context));
            }else {
                mMyGridView.setVisibility(View.GONE);
            }
            LogUtil.debug("QuanZiDetailActivity", "=====BodyType==" + shareReadingListBean.getNickName());

        }
    }
    /**
     * Can be called at any time; rows already bound pick up the new listener on their next click.
     */
    public void setListener(OnAddClickListener listener){
        this.listener = listener;
    }
    public  interface OnAddClickListener{
        void onAddClick();
    }
}
