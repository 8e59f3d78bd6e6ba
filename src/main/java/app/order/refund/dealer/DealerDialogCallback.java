/*
 * Dialog callback bound to a ConfirmReceiptDealer: a non-null result closes the dialog, and a
 * result code of 1 then submits the dealer's input with a null reason and a null compensation.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.container.IDialogController;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class DealerDialogCallback extends DialogCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final ConfirmReceiptDealer dealer;

  public DealerDialogCallback(final ConfirmReceiptDealer dealer) {
    this.dealer = dealer;
  }

  @Override
  public void callback(DialogResult result, final IDialogController dialogController) {
    if (PatchProxy.proxy(new Object[]{result, dialogController}, this, changeQuickRedirect, false, 22447, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported)
      return;
    // The base callback runs first, before the dialog is closed or anything is submitted.
    super.callback(result, dialogController);
    if (result != null) {
      if (dialogController != null) {
        dialogController.close(null);
      }
      if (result.code == 1) {
        // The check runs against the dealer class's redirect as a static-style call with the
        // dealer as first argument, so a patch can take over the submit; only when no patch claims
        // it does submitInputCode run.
        if (!PatchProxy.proxy(new Object[]{this.dealer, null, null}, null, ConfirmReceiptDealer.changeQuickRedirect, true, 22446, new Class[]{ConfirmReceiptDealer.class, String.class, String.class}, Void.TYPE).isSupported) {
          this.dealer.submitInputCode(null, null);
        }
      }
    }
  }
}
