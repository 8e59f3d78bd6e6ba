/*
 * Runnable singleton that makes sure each of the nine media, record, download, image, video, file
 * and crash-log directories reported by TUIConfig exists, creating any that are missing.
 */
package app.tui.init;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;

public final class DirectoryInitializer implements Runnable {

    public static final DirectoryInitializer INSTANCE = new DirectoryInitializer();

    @Override
    public final void run() {
        // Existing paths are skipped. mkdirs also creates absent parent directories, so the order
        // of these checks does not matter even if one path lies inside another.
        File file = new File(TUIConfig.getMediaDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(TUIConfig.getRecordDir());
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(TUIConfig.getRecordDownloadDir());
        if (!file3.exists()) {
            file3.mkdirs();
        }
        File file4 = new File(TUIConfig.getVideoDownloadDir());
        if (!file4.exists()) {
            file4.mkdirs();
        }
        File file5 = new File(TUIConfig.getImageDownloadDir());
        if (!file5.exists()) {
            file5.mkdirs();
        }
        File file6 = new File(TUIConfig.getImageBaseDir());
        if (!file6.exists()) {
            file6.mkdirs();
        }
        File file7 = new File(TUIConfig.getVideoBaseDir());
        if (!file7.exists()) {
            file7.mkdirs();
        }
        File file8 = new File(TUIConfig.getFileDownloadDir());
        if (!file8.exists()) {
            file8.mkdirs();
        }
        File file9 = new File(TUIConfig.getCrashLogDir());
        if (!file9.exists()) {
            file9.mkdirs();
        }
    }
}
