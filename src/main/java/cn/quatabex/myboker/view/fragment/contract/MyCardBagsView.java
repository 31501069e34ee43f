package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.MyCardBagsListResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;

/**
 * Member card screens: the member's own card (MyCardBagsFragment) and the cards on sale
 * (MyCardBagsBuyFragment). Each screen implements its own part; the rest does nothing there.
 */
public interface MyCardBagsView {
    void showCardBagsList(MyCardBagsListResultBean cardBagsListBean);

    void hideLoading();

    void closePage();

    default void showCardBags(MyCardsBagsItemBean bagItemBean) {
    }

    default void onCardBagsItemSelected(MyCardsBagsItemBean itemBean) {
    }

    default void showCardBagsLoading() {
    }

    default void showCardBagsListLoading() {
    }
}
