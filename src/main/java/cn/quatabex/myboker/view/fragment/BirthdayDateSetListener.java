/*
 * Copies a date picked in a DatePickerDialog into BirthdayFragment's fields, then has the fragment
 * refresh its date text.
 */
package cn.quatabex.myboker.view.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// 保存选中的日期并更新BirthdayFragment的日期显示
class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BirthdayFragment fragment;

    BirthdayDateSetListener(BirthdayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Month keeps DatePicker's zero-based value, so March is stored as 2; all three fields are
        // set before updateDateText.
        fragment.year = year;
        fragment.month = month;
        fragment.dayOfMonth = day;
        fragment.updateDateText();
    }
}
