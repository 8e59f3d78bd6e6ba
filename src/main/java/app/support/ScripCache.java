package app.support;

import android.content.Context;

import app.res.util.AppInstallChecker;

/**
 * The phone-number credential (scrip) from the last pre-fetch, kept in memory until expireTime,
 * and the masked number and operator it belongs to. status is 1 while a scrip is cached.
 */
public final class ScripCache {
    public static String scrip;
    public static String scripKey;
    /** In ms since the epoch. */
    public static long expireTime;
    public static int status;

    private ScripCache() {
    }

    /** Stores the masked number and the operator type of the last successful pre-fetch. */
    public static void savePhoneInfo(Context context, String securityPhone, String operatorType) {
        Storage2.EditorWrapper wrapper = Storage2.edit();
        wrapper.editor.putString(AppInstallChecker.encodeKey("securityphone"), securityPhone);
        wrapper.editor.putString(AppInstallChecker.encodeKey("operatortype"), operatorType);
        wrapper.editor.apply();
    }
}
