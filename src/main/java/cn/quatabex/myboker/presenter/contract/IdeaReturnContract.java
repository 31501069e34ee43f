/*
 * Submitting takes text plus tag strings; the types and the paged past records load separately.
 */
package cn.quatabex.myboker.presenter.contract;

import java.util.List;

/**
 * 意见反馈：提交反馈、反馈类型、我的反馈记录（分页）
 */
public interface IdeaReturnContract {
    void submitIdea(String ideaContent, List<String> stringTag);

    void loadIdeaTypes();

    void loadIdeaRecords(int pageIndex, int pageSize);
}
