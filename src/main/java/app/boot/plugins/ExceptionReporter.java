/*
 * Forwards each exception handed to the hotfix exception delegate, with its message, to the
 * Android utility's postCatchException; one shared instance serves every caller.
 */
package app.boot.plugins;

import com.meituan.robust.PatchProxy;
import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixExceptionDelegate;

import app.util.impl.UtilRegistry;

public final class ExceptionReporter implements ZZHotfixExceptionDelegate {

    public static final ExceptionReporter instance = new ExceptionReporter();

    @Override
    public final void onException(String s, Throwable t) {
        // The check runs as a static call on HotfixInitializer's redirect; if a patch claims it,
        // nothing is reported.
        if (PatchProxy.proxy(new Object[]{s, t}, null, HotfixInitializer.changeQuickRedirect, true, 22934, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        UtilRegistry.getAndroidUtil().postCatchException(s, t);
    }
}
