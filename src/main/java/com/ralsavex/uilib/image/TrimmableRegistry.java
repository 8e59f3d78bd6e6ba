/*
 * Keeps the MemoryTrimmables the Fresco pipeline registers in a static list shared by all
 * instances, which MemoryTrimDispatcher reads through getTrimmables. The list is created on the
 * first register or unregister call, so getTrimmables returns null until then.
 */
package com.ralsavex.uilib.image;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.ArrayList;
import java.util.List;

public class TrimmableRegistry implements MemoryTrimmableRegistry {
    private static List<MemoryTrimmable> trimmables;

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        ensureList();
        trimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        ensureList();
        trimmables.remove(trimmable);
    }

    private void ensureList() {
        if (trimmables == null) {
            trimmables = new ArrayList<>();
        }
    }

    public static List<MemoryTrimmable> getTrimmables() {
        return trimmables;
    }
}
