/*
 * Receives events from an ImageUploadManager run started by uploadPictures. Per-item progress goes
 * to the thumbnail grid and overall progress goes to the step-three fragment. When every item is
 * done, it stores the returned paths by index, writes the joined .jpg paths into the goods object,
 * marks the upload done, closes the step-three dialog and re-enables the grid.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;

import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ImageUploadCallback;

class UploadCallback implements ImageUploadCallback {
    private final PublishEditFragment owner;
    /**
     * The from value given to uploadPictures. A value of 2 makes onStart2 show the step-three
     * percent dialog.
     */
    private final int position;

    UploadCallback(PublishEditFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart2() {
        // When no slot in uploadResults is null, nothing is pending, so the activity ends the
        // progress animators.
        if (owner.getPendingPaths().size() == 0) {
            owner.activity.end(owner.animators);
        }
        if (position == 2) {
            owner.activity.getPublishStepThreeFragment().showPercentDialog((Context) owner.activity);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onProgressUpdate(float progress, int speed) {
        // Returns early once the fragment is detached or step three does not exist.
        if (owner.getActivity() == null || ((PublishActivity) owner.getActivity()).getPublishStepThreeFragment() == null) return;
        ((PublishActivity) owner.getActivity()).getPublishStepThreeFragment().update(progress, speed);
    }

    @Override
    public void onItemCompleted(int position) {
        Logger.log("testUpload", "position" + position);
    }

    @Override
    public void onItemProgress(int index, float progress) {
        // Progress arrives as a fraction and the adapter is given a percentage, so 0.4 becomes 40.
        owner.imageSelectView.getAdapter().setProgress(index, progress * 100);
    }

    @Override
    public void onAllCompleted(String[] resultPaths) {
        // Results are copied by index, and any beyond the list length are dropped; three results
        // into two slots fill only slots 0 and 1.
        for (int i = 0; i < resultPaths.length; i++) {
            if (i < owner.uploadResults.size()) {
                owner.uploadResults.set(i, resultPaths[i]);
            }
        }
        // Only non-empty entries ending in .jpg are joined, so slots still null are left out.
        String pic = owner.joinJpgPaths(owner.uploadResults, "|");
        if (owner.activity != null) {
            owner.activity.getGoodsVo().setPics(pic);
            owner.activity.setUploadStatus(PublishActivity.UPLOADED);
            Logger.log("testUploadThread", "StepThree--->" + pic);
            if (owner.getActivity() != null && ((PublishActivity) owner.getActivity()).getPublishStepThreeFragment() != null) {
                ((PublishActivity) owner.getActivity()).getPublishStepThreeFragment().closeDialog();
            }
        }
        // Runs even when the activity is gone, undoing the disable in uploadPictures.
        owner.imageSelectView.setEnabled(true);
    }

    @Override
    public void onItemStarted(int index) {
    }
}
