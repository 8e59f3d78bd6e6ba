package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The disk-space step of the device report (total and free bytes of the data partition, read
 * through CommonFrameworkDelegate); this class holds the step's patch redirect.
 */
public final class DiskSpaceHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DiskSpaceHelper() {
    }
}
