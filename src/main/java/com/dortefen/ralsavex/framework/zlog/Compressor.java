/*
 * Packs selected log files into zip archives in a "compress" folder under the log directory, then
 * reports the list of archives to a listener. compress validates the directory and, on a new
 * thread, asks the LogFilter for files. It groups them into batches of roughly 1 MiB of input and
 * zips each batch. Completion goes through a Handler, so the listener runs on the thread that
 * constructed the Compressor.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.utils.AndroidUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Compressor {
    private static File compressDir;
    private List<File> compressedFiles;
    private LogFilter logFilter;
    private File mLogDir; //日志文件总目录
    private CompressListener listener;

    /**
     * Built without an explicit Looper, so it binds to the constructing thread's Looper. Message 0
     * is the only completion signal.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (listener != null && msg.what == 0) {
                listener.onCompressCompleted(compressedFiles);
            }
            return true;
        }
    });

    public Compressor(LogFilter filter, CompressListener listener) {
        logFilter = filter;
        this.listener = listener;
        mLogDir = ZLogHelper.get().getLogDir();
    }

    private void addFileToZip(File file, ZipOutputStream zipOutputStream) throws Exception {
        // The +1 skips the separator after the log directory, so entry names are relative. For a
        // log directory /x/logs, the file /x/logs/app/day/a.log becomes entry app/day/a.log.
        int baseLength = mLogDir.getAbsolutePath().length() + 1;
        String name = file.getAbsolutePath().substring(baseLength);
        ZipEntry entry = new ZipEntry(name);
        zipOutputStream.putNextEntry(entry);
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
        try {
            int len;
            int bufferSize = 1024;
            byte[] bufferData = new byte[bufferSize];
            while ((len = bis.read(bufferData, 0, bufferSize)) != -1) {
                zipOutputStream.write(bufferData, 0, len);
            }
        } catch (Exception e) {
            AndroidUtil.postCatchException("compressFile", e);
        } finally {
            if (bis != null)
                bis.close();
            if (zipOutputStream != null)
                zipOutputStream.closeEntry();
        }
    }

    /**
     * Cached in a static field after first use. mkdir creates only the final folder, relying on
     * the log directory being present.
     */
    public static File getCompressDir() {
        if (compressDir == null) {
            compressDir = new File(ZLogHelper.get().getLogDir().getAbsolutePath() + File.separator + "compress");
            if (!compressDir.exists())
                compressDir.mkdir();
        }
        return compressDir;
    }

    private File zipFiles(List<File> files) {
        // The millisecond timestamp in the name keeps archives from successive batches and runs
        // apart.
        File zipFile = new File(getCompressDir(), "log_" + System.currentTimeMillis() + ".zip");
        // Holds the LogWriter class monitor while reading the logs, excluding any other code that
        // synchronizes on that class.
        synchronized (LogWriter.class) {
            ZipOutputStream zipoutputstream = null;
            try {
                zipoutputstream = new ZipOutputStream(new CheckedOutputStream(new FileOutputStream(zipFile), new CRC32()));
                zipoutputstream.setLevel(Deflater.BEST_COMPRESSION);
                for (File file : files) {
                    addFileToZip(file, zipoutputstream);
                }
            } catch (Exception e) {
                AndroidUtil.postCatchException("compress", e);
            } finally {
                if (zipoutputstream != null) {
                    try {
                        zipoutputstream.close();
                    } catch (IOException ignored) {
                    }
                }

            }
            // Never returns null; the archive is returned even if an exception stopped writing
            // partway.
            return zipFile;
        }
    }

    public void compress() {
        // An invalid directory still signals completion; for a fresh Compressor the listener then
        // receives null.
        if (mLogDir == null || !mLogDir.exists() || mLogDir.isFile()) {
            mHandler.sendEmptyMessage(0);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = logFilter.filterFiles();
                if (files == null || files.isEmpty()) {
                    mHandler.sendEmptyMessage(0);
                    return;
                }
                compressedFiles = new ArrayList<>();
                List<File> tempFiles = new ArrayList<>();
                long fileSizeTotal = 0;
                for (File file : files) {
                    // 累计超过1MB时先压缩已收集的文件
                    if (!tempFiles.isEmpty() && file.length() + fileSizeTotal >= 1048576L) {
                        File zipFile = zipFiles(tempFiles);
                        if (zipFile != null)
                            compressedFiles.add(zipFile);
                        tempFiles.clear();
                        fileSizeTotal = 0;
                    }
                    fileSizeTotal += file.length();
                    tempFiles.add(file);
                }
                if (tempFiles.size() > 0) {
                    File zipFile = zipFiles(tempFiles);
                    if (zipFile != null && zipFile.exists() && zipFile.isFile())
                        compressedFiles.add(zipFile);
                }
                mHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    public interface CompressListener {
        /**
         * @param files 日志目录无效或没有匹配的日志文件时为null
         */
        void onCompressCompleted(List<File> files);
    }
}
