/*
 * Hands each click, with its view, to AddNewAddressActivity.onClick, the same method the close and
 * submit listeners call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class AddNewAddressPickClickListener implements View.OnClickListener {
    final AddNewAddressActivity activity;

    AddNewAddressPickClickListener(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
