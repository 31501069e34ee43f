/*
 * Opens the full-size image viewer for a friend's shared-reading images when one grid cell is
 * tapped. It packs the whole image list, the tapped position and a type code into a Bundle. It
 * then asks the hosting QuanZiDetailActivity to navigate. The context passed in must be that
 * activity, or the cast in onPositionSelected throws.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.os.Bundle;

import cn.quatabex.myboker.adapter.BaseAdapter;
import cn.quatabex.myboker.bean.ScanCodeAddFriendResultBean;
import cn.quatabex.myboker.view.act.ImageLageActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;

import java.io.Serializable;
import java.util.List;

class FriendMorePictureListener implements BaseAdapter.ItemPositionCallback {
    private final QuanZiDetailBinder mQuanziAdapter;
    private final List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean> mItemMessages;
    private final Context context;
    FriendMorePictureListener(QuanZiDetailBinder mQuanziAdapter, List<ScanCodeAddFriendResultBean.DataBean.ShareReadingListBean.ShareReadingImageListBean> mItemMessages, Context context) {
        this.mQuanziAdapter=mQuanziAdapter;
        this.mItemMessages=mItemMessages;
        this.context=context;
    }

    @Override
    public void onPositionSelected(int position) {
        Bundle bundle = new Bundle();
        // The list is put in as a Serializable, so the list object handed to the constructor must
        // implement Serializable or this cast throws.
        bundle.putSerializable("friend_info_more_picture_bean", (Serializable) mItemMessages);
        bundle.putInt("picture_position",position);
        // Type 2 goes with the "friend_info_more_picture_bean" key, whereas the detail and main
        // picture listeners send type 1 with "quanzi_picture_bean", so the viewer can tell which
        // key and element type to read.
        bundle.putInt("picture_type",2);
        ((QuanZiDetailActivity)context).navigateTo(ImageLageActivity.class, false, null, bundle);
    }
}
