/*
 * Sends one log record, made of a level, the message, a fixed module name, and a caller file and
 * line, to TRTCCloud's experimental TuikitLog API as a JSON string. An application context is
 * needed first. If none exists, the code tries once to initialize it from native and returns
 * without logging if that still yields none.
 */
package io.trtc.tuikit.atomicxcore.impl.call;

import android.content.Context;

import com.tencent.liteav.base.ContextUtils;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallLogger {
    public static void log(int i, String msg) {
        Context context = ContextUtils.getApplicationContext();
        // A missing context triggers one native initialization attempt before giving up.
        if (context == null) {
            ContextUtils.initContextFromNative("liteav");
            context = ContextUtils.getApplicationContext();
        }
        // With no context TRTCCloud cannot be obtained, so the record is silently dropped.
        if (context == null) {
            return;
        }
        try {
            JSONObject innerData = new JSONObject();
            innerData.put("level", i);
            innerData.put("message", msg);
            innerData.put("module", "call_state");

            String str = "";
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // Frame index 5 is read from the current stack trace. With fewer than six frames, or
            // with no file name on that frame, the file stays empty.
            if (elements.length >= 6 && elements[5].getFileName() != null) {
                str = elements[5].getFileName();
            }
            innerData.put("file", str);

            StackTraceElement[] elements2 = Thread.currentThread().getStackTrace();
            innerData.put("line", elements2.length < 6 ? 0 : elements2[5].getLineNumber());

            JSONObject outerData = new JSONObject();
            outerData.put("api", "TuikitLog");
            outerData.put("params", innerData);
            // The params object is nested under the api key, so the string sent has the form
            // {"api":"TuikitLog","params":{...}}.
            TRTCCloud.sharedInstance(context).callExperimentalAPI(outerData.toString());
        } catch (JSONException e) {
            e.toString();
        }
    }
}
