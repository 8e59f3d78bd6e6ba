/*
 * Lets a child dialog report its result either alone or together with a source: a String, a T
 * value, or an IDialogController the receiver can use to close it.
 */
package com.ralsavex.uilib.dialog.framework;

import com.ralsavex.uilib.dialog.container.IDialogController;

import app.dialog.event.DialogResult;

public interface IDialogCallBack<T> {

    /**
     * 回调，用于子弹窗通知回调结果，确认，取消，or ...
     */
    void callback(DialogResult result);

    /**
     * 回调，用于子弹窗通知回调结果，确认，取消，or ...
     */
    void callback(DialogResult result, String from);

    /**
     * 回调，用于子弹窗通知回调结果，确认，取消，or ...
     */
    void callback(DialogResult result, T from);

    /**
     * 回调，用于子弹窗通知回调结果，确认，取消，or ...
     */
    void callback(DialogResult result, IDialogController controller);
}
