/*
 * Navigates to a route parsed from the message string, using the stored context, packed as a
 * Runnable that can run later.
 */
package app.livekit.room.toast;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.router.RouteHelper;

public final class ToastRunnable implements Runnable {
    /**
     * Static Robust redirect for this class; while no patch sets it, the proxy reports unsupported
     * and run keeps its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String message;
    public final Context context;

    public ToastRunnable(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public final void run() {
        // Robust hotfix hook: the original body only runs when no patch handles the call
        if (!PatchProxy.proxy(new Object[]{message, context}, null, changeQuickRedirect, true, 65149,
                new Class[]{String.class, Context.class}, Void.TYPE).isSupported) {
            RouteHelper.parseRouteBusFromString(message).navigate(context);
        }
    }
}
