package cn.quatabex.myboker.presenter.contract;

import cn.quatabex.myboker.bean.ReturnBookPayBookInfoBean;
import java.util.List;

/**
 * The bought books waiting in a bookcase, and taking them.
 */
public interface ITakeBooksPresenter {
    void fetchBooks(String bookCaseId);
    void buildWriteAndTakeJson(List<ReturnBookPayBookInfoBean> books);
}
