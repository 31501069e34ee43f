/*
 * Hands each click, with its view, to AddNewAddressActivity.onClick, the same method the close and
 * pick listeners call.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class AddNewAddressSubmitClickListener implements View.OnClickListener {
    final AddNewAddressActivity activity;

    AddNewAddressSubmitClickListener(AddNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
