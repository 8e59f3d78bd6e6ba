/*
 * Keeps one shared logger that takes plain log entries and method-parameter traces and writes them
 * on a single background HandlerThread, so callers only post a Message. Each Message carries a
 * level in arg1, or the marker 999 for a method trace whose obj is {path, params}. WriteHandler
 * stamps each entry with the current millisecond time and picks a rolling file under
 * logDir/v1/<day>/. It then encrypts the bytes with ZLogConceal and appends them while holding the
 * LogWriter.class lock. A synchronized map of method paths, filled by setTraceMethodParamConfig,
 * answers the checkMpath queries.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dortefen.ralsavex.framework.wormhole.ParamCollector;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;
import com.dortefen.ralsavex.utils.ListUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Log 写入器
 * <p/>
 */
public class LogWriter implements ParamCollector, ILogExecutor {

    private static final String LOG_FILE_VERSION = "v1";
    /**
     * Volatile so that the double-checked locking in get() sees a fully constructed instance.
     */
    private static volatile LogWriter sInstance = null;
    private WriteHandler mWriteHandler;
    /**
     * Keyed by String.hashCode so checkMpathHashCode can test a hash alone; two paths with the
     * same hash keep only the one put last.
     */
    private Map<Integer, String> mMpathMap;

    /**
     * Starts the dedicated writer thread; nothing here quits it, so its looper stays alive for the
     * rest of the process.
     */
    private LogWriter() {
        mMpathMap = Collections.synchronizedMap(new HashMap<Integer, String>());
        HandlerThread thread = new HandlerThread("LogWriterThread");
        thread.start();
        mWriteHandler = new WriteHandler(thread.getLooper());
    }

    /**
     * Lazy creation with double-checked locking; only the first caller that finds sInstance null
     * builds the writer thread.
     */
    public static LogWriter get() {
        if (sInstance == null) {
            synchronized (LogWriter.class) {
                if (sInstance == null) {
                    sInstance = new LogWriter();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean checkMpath(String mPath) {
        // containsValue walks every entry, so this costs time linear in the number of configured
        // paths.
        return mMpathMap.containsValue(mPath);
    }

    @Override
    public boolean checkMpathHashCode(int mPathHashCode) {
        return mMpathMap.containsKey(mPathHashCode);
    }

    @Override
    public void onTraceMethod(String mPath, Object[] params) {
        // Checked on the calling thread, so no message is queued while there is no log directory
        // or tracing is off.
        if (ZLogHelper.get().getLogDir() == null || !ZLogHelper.get().allowTrace()) {
            return;
        }
        Message message = mWriteHandler.obtainMessage();
        // 999 tells handleMessage to treat obj as {path, params} rather than as a finished string.
        message.arg1 = 999;
        message.obj = new Object[]{mPath, params};
        message.sendToTarget();
    }

    /**
     * An array that ListUtils.isEmptyArray reports as empty clears all paths; otherwise paths are
     * only added, never removed, and empty strings are skipped.
     */
    public void setTraceMethodParamConfig(String[] methodPathArray) {
        if (ListUtils.isEmptyArray(methodPathArray)) {
            mMpathMap.clear();
        } else {
            for (String mPath : methodPathArray) {
                if (!TextUtils.isEmpty(mPath)) {
                    mMpathMap.put(mPath.hashCode(), mPath);
                }
            }
        }
    }

    @Override
    public void trace(int level, IStackInfo stackInfo, String entry) {
        if (ZLogHelper.get().getLogDir() == null || !ZLogHelper.get().allowTrace()) {
            return;
        }
        // Entries at level -10 are dropped without being queued.
        if (-10 == level) {
            return;
        }
        Message message = mWriteHandler.obtainMessage();
        message.arg1 = level;
        if (stackInfo == null) {
            message.obj = entry;
        } else {
            message.obj = stackInfo.getFormattedString() + " -> " + entry;
        }
        message.sendToTarget();
    }

    private final class WriteHandler extends Handler {

        /**
         * 256 * 1024 = 262144, the size limit used to decide when to start the next file for a
         * level.
         */
        private final int LOG_FILE_SIZE = 256 * 1024;
        /**
         * Only used from handleMessage on the writer thread, so SimpleDateFormat needs no locking.
         */
        private SimpleDateFormat mDateFormat;
        private SerializeFilter[] serializeFilters;

        public WriteHandler(Looper looper) {
            super(looper);
        }

        /**
         * Finds the file named <level>_<n> with the largest n in dir and starts n+1 if the entry
         * would push it past LOG_FILE_SIZE. For example, with <name>_1 and a 250000-byte <name>_2,
         * a 20000-character entry gives 270000 > 262144, so <name>_3 is returned. The entry's
         * character count is compared, not its encrypted size.
         */
        private File nextLogFile(File dir, int level, String entry) {
            String lvlstr = LogLevel.nameOf(level);
            String maxSeqLogFile = null;
            long maxSeq = 0;
            String[] files = dir.list();
            for (String name : files) {
                // Strips any leading path so that only the bare file name is matched.
                int sep = name.lastIndexOf(File.separatorChar);
                if (sep > 0 && sep < name.length()) {
                    name = name.substring(sep + 1);
                }

                // 按 "_" 前的级别名筛选，取序号最大的文件
                int seqPos = name.indexOf('_');
                if (seqPos > 0 && lvlstr.equals(name.substring(0, seqPos))) {
                    // maxSeq starts at 0, so only suffixes above 0 can be chosen.
                    long seq = Integer.parseInt(name.substring(seqPos + 1));
                    if (seq > maxSeq) {
                        maxSeq = seq;
                        maxSeqLogFile = name;
                    }
                }
            }
            File logFile;
            if (maxSeqLogFile == null) {
                // No file yet for this level, so numbering starts at 1.
                logFile = new File(dir, lvlstr + "_1");
            } else {
                logFile = new File(dir, maxSeqLogFile);
                long size = logFile.length();
                int entryLen = entry.length();
                // 如果当前文件大小已经大于 LOG_FILE_SIZE, 或者超过 LOG_FILE_SIZE, 创建一个新文件
                if (size > LOG_FILE_SIZE || (size + entryLen) > LOG_FILE_SIZE) {
                    logFile = new File(dir, lvlstr + "_" + ++maxSeq);
                }
            }

            return logFile;
        }

        /**
         * Writes to logDir/v1/<y-MM-dd>/<level>_<n>; if either directory cannot be created the
         * entry is dropped, and every exception is swallowed so a failed write never reaches the
         * handler.
         */
        private void writeEntry(int level, String entry) {
            try {
                if (mDateFormat == null) {
                    mDateFormat = new SimpleDateFormat("y-MM-dd");
                }
                File parent = new File(ZLogHelper.get().getLogDir(), LOG_FILE_VERSION);
                if (parent.exists() || parent.mkdir()) {
                    File dir = new File(parent, mDateFormat.format(new Date()));
                    if (dir.exists() || dir.mkdir()) {
                        // ReadUtil.decodeLog later reads the first 13 characters of each record
                        // back as this timestamp.
                        String processedEntry = System.currentTimeMillis() + " " + entry;
                        File logFile = nextLogFile(dir, level, processedEntry);
                        // Encoded with the platform default charset, while decodeLog decodes with
                        // UTF-8.
                        final byte[] src = processedEntry.getBytes();
                        // Appends under the LogWriter.class lock, the same lock get() uses, so
                        // appends never overlap with other holders of it.
                        synchronized (LogWriter.class) {
                            LogFileAppender.append(logFile, ZLogConceal.getInstance().encryptBytes(src));
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }

        /**
         * Built on first use and cached for later fastjson calls on this handler.
         */
        private SerializeFilter[] getFilters() {
            if (serializeFilters == null) {
                SimplePropertyPreFilter serializeConfig = new SimplePropertyPreFilter();
                // 限制序列化的最大层级
                serializeConfig.setMaxLevel(5);
                serializeFilters = new SerializeFilter[]{
                        new PropertyFilter() {
                            @Override
                            public boolean apply(Object object, String name, Object value) {
                                // Returning false drops the property; properties of Android
                                // components and of objects whose class is in android.* or
                                // com.android.* are never serialized.
                                if (object == null) {
                                    return false;
                                }

                                if (object instanceof Context
                                        || object instanceof View
                                        || object instanceof LayoutInflater
                                        || object instanceof Fragment
                                        || object instanceof Service
                                        || object instanceof ContentProvider
                                        || object instanceof BroadcastReceiver) {
                                    return false;
                                }

                                // 屏蔽一些 android 系统对象同时屏蔽部分定制系统对象，减少序列化的数据量
                                String className = object.getClass().getCanonicalName();
                                if (className != null) {
                                    return !className.startsWith("android.") && !className.startsWith("com.android.");
                                }
                                return true;
                            }
                        },
                        serializeConfig,
                };
            }
            return serializeFilters;
        }

        @Override
        public void handleMessage(Message msg) {
            // Method-trace message: one entry is written per parameter, as path->index->value.
            if (msg.arg1 == 999) {
                Object[] objs = (Object[]) msg.obj;
                String path = (String) objs[0];
                // onTraceMethod always sends two elements; a single-element array logs the path
                // alone.
                if (objs.length == 1) {
                    writeEntry(999, path);
                    return;
                }
                Object[] params = (Object[]) objs[1];
                if (params == null || params.length == 0) {
                    writeEntry(999, path);
                    return;
                }

                // For example, path a.B with an Integer 42 at index 0 gives "a.B->0->42".
                for (int i = 0; i < params.length; i++) {
                    Object p = params[i];
                    if (p == null ||
                            p instanceof Context
                            || p instanceof View
                            || p instanceof LayoutInflater
                            || p instanceof Fragment
                            || p instanceof Service
                            || p instanceof ContentProvider
                            || p instanceof BroadcastReceiver) {
                        // Null values and Android components are written through string
                        // concatenation, so a null shows as "null" and components are never
                        // serialized.
                        this.writeEntry(999, path + "->" + Integer.toString(i) + "->" + p);
                    } else {
                        String className = p.getClass().getCanonicalName();
                        // Other framework classes are logged by class name only, to keep output
                        // small.
                        if (className != null && (className.startsWith("android.") || className.startsWith("com.android."))) {
                            this.writeEntry(999, path + "->" + Integer.toString(i) + "->" + className);
                        } else {
                            try {
                                this.writeEntry(999, path + "->" + Integer.toString(i) + "->" + com.alibaba.fastjson.JSON.toJSONString(p, getFilters(), new SerializerFeature[0]));
                            } catch (Exception e) {
                                // If fastjson throws, the entry falls back to the class name.
                                this.writeEntry(999, path + "->" + Integer.toString(i) + "->" + className);
                            }
                        }
                    }
                }

            } else {
                // Plain entry: obj already holds the formatted string built in trace.
                writeEntry(msg.arg1, (String) msg.obj);
            }
        }
    }
}
