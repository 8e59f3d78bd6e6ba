/*
 * Runnable that handles a failed capture for a multi-cam record presenter: it clears the view's
 * busy state and shows a short failure toast if the studio activity still exists.
 */
package app.media.studio.presenter;

import android.widget.Toast;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;

public final class CaptureFailedRunnable implements Runnable {
    public final MultiCamRecordPresenter owner;

    public CaptureFailedRunnable(MultiCamRecordPresenter multiCamRecordPresenter) {
        this.owner = multiCamRecordPresenter;
    }

    public final void run() {
        MultiCamRecordPresenter multiCamRecordPresenter = this.owner;
        if (!PatchProxy.proxy(new Object[0], multiCamRecordPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24307, new Class[0], Void.TYPE).isSupported) {
            multiCamRecordPresenter.view.setOnBusy(false, true);
            XxMultiMediaStudioActivity activity = multiCamRecordPresenter.view.getMediaStudioActivity();
            // The activity may already be gone when this runs, so the toast is skipped rather than
            // built on a null context.
            if (activity != null) {
                Toast.makeText(activity, "拍摄失败，请重试。", 0).show();
            }
        }
    }
}
