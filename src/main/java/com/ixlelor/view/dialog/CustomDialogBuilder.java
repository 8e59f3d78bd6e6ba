package com.ixlelor.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builder of the SDK's plain prompt dialogs: a message with a positive and an optional negative
 * button, built and shown as a system alert dialog.
 */
public class CustomDialogBuilder extends AlertDialog.Builder {

    public CustomDialogBuilder(Context context) {
        super(context);
    }
}
