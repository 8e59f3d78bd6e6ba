/*
 * Sends log lines, tagged with a fixed module and file name, to the TRTC engine's "TuikitLog"
 * experimental API as a JSON string. All the convenience methods funnel into logAt with a level:
 * info uses 0; log, message and warning use 1; error uses 2.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import android.content.Context;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONException;
import org.json.JSONObject;

public final class TuikitLogSender {
    public final String module;
    public final String file;

    public TuikitLogSender(String str, String str2) {
        this.module = str;
        this.file = str2;
    }

    public final void log(String str) {
        logAt(1, str);
    }

    public final void log(int level, String str) {
        logAt(level, str);
    }

    public final void logMessage(int level, String str) {
        logAt(level, str);
    }

    public final void message(String str) {
        logAt(1, str);
    }

    public final void info(String str) {
        logAt(0, str);
    }

    public final void warning(String str) {
        logAt(1, str);
    }

    public final void error(String str) {
        logAt(2, str);
    }

    public final void logAt(int i, String str) {
        String module = this.module;
        String file = this.file;

        // When no application context is set yet, one attempt is made to initialize it from native
        // code. If that still gives null, the line is dropped silently.
        Context appContext = ContextUtils.getApplicationContext();
        if (appContext == null) {
            ContextUtils.initContextFromNative("liteav");
            appContext = ContextUtils.getApplicationContext();
        }
        if (appContext == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("level", i);
            params.put("message", str);
            params.put("module", module);
            params.put("file", file);
            // The line is always sent as 0. For example, error("x") produces
            // {"api":"TuikitLog","params":{"level":2,"message":"x","module":…,"file":…,"line":0}}.
            params.put("line", 0);
            JSONObject request = new JSONObject();
            request.put("api", "TuikitLog");
            request.put("params", params);
            TRTCCloud.sharedInstance(appContext).callExperimentalAPI(request.toString());
        } catch (JSONException e) {
            e.toString();
        }
    }
}
