package com.ralsavex.publish.upload;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * Uploads one image at a time on an executor thread: the entity's local file is posted to its
 * server url, progress is reported as the bytes go out, and the response body (the remote path)
 * becomes the entity's uploadUrl. A failed attempt is tried again up to MAX_TRIES times in all.
 * ImageUploadDispatcher reuses one uploader for the next image through setImageUploadEntity.
 */
public class PublishImageUploader2 implements Runnable {

    private static final int MAX_TRIES = 3;
    private static final int BUFFER_SIZE = 4096;
    private static final int TIMEOUT_MS = 90000;

    private volatile PublishImageUploadEntity entity;
    private final UploadCallback callback;

    public PublishImageUploader2(PublishImageUploadEntity entity, UploadCallback callback) {
        this.entity = entity;
        this.callback = callback;
    }

    public void setImageUploadEntity(PublishImageUploadEntity entity) {
        this.entity = entity;
    }

    /** With a null executor nothing runs and no callback fires. */
    public void start(ExecutorService executor) {
        if (executor != null) {
            executor.execute(this);
        }
    }

    @Override
    public void run() {
        PublishImageUploadEntity current = entity;
        if (callback == null || current == null) {
            return;
        }
        callback.onUploadStart(current);
        // An image that already has a remote address needs no upload.
        if (!TextUtils.isEmpty(current.getUploadUrl())) {
            callback.onProgress(1f, this, current);
            callback.onUploadSuccess(this, current);
            return;
        }
        File file = new File(current.getLocalImagePath());
        if (!file.isFile()) {
            callback.onFailure(this, current);
            return;
        }
        for (int tries = 0; tries < MAX_TRIES; tries++) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (upload(current, file)) {
                callback.onUploadSuccess(this, current);
                return;
            }
        }
        callback.onFailure(this, current);
    }

    /** One attempt; true when the server answered 200 with a remote path. */
    private boolean upload(PublishImageUploadEntity current, File file) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(current.getServerUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setRequestProperty("File-Extensions", current.isGif() ? "gif" : "jpg");
            long total = file.length();
            conn.setFixedLengthStreamingMode(total);
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
                byte[] buffer = new byte[BUFFER_SIZE];
                long sent = 0;
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                    sent += len;
                    callback.onProgress(total == 0 ? 1f : (float) sent / total, this, current);
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            String remotePath = readBody(conn.getInputStream()).trim();
            if (remotePath.isEmpty()) {
                return false;
            }
            current.uploadUrl = remotePath;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String readBody(InputStream in) throws java.io.IOException {
        try (InputStream is = in; ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = is.read(buffer)) > 0) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** Called on the executor thread. */
    public interface UploadCallback {
        void onUploadStart(PublishImageUploadEntity entity);

        void onProgress(float per, PublishImageUploader2 uploader, PublishImageUploadEntity entity);

        void onUploadSuccess(PublishImageUploader2 uploader, PublishImageUploadEntity entity);

        void onFailure(PublishImageUploader2 uploader, PublishImageUploadEntity entity);
    }
}
