package cn.quatabex.myboker.bean;

/**
 * One entry of the login/register intro list: a title string id and an icon id.
 */
public class LoginAndRegistBean {

    private int titleId;
    private int iconId;

    public LoginAndRegistBean(int titleId, int iconId) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getIconId() {
        return iconId;
    }
}
