package cn.quatabex.myboker.presenter.contract;

/**
 * The member's books stored in bookcases.
 */
public interface MyStoragedPresenter {

    void loadMemberBooks();
}
