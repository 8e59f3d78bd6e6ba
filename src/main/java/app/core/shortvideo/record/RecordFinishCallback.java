/*
 * Handles the result of a dialog shown during recording. When the dialog reports code 1002, it
 * closes the recording activity through the presenter's view. Any other code leaves the screen
 * open.
 */
package app.core.shortvideo.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.record.ShortVideoRecordPresenter;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class RecordFinishCallback extends DialogCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final ShortVideoRecordPresenter presenter;

  public RecordFinishCallback(ShortVideoRecordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callback(DialogResult dialogResult) {
    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 88709, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
      return;
    }
    if (dialogResult.code == 1002) {
      // recordView is read from the presenter when the dialog returns, so it must be set by then.
      this.presenter.recordView.finishActivity();
    }
  }
}
