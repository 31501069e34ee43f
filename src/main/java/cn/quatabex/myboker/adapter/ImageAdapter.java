/*
 * Inflates one picture cell for each image of a circle post and loads its URL through Glide, with
 * a placeholder while loading and a different picture on failure. Each bind attaches click and
 * long-press listener objects that hold this adapter and the cell's position.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanZiResultBean;

import java.util.List;

/**
 * Picture grid of a circle post; a tap reports the picture's position.
 */
public class ImageAdapter extends BaseAdapter<ImageAdapter.ImageHolder> {
    private final Context context;
    private final List<QuanZiResultBean.DataBean.ImageListBean> images;

    public ImageAdapter(Context context, List<QuanZiResultBean.DataBean.ImageListBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // MoreCommentImageAdapter reuses ImageHolder, so the item_quanzi_picture layout must keep
        // its iv_item_quanzi_picture view for both adapters.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_quanzi_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // The application Context makes the load follow the app's lifecycle, not the screen's.
        Glide.with(MybokerApplication.context).load(images.get(position).getImageUrl()).asBitmap()
                .error(R.mipmap.ufriend_booker_2).placeholder(R.mipmap.ubooker_picture).into(holder.picture);
        // New listeners are made on each bind and keep the position from the moment of binding.
        holder.itemView.setOnClickListener(new BaseItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new BaseItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images == null ? 0 : images.size();
    }

    /**
     * Static and package-private, so other adapters in this package can build it without an
     * ImageAdapter instance.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        ImageHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.iv_item_quanzi_picture);
        }
    }
}
