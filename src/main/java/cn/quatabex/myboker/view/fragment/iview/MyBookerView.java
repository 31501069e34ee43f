package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 个人中心界面
 */
public interface MyBookerView {
    /**
     * Opens the loading dialog while the member's data is requested.
     */
    void showLoginPrompt();

    /**
     * Closes the loading dialog opened by showLoginPrompt.
     */
    void logout();

    void showMemberCard(MyCardsBagsItemBean data);

    void refreshCounts(PhoneLoginResultBean.DataBean beanData);
}
