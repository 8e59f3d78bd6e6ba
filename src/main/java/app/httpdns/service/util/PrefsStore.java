/*
 * Static accessors that read and write int, long and string values by key in the "httpdns-service"
 * SharedPreferences. The preferences object is opened once in a static initialiser, so
 * HttpDnsSettings.application must already be set, as HttpDnsInitPlugin.init does, before any
 * member is first used. Getters return the given default when the key is absent, and putString
 * delegates to StringUtils2.
 */
package app.httpdns.service.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import httpdns.settings.HttpDnsSettings;

/**
 * Simple wrapper for preference.
 */
public class PrefsStore {
    /**
     * Opened in private mode, so the file is readable only by this app.
     */
    public static final SharedPreferences prefs = HttpDnsSettings.application
            .getSharedPreferences("httpdns-service",
                    Context.MODE_PRIVATE);

    public static int getInt(String s, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s, new Integer(defaultValue)}, null, changeQuickRedirect, true, 56914, new Class[]{String.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // If the key was stored with a different type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return prefs.getInt(s, defaultValue);
    }

    public static long getLong(String s, long defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s, new Long(defaultValue)}, null, changeQuickRedirect, true, 56916, new Class[]{String.class, long.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return prefs.getLong(s, defaultValue);
    }

    public static void putInt2(String s, int i) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, null, changeQuickRedirect, true, 56915, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getInt sees the new value before the write completes.
        prefs.edit().putInt(s, i).apply();
    }

    public static void putLong2(String s, long l) {
        if (PatchProxy.proxy(new Object[]{s, new Long(l)}, null, changeQuickRedirect, true, 56917, new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putLong(s, l).apply();
    }

    public static void putString(String s, String str) {
        if (PatchProxy.proxy(new Object[]{s, str}, null, changeQuickRedirect, true, 56913, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        StringUtils2.savePreferenceString(prefs, s, str);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
