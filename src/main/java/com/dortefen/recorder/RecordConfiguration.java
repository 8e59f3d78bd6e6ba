package com.dortefen.recorder;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * The video recorder's settings for the process: the folder recordings are written to, the
 * longest and shortest recording (ms), and how long the progress bar animates an uploaded clip
 * (ms). The recording page sets the folder and durations before it starts.
 */
public class RecordConfiguration {

    /** The free space (bytes) a recording needs at least. */
    private static final long MIN_FREE_BYTES = 50L * 1024 * 1024;

    private static volatile RecordConfiguration instance;

    /** The folder recordings are written to. */
    public String workingVideoFolder;

    /** The longest recording, in ms. */
    public int maxDuration = 15000;

    /** The shortest recording that can be finished, in ms. */
    public int minDuration = 2000;

    /** How long the progress bar animates a clip being uploaded, in ms. */
    public int uploadAnimDuration = 1000;

    private RecordConfiguration(Context context) {
        workingVideoFolder = defaultFolder(context);
    }

    public static RecordConfiguration getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordConfiguration.class) {
                if (instance == null) {
                    instance = new RecordConfiguration(context);
                }
            }
        }
        if (instance.workingVideoFolder == null) {
            instance.workingVideoFolder = defaultFolder(context);
        }
        return instance;
    }

    /** The app's external "video" folder, or its cache folder without external storage. */
    private static String defaultFolder(Context context) {
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "video");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Records into this folder from now on (created when missing); a null or empty path is ignored. */
    public void setWorkingVideoPath(String path) {
        if (path == null || path.length() == 0) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        workingVideoFolder = dir.getAbsolutePath();
    }

    /** The longest and shortest recording, in ms; values not above 0 keep the current ones. */
    public void setRecordDuration(int maxDuration, int minDuration) {
        if (maxDuration > 0) {
            this.maxDuration = maxDuration;
        }
        if (minDuration > 0) {
            this.minDuration = Math.min(minDuration, this.maxDuration);
        }
    }

    /** Whether the working folder's storage has room for a recording. */
    public boolean hasStorageToRecord(Context context) {
        String folder = workingVideoFolder != null ? workingVideoFolder : defaultFolder(context);
        if (folder == null) {
            return false;
        }
        try {
            StatFs statFs = new StatFs(folder);
            return statFs.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
