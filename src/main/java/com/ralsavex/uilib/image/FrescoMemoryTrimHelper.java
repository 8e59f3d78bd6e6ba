/*
 * Forwards memory-pressure signals to Fresco's registered trimmables through one shared instance.
 * A registry is handed in through the setter, and until then both callbacks return without doing
 * anything. Each callback walks the static trimmables list of MemoryTrimmableRegistryImpl and
 * skips null slots. It asks each remaining entry to trim, using a trim type chosen from the
 * signal.
 */
package com.ralsavex.uilib.image;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.imagepipeline.MemoryTrimmableRegistryImpl;

public class FrescoMemoryTrimHelper {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Only checked for null, as an on/off switch; the trim loops read the static list, not this
	 * instance.
	 */
	private MemoryTrimmableRegistryImpl mFrescoMemoryTrimmableRegistry;

    public static FrescoMemoryTrimHelper getInstance() {
        return FrescoMemoryTrimHelper.Holder.frescoMemoryTrimHelper;
    }

    public void onLowMemory() {
        // Robust hot-patch hook: when a loaded patch handles the call, isSupported is true and the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mFrescoMemoryTrimmableRegistry == null) {
            return;
        }
        for (int i = 0; i < UtilExport.ARRAY.getSize(MemoryTrimmableRegistryImpl.trimmables); i++) {
            MemoryTrimmable memoryTrimmable = UtilExport.ARRAY.getItem(
                    MemoryTrimmableRegistryImpl.trimmables, i);
            if (memoryTrimmable != null) {
                memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
            }
        }
    }

    public void onTrimMemory(int level) {
        if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 91300, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mFrescoMemoryTrimmableRegistry == null) {
            return;
        }
        for (int i = 0; i < UtilExport.ARRAY.getSize(MemoryTrimmableRegistryImpl.trimmables); i++) {
            MemoryTrimmable memoryTrimmable = UtilExport.ARRAY.getItem(MemoryTrimmableRegistryImpl.trimmables, i);
            if (memoryTrimmable != null) {
                // Mapping of level to trim type: 5, 10 or 15 trims as near the heap limit, 20 as
                // backgrounded, and 40, 60 or 80 as low memory in background; any other level,
                // such as 30, trims nothing.
                if (level == 5 || level == 10 || level == 15) {
                    memoryTrimmable.trim(MemoryTrimType.OnCloseToDalvikHeapLimit);
                } else if (level == 20) {
                    memoryTrimmable.trim(MemoryTrimType.OnAppBackgrounded);
                } else if (level == 40 || level == 60 || level == 80) {
                    memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                }
            }
        }
    }

    public void setFrescoMemoryTrimmableRegistry(MemoryTrimmableRegistryImpl registry) {
        this.mFrescoMemoryTrimmableRegistry = registry;
    }

    private FrescoMemoryTrimHelper() {
    }

    public static class Holder {
        /**
         * Class initialization of this holder creates the single instance the first time
         * getInstance reads it.
         */
        public static FrescoMemoryTrimHelper frescoMemoryTrimHelper = new FrescoMemoryTrimHelper();
    }
}
