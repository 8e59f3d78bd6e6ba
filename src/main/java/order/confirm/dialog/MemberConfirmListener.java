/*
 * Confirms the member dialog by passing its selection state to the callback as a string flag. It
 * then closes the dialog and reports a tracking click.
 */
package order.confirm.dialog;

import android.view.View;

import app.tracking.zpm.ZpmTracker;

import com.ralsavex.orderconfirm.dialog.ConfirmOrderMemberDialog;

final public class MemberConfirmListener implements View.OnClickListener {
  final public ConfirmOrderMemberDialog dialog;

  public MemberConfirmListener(ConfirmOrderMemberDialog dialog){
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // A true selection is sent as "1" and false as "0".
    dialog.callBack(0, dialog.getSelected() ? "1" : "0");
    dialog.closeDialog();
    // The page name and id are read after closeDialog, so these getters must still work once the
    // dialog is closed.
    ZpmTracker.INSTANCE.trackClick("J2275", dialog.getPageName(), dialog.getPageId(), 4, "确定",
        null, null);
  }
}
