package com.ralsavex.wallpaper.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dortefen.ralsavex.lib.log.core.AppLogger;

/**
 * Live wallpaper that shows the back camera's preview, so the home screen looks "see-through".
 * WallpaperBridge.setCameraWallpaper opens the system preview for this service once the CAMERA
 * permission is granted. The camera is held only while the wallpaper is visible.
 */
public class CameraLiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new CameraWallpaperEngine();
    }

    public class CameraWallpaperEngine extends WallpaperService.Engine {

        private Camera camera;

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                startPreview(getSurfaceHolder());
            } else {
                releaseCamera();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // The surface size changed (e.g. rotation): restart the preview on it while visible.
            if (isVisible()) {
                releaseCamera();
                startPreview(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            releaseCamera();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            releaseCamera();
        }

        private void startPreview(SurfaceHolder holder) {
            if (camera != null || holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
                return;
            }
            // Without the permission (it can be revoked after the wallpaper was set) nothing is shown.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                AppLogger.w("CameraLiveWallpaper no camera permission");
                return;
            }
            try {
                camera = Camera.open();
                if (camera == null) {
                    return;
                }
                // The back camera's sensor is mounted landscape; portrait wallpapers need 90 degrees.
                camera.setDisplayOrientation(90);
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    camera.setParameters(parameters);
                }
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                // The camera may be busy in another app; the wallpaper then stays blank until shown again.
                AppLogger.error("CameraLiveWallpaper startPreview", e);
                releaseCamera();
            }
        }

        private void releaseCamera() {
            if (camera == null) {
                return;
            }
            try {
                camera.stopPreview();
            } catch (Exception e) {
                AppLogger.error("CameraLiveWallpaper stopPreview", e);
            }
            camera.release();
            camera = null;
        }
    }
}
