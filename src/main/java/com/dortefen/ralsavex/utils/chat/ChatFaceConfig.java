/*
 * Builds the disk paths, remote download URLs, image URIs and grid page sizes used for chat face
 * groups and their items. Every disk path hangs off getFaceDiskCacheDir: one folder per group id,
 * with item files inside it named "groupId-itemId". Remote URLs append gid and sid query
 * parameters to FACE_REMOTE_URL. Groups 1 and 2 are special-cased: their small icons, and every
 * item of group 2, come from bundled resources instead of disk or network. getFacePageType
 * classifies a group, and getFacePageSize turns that type into the number of cells on one grid
 * page.
 */
package com.dortefen.ralsavex.utils.chat;

import android.net.Uri;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.fragment.ChatEmojiFaceDisplayFragment;
import com.dortefen.ralsavex.fragment.ChatNormalFaceDisplayFragment;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.io.File;

/**
 * @Description : 表情common处理
 */


public class ChatFaceConfig {

    /**
     * Page types produced by getFacePageType and consumed by getFacePageSize.
     */
    public static final int TYPE_EMOJI = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_NEED_DOWNLOAD = 3;

    public static final boolean DEBUG = false;

    public static final String FACE_REMOTE_URL = Config.SERVER_URL_REDIRECT + "downloadchatface";

    /**
     * 本地固化表情数
     * */
    public static final int INNER_FACE_GROUP_COUNT = 2;

    /**
     * getExternalFilesDir returns null when external storage is unavailable, so the method then
     * falls back to a "face" folder under the app cache dir.
     */
    public static String getFaceDiskCacheDir() {
        File file_path = AppUtils.context.getExternalFilesDir("zzface");
        return  file_path != null ? file_path.getAbsolutePath() : AppUtils.getAppCacheDir() + File.separator + "face";
    }

    public static String getFaceGroupAttributeDir(long groupId) {
        return getFaceGroupDiskCacheDir(groupId) + File.separator + "attr";
    }

    public static String getFaceGroupDiskCacheDir(long groupId) {
        return getFaceDiskCacheDir() + File.separator + groupId;
    }

    public static Uri getFaceGroupIconLarge(long groupId, boolean useDisk) {
        if(1L == groupId || 2L == groupId){
            // 默认表情和自带GIF表情组不存在大图标
            return null;
        }
        if (useDisk) {
            return Uri.parse("file://" + getFaceItemDiskCache(groupId, -2L));
        } else {
            return Uri.parse(getFaceItemRemoteUrl(String.valueOf(groupId), String.valueOf(-2)));
        }
    }

    /**
     * Uses the same scheme as the large icon but with item id -1. Groups 1 and 2 return before
     * useDisk is read, so it has no effect for them.
     */
    public static Uri getFaceGroupIconSmall(long groupId, boolean useDisk) {
        if(1L == groupId){
            // 默认表情图标小图在本地
            return Uri.parse("res:///2130837876");
        }
        if(2L == groupId){
            // 自带GIF图标小图在本地
            return ChatInnerFaceGroupConfig.getFaceItemResource(-1L);
        }
        if (useDisk) {
            return Uri.parse("file://" + getFaceItemDiskCache(groupId, -1L));
        } else {
            return Uri.parse(getFaceItemRemoteUrl(String.valueOf(groupId), String.valueOf(-1)));
        }
    }

    public static String getFaceGroupRemoteUrl(long groupId) {
        return FACE_REMOTE_URL + "?gid=" + groupId;
    }

    /**
     * The group's archive path sits in a shared "tmp" folder beside the group folders, named by
     * the bare group id.
     */
    public static String getFaceGroupZipFilePath(long groupId) {
        return getFaceDiskCacheDir() + File.separator + "tmp" + File.separator + groupId;
    }

    /**
     * Joins the ids with an underscore, unlike the hyphen used in file names.
     */
    public static String getFaceItemDbKey(long groupId, long itemId) {
        return groupId + "_" + itemId;
    }

    public static String getFaceItemDiskCache(long groupId, long itemId) {
        return getFaceGroupDiskCacheDir(groupId) + File.separator + getFaceItemFileName(groupId, itemId);
    }

    /**
     * This String overload lets suffixed ids be located. For example, group 3, item 12, static sid
     * "12s" maps to <faceDir>/3/3-12s.
     */
    public static String getFaceItemDiskCache(long groupId, String sid) {
        return getFaceGroupDiskCacheDir(groupId) + File.separator + getFaceItemFileName(String.valueOf(groupId), sid);
    }

    public static String getFaceItemFileName(long groupId, long itemId) {
        return getFaceItemFileName(String.valueOf(groupId), String.valueOf(itemId));
    }

    public static String getFaceItemFileName(String groupId, String itemId) {
        return groupId + "-" + itemId;
    }

    public static String getFaceItemRemoteUrl(String groupId, String itemId) {
        return FACE_REMOTE_URL + "?gid=" + groupId + "&sid=" + itemId;
    }

    /**
     * isStatic selects the still-image variant, whose sid carries an "s" suffix. useDisk returns a
     * file URI without checking that the file exists; otherwise it returns the remote URL.
     */
    public static Uri getFaceItemThumbUri(long groupId, long itemId, boolean isStatic, boolean useDisk) {
        if(groupId == 2L){
            // 自带GIF表情存在本地
            return ChatInnerFaceGroupConfig.getFaceItemResource(itemId);
        }
        String sid;
        if (isStatic) {
            sid = getStaticSid(itemId);
        } else {
            sid = String.valueOf(itemId);
        }
        String diskPath = getFaceItemDiskCache(groupId, sid);
        if (useDisk) {
            return Uri.parse("file://" + diskPath);
        } else {
            return Uri.parse(getFaceItemRemoteUrl(String.valueOf(groupId), sid));
        }
    }

    /**
     * Unlike getFaceItemThumbUri, this checks the disk first and falls back to the remote URL only
     * when the file is absent. It always uses the plain, unsuffixed item id.
     */
    public static Uri getFaceItemUri(long groupId, long itemId) {
        if(groupId == 2L){
            // 自带GIF表情存在本地
            return ChatInnerFaceGroupConfig.getFaceItemResource(itemId);
        }
        String diskPath = getFaceItemDiskCache(groupId, itemId);
        if (FileUtil.isFileExist(diskPath)) {
            return Uri.parse("file://" + diskPath);
        } else {
            return Uri.parse(getFaceItemRemoteUrl(String.valueOf(groupId), String.valueOf(itemId)));
        }
    }

    /**
     * 获取gridView单页容量
     */
    public static int getFacePageSize(int type){
        int pageSize;
        switch (type) {
            case TYPE_NORMAL:
                pageSize = ChatNormalFaceDisplayFragment.getPageSize();
                break;
            case TYPE_EMOJI:
                pageSize = ChatEmojiFaceDisplayFragment.getPageSize();
                break;
            // 特化一个类型，单页只显示入口
            case TYPE_NEED_DOWNLOAD:
                pageSize = 1;
                break;
            default:
                // 遇到类型解析不了，就用普通gridView单页显示数
                pageSize = ChatNormalFaceDisplayFragment.getPageSize();
                break;
        }
        return pageSize;
    }

    /**
     * 获取表情组类型
     */
    public static int getFacePageType(ChatFaceGroupVo faceGroupVo){
        // A null group counts as needing download, so getFacePageSize gives it a one-cell page.
        if (faceGroupVo == null) {
            return TYPE_NEED_DOWNLOAD;
        }
        // Group 1 is checked before the download flag, so it is TYPE_EMOJI even when flagged as
        // needing download.
        if (1L == faceGroupVo.getGid()) {
            return TYPE_EMOJI;
        } else if (faceGroupVo.isNeedDownload()) {
            return TYPE_NEED_DOWNLOAD;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Builds the still-image sid: item 12 becomes "12s".
     */
    public static String getStaticSid(long itemId) {
        return itemId + "s";
    }

}
