/*
 * Click handler for a message row's checkbox. A CheckBox toggles itself before its click listener
 * runs, so the state read here is the new one. That state is sent with the bind-time position, and
 * only when the owner has a listener.
 */
package cn.quatabex.myboker.listener;

import android.view.View;
import android.widget.CheckBox;

class MyMessageClickListener implements View.OnClickListener {
    final MyMessageBinder owner;
    final CheckBox checkBox;
    final int position;

    MyMessageClickListener(MyMessageBinder owner, CheckBox checkBox, int position) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.position = position;
    }

    public void onClick(View view) {
        if(owner.listener != null) {
            boolean isChecked = checkBox.isChecked();
            owner.listener.onMessageChecked(position,isChecked);
        }

    }
}
