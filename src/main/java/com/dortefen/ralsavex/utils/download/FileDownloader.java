/*
 * Downloads the file for one RobustPatchHolder over HTTP on an executor thread and reports start,
 * progress, completion and error through ImageDownloadStateChangeHandler. startTaskToDownload
 * submits the instance as a Runnable. run announces the start, reports completion at once when
 * fileHasExist returns true, and otherwise calls download. download streams the response into a
 * temporary file and renames it to getSaveFile only after the whole body is written. Each failed
 * attempt goes through retry, which deletes the temporary file and counts attempts in
 * currRetryNumber. Most methods first offer the call to PatchProxy and run their own body only
 * when the proxy reports it unsupported.
 */
package com.dortefen.ralsavex.utils.download;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import app.log.ZLog;
import app.util.FileUtil2;
import app.robust.torrinex.RobustPatchHolder;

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
 * 下载类
 */
@NBSInstrumented
public class FileDownloader implements Runnable {

    /**
     * 默认的文件下载服务器地址
     */
    private static final String defaultDownloadServerUrl = "https://images.example/download";

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; each call also passes its
     * own numeric id, so the ids must stay distinct per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 下载失败后最大重试次数
     */
    private static final int maxRetryNumber = 3;
    /**
     * 当前正在下载的实体
     */
    private RobustPatchHolder currentDownloadingEntity;
    /**
     * 当前的重试次数
     */
    private int currRetryNumber;
    /**
     * 回调
     */
    private ImageDownloadStateChangeHandler changeHandler;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public String getDefaultDownloadServerUrl() {
        return defaultDownloadServerUrl;
    }

    /**
     * The retry count starts at 0. A null handler is allowed, because every callback below is
     * guarded by a null check.
     */
    public FileDownloader(RobustPatchHolder entity, ImageDownloadStateChangeHandler changeHandler) {
        super();
        currRetryNumber = 0;
        currentDownloadingEntity = entity;
        this.changeHandler = changeHandler;
    }

    @Override
    public void run() {
        // This return happens before preRunMethod, so it needs no matching sufRunMethod.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every exit after this call must call sufRunMethod; each return below does so, and any
        // new early return has to as well.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (Thread.currentThread().isInterrupted()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        // This changes the priority of the pooled thread itself, so the lowered priority stays
        // with that thread for later tasks.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // OnStartDownload fires before the null check, so with no entity a handler sees a start
        // and then OnDownloadError with a null entity.
        if (changeHandler != null) {
            changeHandler.OnStartDownload(currentDownloadingEntity);
        }

        if (currentDownloadingEntity == null) {
            if (changeHandler != null) {
                changeHandler.OnDownloadError(this, null);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        if (fileHasExist()) {
            if (changeHandler != null) {
                changeHandler.OnDownloadComplete(this, currentDownloadingEntity);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        //真正开始触发下载
        download();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * 下载文件
     */
    private void download() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        File file = getTempFile();
        HttpURLConnection connection = null;
        // downloadPercent is the next progress threshold in whole percent, while downloadProgress
        // is the fraction of the body received so far.
        int downloadPercent = 5;
        float downloadProgress = 0;
        float totalLength = 0;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(getDownloadUrl());
            OkUrlFactory okUrlFactory = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient());
            connection = okUrlFactory.open(url);
            configHTTPRequestPara(connection);
            // Reading the response code is what sends the request; the content length is read only
            // after that.
            int responseCode = connection.getResponseCode();
            totalLength = connection.getContentLength();
            if (totalLength == 0) {
                Objects.requireNonNull(currentDownloadingEntity);
                throw new NullPointerException();
            }
            if (responseCode == 200) {
                inputStream = connection.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int length = 0;
                while ((length = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, length);
                    if (totalLength != 0) {
                        // Each chunk adds its share of the total. With a 10240-byte body read in
                        // 1024-byte chunks, each step adds 0.1, giving 10 > 5 and then 20 > 10, so
                        // a callback fires. Because the threshold rises only 5 per callback, every
                        // read reports when a chunk covers more than 5%.
                        downloadProgress += length / totalLength;
                        // 每前进5%回调一次进度
                        if (downloadProgress >= 1 || downloadProgress * 100 > downloadPercent) {
                            downloadPercent += 5;
                            if (changeHandler != null) {
                                changeHandler.onLoadingPercent(downloadProgress, this, currentDownloadingEntity);
                            }
                        }
                    }
                }
                // The output stream is flushed and closed before the rename, so the saved file
                // holds all written bytes.
                inputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                // If the rename fails, the attempt is retried and retry deletes the temporary
                // file, so only a fully renamed file reaches the save path.
                if (!file.renameTo(getSaveFile())) {
                    retry(file);
                } else if (changeHandler != null) {
                    changeHandler.OnDownloadComplete(this, currentDownloadingEntity);
                }
            } else {
                // Any status other than 200, including 206, counts as a failed attempt.
                retry(file);
            }
        } catch (Exception ex) {
            retry(file);
            ZLog.infoFormat("FileDownloader onError: path=%1$s url=%2$s exception=%3$s", file == null ? "nullFile" : file.getAbsolutePath(), getDownloadUrl(), ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // This closes the stream again after the normal-path close; closing an already closed
            // FileOutputStream has no effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * 重试
     */
    private void retry(File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 29346, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // The count goes 0→1→2→3 across three calls. Only on the third does currRetryNumber <
        // maxRetryNumber fail and the error callback below run.
        currRetryNumber++;
        FileUtil2.deleteFile(file);
        if (currRetryNumber < maxRetryNumber) {
            Objects.requireNonNull(currentDownloadingEntity);
            throw new NullPointerException();
        }
        if (changeHandler != null) {
            changeHandler.OnDownloadError(this, currentDownloadingEntity);
        }
    }

    /**
     * 检查文件是否已经存在
     */
    private boolean fileHasExist() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29344, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (currentDownloadingEntity != null) {
            Objects.requireNonNull(currentDownloadingEntity);
            throw new NullPointerException();
        }
        return false;
    }

    /**
     * Swapping the entity also resets the retry count, so one instance can be reused for a new
     * download with a fresh set of attempts.
     */
    public void setPath(RobustPatchHolder entity) {
        currentDownloadingEntity = entity;
        currRetryNumber = 0;
    }

    /**
     * 启动下载任务
     *
     * @param executorService 下载线程使用的线程池
     */
    public void startTaskToDownload(ExecutorService executorService) {
        if (PatchProxy.proxy(new Object[]{executorService}, this, changeQuickRedirect, false, 29342, new Class[]{ExecutorService.class}, Void.TYPE).isSupported) {
            return;
        }

        // With a null executor nothing is scheduled and no callback fires.
        if (executorService != null) {
            executorService.execute(this);
        }
    }

    private String getDownloadUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29348, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }

    /**
     * 获取文件缓存存放的位置
     */
    public File getSaveFile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29349, new Class[0], File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }

    private File getTempFile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29350, new Class[0], File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        String parentPath = getSaveFile().getParent() + File.separator;
        Objects.requireNonNull(currentDownloadingEntity);
        throw new NullPointerException();
    }

    private void configHTTPRequestPara(HttpURLConnection conn) throws IOException {
        if (PatchProxy.proxy(new Object[]{conn}, this, changeQuickRedirect, false, 29347, new Class[]{HttpURLConnection.class}, Void.TYPE).isSupported) {
            return;
        }
        conn.setRequestMethod("GET");
        // 5 * 10000 ms is a 50-second connect timeout; no read timeout is set here.
        conn.setConnectTimeout(5 * 10000);
    }

    /**
     * 下载进度回调
     */
    public interface ImageDownloadStateChangeHandler {
        /**
         * progress is a fraction where 1 means the full content length, not a percentage.
         */
        void onLoadingPercent(float progress, FileDownloader downloader, RobustPatchHolder currentEntity);

        void OnDownloadComplete(FileDownloader downloader, RobustPatchHolder currentEntity);

        /**
         * currentEntity can be null when run found no entity to download.
         */
        void OnDownloadError(FileDownloader downloader, RobustPatchHolder currentEntity);

        void OnStartDownload(RobustPatchHolder currentEntity);
    }


}
