/*
 * Coroutine completion callback for the push and web start screen. A non-null WebStartVo result
 * goes to WebStartUtils.handleWebStart with the activity, and a null result ends quietly.
 */
package app.cache2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.dortefen.ralsavex.vo.WebStartVo;

import app.util.WebStartUtils;

import java.util.Objects;

/**
 * app.cache2.WebStartCallback
 */
public final class WebStartCallback implements CoroutineCallback {
    public final DoPushAndWebStartActivity activity;

    public WebStartCallback(DoPushAndWebStartActivity doPushAndWebStartActivity) {
        this.activity = doPushAndWebStartActivity;
    }

    @Override // com.dortefen.ralsavex.utils.CoroutineCallback
    public final void onComplete(Object obj, Throwable th) {
        DoPushAndWebStartActivity doPushAndWebStartActivity = this.activity;
        WebStartVo webStartVo = (WebStartVo) obj;
        Objects.requireNonNull(doPushAndWebStartActivity);
        // The Throwable only reaches the patch check. An error with a null result just returns,
        // and a result is still handled when an error is also set.
        if (PatchProxy.proxy(new Object[]{webStartVo, th}, doPushAndWebStartActivity, DoPushAndWebStartActivity.changeQuickRedirect, false, 481, new Class[]{WebStartVo.class, Throwable.class}, Void.TYPE).isSupported || webStartVo == null) {
            return;
        }
        WebStartUtils.handleWebStart(doPushAndWebStartActivity, webStartVo);
    }
}
