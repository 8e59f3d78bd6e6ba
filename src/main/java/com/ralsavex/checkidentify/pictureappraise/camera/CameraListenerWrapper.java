package com.ralsavex.checkidentify.pictureappraise.camera;

import app.media.camera.BaseCameraListener;

/**
 * Turns the camera view's reports into the two the appraisal camera page handles: a picture
 * taken, and the camera's status ({@link #STATUS_OPENED} or {@link #STATUS_OPEN_FAILED}).
 */
public final class CameraListenerWrapper extends BaseCameraListener {

    public static final int STATUS_OPENED = 0;
    public static final int STATUS_OPEN_FAILED = 1;

    /** What the page hears from the camera. */
    public interface Callback {

        void onPictureTaken(byte[] picture);

        void onCameraStatus(int status);
    }

    private final Callback callback;

    private CameraListenerWrapper(Callback callback) {
        this.callback = callback;
    }

    public static CameraListenerWrapper wrap(Callback callback) {
        return new CameraListenerWrapper(callback);
    }

    @Override
    public void notifyOpenStatus(boolean success) {
        if (callback != null) {
            callback.onCameraStatus(success ? STATUS_OPENED : STATUS_OPEN_FAILED);
        }
    }

    @Override
    public void notifyPictureTaken(byte[] data) {
        if (callback != null) {
            callback.onPictureTaken(data);
        }
    }

    @Override
    public void notifyOpenFailed() {
        if (callback != null) {
            callback.onCameraStatus(STATUS_OPEN_FAILED);
        }
    }
}
