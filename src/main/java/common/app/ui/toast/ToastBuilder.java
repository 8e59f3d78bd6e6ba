package common.app.ui.toast;

import android.app.Activity;

import app.toast.Toaster;

/**
 * Shows a toast for the local media pager through the app's Toaster.
 */
public final class ToastBuilder {

    private ToastBuilder() {
    }

    public static void show(Activity activity, CharSequence text, app.toast.ToastStyle style) {
        Toaster.makeText(activity, text, style).show();
    }
}
