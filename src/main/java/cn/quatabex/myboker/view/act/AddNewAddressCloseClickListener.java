/*
 * Passes each click and its view to AddNewAddressActivity.onClick; the pick and submit listeners
 * make the same call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class AddNewAddressCloseClickListener implements View.OnClickListener {
    final AddNewAddressActivity activity;

    AddNewAddressCloseClickListener(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
