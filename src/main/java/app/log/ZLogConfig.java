/*
 * Holds the settings ZLog reads: the minimum level and executor list for the level path, and the
 * collector and threshold that decide when frames are attached. It also holds the single executor
 * and collector used by the trace path. The nested Builder fills one instance step by step.
 * ZLog.init then keeps a shallow copy, so collectors and the executor list stay shared between the
 * two objects.
 */
package app.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.support.zlog.collector.IStackCollector;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;

import zlog.executor.StackLogExecutor;
import zlog.stack.StackInfoCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * The ZLog Config Content.
 *
 */
public class ZLogConfig implements Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ZLog's level path drops levels below this value. The trace path does not look at it.
     */
    public int minLevel;
    /**
     * Starts as an empty ArrayList. An empty or null list turns the level path off.
     */
    public List<ILogExecutor> executors;
    public IStackCollector stackInfoCollector;
    public IStackCollector defaultStackCollector;
    /**
     * Frames are collected for levels at or above this value, but only if stackInfoCollector is
     * set.
     */
    public int stackTraceLevel;
    /**
     * The only executor the trace path uses. ZLog.isInitialized checks that it is set.
     */
    public ILogExecutor logExecutor;

    public ZLogConfig() {
        this.executors = new ArrayList<>();
    }

    /**
     * 复制配置；复制失败时只保留执行器列表和堆栈收集器
     */
    public ZLogConfig copy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27669, new Class[0], ZLogConfig.class);
        if (proxy.isSupported) {
            return (ZLogConfig) proxy.result;
        }
        ZLogConfig logConfig;
        try {
            // Object.clone copies field references, so the new config points at the same list and
            // collectors.
            logConfig = (ZLogConfig) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            // In this fallback the other fields keep their defaults. Both levels are 0 and
            // logExecutor is null, so trace calls are dropped and the thresholds let every
            // non-negative level through.
            logConfig = new ZLogConfig();
            logConfig.executors = executors;
            logConfig.stackInfoCollector = stackInfoCollector;
        }
        return logConfig;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27670, new Class[0], Object.class);
        // copy calls super.clone rather than this method, so the two methods do not call each
        // other in a loop.
        return proxy.isSupported ? proxy.result : copy();
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZLogConfig config = new ZLogConfig();

        public Builder() {
            // With both thresholds at Integer.MAX_VALUE, only a level of exactly MAX_VALUE passes
            // until the setters are called.
            this.config.minLevel = Integer.MAX_VALUE;
            this.config.stackTraceLevel = Integer.MAX_VALUE;
        }

        public Builder setMinLevel(int minLogLevel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(minLogLevel)}, this, changeQuickRedirect, false, 27676, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.config.minLevel = minLogLevel;
            return this;
        }

        public Builder setStackCollector(IStackCollector stackInfoCollector) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{stackInfoCollector}, this, changeQuickRedirect, false, 27673, new Class[]{IStackCollector.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.config.stackInfoCollector = stackInfoCollector;
            return this;
        }

        public Builder enableDefaults(boolean enableDefaults) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(enableDefaults ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27678, new Class[]{Boolean.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Passing false clears both fields, which leaves ZLog uninitialized for trace calls.
            this.config.logExecutor = enableDefaults ? new StackLogExecutor() : null;
            this.config.defaultStackCollector = enableDefaults ? new StackInfoCollector() : null;
            return this;
        }

        public Builder setStackTraceLevel(int level) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 27677, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.config.stackTraceLevel = level;
            return this;
        }

        public Builder addExecutor(ILogExecutor executor) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{executor}, this, changeQuickRedirect, false, 27675, new Class[]{ILogExecutor.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            ZLogConfig logConfig = this.config;
            // Two more PatchProxy checks wrap the add, and either one alone can skip it.
            if (!PatchProxy.proxy(new Object[]{logConfig, executor}, null, ZLogConfig.changeQuickRedirect, true, 27672, new Class[]{ZLogConfig.class, ILogExecutor.class}, Void.TYPE).isSupported) {
                // 忽略空执行器，列表为空时先创建
                if (!PatchProxy.proxy(new Object[]{executor}, logConfig, ZLogConfig.changeQuickRedirect, false, 27668, new Class[]{ILogExecutor.class}, Void.TYPE).isSupported && executor != null) {
                    if (logConfig.executors == null) {
                        logConfig.executors = new ArrayList<>();
                    }
                    // Duplicates are not checked, so an executor added twice receives each message
                    // twice.
                    logConfig.executors.add(executor);
                }
            }
            return this;
        }
    }
}
