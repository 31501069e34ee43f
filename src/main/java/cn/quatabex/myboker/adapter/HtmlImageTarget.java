package cn.quatabex.myboker.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts a loaded picture of the HTML text into the drawable that getDrawable handed out for it,
 * scaled to the screen width, and lays the text out again.
 */
class HtmlImageTarget extends SimpleTarget<Bitmap> {
    final HtmlImageGetter getter;
    /**
     * The drawable of this picture; the getter's field moves on to the next picture.
     */
    final HtmlImageGetter.ImageDrawable drawable;

    HtmlImageTarget(HtmlImageGetter getter) {
        this.getter = getter;
        this.drawable = getter.drawable;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        show(getter, drawable, resource);
    }

    static void show(HtmlImageGetter getter, HtmlImageGetter.ImageDrawable drawable, Bitmap resource) {
        int width = getter.width;
        int height = resource.getWidth() == 0 ? 0 : resource.getHeight() * width / resource.getWidth();
        drawable.bitmap = height == 0 ? resource : Bitmap.createScaledBitmap(resource, width, height, true);
        drawable.setBounds(0, 0, drawable.bitmap.getWidth(), drawable.bitmap.getHeight());
        getter.textView.setText(getter.textView.getText());
    }
}
