/*
 * Copies the date picked in a DatePickerDialog into PersonalInfoActivity's fields, then asks the
 * activity to push it on.
 */
package cn.quatabex.myboker.view.act;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// 保存选中的日期并交给PersonalInfoActivity处理
class PersonalInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
    final PersonalInfoActivity activity;

    PersonalInfoDateSetListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.year = year;
        // The month comes from DatePicker zero-based, so January is stored as 0.
        activity.month = month;
        activity.dayOfMonth = day;

        // The three fields are assigned first, so the new date is already in place when this runs.
        activity.pushDateToPresenter();
    }
}
