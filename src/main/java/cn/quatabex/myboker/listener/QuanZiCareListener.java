package cn.quatabex.myboker.listener;

import android.view.View;

import cn.quatabex.myboker.bean.QuanZiResultBean;
import cn.quatabex.myboker.util.LogUtil;

/**
 * Forwards a care-button click with the row position and whether the poster was followed (relation
 * status 1) when the listener was made.
 */
class QuanZiCareListener implements View.OnClickListener{
    private final QuanZiResultBean.DataBean bean;
    private final QuanziBinder mQuanziAdapter;
    private final int position;

    /**
     * @param mQuanziAdapter 适配器
     * @param position 位置
     * @param bean 圈子数据
     */
    QuanZiCareListener(QuanziBinder mQuanziAdapter, int position, QuanZiResultBean.DataBean bean) {
        this.mQuanziAdapter=mQuanziAdapter;
        this.position=position;
        this.bean=bean;
    }
    @Override
    public void onClick(View v) {
        // The status passed on is the one captured at bind time. It is not re-read when the click
        // happens.
        LogUtil.debug("QuanZiAdapterListener","====positionClicck===="+position+"====isCareAbout=="+ bean.getRelationStatus());
        if(mQuanziAdapter.listener!=null){
            mQuanziAdapter.listener.onFriendCareChanged(position, bean.getRelationStatus() == 1);
        }
    }
}
