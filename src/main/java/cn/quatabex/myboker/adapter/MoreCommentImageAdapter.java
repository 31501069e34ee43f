/*
 * Shows the pictures of a shared reading with ImageAdapter's cell layout and holder and the same
 * loading and failure pictures, loading each URL through Glide. Each bind attaches click and
 * long-press listener objects that hold this adapter and the position.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean;

import java.util.List;

/**
 * Picture grid of a friend's shared reading (the friend page's posts); a tap reports the
 * picture's position.
 */
public class MoreCommentImageAdapter extends BaseAdapter<ImageAdapter.ImageHolder> {
    private final Context context;
    private final List<ShareReadingImageListBean> images;

    public MoreCommentImageAdapter(Context context, List<ShareReadingImageListBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ImageAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Borrows ImageAdapter's holder, so it relies on that holder's view lookup matching
        // item_quanzi_picture.
        return new ImageAdapter.ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_quanzi_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageAdapter.ImageHolder holder, int position) {
        Glide.with(MybokerApplication.context).load(images.get(position).getImageUrl()).asBitmap()
                .error(R.mipmap.ufriend_booker_2).placeholder(R.mipmap.ubooker_picture).into(holder.picture);
        holder.itemView.setOnClickListener(new BaseItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new BaseItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images == null ? 0 : images.size();
    }
}
