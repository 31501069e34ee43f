/*
 * Callbacks for real-name verification: submit success or failure, a loading indicator, the
 * current verification state with its identity, school and class fields, the chosen school region,
 * and the loaded lists of school regions and classes.
 */
package cn.quatabex.myboker.view.fragment.iview;

import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.GetSchoolPlaceResultBean;
import cn.quatabex.myboker.bean.SchoolClassDataResultBean;

/**
 * 实名认证页
 */
public interface IdentifyTrueNameView {
    void onSubmitSuccess(GetPhoneYanResultBean data);

    void onSubmitFailed();

    void showLoading();

    void hideLoading();

    void showVerifiedState(boolean isVerified, String trueName, String identifyNumber, String schoolName, String className, String studentName, String verifyToken);

    void onSchoolPlaceChosen(String province, String city, String district);

    void onSchoolPlacesLoaded(GetSchoolPlaceResultBean items);

    void onSchoolClassesLoaded(SchoolClassDataResultBean items);
}
