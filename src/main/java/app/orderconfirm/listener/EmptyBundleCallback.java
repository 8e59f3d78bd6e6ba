/*
 * Dialog result callback that does nothing: the page passed in is not stored and callback()
 * discards whatever result it receives.
 */
package app.orderconfirm.listener;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class EmptyBundleCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public EmptyBundleCallback(ApplicantContinuation page) {
    }

    @Override
    public void callback(DialogResult result) {
    }
}
