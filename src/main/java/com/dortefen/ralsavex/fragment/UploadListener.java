/*
 * Receives image upload events for UserComplaintFragment and writes their results into the
 * fragment's fields. onStart2 shows upload progress for the selected pictures, onProgressUpdate
 * stores overall progress and a count and forwards them to the dialog, and onAllCompleted joins
 * the returned URLs, submits the complaint, closes the dialog and clears uploading. The per-item
 * callbacks only log or do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadCallback;

class UploadListener implements ImageUploadCallback {
    final UserComplaintFragment owner;

    UploadListener(UserComplaintFragment userComplaintFragment){
        this.owner = userComplaintFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onStart2() {
        // Turning off uploadPending means later uploaders from this fragment are not first starts.
        this.owner.showUploadProgress(this.owner.imageSelectView.getPictureData());
        this.owner.uploadPending = false;
    }

    @Override
    public void onItemStarted(int index) {
    }

    @Override
    public void onProgressUpdate(float progress, int fileSize) {
        // The values are stored even when the dialog cannot be updated, so the fragment still
        // holds the latest state.
        this.owner.uploadProgress = progress;
        this.owner.uploadIndex = fileSize;
        // The dialog is updated only while the fragment's view exists and is shown.
        if (this.owner.progressDialog != null && this.owner.getView() != null && this.owner.getView().isShown()) {
            this.owner.progressDialog.setState(this.owner.uploadProgress, this.owner.uploadIndex);
        }
    }

    @Override
    public void onItemProgress(int index, float progress) {
    }

    @Override
    public void onItemCompleted(int index) {
        DebugLog.log("ImageUploadUtil" + ":" + index);
    }

    @Override
    public void onAllCompleted(String[] uploadedPictures) {
        // Order matters: the picture URLs must be joined before submitComplaint reads it. uploading is
        // reset last.
        this.owner.joinPictureUrls(uploadedPictures);
        this.owner.submitComplaint();
        this.owner.closeDialog();
        this.owner.uploading = false;
    }

    @Override
    public void onFinished() {
    }
}
