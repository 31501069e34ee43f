/*
 * Backs a ListView-style grid from its own copy of a list of file paths, building square
 * ImageViews in code and reusing the ones the grid hands back. A null path draws the add-picture
 * tile; any other path is loaded from its file through Glide. updateItems replaces the whole copy
 * and asks the grid to redraw.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures picked from the phone (file paths). A null entry is the add-picture tile.
 */
public class PickedImageGridAdapter extends android.widget.BaseAdapter {
    private final Context context;
    /**
     * The adapter owns this list, so later changes to the caller's list are not seen until
     * updateItems is called; null entries are kept as add tiles.
     */
    private final List<String> paths = new ArrayList<>();

    public PickedImageGridAdapter(Context context, List<String> paths) {
        this.context = context;
        // addAll throws NullPointerException for a null list, so callers pass at least an empty
        // one.
        this.paths.addAll(paths);
    }

    /**
     * Shows this list from now on (a copy of it).
     */
    public void updateItems(List<String> items) {
        paths.clear();
        paths.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with a picture across updateItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Only new cells get a size and scale type; a recycled cell keeps them, since this adapter
        // only ever creates ImageViews. On a screen 1080 px wide, a cell is 1080 / 3 - 50 = 310 px
        // square.
        if (convertView == null) {
            // Square cells a third of the screen width, less 50 px, as in ImageGridAdapter.
            int size = ScreenUtil.getScreenWidth(context) / 3 - 50;
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        String path = paths.get(position);
        // Every bind sets an image, so a recycled cell never keeps the previous picture.
        if (path == null) {
            imageView.setImageResource(R.mipmap.my_buy_comment_add_picture);
        } else {
            Glide.with(context).load(new File(path)).asBitmap()
                    .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(imageView);
        }
        return imageView;
    }
}
