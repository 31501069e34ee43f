/*
 * One call that sends the new nick name as plain text.
 */
package cn.quatabex.myboker.presenter.ipresenter;

/**
 * 修改昵称
 */
public interface INickPresenter {

    void updateNickName(String nickName);
}
