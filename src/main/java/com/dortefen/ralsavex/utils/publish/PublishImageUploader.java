/*
 * Uploads one local image to a server and reports start, progress, completion and failure through
 * an UploadListener. run() returns early with the entity's path as the upload URL if that path is
 * already a network URL. It also returns early with a cached URL if SharedPreferences hold one
 * stored for the same path and image dimensions. Otherwise it compresses the image to a file and
 * calls upload(). upload() streams that file, takes the response body as the remote URL and caches
 * it, and on failure goes through retry(), which calls upload() again until the attempt limit is
 * hit. setPath() clears the per-image state so one instance can handle another entity.
 */
package com.dortefen.ralsavex.utils.publish;

import android.graphics.BitmapFactory;

import com.dortefen.parsedata.utils.FileUtils;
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

/**
 * Runs as a Runnable so an ExecutorService can do the whole check, compress and upload sequence
 * off the caller's thread; the instance fields hold the state of the one image being handled.
 */
public class PublishImageUploader implements Runnable {

    private UploadListener changeHandler;
    /**
     * The entity passed to every callback; its md5, upload URL and progress are written back into
     * it as the work goes on.
     */
    private PublishImageUploadEntity currentUploadingFilePath;
    /**
     * The compressed copy that is actually sent; it is null until run() creates it, cleared by
     * setPath(), and deleted after a successful upload.
     */
    private File currentUploadingFile;
    /**
     * With a limit of 3, retry() calls upload() again after the first and second failures and
     * reports an error on the third, so there are at most three attempts.
     */
    private int maxRetryNumber = 3;
    private int currRetryNumber;

    /**
     * Chunk size in bytes; progress is checked after each chunk is written.
     */
    private static final int MAX_BUFFER_LENGTH = 256;
    public static final String DIR_P1BIG = "/zhuanzh/";

    public PublishImageUploader(PublishImageUploadEntity path,
                                UploadListener changeHandler) {
        this.currentUploadingFilePath = path;
        this.changeHandler = changeHandler;
    }

    /**
     * When exec is null nothing runs and no callback fires.
     */
    public void startAsynTaskToUpload(ExecutorService exec) {
        if (exec != null) {
            exec.execute(this);
        }
    }

    @Override
    public void run() {
        // A thread interrupted before starting produces no callback at all.
        if (!Thread.currentThread().isInterrupted()) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // OnStartUpload fires before the null check, so the listener can receive a null entity
            // here, followed by OnUploadError.
            changeHandler.OnStartUpload(currentUploadingFilePath);
            if (currentUploadingFilePath == null) {
                changeHandler.OnUploadError(this, currentUploadingFilePath);
            } else if (AppUtils.isNetWorkUrl(currentUploadingFilePath
                    .getLocalImagePath())) {
                // A path that is already a network URL is used as the upload URL directly, and
                // 100% plus completion are reported without any network I/O.
                currentUploadingFilePath.setUpLoadUrl(currentUploadingFilePath
                        .getLocalImagePath());
                currentUploadingFilePath.setPer(1);
                changeHandler.onLoadingPercent(1, this,
                        currentUploadingFilePath);
                changeHandler.OnUploadComplete(this, currentUploadingFilePath);

            } else {
                // The md5 stays null on the entity when hashing fails.
                String md5 = getFileMd5(currentUploadingFilePath
                        .getLocalImagePath());
                currentUploadingFilePath.setMd5(md5);
                // The cache key combines the path with a value derived from the image's
                // dimensions, so a hit means this image was uploaded before and the upload is
                // skipped.
                String remoteUrl = getLocalCacheUrl();
                if (!StringUtils.isNullOrEmpty(remoteUrl)) {
                    currentUploadingFilePath.setUpLoadUrl(remoteUrl);
                    currentUploadingFilePath.setPer(1);
                    changeHandler.onLoadingPercent(1, this,
                            currentUploadingFilePath);
                    changeHandler.OnUploadComplete(this,
                            currentUploadingFilePath);
                } else {
                    // Compression happens only once per entity, because retries go through
                    // upload() and reuse this file.
                    if (currentUploadingFile == null) {
                        currentUploadingFile = CompressUtils
                                .getCompressedBitmapFileSyc(
                                        currentUploadingFilePath
                                                .getLocalImagePath(),
                                        1080, 1080);
                    }
                    if (currentUploadingFile != null
                            && currentUploadingFile.exists()) {
                        upload();
                    } else {
                        changeHandler.OnUploadError(this,
                                currentUploadingFilePath);
                    }
                }
            }
        }
    }


    private void upload() {
        int currentBytesSent = 0;
        // Sent to the server as the Pic-Path header.
        String ser = getServerDir();
        if (!Thread.currentThread().isInterrupted()) {
            if (currentUploadingFile == null) {
                retry();
            }
            OkHttpClient client= OkHttpClientFactory.getOkHttpClient();
            HttpURLConnection conn= null;
            FileInputStream in = null;
            try {
                URL url = new URL(currentUploadingFilePath.getUrl());
                conn = new OkUrlFactory(client).open(url);
                configHTTPRequestPara(conn, ser);
                // The declared body length is the compressed file's length, so exactly that many
                // bytes must be written before the response is read.
                conn.setFixedLengthStreamingMode((int) currentUploadingFile
                        .length());
            	BufferedOutputStream bos = new BufferedOutputStream(
                        conn.getOutputStream());
                in = new FileInputStream(currentUploadingFile);
                int BUFFER_LENGTH = MAX_BUFFER_LENGTH;
                byte[] b = new byte[BUFFER_LENGTH];
                int length;
                int per = 0;// number of 5% progress steps reported so far

                while ((length = in.read(b, 0, BUFFER_LENGTH)) > 0) {
                    if (!Thread.currentThread().isInterrupted()) {
                        bos.flush();
                        bos.write(b, 0, length);

                        currentBytesSent += length;
                        float result = (float) currentBytesSent
                                / (float) (currentUploadingFile.length());
                        // For a 1000-byte file, chunks of 256 give 25.6% > 0, 51.2% > 5 and 76.8%
                        // > 10, so each is reported, and the final 100% is reported because result
                        // == 1; on large files this settles to about one report per 5% step.
                        if (100 * result > per * 5 || result == 1) {
                            currentUploadingFilePath.setPer(result);
                            changeHandler.onLoadingPercent(result, this,
                                    currentUploadingFilePath);
                            per++;
                        }
                    } else {
                        break;
                    }
                }

                // Closing the stream ends the request body so the response can be read.
                bos.flush();
                bos.close();

                bos = null;
                in.close();
                in = null;

                // An interrupt during streaming disconnects and returns with no callback and no
                // retry.
                if (Thread.currentThread().isInterrupted()) {
                    conn.disconnect();
                    conn = null;
                    return;
                }

                // Any status other than 200 is sent to WebImageMonitorReport and counted as a
                // failed attempt.
                if (conn.getResponseCode() == 200) {
                    InputStream is = conn.getInputStream();
                    BufferedReader r = new BufferedReader(
                            new InputStreamReader(is));
                    int i;
                    StringBuilder strBuilder = new StringBuilder();
                    // Reads the whole body one char at a time; the body text is taken to be the
                    // remote image URL.
                    while ((i = r.read()) != -1) {
                        strBuilder.append((char) i);

                    }
                    // A body counts as success only when it ends with ".jpg"; anything else is
                    // retried.
                    if (!StringUtils.isNullOrEmpty(strBuilder.toString())
                            && strBuilder.toString().endsWith(".jpg")) {
                        // Stores the URL under the same key that getLocalCacheUrl() reads, so the
                        // next run for this image skips the network.
                        saveRemoteUrl(strBuilder.toString());
                        conn.disconnect();
                        r.close();
                        is.close();
                        conn = null;
                        r = null;
                        is = null;

                        currentUploadingFilePath.setUpLoadUrl(strBuilder
                                .toString());

                        // The compressed file is deleted only on success.
                        currentUploadingFile.delete();
                        changeHandler.OnUploadComplete(this,
                                currentUploadingFilePath);

                    } else {

                        conn.disconnect();
                        r.close();
                        is.close();
                        conn = null;
                        r = null;
                        is = null;
                        retry();
                    }
                } else {
                    conn.disconnect();
                    conn = null;
                    new WebImageMonitorReport(null, currentUploadingFilePath
                            .getUrl().toString(), client).SendReport();
                    retry();
                }
            } catch (Exception e) {
                FileUtil.closeQuietly(in);
                if (conn != null) {
                    conn.disconnect();
                }

                conn = null;
                new WebImageMonitorReport(null, currentUploadingFilePath
                        .getUrl().toString(), client).SendReport();
                retry();

            }
        }

    }

    /**
     * retry() and upload() call each other recursively, and the depth is bounded by
     * maxRetryNumber.
     */
    private void retry() {

        this.currRetryNumber++;
        // The counter starts at 0: the first failure makes it 1 and the second makes it 2, both
        // below 3, so upload() runs again; the third makes it 3 and the error is reported.
        if (currRetryNumber < maxRetryNumber) {
            upload();
        } else {
            changeHandler.OnUploadError(this, currentUploadingFilePath);
        }
    }
    
    private static void configHTTPRequestPara(HttpURLConnection con,
            String ser) throws ProtocolException {
        // Read and connect timeouts are 90 seconds each.
        con.setReadTimeout(90000);
        con.setConnectTimeout(90000);
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setUseCaches(false);
        con.setRequestMethod("POST");
        con.setRequestProperty("Pic-Flash", "1");
        con.setRequestProperty("Charset", "utf-8");
        con.setRequestProperty("connection", "keep-alive");
        // A fresh random boundary is created for every request.
        String boundary = UUID.randomUUID().toString();
        con.setRequestProperty("Content-Type",
                "multipart/form-data;boundary=" + boundary);
        con.setRequestProperty("Pic-Path", ser);
        con.setRequestProperty("Pic-Size", "0*0");
        con.setRequestProperty("Pic-Bulk", "0");
        con.setRequestProperty("Pic-dpi", "0");
        con.setRequestProperty("Pic-Cut", "0*0*0*0");
        con.setRequestProperty("Pic-IsAddWaterPic", "false");
        con.setRequestProperty("File-Extensions", "jpg");
    }

    /**
     * Always returns DIR_P1BIG, which upload() sends as Pic-Path.
     */
    public String getServerDir() {
        return DIR_P1BIG;
    }



    private String getFileMd5(String path) {
        String str = null;
        try {
            File f = new File(path);
            // Any exception is swallowed, and the method returns null.
            str = FileUtils.getMD5(f);
        } catch (Exception e1) {
            // MD5 stays null when the file cannot be read
        }
        return str;
    }

    private String getFileKey(String path) {
        // The key is the prefix, then the path, then getFileSize(path), so the same path with
        // different image dimensions maps to a different cache entry.
        return "save_file_key_" + path + getFileSize(path);
    }

    private String getLocalCacheUrl() {
        return SharedPreferenceUtils
                .getInstance()
                .getString(
                        getFileKey(currentUploadingFilePath.getLocalImagePath()),
                        null);
    }

    private void saveRemoteUrl(String str) {
        SharedPreferenceUtils.getInstance().setString(
                getFileKey(currentUploadingFilePath.getLocalImagePath()), str);
    }

    /**
     * Builds a value from the image's decoded width and height and the path's
     * hash code, used as part of the cache key.
     */
    private int getFileSize(String path) {
        int filesize = 1;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // For a 1080x720 image the product is 777600, which is then multiplied by the path's hash
        // code; int multiplication wraps, so the result can be negative and serves only as key
        // text.
        filesize=filesize*(opts.outWidth*opts.outHeight);
        filesize=filesize*path.hashCode();
        return filesize;
    }
    
    private String getRemotePath(String url) {
        if (AppUtils.isNetWorkUrl(url)) {
            int index = url.indexOf("imagecdn.example"
                    + PublishImageUploader.DIR_P1BIG);
            String remotePath = url
                    .substring(index
                            + ("imagecdn.example" + PublishImageUploader.DIR_P1BIG)
                            .length());
            return remotePath;
        } else {
            return url;
        }
    }

    /**
     * Callbacks for upload start, progress and result.
     */
    interface UploadListener {
        /**
         * per runs from 0 to 1; the parameter named md5 actually receives the upload entity.
         */
        void onLoadingPercent(float per, PublishImageUploader u,
                              PublishImageUploadEntity md5);

        void OnUploadError(PublishImageUploader u,
                           PublishImageUploadEntity md5);

        void OnUploadComplete(PublishImageUploader u,
                              PublishImageUploadEntity md5);

        void OnStartUpload(PublishImageUploadEntity md5);
    }

    /**
     * Clearing the retry count and the compressed file makes the next run() start fresh for the
     * new entity; call this before reusing the instance.
     */
    public void setPath(PublishImageUploadEntity path) {
        this.currentUploadingFilePath = path;
        this.currRetryNumber = 0;
        this.currentUploadingFile = null;

    }

}
