package com.ralsavex.uilib.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.dialog.page.PageCloser;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * Shows a registered dialog by its type, as {@link com.ralsavex.uilib.dialog.base.DialogBuilder}
 * does, under the setter names the callers use: the type (setType), the content (setContent,
 * setParams ...: title, content, button texts), the layout (setConfig ...) and the callback, then
 * show(fragmentManager).
 */
public class DialogBuilder extends com.ralsavex.uilib.dialog.base.DialogBuilder {

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public static DialogBuilder getInstance() {
        return create();
    }

    @Override
    public DialogBuilder setDialogType(String dialogType) {
        super.setDialogType(dialogType);
        return this;
    }

    public DialogBuilder setType(String dialogType) {
        return setDialogType(dialogType);
    }

    public DialogBuilder createDialog(String dialogType) {
        return setDialogType(dialogType);
    }

    @Override
    public DialogBuilder setParams(DialogParams<?> params) {
        super.setParams(params);
        return this;
    }

    @Override
    public DialogBuilder setDialogParams(DialogParams<?> params) {
        return setParams(params);
    }

    @Override
    public DialogBuilder setOptions(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setContent(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setDialogContent(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setItemsConfig(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setParam(DialogParams<?> params) {
        return setParams(params);
    }

    public DialogBuilder setItems(DialogParams<?> params) {
        return setParams(params);
    }

    @Override
    public DialogBuilder setLayoutParams(DialogLayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public DialogBuilder setOptions(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    public DialogBuilder setConfig(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    public DialogBuilder setDialogConfig(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    public DialogBuilder setButtonConfig(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    public DialogBuilder setWindowConfig(DialogLayoutParams layoutParams) {
        return setLayoutParams(layoutParams);
    }

    @Override
    public DialogBuilder setCallBack(com.ralsavex.uilib.dialog.base.DialogCallback<?> callback) {
        super.setCallBack(callback);
        return this;
    }

    @Override
    public DialogBuilder setCallback(com.ralsavex.uilib.dialog.base.DialogCallback<?> callback) {
        return setCallBack(callback);
    }

    /** Shows the dialog; returns the shown dialog, or null when it could not be shown. */
    @Override
    public CloseableDialog show(FragmentManager fragmentManager) {
        PageCloser closer = super.show(fragmentManager);
        return closer instanceof CloseableDialog ? (CloseableDialog) closer : null;
    }
}
