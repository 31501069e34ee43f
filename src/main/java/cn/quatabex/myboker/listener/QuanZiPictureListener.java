/*
 * Opens the image viewer from the main screen's circle list, sending the image list, the tapped
 * position and type 1 in a Bundle. Unlike the detail listener, it casts the context to
 * MainActivity, so it only works when created with that activity's context.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.os.Bundle;

import cn.quatabex.myboker.adapter.BaseAdapter;
import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.view.act.ImageLageActivity;
import cn.quatabex.myboker.view.act.MainActivity;

import java.io.Serializable;
import java.util.List;

class QuanZiPictureListener implements BaseAdapter.ItemPositionCallback {
    private final QuanziBinder mQuanziAdapter;
    private final List<QuanZiResultBean.DataBean.ImageListBean> mItemMessages;
    private final Context context;
    QuanZiPictureListener(QuanziBinder mQuanziAdapter, List<QuanZiResultBean.DataBean.ImageListBean> mItemMessages, Context context) {
        this.mQuanziAdapter=mQuanziAdapter;
        this.mItemMessages=mItemMessages;
        this.context=context;
    }

    @Override
    public void onPositionSelected(int position) {
        Bundle bundle = new Bundle();
        // Same key and type as the detail picture listener, so the viewer reads both the same way;
        // the list must be Serializable for the cast.
        bundle.putSerializable("quanzi_picture_bean", (Serializable) mItemMessages);
        bundle.putInt("picture_position",position);
        bundle.putInt("picture_type",1);
        ((MainActivity)context).navigateTo(ImageLageActivity.class, false, null, bundle);
    }
}
