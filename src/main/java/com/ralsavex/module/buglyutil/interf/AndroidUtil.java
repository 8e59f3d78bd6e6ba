package com.ralsavex.module.buglyutil.interf;

import androidx.annotation.NonNull;

/**
 * Reports a caught exception under a tag, either as a note message or as a throwable.
 */
public interface AndroidUtil {
    /**
     * 上传异常
     * @param tag   tag
     * @param msg   上传备注的异常信息(区别于exception本身)
     */
    void postCatchException(@NonNull String tag, String msg);
    /**
     * 上传异常
     *
     * @param tag       tag
     * @param throwable 异常
     */
    void postCatchException(@NonNull String tag, Throwable throwable);

    /** Turns reporting of caught exceptions on or off; it starts off. */
    void enablePostCatchException(boolean enabled);
}
