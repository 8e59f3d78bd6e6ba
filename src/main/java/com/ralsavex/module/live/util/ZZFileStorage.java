/*
 * Reads and writes whole text files through okio sources and sinks obtained from ShortVideoConfig.
 * readFileAsync runs readFileText on an RxJava io thread and hands the text and file to a
 * FileStorageReadCallback on the Android main thread, while writeFileText writes a string
 * synchronously and reports success as a boolean. Each of the three methods first consults
 * PatchProxy and returns its result when the call is reported as supported. Read failures in the
 * async path reach the callback as (null, null), whereas the synchronous methods let I/O
 * exceptions escape to the caller.
 */
package com.ralsavex.module.live.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.File;
import java.io.IOException;

import o.p_2;
import o.q_2;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ZZFileStorage {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * read text file for fileName async
     */
    public static void readFileAsync(final File file, final FileStorageReadCallback readCallback) throws IOException {
        if (PatchProxy.proxy(new Object[]{file,readCallback},null,changeQuickRedirect,true,60954,new Class[]{File.class,FileStorageReadCallback.class},Void.TYPE).isSupported) {
            return;
        }
        {

            // The file is wrapped in a single-value observable; subscribeOn(Schedulers.io()) runs
            // the map, which does the actual read, off the main thread, and observeOn delivers the
            // result on the main thread.
            ScalarSynchronousObservable.create(file).map(new Func1<File, ReadResult>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public ReadResult call(File file) {

                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect,
                            false, 60968,
                            new Class[]{File.class}, ReadResult.class);
                    if (proxy.isSupported) {
                        return (ReadResult) proxy.result;
                    }
                    // preRunMethod and sufRunMethod bracket the body for NBS instrumentation; the
                    // early patch return skips both.
                    NBSRunnableInstrumentation.preRunMethod(this);

                    // On IOException the map emits null instead of failing, so the success
                    // handler, not the error handler, receives that failure.
                    ReadResult readResult = null;
                    try {
                        String resultText = readFileText(file);
                        readResult = new ReadResult();
                        readResult.file = file;
                        readResult.text = resultText;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return readResult;
                }
            }).observeOn(AndroidSchedulers
                    .mainThread()).
                    subscribeOn(Schedulers.io())
                    .subscribe(new Action1<ReadResult>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(ReadResult result) {

                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 60982,
                                new Class[]{ReadResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                            // A null callback drops the result; a null result from a failed read
                            // is reported as (null, null), the same as the error path.
                            if (readCallback != null) {
                                if (result != null)
                                    readCallback.fileReadCompleted(result.text, result.file);
                                else
                                    readCallback.fileReadCompleted(null, null);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, new Action1<Throwable>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Throwable throwable) {

                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 60984,
                                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                            // Any other throwable, such as a runtime error during the read, also
                            // ends as (null, null), so the callback cannot tell failure kinds
                            // apart.
                            if (readCallback != null)
                                readCallback.fileReadCompleted(null, null);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        }
    }

    /**
     * Receives the file's text and the file after an async read; both are null on any failure.
     */
    public interface FileStorageReadCallback {
        void fileReadCompleted(String text, File fileName);
    }

    public interface FileStorageWriteCallback {
        void fileWriteCompleted(boolean success, File fileName);
    }

    public interface FileStorageCopyCallback {
        void fileCopyCompleted(boolean success);
    }

    /**
     * readFileAsync sets file and text; success and extra keep their defaults, false and null, in
     * this code.
     */
    public static class ReadResult {
        public boolean success;
        public File file;
        public String text;
        public Object extra;
    }

    /**
     * read text file for fileName
     */
    public static String readFileText(File file) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, (Object) null, changeQuickRedirect, true, 60953, new Class[]{File.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String result = null;

        BufferedSource bufferedSource = null;
        try {
            // The whole file is read into memory as UTF-8; an exception from opening or reading
            // propagates after the finally block closes whatever was opened.
            Source source = ShortVideoConfig.fileSource(file);
            bufferedSource = new q_2(source);
            result = bufferedSource.readUtf8();
        } finally {
            try {
                // Close errors are printed and swallowed so they never replace the read result or
                // the original exception.
                if (bufferedSource != null)
                    bufferedSource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * write text file for fileName
     */
    public static boolean writeFileText(File file, String text) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file, text}, (Object) null, changeQuickRedirect, true, 60949, new Class[]{File.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (!TextUtils.isEmpty(text) && file != null) {
            // getBytes() uses the platform default charset while readFileText decodes UTF-8, so
            // the two round-trip only when the default is UTF-8.
            byte[] data = text.getBytes();
            // save data to file
            PatchProxyResult saveProxy = PatchProxy.proxy(new Object[]{file, data}, null, changeQuickRedirect, true, 60951, new Class[]{File.class, byte[].class}, Boolean.TYPE);
            // A second patch check covers the byte-level save; when it is supported, its result is
            // returned and nothing is written here.
            if (saveProxy.isSupported) {
                return (Boolean) saveProxy.result;
            } else if (data != null) {
                boolean success = false;

                BufferedSink sink = null;
                try {
                    Sink rawSink = ShortVideoConfig.fileSink(file);
                    sink = new p_2(rawSink);
                    sink.write(data);
                    // Flushing before marking success pushes buffered bytes to the sink; a write
                    // or flush exception skips success = true and propagates to the caller instead
                    // of returning false.
                    sink.flush();
                    success = true;
                } finally {
                    try {
                        // A close failure is only printed, so the method can still return true
                        // after a successful flush.
                        if (sink != null)
                            sink.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return success;
            }
            return false;
        } else {
            return false;
        }
    }

}
