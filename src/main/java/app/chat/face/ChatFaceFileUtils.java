/*
 * Maps face groups and single faces to local file paths and remote download addresses. Paths nest
 * under one face root: a folder per group id holding one file per face, named by buildFileName
 * from the group id and a face id or name. Remote addresses put the group in gid and the face in
 * sid on DOWNLOAD_URL. Group ids 1 and 2 take separate branches: 1 uses a bundled drawable or
 * null, and 2 is resolved through FaceResourceMap. The cover is requested with face id -2 in
 * getFaceUri and -1 in getFaceResourceUri. Each method returns the redirect's result first when
 * changeQuickRedirect reports isSupported.
 */
package app.chat.face;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import app.activity.tracker.DrawableIds;
import app.im.chat.support.FileUtil2;
import app.im.plugin.ImConfig;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.File;

/**
 * FaceUtil
 */
public class ChatFaceFileUtils {

    /**
     * Computed once when the class loads, so it reflects ImConfig.baseUrl at that moment and not
     * any later change.
     */
    public static final String DOWNLOAD_URL = StringUtils2.appendTwoStringsBuild(
        new StringBuilder(), ImConfig.baseUrl, "downloadchatface"
    );

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取表情文件夹路径
     */
    public static String getFaceDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ChatFaceFileUtils.changeQuickRedirect, true, 60902, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // getExternalFilesDir returns null when shared storage is unavailable; the fallback
            // then puts faces in a face folder under the app cache directory, so files saved under
            // one root are not found under the other.
            File file = UtilRegistry.getAppUtil().getApplicationContext().getExternalFilesDir("zzface");
            if (file != null) {
                return file.getAbsolutePath();
            } else {
                StringBuilder builder = new StringBuilder();
                return StringUtils2
                    .appendTwoStringsBuild(builder.append(UtilRegistry.getAppUtil().getAppCacheDir()), File.separator, "face");
            }
        }
    }

    /**
     * 获取表情组文件夹路径
     */
    public static String getGroupDir(long groupId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60903, new Class[]{Long.TYPE}, String.class
        );
        if (result.isSupported) {
            return (String) result.result;
        }
        // For group 7 this gives the face root followed by the separator and 7.
        return getFaceDir() + File.separator + groupId;
    }

    /**
     * 获取封面地址
     *
     * @param groupId          表情组ID
     * @param defaultIfInvalid 是否使用本地文件地址
     * @return Uri
     */
    @Nullable
    public static Uri getFaceUri(long groupId, boolean defaultIfInvalid) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, new Byte(defaultIfInvalid ? (byte) 1 : (byte) 0)}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60906,
            new Class[]{Long.TYPE, Boolean.TYPE}, Uri.class
        );
        if (result.isSupported) {
            return (Uri) result.result;
        } else if (1L == groupId) {
            return null;
        } else if (2L == groupId) {
            return null;
        } else if (defaultIfInvalid) {
            // The local path is built without checking that the file exists; with defaultIfInvalid
            // false, the server address uses gid equal to the group id and sid -2 instead.
            return Uri.parse("file://" + getFaceFilePath(groupId, -2L));
        } else {
            return Uri.parse(buildDownloadUrl(String.valueOf(groupId), String.valueOf(-2)));
        }
    }

    /**
     * 获取封面地址
     *
     * @param groupId          表情组ID
     * @param defaultIfInvalid 是否使用本地文件地址
     * @return Uri
     */
    public static Uri getFaceResourceUri(long groupId, boolean defaultIfInvalid) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, new Byte(defaultIfInvalid ? (byte) 1 : (byte) 0)}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60905,
            new Class[]{Long.TYPE, Boolean.TYPE}, Uri.class
        );
        if (result.isSupported) {
            return (Uri) result.result;
        } else if (1L == groupId) {
            return Uri.parse(StringUtils2.newBuilderWithString("res:///").append(DrawableIds.emoji_1f604).toString());
        } else if (2L == groupId) {
            // Group 2 looks its cover up in FaceResourceMap with the same -1 id used for file
            // covers below.
            return FaceResourceMap.getFaceUri(-1L);
        } else if (defaultIfInvalid) {
            return Uri.parse("file://" + getFaceFilePath(groupId, -1L));
        } else {
            return Uri.parse(buildDownloadUrl(String.valueOf(groupId), String.valueOf(-1)));
        }
    }

    public static String getDownloadUrl(long groupId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60907, new Class[]{Long.TYPE}, String.class
        );
        if (result.isSupported) {
            return (String) result.result;
        }
        // Group-level address with no sid; for group 7 it is DOWNLOAD_URL followed by ?gid=7.
        return DOWNLOAD_URL + "?gid=" + groupId;
    }

    public static String getTmpDir(long groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60917, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(getFaceDir());
        String separator = File.separator;
        StringUtils2.appendThreeStrings(builder, separator, "tmp", separator);
        // Temporary folder for a group under a tmp folder in the face root; for group 7 the path
        // ends in tmp, the separator and 7.
        return builder.append(groupId).toString();
    }

    public static String getFaceKey(long groupId, long faceId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60908,
            new Class[]{Long.TYPE, Long.TYPE}, String.class
        );
        if (result.isSupported) {
            return (String) result.result;
        }
        // Joined with an underscore, so group 7, face 3 gives the key 7_3.
        return groupId + "_" + faceId;
    }

    public static String getFaceFilePath(long groupId, long faceId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60909, new Class[]{Long.TYPE, Long.TYPE},
            String.class
        );
        if (result.isSupported) {
            return (String) result.result;
        }
        return getGroupDir(groupId) + File.separator + getFaceFileName(groupId, faceId);
    }

    public static String getFaceFilePathByName(long groupId, String name) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, name}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60910,
            new Class[]{Long.TYPE, String.class}, String.class
        );
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same layout as getFaceFilePath, but the face part is a free-form name, such as the
        // size-variant name from getSizeFolder.
        return getGroupDir(groupId) + File.separator + buildFileName(String.valueOf(groupId), name);
    }

    public static String getFaceFileName(long groupId, long faceId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60911, new Class[]{Long.TYPE, Long.TYPE},
            String.class
        );
        return result.isSupported ? (String) result.result : buildFileName(
            String.valueOf(groupId),
            String.valueOf(faceId)
        );
    }

    public static String buildFileName(String groudId, String faceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groudId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60912, new Class[]{String.class, String.class}, String.class);
        return result.isSupported ? (String) result.result : StringUtils2
            .concatThreeStrings(groudId, "-", faceId);
    }

    public static String buildDownloadUrl(String groudId, String faceId) {
        PatchProxyResult result = PatchProxy
            .proxy(new Object[]{groudId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60913, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder url = new StringBuilder();
        // The group goes in gid and the face in sid; for group 7, face 3 the query part is
        // ?gid=7&sid=3.
        StringUtils2.appendFourStrings(url, DOWNLOAD_URL, "?gid=", groudId, "&sid=");
        return url.append(faceId).toString();
    }

    /**
     * 生成表情图片地址
     */
    public static Uri getFaceUriForFile(long groupId, long faceId, boolean isGifAnim, boolean onlyFromFile) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, faceId, new Byte(isGifAnim ? (byte) 1 : (byte) 0), new Byte(onlyFromFile ? (byte) 1 : (byte) 0)},
            null, ChatFaceFileUtils.changeQuickRedirect, true, 60915,
            new Class[]{Long.TYPE, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Uri.class
        );
        if (result.isSupported) {
            return (Uri) result.result;
        } else if (groupId == 2L) {
            return FaceResourceMap.getFaceUri(faceId);
        } else {
            // Animated faces use the size-variant name from getSizeFolder, so face 3 becomes 3s;
            // other faces use the plain face id.
            String fileName = isGifAnim ? getSizeFolder(faceId) : String.valueOf(faceId);
            String filePath = getFaceFilePathByName(groupId, fileName);
            return Uri.parse(onlyFromFile ? StringUtils2.concatTwo("file://", filePath) : buildDownloadUrl(String.valueOf(groupId), fileName));
        }
    }

    /**
     * 生成图片地址
     */
    public static Uri getFaceUriForGroup(long groupId, long faceId) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{groupId, faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60914, new Class[]{Long.TYPE, Long.TYPE},
            Uri.class
        );
        if (result.isSupported) {
            return (Uri) result.result;
        } else if (groupId == 2L) {
            return FaceResourceMap.getFaceUri(faceId);
        } else {
            String file = getFaceFilePath(groupId, faceId);
            return FileUtil2.isFileExists(file) ? Uri.parse("file://" + file) : Uri.parse(buildDownloadUrl(String.valueOf(groupId), String.valueOf(faceId)));
        }
    }

    /**
     * 获取下载状态
     */
    public static int getDownloadState(ChatFaceGroupVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60900, new Class[]{ChatFaceGroupVo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (vo == null) {
            return 3;
        } else if (1L == vo.getGid()) {
            return 1;
        } else {
            return vo.isNeedDownload() ? 3 : 2;
        }
    }

    public static String getSizeFolder(long faceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{faceId}, null, ChatFaceFileUtils.changeQuickRedirect, true, 60916, new Class[]{Long.TYPE}, String.class);
        // Appends s to the face id, so face 3 becomes 3s.
        return result.isSupported ? (String) result.result : StringUtils2.concatLongAndString(faceId, "s");
    }
}
