package cn.quatabex.myboker.presenter.contract;

import java.util.List;

/**
 * Putting books into a bookcase: starts the storing and asks how far it got.
 */
public interface StorageProgressContract {

    void requestAmountBooks(String deviceNo, List<Long> memberBookIds);

    void requestState();
}
