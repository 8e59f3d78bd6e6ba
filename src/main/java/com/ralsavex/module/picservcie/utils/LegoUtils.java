/*
 * Writes a client log event through LegoClientLog with the application context from UtilRegistry,
 * unless a Robust patch takes over the call first.
 */
package com.ralsavex.module.picservcie.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.impl.UtilRegistry;

public class LegoUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void trace2(String traceTag, String methodName, String... params) {
        // When a patch in changeQuickRedirect supports id 67573, the patch has already run and no
        // log is written.
        if (PatchProxy.proxy(new Object[]{traceTag, methodName, params}, null, changeQuickRedirect, true, 67573,
                new Class[]{String.class, String.class, String[].class}, void.class).isSupported) {
            return;
        }
        // paramArray is empty, so allParams ends up a copy of params; params must not be null or
        // params.length throws.
        String[] paramArray = {};
        String[] allParams = new String[params.length + paramArray.length];
        System.arraycopy(params, 0, allParams, 0, params.length);
        System.arraycopy(paramArray, 0, allParams, params.length, paramArray.length);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), traceTag, methodName, allParams);
    }

    public interface LegoTraceCallback {
        void trace(String methodName, String... params);
    }
}
