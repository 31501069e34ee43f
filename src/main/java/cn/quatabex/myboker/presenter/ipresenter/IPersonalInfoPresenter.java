package cn.quatabex.myboker.presenter.ipresenter;

import android.graphics.Bitmap;

/**
 * 个人信息: loads the member's profile and saves the birthday and the head image.
 */
public interface IPersonalInfoPresenter {

    void loadUserDetail();

    /**
     * month is zero-based, as DatePicker gives it.
     */
    void saveBirthday(int year, int month, int dayOfMonth);

    void saveHeadBitmap(Bitmap bitmap);

    void uploadHeadImage(String imagePath);
}
