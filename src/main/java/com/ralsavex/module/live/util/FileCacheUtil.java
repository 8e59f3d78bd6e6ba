/*
 * Reads and writes text cache files with Okio, with Rx-based asynchronous variants that do the
 * file work on the io scheduler and deliver results to a callback on the Android main thread.
 * readStringAsync wraps readString. writeJsonAsync serializes an object to JSON through
 * ServiceRegistry and then calls writeString, which calls writeBytes. Both asynchronous paths pass
 * a FileTask through their map steps and use a null task to signal failure, so the callback
 * receives null arguments instead of an exception.
 */
package com.ralsavex.module.live.util;

import android.text.TextUtils;

import com.ralsavex.util.impl.ServiceRegistry;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description 保存json缓存到文件的工具类
 */
public class FileCacheUtil {

    /**
     * Receives whether the write succeeded and the target file. The file is null when the object
     * or file was missing, serialization failed or the stream errored.
     */
    public interface WriteCallback {
        void onResult(boolean success, File destFile);
    }

    /**
     * Receives the file text and its file, or null for both when reading failed.
     */
    public interface ReadCallback {
        void onRead(String str, File srcFile);
    }

    /**
     * 异步从文件中读取字符串
     *
     * @param srcFile  源文件
     * @param callback 读取结束后的回调
     */
    public static void readStringAsync(File srcFile, final ReadCallback callback) throws IOException {
        // subscribeOn(io) makes the map run off the caller thread, and observeOn(mainThread)
        // delivers the callback on the UI thread.
        rx.Observable.just(srcFile).map(new Func1<File, FileTask>() {
            @Override
            public FileTask call(File file) {
                FileTask task = null;
                try {
                    task = new FileTask();
                    task.file = file;
                    task.content = readString(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    task = null;
                }
                return task;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<FileTask>() {
            @Override
            public void call(FileTask fileTask) {
                if (callback != null) {
                    if (fileTask != null) {
                        callback.onRead(fileTask.content, fileTask.file);
                    } else {
                        callback.onRead(null, null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (callback != null) {
                    callback.onRead(null, null);
                }
            }
        });
    }

    /**
     * 从文件读字符串
     *
     * @param srcFile 源文件
     */
    public static String readString(File srcFile) throws IOException {
        BufferedSource bufferedSource = null;
        try {
            bufferedSource = Okio.buffer(Okio.source(srcFile));
            // Decodes the whole file as UTF-8. The finally block closes the source whether or not
            // reading throws, and a close failure is only printed.
            return bufferedSource.readUtf8();
        } finally {
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 异步将对象转换为json字符串并写入文件
     *
     * @param destFile 目标文件
     * @param object   需要被序列化的对象
     * @param callback 写入结束后的回调
     */
    public static void writeJsonAsync(File destFile, final Object object, final WriteCallback callback) {
        // This check runs synchronously, so for null input the callback fires on the caller thread
        // before any scheduling.
        if (object == null || destFile == null) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        FileTask task = new FileTask();
        task.file = destFile;
        task.object = object;
        rx.Observable.just(task).map(new Func1<FileTask, FileTask>() {
            @Override
            public FileTask call(FileTask fileTask) {
                FileTask task = null;
                try {
                    task = fileTask;
                    // Any serialization error is caught here and yields a null task, which skips
                    // the write step.
                    task.content = ServiceRegistry.getJsonUtils().toJson(fileTask.object);
                } catch (Exception e) {
                    e.printStackTrace();
                    task = null;
                }
                return task;
            }
        }).map(new Func1<FileTask, FileTask>() {
            @Override
            public FileTask call(FileTask fileTask) {
                FileTask task = fileTask;
                if (fileTask != null) {
                    // If writeString throws, success keeps its default false, but the file is
                    // still reported to the callback.
                    try {
                        fileTask.success = writeString(fileTask.file, fileTask.content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return task;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<FileTask>() {
            @Override
            public void call(FileTask fileTask) {
                if (callback != null) {
                    if (fileTask != null) {
                        callback.onResult(fileTask.success, fileTask.file);
                    } else {
                        callback.onResult(false, null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * 写字符串到文件
     *
     * @param file    目标文件
     * @param content 字符串内容
     * @return true-写入文件成功
     */
    public static boolean writeString(File file, String content) throws IOException {
        // Empty or null content returns false without touching the file, because the && chain
        // stops before writeBytes. content.getBytes() uses the platform default charset.
        return !TextUtils.isEmpty(content) && file != null && writeBytes(file, content.getBytes());
    }

    /**
     * 写字节数组到文件，如果文件已经存在则直接覆盖写入
     *
     * @param file 目标文件
     * @param data 字节数组
     */
    public static boolean writeBytes(File file, byte[] data) throws IOException {
        boolean success = false;
        if (data != null && file != null) {
            Sink sink;
            BufferedSink bufferedSink = null;
            try {
                // Okio.sink opens the file for writing from the start, so existing contents are
                // replaced.
                sink = Okio.sink(file);
                bufferedSink = Okio.buffer(sink);
                bufferedSink.write(data);
                // success is set only after flush returns. An exception from write or flush
                // propagates to the caller after the finally block closes the sink.
                bufferedSink.flush();
                success = true;
            } finally {
                if (bufferedSink != null) {
                    try {
                        bufferedSink.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return success;
    }

    /**
     * Carries the file, the object to serialize, its JSON or read text, and the write result
     * between the Rx steps.
     */
    static class FileTask {
        boolean success;
        File file;
        String content;
        Object object;
    }
}
