package lib.base.module.push.util;

/**
 * Log tag of the push SDK. Messages are written as TAG + text, so TAG ends with a space.
 */
public final class AppLog {

    public static final String TAG = "ZZPushLog ";

    private AppLog() {
    }
}
