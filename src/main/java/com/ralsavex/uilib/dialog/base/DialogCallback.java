package com.ralsavex.uilib.dialog.base;

import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.window.DialogWindow;

/**
 * Result callback of the uilib dialogs. The shower reports through the four overloads of
 * {@link app.dialog.builder.DialogCallback}; each is handed on here as a {@link DialogResult}
 * (its position is the code the dialog sent). Every overload is a no-op, so subclasses override
 * only the ones they need.
 */
public abstract class DialogCallback<T> extends app.dialog.builder.DialogCallback<T> {

    public void callback(DialogResult result) {
    }

    public void callback(DialogResult result, String token) {
    }

    public void callback(DialogResult result, DialogWindow window) {
    }

    public void callback(DialogResult result, T data) {
    }

    @Override
    public final void callback(app.dialog.event.DialogResult result) {
        callback(DialogResult.from(result));
    }

    @Override
    public final void callback(app.dialog.event.DialogResult result, String token) {
        callback(DialogResult.from(result), token);
    }

    @Override
    public final void callback(app.dialog.event.DialogResult result, IDialogController window) {
        callback(DialogResult.from(result), DialogWindow.of(window));
    }

    @Override
    public final void callback(app.dialog.event.DialogResult result, T data) {
        callback(DialogResult.from(result), data);
    }
}
