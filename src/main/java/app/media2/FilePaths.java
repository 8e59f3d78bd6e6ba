/*
 * Builds directory paths under the app cache directory for video files and checks whether a path
 * names an existing regular file. Each method first asks PatchProxy whether a replacement is
 * installed through changeQuickRedirect and returns that result if it is supported, otherwise it
 * runs its own body. The record and download directories are derived from getVideoDir, so changing
 * that base moves both of them.
 */
package app.media2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.File;

public class FilePaths {

    /**
     * Shared patch redirect consulted by every method here; when the proxy reports a supported
     * result, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 获取应用视频文件的存储路径
     */
    public static String getVideoDir() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 38943, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder().append(UtilRegistry.getAppUtil().getAppCacheDir());
        // getVideoRecordDir and getDownloadDir append names straight onto this result, so it is
        // expected to end with a separator.
        return StringUtils2.concatThreeStringsBuild(builder, File.separator, "video", File.separator);
    }

    public static String getVideoRecordDir() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 38944, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // For example, a video directory of "/cache/video/" gives "/cache/video/videoRecord/".
        return getVideoDir() + "videoRecord" + File.separator;
    }

    public static String getDownloadDir() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 38945, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return getVideoDir() + "download" + File.separator;
    }

    /**
     *判断是否有对应的文件
     */
    public static boolean isExistingFile(String filepath){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filepath}, null, changeQuickRedirect, true, 38949, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null or empty path returns false before any File object is created.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(filepath, false)) {
            return false;
        }
        File file = new File(filepath);
        // isFile is false for directories, so a directory path gives false even though it exists.
        return file.isFile() && file.exists();
    }
}
