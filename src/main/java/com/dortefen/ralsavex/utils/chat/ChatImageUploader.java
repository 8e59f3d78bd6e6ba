/*
 * Uploads one chat image per run and reports the outcome through UploadStateListener. An instance
 * is run as a task by an ExecutorService: run reports paths that are already network URLs as done
 * at once, otherwise reuses an existing local file or gets a compressed one, and then upload POSTs
 * the raw file bytes over an OkHttp-backed HttpURLConnection. A 200 response whose body ends in
 * .jpg counts as success; other outcomes retry, up to three attempts in total, before
 * OnUploadError. setPath lets the same instance be resubmitted for the next entry.
 */
package com.dortefen.ralsavex.utils.chat;

import android.graphics.BitmapFactory;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CompressUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.WebImageMonitorReport;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public class ChatImageUploader extends Thread {
    /**
     * 每次传输的缓冲区大小
     **/
    private static final int MAX_BUFFER_LENGTH = 1024 / 4;
    /**
     * The entry being uploaded; it receives progress, the local file path and the download URL as
     * the upload proceeds.
     */
    private ChatImageUploadEntity currentUploadingFilePath;
    /**
     * 消息处理Handle
     **/
    private UploadStateListener changeHandler;
    /**
     * 上传最大允许尝试次数
     **/
    private int maxRetryNumber = 3;
    /**
     * Failed attempts so far for the current entry; reset by setPath.
     */
    private int currRetryNumber;
    /**
     * File to send; null until run resolves it, and reset by setPath so the next entry is resolved
     * again.
     */
    private File currentUploadingFile;

    /**
     * 构造方法
     *
     * @param file          将要上传的附件（以文件系统完整路色表示的文件路径）
     * @param changeHandler 消息处理handler对象
     */
    public ChatImageUploader(ChatImageUploadEntity file, UploadStateListener changeHandler) {
        this.currentUploadingFilePath = file;
        this.changeHandler = changeHandler;
    }

    /**
     * 配置HTTP基本参数
     *
     * @param conn HttpURLConnection连接对象
     */
    private static void configHTTPRequestPara(HttpURLConnection conn, String remotePath) throws ProtocolException {
        // Read and connect timeouts are 90 seconds each. The header values below are the same for
        // every upload except the boundary, and Pic-Path takes getServerDir().
        conn.setReadTimeout(90 * 1000);
        conn.setConnectTimeout(90 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Pic-Flash", "1");
        conn.setRequestProperty("Charset", "utf-8");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + UUID.randomUUID().toString());
        conn.setRequestProperty("Pic-Path", remotePath);
        conn.setRequestProperty("Pic-Size", "0*0");
        conn.setRequestProperty("Pic-Bulk", "0");
        conn.setRequestProperty("Pic-dpi", "0");
        conn.setRequestProperty("Pic-Cut", "0*0*0*0");
        conn.setRequestProperty("Pic-IsAddWaterPic", "false");
        // 上传文件的后缀名
        conn.setRequestProperty("File-Extensions", "jpg");
    }

    public String getServerDir() {
        return "/bangbim/";
    }

    @Override
    public void run() {
        // An interrupt from shutdownNow ends the task before any callback.
        if (Thread.currentThread().isInterrupted()) return;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // START is reported before the entry is checked, so a null entry yields a start and then
        // an error.
        changeHandler.OnStartUpload(currentUploadingFilePath);
        if (currentUploadingFilePath == null) {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
            return;
        }
        String path = currentUploadingFilePath.getLocalImagePath();
        // Network URLs count as already uploaded: 100% progress and completion are reported
        // without sending anything.
        if (AppUtils.isNetWorkUrl(path)) {
            changeHandler.onLoadingPercent(1, this, currentUploadingFilePath);
            changeHandler.OnUploadComplete(this, currentUploadingFilePath);
            return;
        }

        // 已有压缩后的本地文件时直接使用
        if (!StringUtils.isEmpty(currentUploadingFilePath.getLocalPath())) {
            currentUploadingFile = new File(currentUploadingFilePath.getLocalPath());
        }
        // Compression is asked for only when no reusable local file was set, with 1080 by 1080 as
        // arguments.
        if (currentUploadingFile == null) {
            currentUploadingFile = CompressUtils.getCompressedBitmapFileSyc(currentUploadingFilePath.getLocalImagePath(), 1080F, 1080F);
        }
        // A failed compression or a file that no longer exists ends this entry with an error, and
        // no upload is attempted.
        if (currentUploadingFile == null || !currentUploadingFile.exists()) {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
            return;
        }
        upload();
    }

    /**
     * Looks up a remote URL stored under the key built by getFileKey.
     */
    private String getLocalCacheUrl() {
        return SharedPreferenceUtils.getInstance().getString(getFileKey(currentUploadingFilePath.getLocalImagePath()), null);
    }

    private void saveRemoteUrl(String url) {
        SharedPreferenceUtils.getInstance().setString(getFileKey(currentUploadingFilePath.getLocalImagePath()), url);
    }

    /**
     * The key joins the path with getFileSize, so an image saved again at the same path with other
     * dimensions gets a new key.
     */
    private String getFileKey(String filePath) {
        return "save_file_key_" + filePath + getFileSize(filePath);
    }

    /**
     * Not a byte size: width times height times the path's hash, from the image bounds only; the
     * int product can wrap around, which only changes the key.
     */
    private int getFileSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth * options.outHeight * filePath.hashCode();
    }

    /**
     * 开始将文件上传到服务器
     */
    private void upload() {
        // Checked on every attempt, retries included.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (currentUploadingFile == null) {
            retry();
        }
        // 获得服务器资源
        // 使用okhttp作为底层
        OkHttpClient okHttpClient = OkHttpClientFactory.getOkHttpClient();
        HttpURLConnection con = null;
        URL myFileUrl;
        FileInputStream sourceFile = null;
        try {
            // The POST goes to the entry's URL; a malformed URL throws and goes through the catch
            // into retry.
            myFileUrl = new URL(currentUploadingFilePath.getUrl());
            con = new OkUrlFactory(okHttpClient).open(myFileUrl);
            // 配置
            configHTTPRequestPara(con, getServerDir());
            // 提前计算文件的大小。
            con.setFixedLengthStreamingMode((int) currentUploadingFile.length());
            // 上传文件流
            BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
            sourceFile = new FileInputStream(currentUploadingFile);
            float count = 0;
            int length;
            int lastPercent = 0;
            float percent;
            byte[] buffer = new byte[MAX_BUFFER_LENGTH];// 每次传输的包最大为0.25k
            // Reads 256-byte chunks until end of file or an interrupt, which leaves the loop early
            // so the check below can abandon the request.
            while ((length = sourceFile.read(buffer, 0, buffer.length)) > 0 && !Thread.currentThread().isInterrupted()) {
                bos.flush();
                bos.write(buffer, 0, length);
                count += length;
                // Progress is the fraction of bytes sent. A report goes out each time it passes
                // the next 5% step (lastPercent counts reports), and at exactly 1. Example: a
                // 10,000-byte file reports after the first chunk at 2.56%, then 5.12% (over 5),
                // skips 7.68%, then 10.24% (over 10).
                percent = count / currentUploadingFile.length();
                if (100 * percent > lastPercent * 5 || percent == 1) {
                    currentUploadingFilePath.setPer(percent);
                    changeHandler.onLoadingPercent(percent, this, currentUploadingFilePath);
                    lastPercent++;
                }
            }
            bos.flush();
            bos.close();
            sourceFile.close();

            // 数据写入完毕后才检测当前线程有没被中断标记
            if (Thread.currentThread().isInterrupted()) {
                // Disconnects without any callback to the listener.
                con.disconnect();
                return;
            }
            // 服务返回响应码
            if (con.getResponseCode() == 200) {
                // 得到返回输入流信息
                InputStream input = con.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(input));
                StringBuilder s1 = new StringBuilder();
                int t;
                // The body is read one char at a time into s1 and tested as a whole.
                while ((t = in.read()) != -1) {
                    s1.append((char) t);
                }
                // 返回以 .jpg 结尾的文件名才视为上传成功
                if (StringUtils.isNullOrEmpty(s1.toString()) || !s1.toString().endsWith(".jpg")) {
                    con.disconnect();
                    in.close();
                    input.close();
                    retry();
                } else {
                    con.disconnect();
                    in.close();
                    input.close();
                    // Storing the local path lets a later run for this entry skip compression.
                    currentUploadingFilePath.setLocalPath(currentUploadingFile.getAbsolutePath());
                    // The download URL is a fixed prefix plus the file name returned by the
                    // server.
                    currentUploadingFilePath.setDownLoadUrl("pic.cdn.example/bangbim/" + s1.toString());
                    changeHandler.OnUploadComplete(this, currentUploadingFilePath);

                }
                // 如果服务未能正常响应回应码，回应码异常
            } else { // 网络出现异常了
                // A non-200 response is reported to WebImageMonitorReport with the request URL and
                // then retried.
                con.disconnect();
                new WebImageMonitorReport(null, myFileUrl.toString(), okHttpClient).SendReport();
                retry();
            }
        } catch (Exception localMalformedURLException) {
            // Any exception, including I/O errors while writing, closes the file and connection,
            // is reported and is retried.
            FileUtil.closeQuietly(sourceFile);
            if (con != null) {
                con.disconnect();
            }
            new WebImageMonitorReport(null, currentUploadingFilePath.getUrl().toString(), okHttpClient).SendReport();
            retry();
        }
    }

    /**
     * 重新启动上传
     */
    private void retry() {
        // With maxRetryNumber 3 an entry gets three attempts: the first two failures raise the
        // count to 1 and 2 and call upload again, and the third reaches 3 and reports
        // OnUploadError. Retries recurse on the same thread with no delay.
        currRetryNumber++;
        if (currRetryNumber < maxRetryNumber) {
            upload();
        } else {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
        }
    }

    /**
     * 从网络路径中截取远端相对路径
     *
     * @param path 文件路径
     * @return 如果是网络路径则返回截取后的远端路径，否则返回自身
     */
    private String getRemotePath(String path) {
        // For a network URL, returns the part after the fixed images marker; any other path comes
        // back unchanged.
        if (AppUtils.isNetWorkUrl(path)) {
            path = path.substring(path.indexOf("cdn.example/images/") + "cdn.example/images/".length());
        }
        return path;
    }

    /**
     * 开始异步上传
     */
    public void startAsynTaskToUpload(ExecutorService executorService) {
        // A null executor is ignored, so the entry is neither run nor reported.
        if (executorService != null) {
            executorService.execute(this);
        }
    }

    /**
     * Every callback is made on the executor thread running this uploader, not on the main thread.
     */
    interface UploadStateListener {
        void OnStartUpload(ChatImageUploadEntity path);

        void OnUploadError(ChatImageUploader uploader, ChatImageUploadEntity path);

        void OnUploadComplete(ChatImageUploader uploader, ChatImageUploadEntity path);

        void onLoadingPercent(float percent, ChatImageUploader changeProgressHandler, ChatImageUploadEntity path);
    }

    public void setPath(ChatImageUploadEntity path) {
        // Prepares this instance for another entry before it is resubmitted; run relies on the
        // file being null to resolve it again.
        currentUploadingFilePath = path;
        currRetryNumber = 0;
        currentUploadingFile = null;
    }
}
