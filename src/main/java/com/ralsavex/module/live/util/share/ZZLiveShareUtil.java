package com.ralsavex.module.live.util.share;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ralsavex.base.share.proxy.ShareInfoProxy;
import app.util.AppHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZZLiveShareUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public enum ShareType {
        wechat,
        wechatZone,
        copyLink,
        poster,
        poster_wechat,
        poster_wechatZone,
        poster_saveToGallery
    }

    public interface onShareLifecycleListener {
        /**
         * callback when share channel was clicked
         *
         * @param shareType
         */
        void onClickShareType(ShareType shareType);

        /**
         * callback when the share was completed
         *
         * @param shareInfoProxy
         */
        void onComplete(ShareInfoProxy shareInfoProxy);
    }

    /**
     * 创建保存图片的文件地址
     *
     * @return 保存的文件地址
     */
    public static String createImageFilePath() {
        // Returns only a path string and creates no file. Any exception while resolving the
        // directory gives null instead of propagating.
        try {
            //保存在相册的地址
            String savePhotoPath = null;

            // 获取目录
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Saved images go under the shared public Pictures directory, in a "ralsavex"
                // subfolder.
                File appGalleryFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

                File parentDir = new File(appGalleryFile, "ralsavex");
                // The folder is created if absent. If a plain file holds that name, it is deleted
                // and replaced by a folder. Null is returned if either step fails.
                if (!parentDir.exists()) {
                    //不存在就创建文件路径
                    if (!parentDir.mkdirs()) {
                        return null;
                    }
                } else if (parentDir.isFile()) {
                    //有这个文件,但不是文件夹
                    if (!parentDir.delete() || (!parentDir.mkdirs())) {
                        return null;
                    }
                }
                // 创建文件
                String photoName = new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA).format(new Date()) + ".png";
                savePhotoPath = new File(parentDir, photoName).getAbsolutePath();
            }
            // Stays null when external storage is not mounted.
            return savePhotoPath;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the media scanner to index the saved file so it shows in the gallery. An empty path
     * does nothing.
     */
    public static void scanMediaFile(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        AppHelper.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }
}
