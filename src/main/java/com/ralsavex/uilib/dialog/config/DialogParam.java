package com.ralsavex.uilib.dialog.config;

import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * The data a dialog is shown with ({@link DialogParams}), with the chained setters its callers use:
 * each returns this type, so setType and setButtons can follow any of them.
 */
public class DialogParam<T> extends DialogParams<T> {

    @Override
    public DialogParam<T> setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogParam<T> setData(T data) {
        super.setData(data);
        return this;
    }

    @Override
    public DialogParam<T> setDataResource(T data) {
        super.setDataResource(data);
        return this;
    }

    @Override
    public DialogParam<T> setContent(String content) {
        super.setContent(content);
        return this;
    }

    @Override
    public DialogParam<T> setBtnText(String... btnText) {
        super.setBtnText(btnText);
        return this;
    }

    /** The button texts, first button first. */
    public DialogParam<T> setButtons(String... buttons) {
        return setBtnText(buttons);
    }

    /** A kind of the dialog's content, kept as the string extra "type" for the dialog to read. */
    public DialogParam<T> setType(String type) {
        putString("type", type);
        return this;
    }
}
