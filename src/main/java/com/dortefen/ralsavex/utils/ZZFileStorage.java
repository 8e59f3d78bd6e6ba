/*
 * Reads and writes files through okio buffered sources and sinks built from
 * ShortVideoConfig.source and sink. readFile, writeFile and writeString do their work on the
 * calling thread and may throw IOException. readFileAsync and writeFileAsync wrap the file, or a
 * FileData holding file and bytes, in a one-item Observable, do the work on the io scheduler, and
 * report to a callback on the main thread. As in the other classes, each method first consults
 * PatchProxy and returns its result when supported.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.init.ShortVideoConfig;

import app.util.FileReadFunction;
import app.core.base.util.FileWriteErrorAction;
import app.core.base.util.FileWriteResultAction;

import java.io.File;
import java.io.IOException;

import o.p_2;
import o.q_2;

import okio.BufferedSink;
import okio.BufferedSource;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 文件读写工具。
 */
public class ZZFileStorage {

    /**
     * Passed to the PatchProxy calls of the static methods; each anonymous class declares its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * content and file are both null when the read failed.
     */
    public interface FileStorageReadCallback {
        void fileReadCompleted(String content, File file);
    }

    /**
     * success is false and file is null when there was nothing to write.
     */
    public interface FileStorageWriteCallback {
        void fileWriteCompleted(boolean success, File file);
    }

    public interface FileStorageCopyCallback {
        void fileCopyCompleted(boolean success);
    }

    /**
     * Carries data between the Rx stages: reads here fill file and content, writes fill file and
     * bytes, and flag and data are not set in this class.
     */
    public static class FileData {
        public byte[] bytes;
        public File file;
        public boolean flag;
        public Object data;
        public String content;
    }

    /**
     * Reads the file asynchronously and passes its content to the callback.
     */
    public static void readFileAsync(final File file, final FileStorageReadCallback callback) throws IOException {
        if (PatchProxy.proxy(new Object[]{file, callback}, null, changeQuickRedirect, true, 28998, new Class[]{File.class, FileStorageReadCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The single emitted item is the file, which reaches the map stage below as o.
        Observable observable = ScalarSynchronousObservable.create(file);
        Func1 readFunc = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29013, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                File f = (File) o;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{f}, this, changeQuickRedirect, false, 29012, new Class[]{File.class}, FileData.class);
                FileData fileData;
                if (typedResult.isSupported) {
                    fileData = (FileData) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        fileData = new FileData();
                        fileData.file = f;
                        fileData.content = readFile(f);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        fileData = null;
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return fileData;
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return fileData;
            }
        };
        // Where it sits in the chain does not matter for subscribeOn, so the read still runs on
        // the io scheduler, while observeOn moves both actions to the main thread.
        observable.map(readFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29027, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                FileData fileData = (FileData) o;
                if (!PatchProxy.proxy(new Object[]{fileData}, this, changeQuickRedirect, false, 29026, new Class[]{FileData.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // With no callback nothing is reported; a null FileData from a failed read
                    // becomes (null, null).
                    if (callback != null)
                        if (fileData != null) {
                            callback.fileReadCompleted(fileData.content, fileData.file);
                        } else {
                            callback.fileReadCompleted(null, null);
                        }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29029, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Handles errors not caught in the map stage, such as a RuntimeException from
                // readFile. It reports the same (null, null) as a caught IOException, so callers
                // cannot tell the two cases apart.
                Throwable throwable = (Throwable) o;
                if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 29028, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (callback != null) {
                        callback.fileReadCompleted(null, null);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Reads a {@link File} as String.
     *
     * @return file content as String.
     * @throws IOException if the file cannot be read
     */
    public static String readFile(File file) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28997, new Class[]{File.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        BufferedSource source = null;
        try {
            // The raw source from ShortVideoConfig.source(file) is wrapped in q_2, which is used
            // here as the BufferedSource.
            source = new q_2(ShortVideoConfig.source(file));
            // Reads everything left in the source and decodes it as UTF-8.
            return source.readUtf8();
        } finally {
            // Closing in finally releases the file whether reading worked or threw. An exception
            // from close is only printed, so a good read still returns its content and a read
            // IOException still reaches the caller.
            if (source != null) {
                try {
                    source.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Writes the bytes to the file.
     *
     * @return false if the bytes or the file are null, otherwise true after writing.
     */
    public static boolean writeFile(File file, byte[] bytes) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file, bytes}, null, changeQuickRedirect, true, 28995, new Class[]{File.class, byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (bytes != null && file != null) {
            BufferedSink sink = null;
            try {
                // The sink from ShortVideoConfig.sink(file) is wrapped in p_2, which is used as
                // the BufferedSink.
                sink = new p_2(ShortVideoConfig.sink(file));
                // If write or flush throws, the exception reaches the caller after the sink is
                // closed, so true comes back only when both finish.
                sink.write(bytes);
                sink.flush();
            } finally {
                if (sink != null) {
                    try {
                        sink.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return true;
        } else
            return false;
    }

    /**
     * Asynchronously writes the given string content to the given file.
     * The callback gets false if the content or the file is null.
     */
    public static void writeFileAsync(File file, String content, FileStorageWriteCallback callback) {
        if (PatchProxy.proxy(new Object[]{file, content, callback}, null, changeQuickRedirect, true, 28987, new Class[]{File.class, String.class, FileStorageWriteCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: a null file or null content skips the async path and falls through to the
        // immediate false report below; an empty string still goes to the async path.
        if (content != null && file != null) {
            // Encodes with the platform default charset.
            byte[] bytes = content.getBytes();
            if (!PatchProxy.proxy(new Object[]{file, bytes, callback}, null, changeQuickRedirect, true, 28986, new Class[]{File.class, byte[].class, FileStorageWriteCallback.class}, Void.TYPE).isSupported) {
                if (bytes == null) {
                    if (callback != null) {
                        callback.fileWriteCompleted(false, null);
                    }
                } else {
                    FileData wr = new FileData();
                    wr.file = file;
                    wr.bytes = bytes;
                    // FileReadFunction maps the FileData on the io scheduler.
                    // FileWriteResultAction and FileWriteErrorAction each wrap the callback and
                    // get the outcome on the main thread.
                    Observable observable = ScalarSynchronousObservable.create(wr);
                    FileReadFunction writeFunc = new FileReadFunction();
                    observable.map(writeFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FileWriteResultAction(callback), new FileWriteErrorAction(callback));
                }
            }
            // Returning here keeps the failure report below only for null file or content.
            return;
        }
        if (callback != null) {
            callback.fileWriteCompleted(false, null);
        }
    }

    /**
     * Writes the given string content to the given file.
     *
     * @return true if the content is not empty and was written to the file.
     * @throws IOException if writing fails
     */
    public static boolean writeString(File file, String content) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file, content}, null, changeQuickRedirect, true, 28993, new Class[]{File.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // TextUtils.isEmpty is true for both null and "", so empty content returns false without
        // opening the file.
        if (!TextUtils.isEmpty(content) && file != null) {
            return writeFile(file, content.getBytes());
        }
        return false;
    }
}
