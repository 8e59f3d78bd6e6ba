/*
 * Reports a "dailyFirLaunch" trace event at most once per calendar day, judged by a launch time
 * kept in UtilExport.SHARE_PREFERENCE_NOT_DEL. Every call logs and counts the launch. Only the
 * first call of a day stores the current time and sends the event, with a "from" value taken from
 * launchCode.
 */
package app.eventlog;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.LegoUtils2;
import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;

public class LaunchTracker {
    /**
     * Counts every call to traceDailyFirLaunch in this process, including calls on days already
     * reported.
     */
    public static int launchCount;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 每天首次启动时上报一次 dailyFirLaunch 埋点
     */
    public static void traceDailyFirLaunch(int launchCode, @Nullable Map<String, String>
            clipboardDeeplinkExtra) {
        if (PatchProxy.proxy(new Object[]{new Integer(launchCode), clipboardDeeplinkExtra}, null, changeQuickRedirect, true, 4971, new Class[]{Integer.TYPE, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("LaunchSourceLog --- traceDailyFirLaunch, params = %s, count = %s", clipboardDeeplinkExtra, launchCount);
        // The count goes up after the log line, so the logged count is the number of earlier
        // calls.
        launchCount++;
        // When no time is stored, the default 0 lies far in the past, so the very first call
        // reports.
        if (DateUtils.isToday(UtilExport.SHARE_PREFERENCE_NOT_DEL.getLong("dailyFirLaunchTime", 0))) {
            return;
        }
        // The time is saved before the event is sent, so a second call on the same day returns
        // early even if sending failed.
        UtilExport.SHARE_PREFERENCE_NOT_DEL.setLong("dailyFirLaunchTime", System.currentTimeMillis());
        String from = null;
        // Codes other than 0, 1 and 2 leave from as null, and that null is still put into params.
        switch (launchCode) {
            case 0:
                from = "appIcon";
                break;
            case 1:
                from = "push";
                break;
            case 2:
                from = "web";
                break;
        }
        // A non-null caller map is used as is, so the caller's own map gains the "from" key.
        Map<String, String> params = clipboardDeeplinkExtra != null ? clipboardDeeplinkExtra : new HashMap<>();
        params.put("from", from);
        LegoUtils2.sendTraceWithMap("app", "dailyFirLaunch", params);
    }
}
