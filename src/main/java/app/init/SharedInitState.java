/*
 * Static fields that BaseLibInitPlugin.init fills with channel and enabled flag.
 */
package app.init;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 初始化过程中共享的静态状态。
 *
 */
public class SharedInitState {
    public static IWXAPI wxApi;
    public static boolean enabled;
    public static String channel = "";
}
