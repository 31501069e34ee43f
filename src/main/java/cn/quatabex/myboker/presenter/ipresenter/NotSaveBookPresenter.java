package cn.quatabex.myboker.presenter.ipresenter;

/**
 * The member's books not yet put into a bookcase.
 */
public interface NotSaveBookPresenter {

    void loadNotSavedBooks();
}
