/*
 * Carries the values of one return-and-pay post: amount, channel, member, pay type and reward,
 * plus the book entries and reward types it covers. All are reached through getters and setters
 * that do no checks.
 */
package cn.quatabex.myboker.bean;

import java.util.List;

public class ReturnPayPostBean {

    private double Amount;
    private int ChannelType;
    private int MemberID;
    private int PayType;
    private double Reward;

    /**
     * Reward types are held as one String rather than a list, so any list form has to be encoded
     * into and decoded from that string by the caller.
     */
    public String getRewardTypeBeanList() {
        return mRewardTypeBeanList;
    }

    public void setRewardTypeBeanList(String rewardTypeBeanList) {
        mRewardTypeBeanList = rewardTypeBeanList;
    }

    private String mRewardTypeBeanList;

    /**
     * Returns the held list reference itself, not a copy. It is null until
     * setReturnBookPayBookInfoBeen is called.
     */
    public List<ReturnBookPayBookInfoBean> getReturnBookPayBookInfoBeen() {
        return mReturnBookPayBookInfoBeen;
    }

    public void setReturnBookPayBookInfoBeen(List<ReturnBookPayBookInfoBean> returnBookPayBookInfoBeen) {
        mReturnBookPayBookInfoBeen = returnBookPayBookInfoBeen;
    }

    private List<ReturnBookPayBookInfoBean> mReturnBookPayBookInfoBeen;

    public int getChannelType() {
        return ChannelType;
    }

    public void setChannelType(int channelType) {
        ChannelType = channelType;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getReward() {
        return Reward;
    }

    public void setReward(double reward) {
        Reward = reward;
    }
}
