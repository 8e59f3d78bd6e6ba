/*
 * Turns cancelling a dialog into rethrowing a stored Throwable, so the stored error propagates out
 * of the cancel callback.
 */
package app.webview.callbacks;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;

public final class RethrowCancelListener implements DialogInterface.OnCancelListener {
    public final Throwable throwable;

    public RethrowCancelListener(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Throwable throwable = this.throwable;
        if (PatchProxy.proxy(new Object[]{throwable, dialogInterface}, (Object)null, CrashDialogHelper.changeQuickRedirect, true, 74807, new Class[]{Throwable.class, DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // sneakyThrow never returns. The throw in front of it only tells the compiler that
            // this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
