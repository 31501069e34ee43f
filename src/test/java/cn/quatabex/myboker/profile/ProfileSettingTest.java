/*
 * Tests each setting reached from the personal info page. openSetting taps a row of info and
 * follows it to the PersonalInfoSettingActivity it starts. saveAndReturn taps a save button, then
 * waits for that screen to finish and for info's row to show the new value. Each test then checks
 * the server's member record and the local copy read by local. A refused value must leave the
 * setting screen open.
 */
package cn.quatabex.myboker.profile;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Job 2: each row of the personal info page opens its setting in PersonalInfoSettingActivity; a
 * saved value is on the server, in the local copy and on the page.
 */
public class ProfileSettingTest extends ProfileTest {

    private PersonalInfoSettingActivity openSetting(int row) {
        return tapAndFollow(info, row, PersonalInfoSettingActivity.class);
    }

    private void saveAndReturn(PersonalInfoSettingActivity setting, int button, final int infoText, final String shown) {
        click(setting.findViewById(button));
        // The setting screen must finish first; only then is the info row polled for the new text.
        waitUntilFinished(setting);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, infoText).equals(shown);
            }
        });
    }

    @Test
    public void changesNickName() {
        PersonalInfoSettingActivity setting = openSetting(R.id.rl_personal_info_nick);
        assertEquals("修改昵称", text(setting, R.id.tv_personal_info_setting_title));
        EditText nick = (EditText) setting.findViewById(R.id.et_personal_info_setting_nick);
        assertEquals("书虫小雨", nick.getText().toString());
        // The clear button empties the field; the server refuses an empty nickname and the page stays.
        click(setting.findViewById(R.id.iv_personal_info_setting_nick));
        // The clear button has just emptied the field, so this save is the one the server refuses.
        click(setting.findViewById(R.id.bt_personal_info_setting_nick_keep));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "昵称不能为空".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(setting.isFinishing());
        // The leading and trailing spaces are deliberate: the page, the server and the local copy
        // all expect the trimmed name.
        nick.setText(" 爱读书的小雨 ");
        saveAndReturn(setting, R.id.bt_personal_info_setting_nick_keep, R.id.tv_personal_info_nick_item, "爱读书的小雨");
        assertEquals("爱读书的小雨", text(info, R.id.tv_personal_info_nick));
        assertEquals("爱读书的小雨", server.store().member(MEMBER).get("NickName").getAsString());
        assertEquals("爱读书的小雨", local("nick_name", 3));
    }

    @Test
    public void changesSex() {
        PersonalInfoSettingActivity setting = openSetting(R.id.rl_personal_info_sex);
        // The first child of the sex layout is the option saved as Sex 1, both on the server and
        // in the local copy.
        click(child(setting.findViewById(R.id.msex_layout), 0));
        saveAndReturn(setting, R.id.bt_personal_info_setting_sex_save, R.id.tv_personal_info_sex_item, "男");
        assertEquals(1, server.store().member(MEMBER).get("Sex").getAsInt());
        assertEquals(1, local("sex", 1));
    }

    @Test
    public void changesPlace() {
        PersonalInfoSettingActivity setting = openSetting(R.id.rl_personal_info_place);
        assertEquals("上海市上海市", text(setting, R.id.tv_personal_info_setting_place));
        click(setting.findViewById(R.id.ll_personal_info_setting_place));
        // the picker lists the member's province first; row 3 is 北京市 北京市 海淀区
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        assertEquals("北京市北京市", text(setting, R.id.tv_personal_info_setting_place));
        saveAndReturn(setting, R.id.bt_personal_info_setting_place_save, R.id.tv_personal_info_city_item, "北京市北京市");
        // The server keeps the province, and the full place with spaces between its parts. The
        // page and the local copy show province and city joined with no space.
        assertEquals("北京市", server.store().member(MEMBER).get("Province").getAsString());
        assertEquals("北京市 北京市 海淀区", server.store().member(MEMBER).get("place").getAsString());
        assertEquals("北京市北京市", local("place", 3));
    }

    @Test
    public void bindsPhoneWithSmsCode() {
        final String phone = "13900001111";
        PersonalInfoSettingActivity setting = openSetting(R.id.rl_personal_info_phone);
        EditText number = (EditText) setting.findViewById(R.id.et_personal_info_setting_bind_phone);
        assertEquals("13800138000", number.getText().toString());
        number.setText(phone);
        click(setting.findViewById(R.id.tv_bind_phone_get_yan));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().smsCode(phone) != null;
            }
        });
        EditText code = (EditText) setting.findViewById(R.id.tv_bind_phone_yan);
        // This code always differs from the one the server sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        code.setText("000000".equals(server.store().smsCode(phone)) ? "111111" : "000000");
        click(setting.findViewById(R.id.bt_personal_info_setting_bind_phone_save));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // showedToast checks every toast shown so far, not only the latest.
                return ShadowToast.showedToast("验证码错误");
            }
        });
        assertFalse(setting.isFinishing());
        // The real code from the store now succeeds.
        code.setText(server.store().smsCode(phone));
        saveAndReturn(setting, R.id.bt_personal_info_setting_bind_phone_save, R.id.tv_personal_info_bind_phone_item, phone);
        assertEquals(phone, server.store().member(MEMBER).get("Mobile").getAsString());
        assertEquals(phone, local("mobile_phone", 3));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsMyCode() {
        PersonalInfoSettingActivity setting = openSetting(R.id.tv_personal_info_ma_pre);
        assertEquals("我的二维码", text(setting, R.id.tv_personal_info_setting_title));
        final ImageView code = (ImageView) setting.findViewById(R.id.iv_my_code);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the image decodes to "MEMBER:" followed by the member id; until then
                // decode returns null.
                return ("MEMBER:" + MEMBER).equals(decode(code.getDrawable()));
            }
        });
    }

    /** The text of the QR code that the drawable shows; null when it shows none. */
    private static String decode(Drawable drawable) {
        // A drawable that is not a BitmapDrawable, such as a placeholder, gives null.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows pack end to end and pixel (x, y) sits at index y *
        // width + x.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance values into black and white for QRCodeReader.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
