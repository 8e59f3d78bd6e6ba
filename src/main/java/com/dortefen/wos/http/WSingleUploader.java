/*
 * Uploads one file as a multipart form POST with fields op, sha and filecontent to the given URL,
 * sending the signature as the Authorization header. The file is streamed in 16384-byte chunks
 * while the constructor's ProgressHandler turns byte counts into percents and posts them to the
 * config's WSProgressHandler on the UI thread. execute runs the call synchronously on the calling
 * thread and then posts a single complete result, success or error. setThumb must be called before
 * execute for the thumb and its md5 to appear in that result.
 */
package com.dortefen.wos.http;

import com.dortefen.wos.WSLog;
import com.dortefen.wos.cache.WSFile;
import com.dortefen.wos.cache.WSProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.wos.util.WSFileUtil;
import com.dortefen.wos.util.WSResponseParse;
import com.dortefen.wos.util.WSchedulers;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class WSingleUploader implements WSUploader {
    private final WSFile wsFile;
    private final WSUploadConfig uploadConfig;
    private final String sig;
    private final String uploadUrl;
    /**
     * Internal byte-count callback built in the constructor; it forwards to whatever
     * WSProgressHandler the config holds when each report runs.
     */
    private ProgressHandler progressHandler;
    /**
     * Read once from wsFile at construction and used as the progress denominator.
     */
    private long fileSize;
    /**
     * Starts at -1 so the first percent, even 0, differs and is reported.
     */
    private long lastPercent = -1;
    private String thumb;
    private String thumbMd5;

    public WSingleUploader(String uploadUrl, WSFile wsFile, WSUploadConfig config, String sig) {
        this.wsFile = wsFile;
        this.uploadConfig = config;
        this.uploadUrl = uploadUrl;
        this.sig = sig;

        fileSize = wsFile.getSize();

        progressHandler = new ProgressHandler() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

                // Integer percent, floored: 16384 of 65536 bytes gives 1638400 / 65536 = 25, later
                // passed on as 0.25f.
                long percent = (bytesWritten * 100) / totalSize;
                WSLog.d("bytesWritten = " + bytesWritten + " , totalSize = " + totalSize + " , " + percent);
                // Repeated percents are dropped, since several chunks can fall in the same
                // percent, and values above 98 are never sent from here; the 1.0f report comes
                // only from execute after a successful response.
                if (percent <= 98 && lastPercent != percent) {
                    lastPercent = percent;
                    WSchedulers.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The handler is fetched when the Runnable runs on the UI thread, so
                            // it may be null at that point.
                            WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                            if (progressHandler != null) {
                                progressHandler.progress(wsFile.getFilePath(), bytesWritten, totalSize, percent * 0.01f);
                            }
                        }
                    });

                }
            }
        };
    }

    @Override
    public void execute() {

        RequestBody fileBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("op", "upload")
                .addFormDataPart("sha", wsFile.getSha1())
                .addFormDataPart("filecontent", wsFile.getUniqueName(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        // The filecontent part always declares this type, whatever the file is.
                        return MediaType.parse("audio/mp4");
                    }


                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {

                        long writtenBytesSum = 0;
                        // A new stream and a zero byte sum are set up on each call to writeTo, so
                        // progress counts only the bytes of the current write.
                        BufferedInputStream stream = new BufferedInputStream(new FileInputStream((wsFile.getFile())));
                        try {
                        byte[] buffer = new byte[16384];
                        int read = stream.read(buffer);
                        WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                        while (read != -1) {
                            writtenBytesSum += read;
                            sink.write(buffer, 0, read);
                            // The next read happens before the flush and the progress call; the
                            // loop condition tests this value.
                            read = stream.read(buffer);
                            sink.flush();
                            // Reports against the file size, not the size of the multipart body,
                            // so the form fields are not counted.
                            WSingleUploader.this.progressHandler.onProgress(writtenBytesSum, fileSize);

                            // Checked after each chunk is written and flushed. A disable or cancel
                            // stops writing after the current chunk of up to 16384 bytes, and the
                            // write fails with an IOException.
                            if (uploadConfig.isDisable()
                                    || (progressHandler != null && progressHandler.isCancelled())) {
                                throw new IOException("upload stopped");
                            }
                        }

                        } finally {
                            WSFileUtil.closeQuietly(stream);
                        }
                    }
                })
                .build();


        Request request;
        request = new Request.Builder()
                .header("Content-Type", "multipart/form-data")
                .header("Authorization", sig)
                .url(uploadUrl)
                .post(fileBody)
                .build();

        // Captured once; if it is null the upload still runs but no progress-complete or result is
        // delivered.
        final WSProgressHandler handler = uploadConfig.getProgressHandler();

        try {
            // Blocks until the response is received and parsed into a WSResponse.
            final WSResponse response = WSResponseParse.parseSingle(uploadConfig.getClient().newCall(request).execute());

            if (handler != null) {
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int code = response.getCode();
                        // code -66 is reported as success with the upload URL
                        if (code == -66) {
                            code = 0;
                            response.setUrl(uploadUrl);
                        }
                        long len = wsFile.getSize();
                        if (code == 0) {
                            // Only code 0, including a mapped -66, gets the final full-length
                            // report, and it is sent before complete.
                            handler.progress(wsFile.getFilePath(), len, len, 1.0f);
                        }
                        // Non-zero codes still complete, carrying the parsed error text and URL.
                        WSUploadResult result = new WSUploadResult(code, "op upload " + response.getError(), response.getUrl());
                        result.setThumb(thumb);
                        result.setThumbMd5(thumbMd5);
                        result.setMd5(wsFile.getMd5());
                        result.setAbsolutePath(wsFile.getFilePath());
                        result.setLength(len);
                        handler.complete(result);
                    }
                });
            }
        } catch (final Exception e) {
            WSLog.e(e);
            if (handler != null) {
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fills the same file metadata as the success path, so the caller can
                        // match the error to its file.
                        WSUploadResult result = new WSUploadResult(-2147483644, "op upload " + e.toString(), null);
                        result.setThumb(thumb);
                        result.setThumbMd5(thumbMd5);
                        result.setMd5(wsFile.getMd5());
                        result.setAbsolutePath(wsFile.getFilePath());
                        result.setLength(wsFile.getSize());
                        handler.complete(result);
                    }
                });
            }
        }
    }

    /**
     * These values are read only when a result is built in execute.
     */
    @Override
    public void setThumb(String thumb, String thumbMd5) {
        this.thumb = thumb;
        this.thumbMd5 = thumbMd5;
    }

}
