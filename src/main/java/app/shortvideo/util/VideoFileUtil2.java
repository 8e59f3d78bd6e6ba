/*
 * Builds and checks the file locations used for short videos, all under a ShortVideo folder in the
 * app cache directory: generate and record hold mp4 files, cover holds jpeg covers, and temp/parts
 * is a scratch folder. The generate, record and parts getters create their folder through
 * ensureDirectory, and getCoverFile has the cover file created; getShortVideoDir and getTempDir
 * only build text. A file counts as valid when it exists and is non-empty, and saveToGallery moves
 * such a file into the public camera folder.
 */
package app.shortvideo.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.File;

public class VideoFileUtil2 {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 保存上传前转码的文件地址
     */
    public static String getGenerateDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89197, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A file path is returned, not the folder: the directory is created when missing, and the
        // path is returned whether or not that creation succeeded.
        String dir = getShortVideoDir() + File.separator + "generate";
        File dirF = new File(dir);
        if (!dirF.exists()) {
            ensureDirectory(dirF);
        }
        return StringUtils2.appendTimeAndString(new StringBuilder().append(dirF).append(File.separator).append("zz_video_"), ".mp4");
    }


    public static long getFileLength(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 89204, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (TextUtils.isEmpty(filePath)) {
            return 0L;
        }
        // File.length gives 0 for a missing file as well, so 0 does not tell an empty file from an
        // absent one.
        return new File(filePath).length();
    }

    public static String getFileExtension(String fileUri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileUri}, null, changeQuickRedirect, true, 89202, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String suffix = "";
        // Takes the text after the last dot: "clip.final.mp4" gives "mp4", while "clip" and
        // "clip." give "". A dot in a folder name is matched too when the file name has none.
        if (fileUri.length() != 0) {
            int i = fileUri.lastIndexOf(".");
            if (i != -1) {
                suffix = fileUri.substring(i + 1);
            }
        }

        return suffix;
    }

    public static String getPartsDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89196, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dir = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(getTempDir()), File.separator, "parts");
        // Called even when the folder exists, which ensureDirectory treats as success; mkdirs also
        // creates the temp parent.
        ensureDirectory(new File(dir));
        return dir;
    }

    public static String getRecordPath(long duration) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{duration}, null, changeQuickRedirect, true, 89198, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dir = getShortVideoDir() + File.separator + "record";
        File dirF = new File(dir);
        if (!dirF.exists()) {
            ensureDirectory(dirF);
        }
        // The name depends only on duration, so 15000 gives record/zz_video_15000.mp4 and two
        // calls with the same duration share one path.
        return dir + File.separator + "zz_video_" + duration + ".mp4";
    }

    /**
     * 内部存储封面路径
     */
    public static File getCoverFile(long videoId, String csign) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId, csign}, null, changeQuickRedirect, true, 89195, new Class[]{Long.TYPE, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        StringBuilder dir = new StringBuilder();
        dir.append(getShortVideoDir());
        StringUtils2.appendStrings(dir, File.separator, "cover", File.separator);
        // videoId 42 with csign "ab" gives ShortVideo/cover/42_ab.jpeg; a null csign is appended
        // as the text null.
        String filePathName = dir.append(videoId).append("_").append(csign).append(".jpeg").toString();
        File file = new File(filePathName);
        // Creating the file and its folders is left to createNewFileAndParentDir, so getCoverPath,
        // which calls this method, has the same side effect.
        UtilRegistry.getFileUtil().createNewFileAndParentDir(file);
        return file;
    }

    /**
     * 内部存储封面路径
     */
    public static String getCoverPath(long videoId, String csign) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId, csign}, null, changeQuickRedirect, true, 89194, new Class[]{Long.TYPE, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        File file = getCoverFile(videoId, csign);
        return file.getPath();
    }

    public static String getShortVideoDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89200, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String cacheDir = UtilRegistry.getAppUtil().getAppCacheDir();
        // Only builds the path; nothing here creates the folder.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder().append(cacheDir), File.separator, "ShortVideo");
    }

    public static String getTempDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89199, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String shortVideoDir = getShortVideoDir();
        return StringUtils2.appendTwoStringsBuild(new StringBuilder().append(shortVideoDir), File.separator, "temp");
    }

    /**
     * Creates the directory and its parents when missing. A null directory is ignored.
     */
    public static void ensureDir(File dir) {
        // Unlike ensureDirectory, this returns nothing, has no patch-proxy check, and leaves a
        // plain file of the same name in place.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean isFileValid(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 89206, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // file must not be null; isPathValid screens out null and empty strings before building
        // the File.
        return (file.exists() && (file.length() > 0L));
    }

    public static boolean isPathValid(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 89205, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (!TextUtils.isEmpty(filePath) && isFileValid(new File(filePath)));
    }

    public static void saveToGallery(String sourcePath) {
        if (PatchProxy.proxy(new Object[]{sourcePath}, null, changeQuickRedirect, true, 89203, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        File source = new File(sourcePath);
        // Only an existing, non-empty source is moved; anything else returns quietly.
        if (!isFileValid(source)) {
            return;
        }
        try {
            String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Camera";
            if (TextUtils.isEmpty(targetDir)) {
                return;
            }
            File targetDirFile = new File(targetDir);
            // The name joins gallery_, the path's hashCode (possibly negative), the current millis
            // and the source extension, so repeated saves of one path get distinct names once the
            // clock has moved.
            File target = new File(targetDirFile, "gallery_" + sourcePath.hashCode() + "_" + System.currentTimeMillis() + "." + getFileExtension(sourcePath));
            UtilRegistry.getFileUtil().copyFileToFile(sourcePath, target.getPath());
            // The source is deleted after the copy, so the file is moved rather than duplicated;
            // the scan broadcast then lets the system media index pick up the target.
            UtilRegistry.getFileUtil().deleteFileOrDir(source, null);
            // 插入到系统相册
            //noinspection ConstantConditions
            UtilRegistry.getAppUtil().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        } catch (Exception e) {
            // Any failure while copying, deleting or broadcasting is printed and swallowed;
            // callers get no result.
            e.printStackTrace();
        }
    }


    public static boolean ensureDirectory(File dir) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 89201, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (null == dir) {
            return false;
        }
        if (!dir.exists()) {
            boolean isSuccess = dir.mkdirs();
            // mkdirs creates missing parents too; the outcome is traced either way.
            ZLog.traceMessage("create directory " + dir.getAbsolutePath() + " " + isSuccess);
            return isSuccess;
        } else {
            if (dir.isDirectory()) {
                return true;
            }
            // a plain file stands in the way: delete it and create the directory
            boolean isDeleted = dir.delete();
            // The recursive call finds the path gone and takes the mkdirs branch, so it recurses
            // at most once; a failed delete short-circuits and returns false.
            isDeleted = isDeleted && ensureDirectory(dir);
            return isDeleted;
        }
    }
}
