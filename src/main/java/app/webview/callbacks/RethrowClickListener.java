/*
 * Rethrows a stored Throwable when any dialog button is clicked. The click is reported to the
 * auto-tracking SDK first, because the throw ends the method.
 */
package app.webview.callbacks;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class RethrowClickListener implements DialogInterface.OnClickListener {
    public final Throwable throwable;

    public RethrowClickListener(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Throwable throwable = this.throwable;
        if (PatchProxy.proxy(new Object[]{throwable, dialogInterface, which}, (Object)null, CrashDialogHelper.changeQuickRedirect, true, 74808, new Class[]{Throwable.class, DialogInterface.class, int.class}, Void.TYPE).isSupported) {
            return;
        } else {
            AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialogInterface,which);
            // The throwable leaves onClick uncaught, so it propagates into whatever dispatched the
            // click.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so checked throwables escape unwrapped.
        throw (T) thrown;
    }
}
