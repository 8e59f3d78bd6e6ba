package com.dortefen.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.dortefen.recorder.camera.CameraProxy;

import java.util.List;

/**
 * 录制相机的工具方法：打开相机、显示方向、预览尺寸和帧率的选择、参数能力判断。
 */
public final class Util {

    /** 录制预览的最大宽度（相机坐标，横向） */
    private static final int MAX_PREVIEW_WIDTH = 1280;

    private Util() {
    }

    /**
     * 打开相机。
     *
     * @throws CameraDisabledException 设备策略禁用了相机
     * @throws CameraHardwareException 相机无法打开
     */
    public static CameraProxy openCamera(Activity activity, int cameraId)
            throws CameraHardwareException, CameraDisabledException {
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm != null && dpm.getCameraDisabled(null)) {
            throw new CameraDisabledException();
        }
        return CameraHolder.getInstance().open(cameraId);
    }

    /**
     * 弹出错误提示，确定后关闭页面。
     */
    public static void showErrorAndFinish(final Activity activity, int msgId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(msgId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }

    /** Same as {@link #showErrorAndFinish(Activity, int)}, with the message as text. */
    public static void showErrorAndFinish(final Activity activity, CharSequence message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }

    /** 屏幕当前旋转角度：0、90、180 或 270 */
    public static int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * 预览画面要设置的显示方向（Camera.setDisplayOrientation 的参数），前置摄像头按镜像计算。
     */
    public static int getDisplayOrientation(int degrees, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * 在支持的帧率范围里选最合适的：包含目标帧率（单位 1/1000 fps）的范围中最窄的一个；
     * 没有包含目标的，取上限最接近目标的。列表为空时返回 null。
     */
    public static int[] getOptimalPreviewFps(List<int[]> supportedRanges, int targetFps) {
        if (supportedRanges == null || supportedRanges.isEmpty()) {
            return null;
        }
        int[] best = null;
        for (int[] range : supportedRanges) {
            int min = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            if (min <= targetFps && targetFps <= max) {
                if (best == null || (max - min) < (best[1] - best[0])) {
                    best = new int[]{min, max};
                }
            }
        }
        if (best != null) {
            return best;
        }
        int bestGap = Integer.MAX_VALUE;
        for (int[] range : supportedRanges) {
            int min = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int gap = Math.abs(max - targetFps);
            if (gap < bestGap) {
                bestGap = gap;
                best = new int[]{min, max};
            }
        }
        return best;
    }

    /**
     * 逐帧录制用的预览尺寸：宽不超过 1280、宽高比最接近屏幕的尺寸中最大的一个。
     */
    public static Camera.Size getOptimalPreviewSizeMars(Activity activity, List<Camera.Size> sizes) {
        return chooseSize(sizes, screenRatio(activity), MAX_PREVIEW_WIDTH);
    }

    /**
     * 系统录像用的预览尺寸：不超过相机推荐的录像尺寸、宽高比最接近屏幕的尺寸中最大的一个；
     * 没有推荐尺寸时同 {@link #getOptimalPreviewSizeMars}。
     */
    public static Camera.Size getOptimalPreviewSizeMercury(Activity activity, List<Camera.Size> sizes,
                                                           Camera.Size preferredForVideo, int cameraId) {
        int maxWidth = preferredForVideo != null ? preferredForVideo.width : MAX_PREVIEW_WIDTH;
        Camera.Size size = chooseSize(sizes, screenRatio(activity), maxWidth);
        return size != null ? size : preferredForVideo;
    }

    public static boolean isFocusAreaSupported(Camera.Parameters params) {
        return params.getMaxNumFocusAreas() > 0
                && isSupported(Camera.Parameters.FOCUS_MODE_AUTO, params.getSupportedFocusModes());
    }

    public static boolean isMeteringAreaSupported(Camera.Parameters params) {
        return params.getMaxNumMeteringAreas() > 0;
    }

    public static boolean isAutoExposureLockSupported(Camera.Parameters params) {
        return params.isAutoExposureLockSupported();
    }

    public static boolean isAutoWhiteBalanceLockSupported(Camera.Parameters params) {
        return params.isAutoWhiteBalanceLockSupported();
    }

    /** value 在 supported 中时为 true */
    public static boolean isSupported(String value, List<String> supported) {
        return supported != null && supported.indexOf(value) >= 0;
    }

    /** 屏幕长边与短边之比（相机尺寸总是横向的） */
    private static double screenRatio(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return shortSide == 0 ? 16.0 / 9.0 : (double) longSide / shortSide;
    }

    private static Camera.Size chooseSize(List<Camera.Size> sizes, double targetRatio, int maxWidth) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width > maxWidth || size.height == 0) {
                continue;
            }
            double diff = Math.abs((double) size.width / size.height - targetRatio);
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        return best;
    }
}
