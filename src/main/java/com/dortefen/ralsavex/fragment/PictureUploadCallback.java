/*
 * Receives upload events for the refund fragment and writes the results straight into its
 * package-private fields. Progress updates store the overall progress and index so the dialog can
 * be restored later, and push them to the dialog only while the fragment's view is on screen. When
 * every upload is done, the URLs are joined and the refund request is sent.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadCallback;

class PictureUploadCallback implements ImageUploadCallback {
    final OrderRefundFragment2 refundFragment;

    PictureUploadCallback(OrderRefundFragment2 fragment) {
        refundFragment = fragment;
    }

    @Override
    public void onStart2() {
        // From the first upload on, uploaders created by the fragment get false for this flag.
        refundFragment.uploadEnabled = false;
    }

    @Override
    public void onItemStarted(int index) {

    }

    @Override
    public void onItemProgress(int index, float progress) {

    }

    @Override
    public void onProgressUpdate(float progress, int index) {
        refundFragment.uploadProgress = progress;
        refundFragment.uploadCount = index;
        if (refundFragment.progressDialog != null && null != refundFragment.getView() && refundFragment.getView().isShown()) {
            refundFragment.progressDialog.setState(refundFragment.uploadProgress, refundFragment.uploadCount);
        }
    }

    @Override
    public void onItemCompleted(int index) {
        DebugLog.log("ImageUploadUtil:" + index);
    }

    @Override
    public void onAllCompleted(String[] urls) {
        // URLs are joined with "|": [a, b, c] becomes a|b|c. A null or empty array leaves any
        // earlier uploadedPictures in place, and the request still goes out.
        if (urls != null && urls.length > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(urls[0]);
            for (int i = 1; i < urls.length; i++) {
                builder.append("|")
                        .append(urls[i]);
            }
            refundFragment.uploadedPictures = builder.toString();
        }
        DebugLog.log(refundFragment.uploadedPictures);
        // Submits only while the fragment is attached to an activity; the busy indicator replaces
        // the progress dialog.
        if (refundFragment.mActivity != null) {
            refundFragment.setOnBusyWithString(true, "提交中...", false);
            refundFragment.submitRefundRequest();
            refundFragment.dismissProgress();
        }
    }

    @Override
    public void onFinished() {
    }
}
