/*
 * Closes the screen owned by a MultiCamRecordPresenter2 when a dialog reports result code 1002.
 * Any other code does nothing.
 */
package app.media.album.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.event.DialogResult;

public class ActivityExitCallback extends app.dialog.builder.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultiCamRecordPresenter2 host;

    public ActivityExitCallback(final MultiCamRecordPresenter2 multiCamRecordPresenter2) {
        this.host = multiCamRecordPresenter2;
    }

    @Override
    public void callback(final DialogResult dialogResult) {
        // If a patch answers this call, the finish check below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, ActivityExitCallback.changeQuickRedirect, false, 23361, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads code directly, so a null result throws here.
        if (dialogResult.code == 1002) {
            this.host.view.getBaseActivity().finish();
        }
    }
}
