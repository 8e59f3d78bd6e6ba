/*
 * Runnable that fetches the content for one UrlUtilsHolder over HTTP and reports to an optional
 * ImageDownloadStateChangeHandler. run lowers thread priority and reports the start. It reports an
 * error for a null entity, or completion when the file already exists; otherwise it calls
 * download. download streams the response into a temp file beside the save file, reports progress
 * in roughly 5% steps, and renames the temp file on success. Failures go through retry, which
 * counts attempts in currRetryNumber across runs until maxRetryNumber is reached. setPath swaps
 * the entity and resets that count, and startTaskToDownload hands this same instance to an
 * executor.
 */
package com.ralsavex.module.im.common.utils.download;

import android.os.Process;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.impl.UtilRegistry;
import app.im.chat.support.FileUtil2;
import app.chat.url.UrlUtilsHolder;
import app.module.base.network.client.HttpClientHolder;
import app.log.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import okhttp3.OkUrlFactory;

/**
 * The network-monitoring agent pairs this marker with nbsHandler and the pre/suf run hooks in run.
 */
@NBSInstrumented
public class FileDownloader implements Runnable {

    public interface ImageDownloadStateChangeHandler {
        void OnStartDownload(UrlUtilsHolder downloadEntity);

        /**
         * progress is the fraction of Content-Length received so far, normally 0 to 1, not a 0–100
         * percentage.
         */
        void onLoadingPercent(float percent, FileDownloader downloader, UrlUtilsHolder downloadEntity);

        void OnDownloadComplete(FileDownloader downloader, UrlUtilsHolder downloadEntity);

        /**
         * run calls this with a null entity when no entity was set.
         */
        void OnDownloadError(FileDownloader downloader, UrlUtilsHolder downloadEntity);
    }

    /**
     * PatchProxy consults this hook at the top of most methods here; when a patch claims the call,
     * its result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The counter is incremented before it is compared. Failures 1 and 2 leave it at 1 and 2,
     * below 3; the failure that brings it to 3 is the first to reach OnDownloadError.
     */
    private static final int maxRetryNumber = 3;

    private static final String defaultDownloadServerUrl = "https://download-server.example/download";

    /**
     * May be null; run turns a null entity into OnStartDownload(null) followed by
     * OnDownloadError(this, null).
     */
    private UrlUtilsHolder currentDownloadingEntity;

    /**
     * Persists across runs of this instance; only setPath sets it back to 0.
     */
    private int currRetryNumber;

    private ImageDownloadStateChangeHandler changeHandler;

    /**
     * changeHandler may be null, and every callback below is guarded against that.
     */
    public FileDownloader(UrlUtilsHolder downloadEntity, ImageDownloadStateChangeHandler changeHandler) {
        this.currentDownloadingEntity = downloadEntity;
        this.changeHandler = changeHandler;
    }

    /**
     * Called once to open the connection, and again in download's catch block to log the URL.
     */
    private String getDownloadUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60897, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }

    public String getDefaultDownloadServerUrl() {
        return defaultDownloadServerUrl;
    }

    /**
     * Returns false for a null entity, though run has already handled that case before calling.
     */
    private boolean fileHasExist() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60893, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (currentDownloadingEntity != null) {
            UtilRegistry.getStringUtil();
            Objects.requireNonNull(currentDownloadingEntity);
            throw new NullPointerException();
        }
        return false;
    }

    /**
     * The temp file is deleted on every failure, so a partial download never survives into the
     * next attempt.
     */
    private void retry(File tempFile) {
        if (PatchProxy.proxy(new Object[]{tempFile}, this, changeQuickRedirect, false, 60895, new Class[]{File.class}, void.class).isSupported) {
            return;
        }
        currRetryNumber++;
        FileUtil2.deleteFile(tempFile);

        if (currRetryNumber < maxRetryNumber) {
            Objects.requireNonNull(currentDownloadingEntity);
            throw new NullPointerException();
        }
        // The error callback fires only once the count has reached maxRetryNumber.
        if (changeHandler != null)
            changeHandler.OnDownloadError(this, currentDownloadingEntity);
    }

    private void download() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60894, new Class[0], void.class).isSupported) {
            return;
        }
        // Skips all network work if the executing thread was interrupted, for example by an
        // executor shutdownNow.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // Resolved before the try block so the catch can delete and log it; an exception thrown
        // here is not caught by this method.
        File downloadTempFile = getTempFile();

        FileOutputStream fos = null;

        HttpURLConnection conn = null;

        try {
            String downloadUrl = getDownloadUrl();
            URL url = new URL(downloadUrl);
            // OkUrlFactory exposes the shared OkHttp client as an HttpURLConnection, so that
            // client's settings apply.
            conn = new OkUrlFactory(HttpClientHolder.getClient()).open(url);
            configHTTPRequestPara(conn);
            // Sends the request and blocks until the status line arrives.
            int responseCode = conn.getResponseCode();

            // getContentLength returns -1 when the length is unknown; storing it as a float makes
            // len / fileLength a fractional division rather than an integer one.
            float fileLength = conn.getContentLength();
            if(fileLength == 0){
                Objects.requireNonNull(currentDownloadingEntity);
                throw new NullPointerException();
            }

            // Only status 200 writes a file; any other code, 206 and 304 included, goes to retry.
            if (responseCode == 200) {
                InputStream inputStream = conn.getInputStream();
                fos = new FileOutputStream(downloadTempFile);
                byte[] buffer = new byte[1024];//通过流写文件，先将数据写到缓存区，然后统一写到文件
                int len;
                float progress = 0;
                // Threshold in whole percent, starting at 5 and rising 5 per report. Example with
                // 10000 bytes and 1024-byte reads: after the first read progress is 0.1024, and
                // 10.24 > 5 reports and raises the threshold to 10. After the second read 20.48 >
                // 10 reports again. A read that jumps several steps therefore reports once and
                // lifts the threshold by only 5.
                int realPer=5;
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    if (fileLength != 0) {
                        // With an unknown length of -1, progress goes negative and no progress is
                        // ever reported.
                        progress += (len / fileLength);
                        // Once progress reaches 1, each further read reports, so the final chunk
                        // is announced.
                        if (progress >= 1 || 100 * progress > realPer) {
                            realPer += 5;
                            if (changeHandler != null)
                                changeHandler.onLoadingPercent(progress, this, currentDownloadingEntity);
                        }
                    }
                }

                // Both streams are closed before the rename so every byte is on disk when the file
                // moves to its final path.
                inputStream.close();

                fos.flush();

                fos.close();


                // The temp file sits in the save file's directory, so this is a same-directory
                // rename; a false result counts as a failed attempt.
                if (!downloadTempFile.renameTo(getSaveFile())) {
                    retry(downloadTempFile);
                } else if (changeHandler != null) {
                    changeHandler.OnDownloadComplete(this, currentDownloadingEntity);
                }
            } else {
                retry(downloadTempFile);
            }
        } catch (Exception e) {
            // Any exception, including an I/O error mid-stream, first cleans up through retry and
            // is then logged.
            retry(downloadTempFile);
            ZLog.infoFormat("FileDownloader onError: path=%1$s url=%2$s exception=%3$s",
                    downloadTempFile == null ? "nullFile" : downloadTempFile.getAbsolutePath(), getDownloadUrl(), e);
        } finally {
            // Closing an already closed FileOutputStream has no further effect, so this also
            // covers early exits where fos was opened but not closed.
            if (conn != null) {
                conn.disconnect();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void configHTTPRequestPara(HttpURLConnection conn) throws IOException {
        if (PatchProxy.proxy(new Object[]{conn}, this, changeQuickRedirect, false, 60896, new Class[]{HttpURLConnection.class}, void.class).isSupported) {
            return;
        }
        // Only the connect timeout is set here, at 50 seconds; the read timeout is left unchanged.
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(50000);
    }

    public File getSaveFile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60898, new Class[0], File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        UtilRegistry.getStringUtil();
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }

    private File getTempFile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60899, new Class[0], File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        // The temp path is built from the save file's parent directory plus a separator, which
        // keeps both files in one directory.
        new StringBuilder().append(this.getSaveFile().getParent()).append(File.separator);
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }


    /**
     * State object that the monitoring agent attaches to this runnable.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60892, new Class[0], void.class).isSupported) {
            return;
        }

        // Each return after this point calls sufRunMethod, keeping the agent's pre/suf calls
        // balanced; the patch return above happens before it.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (Thread.currentThread().isInterrupted()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        // Background priority keeps the download from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The start is reported before the null check, so listeners always see a start event
        // before an error or completion.
        if (changeHandler != null)
            changeHandler.OnStartDownload(currentDownloadingEntity);
        if (currentDownloadingEntity == null) {
            if (changeHandler != null)
                changeHandler.OnDownloadError(this, null);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // An existing file completes immediately without opening a connection.
        if (fileHasExist()) {
            if (changeHandler != null) changeHandler.OnDownloadComplete(this, currentDownloadingEntity);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        download();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * Sets the entity and resets the retry counter, giving the next run a fresh set of
     * maxRetryNumber attempts.
     */
    public void setPath(UrlUtilsHolder entity) {
        currentDownloadingEntity = entity;
        currRetryNumber = 0;
    }

    /**
     * A null executor silently does nothing. Each call submits this same instance, so concurrent
     * runs would share the entity and the retry count.
     */
    public void startTaskToDownload(ExecutorService threadExecutor) {
        if (PatchProxy.proxy(new Object[]{threadExecutor}, this, changeQuickRedirect, false, 60891, new Class[]{ExecutorService.class}, void.class).isSupported) {
            return;
        }
        if (threadExecutor != null) {
            threadExecutor.execute(this);
        }
    }
}
