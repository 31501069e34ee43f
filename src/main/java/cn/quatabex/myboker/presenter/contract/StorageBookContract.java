package cn.quatabex.myboker.presenter.contract;

/**
 * Taking a stored book back.
 */
public interface StorageBookContract {

    /**
     * takeType 1: from the bookcase deviceId; 2: sent to address.
     */
    void takeStorageBook(long memberBookId, int takeType, int deviceId, String address);
}
