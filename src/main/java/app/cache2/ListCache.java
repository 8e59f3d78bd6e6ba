/*
 * Keeps one shared list of strings and a map from activities to title strings, reached through a
 * lazily created singleton. getInstance builds the instance once under a class lock, and setItems
 * replaces the list contents in place rather than swapping the list object. Each method first asks
 * PatchProxy whether a Robust hot patch handles the call, and returns that result instead when it
 * does.
 */
package app.cache2;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListCache {
    public volatile static ListCache instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<String> items = new ArrayList<>();
    public Map<Activity, String> activityTitles = new HashMap<>();

    public static ListCache getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1553, new Class[0], ListCache.class);
        if (result.isSupported) {
            return (ListCache) result.result;
        }
        // Double-checked locking: the volatile field lets a thread that skips the lock still see a
        // fully built instance, and the second null check stops two threads that both passed the
        // first check from creating two instances.
        if (instance == null) {
            synchronized (ListCache.class) {
                if (instance == null) {
                    instance = new ListCache();
                }
            }
        }
        return instance;
    }

    public void setItems(List<String> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 1556, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first means an input that fails the emptiness check leaves the list empty
        // rather than holding the previous items.
        this.items.clear();
        if (UtilRegistry.getCollectionUtil().isEmpty(items)) {
            return;
        }
        this.items.addAll(items);
    }
}
