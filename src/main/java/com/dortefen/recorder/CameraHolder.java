package com.dortefen.recorder;

import android.hardware.Camera;

import com.dortefen.recorder.camera.CameraProxy;

/**
 * 全局唯一的相机持有者：记录前后摄像头的 id，同一时间只保持一个打开的相机。
 */
public class CameraHolder {

    private static CameraHolder instance;

    private final int backCameraId;
    private final int frontCameraId;
    private CameraProxy cameraDevice;

    public static synchronized CameraHolder getInstance() {
        if (instance == null) {
            instance = new CameraHolder();
        }
        return instance;
    }

    private CameraHolder() {
        int back = -1;
        int front = -1;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (back == -1 && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                back = i;
            }
            if (front == -1 && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                front = i;
            }
        }
        backCameraId = back;
        frontCameraId = front;
    }

    /** 后置摄像头 id，没有时为 -1 */
    public int getBackCameraId() {
        return backCameraId;
    }

    /** 前置摄像头 id，没有时为 -1 */
    public int getFrontCameraId() {
        return frontCameraId;
    }

    /**
     * 打开指定相机；先释放之前打开的相机。
     *
     * @throws CameraHardwareException 相机无法打开（被占用或硬件错误）
     */
    public synchronized CameraProxy open(int cameraId) throws CameraHardwareException {
        release();
        try {
            Camera camera = Camera.open(cameraId);
            if (camera == null) {
                throw new CameraHardwareException(new RuntimeException("no camera " + cameraId));
            }
            cameraDevice = new CameraProxy(camera);
        } catch (RuntimeException e) {
            throw new CameraHardwareException(e);
        }
        return cameraDevice;
    }

    /** 释放打开的相机（没有时什么也不做） */
    public synchronized void release() {
        if (cameraDevice != null) {
            cameraDevice.release();
            cameraDevice = null;
        }
    }
}
