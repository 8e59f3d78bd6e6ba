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
    // Tracking runs before closing; the caller receives no callback on close.
    ZpmTracker.trackClickWithDefaults(ZpmTracker.INSTANCE, "J2275", dialog.sectionName, dialog.sectionId, 0, "关闭",
        null, null, 96, null);
    dialog.closeDialog();
  }
}
