package app.privacy.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Hardware facts the device report reads: memory, and the size and free space of the data
 * partition (in bytes). Each read that fails gives null or -1.
 */
public final class CommonFrameworkDelegate {

    public static final CommonFrameworkDelegate INSTANCE = new CommonFrameworkDelegate();

    public static ChangeQuickRedirect changeQuickRedirect;

    private CommonFrameworkDelegate() {
    }

    public ActivityManager.MemoryInfo getMemoryInfo2(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return null;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public long getTotalDiskSize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getTotalBytes();
        } catch (Exception e) {
            return -1L;
        }
    }

    public long getFreeDiskSize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return -1L;
        }
    }
}
