/*
 * Loads and edits the member's profile over one SOAP endpoint, with every request going through
 * post. Each public method clears and fills the shared paramMap; post then serializes it into the
 * single jsonParamStr entry of jsonParams with a fresh signature, so the map must be complete
 * before post is called. A successful profile load chains straight into the card request. Head
 * images arrive either as a Bitmap, which is compressed to JPEG, or as a file path read into
 * memory. Both reach upload as raw bytes plus a file name.
 */
package cn.quatabex.myboker.presenter;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.presenter.ipresenter.IPersonalInfoPresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.PhoneLoginView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 个人信息: the member's profile (GetMemberDetail) and member card (GetMemberCardInfo), the birthday
 * (UpdateBirthday) and the head image (UploadHeadImage). PersonalInfoActivity reuses the login
 * view: showLoginSuccess gets the profile, showLoginFailure a saved birthday and
 * showLoginFailureMessage the new head image's address.
 */
public class PersonalInfoPresenter implements IPersonalInfoPresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private PhoneLoginView view;

    public PersonalInfoPresenter(PhoneLoginView view) {
        this.view = view;
    }

    @Override
    public void loadUserDetail() {
        // Declared final so the callback can pass it on to loadCardBag.
        final int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        if (userId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
            return;
        }
        view.showLoading();
        paramMap.clear();
        paramMap.put("MemberID", userId);
        post("GetMemberDetail", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess()) {
                    view.showLoginSuccess(bean.getData());
                    // The card request is made only after a successful profile load, so the badges
                    // are requested only once the profile has been shown.
                    loadCardBag(userId);
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    //会员卡: decides the VIP and year-card badges
    private void loadCardBag(int userId) {
        // Clearing inside the callback is harmless, because the profile request's map was already
        // serialized when post ran.
        paramMap.clear();
        paramMap.put("MemberID", userId);
        post("GetMemberCardInfo", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                MyCardsBagsItemBean bean = result == null ? null : SoapService.parseResult(result, MyCardsBagsItemBean.class);
                // A missing, unparsable or refused card reply is dropped without a toast.
                if (bean != null && bean.isSuccess()) {
                    view.showCardBag(bean);
                }
            }
        });
    }

    @Override
    public void saveBirthday(int year, int month, int dayOfMonth) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("MemberID", userId);
        // month is zero-based: 0 is January
        paramMap.put("Birthday", String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
        view.showLoading();
        post("UpdateBirthday", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess()) {
                    view.showLoginFailure(bean);
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    @Override
    public void saveHeadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show(MybokerApplication.context, "没有获取到照片");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 90 into memory; the upload then goes under the fixed name
        // head.jpg.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        upload(out.toByteArray(), "head.jpg");
    }

    @Override
    public void uploadHeadImage(String imagePath) {
        // A null path and a read failure both give null, so one toast covers both.
        byte[] image = imagePath == null ? null : readFile(new File(imagePath));
        if (image == null) {
            ToastUtils.show(MybokerApplication.context, "读取图片失败");
            return;
        }
        upload(image, new File(imagePath).getName());
    }

    private void upload(byte[] image, String fileName) {
        int userId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("FileName", fileName);
        // NO_WRAP keeps the Base64 text on one line with no line breaks, so it fits in a single
        // JSON string value.
        paramMap.put("ImageData", Base64.encodeToString(image, Base64.NO_WRAP));
        view.showLoading();
        post("UploadHeadImage", new SoapService.SoapCallback() {
            @Override
            public void onResult(String result) {
                view.hideLoading();
                PhoneLoginResultBean bean = result == null ? null : SoapService.parseResult(result, PhoneLoginResultBean.class);
                if (bean == null) {
                    ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                } else if (bean.isSuccess() && bean.getData() != null) {
                    view.showLoginFailureMessage(SoapService.parseResult(result, FaildResultBean.class),
                            bean.getData().getHeadImgUrl());
                } else {
                    ToastUtils.show(MybokerApplication.context, bean.getMsg());
                }
            }
        });
    }

    /**
     * Reads the whole file into memory in 8 KB chunks until read returns -1. Any IOException,
     * including a missing file, is logged and gives null. The stream is closed in every case, and
     * a failure to close is ignored.
     */
    private static byte[] readFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.debug("PersonalInfoPresenter", "]]]]]" + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The signature is rebuilt and jsonParams cleared on every call, and paramMap is serialized
     * here, so later changes to the map do not affect a request already sent.
     */
    private void post(String method, SoapService.SoapCallback callback) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        SoapService.callService("https://t.server.example/Member.asmx", method, jsonParams, signature, callback);
    }
}
