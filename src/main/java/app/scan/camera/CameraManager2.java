package app.scan.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ralsavex.uilib.zxing.decoding.Capture;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;

import app.lib.ui.scan.camera.AutoFocusCallback;

/**
 * Owns the back camera of a scan screen: opens and releases it, runs the preview, hands single
 * preview frames and auto focus results to handlers, switches the torch, and crops frames to the
 * scan area that the Capture screen draws.
 */
public final class CameraManager2 {
    /** Read by the callers' patch checks; this class has none of its own. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Context context;
    private final Capture capture;
    private final CameraConfig config;
    private Activity activity;
    private SurfaceHolder surfaceHolder;
    private Rect framingRect;

    public Camera camera;
    public boolean previewing;
    /** One-shot callbacks stop after one frame, so no callback needs clearing when the preview stops. */
    public final boolean useOneShotPreviewCallback = true;
    public final PreviewFrameCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();

    private CameraManager2(Context context, Capture capture) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.capture = capture;
        this.config = new CameraConfig(this.context);
        this.previewCallback = new PreviewFrameCallback(config, useOneShotPreviewCallback);
    }

    /** A manager whose camera opens with openDriver. */
    public static CameraManager2 create(Context context, Capture capture) {
        return new CameraManager2(context, capture);
    }

    /** A manager for activity with its camera already open; the preview shows once setSurfaceHolder is called. */
    public static CameraManager2 open(Activity activity, Capture capture) throws IOException {
        CameraManager2 manager = new CameraManager2(activity, capture);
        manager.bindActivity(activity);
        manager.openCamera();
        return manager;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera if needed and shows its preview on holder. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        openCamera();
        setSurfaceHolder(holder);
        if (activity != null) {
            setCameraOrientation(activity);
        }
    }

    public void setSurfaceHolder(SurfaceHolder holder) throws IOException {
        this.surfaceHolder = holder;
        if (camera != null && holder != null) {
            camera.setPreviewDisplay(holder);
        }
    }

    /** Turns the preview so that it stands upright in activity's current rotation. */
    public void setCameraOrientation(Activity activity) {
        bindActivity(activity);
        if (camera == null) {
            return;
        }
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
    }

    private void openCamera() throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera");
        }
        config.initFromCameraParameters(camera);
        config.setDesiredCameraParameters(camera);
    }

    /** Stops the preview and releases the camera. */
    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
        }
    }

    public void close() {
        closeDriver();
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /** Stops the preview; pending frame and focus callbacks are dropped. */
    public void stopPreview() {
        if (camera != null && previewing) {
            if (!useOneShotPreviewCallback) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            previewCallback.handler = null;
            previewCallback.what = 0;
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /** Sends the next preview frame to handler as message what (arg1 width, arg2 height, obj the bytes). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.handler = handler;
            previewCallback.what = what;
            if (useOneShotPreviewCallback) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /** Starts one auto focus pass; handler gets message what when it ends. */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, what);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // Some cameras have no auto focus: scanning goes on without it.
                autoFocusCallback.setHandler(null, 0);
            }
        }
    }

    /** The scan area on screen, as the Capture screen draws it; null before the camera is open. */
    public Rect getFramingRect() {
        if (framingRect == null && camera != null && capture != null) {
            framingRect = capture.getFramingRect(config.screenResolution);
        }
        return framingRect;
    }

    /**
     * The scan area in preview frame coordinates. The frame handed in is already turned upright,
     * so the screen is compared with the preview's short side first.
     */
    private Rect getFramingRectInPreview(int frameWidth, int frameHeight) {
        Rect rect = getFramingRect();
        Point screen = config.screenResolution;
        if (rect == null || screen.x <= 0 || screen.y <= 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        Rect inPreview = new Rect(rect.left * frameWidth / screen.x, rect.top * frameHeight / screen.y,
                rect.right * frameWidth / screen.x, rect.bottom * frameHeight / screen.y);
        if (!inPreview.intersect(0, 0, frameWidth, frameHeight)) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return inPreview;
    }

    /** The frame data, width by height, cropped to the scan area. */
    public PlanarYuvSource buildSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview(width, height);
        return new PlanarYuvSource(data, width, height, rect.left, rect.top, rect.width(), rect.height());
    }

    public void openFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void turnOnTorch() {
        openFlashLight();
    }

    public void turnOffTorch() {
        closeFlashLight();
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
