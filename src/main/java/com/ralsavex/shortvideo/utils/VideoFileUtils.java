/*
 * Builds file paths under a "ShortVideo" folder in the app directory, with subfolders for covers,
 * recordings, generated output and temporary parts, and creates folders where needed. It also
 * offers small file checks. A further routine moves a finished video into the public camera album
 * and asks the media scanner to index it.
 */
package com.ralsavex.shortvideo.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.util.impl.ServiceRegistry;

import java.io.File;

public class VideoFileUtils {

    /**
     * 构造视频封面文件路径
     *
     * @param timeStamp 时间戳（用于命名唯一性，避免命名冲突）
     */
    public static String buildCoverPath(long timeStamp, String info) {
        // For example, timeStamp 1700 with info "extract" gives ShortVideo/cover/1700_extract.jpeg
        // under the app directory.
        File picFile = new File(getRootDir() + File.separator + "cover" + File.separator + timeStamp + "_" + info + ".jpeg");
        ServiceRegistry.getFileUtils().prepareFile(picFile);
        return picFile.getPath();
    }

    public static String getPartsDir() {
        // Unlike getTempDir, this creates the parts folder and, through mkdirs, any missing
        // parents such as temp.
        String path = getTempDir() + File.separator + "parts";
        mkdirsIfNeeded(new File(path));
        return path;
    }

    public static String generateVideoPath() {
        String dir = getRootDir() + File.separator + "generate";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            mkdirsIfNeeded(dirFile);
        }
        // The file is named by the current time in milliseconds, so two calls in the same
        // millisecond return the same path.
        return dirFile + File.separator + "zz_video_" + System.currentTimeMillis() + ".mp4"; // 输出正式视频路径
    }

    public static String recordVideoPath(long timeStamp) {
        String dir = getRootDir() + File.separator + "record";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            mkdirsIfNeeded(dirFile);
        }
        // The caller's timestamp names the file, so passing the same timestamp twice returns the
        // same path.
        return dir + File.separator + "zz_video_" + timeStamp + ".mp4"; // 录制视频路径
    }

    public static String getTempDir() {
        return getRootDir() + File.separator + "temp";
    }

    private static String getRootDir() {
        return ServiceRegistry.getAppInfo().getAppDirPath() + File.separator + "ShortVideo";
    }

    /**
     * Returns true when the path is already a directory or was just created. A plain file in the
     * way is deleted, and the method calls itself once more, which then takes the create branch.
     */
    public static boolean mkdirsIfNeeded(File path) {
        if (path == null) {
            return false;
        }
        boolean result = true;
        if (!path.exists()) {
            result = path.mkdirs();
            Logger.debug("create directory " + path.getAbsolutePath() + " " + result);
        } else if (!path.isDirectory() && (!path.delete() || !mkdirsIfNeeded(path))) {
            result = false;
        }
        return result;
    }


    /**
     * get the extension of a file.
     */
    public static String getFileExtension(String filename) {
        String extension = "";

        if ((filename == null) || (filename.length() == 0)) {
            return extension;
        }

        // lastIndexOf picks the final dot, so "clip.part.mp4" gives "mp4". A name with no dot
        // gives "", and so does "clip.".
        int index = filename.lastIndexOf(".");

        if (index != -1) {
            extension = filename.substring(index + 1);
        }

        return extension;
    }

    // 保存到相册
    public static void saveToAlbum(String srcPath) {
        if (TextUtils.isEmpty(srcPath)) {
            return;
        }
        File file = new File(srcPath);
        // Missing or zero-length sources are skipped.
        if (!isValidFile(file)) {
            return;
        }
        try {
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            String path = absolutePath + File.separator + "Camera"; // 保存到系统相册
            if (!TextUtils.isEmpty(path)) {
                // The name combines the source path's hash with the current time, and keeps the
                // source's extension.
                File dest = new File(path, "zhuan_" + srcPath.hashCode() + "_" + System.currentTimeMillis() + "." + getFileExtension(srcPath));
                ServiceRegistry.getFileUtils().copyFile(srcPath, dest.getPath());
                // The source is deleted after copying, so this acts as a move.
                ServiceRegistry.getFileUtils().deleteFile(file, null);
                // The scan broadcast makes the new file visible to gallery apps.
                ServiceRegistry.getAppInfo().getApplicationContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
            }
        } catch (Exception e) {
            // Any exception from copying, deleting or broadcasting is printed and then swallowed.
            e.printStackTrace();
        }
    }

    public static long getFileSize(String path) {
        // File.length returns 0 for a missing file, so a missing file and an empty file both give
        // 0.
        return TextUtils.isEmpty(path) ? 0L : new File(path).length();
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && isValidFile(new File(path));
    }

    public static boolean isValidFile(File file) {
        // A zero-length file counts as invalid, the same as a missing one.
        return file != null && file.exists() && file.length() > 0L;
    }

}
