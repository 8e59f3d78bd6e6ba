package com.dortefen.cache.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cache folders of the app: the external cache when storage is mounted, else the internal one.
 */
public class StorageUtils {

    private static final String INDIVIDUAL_DIR_NAME = "individual";

    /** The app's cache folder, created when missing. */
    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A sub-folder of the cache folder for files kept apart, created when missing. */
    public static File getIndividualCacheDirectory(Context context) {
        File dir = new File(getCacheDirectory(context), INDIVIDUAL_DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            return getCacheDirectory(context);
        }
        return dir;
    }
}
