/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package cn.quatabex.myboker.bean;

public class ReceiveGoodsTypeSwitchFragmentEventBus {
}
