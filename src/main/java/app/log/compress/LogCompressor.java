/*
 * Collects log files from date-named directories within a time range and groups them into
 * size-limited batches. Each batch is written to a maximum-compression zip in a compress cache
 * folder, and the resulting zip files are reported to a CompressListener. compress does the scan
 * and the zipping on a new thread, then posts message 0 to a Handler whose callback delivers
 * compressedFiles on the handler's thread. compressFiles opens the zip streams and calls
 * addFileToZip for each file; entry names are paths relative to logDir. Each method first lets
 * PatchProxy return a hot-patched result instead of running its own body.
 */
package app.log.compress;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.locallog.CompressListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.log.ZLog;
import app.util.text.StringUtils2;

/**
 * 按大小分批将日志文件压缩为 zip，完成后通过 {@link CompressListener} 回调结果。
 */
public class LogCompressor {
    /**
     * Created lazily by getCacheDir and then reused for the life of the process, even if logDir
     * changes later.
     */
    public static File cacheDir;
    public static ChangeQuickRedirect changeQuickRedirect;
    public LogFileFilter provider;
    public CompressListener listener;
    /**
     * Replaced by a fresh list each time compress finds files, but left untouched when nothing is
     * found, so the listener may then receive null or the list from an earlier run.
     */
    public List<File> compressedFiles;
    public File logDir;
    /**
     * Byte threshold for one batch; a single file larger than this still forms a batch of its own.
     */
    public long sizeLimit;
    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so the object must be
     * built on a Looper thread, and completion is delivered there rather than on the worker
     * thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 49966, new Class[]{Message.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            CompressListener compressListener = LogCompressor.this.listener;
            // Only message 0 is handled; it is the only message sent, both for early exits and for
            // a finished run.
            if (compressListener != null && msg.what == 0) {
                compressListener.onCompressCompleted(LogCompressor.this.compressedFiles);
            }
            return true;
        }
    });

    public LogCompressor(LogFileFilter provider, long sizeLimit, CompressListener listener) {
        this.provider = provider;
        // 未指定时每个压缩包默认 2MB
        this.sizeLimit = sizeLimit <= 0 ? 2097152L : sizeLimit;
        this.listener = listener;
        // Read once here; addFileToZip later strips this path from every entry name.
        this.logDir = LogManager.instance.logDir;
    }

    public void compress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        File file = this.logDir;
        // With no usable log directory, completion is reported at once and no thread is started.
        if (file == null || !file.exists() || this.logDir.isFile()) {
            this.handler.sendEmptyMessage(0);
            return;
        }
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49967, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                LogFileFilter filter = LogCompressor.this.provider;
                List<File> list;
                // The file list comes either from a patched LogFileFilter method or from the
                // inline scan below, which builds it from the filter's dir, startTime and endTime.
                PatchProxyResult filterProxy = PatchProxy.proxy(new Object[0], filter, LogFileFilter.changeQuickRedirect, false, 49988, new Class[0], List.class);
                if (filterProxy.isSupported) {
                    list = (List<File>) filterProxy.result;
                } else if (filter.dir == null) {
                    list = null;
                } else {
                    list = new ArrayList<>();
                    File[] subDirs = filter.dir.listFiles();
                    if (subDirs == null) {
                        subDirs = new File[0];
                    }
                    // 第二层目录以日期命名，只收集时间范围内的目录
                    SimpleDateFormat format = new SimpleDateFormat("y-M-d");
                    // Only two levels are walked: each subdirectory of dir, then each directory
                    // inside it whose name parses as a date.
                    for (File subDir : subDirs) {
                        if (!subDir.isFile()) {
                            File[] dateDirs = subDir.listFiles();
                            if (dateDirs == null) {
                                continue;
                            }
                            for (File dateDir : dateDirs) {
                                if (!dateDir.isFile()) {
                                    long time;
                                    try {
                                        // parse reads from the start of the name, so a directory
                                        // whose name does not begin with a y-M-d date throws and
                                        // is skipped.
                                        time = format.parse(dateDir.getName()).getTime();
                                    } catch (Exception e) {
                                        continue;
                                    }
                                    if (time >= filter.startTime) {
                                        long endTime = filter.endTime;
                                        // An endTime of zero or less means there is no upper
                                        // bound. Both bounds are inclusive and are compared
                                        // against local midnight of the parsed day.
                                        if (endTime <= 0 || time <= endTime) {
                                            filter.collectFiles(list, dateDir);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // With no matching files, completion is reported without creating any zip.
                if (list == null || list.isEmpty()) {
                    LogCompressor.this.handler.sendEmptyMessage(0);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                LogCompressor.this.compressedFiles = new ArrayList<>();
                List<File> batch = new ArrayList<>();
                Iterator<File> it = list.iterator();
                long totalSize = 0;
                // Example with a 2 MB limit and files of 1.5, 0.8 and 0.3 MB: the first file
                // starts a batch. The second would bring the total to 2.3 MB, so the first is
                // zipped alone. The last two (1.1 MB) form the final zip.
                while (it.hasNext()) {
                    File next = it.next();
                    long length = totalSize + next.length();
                    // 加入当前文件会达到大小上限时，先压缩已累积的文件
                    if (length >= LogCompressor.this.sizeLimit && !batch.isEmpty()) {
                        File zipFile = LogCompressor.compressFiles(LogCompressor.this, batch);
                        // A failed batch is dropped and the loop goes on with the next files.
                        if (zipFile != null) {
                            LogCompressor.this.compressedFiles.add(zipFile);
                        }
                        batch.clear();
                        // The counter restarts before the current file is added, so that file
                        // becomes the first of the new batch.
                        totalSize = 0;
                    }
                    totalSize += next.length();
                    batch.add(next);
                }
                if (batch.size() > 0) {
                    File zipFile = LogCompressor.compressFiles(LogCompressor.this, batch);
                    // The final zip is also checked to exist as a regular file before it is
                    // reported.
                    if (zipFile != null && zipFile.exists() && zipFile.isFile()) {
                        LogCompressor.this.compressedFiles.add(zipFile);
                    }
                }
                // Sent after all batches, even if every zip failed and compressedFiles is empty.
                LogCompressor.this.handler.sendEmptyMessage(0);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    /**
     * Static entry that takes the compressor explicitly. After its own patch check, it gives the
     * instance-level patch point a chance before doing the work. Returns the zip file, or null
     * when writing any entry or finishing the archive fails.
     */
    public static File compressFiles(LogCompressor logCompressor, List<File> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{logCompressor, list}, null, changeQuickRedirect, true, 49965, new Class[]{LogCompressor.class, List.class}, File.class);
        if (proxy.isSupported) {
            return (File) proxy.result;
        }
        Objects.requireNonNull(logCompressor);
        PatchProxyResult instanceProxy = PatchProxy.proxy(new Object[]{list}, logCompressor, changeQuickRedirect, false, 49962, new Class[]{List.class}, File.class);
        if (instanceProxy.isSupported) {
            return (File) instanceProxy.result;
        }
        // StringUtils2 builds the name from the log_ prefix, a time value and the .zip suffix; the
        // file is placed in the compress cache directory.
        File file = new File(LogCompressor.getCacheDir(), StringUtils2.appendTimeAndString(StringUtils2.newBuilderWithString("log_"), ".zip"));
        boolean failed = false;
        // Holds the LogWriter class lock for the whole write, so it cannot overlap with any code
        // synchronized on that class.
        synchronized (LogWriter.class) {
            CheckedOutputStream checkedOutputStream = null;
            ZipOutputStream zipOutputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // The CRC32 value from this wrapper is never read; the wrapper only passes bytes
                // through.
                checkedOutputStream = new CheckedOutputStream(fileOutputStream,new CRC32());
                zipOutputStream = new ZipOutputStream(checkedOutputStream);
                // Level 9 is Deflater's best compression.
                zipOutputStream.setLevel(9);
                for (File logFile : list) {
                    logCompressor.addFileToZip(logFile, zipOutputStream);
                }
            } catch (Exception e) {
                // A failed zip is deleted and null returned, so no partial archive is uploaded.
                ZLog.infoError("locallog compress files error", e);
                failed = true;
            } finally {
                // Closing the zip stream writes its central directory, so a failure here leaves an
                // unusable archive and counts as a failed write.
                if (zipOutputStream != null) {
                    try {
                        zipOutputStream.close();
                    } catch (IOException ignored) {
                        failed = true;
                    }
                }
                // Closing the zip stream already closes the streams it wraps, and repeat closes do
                // nothing, so these calls only matter when the zip stream was never created.
                if (checkedOutputStream != null) {
                    try {
                        checkedOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        if (failed) {
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * Precondition: file must lie under logDir. The entry name is the file's absolute path with
     * logDir's path and one separator cut off, so /data/logs/app/day/a.log under /data/logs
     * becomes app/day/a.log. A file outside logDir gives a wrong name or throws.
     */
    public final void addFileToZip(File file, ZipOutputStream zipOutputStream) throws Exception {
        if (PatchProxy.proxy(new Object[]{file, zipOutputStream}, this, changeQuickRedirect, false, 49963, new Class[]{File.class, ZipOutputStream.class}, Void.TYPE).isSupported) {
            return;
        }
        zipOutputStream.putNextEntry(new ZipEntry(file.getAbsolutePath().substring(this.logDir.getAbsolutePath().length() + 1)));
        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
        try {
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                zipOutputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A read error is logged and rethrown, so the whole zip counts as failed.
            ZLog.infoError("locallog compress file error", e);
            throw e;
        } finally {
            // The input and the entry are closed whether or not copying succeeded.
            bufferedInputStream.close();
            zipOutputStream.closeEntry();
        }
    }

    /**
     * Builds logDir/compress on the first call and caches it. mkdir creates only that one level,
     * so logDir must already exist, and its boolean result is ignored.
     */
    public static File getCacheDir() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 49964, new Class[0], File.class);
        if (proxy.isSupported) {
            return (File) proxy.result;
        }
        if (cacheDir == null) {
            cacheDir = new File(LogManager.instance.logDir.getAbsolutePath() + File.separator + "compress");
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
        }
        return cacheDir;
    }

}
