/*
 * Reports a caught exception to the APM log as an error entry carrying only its toString() text,
 * unless a Robust patch handles the call; a null exception is dropped.
 */
package com.ralsavex.reflect;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.apm.log.ApmLog;

@Keep
public class ExceptionUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void uploadCatchedException(Exception e) {
        if (PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 83924, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e == null) {
            return;
        }
        ApmLog.logErrorArgs("ExceptionUtils", "uploadCatchedException", "exception", e.toString());
    }
}
