package com.ralsavex.uilib.dialog.window;

import com.ralsavex.uilib.dialog.container.IDialogController;

/**
 * The window a dialog is shown in, as handed to a
 * {@link com.ralsavex.uilib.dialog.base.DialogCallback}: close(null) closes it.
 */
public interface DialogWindow extends IDialogController {

    /** The given controller as a DialogWindow (itself when it already is one); null gives null. */
    static DialogWindow of(IDialogController controller) {
        if (controller == null || controller instanceof DialogWindow) {
            return (DialogWindow) controller;
        }
        return controller::close;
    }
}
