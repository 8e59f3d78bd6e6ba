/*
 * Click handler that only closes the invoice confirmation dialog, with no callback and no
 * tracking.
 */
package order.confirm.dialog;

import android.view.View;

final public class CloseListener implements View.OnClickListener {
  final public InvoiceConfirmDialog dialog;

  public CloseListener(InvoiceConfirmDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.closeDialog();
  }
}
