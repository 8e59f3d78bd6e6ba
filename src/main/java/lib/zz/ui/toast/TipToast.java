package lib.zz.ui.toast;

import app.toast.CustomToast;
import app.toast.Toaster;

/**
 * Short tips shown as app toasts: make(...).show().
 */
public final class TipToast {

    private TipToast() {
    }

    public static CustomToast make(CharSequence text, TipStyle style) {
        return Toaster.makeWithStyle(text, style.toastStyle);
    }
}
