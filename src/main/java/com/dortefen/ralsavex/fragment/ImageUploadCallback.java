/*
 * Relays image upload events to RefundApplyFragment and writes progress and results straight into
 * the fragment's fields. Progress updates refresh the fragment's progress dialog only while its
 * view is shown. When all images finish, the URLs are joined and the refund request is submitted.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;

class ImageUploadCallback implements com.dortefen.ralsavex.utils.ImageUploadCallback {
    final RefundApplyFragment fragment;

    ImageUploadCallback(RefundApplyFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onStart2() {
        // Clearing uploadPending turns off the Wi-Fi warning for any later uploader, because
        // uploadPictures passes this flag to setWifiWarningEnabled.
        fragment.uploadPending = false;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onItemStarted(int index) {
    }

    @Override
    public void onItemProgress(int index, float progress) {
    }

    @Override
    public void onProgressUpdate(float progress, int top) {
        // Progress is stored even while the view is hidden, so showUploadProgress can restore it
        // when the dialog is shown again.
        fragment.uploadProgress = progress;
        fragment.uploadCount = top;

        if (fragment.progressDialog != null && fragment.getView() != null && fragment.getView().isShown()) {
            fragment.progressDialog.setState(fragment.uploadProgress, fragment.uploadCount);
        }
    }

    @Override
    public void onItemCompleted(int index) {
        DebugLog.log("ImageUploadUtil:" + index);
    }

    @Override
    public void onAllCompleted(String[] urls) {
        // Joins the URLs with a pipe, so [a, b, c] becomes "a|b|c". A null or empty array leaves
        // the previous uploadedPictures unchanged.
        if (urls != null && urls.length > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(urls[0]);
            for (int i = 1; i < urls.length; i++) {
                sb.append("|").append(urls[i]);
            }
            fragment.uploadedPictures = sb.toString();
        }
        DebugLog.log(fragment.uploadedPictures);

        // With no host activity the request is not sent and the progress dialog is not dismissed.
        if (fragment.mActivity == null) {
            return;
        }

        fragment.setOnBusyWithString(true, "提交中...", false);
        fragment.submitRefundRequest();

        fragment.dismissUploadProgress();
    }
}
