package app.toast.core;

import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 带样式的提示，见 {@link Toaster#makeWithStyle(CharSequence, ToastStyle)}。
 */
public final class ToastMaker {

    private ToastMaker() {
    }

    public static CustomToast makeWithStyle(CharSequence text, ToastStyle style) {
        return Toaster.makeWithStyle(text, style);
    }
}
