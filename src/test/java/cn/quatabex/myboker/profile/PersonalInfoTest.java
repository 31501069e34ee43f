/*
 * Tests the personal info page against the seeded member MEMBER: the profile it shows, a head
 * image from the gallery or the camera, and the birthday. Each action goes through the page's
 * views. A request started for a result is answered with shadowOf(info).receiveResult. The test
 * then polls the server store, the local copy read by local, and the page until they show the
 * expected values.
 */
package cn.quatabex.myboker.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import cn.quatabex.myboker.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the personal info page shows the member's profile; a picture from the gallery becomes the
 * head image; the birthday is set in a date dialog.
 */
public class PersonalInfoTest extends ProfileTest {

    @Test
    public void showsProfile() {
        // Every value comes from the seeded member's record.
        assertEquals("书虫小雨", text(info, R.id.tv_personal_info_nick_item));
        assertEquals("女", text(info, R.id.tv_personal_info_sex_item));
        assertEquals("上海市上海市", text(info, R.id.tv_personal_info_city_item));
        assertEquals("1992-06-18", text(info, R.id.tv_personal_info_birthday_item));
        assertEquals("13800138000", text(info, R.id.tv_personal_info_bind_phone_item));
        assertEquals("上海市上海市徐汇区漕溪北路398号汇智大厦1205室", text(info, R.id.tv_personal_info_address_item));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsHeadImageFromGallery() throws Exception {
        click(info.findViewById(R.id.civ_personal_info_picture));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_personal_info_camera).getVisibility());
        click(info.findViewById(R.id.bt_personal_info_system_camera));
        assertEquals(View.GONE, info.findViewById(R.id.rl_personal_info_camera).getVisibility());
        // Choosing the gallery hides the panel and starts a chooser for a result, and that request
        // is answered below.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // The gallery's answer is a file URI to an 8 by 8 all-red PNG written to the app's cache.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().member(MEMBER).get("HeadImgUrl").getAsString().endsWith("-1.png");
            }
        });
        // The server's URL first ends in -1.png, and it must then equal the local copy under
        // head_url, so both sides agree.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().member(MEMBER).get("HeadImgUrl").getAsString().equals(local("head_url", 3));
            }
        });
        // the page shows the picture the server keeps
        final ImageView head = (ImageView) info.findViewById(R.id.civ_personal_info_picture);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Pixel (4, 4) is the centre of the 8 by 8 image, so red there means the picture
                // shown is the uploaded one.
                return head.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(4, 4) == Color.RED;
            }
        });
    }

    @Test
    public void uploadsHeadImageFromCamera() {
        // Without a mounted card the camera is not started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(info.findViewById(R.id.civ_personal_info_picture));
        click(info.findViewById(R.id.bt_personal_info_take_camera));
        assertEquals("请确认已经插入SD卡", ShadowToast.getTextOfLatestToast());
        // With the card removed, only the toast appears and no activity is started for a result.
        assertEquals(null, shadowOf(info).getNextStartedActivityForResult());

        // The camera answers with a small bitmap only; it goes up as a JPEG.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(info.findViewById(R.id.civ_personal_info_picture));
        click(info.findViewById(R.id.bt_personal_info_take_camera));
        ShadowActivity.IntentForResult shot = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", shot.intent.getAction());
        // The camera's reply carries only a bitmap under "data", with no file URI.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, photo);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // That bitmap reaches the server as a URL ending in -1.jpg rather than .png.
                return server.store().member(MEMBER).get("HeadImgUrl").getAsString().endsWith("-1.jpg");
            }
        });
    }

    @Test
    public void setsBirthday() {
        click(info.findViewById(R.id.rl_personal_info_birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (2001, 0, 9) is 9 January 2001.
        dialog.updateDate(2001, 0, 9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, R.id.tv_personal_info_birthday_item).equals("2001年1月9日");
            }
        });
        // The server keeps the date as 2001-01-09, while the local copy keeps it in the page's
        // display format.
        assertEquals("2001-01-09", server.store().member(MEMBER).get("Birthday").getAsString());
        assertEquals("2001年1月9日", local("birthday", 3));
    }
}
