/*
 * Finishes the activity behind a MultiCamRecordPresenter once a dialog returns result code 1002,
 * and ignores every other code.
 */
package app.media.album.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.event.DialogResult;

public class ActivityFinishCallback extends app.dialog.builder.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultiCamRecordPresenter host;

    public ActivityFinishCallback(final MultiCamRecordPresenter multiCamRecordPresenter) {
        this.host = multiCamRecordPresenter;
    }

    @Override
    public void callback(final DialogResult dialogResult) {
        // When a patch handles this call, the original body is bypassed.
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, ActivityFinishCallback.changeQuickRedirect, false, 23304, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult.code == 1002) {
            // Reaches the activity through the presenter's view, so host.view must be set before
            // the dialog returns.
            this.host.view.getBaseActivity().finish();
        }
    }
}
