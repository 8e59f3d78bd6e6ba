package app.platform.module.offline.cache.bundle.store;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The unpacked directory of each offline bundle, by bundle name.
 */
public final class ResourceDirs {

    private static final Map<String, File> dirs = new ConcurrentHashMap<>();

    private ResourceDirs() {
    }

    public static void put(String bundleName, File dir) {
        if (bundleName != null && dir != null) {
            dirs.put(bundleName, dir);
        }
    }

    public static File get(String bundleName) {
        return bundleName == null ? null : dirs.get(bundleName);
    }

    /**
     * Forgets every bundle directory; the files themselves are left to the caller.
     */
    public static void clearAll() {
        dirs.clear();
    }
}
