package cn.quatabex.myboker.presenter;

import cn.quatabex.myboker.presenter.contract.EmptyContract;
import cn.quatabex.myboker.view.fragment.contract.BokerSetView;

/**
 * Presenter of the settings page. Logging out is done on the device (MyBokerSetFragment), so it
 * sends no request.
 */
public class EmptyPresenter implements EmptyContract {
    BokerSetView view;

    public EmptyPresenter(BokerSetView view) {
        this.view = view;
    }
}
