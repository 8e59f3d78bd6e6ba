package com.ralsavex.uilib.dialog.controller;

/**
 * The dialog a callback was called from, for callbacks that keep it open on some results and close
 * it themselves.
 */
public interface DialogController {

    /** Closes the dialog; result is handed to the dialog's close handling (null for none). */
    void close(Object result);
}
