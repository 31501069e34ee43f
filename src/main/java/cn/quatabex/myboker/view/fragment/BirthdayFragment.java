/*
 * Shows a birthday setting screen with a tappable date row and a save button. initData seeds year,
 * month and dayOfMonth from the current date. updateDateText writes them to the text view as
 * month-day-year. A date-set listener is built with this fragment at construction. Clicking the
 * row calls showDatePicker, and the save case does nothing. The fragment registers on EventBus in
 * createView and unregisters in onDestroy.
 */
package cn.quatabex.myboker.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.SaveBirthdaySettingResultBean;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.fragment.iview.BirthdayView;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

public class BirthdayFragment extends BaseFragment implements BirthdayView {


    @InjectView(R.id.ll_personal_info_setting_birthday)
    LinearLayout llPersonalInfoSettingBirthday;
    @InjectView(R.id.bt_personal_info_setting_birthday_save)
    Button btPersonalInfoSettingBirthdaySave;
    @InjectView(R.id.tv_personal_info_setting_birthday)
    TextView tvPersonalInfoSettingBirthday;

    /**
     * month is zero-based as Calendar.MONTH returns it, with 0 meaning January, which is why
     * updateDateText adds one.
     */
    int year;
    int month;
    int dayOfMonth;

    //更新日期显示
    final void updateDateText() {
        // For month 11 and dayOfMonth 3, this writes "12-3-", then the year and a trailing space.
        tvPersonalInfoSettingBirthday.setText(new StringBuffer().append(month + 1).append("-").append(dayOfMonth)
                .append("-").append(year).append(" "));
    }

    /**
     * The listener is a field initializer, so it is created with this fragment before any view
     * exists.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new BirthdayDateSetListener(this);

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_birthday, container, false);
        ButterKnife.inject(this, view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        initDate();
    }

    //初始化当前日期
    private void initDate() {
        // Calendar.getInstance uses the default time zone and locale to set the starting date.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Being sticky, this receives the last posted String on registration, but it only logs it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String s) {
        LogUtil.debug("nickName", "]]]]" + s);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register call in createView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveSuccess(SaveBirthdaySettingResultBean saveBirthdaySettingResultBean) {

    }

    @OnClick({R.id.ll_personal_info_setting_birthday, R.id.bt_personal_info_setting_birthday_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_info_setting_birthday:
                showDatePicker();
                break;
            // The save click matches this case but takes no action.
            case R.id.bt_personal_info_setting_birthday_save:
                break;
        }
    }

    private void showDatePicker() {
    }
}
