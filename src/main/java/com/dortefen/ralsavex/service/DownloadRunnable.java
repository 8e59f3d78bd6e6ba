/*
 * Downloads the update package named by the service's UpdateInfo on a worker thread and reports
 * through the service's DownloadHandler: code 2 with a percentage, code 3 with an UpdateException.
 * After checking the URL it wipes the update directory, streams the response into a version-named
 * file and posts each rise in percentage. The file path is stored in preferences under a
 * version-specific key only once the body is fully written. The service is stopped at the end,
 * either directly or through the handler's failure case.
 */
package com.dortefen.ralsavex.service;

import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.update.UpdateException;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadRunnable implements Runnable {
    final DownloadService service;

    DownloadRunnable(DownloadService service){
        Class<Hack> hackClass = Hack.class;
        this.service = service;
    }

    @Override
    public void run() {
        int lastProgress = 0;
        // A negative value raises this thread above the default priority of 0.
        android.os.Process.setThreadPriority(-4);
        // A missing UpdateInfo or an empty URL falls to the final else branch, which reports
        // UpdateException(2).
        if (service.mUpdateInfo != null && !TextUtils.isEmpty(service.mUpdateInfo.getUrl())) {
            String downloadUrl = service.mUpdateInfo.getUrl();
            // Only http and https URLs pass; anything else is reported with the same code 2, and
            // the handler's failure case then stops the service.
            if (!URLUtil.isNetworkUrl(downloadUrl)) {
                DebugLog.logWithTag(service.logTag, "\u66F4\u65B0\u914D\u7F6E\u5730\u5740\u975E\u6CD5" + downloadUrl);
                if (service.mHandler == null) {
                    service.mHandler = new DownloadHandler(service, null);
                }
                service.mHandler.obtainMessage(3, new UpdateException(2)).sendToTarget();
            } else {
                DebugLog.logWithTag(service.logTag, "\u5F00\u59CB\u4E0B\u8F7D\u5B89\u88C5\u5305" + downloadUrl);
                FileOutputStream outputStream = null;
                InputStream inputStream = null;
                HttpURLConnection httpConnection = null;
                try {
                    // Clearing the stored path before touching any files means a failed download
                    // leaves no recorded package for this version.
                    PreferenceHelper.getInstance().putString2(service.UPDATE_APK_FILE_PATH + service.mUpdateInfo.getVersionNumber(), "");
                    // The whole update directory is removed, so packages saved for earlier
                    // versions are deleted too.
                    FileUtil.deleteFileDir(new File(service.DIR_UPDATE_APK));
                    // For a version number of 320, the file is named "320_" followed by FILE_NAME.
                    String apkName = service.mUpdateInfo.getVersionNumber() + "_" + service.FILE_NAME;
                    File apkFile = new File(service.DIR_UPDATE_APK, apkName);
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    FileUtil.createNewFileAndParentDir(apkFile);
                    service.mUpdateInfo.setLocalApkPath(apkFile.getPath());
                    outputStream = new FileOutputStream(apkFile);
                    URL url = new URL(service.mUpdateInfo.getUrl());
                    httpConnection = (HttpURLConnection) url.openConnection();
                    httpConnection.setConnectTimeout(15000);
                    httpConnection.connect();
                    // This is -1 when the server sends no length; in that case every computed
                    // percentage is negative, and only the final 100 is reported.
                    int apkSize = httpConnection.getContentLength();
                    inputStream = httpConnection.getInputStream();
                    byte[] buffer = new byte[32768];
                    int downloaded = 0;
                    // Gives this worker thread a Looper, which a DownloadHandler first created on
                    // this thread during the loop binds to.
                    Looper.prepare();
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        downloaded += read;
                        // For 1,500,000 of 3,000,000 bytes this gives 50. With 32,768-byte reads
                        // of a 10,000,000-byte file, a report goes out roughly every third read.
                        int progress = (int) ((float) downloaded / apkSize * 100.0F);
                        // Only report when the percentage has grown
                        if (progress - lastProgress > 0) {
                            if (service.mHandler == null) {
                                service.mHandler = new DownloadHandler(service, null);
                            }
                            service.mHandler.obtainMessage(2, progress, -1, service.mUpdateInfo).sendToTarget();
                        } else {
                            // Keeping lastProgress unchanged when nothing is sent means the next
                            // report must exceed the last percentage actually reported.
                            progress = lastProgress;
                        }
                        outputStream.write(buffer, 0, read);
                        lastProgress = progress;
                    }
                    outputStream.close();
                    inputStream.close();
                    if (service.mHandler == null) {
                        service.mHandler = new DownloadHandler(service, null);
                    }
                    // 100 is sent after the loop regardless, so a listener may receive it twice
                    // when the last chunk already reached 100.
                    service.mHandler.obtainMessage(2, 100, -1, service.mUpdateInfo).sendToTarget();
                    PreferenceHelper.getInstance().putString2(service.UPDATE_APK_FILE_PATH + service.mUpdateInfo.getVersionNumber(), apkFile.getPath());
                    DebugLog.logWithTag(service.logTag, "\u5B89\u88C5\u5305\u4E0B\u8F7D\u5B8C\u6210" + apkFile.getPath());
                    // Returning still runs the finally block, which closes the streams again
                    // quietly and stops the service.
                    return;
                } catch (Exception exception) {
                    DebugLog.logWithTag(service.logTag, "\u4E0B\u8F7D\u5B89\u88C5\u5305\u5F02\u5E38" + exception);
                    if (service.mHandler == null) {
                        service.mHandler = new DownloadHandler(service, null);
                    }
                    service.mHandler.obtainMessage(3, new UpdateException(5)).sendToTarget();
                } finally {
                    FileUtil.closeQuietly(outputStream);
                    FileUtil.closeQuietly(inputStream);
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                    // stopSelf runs here after both success and a caught exception; the two
                    // early-failure branches instead rely on the handler's what-3 case.
                    service.stopSelf();
                }
            }
        } else {
            DebugLog.logWithTag(service.logTag, "\u4E0B\u8F7D\u5B89\u88C5\u5305\u5730\u5740\u4FE1\u606F\u4E3A\u7A7A");
            if (service.mHandler == null) {
                service.mHandler = new DownloadHandler(service, null);
            }
            service.mHandler.obtainMessage(3, new UpdateException(2)).sendToTarget();
        }
    }
}
