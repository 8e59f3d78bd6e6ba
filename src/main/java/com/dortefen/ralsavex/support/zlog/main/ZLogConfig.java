/*
 * Holds logger settings: a list of log executors, a stack collector, an output level, a
 * stack-trace level and an optional debug executor. Instances come only from the nested Builder or
 * generateDefaultConfig, since the constructor is private. The builder writes straight into one
 * ZLogConfig, and build hands back that same object. clone makes a shallow copy, so the copy and
 * the source share one executor list.
 */
package com.dortefen.ralsavex.support.zlog.main;

import com.dortefen.ralsavex.support.zlog.collector.IStackCollector;
import com.dortefen.ralsavex.support.zlog.collector.ThreadCollector;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;
import com.dortefen.ralsavex.support.zlog.executor.LogcatExecutor;

import java.util.ArrayList;
import java.util.List;

public class ZLogConfig implements Cloneable {

    /**
     * Ready-made setup: one LogcatExecutor, a ThreadCollector, output level INFO and stack-trace
     * level WARNING, with no debug executor.
     */
    public static ZLogConfig generateDefaultConfig() {
        return new Builder().addLogExecutor(new LogcatExecutor()).setStackCollector(new ThreadCollector()).setOutputLevel(ZLogLevel.INFO).setStackTraceLevel(ZLogLevel.WARNING).build();
    }

    public static class Builder {
        ZLogConfig config;

        /**
         * Both levels start at DISABLE_ALL, so a builder that never sets them yields a config with
         * both still at DISABLE_ALL.
         */
        public Builder() {
            config = new ZLogConfig();
            config.setOutputLevel(ZLogLevel.DISABLE_ALL);
            config.setStackTraceLevel(ZLogLevel.DISABLE_ALL);
        }

        public Builder setStackCollector(IStackCollector stackCollector) {
            config.setStackCollector(stackCollector);
            return this;
        }
        /**
         * The given list is stored as is, not copied; null is replaced by a new empty list.
         */
        public Builder setLogExecutor(List<ILogExecutor> logExecutors) {
            config.setLogExecutor(logExecutors);
            return this;
        }

        /**
         * A null executor is ignored rather than added.
         */
        public Builder addLogExecutor(ILogExecutor logExecutor) {
            config.addLogExecutor(logExecutor);
            return this;
        }

        public Builder setOutputLevel(int level) {
            config.setOutputLevel(level);
            return this;
        }

        public Builder setStackTraceLevel(int level) {
            config.setStackTraceLevel(level);
            return this;
        }

        /**
         * True installs a fresh LogcatExecutor that is kept apart from the executor list; false
         * sets it back to null.
         */
        public Builder enableDebug(boolean isDebug) {
            config.debugExecutor = isDebug ? new LogcatExecutor() : null;
            return this;
        }


        /**
         * Returns the builder's own instance rather than a copy, so setters called on the builder
         * afterwards also change a config already returned.
         */
        public ZLogConfig build() {
            return config;
        }
    }


    IStackCollector stackCollector;
    /**
     * Starts as an empty list, and the setter and adder below never leave it null.
     */
    List<ILogExecutor> logExecutors = new ArrayList<>();
    int outputLevel;
    int stackTraceLevel;
    private ILogExecutor debugExecutor;

    private ZLogConfig() {

    }

    public List<ILogExecutor> getLogExecutors() {
        return logExecutors;
    }

    private void setLogExecutor (List<ILogExecutor> logExecutors) {
        if (logExecutors == null) {
            this.logExecutors = new ArrayList<>();
        } else {
            this.logExecutors = logExecutors;
        }
    }

    private void addLogExecutor(ILogExecutor logExecutor) {
        if (logExecutor != null) {
            if (this.logExecutors == null) {
                this.logExecutors = new ArrayList<>();
            }
            this.logExecutors.add(logExecutor);
        }
    }

    public IStackCollector getStackCollector() {
        return stackCollector;
    }

    public void setStackCollector(IStackCollector stackCollector) {
        this.stackCollector = stackCollector;
    }

    public int getOutputLevel() {
        return outputLevel;
    }

    public void setOutputLevel(int outputLevel) {
        this.outputLevel = outputLevel;
    }

    public int getStackTraceLevel() {
        return stackTraceLevel;
    }

    public void setStackTraceLevel(int stackTraceLevel) {
        this.stackTraceLevel = stackTraceLevel;
    }

    public ILogExecutor getDebugExecutor() {
        return debugExecutor;
    }
    
    @Override
    public ZLogConfig clone()  {
        ZLogConfig config;
        try {
            // Object.clone copies fields one by one, so logExecutors and stackCollector point to
            // the same objects as in the source.
            config = (ZLogConfig) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback copies only the executor list and the collector; both levels stay 0
            // and the debug executor stays null.
            config = new ZLogConfig();
            config.logExecutors = this.logExecutors;
            config.stackCollector = this.stackCollector;
        }
        return config;
    }
}
