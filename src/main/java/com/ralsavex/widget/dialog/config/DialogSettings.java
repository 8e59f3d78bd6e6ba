package com.ralsavex.widget.dialog.config;

import com.ralsavex.uilib.dialog.params.DialogLayoutParams;

/**
 * How a dialog behaves: whether back and outside taps close it, and where it sits (0 centre,
 * 1 bottom).
 */
public class DialogSettings {
    public boolean cancelable;
    public int position;

    /** These settings as the config the dialog shower reads. */
    public app.dialog.config.DialogConfig toDialogConfig() {
        return new DialogLayoutParams().setPosition(position).setCancelable(cancelable).toDialogConfig();
    }
}
