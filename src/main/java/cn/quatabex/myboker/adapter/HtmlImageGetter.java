/*
 * Supplies drawables for images in HTML shown in a TextView, loading each image URL as a bitmap
 * with Glide. getDrawable returns a new ImageDrawable at once, stores it in the shared drawable
 * field and starts a load whose result goes to an HtmlImageTarget built with this getter. When
 * that load fails, onException starts a second load of the logo resource into an
 * HtmlPlaceholderTarget, also built with this getter.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ScreenUtil;

public class HtmlImageGetter implements Html.ImageGetter, com.bumptech.glide.request.RequestListener<String, Bitmap> {

    final int width;
    final int height;
    private Context context;
    TextView textView;
    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        // Screen size is read once here, so width and height stay fixed for the getter's life.
        width = ScreenUtil.getScreenWidth(context);
        height = ScreenUtil.getScreenHeight(context);
    }

    @Override
    public Drawable getDrawable(String url) {
        LogUtil.debug("MyHtmlImageGetter","===source===="+url);
        // Each call replaces the field, so it refers only to the drawable of the most recent
        // request.
        drawable = new ImageDrawable();
        com.bumptech.glide.Glide.with(context).load(url).asBitmap().listener(this).placeholder(R.mipmap.logo200).into(new HtmlImageTarget(this));
        return drawable;
    }

    // 加载失败时改为加载默认图片
    @Override
    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.logo200)).asBitmap().into(new HtmlPlaceholderTarget(this));
        // Returning false leaves Glide to run its own failure handling for the original target as
        // well.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide deliver the bitmap to the target as usual.
        return false;
    }

    /**设置加载的bitmap对象*/
    ImageDrawable drawable = null;
    public class ImageDrawable extends BitmapDrawable {

        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap!=null){
                // Draws the assigned bitmap at the top-left corner over whatever the base class
                // drew. Until a bitmap is assigned, only the base drawing appears.
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

}
