/*
 * Runs an optional no-argument callback when a dialog is dismissed, so its creator can react to
 * the dismissal whatever caused it.
 */
package app.webview.container.client;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.helper.WebFileChooseHelper;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        if (PatchProxy.proxy(new Object[]{callback, dialogInterface}, (Object)null, WebFileChooseHelper.changeQuickRedirect, true, 74685, new Class[]{Function0.class, DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null callback is allowed and makes dismissal a no-op. The value returned by invoke is
        // ignored.
        if (callback != null) {
            callback.invoke();
        }
    }
}
