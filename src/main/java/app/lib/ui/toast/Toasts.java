package app.lib.ui.toast;

import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 带样式的提示，见 {@link Toaster#make(CharSequence, ToastStyle)}。
 */
public final class Toasts {

    private Toasts() {
    }

    public static CustomToast make(CharSequence text, ToastStyle style) {
        return Toaster.make(text, style);
    }
}
