/*
 * Passes each click on its view to PersonalInfoSettingActivity's onClick, including the clicked
 * view, and keeps no state beyond the activity reference.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

//PersonalInfoSettingActivity中的onClick调用方法
final class PersonalInfoSettingClickListener2 implements View.OnClickListener{
    final PersonalInfoSettingActivity activity;

    PersonalInfoSettingClickListener2(PersonalInfoSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);//PersonalInfoSettingActivity类中onClick的调用方法
    }
}
