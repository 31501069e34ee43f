package cn.quatabex.myboker.bean;

/**
 * 功能：保存余额的返回数据
 */

public class SaveMoneyResultBean {
}
