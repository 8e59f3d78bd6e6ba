package com.ralsavex.uilib.dialog.builder;

import com.ralsavex.uilib.dialog.model.DialogResult;

/**
 * Result callback of the dialogs shown through the uilib dialog builders. Each result the dialog
 * reports ({@link com.ralsavex.uilib.dialog.base.DialogCallback#callback(DialogResult)}) is also
 * handed on as each of the result types callers take (entity/result DialogResult, entity/model
 * DialogItem); every overload is a no-op, so a subclass overrides the one it takes.
 */
public abstract class DialogCallback<T> extends com.ralsavex.uilib.dialog.base.DialogCallback<T> {

    /**
     * The item last handed on; the dialog reports the same result with its window right after, and
     * the window is closed then if the item asked for it (DialogItem#closeDialog).
     */
    private com.ralsavex.uilib.dialog.entity.DialogItem lastItem;

    @Override
    public void callback(DialogResult result) {
        callback(com.ralsavex.uilib.dialog.entity.DialogResult.from(result));
        callback(com.ralsavex.uilib.dialog.result.DialogResult.from(result));
        lastItem = com.ralsavex.uilib.dialog.entity.DialogItem.from(result);
        callback(lastItem);
        callback(com.ralsavex.uilib.dialog.model.DialogItem.from(result));
    }

    public void callback(com.ralsavex.uilib.dialog.entity.DialogResult result) {
    }

    public void callback(com.ralsavex.uilib.dialog.result.DialogResult result) {
    }

    public void callback(com.ralsavex.uilib.dialog.entity.DialogItem item) {
    }

    public void callback(com.ralsavex.uilib.dialog.model.DialogItem item) {
    }

    /** Hands the result on together with the dialog it came from (see the overload below). */
    @Override
    public void callback(DialogResult result, com.ralsavex.uilib.dialog.window.DialogWindow window) {
        callback(com.ralsavex.uilib.dialog.result.DialogResult.from(result), window == null ? null
                : (com.ralsavex.uilib.dialog.controller.DialogController) closeResult -> window.close(null));
        com.ralsavex.uilib.dialog.entity.DialogItem item = lastItem;
        lastItem = null;
        if (item != null && item.isCloseRequested() && window != null) {
            window.close(null);
        }
    }

    /** Hands the result on as a DialogItem together with the token the dialog was shown with. */
    @Override
    public void callback(DialogResult result, String token) {
        callback(com.ralsavex.uilib.dialog.entity.DialogItem.from(result), token);
    }

    /** The picked item with the token set on the dialog's params (setToken). */
    public void callback(com.ralsavex.uilib.dialog.entity.DialogItem item, String token) {
    }

    /** Hands the result on as a DialogItem together with the data the dialog sent (see below). */
    @Override
    public void callback(DialogResult result, T data) {
        callback(com.ralsavex.uilib.dialog.entity.DialogItem.from(result), data);
    }

    /** The picked item with the data the dialog sent along. */
    public void callback(com.ralsavex.uilib.dialog.entity.DialogItem item, T data) {
    }

    /** The result with the dialog it came from, for callbacks that close the dialog themselves. */
    public void callback(com.ralsavex.uilib.dialog.result.DialogResult result,
            com.ralsavex.uilib.dialog.controller.DialogController controller) {
    }
}
