package com.dortefen.recorder.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 对打开的 {@link Camera} 的包装：录制控制器只通过它操作相机，
 * 相机由 CameraHolder 打开和释放。
 */
public class CameraProxy {

    private final Camera camera;

    public CameraProxy(Camera camera) {
        this.camera = camera;
    }

    /** 被包装的相机 */
    public Camera getCamera() {
        return camera;
    }

    public Camera.Parameters getParameters() {
        return camera.getParameters();
    }

    public void setParameters(Camera.Parameters parameters) {
        camera.setParameters(parameters);
    }

    public void setDisplayOrientation(int degrees) {
        camera.setDisplayOrientation(degrees);
    }

    /**
     * 设置预览的 Surface；相机拒绝时抛出 RuntimeException（与相机的其他调用一样）。
     */
    public void setPreviewDisplay(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
        camera.setPreviewCallbackWithBuffer(callback);
    }

    public void addCallbackBuffer(byte[] buffer) {
        camera.addCallbackBuffer(buffer);
    }

    public void setErrorCallback(Camera.ErrorCallback callback) {
        camera.setErrorCallback(callback);
    }

    public void setZoomChangeListener(Camera.OnZoomChangeListener listener) {
        camera.setZoomChangeListener(listener);
    }

    public void startPreview() {
        camera.startPreview();
    }

    public void stopPreview() {
        camera.stopPreview();
    }

    public void autoFocus(Camera.AutoFocusCallback callback) {
        camera.autoFocus(callback);
    }

    public void cancelAutoFocus() {
        camera.cancelAutoFocus();
    }

    /** 释放相机；之后不能再使用本对象 */
    public void release() {
        camera.release();
    }
}
