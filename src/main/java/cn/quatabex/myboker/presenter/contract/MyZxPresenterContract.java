package cn.quatabex.myboker.presenter.contract;

/**
 * Scan screen: tells what a scanned code is (a bookcase or a book).
 */
public interface MyZxPresenterContract {

    void parseCode(String result);
}
