/*
 * Static front for a single shared ITrace, a TraceImpl built on the first init that gets a
 * non-null context; later inits keep that instance. trace and uploadTraceImmediately forward to
 * it, and before init they only log an error, so entries traced then are lost.
 */
package com.dortefen.ralsavex.log.trace;

import android.content.Context;

import com.dortefen.ralsavex.log.Logger;

/**
 * 日志上报
 *
 */
public class Trace {
    private static ITrace mTracer;

    public static void init(Context context) {
        if (context != null) {
            if (mTracer == null) {
                mTracer = new TraceImpl(context);
            }
            Logger.d("Trace", "日志上报模块初始化完成，崩溃处理已注册");
        }
    }

    public static void trace(String key, String value, String exp1, String exv1, String exp2, String exv2) {
        if (mTracer != null) {
            mTracer.trace(key, value, exp1, exv1, exp2, exv2);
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
