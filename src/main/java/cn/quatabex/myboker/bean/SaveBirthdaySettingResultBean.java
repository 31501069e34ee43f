package cn.quatabex.myboker.bean;

/**
 * 功能：保存生日设置的返回数据
 */

public class SaveBirthdaySettingResultBean {
}
