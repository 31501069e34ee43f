/*
 * Supplies zoomable full-size pages for ImageLageActivity's viewer, one PhotoView per list item.
 * The activity's pictureType decides how each untyped list element is cast to read its image URL.
 * Glide then loads that URL into the new page, showing the same image as placeholder and on error.
 * Each page view is also its own key, which is why isViewFromObject compares by identity and
 * destroyItem removes the object directly.
 */
package cn.quatabex.myboker.view.act;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

class ImageLagePagerAdapter extends PagerAdapter {
    final ImageLageActivity activity;
    /**
     * Raw list whose element type must match pictureType; a mismatch makes the cast in
     * instantiateItem throw ClassCastException.
     */
    final List imageList;
    ImageLagePagerAdapter(ImageLageActivity activity, List imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = null;
        PhotoView photoView = new PhotoView(activity);
        // picture type: 1 = circle images, 2 = scanned share-reading images
        switch (activity.pictureType) {
            case 1:
                imageUrl = ((QuanZiResultBean.DataBean.ImageListBean)imageList.get(position)).getImageUrl();
                break;
            case 2:
                imageUrl = ((ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean) imageList.get(position)).getImageUrl();
                break;
        }
        // For a pictureType other than 1 or 2, imageUrl is still null when it reaches Glide.
        com.bumptech.glide.Glide.with(activity).load(imageUrl).asBitmap().error(R.mipmap.ufriend_booker_2)
                .placeholder(R.mipmap.ufriend_booker_2).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
