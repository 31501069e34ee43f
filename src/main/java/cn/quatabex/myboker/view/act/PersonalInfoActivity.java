/*
 * Shows and edits the current user's profile: avatar, nickname, sex, region, birthday, bound
 * phone, default address and membership badges. onCreate binds the views, registers on the
 * EventBus and has the presenter, which is given this activity as its view, load the user details;
 * the PhoneLoginView callbacks then fill the views and the cached profile fields. Taps open
 * PersonalInfoSettingActivity with a type code, open a date picker, or start the gallery or
 * camera, and picked images are passed to the presenter. Values edited elsewhere arrive as
 * EventBus events and are written to the PersonalInfoDao row of the user id kept in preferences;
 * some are re-posted so the personal center can refresh.
 */
package cn.quatabex.myboker.view.act;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.bean.MyCardsBagsItemBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.PersonalInfoSettingEventBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.PersonalInfoPresenter;
import cn.quatabex.myboker.presenter.ipresenter.IPersonalInfoPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.ScreenUtil;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.callback.PhoneLoginView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity implements PhoneLoginView {
    /**
     * Intent额外参数:进入二级界面的类型
     */
    private static final String INFO_TYPE_KEY = "infotype";

    /**
     * Created once in initPresenter; later callers check it for null before using it.
     */
    private IPersonalInfoPresenter presenter;


    @InjectView(R.id.iv_my_personal_info_back)
    ImageView ivMyPersonalInfoBack;
    @InjectView(R.id.civ_personal_info_picture)
    CircleImageView civPersonalInfoPicture;
    @InjectView(R.id.tv_personal_info_nick)
    TextView tvPersonalInfoNick;//昵称
    @InjectView(R.id.iv_personal_info_vip)
    ImageView ivPersonalInfoVip;//会员类型等级显示
    @InjectView(R.id.iv_personal_info_year)
    ImageView ivPersonalInfoYear;//会员类型等级显示
    @InjectView(R.id.rl_personal_info_huiyuan)//我的会员号
            LinearLayout rlPersonalInfoHuiyuan;
    @InjectView(R.id.tv_personal_info_zhanghao)//我的会员号的正文
            TextView tvPersonalInfoZhanghao;


    @InjectView(R.id.tv_personal_info_ma_pre)
    ImageView tvPersonalInfoMaPre;//我的二维的图标和吧台会员的文字显示
    @InjectView(R.id.tv_personal_info_ma_pre1)
    ImageView tvPersonalInfoMaPre1;//我的二维的图标和吧台会员的文字显示
    @InjectView(R.id.tv_personal_info_nick_item)
    TextView tvPersonalInfoNickItem;//昵称的正文
    @InjectView(R.id.rl_personal_info_nick)
    RelativeLayout rlPersonalInfoNick;
    @InjectView(R.id.tv_personal_info_sex_item)
    TextView tvPersonalInfoSexItem;//性别的正文
    @InjectView(R.id.rl_personal_info_sex)
    RelativeLayout rlPersonalInfoSex;
    @InjectView(R.id.tv_personal_info_city_item)
    TextView tvPersonalInfoCityItem;//地区的正文
    @InjectView(R.id.rl_personal_info_place)
    RelativeLayout rlPersonalInfoPlace;
    @InjectView(R.id.tv_personal_info_birthday_item)
    TextView tvPersonalInfoBirthdayItem;//生日的正文
    @InjectView(R.id.rl_personal_info_birthday)
    RelativeLayout rlPersonalInfoBirthday;

    @InjectView(R.id.tv_personal_info_bind_phone_item)
    TextView tvPersonalInfoBindPhoneItem;//绑定手机的正文
    @InjectView(R.id.rl_personal_info_phone)
    RelativeLayout rlPersonalInfoPhone;

    @InjectView(R.id.tv_personal_info_address_item)
    TextView tvPersonalInfoAddressItem;//地址的正文
    @InjectView(R.id.rl_personal_info_address)
    RelativeLayout rlPersonalInfoAddress;

    @InjectView(R.id.bt_personal_info_system_camera)
    Button btPersonalInfoSystemCamera;
    @InjectView(R.id.bt_personal_info_take_camera)
    Button btPersonalInfoTakeCamera;
    @InjectView(R.id.bt_personal_info_cancle)
    Button btPersonalInfoCancle;
    @InjectView(R.id.rl_personal_info_camera)
    LinearLayout rlPersonalInfoCamera;


    /**
     * Profile values cached by showLoginSuccess. sex uses 1 for 男 and 2 for 女, and any other value
     * means not set; onEvent writes back the same mapping.
     */
    private int sex;
    private String mobile;
    private String nickName;
    private String userName;
    private String province;
    private String city;
    private String country;
    private String place;
    private String birthday;
    private String defaultAddress;
    /**
     * Passed to the QR screen under "rcode". It stays null until showLoginSuccess has run.
     */
    private String qrCode;
    private String memberTypeName;
    private String accountName;
    /**
     * Created on first need by onEvent, showLoginFailure and showLoginFailureMessage. saveField
     * uses it without a null check, so every caller must create it first.
     */
    private PersonalInfoDao store;


    /**
     * A final int field with a constant initializer is a compile-time constant, which is what lets
     * it be a case label in onCreateDialog.
     */
    final int dateDialogId = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        // Views are bound before registering on the bus and loading data, because the main-thread
        // subscribers and presenter callbacks write straight into these fields.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initPresenter();
        // Seeds year, month and dayOfMonth with today's date so the picker first opens on it.
        readCurrentDate();
    }


    private void initPresenter() {
        // A second call reuses the existing presenter, but every call still reloads the user
        // details.
        if (presenter == null) {
            presenter = new PersonalInfoPresenter(this);
        }
        presenter.loadUserDetail();
    }

    /**
     * Shared date state: set to today in readCurrentDate, used to open the picker, read by
     * pushDateToPresenter and formatted by showLoginFailure. month is zero-based as in
     * Calendar.MONTH, so January is 0.
     */
    int year;
    int month;
    int dayOfMonth;

    //读取系统的当前时间
    private void readCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Handles every tap bound in the ViewInjector by switching on the view id. The settings screen
     * is told its mode through INFO_TYPE_KEY: 1 nickname, 2 sex, 3 region, 5 phone, 6 default
     * address, 7 QR code. Most modes also send the matching row's current trimmed text under their
     * own key.
     */
    @OnClick({R.id.iv_my_personal_info_back, R.id.civ_personal_info_picture, R.id.rl_personal_info_nick, R.id
            .rl_personal_info_sex, R.id.rl_personal_info_place, R.id.rl_personal_info_birthday, R.id
            .rl_personal_info_phone, R.id.rl_personal_info_address, R.id.bt_personal_info_system_camera, R.id
            .bt_personal_info_take_camera, R.id.bt_personal_info_cancle, R.id.tv_personal_info_ma_pre, R.id
            .tv_personal_info_ma_pre1})
    public void onClick(View view) {
        //这里调用意图
        Bundle data = new Bundle();
        switch (view.getId()) {
            case R.id.iv_my_personal_info_back://返回键
                this.finish();
                break;
            case R.id.civ_personal_info_picture://头像
                // Shows the photo-source overlay; each of its three buttons hides it again.
                rlPersonalInfoCamera.setVisibility(View.VISIBLE);//图片和拍照弹出布局
                break;
            case R.id.tv_personal_info_ma_pre:
            case R.id.tv_personal_info_ma_pre1://扫码跳转到二维码界面
                // qrCode is still null here if the profile has not loaded yet.
                data.putInt(INFO_TYPE_KEY, 7);
                data.putString("rcode", qrCode);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.rl_personal_info_nick://跳转到二级界面   昵称
                data.putString("nickName", tvPersonalInfoNickItem.getText().toString().trim());
                data.putInt(INFO_TYPE_KEY, 1);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.rl_personal_info_sex://跳转到二级界面   性别
                data.putString("sex", tvPersonalInfoSexItem.getText().toString().trim());
                data.putInt(INFO_TYPE_KEY, 2);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.rl_personal_info_place://跳转到二级界面   地区
                data.putString("placeName", tvPersonalInfoCityItem.getText().toString().trim());
                data.putInt(INFO_TYPE_KEY, 3);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.rl_personal_info_birthday://弹出日期选择框   生日
                // showDialog builds the picker through onCreateDialog only on the first call for
                // this id; later taps reuse that dialog instead of creating a new one.
                showDialog(dateDialogId);
                break;
            case R.id.rl_personal_info_phone://跳转到二级界面   绑定手机号
                data.putString("bindPhone", tvPersonalInfoBindPhoneItem.getText().toString().trim());
                data.putInt(INFO_TYPE_KEY, 5);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.rl_personal_info_address://跳转到二级界面   默认地址
                data.putInt(INFO_TYPE_KEY, 6);
                navigateTo(PersonalInfoSettingActivity.class, false, null, data);
                break;
            case R.id.bt_personal_info_system_camera://从系统图库中获取图片
                // The overlay is hidden right after the other activity is started; the chosen
                // image comes back in onActivityResult under this request code.
                pickSystemImage();
                rlPersonalInfoCamera.setVisibility(View.GONE);//图片和拍照弹出布局
                break;
            case R.id.bt_personal_info_take_camera://拍照
                openCamera();
                rlPersonalInfoCamera.setVisibility(View.GONE);//图片和拍照弹出布局
                break;
            case R.id.bt_personal_info_cancle://取消
                rlPersonalInfoCamera.setVisibility(View.GONE);//图片和拍照弹出布局
                break;
        }
    }

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    private static final int REQUEST_CAPTURE_IMAGE = 101;


    //启动拍照
    private void openCamera() {
        //检查SD卡是否存在
        String status = Environment.getExternalStorageState();
        // If external storage is not mounted, the camera is not started and only a toast is shown.
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
            return;
        }
        // No output file is passed in the Intent, so the camera app returns its picture in the
        // result Intent, either as a URI or as a small bitmap under the "data" extra;
        // onActivityResult handles both.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    //启动系统图库
    private void pickSystemImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The pick Intent is wrapped in a system chooser titled 选择图片.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_IMAGE);
    }

    //从系统设置页面返回数据的接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInfoSettingEventBean personalInfoSettingEventBean) {
        // Applies values edited on the settings screen. Each non-null field of the event updates
        // its row and is saved through saveField, so one event can change several fields and show
        // one toast per field. It runs on the main thread because it touches views.
        LogUtil.debug("personalInfoSettingEventBean", "]]]]]]" + personalInfoSettingEventBean.toString());
        if (store == null)
            store = new PersonalInfoDao(this);
        if (personalInfoSettingEventBean.getNickName() != null) {
            String nick = personalInfoSettingEventBean.getNickName();
            tvPersonalInfoNick.setText(nick);
            tvPersonalInfoNickItem.setText(nick);
            saveField(nick, "nick_name");
            // The new nickname is also re-posted as a type 3 PersonalCenterReturnShowEventBus, so
            // the personal center can show it.
            PersonalCenterReturnShowEventBus data = new PersonalCenterReturnShowEventBus();
            data.setType(3);
            data.setNickName(nick);
            EventBus.getDefault().post(data);
        }

        if (personalInfoSettingEventBean.getPlaceName() != null) {
            String place = personalInfoSettingEventBean.getPlaceName();
            // Only the region text changes here; the cached province, city and place fields keep
            // the values loaded earlier.
            tvPersonalInfoCityItem.setText(place);
            saveField(place, "place");
        }

        if (personalInfoSettingEventBean.getSex() != null) {
            String sex = personalInfoSettingEventBean.getSex();
            tvPersonalInfoSexItem.setText(sex);
            // Maps the label back to the stored code (男 to 1, 女 to 2, any other text to 0),
            // matching how showLoginSuccess reads sex.
            if ("男".equals(sex)) {
                saveField(1, "sex");
            } else if ("女".equals(sex)) {
                saveField(2, "sex");
            } else {
                saveField(0, "sex");
            }
        }

        if (personalInfoSettingEventBean.getPhoneNumber() != null) {
            String phone = personalInfoSettingEventBean.getPhoneNumber();
            tvPersonalInfoBindPhoneItem.setText(phone);
            saveField(phone, "mobile_phone");
        }
    }

    //按值的类型保存当前用户的一个字段到数据库
    private void saveField(Object obj, String field) {
        // Writes one column of the current user's row, picks the DAO method from the value's
        // runtime type, and shows a success or failure toast from the DAO's boolean result.
        boolean b;
        // The user id comes from preferences and defaults to -1 when none is stored.
        int value = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("PersonalInfoActivity", "]]]]]userId" + value);
        if (obj instanceof String) {
            b = store.updateStringField((String) obj, value, field);
            LogUtil.debug("PersonalInfoActivity", "]]]]]String" + value);
        } else if (obj instanceof Integer) {
            // updateIntField takes the user id first and the value second, the reverse of the
            // string and double methods.
            b = store.updateIntField(value, (Integer) obj, field);
            LogUtil.debug("PersonalInfoActivity", "]]]]]Integer" + value);
        } else {
            // Any value that is neither String nor Integer is cast to double, which only works for
            // a Double.
            b = store.updateDoubleField((double) obj, value, field);
            LogUtil.debug("PersonalInfoActivity", "]]]]]double" + value);
        }

        if (b) {
            ToastUtils.show(this, getResources().getString(R.string.string_tv_save_success));
        } else {
            ToastUtils.show(this, getResources().getString(R.string.string_tv_save_faild));
        }
    }


    //返回默认地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveDefaultAddressBeanEventBus saveDefaultAddressBeanEventBus) {
        // Only the address row's text changes; nothing is written to the database here.
        LogUtil.debug("personalInfoSettingEventBean", "]]]]]]" + saveDefaultAddressBeanEventBus.toString());
        if (saveDefaultAddressBeanEventBus != null) {
            tvPersonalInfoAddressItem.setText(saveDefaultAddressBeanEventBus.getDefaultAddress());
        }

    }


    /**
     * Android calls this once per dialog id through showDialog. Any id other than dateDialogId
     * returns null, so no dialog is shown for it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialog = null;

        switch (id) {
            case dateDialogId:
                // 创建DatePickerDialog
                dialog = new DatePickerDialog(this, dateSetListener, year,
                        month, dayOfMonth);

                break;
        }

        return dialog;
    }

    /**
     * Created when the field is initialized, before onCreate runs, and given this activity so the
     * picker's result can reach its date fields and pushDateToPresenter.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener =
            new PersonalInfoDateSetListener(this);


    /**
     * Sends the year, month and dayOfMonth fields as they are, so they must already hold the
     * chosen date; month is still zero-based at this point.
     */
    final void pushDateToPresenter() {
        if (presenter != null) {
            presenter.saveBirthday(year, month, dayOfMonth);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity and from delivering events to
        // views that reset is about to null.
        EventBus.getDefault().unregister(this);

        // View binding should be reset like this when using ButterKnife
        ButterKnife.reset(this);
    }

    /**
     * Fills the header and every profile row from the loaded data and caches the values in fields.
     * Glide shows logo200 while the avatar loads and if the load fails.
     */
    @Override
    public void showLoginSuccess(PhoneLoginResultBean.DataBean dataBean) {
        if (dataBean != null) {
            Glide.with(this)
                    .load(dataBean.getHeadImgUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.logo200)
                    .error(R.mipmap.logo200)
                    .into(civPersonalInfoPicture);
            LogUtil.debug("PersonalInfoActivity", "]]]]]]HeadImgUrl" + dataBean.getHeadImgUrl());

            nickName = dataBean.getNickName();
            tvPersonalInfoNick.setText(nickName);
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mNickName" + nickName);
            // The header shows the raw nickname, which is empty when null, while this row falls
            // back to 未设置.
            if (nickName != null) {
                tvPersonalInfoNickItem.setText(nickName);
            } else {
                tvPersonalInfoNickItem.setText("未设置");
            }

            userName = dataBean.getUserName();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mUserName" + userName);

            mobile = dataBean.getMobile();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mMobile" + mobile);
            if (mobile != null) {
                tvPersonalInfoBindPhoneItem.setText(mobile);
            } else {
                tvPersonalInfoBindPhoneItem.setText("未绑定");
            }

            sex = dataBean.getSex();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mSex" + sex);
            if (sex == 1) {
                tvPersonalInfoSexItem.setText("男");
            } else if (sex == 2) {
                tvPersonalInfoSexItem.setText("女");
            } else {
                tvPersonalInfoSexItem.setText("未设置");
            }

            province = dataBean.getProvince();
            city = dataBean.getCity();
            place = dataBean.getPlace();
            country = dataBean.getCountry();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mProvince" + province + "]]mCity" + city + "]]]mCountry" +
                    country + "===mPlace==" + place);

            // The row reads 未设置 only when both province and city are null or empty; otherwise each
            // null part counts as empty. For example, province "P" with city "C" shows "PC", and
            // province "P" with a null city shows "P". Country and place are only logged.
            if ((province == null || "".equals(province)) && (city == null || "".equals(city))) {
                tvPersonalInfoCityItem.setText("未设置");
            } else {
                tvPersonalInfoCityItem.setText((province == null ? "" : province) + (city == null ? "" : city));
            }

            birthday = dataBean.getBirthday();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mBirthday" + birthday);
            // TextUtils.isEmpty covers both null and "".
            if (TextUtils.isEmpty(birthday)) {
                tvPersonalInfoBirthdayItem.setText("未设置");
            } else {
                tvPersonalInfoBirthdayItem.setText(birthday);
            }

            defaultAddress = dataBean.getDefaultAddress();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mDefaultAddress" + defaultAddress);

            if (defaultAddress != null && !"".equals(defaultAddress)) {
                tvPersonalInfoAddressItem.setText(defaultAddress);
            } else {
                tvPersonalInfoAddressItem.setText("未设置");
            }


            // qrCode is kept for the QR-code taps; memberTypeName is only logged here, and
            // showCardBag reads its own copy.
            qrCode = dataBean.getQRCode();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mQrCode" + qrCode);
            memberTypeName = dataBean.getMemberTypeName();
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mMemberTypeName" + memberTypeName);

            accountName = dataBean.getAccountName();
            tvPersonalInfoZhanghao.setText(accountName);
            LogUtil.debug("PersonalInfoActivity", "]]]]]]mAccountName" + accountName);

            //发出一个通知个人中心显示
            PersonalCenterReturnShowEventBus personalCenterReturnShowEventBus = new PersonalCenterReturnShowEventBus();
            // A type 8 event with no payload tells the personal center that the profile has
            // loaded.
            personalCenterReturnShowEventBus.setType(8);
            EventBus.getDefault().post(personalCenterReturnShowEventBus);
        }


    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Formats the current year, month and dayOfMonth as 年/月/日 text with month shifted up by one,
     * so month 0 and dayOfMonth 5 give …年1月5日. It then saves that text to the birthday column and
     * shows it in the birthday row.
     */
    @Override
    public void showLoginFailure(FaildResultBean faildResultBean) {
        if (store == null)
            store = new PersonalInfoDao(this);
        StringBuffer sb = new StringBuffer();
        sb.append(year).append("年").append(month + 1).append("月").append(dayOfMonth).append("日");
        saveField(sb.toString(), "birthday");
        tvPersonalInfoBirthdayItem.setText(sb.toString());
    }

    /**
     * Saves headImgUrl to the user's head_url column and toasts the result. It then posts a type 1
     * event carrying the URL and loads the URL into the avatar, this time with no placeholder or
     * error image.
     */
    @Override
    public void showLoginFailureMessage(FaildResultBean faildResultBean, String headImgUrl) {
        if (store == null)
            store = new PersonalInfoDao(this);
        //保存头像到数据库
        int value = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("PersonalInfoActivity", "]]]]]userId" + value);
        LogUtil.debug("PersonalInfoActivity", "]]]]]imagePath" + headImgUrl);

        boolean b = store.updateStringField(headImgUrl, value, "head_url");
        if (b) {
            ToastUtils.show(this, "保存头像到数据库成功");
        } else {
            ToastUtils.show(this, "保存头像到数据库失败");
        }

        PersonalCenterReturnShowEventBus personalCenterReturnShowEventBus =
                new PersonalCenterReturnShowEventBus();
        personalCenterReturnShowEventBus.setType(1);
        personalCenterReturnShowEventBus.setHeadIcon(headImgUrl);
        EventBus.getDefault().post(personalCenterReturnShowEventBus);
        Glide.with(this)
                .load(headImgUrl)
                .asBitmap()
                .into(civPersonalInfoPicture);
    }

    @Override
    public void showLoginData(PhoneLoginResultBean.DataBean dataBean) {

    }

    /**
     * Sets the badge images' selected state: status 1 selects the VIP badge, and the year badge
     * too when memberTypeName equals 年卡. Any other status clears both badges, and null data leaves
     * them unchanged.
     */
    @Override
    public void showCardBag(MyCardsBagsItemBean myCardsBagsBean) {
        MyCardsBagsItemBean.DataBean data = myCardsBagsBean.getData();
        if (data != null) {
            int status = data.getStatus();
            String memberTypeName = data.getMemberTypeName();

            if (status == 1) {
                ivPersonalInfoVip.setSelected(true);

                // TextUtils.equals returns false for a null memberTypeName instead of throwing.
                if (TextUtils.equals("年卡", memberTypeName)) {
                    ivPersonalInfoYear.setSelected(true);
                } else {
                    ivPersonalInfoYear.setSelected(false);

                }


            } else {
                ivPersonalInfoVip.setSelected(false);
                ivPersonalInfoYear.setSelected(false);
            }
        }
    }

    /**
     * Dispatches on the request code alone. A missing Intent or URI ends the gallery branch early,
     * and a missing Intent skips the camera branch entirely.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //imagePath就是所选择图片的绝对路径

        if (requestCode == REQUEST_PICK_IMAGE) {
            // Both the Intent and its URI are needed, because the path is resolved from that URI.
            if (data == null || data.getData() == null) {
                return;
            }
            String imagePath = ScreenUtil.getPathFromUri(data.getData(), this);
            LogUtil.debug("imagePath", "]]]]]]]]]]]]]]" + imagePath);

            pushImagePath(imagePath);
        } else if (requestCode == REQUEST_CAPTURE_IMAGE && data != null) {

            // The camera result carries either a URI, which is uploaded by file path like a
            // gallery pick, or no URI and a bitmap in its extras.
            Uri uri = data.getData();

            // With no URI, the picture is read from the "data" extra and passed to the presenter
            // as a Bitmap instead of a path.
            if (uri == null) {
                //use bundle to get data
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap b = (Bitmap) bundle.get("data");//get bitmap
                    LogUtil.debug("imagePath", "]]]]]]]]]]]]]]" + b);
                    if (presenter != null) {
                        presenter.saveHeadBitmap(b);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "err****", Toast.LENGTH_LONG).show();
                }

            } else {
                String imagePath = ScreenUtil.getPathFromUri(uri, this);
                LogUtil.debug("imagePath", "]]]]]]]]]]]]]]" + imagePath);
                pushImagePath(imagePath);
            }


        }
    }

    /**
     * Hands the resolved file path to the presenter for upload; nothing happens if the presenter
     * has not been created.
     */
    private void pushImagePath(String imagePath) {
        if (presenter != null) {
            presenter.uploadHeadImage(imagePath);
        }
    }
}
