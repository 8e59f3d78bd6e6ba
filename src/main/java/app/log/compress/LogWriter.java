/*
 * Accepts trace lines and method-parameter captures from any thread and turns each one into a
 * Message. It writes them one at a time on a single background HandlerThread owned by the
 * singleton. WriteHandler builds the folder v1/<day> under LogManager's logDir, picks a per-level
 * file that rolls over near 512KB, and prefixes the text with the current epoch milliseconds. It
 * then encrypts the text and appends it through LogFileIo.appendRecord. Level 999 marks a
 * parameter capture, where each parameter becomes its own record holding JSON or a short fallback.
 * The check methods answer lookups against pathByHash.
 */
package app.log.compress;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;
import com.ralsavex.locallog.ZLogConceal;
import com.ralsavex.wormhole.ParamCollector;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 执行实际日志写入的类.
 */
public class LogWriter implements ILogExecutor, ParamCollector {

    /**
     * Volatile so double-checked locking in getInstance never hands out a partly built writer.
     */
    public static volatile LogWriter instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound to the looper of the thread started in the constructor; every write runs there, in
     * queue order.
     */
    public WriteHandler handler;
    /**
     * Keys are path hash codes and values are paths; checkMpathHashCode looks up keys and
     * checkMpath scans values.
     */
    public Map<Integer, String> pathByHash = new HashMap<>();

    public static LogWriter getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 49992, new Class[0], LogWriter.class);
        if (result.isSupported) {
            return (LogWriter) result.result;
        }
        // The second null check inside the lock stops two racing callers from each starting a
        // writer thread.
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    public LogWriter() {
        HandlerThread thread = new HandlerThread("LogWriterThread");
        thread.start();
        // getLooper blocks until the new thread has prepared its looper, so the handler is usable
        // as soon as the constructor returns.
        handler = new WriteHandler(thread.getLooper());
    }

    @Override
    public boolean checkMpathHashCode(int pathHashCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pathHashCode)}, this, changeQuickRedirect, false, 49994, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return pathByHash.containsKey(pathHashCode);
    }

    @Override
    public boolean checkMpath(String mpath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mpath}, this, changeQuickRedirect, false, 49995, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // containsValue walks every entry, so cost grows with the map size.
        return pathByHash.containsValue(mpath);
    }

    @Override
    public void onTraceMethod(String value, Object[] params) {
        if (PatchProxy.proxy(new Object[]{value, params}, this, changeQuickRedirect, false, 49996, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Checked on the caller's thread, so nothing is queued while there is no log directory or
        // tracing is disallowed.
        if (LogManager.instance.logDir == null || LogManager.instance.traceDisallowed) {
            return;
        }
        Message message = handler.obtainMessage();
        // 999 tells handleMessage that obj is an Object[] holding the value and its parameter
        // array, not a String.
        message.arg1 = 999;
        message.obj = new Object[]{value, params};
        message.sendToTarget();
    }

    @Override
    public void trace(int loglevel, @Nullable IStackInfo stackInfo,
            String value) {
        if (PatchProxy.proxy(new Object[]{new Integer(loglevel), stackInfo, value}, this, changeQuickRedirect, false, 49997, new Class[]{Integer.TYPE, IStackInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (LogManager.instance.logDir == null || LogManager.instance.traceDisallowed) {
            return;
        }
        Message message = handler.obtainMessage();
        message.arg1 = loglevel;
        if (stackInfo == null) {
            message.obj = value;
        } else {
            // Caller location and message are joined as "<formatted stack> -> <value>".
            message.obj = stackInfo.getFormattedString() + " -> " + value;
        }
        message.sendToTarget();
    }

    @NBSInstrumented
    public final class WriteHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SimpleDateFormat mDateFormat;
        private SerializeFilter[] mSerializeFilters;

        public WriteHandler(Looper looper) {
            super(looper);
        }

        /**
         * Maps the level to a prefix: 10 verbose, 20 info, 30 warn, 999 mparam, anything else
         * unknown. It then finds the file "<prefix>_<n>" with the highest n, which starts at 1
         * when none exist, and moves to n+1 once that file is full. Example: with info_1 and
         * info_3 present, info_3 at 524,200 bytes and a 100-char line, 524,300 exceeds 524,288, so
         * info_4 is returned.
         */
        private File getCurrentLevelLogFile(File parent, int level, String line) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(level), line}, this, changeQuickRedirect, false, 50000, new Class[]{File.class, Integer.TYPE, String.class}, File.class);
            if (result.isSupported) {
                return (File) result.result;
            }
            String prefix = null;
            switch (level) {
                case 10:
                    prefix = "verbose";
                    break;
                case 20:
                    prefix = "info";
                    break;
                case 30:
                    prefix = "warn";
                    break;
                case 999:
                    prefix = "mparam";
                    break;
                default:
                    prefix = "unknown";
                    break;
            }
            int maxIndex = 0;
            String fileName = null;
            for (String childFileName : parent.list()) {
                int sep = childFileName.lastIndexOf(File.separatorChar);
                // list() returns bare names, so this only trims a name that itself contains a
                // separator.
                if (sep > 0 && sep < childFileName.length()) {
                    childFileName = childFileName.substring(sep + 1);
                }
                int split = childFileName.indexOf('_');
                // The split > 0 check needs a non-empty prefix before the underscore. Because
                // maxIndex starts at 0, only indexes of 1 or more are picked.
                if (split > 0 && prefix.equals(childFileName.substring(0, split))) {
                    int index = Integer.parseInt(childFileName.substring(split + 1));
                    if (index > maxIndex) {
                        maxIndex = index;
                        fileName = childFileName;
                    }
                }
            }
            if (fileName == null) {
                fileName = prefix + "_1";
                return new File(parent, fileName);
            }
            File logFile = new File(parent, fileName);
            long fileLength = logFile.length();
            // 使用 512KB 作为 LOG 的分割点.
            if (fileLength > 0x80000 || fileLength + line.length() > 0x80000) {
                fileName = prefix + "_" + (maxIndex + 1);
                logFile = new File(parent, fileName);
            }
            return logFile;
        }

        /**
         * Built once per handler and cached. Only the handler thread calls this, so the lazy init
         * needs no lock.
         */
        private SerializeFilter[] getSerializeFilters() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50001, new Class[0], SerializeFilter[].class);
            if (result.isSupported) {
                return (SerializeFilter[]) result.result;
            }
            if (mSerializeFilters == null) {
                SimplePropertyPreFilter recursiveFilter = new SimplePropertyPreFilter();
                // Caps how deeply nested objects are serialised, which keeps cyclic or very deep
                // graphs bounded.
                recursiveFilter.setMaxLevel(5);
                SerializeFilter generalFilter = new PropertyFilter() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public boolean apply(Object object, String name, Object value) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, name, value}, this, changeQuickRedirect, false, 50002, new Class[]{Object.class, String.class, Object.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            return ((Boolean) result.result).booleanValue();
                        }
                        // The owning object is tested, not the value. Returning false drops every
                        // property of framework components, so their large object graphs are left
                        // out of the JSON.
                        if (object == null
                                || object instanceof Context
                                || object instanceof View
                                || object instanceof LayoutInflater
                                || object instanceof Fragment
                                || object instanceof Service
                                || object instanceof ContentProvider
                                || object instanceof BroadcastReceiver) {
                            return false;
                        }
                        String pkg = object.getClass().getCanonicalName();
                        // getCanonicalName is null for anonymous and local classes, so those pass
                        // this check.
                        if (pkg != null && (pkg.startsWith("android.") || pkg.startsWith("com.android."))) {
                            return false;
                        }
                        return true;
                    }
                };
                mSerializeFilters = new SerializeFilter[]{
                        generalFilter,
                        recursiveFilter
                };
            }
            return mSerializeFilters;
        }

        /**
         * Any failure, such as a directory that can't be made or an I/O error, is swallowed and
         * that one record is lost.
         */
        private void write(int level, String value) {
            if (PatchProxy.proxy(new Object[]{new Integer(level), value}, this, changeQuickRedirect, false, 49999, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                if (mDateFormat == null) {
                    // Kept per handler and used only on its thread, since SimpleDateFormat is not
                    // thread-safe.
                    mDateFormat = new SimpleDateFormat("y-MM-dd");
                }
                File logDir = new File(LogManager.instance.logDir, "v1");
                if (!logDir.exists()) {
                    if (!logDir.mkdir()) {
                        return;
                    }
                }
                // Both the day folder and the timestamp use the time of writing, not of the trace
                // call. A message queued just before midnight but handled after it lands in the
                // next day's folder.
                logDir = new File(logDir, mDateFormat.format(new Date()));
                if (!logDir.exists()) {
                    if (!logDir.mkdir()) {
                        return;
                    }
                }
                value = System.currentTimeMillis() + " " + value;
                File logFile = getCurrentLevelLogFile(logDir, level, value);
                // The class lock keeps appendRecord's length check and write together against any
                // other code that locks the same class.
                synchronized (LogWriter.class) {
                    // getBytes uses the platform default charset.
                    byte[] bytes = ZLogConceal.getInstance().encryptBytes(value.getBytes());
                    LogFileIo.appendRecord(logFile, bytes);
                }
            } catch (Exception e) {
                // 日志输出失败是一个难以处理的问题.
            }
        }

        /**
         * For level 999 a one-element array, or null or empty params, writes the value alone.
         * Otherwise each parameter i becomes its own record "value->i->text". The text is toString
         * for null values and framework components, the canonical class name for android.* and
         * com.android.* classes, and the JSON form for anything else.
         */
        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 49998, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every return path below calls sufRunMethod so each preRunMethod stays paired.
            NBSRunnableInstrumentation.preRunMethod(this);
            final int level = msg.arg1;
            if (level == 999) {
                final Object[] infos = (Object[]) msg.obj;
                final String value = (String) infos[0];
                if (infos.length == 1) {
                    write(level, value);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                Object[] params = (Object[]) infos[1];
                if (params == null || params.length == 0) {
                    write(level, value);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                for (int i = 0; i < params.length; i++) {
                    Object obj = params[i];
                    if (obj == null
                            || obj instanceof Context
                            || obj instanceof View
                            || obj instanceof LayoutInflater
                            || obj instanceof Fragment
                            || obj instanceof Service
                            || obj instanceof ContentProvider
                            || obj instanceof BroadcastReceiver) {
                        StringBuilder sb = new StringBuilder(128);
                        // A null parameter is appended as the text "null".
                        sb.append(value).append("->").append(Integer.toString(i)).append("->").append(obj);
                        write(level, sb.toString());
                        continue;
                    }
                    String pkg = obj.getClass().getCanonicalName();
                    if (pkg != null && (pkg.startsWith("android.") || pkg.startsWith("com.android."))) {
                        StringBuilder sb = new StringBuilder(128);
                        sb.append(value).append("->").append(Integer.toString(i)).append("->").append(pkg);
                        write(level, sb.toString());
                        continue;
                    }
                    try {
                        write(level, value + "->" + Integer.toString(i) + "->" + com.alibaba.fastjson.JSON.toJSONString(obj, getSerializeFilters(), new SerializerFeature[0]));
                        // Skips the fallback; only a serialisation exception reaches the
                        // canonical-name record below.
                        continue;
                    } catch (Exception e) {
                    }
                    StringBuilder sb = new StringBuilder(128);
                    sb.append(value).append("->").append(Integer.toString(i)).append("->").append(pkg);
                    write(level, sb.toString());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // Any other level carries the String built in trace.
            write(level, (String) msg.obj);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    } // class WriteHandler end. NBSInstrumented
}
