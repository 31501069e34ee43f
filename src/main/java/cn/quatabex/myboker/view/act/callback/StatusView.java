/*
 * Shared view states: empty, retry, and showing or hiding loading.
 */
package cn.quatabex.myboker.view.act.callback;

public interface StatusView {

    void showEmpty();

    void showRetry();

    void showLoading();

    void hideLoading();
}
