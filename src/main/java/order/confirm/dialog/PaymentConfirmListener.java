package order.confirm.dialog;

import android.view.View;

/**
 * Passes the selected item as it is at click time, then closes.
 */
final public class PaymentConfirmListener implements View.OnClickListener {
  final public StagingPayDialog dialog;

  public PaymentConfirmListener(StagingPayDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.callBack(0, dialog.getSelectedItem());
    dialog.closeDialog();
  }
}
