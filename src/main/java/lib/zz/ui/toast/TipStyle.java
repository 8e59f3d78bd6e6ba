package lib.zz.ui.toast;

import app.toast.ToastStyle;

/**
 * Look of the share tips: a failed poster generation or a failed share.
 */
public enum TipStyle {
    GENERATE_FAILED(ToastStyle.FAIL),
    SHARE_FAILED(ToastStyle.FAIL);

    public final ToastStyle toastStyle;

    TipStyle(ToastStyle toastStyle) {
        this.toastStyle = toastStyle;
    }
}
