package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.presenter.contract.DefaultAddressPresenter;
import cn.quatabex.myboker.view.fragment.contract.DefaultAddressView;

/**
 * Presenter of the default-address page; it keeps the page it serves.
 */
public class LifecyclePresenter implements DefaultAddressPresenter {
    private DefaultAddressView view;

    public LifecyclePresenter(DefaultAddressView view) {
        this.view = view;
    }
}
