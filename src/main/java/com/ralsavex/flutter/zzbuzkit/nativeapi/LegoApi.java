/*
 * Exposes a single "report" call, under the native API module name "lego", that forwards a page
 * type, an action type and a parameter map to ClientLog using the application context from BuzKit.
 * Every outcome is signalled through the callback: error -1 when no arguments arrive, error -2
 * when both type fields are empty, and success once the report call returns.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.dortefen.lego.clientlog.ClientLog;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod.Arguments;
import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod.Callback;
import com.ralsavex.flutter.wrapper.nativeapi.annotation.ApiMethod;
import com.ralsavex.flutter.wrapper.nativeapi.annotation.ApiModule;
import com.ralsavex.flutter.wrapper.util.MapUtil;
import com.ralsavex.flutter.zzbuzkit.BuzKit;

import java.util.Map;

/**
 * Lego相关接口
 */
@ApiModule(name = "lego")
public class LegoApi implements INativeApiExtension {
    /**
     * Resolved at runtime with getClass, so a subclass would log under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 上报
     */
    @ApiMethod
    public void report(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String pageType = (String) in.get("pageType");
        String actionType = (String) in.get("actionType");
        Map<String, Object> params = (Map<String, Object>) in.get("params");
        Logger.i("%s -> report pageType:%s, actionType:%s, params:%s", TAG, pageType, actionType, params);

        // The call is rejected only when both fields are empty, so a page type alone or an action
        // type alone is enough to report.
        if (TextUtils.isEmpty(pageType) && TextUtils.isEmpty(actionType)) {
            callback.error(-2, "参数为空");
            return;
        }

        // The parameter map is turned into a string map with MapUtil.toStringMap before it is
        // handed to ClientLog.
        ClientLog.report(BuzKit.getInstance().getAppContext(), pageType, actionType, MapUtil.toStringMap(params));
        callback.success();
    }
}
