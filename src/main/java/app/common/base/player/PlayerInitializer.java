package app.common.base.player;

import android.content.Context;

import com.ralsavex.module.coreutils.impl.UtilExport;

import app.cache.VideoCacheDirs;

/**
 * Readies the video download cache before a preview video is downloaded: the cache directory is
 * resolved once for the process (and made again if it was deleted). Safe to call before every
 * download.
 */
public final class PlayerInitializer {

    private PlayerInitializer() {
    }

    public static void initialize() {
        Context context = UtilExport.APP.getApplicationContext();
        if (context != null) {
            VideoCacheDirs.getVideoCacheDir(context);
        }
    }
}
