/*
 * Closes the staging pay dialog after reporting a tracking click with fixed ids, passing no
 * parameter map but a non-null final argument.
 */
package order.confirm.dialog;

import android.view.View;

import app.tracking.zpm.ZpmTracker;

final public class PaymentCloseListener implements View.OnClickListener {
  final public StagingPayDialog dialog;

  public PaymentCloseListener(StagingPayDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    ZpmTracker.INSTANCE.trackClick("V9057", "选择分期方式", "1", 0, "关闭", null, "110");
    dialog.closeDialog();
  }
}
