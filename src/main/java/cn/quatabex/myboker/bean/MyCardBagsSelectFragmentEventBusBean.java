/*
 * Bundles four values into one object with plain accessors: a buy flag, a card type name, a member
 * status number and a count of remaining days.
 */
package cn.quatabex.myboker.bean;

public class MyCardBagsSelectFragmentEventBusBean {

    /**
     * Until set, the flag reads false, memberVipStatus and surplusDays read 0, and
     * cardBagsTypeName reads null.
     */
    private boolean isSelectCardBagsBuy;//1. 充值
    private String cardBagsTypeName;    //2. 会员卡种类的名字
    private int memberVipStatus;  // 3.是否是普通会员的标识
    private int surplusDays;     //4.会员剩余时间

    public int getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public int getMemberVipStatus() {
        return memberVipStatus;
    }

    public void setMemberVipStatus(int memberVipStatus) {
        this.memberVipStatus = memberVipStatus;
    }

    public String getCardBagsTypeName() {
        return cardBagsTypeName;
    }

    public void setCardBagsTypeName(String cardBagsTypeName) {
        this.cardBagsTypeName = cardBagsTypeName;
    }

    public boolean isSelectCardBagsBuy() {
        return isSelectCardBagsBuy;
    }

    public void setSelectCardBagsBuy(boolean selectCardBagsBuy) {
        isSelectCardBagsBuy = selectCardBagsBuy;
    }
}
