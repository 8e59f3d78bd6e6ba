package lib.base.module.push.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The push SDK's stored values (tokens per vendor, channel, device id, alias) and the state shared
 * between channel registration and the token upload.
 */
public class PushPreferences {

    public static final String PREFERENCES_NAME = "zz_push_sdk";

    /**
     * Number of vendor channels; each one counts {@link #registerLatch} down once when it is off or
     * fails, and its client counts it down when its token arrives.
     */
    public static final int CHANNEL_COUNT = 8;

    /**
     * The token upload waits on this latch until every channel has answered.
     */
    public static CountDownLatch registerLatch = new CountDownLatch(CHANNEL_COUNT);

    /**
     * Channel bits the last channel request decided (-1 before it ran).
     */
    public static int currentChannel = -1;

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            getPreferences(context).edit().putInt(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            getPreferences(context).edit().putString(key, value).apply();
        }
    }

    /**
     * @return the name of the current process, or null when it cannot be found
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Parameters of the channel request: the device and what the server needs to choose the
     * vendor channels.
     */
    public Map<String, String> buildRequestParams(Context context, String deviceId) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceid", deviceId == null ? "" : deviceId);
        params.put("brand", Build.BRAND == null ? "" : Build.BRAND);
        params.put("model", Build.MODEL == null ? "" : Build.MODEL);
        params.put("manufacturer", Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
        params.put("osVersion", Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE);
        params.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        if (context != null) {
            params.put("packageName", context.getPackageName());
            params.put("timestamp", getString(context, "timestamp", ""));
            params.put("lastChannel", String.valueOf(getInt(context, "push_channel_last_v1", 0)));
        }
        return params;
    }
}
