package lego.apm.client.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Decides whether an upload may start: at least the given interval (ms) must have passed since the
 * last successful send, which LogSender records with markSent.
 */
public final class SendPolicy {
    /** Read by LegoRecevier's patch check of canSend. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String PREFS = "lego_apm_send_policy";
    private static final String KEY_LAST_SEND = "last_send_time";

    private SendPolicy() {
    }

    public static boolean canSend(Context context, long intervalMillis) {
        if (context == null) {
            return false;
        }
        long last = prefs(context).getLong(KEY_LAST_SEND, 0L);
        return System.currentTimeMillis() - last >= intervalMillis;
    }

    public static void markSent(Context context) {
        if (context != null) {
            prefs(context).edit().putLong(KEY_LAST_SEND, System.currentTimeMillis()).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
