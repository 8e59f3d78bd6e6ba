/*
 * Click handler that closes the finance bundle dialog directly, without invoking any callback or
 * tracking event.
 */
package order.confirm.dialog;

import android.view.View;

final public class CloseSaleDialogListener implements View.OnClickListener {
  final public FinanceBundleDialog dialog;

  public CloseSaleDialogListener(FinanceBundleDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.closeDialog();
  }
}
