/*
 * Static bridges, kept by @Keep, that forward tracking events to LegoUtils2 and read the device id
 * from AppUtil2, each going first through the Robust patch proxy.
 */
package com.ralsavex.reflect;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.LegoUtils2;
import app.util.AppUtil2;

import java.util.Map;

@Keep
public class ReflectUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passes page, event and params on unchanged, with no null checks of its own.
     */
    public static void tract(String page, String event, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{page, event, params}, null, changeQuickRedirect, true, 83925, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithMap(page, event, params);
    }

    /**
     * @return device id
     */
    public static String getDeviceToken() {
        // When a patch supports this call, its result replaces the AppUtil2 lookup entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 83926, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return AppUtil2.getDeviceId2();
    }
}
