/*
 * Dialog callback whose callback method ignores the result it receives.
 */
package app.orderconfirm.listener;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 无操作结果处理callback
 */
public class NoOpResultCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // app.dialog.builder.DialogCallback
    public void callback(DialogResult t) {
    }

    /**
     * The page argument is accepted but not stored.
     */
    public NoOpResultCallback(ApplicantContinuation page) {
    }
}
