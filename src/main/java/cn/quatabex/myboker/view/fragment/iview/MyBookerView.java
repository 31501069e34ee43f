/*
 * Callbacks for the personal-center screen: a loading indicator, the member card, and counts
 * refreshed from the member record.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;

/**
 * 个人中心界面
 */
public interface MyBookerView {
    void showLoading();

    void hideLoading();

    void showMemberCard(MyCardsBagsItemBean data);

    void refreshCounts(PhoneLoginResultBean.DataBean beanData);
}
