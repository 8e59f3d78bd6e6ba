/*
 * Groups the log files chosen by a LogFileCollector into zip archives whose summed input size
 * stays under a threshold, and returns the list through a CompressCallback. compress() collects
 * and zips on a new worker thread and stores the results in compressedFiles. It then posts message
 * 0 to mHandler, which calls the callback on the thread whose Looper the Handler was bound to at
 * construction. Each archive is written under getCacheDir() while holding the LogWriter class
 * monitor, with entry names relative to LogManager's log directory.
 */
package com.ralsavex.locallog;

import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.l.log.core.Logger;
import app.log.compress.LogManager;
import app.log.compress.LogWriter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Desc: 压缩文件
 */
class LogCompressor {

    private long maxSize;
    private LogFileCollector source;
    /**
     * Written by the worker thread and read by the handler on message 0; every path assigns a
     * fresh list before sending that message, so the callback never receives null.
     */
    private List<File> compressedFiles;
    /**
     * Static and filled lazily by getCacheDir(), so all instances share the first folder it
     * resolved.
     */
    private static File cacheDir;
    private File logDir;
    private CompressCallback callback;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so the constructor must
     * run on a thread that has one, and completion is delivered there rather than on the worker.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (null != callback) {
                if (msg.what == 0) {
                    callback.onCompressCompleted(compressedFiles);
                }
            }
            return true;
        }
    });

    public LogCompressor(LogFileCollector source, long maxSize, CompressCallback callback) {
        this.source = source;
        // Zero or negative sizes fall back to 1 MiB (1024 * 1024 = 1,048,576 bytes).
        this.maxSize = maxSize <= 0 ? 1024 * 1024 : maxSize;
        this.callback = callback;
        // Requires LogManager.instance to be set already; logDir is both the guard in compress()
        // and the prefix cut from entry names.
        logDir = LogManager.instance.logDir;
    }

    /**
     * 根据条件，对本地文件进行压缩<br>
     * 注意：该方法是异步，压缩完毕之后通过{@link com.ralsavex.locallog.CompressCallback}进行回调
     */
    public void compress() {
        // A missing log directory, or a plain file in its place, still reports completion with an
        // empty list, without starting a thread.
        if (logDir == null || !logDir.exists() || logDir.isFile()) {
            compressedFiles = new ArrayList<>();
            mHandler.sendEmptyMessage(0);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = source.collectFiles();
                if (null == files || files.isEmpty()) {
                    compressedFiles = new ArrayList<>();
                    mHandler.sendEmptyMessage(0);
                    return;
                }

                compressedFiles = new ArrayList<>();
                List<File> tempList = new ArrayList<>();
                long totalSize = 0;
                for (File file : files) {
                    // A batch is closed when adding the next file would reach maxSize; the
                    // non-empty check lets a single file larger than maxSize form its own archive.
                    // With maxSize 1024 KB and files of 600, 500 and 300 KB: 600 starts a batch,
                    // 600+500 >= 1024 zips [600], then 500+300 = 800 stays together for the final
                    // archive.
                    if (!tempList.isEmpty() && file.length() + totalSize >= maxSize) {
                        File zipFile = zipFiles(tempList);
                        if (null != zipFile) {
                            compressedFiles.add(zipFile);
                        }
                        tempList.clear();
                        totalSize = 0;
                    }

                    totalSize += file.length();
                    tempList.add(file);

                }
                // The last batch never reaches the threshold inside the loop, so it is zipped
                // here.
                if (tempList.size() > 0) {
                    File zipFile = zipFiles(tempList);
                    if (null != zipFile && zipFile.exists() && zipFile.isFile()) {
                        compressedFiles.add(zipFile);
                    }
                }

                mHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * 将文件列表压缩为一个zip文件
     *
     * @param files    压缩文件
     * @return 压缩后的zip文件
     */
    private File zipFiles(List<File> files) {
        File zipFile = new File(getCacheDir(), "log_" + System.currentTimeMillis() + ".zip");
        boolean failed = false;
        // Holds the LogWriter class monitor while writing, so archive building is serialized with
        // any other code synchronizing on that same object.
        synchronized (LogWriter.class) {
            FileOutputStream fileOutputStream = null;
            CheckedOutputStream checksum = null;
            ZipOutputStream zipOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(zipFile);
                checksum = new CheckedOutputStream(fileOutputStream, new CRC32());
                zipOutputStream = new ZipOutputStream(checksum);
                zipOutputStream.setLevel(9);
                for (File file : files) {
                    addFileToZip(file, zipOutputStream);
                }
            } catch (Exception e) {
                Logger.warnThrowable("locallog compress files error", e);
                failed = true;
            } finally {
                // Closing the ZipOutputStream writes the zip's central directory, so an error here
                // also marks the archive failed; the later closes only release the inner streams.
                if (null != zipOutputStream) {
                    try {
                        zipOutputStream.close();
                    } catch (IOException e) {
                        failed = true;
                    }
                }
                if (null != checksum) {
                    try {
                        checksum.close();
                    } catch (IOException e) {
                    }
                }
                if (null != fileOutputStream) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        // A partly written archive is deleted and null returned, so callers get either a finished
        // zip or nothing.
        if (failed) {
            zipFile.delete();
            return null;
        }
        return zipFile;
    }

    /**
     * 添加文件到压缩包
     *
     * @param file                 文件
     * @param zipOutputStream      输出流
     * @throws Exception           异常
     */
    private void addFileToZip(File file, ZipOutputStream zipOutputStream) throws Exception {
        // Entry names are the path relative to logDir, cutting its length plus one for the
        // separator: for logDir /logs and file /logs/a/day/info_1.log the entry is
        // a/day/info_1.log. The file must therefore lie inside logDir.
        ZipEntry entry = new ZipEntry(file.getAbsolutePath().substring(logDir.getAbsolutePath().length() + 1));
        zipOutputStream.putNextEntry(entry);
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buff, 0, 1024)) != -1) {
                zipOutputStream.write(buff, 0, len);
            }
        } catch (Exception e) {
            Logger.warnThrowable("locallog compress file error", e);
            // Rethrown after logging so zipFiles marks the whole archive as failed.
            throw e;
        } finally {
            if (null != inputStream) {
                inputStream.close();
            }
            if (null != zipOutputStream) {
                zipOutputStream.closeEntry();
            }
        }
    }

    /**
     * 获取存储压缩文件的目录
     *
     * @return File
     */
    public static File getCacheDir() {
        // Built once as the compress subfolder of LogManager's log directory and created if
        // missing; later calls reuse the cached File.
        if (cacheDir == null) {
            cacheDir = new File(LogManager.instance.logDir.getAbsolutePath() + File.separator + "compress");
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
        }
        return cacheDir;
    }
}
