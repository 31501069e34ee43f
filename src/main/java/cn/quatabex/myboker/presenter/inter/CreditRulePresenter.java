package cn.quatabex.myboker.presenter.inter;

/**
 * 信用规则的presenter，规则页的内容写在布局中
 */
public interface CreditRulePresenter {
}
