/*
 * Opens the full-size image viewer for a circle post's pictures on the detail screen. The tapped
 * position and the full image list go into a Bundle with type code 1. The hosting
 * QuanZiDetailActivity then navigates to the viewer. The context must be that activity or the cast
 * in onPositionSelected throws.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.os.Bundle;

import cn.quatabex.myboker.adapter.BaseAdapter;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.view.act.ImageLageActivity;
import cn.quatabex.myboker.view.act.QuanZiDetailActivity;

import java.io.Serializable;
import java.util.List;

class QuanZiDetailPictureListener implements BaseAdapter.ItemPositionCallback {
    private final QuanZiDetailBinder mQuanziAdapter;
    private final List<QuanZiResultBean.DataBean.ImageListBean> mItemMessages;
    private final Context context;
    QuanZiDetailPictureListener(QuanZiDetailBinder mQuanziAdapter, List<QuanZiResultBean.DataBean.ImageListBean> mItemMessages, Context context) {
        this.mQuanziAdapter=mQuanziAdapter;
        this.mItemMessages=mItemMessages;
        this.context=context;
    }

    @Override
    public void onPositionSelected(int position) {
        Bundle bundle = new Bundle();
        // The image list must be a Serializable list implementation; the cast throws otherwise.
        bundle.putSerializable("quanzi_picture_bean", (Serializable) mItemMessages);
        bundle.putInt("picture_position",position);
        // Type 1 pairs with the "quanzi_picture_bean" key; the friend shared-reading listener uses
        // type 2 and a different key.
        bundle.putInt("picture_type",1);
        ((QuanZiDetailActivity)context).navigateTo(ImageLageActivity.class, false, null, bundle);
    }
}
