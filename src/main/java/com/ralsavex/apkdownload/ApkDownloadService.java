/*
 * Android service that turns each start Intent into one tracked APK download. onStartCommand reads
 * the URL and Wi-Fi flag, rejects missing or already running URLs, and derives a file path under
 * the app's external "download" directory. It then builds an install Intent and a confirm Intent
 * and hands everything to ZZFileTransfer. The transfer callbacks relay results through
 * ApkDownloadManager, install on success, and call finishDownload to undo the start bookkeeping in
 * downloadingUrls and downloadCount.
 */
package com.ralsavex.apkdownload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dortefen.ralsavex.activity.DownloadConfirmActivity;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.receiver.NetworkChangedReceiver;

import app.log.ZLog;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.transfer.db.callback.DownloadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApkDownloadService extends Service {

    /**
     * URLs of downloads this service instance has started and not finished; used to refuse
     * duplicate requests.
     */
    public List<String> downloadingUrls = new ArrayList<>();
    /**
     * Registered from onCreate to onDestroy; its callback does nothing on network changes.
     */
    public NetworkChangedReceiver.Listener networkListener = new NetworkChangedReceiver.Listener() {
        @Override
        public void onReceive(Context context, @Nullable NetworkInfo activeNetworkInfo) {
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkChangedReceiver.addListener(networkListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkChangedReceiver.removeListener(networkListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ZLog.traceMessage("start download command " + intent);
        // A null Intent carries no extras, so nothing is started.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String url = intent.getStringExtra("download_url");
        // When the extra is absent, the download is restricted to Wi-Fi.
        boolean downloadOnlyWifi = intent.getBooleanExtra("download_only_wifi", true);
        if (url == null) {
            Toaster.makeText("下载地址不正确", ToastStyle.DEFAULT).show();
        } else if (downloadingUrls.contains(url)) {
            Toaster.makeText("已经在下载了", ToastStyle.DEFAULT).show();
        } else {
            File downloadFileDir = AppHelper.appContext.getExternalFilesDir("download");
            String fileName = getFileName(url);
            String filePath = getSDPath(downloadFileDir, fileName);
            // getSDPath returns null for a blank file name, for example a URL ending in a slash,
            // and that is reported as a bad address.
            if (!TextSpanUtils.notBlank(filePath)) {
                Toaster.makeText("下载地址不正确", ToastStyle.DEFAULT).show();
            } else {

                Intent confirmDownloadIntent = new Intent(AppHelper.appContext, DownloadConfirmActivity.class);

                // install intent
                final Intent updateIntent = new Intent(Intent.ACTION_VIEW);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority string must match a FileProvider declared in the app's
                    // manifest, or getUriForFile throws.
                    Uri contentUri = FileProvider.getUriForFile(AppHelper.appContext,
                            "com.dortefen.ralsavex.file-provider", new File(filePath));
                    updateIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.fromFile(new File(filePath));
                    updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    updateIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                // Hands the URL, target path, callbacks, Wi-Fi flag, install Intent and confirm
                // Intent to ZZFileTransfer; only these callbacks record a download's end.
                ZZFileTransfer.startTaskWithIntents(
                    url,
                    filePath,
                    new DownloadCallback() {
                        @Override
                        public void onSuccess(LaunchDownloadModel launchDownloadModel) {
                            // Percent is soFarSize * 100.0 / totalSize, truncated: 512 of 2048
                            // bytes gives 25. With totalSize 0 the division yields NaN or
                            // Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
                            ApkDownloadManager.getInstance().notifyDownloadUpdate(fileName, ApkDownloadManager.DownloadListener.TYPE_SUCCESS, (int) (launchDownloadModel.soFarSize * 100.0 / launchDownloadModel.totalSize));
                            AppHelper.installApk(filePath);
                            finishDownload(url);

                        }

                        @Override
                        public void onFinished(LaunchDownloadModel launchDownloadModel) {
                            // Handled exactly like onSuccess: report TYPE_SUCCESS, install,
                            // release the URL.
                            ApkDownloadManager.getInstance().notifyDownloadUpdate(fileName, ApkDownloadManager.DownloadListener.TYPE_SUCCESS, (int) (launchDownloadModel.soFarSize * 100.0 / launchDownloadModel.totalSize));
                            AppHelper.installApk(filePath);
                            finishDownload(url);
                        }

                        @Override
                        public void onProgress(LaunchDownloadModel launchDownloadModel) {
                            ApkDownloadManager.getInstance().notifyDownloadUpdate(fileName, ApkDownloadManager.DownloadListener.TYPE_DOWNLOADING, (int) (launchDownloadModel.soFarSize * 100.0 / launchDownloadModel.totalSize));
                        }

                        @Override
                        public void onError(LaunchDownloadModel launchDownloadModel, Exception e, int i) {
                            // Failure is reported with the percent reached so far, and the URL is
                            // released so it can be requested again.
                            ApkDownloadManager.getInstance().notifyDownloadUpdate(fileName, ApkDownloadManager.DownloadListener.TYPE_FAILED, (int) (launchDownloadModel.soFarSize * 100.0 / launchDownloadModel.totalSize));
                            finishDownload(url);
                        }

                        @Override
                        public void onCancel(LaunchDownloadModel launchDownloadModel) {
                            ApkDownloadManager.getInstance().notifyDownloadUpdate(fileName, ApkDownloadManager.DownloadListener.TYPE_CANCEL, (int) (launchDownloadModel.soFarSize * 100.0 / launchDownloadModel.totalSize));
                            finishDownload(url);
                        }
                    },
                    downloadOnlyWifi,
                    true,
                    updateIntent,
                    confirmDownloadIntent);
                // The URL is recorded after the task is handed off, so repeated start commands for
                // it are refused until a callback calls finishDownload.
                downloadingUrls.add(url);
                ApkDownloadManager manager = ApkDownloadManager.getInstance();
                synchronized (manager) {
                    manager.downloadCount++;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reverses the start bookkeeping: drops the URL and decrements downloadCount under the
     * manager's lock.
     */
    private void finishDownload(String downloadUrl) {
        downloadingUrls.remove(downloadUrl);
        ApkDownloadManager manager = ApkDownloadManager.getInstance();
        synchronized (manager) {
            manager.downloadCount--;
        }
    }

    private String getFileName(String url) {
        String fileName = url;
        // 去除 ?xxx&xxx 之类的检索字段
        if (url.contains("?")) {
            fileName = fileName.replaceAll("\\?.*", "");
        }
        // 去除路径，只剩下文件名
        fileName = fileName.replaceAll("http.*/", "");
        return fileName;
    }

    // 拼接下载文件的完整路径，文件名为空时返回null
    private String getSDPath(File dir, String appName) {
        return TextSpanUtils.notBlank(appName) ? new File(dir, appName).toString() : null;
    }
}
