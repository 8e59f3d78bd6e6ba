package com.ralsavex.uilib.dialog.config;

/**
 * The content of a dialog as {@link DialogContentBuilder} (title, content, buttons, data), under
 * the name the check-module callers use, plus the alert info a verify dialog is shown with.
 */
public class DialogBuilder<T> extends DialogContentBuilder<T> {

    /** The alert info is the dialog's data resource. */
    public DialogBuilder<T> setAlertInfo(T alertInfo) {
        setDataResource(alertInfo);
        return this;
    }
}
