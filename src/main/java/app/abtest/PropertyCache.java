/*
 * Looks up string properties by key in the mass DAO session. getInstance keeps one cache behind a
 * weak reference and builds a new one around the current session whenever that reference has been
 * cleared. getProperty returns the stored value, or null when the key is absent or the lookup
 * throws, so callers always need a null check and never see a lookup exception.
 */
package app.abtest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.MassProperties;

import app.category.db.DaoSession2;
import app.category.db.MassPropertiesStore;
import app.util.DaoSessions;

import java.lang.ref.WeakReference;

public class PropertyCache extends MassPropertiesStore {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static PropertyCache getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29127, new Class[0], PropertyCache.class);
        if (result.isSupported) {
            return (PropertyCache) result.result;
        }
        // After garbage collection clears the reference, a new cache is built and stored in its
        // place.
        PropertyCache cache = instance.get();
        if (cache == null) {
            cache = new PropertyCache(DaoSessions.getMassDaoSession());
            instance = new WeakReference<>(cache);
        }
        return cache;
    }

    public PropertyCache(DaoSession2 session) {
        super(session);
    }

    @Nullable
    public String getProperty(@NonNull String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 29128, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null as the default means a missing key and a failed lookup both give null.
        return getProperty(key, null);
    }

    @Nullable
    private String getProperty(@NonNull String key, @Nullable String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, defaultValue}, this, changeQuickRedirect, false, 29129, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String value = defaultValue;
        try {
            // findMassProperties belongs to MassPropertiesStore and returns null when no row
            // matches.
            MassProperties properties = findMassProperties(key);
            if (properties != null) {
                value = properties.getValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Starts empty, so the first getInstance call always builds the cache.
     */
    public static WeakReference<PropertyCache> instance = new WeakReference<>(null);
}
