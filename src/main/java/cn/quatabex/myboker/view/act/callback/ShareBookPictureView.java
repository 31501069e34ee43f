package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.ShareBookPictureBean;

import java.util.List;

/**
 * Picture screen; list and single picture URL arrive separately, with refresh and empty states
 * and a loading dialog.
 */
public interface ShareBookPictureView {

    void showPictures(List<ShareBookPictureBean> dataBean);

    void openLoadingDialog();

    void showEmpty();

    void closeLoadingDialog();

    void hideLoading();

    void showPictureUrl(String url);

    void showRefresh();
}
