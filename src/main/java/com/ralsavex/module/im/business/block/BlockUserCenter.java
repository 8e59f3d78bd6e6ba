/*
 * Keeps block and unblock listeners in one shared instance, keyed by user id. Each user has a list
 * that is created on first add, and listeners are removed from it by equality. The IBlockChanged
 * interface defines the two events a listener receives.
 */
package com.ralsavex.module.im.business.block;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Description: 监听用户 拉黑/解除拉黑
 */

public class BlockUserCenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lists are never taken out of the map, so a user whose listeners have all been removed keeps
     * an empty list.
     */
    public Map<String, List<IBlockChanged>> blockListeners = new HashMap<>();
    public static BlockUserCenter instance = new BlockUserCenter();

    public void addListener(String userId, IBlockChanged listener) {
        if (PatchProxy.proxy(new Object[]{userId, listener}, this, changeQuickRedirect, false, 56953, new Class[]{String.class, IBlockChanged.class}, Void.TYPE).isSupported) {
            return;
        }
        List<IBlockChanged> listeners = blockListeners.get(userId);
        if (listeners == null) {
            listeners = new LinkedList<>();
            blockListeners.put(userId, listeners);
        }
        // There is no duplicate check: adding the same listener twice stores it twice, and one
        // removeListener call drops only the first copy.
        listeners.add(listener);
    }

    public void removeListener(String userId, IBlockChanged listener) {
        if (PatchProxy.proxy(new Object[]{userId, listener}, this, changeQuickRedirect, false, 56954, new Class[]{String.class, IBlockChanged.class}, Void.TYPE).isSupported) {
            return;
        }
        List<IBlockChanged> listeners = blockListeners.get(userId);
        // Unknown user ids are ignored.
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public interface IBlockChanged {
        void onUserBlock(String userId);

        void onUserUnblock(String userId);
    }
}
