package cn.quatabex.myboker.presenter.contract;

/**
 * Sharing books by scanning them: the scanned books, their library codes and descriptions, and
 * the location they are shared from.
 */
public interface ShareBookContract {

    void startLocation();

    void stopLocation();

    /**
     * scanState 1: a book's ISBN; 2: a library code for a book in the list.
     */
    void handleScanResult(String result, int scanState);

    void setBookLibCode(int index, String libCode);

    void setDescription(int index, String description);

    void onDescriptionDialogClosed();

    void dismissLoading();

    void deleteBook(int index);

    void shareBooks();
}
