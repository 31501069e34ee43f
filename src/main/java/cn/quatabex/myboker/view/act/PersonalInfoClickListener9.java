/*
 * Delegates clicks on its view to PersonalInfoActivity's onClick, forwarding the clicked view for
 * the activity's branching.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class PersonalInfoClickListener9 implements View.OnClickListener{
    final PersonalInfoActivity activity;

    PersonalInfoClickListener9(PersonalInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
