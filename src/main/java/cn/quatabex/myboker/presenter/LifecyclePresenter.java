package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.presenter.contract.AddressPresenter2;
import cn.quatabex.myboker.view.fragment.contract.AddressView2;

/**
 * Presenter of the default-address page; it keeps the page it serves.
 */
public class LifecyclePresenter implements AddressPresenter2 {
    private AddressView2 view;

    public LifecyclePresenter(AddressView2 view) {
        this.view = view;
    }
}
