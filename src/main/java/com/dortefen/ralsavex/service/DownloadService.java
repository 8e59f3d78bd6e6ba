/*
 * Downloads an update APK in a started service and tracks its progress, retrying failed attempts
 * and honouring a silent, Wi-Fi-only mode. onStartCommand reads the target from intent extras and
 * hands the work to a DownloadThread. That thread streams the file to disk and posts progress,
 * errors, retries and the stop request to UIHandler. UIHandler forwards UI events to a
 * ManualUpdateListener and replaces or stops the thread. A connectivity receiver pauses a silent
 * download when Wi-Fi drops and starts a fresh thread when it returns. A finished file is kept
 * only if its certificates verify against this app's own signing key, and its path is then stored
 * in preferences.
 */
package com.dortefen.ralsavex.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.update.AbstractUpdateListener;
import com.dortefen.ralsavex.update.UpdateException;
import com.dortefen.ralsavex.update.ManualUpdateListener;
import com.dortefen.ralsavex.update.UpdatePrefKeys;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

import app.util.FileUtils2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import okhttp3.OkUrlFactory;

public class DownloadService extends Service {

    // 事件类型
    private final int MSG_SHOW_UPDATE_PROGRESS_UI = 2;
    private final int MSG_ERROR = 3;
    private final int MSG_STOP_DOWNLOAD_SERVICE = 4;
    private final int MSG_DOWNLOAD_RETRY = 5;
    // 版本配置信息
    UpdateInfo mUpdateInfo = null;
    // UI事件处理器
    Handler mHandler;
    // UI监听器
    AbstractUpdateListener mListener;
    // 版本安装包存储目录
    String DIR_UPDATE_APK;
    // 版本安装包
    String FILE_NAME;
    // 版本安装包路径存储
    String UPDATE_APK_FILE_PATH;
    // 日志标签
    final String logTag = "DownloadService";

    /**
     * Has an empty body, so every log(...) call in this class produces no output.
     */
    public void log(String msg){
        
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        log("onCreate");
        // Created in onCreate, which runs on the main thread, so messages from the download thread
        // are handled there.
        mHandler = new UIHandler();
        mListener = new ManualUpdateListener();
        mListener.setContext(getApplicationContext());

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION);
        // Registered for connectivity changes for the whole life of the service and unregistered
        // in onDestroy.
        if (mReceiver == null) {
            mReceiver = new NetworkStateChangeBroadcastReceiver();
        }
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
        unregisterReceiver(mReceiver);
    }

    private static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private NetworkStateChangeBroadcastReceiver mReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log("onStartCommand");
        if (intent != null) {
            // The silent flag and the retry counter are reset on every start, even while a
            // download is running.
            isSilent = intent.getBooleanExtra("IS_SILENT", false);
            currentRetryTimes = 0;
            // Extras are read only when no thread is downloading, so a second start cannot swap
            // the file or UpdateInfo under a running transfer.
            if (!downloading) {
                FILE_NAME = intent.getStringExtra("FILE_NAME");
                DIR_UPDATE_APK = intent.getStringExtra("DIR_UPDATE_APK");
                UPDATE_APK_FILE_PATH = intent.getStringExtra("UPDATE_APK_FILE_PATH");
                mUpdateInfo = intent.getParcelableExtra("Updateinfo");
                // A stale thread is told to pause so that its read loop stops; it is then replaced
                // rather than restarted, because a Java Thread can only be started once.
                if (mdownApkThread != null) {
                    mdownApkThread.setPause(true);
                }
                mdownApkThread = new DownloadThread();
                if ((!isSilent) || (isSilent && SystemUtil.isWifiConnected())) {
                    mdownApkThread.start();
                } else if (isSilent && !SystemUtil.isWifiConnected()) {
                    mdownApkThread.setPause(true);
                }
            } else if (isSilent) {
                if (!SystemUtil.isWifiConnected() && null != mdownApkThread) {
                    mdownApkThread.setPause(true);
                }
            }
        } else {// for system restart
            // A null intent means the system restarted the service, and the extras are lost, so
            // the notification with id 0 is cancelled and the service stops.
            notifyCancel();
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }// onStartCommand

    private void notifyCancel() {
        NotificationManager notifyMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyMgr != null) {
            notifyMgr.cancel(0);
        }
    }

    /**
     * Counts retries of the current download; it is read by the download thread, increased by
     * UIHandler and reset by onStartCommand and by each connectivity broadcast.
     */
    private volatile int currentRetryTimes = 0;
    /**
     * True while DownloadThread.run is active; onStartCommand checks it so that it does not
     * overwrite the download parameters mid-transfer.
     */
    private volatile boolean downloading = false;
    private final int MAX_RETRY_TIMES = 5;

    private class NetworkStateChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION.equals(action)) {
                log("nothing");
                // Every connectivity change gives the download a fresh retry budget.
                currentRetryTimes = 0;
                // Silent downloads need both Wi-Fi and a network; losing either pauses a running
                // silent thread, which then breaks out of its read loop.
                if (!SystemUtil.isWifiConnected() || !SystemUtil.isNetworkConnected()) {
                    if (isSilent && null != mdownApkThread && !mdownApkThread.isPause()) {
                        mdownApkThread.setPause(true);
                        log("关闭了wifi");
                    }
                } else if (isSilent && null != mdownApkThread && mdownApkThread.isPause()) {
                    if (null != mdownApkThread) {
                        mdownApkThread.setPause(true);
                    }
                    // A paused thread cannot resume, so a new DownloadThread re-downloads the file
                    // from the start.
                    mdownApkThread = new DownloadThread();
                    mdownApkThread.start();
                    log("切换到wifi来了");
                }
            }
        }

    }


    /**
     * Returns true only when a certificate on the APK's AndroidManifest.xml verifies with the
     * public key of this app's first signature. ERROR_TYPE records the last step reached for the
     * failure trace: 1 key lookup failed, 2 jar opened, 3 entry looked up, 4 entry fully read, 5
     * certificates fetched, 6 no certificates, 7 none verified.
     */
    private boolean verifyApk(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.isFile() || !apkFile.exists() || apkFile.length() == 0) {
            return false;
        }
        // The app's own public key is extracted once and cached in mPublicKey for later calls.
        if (mPublicKey == null) {
            ByteArrayInputStream bais = null;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                bais = new ByteArrayInputStream(packageInfo.signatures[0].toByteArray());
                mPublicKey = ((X509Certificate) certificateFactory.generateCertificate(bais)).getPublicKey();
            } catch (Exception e) {
                ERROR_TYPE = 1;
                TraceUtils.trace("updatePage", "updateAction", "ex", e.toString());
                // 获取本应用签名公钥失败时视为校验不通过
                return false;
            } finally {
                closeQuietly(bais);
            }
        }
        JarFile jarFile = null;
        try {
            // Opening the APK as a jar lets java.util.jar check the signature of each entry as
            // that entry is read.
            jarFile = new JarFile(apkFile);
            ERROR_TYPE = 2;
            JarEntry je = jarFile.getJarEntry("AndroidManifest.xml");
            ERROR_TYPE = 3;
            emptyRead(jarFile, je);
            ERROR_TYPE = 4;
            // JarEntry.getCertificates returns certificates only after the entry has been read to
            // the end, which emptyRead does; an unsigned entry gives null.
            Certificate[] certs = je.getCertificates();
            ERROR_TYPE = 5;
            if (certs == null) {

                ERROR_TYPE = 6;
                return false;
            }
            // A check failure sets ERROR_TYPE to 7, while a thrown exception leaves the last step
            // value in place.
            if (check(apkFile, certs)) {
                return true;
            } else {

                ERROR_TYPE = 7;
                return false;
            }
        } catch (Exception e) {
            TraceUtils.trace("updatePage", "updateAction", "ex", e.toString());
            return false;
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Walks the certificates from last to first and returns true at the first one whose signature
     * verifies with mPublicKey; each failure is only logged, and an empty array gives false.
     */
    private boolean check(File apkFile, Certificate[] certs) {
        if (certs.length > 0) {
            for (int i = certs.length - 1; i >= 0; i--) {
                try {
                    certs[i].verify(mPublicKey);
                    return true;
                } catch (Exception e1) {
                    Logger.w(apkFile.getAbsolutePath() + e1);
                }
            }
        }
        return false;
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            // Log but don't throw
            Logger.w(e.getMessage());
        }
    }

    /**
     * Reads the entry to its end in 16 KB chunks and throws the bytes away, because only the side
     * effect of the full read is needed.
     */
    private void emptyRead(JarFile jarFile, JarEntry jarEntry) throws IOException {
        InputStream input = null;
        try {
            input = jarFile.getInputStream(jarEntry);
            byte[] buffer = new byte[16 * 1024];
            input = new BufferedInputStream(input);
            while (input.read(buffer) != -1) {
                // 读完整个条目后才能取得其证书
            }
        } finally {
            closeQuietly(input);
        }
    }

    @SuppressLint("HandlerLeak")
    private class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_UPDATE_PROGRESS_UI:// 改变进度，UI操作
                    if (mListener != null) {
                        mListener.onShowUpdateProgressUI((UpdateInfo) msg.obj, msg.arg1);
                    }
                    break;
                case MSG_ERROR:// 错误提示，UI操作
                    if (mListener != null) {
                        mListener.onError((Throwable) msg.obj);
                    }
                    break;
                // Pauses the thread so that its read loop exits, stops the service and drops the
                // thread reference.
                case MSG_STOP_DOWNLOAD_SERVICE:
                    if (mdownApkThread != null) {
                        mdownApkThread.setPause(true);
                    }
                    stopSelf();
                    mdownApkThread = null;
                    break;

                // Delayed retry posted by a failed attempt: the old thread is discarded and a new
                // one is started with the counter already increased, so the next failure sees the
                // higher count.
                case MSG_DOWNLOAD_RETRY:
                    if (mdownApkThread != null) {
                        mdownApkThread.setPause(true);
                        mdownApkThread = null;
                    }
                    currentRetryTimes++;
                    mdownApkThread = new DownloadThread();
                    mdownApkThread.start();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Volatile because the main thread, the receiver and the download thread all read it.
     */
    private volatile boolean isSilent = false;
    /**
     * Step marker written by verifyApk and reported in the trace when verification fails.
     */
    private int ERROR_TYPE = -1;
    private PublicKey mPublicKey = null;

    /**
     * The current download thread; it is replaced on each start, reconnect and retry, and set to
     * null when the service stops.
     */
    private DownloadThread mdownApkThread;

    /**
     * One download attempt. Each attempt or resume uses a new instance, and the volatile pause
     * flag is its only stop signal, checked before each chunk is written.
     */
    private class DownloadThread extends Thread {

        private volatile boolean pause;

        public boolean isPause() {
            return pause;
        }

        @Override
        public void run() {
            // Set before any early return, and cleared on every exit path, including the finally
            // block.
            downloading = true;
            if (isPause()) {
                downloading = false;
                return;
            }
            // A silent thread started without Wi-Fi marks itself paused and quits, so the receiver
            // can restart it when Wi-Fi returns.
            if (isSilent && !SystemUtil.isWifiConnected()) {
                pause = true;
                downloading = false;
                log("试图在非wifi下静默下载，已暂停下载线程");
                return;
            }
            // Silent downloads run at background priority, while visible ones run at display
            // priority for smoother progress updates.
            if (isSilent) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            } else {
                Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);
            }
            if (mUpdateInfo != null && !TextUtils.isEmpty(mUpdateInfo.getUrl())) {
                String urlFile = mUpdateInfo.getUrl();
                boolean isNetworkUrl = URLUtil.isNetworkUrl(urlFile);
                // A URL that is not a network URL ends the attempt with UpdateException(2), and
                // the service stops only when not silent; no retry is scheduled.
                if (!isNetworkUrl) {
                    log("更新配置地址非法");
                    if (!isSilent) {
                        if (mHandler == null) {
                            mHandler = new UIHandler();
                        }
                        mHandler.obtainMessage(MSG_ERROR, new UpdateException(2)).sendToTarget();
                        mHandler.obtainMessage(MSG_STOP_DOWNLOAD_SERVICE).sendToTarget();
                    }
                    downloading = false;
                    return;
                }
                log("开始下载安装包" + urlFile);
                HttpURLConnection httpConnection = null;
                FileOutputStream fos = null;
                InputStream is = null;
                try {
                    // The stored path for this version is cleared first, so an interrupted or
                    // rejected download is never recorded as complete.
                    PreferenceUtils.getInstance().setString(UPDATE_APK_FILE_PATH +
                            mUpdateInfo.getVersionNumber(), "");
                    FileUtils2.createDirectory(new File(DIR_UPDATE_APK));
                    // Example: version number 12 and FILE_NAME update.apk give 12_update.apk; any
                    // older file with that name is deleted and recreated empty.
                    String newFileName = mUpdateInfo.getVersionNumber() + "_" + FILE_NAME;
                    File updateFile = new File(DIR_UPDATE_APK, newFileName);
                    if (updateFile.exists()) {
                        updateFile.delete();
                    }
                    FileUtils2.createFile(updateFile);
                    log("安装包路径：" + updateFile.getAbsolutePath());
                    mUpdateInfo.setLocalApkPath(updateFile.getPath());
                    fos = new FileOutputStream(updateFile);

                    URL url = new URL(mUpdateInfo.getUrl());
                    OkUrlFactory factory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
                    httpConnection = factory.open(url);
                    // Connect and read each time out after 15 seconds, and a timeout is caught
                    // below and counts as a failed attempt.
                    httpConnection.setConnectTimeout(15000);
                    httpConnection.setReadTimeout(15000);
                    httpConnection.connect();
                    int responseCode = httpConnection.getResponseCode();
                    // Only 2xx responses are downloaded; any other code throws UpdateException(5),
                    // which the catch turns into a retry.
                    if (responseCode >= HttpURLConnection.HTTP_OK && responseCode <= 299) {
                        // getContentLength returns -1 when the length is unknown, which makes the
                        // computed progress negative, so no progress updates are posted during
                        // such a download.
                        int max = httpConnection.getContentLength();
                        is = httpConnection.getInputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        int currentLength = 0;
                        int currentProgress = 0;
                        int lastProgress = currentProgress;
                        Looper.prepare();
                        log("prepare download");
                        while ((len = is.read(buffer)) > 0) {
                            // A pause discovers after a read drops that chunk, and the partial
                            // file is left without a stored path.
                            if (isPause()) {
                                break;
                            }
                            currentLength += len;
                            // Float division avoids int truncation. Example: max 2,000,000 and
                            // 20,480 bytes read give 1.024 percent, which becomes 1.
                            currentProgress = (int) ((float) currentLength / max * 100);
                            // A message is posted only when the whole-percent value rises, which
                            // gives at most about 100 UI updates however many chunks arrive.
                            if (currentProgress - lastProgress > 0) {// 触发进度条刷新范围，跟当前进度绑定，防止下载过快速度
                                lastProgress = currentProgress;
                                log(" currentProgress ---> " + currentProgress);
                                // Progress is capped at 99 during transfer, and 100 is sent only
                                // after the APK passes verification.
                                if (currentProgress >= 100) {// 跟实际下载无关，为了进度条UI效果
                                    currentProgress = 99;
                                }
                                if (!isSilent) {
                                    if (mHandler == null) {
                                        mHandler = new UIHandler();
                                    }
                                    mHandler.obtainMessage(MSG_SHOW_UPDATE_PROGRESS_UI, currentProgress, -1, mUpdateInfo).sendToTarget();
                                }
                            }
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                        // A paused download returns without verification, UI messages or a retry.
                        if (isPause()) {
                            log("disconnect ---> because pause");
                            httpConnection.disconnect();
                            downloading = false;
                            return;
                        }
                        // A file that fails verification is deleted and its local path cleared,
                        // and the attempt ends without a retry or an error message to the UI.
                        if (!verifyApk(getApplicationContext(), updateFile)) {
                            TraceUtils.trace("updatePage", "updateAction", "err", ERROR_TYPE + "");
                            FileUtil.deleteFile(updateFile);
                            mUpdateInfo.setLocalApkPath("");
                            log("verify apk fail");
                            httpConnection.disconnect();
                            downloading = false;
                            return;
                        }
                        if (!isSilent) {
                            if (mHandler == null) {
                                mHandler = new UIHandler();
                            }
                            mHandler.obtainMessage(MSG_SHOW_UPDATE_PROGRESS_UI, 100, -1, mUpdateInfo).sendToTarget();
                        }
                        // The path is stored under UPDATE_APK_FILE_PATH plus the version number,
                        // matching the key cleared before the download, together with the version
                        // number itself.
                        PreferenceUtils.getInstance().setString(UPDATE_APK_FILE_PATH +
                                mUpdateInfo.getVersionNumber(), updateFile.getPath());
                        PreferenceUtils.getInstance().setString(UpdatePrefKeys.KEY_VERSION_NUMBER, mUpdateInfo.getVersionNumber());
                        log("安装包下载完成" + updateFile.getPath());
                        if (mHandler == null) {
                            mHandler = new UIHandler();
                        }
                        // The stop is posted even for silent downloads, because the work is
                        // finished.
                        mHandler.obtainMessage(MSG_STOP_DOWNLOAD_SERVICE).sendToTarget();
                        return;
                    } else {
                        log("response code:" + responseCode);
                        throw new UpdateException(5);
                    }
                } catch (Exception e) {
                    log("下载安装包异常" +e);
                    // A failure that is not a pause resets the visible progress bar to 0 before
                    // the retry logic below runs.
                    if (!isPause()) {
                        if (!isSilent) {
                            if (mHandler == null) {
                                mHandler = new UIHandler();
                            }
                            mHandler.obtainMessage(MSG_SHOW_UPDATE_PROGRESS_UI, 0, -1, mUpdateInfo).sendToTarget();
                        }
                    }
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                        log("disconnect ---> finally");
                    }
                    // Cleared here so that a start arriving during the delayed-retry window can
                    // load new extras.
                    downloading = false;
                }
                // The counter starts at 0 and UIHandler increases it before each retry, so retries
                // are posted at counts 0 through 5 and the attempt at count 6 gives up: seven
                // attempts in all. Only a non-silent download reports the error and stops the
                // service, while a silent one just records the trace.
                if (currentRetryTimes == MAX_RETRY_TIMES + 1) {
                    if (mHandler == null) {
                        mHandler = new UIHandler();
                    }
                    if (!isSilent) {
                        if (mUpdateInfo != null) {
                            mUpdateInfo.setLocalApkPath("");
                        }
                        mHandler.obtainMessage(MSG_SHOW_UPDATE_PROGRESS_UI, 100, -1, mUpdateInfo).sendToTarget();
                        mHandler.obtainMessage(MSG_ERROR, new UpdateException(5)).sendToTarget();
                        log("下载安装包异常：达到最大超时重试次数限制");
                        mHandler.obtainMessage(MSG_STOP_DOWNLOAD_SERVICE).sendToTarget();
                    }
                    TraceUtils.traceMulti("updatePage", "updateAction",
                            "reachMaxRetry", currentRetryTimes + "/" + MAX_RETRY_TIMES,
                            "isSilent", isSilent ? "1" : "0",
                            "wifi", SystemUtil.isWifiConnected() ? "1" : "0",
                            "net", SystemUtil.isNetworkConnected() ? "1" : "0",
                            "downloading", downloading ? "1" : "0", "pause", pause ? "1" : "0"
                    );
                } else if (currentRetryTimes <= MAX_RETRY_TIMES) {
                    log("准备重试，currentRetryTimes = " + currentRetryTimes);
                    // Posted with a 1 s delay to UIHandler, which increases the counter and starts
                    // a new thread.
                    mHandler.sendEmptyMessageDelayed(MSG_DOWNLOAD_RETRY, 1000);
                }
            } else {
                // Missing UpdateInfo or an empty URL ends the attempt like an invalid URL: error 2
                // and a stop when not silent, and no retry.
                log("下载安装包地址信息为空");
                if (!isSilent) {
                    if (mHandler == null) {
                        mHandler = new UIHandler();
                    }
                    mHandler.obtainMessage(MSG_ERROR, new UpdateException(2)).sendToTarget();
                    mHandler.obtainMessage(MSG_STOP_DOWNLOAD_SERVICE).sendToTarget();
                }
                downloading = false;
            }
        }

        /**
         * Only sets the flag; the thread sees it at its next check, either at the start of run or
         * before writing the next chunk.
         */
        public void setPause(boolean pause) {
            this.pause = pause;
            log("setPause() ");
        }

    }
}
