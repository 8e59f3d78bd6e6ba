/*
 * Uploads one file to `uploadUrl` in fixed-size slices over three kinds of multipart POST, each
 * sent with the same Authorization signature. `execute` opens the file for reading and calls
 * `initSlice` to obtain a session. It then sends each queued offset through `bodySlice`, which
 * builds the streamed request with `getRequest`, and ends with `finishSlice`. When recording is
 * enabled, a small file in the cache directory keeps the offset of the last accepted slice, so a
 * later upload of the same file can skip slices already sent. Every outcome reaches the configured
 * `WSProgressHandler` on the UI thread as a `WSUploadResult` carrying the thumbnail, MD5, path and
 * length.
 */
package com.dortefen.wos.http;

import android.text.TextUtils;

import com.dortefen.wos.WSLog;
import com.dortefen.wos.cache.WSFile;
import com.dortefen.wos.cache.WSProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.wos.util.WSFileUtil;
import com.dortefen.wos.util.WSResponseParse;
import com.dortefen.wos.util.WSchedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class WSliceUploader implements WSUploader {

    private final WSFile wsFile;
    private final WSUploadConfig uploadConfig;
    private final String uploadUrl;
    private final String sig;
    /**
     * Slice length in bytes, read once from the config. The same config value is sent as
     * `slice_size` in the init request, and every queued offset is a multiple of it.
     */
    private int blockSize;
    /**
     * Total length used for the slice offsets, the progress totals and the record file's length
     * check.
     */
    private long fileSize;
    /**
     * 文件 session
     */
    private String fileSession;
    /**
     * 整个分块任务， offset
     */
    private ConcurrentLinkedQueue<Integer> jobs;
    /**
     * 判断无用的文件进度变化
     */
    private long lastPercent = -1;
    /**
     * 是否记录
     */
    private final boolean enableRecord;
    /**
     * 记录
     */
    private File recordFile;
    /**
     * Opened in `execute` and shared by every slice body's `writeTo`, which seeks it to its own
     * offset. It is closed at the end of `execute`, so it is only valid while `execute` runs.
     */
    private RandomAccessFile mAccessFile;

    /**
     * Builds the record file, the internal progress callback and the full queue of slice offsets.
     * No network work happens here.
     */
    public WSliceUploader(String uploadUrl, WSFile file, WSUploadConfig uploadConfig, String sig) {
        this.jobs = new ConcurrentLinkedQueue<>();

        this.wsFile = file;
        this.uploadConfig = uploadConfig;
        this.uploadUrl = uploadUrl;
        this.sig = sig;
        this.enableRecord = uploadConfig.isRecord();
        this.blockSize = uploadConfig.getBlockSize();
        this.fileSize = file.getSize();
        // The record is named after the file's MD5 and is only used when the cache directory
        // already exists as a directory; otherwise `recordFile` stays null and both record methods
        // do nothing.
        if (enableRecord) {
            File cacheDir = uploadConfig.getCacheDir();
            if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
                recordFile = new File(cacheDir, file.getMd5());
            }
        }

        this.progressHandler = new ProgressHandler() {
            @Override
            public void onProgress(final long bytesWritten, final long totalSize) {
                // Integer percent, e.g. 512000 of 1024000 bytes gives 50, reported as 0.5f.
                long percent = 100 * bytesWritten / totalSize;
                WSLog.d(
                    "bytesWritten = " + bytesWritten + " , totalSize = " + totalSize + " , " + percent);
                // Values above 98 are dropped here, so the final full progress comes only from
                // `finishSlice` or the -66 path, which report 1.0F themselves.
                if (percent > 98) {
                    return;
                }
                // 确保进度不会相同
                if (lastPercent == percent) {
                    return;
                }
                lastPercent = percent;
                // `lastPercent` is updated on the uploading thread; the UI runnable only reads the
                // final captured values.
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                        if (progressHandler != null) {
                            progressHandler.progress(wsFile.getFilePath(), bytesWritten, totalSize,
                                                     percent * 0.01f);
                        }
                    }
                });

            }
        };

        // Queues the start offset of every slice, e.g. fileSize 2500000 and blockSize 1048576 give
        // 0, 1048576 and 2097152; the last slice is shorter.
        for (int i = 0; i < fileSize; i += blockSize) {
            WSLog.d("increment = " + i);
            jobs.offer(i);
        }
    }

    @Override
    public void execute() {
        try {
            // If the file cannot be opened, no network request is made and the failure is reported
            // with a fixed error code.
            mAccessFile = new RandomAccessFile(wsFile.getFile(), "r");
        } catch (final Exception e) {
            WSLog.e(e);
            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                    if (progressHandler != null) {
                        WSUploadResult result = new WSUploadResult(
                            -2147483641,
                            "create random access file " + e.toString(), null);
                        result.setThumb(thumb);
                        result.setThumbMd5(thumbMd5);
                        result.setMd5(wsFile.getMd5());
                        result.setAbsolutePath(wsFile.getFilePath());
                        result.setLength(wsFile.getSize());
                        progressHandler.complete(result);
                    }
                }
            });
            return;
        }

        // 创建 slice
        initSlice();
        // 开始上传
        if (!TextUtils.isEmpty(fileSession)) {
            // Must run before any slice is sent: besides reading the saved offset, it creates the
            // record file that `recoveryRecord` needs in order to write.
            long recoveryLen = recoveryFromRecord();
            // A saved offset must be a slice start. For example, with blockSize 1048576, a value
            // of 2097152 is kept, 2000000 becomes -1, and -1 stays -1, so every slice is sent.
            if (recoveryLen % blockSize != 0) {  // 说明 bug
                recoveryLen = -1;
            }
            // 开始切块传输
            Integer poll = jobs.poll();
            boolean uploadSuccess = true;
            // The queue is filled only in the constructor and drained here, so a second call to
            // `execute` finds no slices to send.
            while (poll != null) {
                // 过滤需要过完的任务
                if (poll > recoveryLen) {
                    // Offsets up to and including the saved one are skipped, because the record
                    // stores the start of the last accepted slice; a saved 2097152 resumes at
                    // 3145728 with 1 MiB slices.
                    boolean bodySlice = bodySlice(poll, 0);
                    if (!bodySlice) {
                        uploadSuccess = false;
                        WSchedulers.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                                if (progressHandler != null) {
                                    // A stored code of 0 is reported as -1, so a failed slice
                                    // never looks like success.
                                    WSUploadResult result = new WSUploadResult(
                                        codeError == 0 ? -1 : codeError,
                                        "body slice " + sliceError, null);
                                    result.setThumb(thumb);
                                    result.setThumbMd5(thumbMd5);
                                    result.setMd5(wsFile.getMd5());
                                    result.setAbsolutePath(wsFile.getFilePath());
                                    result.setLength(wsFile.getSize());
                                    progressHandler.complete(result);
                                }
                            }
                        });
                        // The first failed slice stops the whole upload; the remaining offsets are
                        // not sent and `finishSlice` is not called.
                        break;
                    }
                }
                poll = jobs.poll();
            }
            // 上传完成
            if (uploadSuccess) {
                // The finish request is sent only when no slice failed, including when every slice
                // was skipped through the record.
                finishSlice();
            }
        }
        // Runs on every path after a successful open, including a failed init, in which case no
        // slice is sent.
        WSFileUtil.closeQuietly(mAccessFile);
    }

    /**
     * 分块上传错误码
     */
    private int codeError = -1;
    /**
     * 分块上传错误
     */
    private String sliceError;

    /**
     * Asks the server for an upload session. Only code 0 sets `fileSession`, and every other code
     * reports a final result here. Because `execute` uploads only with a non-empty session, no
     * further request follows those outcomes.
     */
    private void initSlice() {
        fileSession = null;
        Response response = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
               .addFormDataPart("op", "upload_slice_init")
               .addFormDataPart("filesize",
                                String.valueOf(wsFile.getSize()))
               .addFormDataPart("slice_size", String.valueOf(uploadConfig.getBlockSize()))
               .addFormDataPart("sha", wsFile.getSha1());
        Request slicePostRequest = new Request.Builder().header("Content-Type", "multipart/form-data")
                                                        .header("Authorization", sig)
                                                        .url(uploadUrl)
                                                        .post(builder.build())
                                                        .build();

        try {
            // A network exception is only printed; `response` stays null and is still handed to
            // the parser.
            response = uploadConfig.getClient().newCall(slicePostRequest).execute();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        final WSResponseSlice sliceInit = WSResponseParse.parseSliceInit(response);
        if (sliceInit.getCode() == 0) {
            fileSession = sliceInit.getSession();
        } else {
            // -66 按上传成功处理
            if (sliceInit.getCode() == -66) {
                // Code -66 is reported as a completed upload with full progress and code 0, and no
                // slices are sent because the session stays null.
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                        if (progressHandler != null) {
                            long fileSize = wsFile.getSize();
                            progressHandler.progress(wsFile.getFilePath(), fileSize, fileSize, 1.0F);
                            WSUploadResult result = new WSUploadResult(0, uploadUrl);
                            result.setThumb(thumb);
                            result.setThumbMd5(thumbMd5);
                            result.setMd5(wsFile.getMd5());
                            result.setAbsolutePath(wsFile.getFilePath());
                            result.setLength(fileSize);
                            progressHandler.complete(result);
                        }
                    }
                });
            } else {
                // Any other init code ends the upload with the server's code and error text.
                WSchedulers.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                        if (progressHandler != null) {
                            WSUploadResult result = new WSUploadResult(sliceInit.getCode(), sliceInit.getError(), null);
                            result.setThumb(thumb);
                            result.setThumbMd5(thumbMd5);
                            result.setMd5(wsFile.getMd5());
                            result.setAbsolutePath(wsFile.getFilePath());
                            result.setLength(wsFile.getSize());
                            progressHandler.complete(result);
                        }
                    }
                });
            }
        }
        WSLog.d("file session = " + fileSession);
    }


    /**
     * Tells the server that all slices are sent and reports the server's result. The record file
     * is removed only after the server answers.
     */
    private void finishSlice() {
        WSLog.d("finish slice , url = " + uploadUrl);
        MultipartBody.Builder finishBuilder = new MultipartBody.Builder();

        finishBuilder.setType(MultipartBody.FORM)
                     .addFormDataPart("op", "upload_slice_finish")
                     .addFormDataPart("filesize",
                                      String.valueOf(wsFile.getSize()))
                     .addFormDataPart("session", fileSession);
        Request finishPostRequest = new Request.Builder().header("Content-Type", "multipart/form-data")
                                                         .header("Authorization", sig)
                                                         .url(uploadUrl)
                                                         .post(finishBuilder.build())
                                                         .build();
        try {
            Response response = uploadConfig.getClient().newCall(finishPostRequest).execute();

            final WSResponse singleResponse = WSResponseParse.parseSingle(response);
            // 有效的 code 才删除
            if (recordFile != null) {
                // A parsed code of `Integer.MIN_VALUE` keeps the record, so a later attempt can
                // still resume; any other code, success or failure, deletes it.
                if (singleResponse.getCode() != Integer.MIN_VALUE) {
                    WSFileUtil.deleteFileQuietly(recordFile);
                }
            }

            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                    if (progressHandler != null) {
                        int code = singleResponse.getCode();
                        long fileSize = wsFile.getSize();
                        // Full progress is pushed only for code 0; the result is delivered for
                        // every code.
                        if (code == 0) {
                            progressHandler.progress(wsFile.getFilePath(), fileSize, fileSize, 1.0F);
                        }
                        WSUploadResult result = new WSUploadResult(code, singleResponse.getError(), singleResponse.getUrl());
                        result.setThumb(thumb);
                        result.setThumbMd5(thumbMd5);
                        result.setMd5(wsFile.getMd5());
                        result.setAbsolutePath(wsFile.getFilePath());
                        result.setLength(fileSize);
                        progressHandler.complete(result);
                    }
                }
            });
        } catch (final Exception e) {
            WSLog.e(e);
            WSchedulers.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A fixed code marks an exception while sending or parsing the finish request.
                    WSUploadResult result = new WSUploadResult(
                        -2147483640,
                        "op upload slice finish " + e.toString(), null);
                    result.setThumb(thumb);
                    result.setThumbMd5(thumbMd5);
                    result.setMd5(wsFile.getMd5());
                    result.setAbsolutePath(wsFile.getFilePath());
                    result.setLength(wsFile.getSize());
                    WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
                    if (progressHandler != null) {
                        progressHandler.complete(result);
                    }
                }
            });
        }
    }

    /**
     * 传输 分块
     *
     * @param offset 偏移量
     * @param retry  重传
     *
     * @return true 传输成功
     */
    private boolean bodySlice(long offset, int retry) {
        WSLog.d("offset = " + offset);
        // The first call passes 0, so with `getRetryMax()` 2 the slice is tried with retry 0, 1
        // and 2, and the call with 3 fails.
        if (retry > uploadConfig.getRetryMax()) {
            codeError = -1;
            sliceError = "upload retry max " + retry;
            return false;
        }
        WSProgressHandler progressHandler = uploadConfig.getProgressHandler();
        WSResponseSlice sliceResponse = null;
        try {
            Request sliceUploadRequest = getRequest(offset, progressHandler);
            // OkHttp's synchronous `execute` writes the body on this thread, so `writeTo` reads
            // `mAccessFile` here, in order, one slice at a time.
            Response response = uploadConfig.getClient().newCall(sliceUploadRequest).execute();
            sliceResponse = WSResponseParse.parseSliceUpload(response);
        } catch (Exception e) {
            codeError = -1;
            sliceError = e.toString();
            WSLog.e(e);
        }

        // 取消传输
        if (uploadConfig.isDisable() || (progressHandler != null && progressHandler.isCancelled())) {
            // Cancellation is checked after the attempt, whether it succeeded or not, so a slice
            // the server just accepted is not recorded once the user cancels.
            codeError = -1;
            sliceError = "user cancelled upload";
            return false;
        }
        // Success stores this slice's start offset, overwriting the previous record.
        if (sliceResponse != null && sliceResponse.getCode() == 0) {
            // 记录成功
            recoveryRecord(fileSize, offset);
            return true;
        } else {
            if (sliceResponse != null) {
                codeError = sliceResponse.getCode();
                sliceError = sliceResponse.getError();
            }

            // Retries recurse, so the depth is bounded by the retry limit; `codeError` and
            // `sliceError` keep the last failure, from an exception or from the server.
            return bodySlice(offset, retry + 1);
        }
    }

    /**
     * 上传设置
     *
     * @param offset   偏移量
     * @param progress 进度回调
     *
     * @return 上传请求
     */
    private Request getRequest(final long offset, final WSProgressHandler progress) {
        // Builds the `upload_slice_data` request. Its body streams bytes of the file from `offset`
        // straight from `mAccessFile` instead of holding the slice in memory.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();

        RequestBody uploadBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("audio/mp4");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Seeking at the start of every `writeTo` means a retry, or a second write of the
                // same body, reads from the slice start again.
                mAccessFile.seek(offset);
                byte[] buff = new byte[16 * 1024];
                int read = mAccessFile.read(buff);
                // 已读取的长度，包含第一次读取
                int flushSize = read;
                // `flushSize` counts bytes read from `offset`, including the first read. Writing
                // stops once it reaches `blockSize`, at end of file, or when the config is
                // disabled or the handler is cancelled.
                while (read != -1 && flushSize < blockSize) {
                    if (!uploadConfig.isDisable() && (progress == null || !progress.isCancelled())) {
                        // When one more full 16 KiB buffer would pass `blockSize`, only the
                        // remainder is read and written, e.g. blockSize 1048576 and flushSize
                        // 1040384 read 8192 bytes, and the loop ends.
                        if (flushSize + buff.length > blockSize) {
                            int writeLen = blockSize - flushSize;
                            int read1 = mAccessFile.read(buff, 0, writeLen);
                            if (read1 != -1) {
                                sink.write(buff, 0, read1);
                                flushSize += read1;
                                sink.flush();
                            }
                            // 完成
                            break;
                        } else {
                            // Normal step: the buffer from the previous read is written, then the
                            // next chunk is read and counted.
                            sink.write(buff, 0, read);
                            read = mAccessFile.read(buff);
                            if (read == -1) {
                                break;
                            }
                            flushSize += read;
                            if (flushSize == blockSize) {
                                sink.write(buff, 0, read);
                            } else if (flushSize + buff.length > blockSize) {
                                // 下次不再循环
                                sink.write(buff, 0, read);
                                // 方便断点续传
                                sink.flush();
                            }
                            // The internal `progressHandler` field is used here, not the
                            // `progress` parameter, which only serves the cancellation checks; the
                            // position is absolute in the file.
                            if (progressHandler != null) {
                                progressHandler.onProgress(offset + flushSize, fileSize);
                            }
                            // 方便断点续传
                            sink.flush();
                        }
                    } else {
                        break;
                    }
                }

                WSLog.d("flushSize = " + flushSize + " , fileLen = " + wsFile.getSize());
            }
        };
        // Every slice carries the session from `initSlice` and its byte offset. The file part uses
        // the file's unique name and a fixed `audio/mp4` content type.
        bodyBuilder.setType(MultipartBody.FORM)
                   .addFormDataPart("op", "upload_slice_data")
                   .addFormDataPart("session", fileSession)
                   .addFormDataPart("offset", Long.toString(offset))
                   .addFormDataPart("filecontent", wsFile.getUniqueName(), uploadBody);
        return new Request.Builder().header("Content-Type", "multipart/form-data")
                                    .header("Authorization", sig)
                                    .url(uploadUrl)
                                    .post(bodyBuilder.build())
                                    .build();
    }

    /**
     * 进度回调
     */
    private ProgressHandler progressHandler;

    /**
     * 缩略图
     */
    private String thumb;
    /**
     * 缩略图 md5
     */
    private String thumbMd5;

    /**
     * Results are built later on the UI thread and read these fields then, so values set before
     * `execute` appear in every result.
     */
    @Override
    public void setThumb(String thumb, String thumbMd5) {
        this.thumb = thumb;
        this.thumbMd5 = thumbMd5;
    }

    /**
     * 恢复记录
     *
     * @return offset
     */
    private long recoveryFromRecord() {
        long savedPosition = -1;
        // Returns -1, meaning no slice is skipped, when recording is off, the record is missing,
        // empty or zero-length-tagged, or the stored length differs from `fileSize`.
        if (recordFile == null || !enableRecord) {
            return savedPosition;
        }
        BufferedSource source = null;
        try {
            if (!recordFile.exists()) {
                // A missing record is created empty so that `recoveryRecord` can write to it after
                // the first accepted slice.
                boolean newFile = recordFile.createNewFile();
                WSLog.d("create new file " + newFile + " , file path = " + recordFile.getAbsolutePath());
            } else {
                if (recordFile.length() == 0) {
                    return savedPosition;
                }
                source = Okio.buffer(Okio.source(recordFile));
                // The record is two big-endian longs, the file length and then the offset. A
                // record shorter than 16 bytes makes Okio throw `EOFException`.
                long len = source.readLong();
                if (len != 0) {
                    if (len != fileSize) {
                        return savedPosition;
                    }
                    // 读取位置成功
                    savedPosition = source.readLong();
                    WSLog.d("read record len = " + len + " , readLong = " + savedPosition);
                }
            }
        } catch (Exception e) {
            // After an exception the current `savedPosition` is returned, which is -1 unless the
            // offset had already been read.
            WSLog.e(e);
        } finally {
            WSFileUtil.closeQuietly(source);
        }

        return savedPosition;
    }

    /**
     * 记录
     *
     * @param fileLength   文件长度
     * @param savedPostion offset
     */
    private void recoveryRecord(long fileLength, long savedPostion) {
        if (recordFile == null || !enableRecord) {
            return;
        }
        // Without the file created by `recoveryFromRecord`, nothing is recorded.
        if (!recordFile.exists()) {
            return;
        }
        WSLog.d("write record len = " + fileLength + " , readLong = " + savedPostion);

        BufferedSink sink = null;
        try {
            // `Okio.sink(File)` truncates the file, so the record always holds exactly the latest
            // length and offset pair.
            sink = Okio.buffer(Okio.sink(recordFile));
            // 长度
            sink.writeLong(fileLength);
            // 进度
            sink.writeLong(savedPostion);
            sink.flush();
        } catch (Exception e) {
            WSLog.e(e);
        } finally {
            WSFileUtil.closeQuietly(sink);
        }
    }
}
