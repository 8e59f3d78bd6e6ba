/*
 * Runs when the upload progress dialog is cancelled. It sets the presenter's cancelled flag, which
 * makes the upload and create callbacks ignore later events, and it stops the running upload if
 * one was started.
 */
package shortvideo.publish.presenter;

import com.ralsavex.shortvideo.publish.ProgressDialogWithPublishShortVideoDialog;

public class UploadCancelListener implements ProgressDialogWithPublishShortVideoDialog.IProgressUploadListener {
    public final PublishPresenter presenter;

    public UploadCancelListener(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
        presenter.cancelled = true;
        if (presenter.videoUploader != null) {
            presenter.videoUploader.cancelUpload();
        }
    }
}
