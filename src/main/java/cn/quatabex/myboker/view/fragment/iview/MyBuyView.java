package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.MyBuyBean;
import java.util.List;

/**
 * List of books bought and not yet taken.
 */
public interface MyBuyView {
    void showBuyList(List<MyBuyBean.DataBean> bookList);
    void showRefreshing();
    void hideRefreshing();
}
