/*
 * Single callback that receives the share info bean for a book.
 */
package cn.quatabex.myboker.view.act.callback;

import cn.quatabex.myboker.bean.ShareBookInfoBean;

public interface ShareBookInfoView {

    void showShareInfo(ShareBookInfoBean result_data);
}
