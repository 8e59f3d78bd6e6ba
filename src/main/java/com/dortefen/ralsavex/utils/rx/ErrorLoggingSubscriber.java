/*
 * An RxJava Subscriber that ignores items and completion and only handles errors: every error goes
 * to the debug log, and is also passed to CrashHelper when logging was enabled with a non-empty
 * tag.
 */
package com.dortefen.ralsavex.utils.rx;

import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.CrashHelper;

import rx.Subscriber;

/**
 * 将rx错误记录到日志中的RxSubscriber
 * <p>
 */

public class ErrorLoggingSubscriber<T> extends Subscriber<T> {
    /**
     * 是否开启记录日志的功能
     */
    private final boolean logEnabled;

    /**
     * 日志中的标签
     */
    private final String logTag;

    /**
     * 默认构造方法, 不通过CrashHelper记录异常.
     */
    public ErrorLoggingSubscriber() {
        // The no-argument form never passes errors to CrashHelper.
        logEnabled = false;
        logTag = null;
    }

    /**
     * @param logEnabled 是否记录日志
     * @param logTag     日志中的标签, logEnabled为true时有效
     */
    public ErrorLoggingSubscriber(boolean logEnabled, String logTag) {
        this.logEnabled = logEnabled;
        this.logTag = logTag;
    }

    @Override
    public void onCompleted() {
        // do nothing
    }

    @Override
    public void onNext(T t) {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        // Both the flag and a non-empty tag are required; a tag with the flag false reports
        // nothing.
        if (logEnabled && !TextUtils.isEmpty(logTag)) {
            CrashHelper.logException(logTag, e);
        }
        // Runs for every error, whatever the flag.
        Logger.debug("rx subscriber error: " + e);
    }
}
