/*
 * Copies a fixed text to the clipboard when a dialog view is clicked, shows a toast, and then
 * closes the dialog. The handler is wrapped in the NBS instrumentation enter and exit calls, and
 * the click is reported to auto-tracking. The dialog's context supplies the clipboard service,
 * while the activity is the toast's context.
 */
package app.webview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CopyTextClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final String text;
  public final Activity activity;

  public CopyTextClickListener(Dialog dialog, String text,Activity activity) {
    this.dialog = dialog;
    this.text = text;
    this.activity = activity;
  }


  @Override
  public final void onClick(View v) {
    Dialog dialog = this.dialog;
    String text = this.text;
    Activity activity = this.activity;
    if (PatchProxy.proxy(new Object[]{dialog,text,activity, v},null,FeConfigHolder.changeQuickRedirect,true,74412,new Class[]{Dialog.class,String.class,Activity.class, View.class},Void.TYPE).isSupported)
      return;
    NBSActionInstrumentation.onClickEventEnter(v);
    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
    // The copy and the toast run inside a catch-all. Any throwable is caught and discarded, and
    // the dialog is still dismissed.
    try {
      Result.Companion companion = Result.Companion;
      Object systemService = dialog.getContext().getSystemService("clipboard");
      // A service of another type, or none at all, gives null and the copy is skipped, but the
      // toast below is still shown.
      ClipboardManager clipboardManager = systemService instanceof ClipboardManager?(ClipboardManager)systemService : null;
      if (clipboardManager != null) {
        // The clip has no label, only the plain text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
      }
      Toast.makeText(activity,"复制成功",Toast.LENGTH_SHORT).show();
      // No Result is kept: the outcome does not leave this method.
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      ResultKt.createFailure(throwable);
    }

    // The dismiss runs after the try in every case, before the exit call closes the
    // instrumentation pair.
    dialog.dismiss();
    NBSActionInstrumentation.onClickEventExit();
  }
}
