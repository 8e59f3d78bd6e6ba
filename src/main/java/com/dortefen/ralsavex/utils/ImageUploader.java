/*
 * Uploads one image as a task on an ExecutorService, is reused for later paths, and reports
 * through UploadCallback from the pool thread. run takes one of four routes: a null path fails, a
 * network URL completes at once with its remote path, a path with a cached result completes with
 * that result, and any other path is compressed to at most 1080 by 1080 and posted to the upload
 * server. upload streams the compressed file while reporting progress. On a 200 reply ending in
 * .jpg it caches the reply under a key built from the path and the image dimensions. Failures go
 * through retry, which runs upload again until the attempt limit and then reports an error.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.BitmapFactory;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

/**
 * startAsynTaskToUpload submits this to a pool as a Runnable rather than starting it as its own
 * thread.
 */
public class ImageUploader extends Thread {

    public static final String DIR_P1BIG = "/zhuanzh/";
    /**
     * Chunk size in bytes for each read and write while streaming.
     */
    private static final int MAX_BUFFER_LENGTH = 256;
    /**
     * 当前上传的文件路径
     */
    private String currentUploadingFilePath;

    private File currentUploadingFile;
    /**
     * Failed attempts for the current path; setPath resets it to zero.
     */
    private int currRetryNumber;
    private int maxRetryNumber = 3;
    private UploadCallback changeHandler;

    private String serverUploadAPI = getUploadServerURL();

    public ImageUploader(String currentUploadingFilePath, UploadCallback handler) {
        super();
        this.currentUploadingFilePath = currentUploadingFilePath;
        this.changeHandler = handler;
    }

    /**
     * Sets 90-second timeouts and a POST with output enabled, plus the image headers. The target
     * directory goes in Pic-Path, and the boundary is a fresh random UUID for each request.
     */
    private static void configHTTPRequestPara(HttpURLConnection conn, String targetPath)
            throws ProtocolException {
        conn.setReadTimeout(90000);
        conn.setConnectTimeout(90000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");

        conn.setRequestProperty("Pic-Flash", "1");
        conn.setRequestProperty("Charset", "utf-8");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Content-Type",
                "multipart/form-data;boundary=" +
                        UUID.randomUUID().toString());
        conn.setRequestProperty("Pic-Path", targetPath);
        conn.setRequestProperty("Pic-Size", "0*0");
        conn.setRequestProperty("Pic-Bulk", "0");
        conn.setRequestProperty("Pic-dpi", "0");
        conn.setRequestProperty("Pic-Cut", "0*0*0*0");
        conn.setRequestProperty("Pic-IsAddWaterPic", "true");
        conn.setRequestProperty("File-Extensions", "jpg");
    }

    /**
     * Cache key for a local path's uploaded result; it changes when the decoded dimensions of the
     * image at that path change.
     */
    private String getFileKey(String filePath) {
        return "save_file_key_" + filePath + getFileSize(filePath);
    }

    /**
     * The value is the decoded width times the height times the path's hash code, not a byte
     * count; the int product may wrap, which only alters the key text.
     */
    private int getFileSize(String filePath) {
        int fileSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        fileSize = options.outWidth * options.outHeight * filePath.hashCode();
        return fileSize;
    }

    /**
     * Returns null when this path has no cached result.
     */
    private String getLocalCacheUrl() {
        return SharedPreferenceUtils.getInstance().getString(getFileKey(currentUploadingFilePath), null);
    }

    /**
     * 网络地址包含域名，需要去除域名，转换为远端地址
     */
    private String getRemotePath(String originPath) {
        // Keeps the text after the first occurrence of the fixed prefix; a non-network path is
        // returned unchanged.
        return AppUtils.isNetWorkUrl(originPath) ? originPath.substring(originPath.indexOf(
                "cdn.example/images/") + "cdn.example/images/"
                .length()) : originPath;
    }

    /**
     * @return 服务器接口的URL
     */
    private static String getUploadServerURL() {
        String serverURL = "https://upload.example/";
        return serverURL;

    }

    /**
     * Stores the server reply under the path's key, so a later run for the same path completes
     * without uploading.
     */
    private void saveRemoteUrl(String remoteUrl) {
        SharedPreferenceUtils.getInstance().setString(getFileKey(currentUploadingFilePath), remoteUrl);
    }

    /**
     * 上传图片失败的时候重传
     */
    private void retry() {
        // Counts the failure and runs upload again while the count is below maxRetryNumber. With a
        // limit of 3, a path gets three attempts, and the third failure reports OnUploadError.
        // Each retry runs recursively on the same pool thread.
        currRetryNumber++;
        if (currRetryNumber < maxRetryNumber) {
            upload();
        } else {
            changeHandler.OnUploadError(this);
        }
    }

    /**
     * Reads the peer address through reflection on the connection's private route and
     * inetSocketAddress fields. If either field is absent, the exception is caught and traced
     * instead.
     */
    private void traceErrorReason(HttpURLConnection conn, String errorMessage) {
        try {
            String ipAddress = "";
            if (conn != null) {
                Field addr = conn.getClass().getDeclaredField("route");
                if (addr != null) {
                    addr.setAccessible(true);
                    if (addr.get(conn) != null) {
                        Field socketAddress = addr.get(conn).getClass().getDeclaredField("inetSocketAddress");
                        socketAddress.setAccessible(true);
                        ipAddress = socketAddress.get(addr.get(conn)).toString();
                    }
                }
            }
            LegoUtils.trace("imageupload", "uploaderror", "ip",
                    ipAddress, "exporcode", errorMessage);
        } catch (Exception e) {
            LegoUtils.trace("imageupload", "traceerror", "exp", e.getMessage());
        }
    }

    /**
     * 图片上传的接口调用
     */
    private void upload() {
        // Returns without any callback if the pool thread was interrupted, as happens after
        // cancelAll.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (currentUploadingFile == null) {
            retry();
        }

        int step = 0;
        OkHttpClient client = OkHttpClientFactory.getOkHttpClient();
        HttpURLConnection conn = null;
        FileInputStream fis = null;
        try {
            URL currentURI = new URL(serverUploadAPI);

            conn = new OkUrlFactory(client).open(currentURI);
            configHTTPRequestPara(conn, getServerDir());
            // Fixed-length streaming sends the body without buffering all of it; the file length
            // is cast to int.
            conn.setFixedLengthStreamingMode((int) currentUploadingFile.length());
            BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());

            fis = new FileInputStream(currentUploadingFile);
            int len;
            byte[] buffer = new byte[MAX_BUFFER_LENGTH];
            float sum = 0;
            while ((len = fis.read(buffer, 0, MAX_BUFFER_LENGTH)) > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                bos.flush();
                bos.write(buffer, 0, len);
                sum += len;
                float percent = sum / currentUploadingFile.length();
                float currentstep = percent * 100;
                // Reports about every 5 percent: step counts the reports, and a report fires once
                // progress passes step * 5. For a 100,000-byte file each 256-byte chunk adds 0.256
                // percent, so after the first chunk the next report comes past 5 percent. The
                // percent == 1 test covers the last chunk.
                if (currentstep > step * 5 || percent == 1) {
                    changeHandler.onLoadingPercent(percent, this);
                    step++;
                }
            }

            bos.flush();
            bos.close();
            fis.close();

            // An interrupt during streaming skips reading the reply and reports nothing.
            if (Thread.currentThread().isInterrupted()) {
                conn.disconnect();
                return;
            }

            int code = conn.getResponseCode();
            if (code == 200) {
                InputStream is = conn.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(is));
                int ch;
                StringBuilder sb = new StringBuilder();
                while ((ch = in.read()) != -1) {
                    sb.append((char) ch);
                }
                // Only a non-empty reply ending in .jpg counts as success; any other 200 body is
                // retried.
                if (!StringUtils.isNullOrEmpty(sb.toString()) && sb.toString().endsWith(".jpg")) {
                    saveRemoteUrl(sb.toString());
                    conn.disconnect();
                    in.close();
                    is.close();
                    // 上传成功后删除临时文件
                    currentUploadingFile.delete();
                    changeHandler.OnUploadComplete(sb.toString(), this);
                } else {
                    conn.disconnect();
                    in.close();
                    is.close();
                    retry();
                }
            } else {
                // A non-200 reply is traced, reported to the image monitor and retried.
                LegoUtils.trace("pageNewPublish", "imageUpload", "failCode",
                        String.valueOf(code));
                traceErrorReason(conn, String.valueOf(conn.getResponseCode()));
                conn.disconnect();
                new WebImageMonitorReport(null, serverUploadAPI, client).SendReport();
                retry();
            }

        } catch (Exception e) {
            // Any exception, including one from opening the connection, closes the file stream, is
            // reported and leads to a retry.
            FileUtil.closeQuietly(fis);
            LegoUtils.trace("pageNewPublish", "imageUpload", "failException", e.toString());
            new WebImageMonitorReport(null, serverUploadAPI, client).SendReport();
            traceErrorReason(conn, e.getMessage());
            if (conn != null) {
                conn.disconnect();
            }
            retry();
        }
    }

    /**
     * Directory sent in the Pic-Path header.
     */
    public String getServerDir() {
        return DIR_P1BIG;
    }

    /**
     * Background priority is set on the pooled thread and stays with it for later tasks. The
     * shortcut routes report a percent of 1.0 before completing, so the caller's totals count them
     * as finished.
     */
    @Override
    public void run() {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        changeHandler.OnStartUpload();
        if (currentUploadingFilePath == null) {
            changeHandler.OnUploadError(this);
        } else {
            if (AppUtils.isNetWorkUrl(currentUploadingFilePath)) {
                changeHandler.onLoadingPercent(1.0f, this);
                changeHandler.OnUploadComplete(getRemotePath(currentUploadingFilePath), this);
            } else {
                String cacheUrl = getLocalCacheUrl();
                if (!StringUtils.isNullOrEmpty(cacheUrl)) {
                    changeHandler.onLoadingPercent(1.0f, this);
                    changeHandler.OnUploadComplete(cacheUrl, this);
                } else {
                    // Compresses once per path; setPath clears the file so that a reused worker
                    // compresses its new path.
                    if (currentUploadingFile == null) {

                        currentUploadingFile = CompressUtils.getCompressedBitmapFileSyc(
                                currentUploadingFilePath, 1080.0f, 1080.0f);
                    }

                    if (currentUploadingFile != null && currentUploadingFile.exists()) {
                        upload();
                    } else {
                        changeHandler.OnUploadError(this);
                    }
                }
            }
        }
    }

    /**
     * Prepares a reused worker for a new path; call it before startAsynTaskToUpload.
     */
    public void setPath(String postInfosLocalPath) {
        currentUploadingFilePath = postInfosLocalPath;
        currRetryNumber = 0;
        // 重新传的时候初始化
        currentUploadingFile = null;
    }

    /**
     * A null executor means nothing runs and no callback is made.
     */
    public void startAsynTaskToUpload(ExecutorService exec) {
        if (exec != null) {
            exec.execute(this);
        }
    }

    /**
     * 上传状态改变时的回调
     */
    interface UploadCallback {

        /**
         * 上传失败
         */
        void OnUploadError(ImageUploader uploadUtils);

        /**
         * 上传进度改变
         */
        void onLoadingPercent(float percent, ImageUploader uploadUtils);

        /**
         * 上传完成
         */
        void OnUploadComplete(String pidStr, ImageUploader uploadUtils);

        /**
         * 准备开始
         */
        void OnStartUpload();

    }
}
