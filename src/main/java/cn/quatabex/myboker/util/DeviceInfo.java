package cn.quatabex.myboker.util;

/**
 * 设备信息. LoginFragment keeps a field of this type and reads nothing from it.
 */
public class DeviceInfo {
}
