/*
 * Process-wide singleton that starts APK downloads and fans out their progress. startDownload
 * packs a URL and a Wi-Fi flag into an Intent for ApkDownloadService. That service runs the
 * transfer and reports each state change back through notifyDownloadUpdate to every non-null
 * registered listener. The service also adjusts downloadCount under this object's monitor, the
 * same lock that notifyDownloadUpdate holds.
 */
package com.ralsavex.apkdownload;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Intent;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * apk下载器
 */
public class ApkDownloadManager {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile ApkDownloadManager instance;

    public static ApkDownloadManager getInstance() {
        if (instance == null) {
            synchronized (ApkDownloadManager.class) {
                if (instance == null) {
                    instance = new ApkDownloadManager();
                }
            }
        }
        return instance;
    }

    public List<DownloadListener> listeners = new ArrayList<>();

    public interface DownloadListener {

        String TYPE_DOWNLOADING = "0";
        String TYPE_SUCCESS = "1";
        String TYPE_CANCEL = "2";
        String TYPE_FAILED = "3";

        /**
         * 下载状态或进度改变
         *
         * @param apkName 文件名
         * @param type    0下载中，1下载完成，2取消下载，3下载失败
         * @param percent 下载进度百分比
         */
        void onDownloadUpdate(String apkName, String type, int percent);
    }

    /**
     * Number of downloads started and not yet ended; it is changed only while synchronized on this
     * instance.
     */
    public int downloadCount = 0;

    public synchronized void notifyDownloadUpdate(String apkName, String type, int percent) {
        for (DownloadListener listener : listeners) {
            if (listener != null) {
                listener.onDownloadUpdate(apkName, type, percent);
            }
        }
    }

    public final void startDownload(String downloadUrl, boolean onlyWifi) {
        Intent intent = new Intent(AppHelper.appContext, ApkDownloadService.class);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("download_only_wifi", onlyWifi);
        AppHelper.appContext.startService(intent);
    }
}
