/*
 * Binds one post of the circle feed and wires its clicks to an OnQuanziActionListener set with
 * setListener. The care button's text and background follow the post's relation status, and
 * pictures get a three-column grid with a fresh ImageAdapter on each bind. Click handlers are
 * created per bind, and the avatar handler reads the listener field only when tapped, so it may be
 * set after the list is shown.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.ImageAdapter;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.QuanZiResultBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds a post of the circle feed: avatar (tap → the poster's page), name, relation, text,
 * pictures (tap → the image viewer) and time. Other rows (the footer) bind nothing here.
 */
public class QuanziBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Read at click time by QuanZiCareListener.
     */
    OnQuanziActionListener listener;

    @Override
    public void bind(final RecyclerViewAdapter.MyViewHolder holder, ListItem item, int position, Context context) {
        if (!(item instanceof QuanZiResultBean.DataBean)) {
            return;
        }
        QuanZiResultBean.DataBean bean = (QuanZiResultBean.DataBean) item;
        CircleImageView cvHead = (CircleImageView) holder.findView(R.id.civ_quanzi_detail_friend_icon);
        TextView tvName = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_name);
        TextView tvType = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_type);
        TextView tvCare = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_add_friend);
        TextView tvContent = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_comment);
        RecyclerView rvPictures = (RecyclerView) holder.findView(R.id.mgv_quanzi_detail_friend_picture);
        TextView tvTime = (TextView) holder.findView(R.id.tv_quanzi_detail_friend_commend_time);

        // asBitmap loads a still image; logo200 shows while loading and if the avatar fails.
        Glide.with(MybokerApplication.context).load(bean.getHeadImgUrl()).asBitmap()
                .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(cvHead);
        cvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is taken at tap time, not bind time, so it follows the row
                    // after rows above are added or removed; it can be RecyclerView.NO_POSITION
                    // (-1) when the row has no current adapter position, and the same value fills
                    // both arguments.
                    listener.onImageClick(holder.getAdapterPosition(), holder.getAdapterPosition());
                }
            }
        });
        tvName.setText(bean.getNickName());
        // 2 is my own post: no care button then.
        if (bean.getRelationStatus() == 2) {
            tvType.setText(R.string.string_tv_me);
            tvCare.setVisibility(View.GONE);
        } else {
            tvType.setText(R.string.string_tv_from_boker);
            // Made visible again because a recycled holder may have hidden it for the user's own
            // post.
            tvCare.setVisibility(View.VISIBLE);
            // Status 1 shows the cared text and background; any other value, e.g. 0, shows
            // add-care.
            tvCare.setText(bean.getRelationStatus() == 1 ? R.string.string_tv_friend_cared : R.string.string_tv_add_care);
            tvCare.setBackgroundResource(bean.getRelationStatus() == 1 ? R.drawable.shape_cared_bg : R.drawable.shape_uncare_bg);
            // The care listener keeps the bind-time position and this bean.
            tvCare.setOnClickListener(new QuanZiCareListener(this, position, bean));
        }
        tvContent.setText(bean.getShareContent());
        tvTime.setText(bean.getPubDate());

        List<QuanZiResultBean.DataBean.ImageListBean> pictures = bean.getShareReadingImageList();
        // With no pictures the grid is hidden; otherwise it is shown with a new three-column
        // layout.
        if (pictures != null && pictures.size() > 0) {
            rvPictures.setLayoutManager(new GridLayoutManager(context, 3));
            ImageAdapter imageAdapter = new ImageAdapter(context, pictures);
            // The picture listener gets the whole picture list and the context along with this
            // binder.
            imageAdapter.setItemPositionCallback(new QuanZiPictureListener(this, pictures, context));
            rvPictures.setAdapter(imageAdapter);
            rvPictures.setVisibility(View.VISIBLE);
        } else {
            rvPictures.setVisibility(View.GONE);
        }
    }

    public void setListener(OnQuanziActionListener listener) {
        this.listener = listener;
    }

    public interface OnQuanziActionListener {
        /**
         * The care button of a post; isChecked tells whether its poster is followed already.
         */
        void onFriendCareChanged(int position, boolean isChecked);

        /**
         * The poster's avatar.
         */
        void onImageClick(int adapterPosition, int adapterPosition1);
    }
}
