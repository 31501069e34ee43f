package cn.quatabex.myboker.bean;

/**
 * Event for the login screens: jumpType 0 go to login, 2 signed in, 3 signed out.
 */
public class JumpLoginAndRegistFragmentBean {

    private int jumpType;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
