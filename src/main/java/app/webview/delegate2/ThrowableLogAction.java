/*
 * A shared stateless RxJava error action that writes a throwable's message to ZLog.
 */
package app.webview.delegate2;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate;

import app.log.ZLog;

import rx.functions.Action1;

/**
 * 记录异常信息的 Action1
 */
public final class ThrowableLogAction implements Action1 {
    public static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // The cast runs before the patch check, so a non-Throwable argument throws even when a
        // patch exists.
        Throwable throwable = (Throwable) obj;
        if (!PatchProxy.proxy(new Object[]{throwable}, null, ZZWebChromeClientDelegate.changeQuickRedirect, true, 75695,
                new Class[]{Throwable.class}, void.class).isSupported) {
            // getMessage can return null for a throwable built without a message; that null is
            // passed to ZLog unchanged.
            ZLog.log(throwable.getMessage());
        }
    }
}
