package common.app.storage.cache.video;

import android.content.Context;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.io.File;

import app.cache.VideoCacheDirs;

/**
 * The directory downloaded videos are cached in (VideoCacheDirs, resolved with the application
 * context); null when no context is available yet.
 */
public final class CacheDirProvider {

    private CacheDirProvider() {
    }

    public static File getVideoCacheDir() {
        Context context = UtilExport.APP.getApplicationContext();
        return context != null ? VideoCacheDirs.getVideoCacheDir(context) : null;
    }
}
