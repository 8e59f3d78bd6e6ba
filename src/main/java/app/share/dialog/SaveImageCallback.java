/*
 * Receives the result of saving the poster image to the album for PersonalShareDialog. Every
 * callback first clears the busy state that saveLocal set on the activity, then reports through
 * notifySaveResult, which shows a toast. onSuccess and onExisted report success, and onError and
 * onCancel report failure.
 */
package app.share.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;

public class SaveImageCallback implements OnSaveImageToAlbumListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Dialog that shows the result toast.
     */
    public final PersonalShareDialog dialog;
    /**
     * Activity whose busy state saveLocal switched on.
     */
    public final BaseActivity activity;

    public SaveImageCallback(PersonalShareDialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 38786, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared before the toast in every callback, so the indicator is gone whatever
        // the outcome.
        activity.setOnBusy(false);
        PersonalShareDialog.notifySaveResult(dialog, true);
    }

    @Override
    public void onExisted(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 38787, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An image that already exists in the album is reported as a successful save.
        activity.setOnBusy(false);
        PersonalShareDialog.notifySaveResult(dialog, true);
    }

    @Override
    public void onError(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 38788, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        // Errors and cancellation both produce the same failure toast; the error text is not
        // shown.
        PersonalShareDialog.notifySaveResult(dialog, false);
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        // A cancelled save is reported as a failure.
        PersonalShareDialog.notifySaveResult(dialog, false);
    }
}
