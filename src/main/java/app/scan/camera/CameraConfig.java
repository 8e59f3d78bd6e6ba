package app.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * The screen size and the camera preview size chosen for it: the supported preview size closest
 * to the screen in landscape orientation, as the camera delivers frames.
 */
public final class CameraConfig {

    public final Point screenResolution;
    public Point previewSize;

    public CameraConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Reads the camera's supported preview sizes and picks the one to use. */
    public void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // The camera frame is landscape: compare against the screen with its long side first.
        int longSide = Math.max(screenResolution.x, screenResolution.y);
        int shortSide = Math.min(screenResolution.x, screenResolution.y);
        previewSize = findBestPreviewSize(parameters.getSupportedPreviewSizes(), longSide, shortSide);
        if (previewSize == null) {
            Camera.Size size = parameters.getPreviewSize();
            previewSize = size != null ? new Point(size.width, size.height) : new Point(longSide, shortSide);
        }
    }

    /** Sets the chosen preview size and continuous focus where the camera has it. */
    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.x, previewSize.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
    }

    private static Point findBestPreviewSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return new Point(best.width, best.height);
    }
}
