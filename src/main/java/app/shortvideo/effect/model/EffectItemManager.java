/*
 * Shares one list of effect items across the app through a lazily built singleton; items is
 * public, so callers add and read entries directly, while clear() and size() wrap the list.
 */
package app.shortvideo.effect.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class EffectItemManager {
    public static EffectItemManager instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<EffectItem> items = new ArrayList<>();

    public static EffectItemManager getInstance() {
        // The first call creates the instance under the class lock, and the repeated null check
        // inside the lock means concurrent first calls still get one object.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 87470,
                new Class[0], EffectItemManager.class);
        if (result.isSupported) {
            return (EffectItemManager) result.result;
        }
        if (instance == null) {
            synchronized (EffectItemManager.class) {
                if (instance == null) {
                    instance = new EffectItemManager();
                }
            }
        }
        return instance;
    }

    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87473, new Class[0],
                void.class).isSupported) {
            return;
        }
        items.clear();
    }

    public int size() {
        // A patch may supply the count instead; otherwise this is the current list length, which
        // is 0 after clear().
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87475,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items.size();
    }
}
