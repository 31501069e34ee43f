/*
 * Loads a bookcase by its numeric deviceId, filtered by a book name.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 附近书柜的各层和书，可按书名搜索
 */
public interface NearBookCasePresenterContract {
    void loadNearBokers(int deviceId, String bookName);
}
