/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package cn.quatabex.myboker.bean;

public class SetDefaultAddressResultBean {
}
