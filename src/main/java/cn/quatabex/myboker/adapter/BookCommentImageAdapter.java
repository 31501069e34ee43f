/*
 * Shows a comment's pictures as cells built in code, each loaded from its URL through Glide, with
 * the app logo shown while loading and on failure. Each bind attaches click and long-press
 * listener objects that hold this adapter and the cell's position.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.util.DensityUtil;

import java.util.List;

/**
 * Picture grid of a book comment; a tap reports the picture's position.
 */
public class BookCommentImageAdapter extends BaseAdapter<BookCommentImageAdapter.PictureHolder> {
    private final Context context;
    private final List<BorrowBookDetailCommentBean.DataBean.ImageListBean> images;

    public BookCommentImageAdapter(Context context, List<BorrowBookDetailCommentBean.DataBean.ImageListBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no layout file: the cell is a bare ImageView, 90 dp square with 4 dp margins on
        // each side, so each cell takes 98 dp of grid space.
        ImageView picture = new ImageView(context);
        int size = DensityUtil.dip2px(context, 90);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int margin = DensityUtil.dip2px(context, 4);
        params.setMargins(margin, margin, margin, margin);
        picture.setLayoutParams(params);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PictureHolder(picture);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        // Loading through the application Context ties the request to the app's lifecycle rather
        // than to the screen's.
        Glide.with(MybokerApplication.context).load(images.get(position).getImageUrl()).asBitmap()
                .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(holder.picture);
        holder.itemView.setOnClickListener(new BaseItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new BaseItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing instead of throwing.
        return images == null ? 0 : images.size();
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        PictureHolder(ImageView picture) {
            super(picture);
            this.picture = picture;
        }
    }
}
