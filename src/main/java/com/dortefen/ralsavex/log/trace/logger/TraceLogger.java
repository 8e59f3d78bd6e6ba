/*
 * Static entry point that holds one shared ITrace. It is created by the first init call with a
 * non-null context and reused by later calls. trace and uploadTraceImmediately forward to it; if
 * init has not run yet they only log an error, so those events are dropped.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.content.Context;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.log.trace.ITrace;

public class TraceLogger {

    private static ITrace mTracer;

    public static void init(Context context) {
        if (context != null) {
            if (mTracer == null) {
                mTracer = new TraceLoggerImpl(context);
            }
            Logger.d("Trace", "日志上报模块初始化完成，崩溃处理已注册");
        }
    }

    public static void trace(String key, String value, String extendParam1, String extendValue1,
                             String extendParam2, String extendValue2) {
        if (mTracer != null) {
            mTracer.trace(key, value, extendParam1, extendValue1, extendParam2, extendValue2);
        } else {
            Logger.e("Trace", "日志上报模块没有初始化，请在项目入口调用Trace.init");
        }
    }

    public static void uploadTraceImmediately() {
        if (mTracer != null) {
            mTracer.uploadTraceImmediately();
        } else {
            Logger.e("Trace", "日志上报模块没有初始化，请在项目入口调用Trace.init");
        }
    }

}
