package app.module.web.resource.ability.skeleton;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.zzwebresource.entity.SkeletonGroup;

import java.util.Map;

/**
 * Holds the offline skeleton-screen resources: the configured groups by url key, the decoded
 * bitmaps by group key, and whether the resources are being updated (nothing is served then).
 */
public class OfflineResLoader {
    /**
     * Read by callers that pass this class to their patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "OfflineResLoader";

    /**
     * url key (a substring of the page url) -> group; null or empty until a config is loaded.
     */
    public volatile Map<String, SkeletonGroup> skeletonGroups;

    /**
     * Created on first use by the skeleton loader.
     */
    public volatile LruCache<String, Bitmap> bitmapCache;

    /**
     * True while the resource files are being replaced.
     */
    public volatile boolean isUpdating;

    public void log(String message) {
        Log.d(TAG, message == null ? "null" : message);
    }
}
