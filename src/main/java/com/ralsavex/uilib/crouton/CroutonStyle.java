package com.ralsavex.uilib.crouton;

import app.toast.ToastStyle;

/**
 * Styles of the UI library's short in-app notices, each shown with the app's toast style of the
 * same meaning.
 */
public enum CroutonStyle {
    INFO(ToastStyle.INFO),
    ALERT(ToastStyle.ALERT),
    SUCCESS(ToastStyle.SUCCESS),
    ERROR(ToastStyle.ERROR);

    final ToastStyle toastStyle;

    CroutonStyle(ToastStyle toastStyle) {
        this.toastStyle = toastStyle;
    }
}
