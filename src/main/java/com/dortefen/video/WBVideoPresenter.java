/*
 * Turns the recording screen's calls into calls on one VideoRecordController. The controller is
 * created in the constructor with both this presenter and the view, so it can reach either one.
 * Most methods forward a single call and return the controller's answer unchanged. onRecordTimeEnd
 * takes the same path as a user pressing next. switchCamera is the only method with its own logic:
 * a recording guard and a null check on the view.
 */
package com.dortefen.video;

import com.dortefen.recorder.controller.VideoRecordController;

public class WBVideoPresenter implements IWBVideoPresenter {
    private IWBVideoView mIWBVideoView;
    private VideoRecordController mRecordController;

    public WBVideoPresenter(IWBVideoView iWBVideoView) {
        this.mIWBVideoView = iWBVideoView;
        // Created before any other method can run, so every delegate below may assume a non-null
        // controller.
        this.mRecordController = new VideoRecordController(this, this.mIWBVideoView);
        // Set once here, before the view can make any call.
        this.mRecordController.setPreferFrontCamera(0);
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean getIsFrontCamera() {
        return this.mRecordController.isFrontCamera();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public int getVideoClipSize() {
        return this.mRecordController.getVideoClipSize();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean hasClip() {
        return this.mRecordController.hasClip();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean isPassMinPoint() {
        return this.mRecordController.isPassMinPoint();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean isRecording() {
        return this.mRecordController.isRecording();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean isTimeEnouth() {
        // The answer comes from the controller's isReadyForPreview check.
        return this.mRecordController.isReadyForPreview();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public boolean isToMaxDuration() {
        // The answer comes from the controller's hasRecordedClip check.
        return this.mRecordController.hasRecordedClip();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onDeleteRecorer() {
        this.mRecordController.rollbackClip();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onDestroy() {
        this.mRecordController.onDestroy();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onEndRecord() {
        this.mRecordController.stopRecordingIfAllowed();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onNext() {
        this.mRecordController.onNextClick();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onPause() {
        this.mRecordController.onPause();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onRecordTimeEnd() {
        // Reaching the time limit goes through onNext, so it ends up in the controller's
        // onNextClick just like a user tap.
        onNext();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onResume() {
        this.mRecordController.onResume();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void onStartRecord() {
        this.mRecordController.onRecordToggle();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void openFlash(boolean isOpen) {
        this.mRecordController.setFlashMode(isOpen);
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void setLastClipNormal() {
        this.mRecordController.setLastClipNormal();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void setLastClipPending() {
        this.mRecordController.setLastClipPending();
    }

    @Override // com.dortefen.video.IWBVideoPresenter
    public void switchCamera() {
        // Nothing is done while a recording is in progress, so the controller is only touched when
        // idle.
        if (this.mRecordController.isRecording()) {
            return;
        }
        if (!this.mRecordController.tryStartRecord()) {
            IWBVideoView iWBVideoView = this.mIWBVideoView;
            // The view can be null here, so the error toast is shown only when a view is present.
            if (iWBVideoView != null) {
                iWBVideoView.showCameraErrorToast();
            }
        }
    }
}
