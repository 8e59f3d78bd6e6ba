/*
 * A deprecated facade over app preferences. containsKey, the typed getters and setters, and remove
 * all cast UtilRegistry.prefsEnabled to SharePreferenceStore and pass the same key and value
 * through, so every such call depends on that registry field holding a SharePreferenceStore.
 * clearPreferences instead opens the named SharedPreferences file directly from the application.
 * Each method first offers its call to PatchProxy and, when isSupported is set, returns the
 * redirect's result or does nothing.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util2.ApplicationHelper;

/**
 *
 * SharePreference持久化存储
 */
@Deprecated
public final class PreferenceStore {
    /**
     * The redirect consulted by each PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shared instance through which callers reach these methods.
     */
    public static PreferenceStore instance = new PreferenceStore();

    public boolean containsKey(final String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 28752, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            // The redirect's result is cast and unboxed; anything other than a non-null Boolean
            // throws here.
            return (Boolean) result.result;
        }
        // If prefsEnabled is not a SharePreferenceStore, the cast throws ClassCastException; the
        // same holds for every delegating method below.
        return ((SharePreferenceStore) UtilRegistry.prefsEnabled).containKey(key);
    }

    public void clearPreferences(final String preferenceName) {
        if (PatchProxy.proxy(new Object[]{preferenceName}, this, changeQuickRedirect, false, 28755, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE; clear followed by apply empties the file in memory
            // at once and writes the change to disk in the background.
            ApplicationHelper.getInstance().getApplication().getSharedPreferences(preferenceName, 0).edit().clear().apply();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers never see the failure.
            e.printStackTrace();
        }
    }

    public boolean getBoolean(final String key, final boolean defValue) {
        // The boolean default is passed to the proxy as the byte 1 or 0; the int and long getters
        // box their defaults instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defValue ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 28744, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ((SharePreferenceStore) UtilRegistry.prefsEnabled).getBoolean(key, defValue);
    }

    public int getInt(final String key, final int defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(defValue)}, this, changeQuickRedirect, false, 28750, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((SharePreferenceStore) UtilRegistry.prefsEnabled).getInt(key, defValue);
    }

    public long getLong(final String key, final long defValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(defValue)}, this, changeQuickRedirect, false, 28748, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return ((SharePreferenceStore) UtilRegistry.prefsEnabled).getLong(key, defValue);
    }

    public String getString(final String key, final String defV) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defV}, this, changeQuickRedirect, false, 28746, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((SharePreferenceStore) UtilRegistry.prefsEnabled).getString(key, defV);
    }

    /**
     * 删除
     *
     * @param key 键
     */
    public void remove(String key) {
        // Removal goes through the registry store, not through the named-file path that
        // clearPreferences uses.
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 28756, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) UtilRegistry.prefsEnabled).remove(key);
    }

    public void setBoolean(final String key, final boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 28745, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) UtilRegistry.prefsEnabled).setBoolean(key, value);
    }

    public void setInt(final String key, final int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 28751, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) UtilRegistry.prefsEnabled).setInt(key, value);
    }

    /**
     * Unlike the other setters, this one takes a boxed Long, and its proxy signature declares
     * Long.class rather than the primitive type.
     */
    public void setLong(final String key, final Long value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 28749, new Class[]{String.class, Long.class}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) UtilRegistry.prefsEnabled).setLong(key, value);
    }

    public void setString(final String key, final String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 28747, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((SharePreferenceStore) UtilRegistry.prefsEnabled).setString(key, value);
    }
}
