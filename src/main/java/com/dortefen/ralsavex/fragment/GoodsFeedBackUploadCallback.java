/*
 * Passes image upload events into the goods feedback fragment's shared fields. On start, it opens
 * a progress dialog for the picked pictures. Progress values are stored and shown on screen. When
 * every image is done, it joins the uploaded URLs, submits, closes the dialog and clears the
 * uploading flag.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadCallback;

class GoodsFeedBackUploadCallback implements ImageUploadCallback {

    final GoodsFeedBackFragment fragment;

    GoodsFeedBackUploadCallback(GoodsFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart2() {
        fragment.showProgressDialog(fragment.imageSelectView.getPictureData());
        fragment.uploadPending = false;
    }

    @Override
    public void onItemStarted(int position) {

    }

    @Override
    public void onProgressUpdate(float percent, int position) {
        fragment.uploadProgress = percent;
        fragment.uploadIndex = position;
        // Progress is stored even without a dialog or a visible view, so the fields always hold
        // the latest values.
        if (fragment.uploadProgressDialog != null && fragment.getView() != null && fragment.getView().isShown()) {
            fragment.uploadProgressDialog.setState(fragment.uploadProgress, fragment.uploadIndex);
        }
    }

    @Override
    public void onItemProgress(final int index, float progress) {

    }

    @Override
    public void onItemCompleted(int finishCount) {
        DebugLog.log("ImageUploadUtil:" + finishCount);
    }

    @Override
    public void onAllCompleted(String[] uploadedUrls) {

        // Order matters here: the URLs are joined before submit runs, and the dialog closes only
        // after that.
        fragment.joinRefundPics(uploadedUrls);
        fragment.submit();
        fragment.closeDialog();
        fragment.uploading = false;
    }

    @Override
    public void onFinished() {

    }
}
