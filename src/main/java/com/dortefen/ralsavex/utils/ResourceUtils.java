package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.vo.order.UserRedPacketVo;

import java.io.File;

/**
 * Resource and app-wide helpers on the application context that AppUtils keeps
 * (AppUtils.setApplicationContent must have run). Resource lookups throw until then.
 */
public class ResourceUtils {

    /** The application context, set with AppUtils's by AppUtils.setApplicationContent. */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return AppUtils.context;
    }

    public static String getString(int id) {
        return AppUtils.getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return AppUtils.getString(id, formatArgs);
    }

    public static String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        return AppUtils.getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return AppUtils.getColorStateList(id);
    }

    public static Drawable getDrawable(int id) {
        return AppUtils.getDrawable(id);
    }

    public static float getDimension(int id) {
        return AppUtils.getDimension(id);
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersion();
    }

    public static double getLat() {
        return AppUtils.getLat();
    }

    public static double getLng() {
        return AppUtils.getLng();
    }

    public static UserRedPacketVo getUserRedPacket() {
        return AppUtils.getRedPackLatest();
    }

    /** Root storage directory of the app: the public "ralsavex" folder, else the app cache. */
    public static String getRootDirPath() {
        String path = AppUtils.getDefaultStorageDir();
        return path != null ? path : AppUtils.getAppCacheDir();
    }

    /** Cache directory, created when missing. */
    public static File getCacheDir() {
        return ensureDir(new File(AppUtils.getAppCacheDir()));
    }

    /** Directory for photos taken by the camera, created when missing. */
    public static File getPhotoDir() {
        return ensureDir(new File(getRootDirPath(), "photo"));
    }

    /** Directory for temporary files, created when missing. */
    public static File getTempDir() {
        return ensureDir(new File(getRootDirPath(), "temp"));
    }

    private static File ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** True for http and https addresses. */
    public static boolean isNetworkUrl(String url) {
        return AppUtils.isNetWorkUrl(url);
    }

    public static boolean isWebUrl(String url) {
        return isNetworkUrl(url);
    }

    public static boolean isRemoteUrl(String url) {
        return isNetworkUrl(url);
    }

    public static boolean isUrl(String url) {
        return isNetworkUrl(url);
    }

    /** True for an address with a scheme (http, https, file, res, ...), false for a bare relative path. */
    public static boolean isAbsoluteUrl(String url) {
        return url != null && url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }

    public static boolean isFullUrl(String url) {
        return isAbsoluteUrl(url);
    }

    /** A relative picture path that needs the image server prefix. */
    public static boolean needUrlPrefix(String url) {
        return url != null && url.length() > 0 && !isAbsoluteUrl(url);
    }

    /** A path on the device: absolute file path or file:// address. */
    public static boolean isLocalPath(String path) {
        return path != null && (path.startsWith(File.separator) || path.startsWith("file://"));
    }

    public static boolean isLocalFilePath(String path) {
        return isLocalPath(path);
    }
}
