package com.ralsavex.uilib.tip;

import app.toast.ToastStyle;

/**
 * Look of a tip: success, danger or alert, shown with the app toast of the matching style.
 */
public enum TipStyle {
    SUCCESS(ToastStyle.SUCCESS),
    DANGER(ToastStyle.ERROR),
    ALERT(ToastStyle.ALERT);

    public final ToastStyle toastStyle;

    TipStyle(ToastStyle toastStyle) {
        this.toastStyle = toastStyle;
    }
}
