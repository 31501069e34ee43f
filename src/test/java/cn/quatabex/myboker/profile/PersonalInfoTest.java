package cn.quatabex.myboker.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import cn.quatabex.myboker.R;

import static org.junit.Assert.assertEquals;

/** Job 1: the personal info page shows the member's profile; the birthday is set in a date dialog. */
public class PersonalInfoTest extends ProfileTest {

    @Test
    public void showsProfile() {
        assertEquals("书虫小雨", text(info, R.id.tv_personal_info_nick_item));
        assertEquals("女", text(info, R.id.tv_personal_info_sex_item));
        assertEquals("上海市上海市", text(info, R.id.tv_personal_info_city_item));
        assertEquals("1992-06-18", text(info, R.id.tv_personal_info_birthday_item));
        assertEquals("13800138000", text(info, R.id.tv_personal_info_bind_phone_item));
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室", text(info, R.id.tv_personal_info_address_item));
    }

    @Test
    public void setsBirthday() {
        click(info.findViewById(R.id.rl_personal_info_birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2001, 0, 9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, R.id.tv_personal_info_birthday_item).equals("2001年1月9日");
            }
        });
        assertEquals("2001-01-09", server.store().member(MEMBER).get("Birthday").getAsString());
        assertEquals("2001年1月9日", local("birthday", 3));
    }
}
