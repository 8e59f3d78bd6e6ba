/*
 * Dialog callback tied to a multi-cam record presenter; when the dialog reports a result, it
 * closes the presenter's studio activity for one result code and ignores every other code.
 */
package app.media.studio.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ActivityFinishCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MultiCamRecordPresenter owner;

    public ActivityFinishCallback(MultiCamRecordPresenter parent) {
        super();
        owner = parent;
    }

    @Override
    public void callback(DialogResult result) {
        if(PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 24310, new Class[]{DialogResult.class}, Void.TYPE).isSupported){
            return;
        }

        // result code 1002 closes the studio
        if(result.code == 1002){
            // This goes through the owner's view, so the view must be set and must return a live
            // activity by the time the dialog answers.
            owner.view.getMediaStudioActivity().finish();
        }
    }

}
