package com.dortefen.recorder;

import android.hardware.Camera;

import java.util.List;

/**
 * 录制相机的参数设置：对焦、曝光和白平衡。最近一次选定的对焦模式记在 {@link #focusMode}。
 */
public final class CameraParamsHelper {

    /** 最近一次设置的对焦模式，未设置时为 null */
    public static String focusMode;

    private CameraParamsHelper() {
    }

    /** 按录像优先的顺序选对焦模式：连续视频对焦、自动对焦，否则不改 */
    public static void configureFocus(Camera.Parameters params) {
        configureFocus(params, false);
    }

    /**
     * 设置对焦模式。
     *
     * @param preferAuto true 时优先用可手动触发的 "auto" 对焦
     */
    public static void configureFocus(Camera.Parameters params, boolean preferAuto) {
        List<String> modes = params.getSupportedFocusModes();
        String mode = null;
        if (preferAuto && Util.isSupported(Camera.Parameters.FOCUS_MODE_AUTO, modes)) {
            mode = Camera.Parameters.FOCUS_MODE_AUTO;
        } else if (Util.isSupported(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, modes)) {
            mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        } else if (Util.isSupported(Camera.Parameters.FOCUS_MODE_AUTO, modes)) {
            mode = Camera.Parameters.FOCUS_MODE_AUTO;
        }
        if (mode != null) {
            params.setFocusMode(mode);
            focusMode = mode;
        }
    }

    /** 曝光补偿归零，解除曝光锁 */
    public static void configureExposure(Camera.Parameters params) {
        if (params.getMinExposureCompensation() != 0 || params.getMaxExposureCompensation() != 0) {
            params.setExposureCompensation(0);
        }
        if (params.isAutoExposureLockSupported()) {
            params.setAutoExposureLock(false);
        }
    }

    /** 自动白平衡，解除白平衡锁 */
    public static void configureWhiteBalance(Camera.Parameters params) {
        if (Util.isSupported(Camera.Parameters.WHITE_BALANCE_AUTO, params.getSupportedWhiteBalance())) {
            params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }
        if (params.isAutoWhiteBalanceLockSupported()) {
            params.setAutoWhiteBalanceLock(false);
        }
    }
}
