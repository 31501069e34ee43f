/*
 * Sends every click on its view to PersonalInfoActivity's onClick with the clicked view, leaving
 * all branching to the activity.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

// 将点击交给PersonalInfoActivity的onClick处理
final class PersonalInfoClickListener1 implements View.OnClickListener {
    final PersonalInfoActivity activity;

    PersonalInfoClickListener1(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
