/*
 * Grid adapter that shows one square ImageView per comment image, loading each image URL with
 * Glide and showing a fixed add-picture icon for any null entry. Views are reused through
 * convertView, so every call sets the image again.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.util.ScreenUtil;

import java.util.List;

public class ImageGridAdapter extends android.widget.BaseAdapter {

    private List<BorrowBookDetailCommentBean.DataBean.ImageListBean> imageList;
    private Context context;
    public ImageGridAdapter(Context context, List<BorrowBookDetailCommentBean.DataBean.ImageListBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList==null ? 0 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList==null ? null : imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            //如果view为null的话就new一个imageview
            imageView = new ImageView(context);
            // Each cell side is a third of the screen width minus 50 px, e.g. a 1080 px wide
            // screen gives 1080/3-50 = 310 px.
            imageView.setLayoutParams(new AbsListView.LayoutParams(
                    (ScreenUtil.getScreenWidth(context)/3)-50, (ScreenUtil.getScreenWidth(context)/3)-50));
            // 增加下面决定图片的缩放方式
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView = imageView;
        } else {
            imageView = (ImageView) convertView;
        }
        // A null element, not a missing list, selects the add-picture icon. With a null list
        // getCount is 0 and no view is requested.
        if (getItem(position) == null) {
            imageView.setImageResource(R.mipmap.my_buy_comment_add_picture);
        } else {
            // error and placeholder both use the logo, so a failed or pending load still shows an
            // image.
            com.bumptech.glide.Glide.with(MybokerApplication.context).load(imageList.get(position).getImageUrl()).asBitmap()
                    .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(imageView);
        }
        return convertView;
    }

}
