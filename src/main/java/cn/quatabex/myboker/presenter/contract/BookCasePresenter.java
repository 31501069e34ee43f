/*
 * One call that loads a bookcase identified by its string code.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 扫描的书柜：各层和各层的书
 */
public interface BookCasePresenter {
    void loadBookCase(String bookCaseCode);
}
