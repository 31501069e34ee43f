package cn.quatabex.myboker.bean;

/**
 * 全班圈子详情的bean
 * 
 * */
public class QuanZiDetailBean {
}
