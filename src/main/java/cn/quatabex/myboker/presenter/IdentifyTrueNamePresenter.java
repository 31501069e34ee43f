/*
 * Drives the real-name verification screen: it shows cached verification details, opens a region
 * picker, loads schools and classes for the chosen area, and submits name and ID number to the
 * server. Region choices arrive through CityPickCallback, which writes province, city and district
 * into this object, and the school request then reads district from here. A successful
 * RealNameAuthenticate reply makes RealNameCallback call saveCertification, which writes the
 * values kept by the last identifyTrueName call into the local PersonalInfoDao cache, so that call
 * must come first. The request maps are shared and cleared before each build.
 */
package cn.quatabex.myboker.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.database.PersonalInfoDao;
import cn.quatabex.myboker.presenter.contract.IdentifyTrueNameContract;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.util.ValidateUtils;
import cn.quatabex.myboker.view.fragment.iview.IdentifyTrueNameView;

import java.util.HashMap;
import java.util.Map;

public class IdentifyTrueNamePresenter implements IdentifyTrueNameContract {
    /**
     * Package-visible so the callbacks in this package can hide the loading indicator and deliver
     * results.
     */
    IdentifyTrueNameView view;
    /**
     * Created lazily by loadCertifyInfo or saveCertification, whichever runs first.
     */
    private PersonalInfoDao cacheDao;
    private String trueName;
    private String identifyNumber;
    /**
     * Refreshed from preferences by each load or submit. saveCertification writes under this id,
     * so it uses the id from the latest of those calls.
     */
    private int memberId;
    private Context context;
    /**
     * Set only by CityPickCallback.onSelected; district stays null until the user picks a region.
     */
    String province;
    String city;
    String district;
    private String schoolName;
    private String mobile;
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private Map<String, String> stringParams = new HashMap<>();
    private String studentClass;
    private String studentName;

    public IdentifyTrueNamePresenter(IdentifyTrueNameView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void identifyTrueName(String trueName, String identifyNumber, String schoolName, String studentClass, String studentName, int typeId, int subType, String mobil) {
        // Stored before any check, so even a rejected attempt replaces the values that a later
        // saveCertification would write.
        this.trueName = trueName;
        this.identifyNumber = identifyNumber;
        this.schoolName = schoolName;
        this.studentClass = studentClass;
        this.studentName = studentName;
        this.mobile = mobil;
        memberId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("userId", "]]]]]]" + memberId);
        if (memberId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        } else {
            // Only name and ID number are required here; school, class, student and mobile may be
            // empty.
            if (TextUtils.isEmpty(trueName) || TextUtils.isEmpty(identifyNumber)) {
                ToastUtils.show(MybokerApplication.context, "填写的内容不能有空");
            } else {
                // ValidateUtils decides the format; a failing number shows a toast and nothing is
                // sent.
                if (ValidateUtils.isIdCardNumber(identifyNumber)){
                    view.showLoading();
                    postRealNameAuth(buildAuthParams(memberId,trueName,identifyNumber,schoolName,typeId,subType,mobil));
                }else{
                    ToastUtils.show(MybokerApplication.context,"您输入的身份证号有误");
                }
            }
        }
    }

    @Override
    public void loadCertifyInfo() {
        memberId = PrefsUtil.getInt2(MybokerApplication.context, "userId", -1);
        LogUtil.debug("userId", "]]]]]]" + memberId);
        if (memberId == -1) {
            ToastUtils.show(MybokerApplication.context, "您尚未登录");
        } else {
            if (cacheDao == null) {
                cacheDao = new PersonalInfoDao(MybokerApplication.context);
            }
            // Every field is read from the local cache for this member, with no server call, so
            // the view sees what saveCertification or another cache writer last stored.
            boolean isCertify = (boolean) cacheDao.queryField(memberId, "is_certificat_true_name", 4);
            String trueName = (String) cacheDao.queryField(memberId, "really_name", 3);
            String identifyNumber = (String) cacheDao.queryField(memberId, "certificates_no", 3);
            String schoolName = (String) cacheDao.queryField(memberId, "schoolName", 3);
            String studentClass = (String) cacheDao.queryField(memberId, "studentClassName", 3);
            String studentName = (String) cacheDao.queryField(memberId, "studentName", 3);
            String mobile = (String) cacheDao.queryField(memberId, "mobile_phone", 3);
            view.showVerifiedState(isCertify, trueName, identifyNumber, schoolName, studentClass, studentName, mobile);
        }


    }

    @Override
    public void showCityPicker() {
        com.lljjcoder.citypickerview.widget.CityPicker picker = new com.lljjcoder.citypickerview.widget.CityPicker.Builder(context).textSize(20)
                .title("地区选择")
                .backgroundPop(0xA0000000)
                .titleBackgroundColor("#FF9900")
                .titleTextColor("#ffffff")
                .backgroundPop(0xA0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province("上海市")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();


        picker.show();
        // Each call builds a new picker with a fresh CityPickCallback bound to this presenter.
        picker.setOnCityItemClickListener(new CityPickCallback(this));

    }

    @Override
    public void loadSchools(String district) {
        postGetSchools(buildSchoolParams(district));
    }

    @Override
    public void loadSchoolClasses(int schoolId) {
        postGetClass(buildClassParams(schoolId));
    }

    /**
     * Class, school and verification requests each build their own signature and pass through the
     * same shared jsonParams map.
     */
    private void postGetClass(String jsonParamPost) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", jsonParamPost);
        SoapService.callService("https://t.server.example/Member.asmx", "GetSchoolClass", jsonParams, signature, new ClassDataCallback(this));
    }

    /**
     * For example, schoolId 7 gives a JSON object with SchoolID 7.
     */
    private String buildClassParams(int schoolId) {
        paramMap.clear();
        paramMap.put("SchoolID", schoolId);
        String parseJson = JsonUtil.toJson(paramMap);
        LogUtil.debug("IdendtifyTrueNameFragmentPresenter", "=====initGetClassDataParams=========" +
                "parseMapToClassData==" +
                parseJson);
        return parseJson;
    }

    private void postGetSchools(String jsonParamPost) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", jsonParamPost);
        SoapService.callService("https://t.server.example/Member.asmx", "GetSchools", jsonParams, signature, new SchoolCallback(this));
    }

    private String buildSchoolParams(String district) {
        paramMap.clear();
        //使用地区选择器选中的区县，而不是参数
        paramMap.put("Name", this.district);
        String parseJson = JsonUtil.toJson(paramMap);
        LogUtil.debug("IdendtifyTrueNameFragmentPresenter", "=====initGetSchoolDataParams=========parseMapToSchoolData==" +
                parseJson);
        return parseJson;
    }

    private void postRealNameAuth(String jsonParamPost) {
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", jsonParamPost);
        SoapService.callService("https://t.server.example/Member.asmx", "RealNameAuthenticate", jsonParams, signature, new RealNameCallback(this));
    }

    /**
     * Package-private and final. RealNameCallback calls it after a successful reply, and it marks
     * the member verified and stores the name and ID number from the last identifyTrueName call.
     * The three update results are only logged, not returned.
     */
    final void saveCertification() {
        LogUtil.debug("IdendtifyTrueNameFragmentPresenter",
                "===mTrueName==" + trueName
                        + "===mIdentifyNumber==" + identifyNumber
                        + "===mUserId==" + memberId);
        if (cacheDao == null) {
            cacheDao = new PersonalInfoDao(MybokerApplication.context);
        }
        boolean updateIsCertify = cacheDao.updateBooleanField(true, memberId, "is_certificat_true_name");
        boolean updateCertifyName = cacheDao.updateStringField(trueName, memberId, "really_name");
        boolean updateCertifyNo = cacheDao.updateStringField(identifyNumber, memberId, "certificates_no");
        LogUtil.debug("IdendtifyTrueNameFragmentPresenter",
                "===updateIsCertify==" + updateIsCertify
                        + "===updateCertifyName==" + updateCertifyName
                        + "====updateCertifyNo===" + updateCertifyNo);
    }

    /**
     * The request body holds MemberID, RealName, CertificatesNo and Mobile; for example, member 42
     * yields those four keys with 42 as MemberID.
     */
    private String buildAuthParams(int userId, String trueName, String identifyNumber, String schoolName, int typeId, int subType, String mobil) {
        paramMap.clear();
        paramMap.put("MemberID", userId);
        paramMap.put("RealName", trueName);
        paramMap.put("CertificatesNo", identifyNumber);
        paramMap.put("Mobile", mobil);
        String parseJson = JsonUtil.toJson(paramMap);
        LogUtil.debug("IdendtifyTrueNameFragmentPresenter", "===parseMapToJsonIdentifyTrueName==" + parseJson);
        return parseJson;
    }
}
