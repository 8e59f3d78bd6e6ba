/*
 * Closes a dialog when a view is clicked. The click is reported to auto-tracking first, and the
 * whole handler sits inside the NBS click enter and exit pair.
 */
package app.webview.dialog;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }


  @Override
  public final void onClick(View v) {
    Dialog dialog = this.dialog;
    if (PatchProxy.proxy(new Object[]{dialog, v},null,FeConfigHolder.changeQuickRedirect,true,74411,new Class[]{Dialog.class, View.class},Void.TYPE).isSupported)
      return;
    NBSActionInstrumentation.onClickEventEnter(v);
    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
    // Dismissal sits between enter and exit, so the instrumentation brackets the whole handler.
    dialog.dismiss();
    NBSActionInstrumentation.onClickEventExit();
  }
}
