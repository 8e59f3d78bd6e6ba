// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore, not served by any registry).
// The TUIKit media folders under the app's files directory (empty base until setContext).
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static String baseDir = "";

    public static void setContext(Context context) {
        if (context != null) {
            baseDir = context.getFilesDir().getAbsolutePath();
        }
    }

    public static String getMediaDir() { return baseDir + "/media/"; }
    public static String getRecordDir() { return getMediaDir() + "record/"; }
    public static String getRecordDownloadDir() { return getMediaDir() + "record/download/"; }
    public static String getVideoDownloadDir() { return getMediaDir() + "video/download/"; }
    public static String getImageBaseDir() { return getMediaDir() + "image/"; }
    public static String getImageDownloadDir() { return getImageBaseDir() + "download/"; }
    public static String getVideoBaseDir() { return getMediaDir() + "video/"; }
    public static String getFileDownloadDir() { return getMediaDir() + "file/download/"; }
    public static String getCrashLogDir() { return getMediaDir() + "crash/"; }
}
