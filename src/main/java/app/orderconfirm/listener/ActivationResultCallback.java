/*
 * Dialog callback typed to DialogResult, built from an ApplicantContinuation holder and registered
 * where a dialog result is expected.
 */
package app.orderconfirm.listener;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

import com.meituan.robust.ChangeQuickRedirect;

public class ActivationResultCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ActivationResultCallback(ApplicantContinuation holder) {
    }
    @Override
    public void callback(DialogResult result) {
    }
}
