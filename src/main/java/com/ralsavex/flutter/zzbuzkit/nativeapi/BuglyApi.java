/*
 * Receives error reports from Flutter under the "bugly" tag and forwards them to
 * UtilExport.ANDROID.postCatchException. The event, error and stackTrace strings are joined into
 * the message of a ZZFlutterError. Missing params give error -1, three empty strings give -2, and
 * every other case replies success, even if posting fails.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.flutter.zzbuzkit.exception.ZZFlutterError;
import com.ralsavex.module.buglyutil.impl.UtilExport;

import app.log.ZLog;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;

@TypeTag(buz = "bugly")
public class BuglyApi implements INativeApiExtension {

    public final String className = getClass().getSimpleName();

    /**
     * 上报Bugly异常
     *
     * @param params params
     * @param result 回调
     */
    @MethodTag
    public void report(MethodWrapper.Arguments2 params, MethodWrapper.IResult result) {
        if (params == null) {
            result.error(-1, "参数为空");
            return;
        }
        String event = (String) params.get("event");
        String error = (String) params.get("error");
        String stackTrace = (String) params.get("stackTrace");
        ZLog.debugFormat("%s -> report event:%s, error:%s, stacktrace:%s", className, event, error, stackTrace);
        // A report is rejected only when all three strings are empty. If just error is set, the
        // tag becomes "event_null", because string concatenation renders a null event as "null".
        if (TextUtils.isEmpty(event) && TextUtils.isEmpty(error) && TextUtils.isEmpty(stackTrace)) {
            result.error(-2, "参数为空");
        } else {
            try {
                UtilExport.ANDROID.postCatchException("event_" + event, new ZZFlutterError("event:" + event + " error:" + error + " stackTrace:" + stackTrace));
            } catch (Throwable e) {
                ZLog.infoError("postCatchException", e);
            }
            result.success();
        }
    }
}
