package com.dortefen.recorder;

/**
 * 打开相机失败（相机被占用或硬件出错）。
 */
public class CameraHardwareException extends Exception {

    public CameraHardwareException(Throwable cause) {
        super(cause);
    }
}
