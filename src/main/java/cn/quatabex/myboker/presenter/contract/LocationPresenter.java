/*
 * Three lookups take a latitude and longitude; requestBookCases identifies the book by isbnId
 * alone.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 地图上的书柜：附近有某本书的书柜、可预借某本书的书柜、可还书的书柜
 */
public interface LocationPresenter {
    void searchNearBookCases(String bookName, double latitude, double longitude, long isbnId);

    void loadLastAtms(String bookName, double latitude, double longitude, long isbnId);

    void requestBookCases(long isbnId);

    void loadReturnAtms(double latitude, double longitude);
}
