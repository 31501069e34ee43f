package cn.quatabex.myboker.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Shows the default picture where a picture of the HTML text could not be loaded.
 */
class HtmlPlaceholderTarget extends SimpleTarget<Bitmap> {
    final HtmlImageGetter getter;
    final HtmlImageGetter.ImageDrawable drawable;

    HtmlPlaceholderTarget(HtmlImageGetter getter) {
        this.getter = getter;
        this.drawable = getter.drawable;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        HtmlImageTarget.show(getter, drawable, resource);
    }
}
