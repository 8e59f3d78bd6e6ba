package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * One launch-time device-info run (base info and device state, merged and reported once by
 * LaunchActivity); it owns the reads, the error mapping and the merge.
 */
public class Flags extends DeviceStateProvider implements MapLoader, MapMergeHost {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static and mutable, so a change applies to the whole process; starts on.
     */
    public static boolean enabled = true;
}
