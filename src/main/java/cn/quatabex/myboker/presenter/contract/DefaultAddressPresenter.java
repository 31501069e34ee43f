package cn.quatabex.myboker.presenter.contract;

/**
 * Presenter of the default-address page (DefaultAdressFragment).
 */
public interface DefaultAddressPresenter {
}
