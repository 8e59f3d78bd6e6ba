package com.dortefen.recorder;

/**
 * 相机被设备策略禁用，无法打开。
 */
public class CameraDisabledException extends Exception {

    public CameraDisabledException() {
        super("camera disabled by device policy");
    }
}
