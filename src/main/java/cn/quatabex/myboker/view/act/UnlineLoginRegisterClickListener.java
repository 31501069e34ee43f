/*
 * Calls logoutAndRedirect and then navigates to LoginAndRegistActivity, with login_and_regist set
 * to false in the extras Bundle. Unlike the cancel listener, it does not call finish itself.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;
import android.view.View;

class UnlineLoginRegisterClickListener implements View.OnClickListener {
    final UnlineLoginDialogActivity activity;

    UnlineLoginRegisterClickListener(UnlineLoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutAndRedirect();
        Bundle bundle = new Bundle();
        bundle.putBoolean("login_and_regist", false);
        activity.navigateTo(LoginAndRegistActivity.class, true, null, bundle);
    }
}
