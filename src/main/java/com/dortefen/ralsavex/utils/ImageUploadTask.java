package com.dortefen.ralsavex.utils;

import android.graphics.BitmapFactory;
import android.os.Process;

import com.dortefen.ralsavex.hackdex.Hack;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class ImageUploadTask extends Thread {

    private ImageUploadEntity task;
    private UploadListener listener;

    private File imageFile;

    /**
     * Total attempts allowed; retry gives up when retryCount reaches this value.
     */
    private int maxRetries = 3;
    private int retryCount;

    public ImageUploadTask(ImageUploadEntity task, UploadListener listener) {
        this.task = task;
        this.listener = listener;
        Class<Hack> hackClass = Hack.class;
    }

    public String getUploadPath() {
        return "/zhuanzh/";
    }

    /**
     * Reuses this object for another entity; clearing the file makes run pick or compress a file
     * anew.
     */
    public void setTask(ImageUploadEntity entity) {
        this.task = entity;
        this.retryCount = 0;
        this.imageFile = null;
    }

    private String getCachedPath() {
        return PreferenceHelper.getInstance().getString(buildCacheKey(task.getSourcePath()), null);
    }

    /**
     * Path hash times width times height; int overflow wraps, and an undecodable file gives 0 for
     * any path.
     */
    private int computeImageSignature(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        return srcPath.hashCode() * outWidth * outHeight;
    }

    // key made of the path and a signature of the image bounds
    private String buildCacheKey(String srcPath) {
        return "save_file_key_" + srcPath + computeImageSignature(srcPath);
    }

    /**
     * Runs this Thread subclass as a plain Runnable on the executor's threads instead of calling
     * start(); a null executor does nothing.
     */
    public void execute(ExecutorService executor) {
        if (executor == null) {
            return;
        }
        executor.execute(this);
    }

    @Override
    public void run() {
        // An interrupted pool thread skips the job without any listener callback.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // onStart fires before the null check, so listeners may receive a null entity both here
        // and in onError.
        listener.onStart(this.task);

        if (this.task == null) {
            listener.onError(this, this.task);
            return;
        }

        // Sources already on a server are reported as fully done without uploading.
        if (this.task.getSourcePath().contains("http://")) {
            listener.onProgress(1f, this, this.task);
            listener.onComplete(this, this.task);
            return;
        }

        // A stored value for this path-and-bounds key counts as an earlier upload and completes at
        // once.
        if (!StringUtils.isEmpty(getCachedPath())) {
            listener.onProgress(1f, this, this.task);
            listener.onComplete(this, this.task);
            return;
        }

        // After a successful upload this field holds that file's path, so a rerun skips
        // compression.
        if (!StringUtils.isEmptyOrNull(this.task.getCompressedMd5())) {
            imageFile = new File(this.task.getCompressedMd5());
        }

        if (imageFile == null) {
            // 800 is passed as both limits, so the longer side is sampled down toward 800 pixels.
            imageFile = ImageCompressUtils.compressToFile(this.task.getSourcePath(), 800, 800);
        }

        if (imageFile == null) {
            listener.onError(this, task);
            return;
        }

        upload();

    }

    private void upload() {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        if (imageFile == null) {
            retry();
        }

        HttpURLConnection con = null;
        FileInputStream is = null;
        try {
            // The entity's compressed-path value serves as the upload URL.
            URL url = new URL(this.task.getCompressedPath());

            con = (HttpURLConnection) url.openConnection();
            configureConnection(con, getUploadPath());
            // Fixed-length mode streams the body with the file length as its size instead of
            // buffering it all in memory.
            con.setFixedLengthStreamingMode((int) imageFile.length());
            OutputStream os = new BufferedOutputStream(con.getOutputStream());

            is = new FileInputStream(imageFile);
            int count;
            // The file is sent in 256-byte chunks, and progress counts the bytes written so far.
            byte[] buffer = new byte[256];
            float progress = 0;
            int index = 0;
            while ((count = is.read(buffer, 0, buffer.length)) > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                os.flush();
                os.write(buffer, 0, count);
                progress += count;
                // report progress in steps of 5 percent and at completion
                if (index * 5 < 100 * (progress / imageFile.length()) || progress / imageFile.length() == 1) {
                    // index counts the reports made; with a 10,000-byte file each chunk adds
                    // 2.56%, so reports fire at 2.56%, 5.12%, 10.24%, 15.36% and so on, plus once
                    // at 100%.
                    index++;
                    this.task.setProgress(progress / imageFile.length());
                    listener.onProgress(progress / imageFile.length(), this, this.task);
                }
            }
            os.flush();
            os.close();
            is.close();
            // An interrupt during the write closes the connection and returns with no onComplete
            // or onError call.
            if (Thread.currentThread().isInterrupted()) {
                con.disconnect();
                return;
            }

            // Only status 200 counts as success; the response body is not read.
            if (con.getResponseCode() == 200) {
                con.disconnect();
                this.task.setCompressedMd5(imageFile.getAbsolutePath());
                listener.onComplete(this, this.task);
                return;
            }

            con.disconnect();
            retry();

        } catch (Exception e) {
            // Releases the input stream and connection before the next attempt.
            FileUtil.closeQuietly(is);
            if (con != null) {
                con.disconnect();
            }
            retry();
        }
    }

    private void retry() {
        // Counting starts at the first failure: the first and second failures upload again, and
        // the third reaches 3 and calls onError. Each retry is a nested call on the same thread
        // with no delay.
        retryCount++;
        if (retryCount < maxRetries) {
            upload();
            return;
        }
        listener.onError(this, task);
    }

    private static void configureConnection(HttpURLConnection con, String uploadPath)
            throws ProtocolException {
        // 90-second read and connect timeouts apply to every attempt.
        con.setReadTimeout(90000);
        con.setConnectTimeout(90000);
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setUseCaches(false);
        con.setRequestMethod("POST");
        con.setRequestProperty("Pic-Flash", "1");
        con.setRequestProperty("Charset", "utf-8");
        con.setRequestProperty("connection", "keep-alive");
        // A fresh random boundary is generated for each attempt.
        con.setRequestProperty("Content-Type",
                "multipart/form-data;boundary=" + UUID.randomUUID().toString());
        // Pic-Path carries getUploadPath; the other Pic headers are fixed values sent with every
        // request.
        con.setRequestProperty("Pic-Path", uploadPath);
        con.setRequestProperty("Pic-Size", "0*0");
        con.setRequestProperty("Pic-Bulk", "0");
        con.setRequestProperty("Pic-dpi", "0");
        con.setRequestProperty("Pic-Cut", "0*0*0*0");
        con.setRequestProperty("Pic-IsAddWaterPic", "true");
        con.setRequestProperty("File-Extensions", "jpg");
    }
}
