package com.ralsavex.uilib.dialog.base;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.PageCloser;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;

import app.dialog.show.DialogShowerImpl;

/**
 * Shows a registered dialog by its type: create(), then the type, the params (data, title,
 * content, buttons), the layout options and the callback, then show(fragmentManager).
 */
public class DialogBuilder {

    private String dialogType;

    private DialogParams<?> params;

    private DialogLayoutParams layoutParams;

    private DialogCallback<?> callback;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    /** The key the dialog class is registered under (app.dialog.config.DialogRegistry). */
    public DialogBuilder setDialogType(String dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public DialogBuilder setParams(DialogParams<?> params) {
        this.params = params;
        return this;
    }

    public DialogBuilder setDialogParams(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setOptions(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setLayoutParams(DialogLayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    public DialogBuilder setOptions(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    public DialogBuilder setCallBack(DialogCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    public DialogBuilder setCallback(DialogCallback<?> callback) {
        return setCallBack(callback);
    }

    /**
     * Shows the dialog; returns what closes it, or null when it could not be shown (no fragment
     * manager, unknown type).
     */
    public PageCloser show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        DialogLayoutParams options = layoutParams != null ? layoutParams : new DialogLayoutParams();
        return new DialogShowerImpl().show(fragmentManager, options.toDialogConfig(), params, dialogType, callback);
    }
}
