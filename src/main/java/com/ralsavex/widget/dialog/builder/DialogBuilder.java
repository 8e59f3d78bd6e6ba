package com.ralsavex.widget.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.widget.dialog.config.DialogParams;
import com.ralsavex.widget.dialog.config.DialogSettings;

import app.dialog.builder.DialogCallback;
import app.dialog.show.DialogShowerImpl;

/**
 * Shows a registered dialog: create(), set the type (the key the dialog is registered under), the
 * params, the settings and the callback, then show(fragmentManager). The fields are read only when
 * show runs.
 */
public class DialogBuilder {
    public String type;
    public DialogParams<?> params;
    public DialogSettings settings;
    public DialogCallback<?> callback;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    /** Returns what closes the dialog, or null when it could not be shown. */
    public CloseableDialog show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        DialogSettings dialogSettings = settings != null ? settings : new DialogSettings();
        return new DialogShowerImpl().show(fragmentManager, dialogSettings.toDialogConfig(),
                params != null ? params.toParams() : null, type, callback);
    }
}
