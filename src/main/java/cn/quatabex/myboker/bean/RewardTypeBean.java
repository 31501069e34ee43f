/*
 * Wraps a single reward-type string behind a getter and setter; it is null until set.
 */
package cn.quatabex.myboker.bean;

public class RewardTypeBean {

    private String RewardType;

    public String getRewardType() {
        return RewardType;
    }

    public void setRewardType(String rewardType) {
        RewardType = rewardType;
    }
}
