/*
 * Implements Logger by sending messages and errors to the crash-reporting library as caught
 * exceptions; if posting fails, the failure goes to LogUtil.warnThrowable instead of propagating.
 */
package com.ralsavex.util.impl;

import com.tencent.bugly.crashreport.CrashReport;
import com.ralsavex.util.interf.Logger;

final class CrashReporter implements Logger {

    @Override
    public void logInfo(final String tag, final String msg) {
        try {
            // The info text becomes a Throwable message, so tag Net with msg ok gives Net post
            // message ok.
            CrashReport.postCatchedException(new Throwable(tag + " post message " + msg));
        } catch (Throwable t) {
            com.dortefen.ralsavex.lib.log.core.LogUtil.warnThrowable("postCatchException", t);
        }
    }

    @Override
    public void logError(final String str, final Throwable t) {
        try {
            CrashReport.postCatchedException(new Throwable(str, t));
        } catch (Throwable th) {
            com.dortefen.ralsavex.lib.log.core.LogUtil.warnThrowable("postCatchException", th);
        }
    }

}
