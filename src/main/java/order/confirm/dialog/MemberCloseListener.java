/*
 * Handles the member dialog's close click. It reports a tracking click using the page name and id
 * that the dialog supplies, with no parameter map, and then closes the dialog.
 */
package order.confirm.dialog;

import android.view.View;

import app.tracking.zpm.ZpmTracker;

import com.ralsavex.orderconfirm.dialog.ConfirmOrderMemberDialog;

final public class MemberCloseListener implements View.OnClickListener {
  final public ConfirmOrderMemberDialog dialog;

  public MemberCloseListener(ConfirmOrderMemberDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    ZpmTracker.INSTANCE.trackClick("J2275", dialog.getPageName(), dialog.getPageId(), 0, "关闭",
        null, null);
    dialog.closeDialog();
  }
}
