/*
 * Keeps the list of memory-trimmable objects that the image pipeline registers, so that trim
 * requests can reach them. The list is static, so every instance of this class adds to and removes
 * from the same list. The list is created lazily on the first register or unregister call.
 */
package app.imagepipeline;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class MemoryTrimmableRegistryImpl implements MemoryTrimmableRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static List<MemoryTrimmable> trimmables;
    public MemoryTrimmableRegistryImpl() {
    }
    /**
     * Called before each list access, so neither register nor unregister meets a null list.
     */
    public final void ensureTrimmables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (trimmables == null) {
            trimmables = new ArrayList<>();
        }
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        if (PatchProxy.proxy(new Object[]{trimmable}, this, changeQuickRedirect, false, 91301, new Class[]{MemoryTrimmable.class}, Void.TYPE).isSupported) {
            return;
        }
        ensureTrimmables();
        // Duplicates are kept as separate entries, and each remove call takes out only one
        // occurrence.
        trimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        if (PatchProxy.proxy(new Object[]{trimmable}, this, changeQuickRedirect, false, 91302, new Class[]{MemoryTrimmable.class}, Void.TYPE).isSupported) {
            return;
        }
        ensureTrimmables();
        trimmables.remove(trimmable);
    }
}
