/*
 * Mutable holder for values a caller stores and later reads: an int type, an amount and a yield,
 * head icon and nick name strings, two flags and a message count. Each getter returns the last
 * stored value or Java's default, and nothing is computed or checked.
 */
package cn.quatabex.myboker.bean;

public class PersonalCenterReturnShowEventBus {

    private int type;

    private double amount;

    private String headIcon;
    private String nickName;

    /**
     * The boolean fields isCertifyTrueName and isDeposit keep their "is" prefix only in the
     * getters. Their setters are setCertifyTrueName and setDeposit, and the setter parameters drop
     * the prefix, so a bare assignment reaches the field.
     */
    private boolean isCertifyTrueName;

    /**
     * messageCount and amount accept any value, including negatives; no bounds are applied.
     */
    private int messageCount;

    private double yield;

    private boolean isDeposit;

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public double getYield() {
        return yield;
    }

    public void setYield(double yield) {
        this.yield = yield;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public boolean isCertifyTrueName() {
        return isCertifyTrueName;
    }

    public void setCertifyTrueName(boolean certifyTrueName) {
        isCertifyTrueName = certifyTrueName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
