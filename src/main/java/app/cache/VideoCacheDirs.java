/*
 * Picks and remembers the directory for video cache files. The first call tests whether the
 * external cache directory is writable by checking or creating a .fileignore marker. If it is not
 * writable, the internal cache directory is used instead, and a cache_video subdirectory is added
 * to whichever was chosen. Later calls return the stored directory, recreating it if it no longer
 * exists. useExternalCache records whether the internal fallback was taken.
 */
package app.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.util.text.StringUtils2;

import java.io.File;

@NBSInstrumented
public class VideoCacheDirs {

    /**
     * 是否使用外部缓存目录，默认使用外部缓存目录
     */
    public static boolean useExternalCache = true;
    /**
     * Null until the first successful selection; once set, later calls reuse it and never check
     * writability again.
     */
    public static File cacheDir;

    public static File getVideoCacheDir(@NonNull Context context) {
        if (cacheDir != null) {
            // Recreates the chosen directory if it has been removed since it was selected.
            if (!cacheDir.exists()) {
                final boolean mkdirState = cacheDir.mkdirs();
                StringUtils2.newBuilder("mk dir ").append(cacheDir).append(" , state = ").append(mkdirState).toString();
            }
            return cacheDir;
        }

        cacheDir = context.getExternalCacheDir();
        boolean availableExternalCache = false;
        if (null != cacheDir) {
            try {
                // Writability is proven with a real file: an existing .fileignore must be
                // writable, otherwise creating it must succeed; any exception counts as not
                // writable.
                if (cacheDir.canWrite()) {
                    File fileIgnore = new File(cacheDir, ".fileignore");
                    if (fileIgnore.exists()) {
                        availableExternalCache = fileIgnore.canWrite();
                    } else {
                        availableExternalCache = fileIgnore.createNewFile();
                    }
                }
            } catch (Exception ignore) {
                availableExternalCache = false;
            }
        }

        // 外部缓存目录不可写时改用内部缓存目录
        if (!availableExternalCache) {
            // This method never sets the flag back to true, so the internal fallback sticks for
            // later readers.
            useExternalCache = false;
            cacheDir = context.getCacheDir();
        }
        if (null != cacheDir) {
            cacheDir = new File(cacheDir, "cache_video");
            if (!cacheDir.exists()) {
                final boolean mkdirState = cacheDir.mkdirs();
                StringUtils2.newBuilder("mkdirs ").append(cacheDir).append(" , result = ").append(mkdirState).toString();
            }
        } else {
            // When even the internal cache directory is null, null is stored and returned, so the
            // next call runs the whole selection again.
            cacheDir = null;
        }
        return cacheDir;
    }

}
