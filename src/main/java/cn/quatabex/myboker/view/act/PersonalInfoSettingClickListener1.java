/*
 * Forwards clicks to PersonalInfoSettingActivity's onClick along with the clicked view, so the
 * activity can pick the action per view.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class PersonalInfoSettingClickListener1 implements View.OnClickListener{
    final PersonalInfoSettingActivity activity;

    PersonalInfoSettingClickListener1(PersonalInfoSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);//PersonalInfoSettingActivity的onClick方法
    }
}
