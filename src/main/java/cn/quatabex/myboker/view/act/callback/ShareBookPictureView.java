package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.ShareBookPictureBean;

import java.util.List;

/**
 * Picture screen; list and single picture URL arrive separately, with refresh, empty and retry
 * states.
 */
public interface ShareBookPictureView {

    void showPictures(List<ShareBookPictureBean> dataBean);

    void showRetry();

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showPictureUrl(String url);

    void showRefresh();
}
