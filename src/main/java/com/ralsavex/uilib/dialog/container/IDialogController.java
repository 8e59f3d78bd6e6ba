/*
 * Contract for closing a dialog, which is handed a Runnable notifier.
 */
package com.ralsavex.uilib.dialog.container;

public interface IDialogController {
    void close(Runnable closePendingAnimionNotifier);

}
