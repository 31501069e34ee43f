/*
 * Callbacks for the credit-rules screen: the rules reply, and showing or hiding the loading
 * indicator.
 */
package cn.quatabex.myboker.view.fragment.inter;

import cn.quatabex.myboker.bean.BelieveRulersResultBean;

/**
 * 信用规则页
 */
public interface CreditRuleView {
    void showRulers(BelieveRulersResultBean believeRulersResultBean);

    void hideLoading();

    void showLoading();
}
