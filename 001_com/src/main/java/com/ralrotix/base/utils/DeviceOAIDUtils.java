package com.ralrotix.base.utils;

/**
 * OAID（移动安全联盟 MSA SDK）初始化入口。
 * 该 SDK 未随工程提供（同 {@link OaIdObtainHelper}），register 不做任何事。
 */
public class DeviceOAIDUtils {

    public static void register() {
    }
}
