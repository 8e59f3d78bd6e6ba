package com.ralsavex.wizcamera;

/**
 * Told by CameraView when opening the camera, running the preview or taking a picture fails, and
 * of camera events such as a failed open (event name and a detail text).
 */
public interface CameraErrorListener {

    void onCameraError(Exception e);

    default void onCameraEvent(String event, String detail) {
    }
}
