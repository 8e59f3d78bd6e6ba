/*
 * Adapter for IDialogCallBack in which every callback overload and onActualShow is empty, so a
 * subclass overrides only the result forms it needs.
 */
package app.dialog.builder;

import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.framework.IDialogCallBack;

import app.dialog.event.DialogResult;

public abstract class DialogCallback<T> implements IDialogCallBack<T> {

    @Override
    public void callback(DialogResult result, T data) {

    }

    @Override
    public void callback(DialogResult result) {

    }

    @Override
    public void callback(DialogResult result, String token) {

    }

    @Override
    public void callback(DialogResult result, IDialogController dialogWindow) {

    }

    public void onActualShow() {}
}
