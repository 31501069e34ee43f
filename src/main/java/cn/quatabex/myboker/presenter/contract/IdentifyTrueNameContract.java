/*
 * Schools are looked up by the picked district and classes by a school's id, so choosing runs from
 * region to school to class before identifyTrueName.
 */
package cn.quatabex.myboker.presenter.contract;

/**
 * 实名认证：本地的认证资料、地区选择、学校与班级查询、提交认证
 */
public interface IdentifyTrueNameContract {
    void identifyTrueName(String trueName, String identifyNumber, String schoolName, String studentClass, String studentName, int typeId, int subType, String mobil);

    void loadCertifyInfo();

    void showCityPicker();

    void loadSchools(String district);

    void loadSchoolClasses(int schoolId);
}
