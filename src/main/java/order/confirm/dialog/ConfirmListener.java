/*
 * Confirms the invoice dialog by invoking its callback with code 0 first and then closing it, so
 * the callback runs before dismissal.
 */
package order.confirm.dialog;

import android.view.View;

final public class ConfirmListener implements View.OnClickListener {
  final public InvoiceConfirmDialog dialog;

  public ConfirmListener(InvoiceConfirmDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.callBack(0);
    dialog.closeDialog();
  }
}
