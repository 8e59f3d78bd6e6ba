package com.ralsavex.wizcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.media.camera.BaseCameraListener;
import app.module.camera.CameraListener;

/**
 * Camera preview with still capture for the photo pages (publish, appraisal, ID card): a surface
 * showing the back or front camera, a flash mode, and captureImage, which hands the encoded JPEG
 * to the camera listener. With cropOutput the picture is cut to the view's aspect ratio.
 * Failures go to the error listener; open success or failure also goes to a BaseCameraListener.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    /** Capture through the camera's own takePicture. */
    public static final int METHOD_STANDARD = 0;
    /** Capture the next preview frame (fast, no shutter). */
    public static final int METHOD_STILL = 1;

    /** Event sent to the error listener when the camera cannot be opened. */
    public static final String EVENT_OPEN_FAILED = "openFailed";

    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;

    private final SurfaceView surfaceView;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int flash = FLASH_OFF;
    private int method = METHOD_STANDARD;
    private boolean cropOutput;
    private boolean started;
    private boolean surfaceReady;
    private boolean capturing;
    private int displayOrientation;

    private BaseCameraListener baseCameraListener;
    private CameraListener cameraListener;
    private CameraErrorListener errorListener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setCropOutput(boolean cropOutput) {
        this.cropOutput = cropOutput;
    }

    public void setCameraListener(BaseCameraListener listener) {
        this.baseCameraListener = listener;
    }

    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    public void setErrorListener(CameraErrorListener listener) {
        this.errorListener = listener;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        applyFlash();
    }

    /** Opens the camera; the preview starts as soon as the surface exists. */
    public void start() {
        started = true;
        if (camera == null) {
            openCamera();
        }
        startPreview();
    }

    /** Stops the preview and releases the camera. */
    public void stop() {
        started = false;
        releaseCamera();
    }

    /**
     * Switches between the back and the front camera, keeping the preview running. Returns the new
     * facing: 0 back, 1 front.
     */
    public int toggleFacing() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (started) {
            releaseCamera();
            openCamera();
            startPreview();
        }
        return facing;
    }

    /** Takes one picture; the JPEG bytes go to the camera listener. Ignored while one is pending. */
    public void captureImage() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        try {
            if (method == METHOD_STILL) {
                camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera cam) {
                        deliverPicture(previewFrameToJpeg(data, cam));
                    }
                });
            } else {
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera cam) {
                        deliverPicture(data);
                        // takePicture stops the preview; resume it for the next shot.
                        startPreview();
                    }
                });
            }
        } catch (RuntimeException e) {
            capturing = false;
            notifyError(e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (started) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (started) {
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // the camera may already be released
            }
        }
    }

    private void openCamera() {
        try {
            int cameraId = findCameraId(facing);
            camera = Camera.open(cameraId);
            displayOrientation = computeDisplayOrientation(cameraId);
            camera.setDisplayOrientation(displayOrientation);
            applyFlash();
            if (baseCameraListener != null) {
                baseCameraListener.notifyOpenStatus(true);
            }
        } catch (RuntimeException e) {
            camera = null;
            if (baseCameraListener != null) {
                baseCameraListener.notifyOpenStatus(false);
                baseCameraListener.notifyOpenFailed();
            }
            notifyError(e);
            if (errorListener != null) {
                errorListener.onCameraEvent(EVENT_OPEN_FAILED, String.valueOf(e.getMessage()));
            }
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            notifyError(e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            camera.release();
            camera = null;
        }
        capturing = false;
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> supported = parameters.getSupportedFlashModes();
            String mode;
            switch (flash) {
                case FLASH_ON:
                    mode = Camera.Parameters.FLASH_MODE_ON;
                    break;
                case FLASH_AUTO:
                    mode = Camera.Parameters.FLASH_MODE_AUTO;
                    break;
                case FLASH_TORCH:
                    mode = Camera.Parameters.FLASH_MODE_TORCH;
                    break;
                default:
                    mode = Camera.Parameters.FLASH_MODE_OFF;
                    break;
            }
            // A camera without a flash (most front cameras) keeps its settings.
            if (supported != null && supported.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            notifyError(e);
        }
    }

    private void deliverPicture(byte[] jpeg) {
        capturing = false;
        if (jpeg == null) {
            return;
        }
        byte[] result = cropOutput ? cropToViewAspect(jpeg) : jpeg;
        if (baseCameraListener != null) {
            baseCameraListener.notifyPictureTaken(result);
        }
        if (cameraListener != null) {
            cameraListener.onPictureTaken(result);
        }
    }

    private byte[] previewFrameToJpeg(byte[] data, Camera cam) {
        try {
            Camera.Parameters parameters = cam.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            YuvImage image = new YuvImage(data, parameters.getPreviewFormat() == ImageFormat.NV21
                    ? ImageFormat.NV21 : ImageFormat.YUY2, size.width, size.height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
            return out.toByteArray();
        } catch (RuntimeException e) {
            notifyError(e);
            return null;
        }
    }

    /** Cuts the centre of the picture to the view's width:height, rotated as it is displayed. */
    private byte[] cropToViewAspect(byte[] jpeg) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return jpeg;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return jpeg;
        }
        // The sensor is landscape; with a 90/270 display rotation the view's sides are swapped.
        boolean swapped = displayOrientation % 180 != 0;
        float targetRatio = swapped ? (float) viewHeight / viewWidth : (float) viewWidth / viewHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > targetRatio) {
            cropWidth = Math.round(height * targetRatio);
        } else {
            cropHeight = Math.round(width / targetRatio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (cropped != bitmap) {
            cropped.recycle();
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    private void notifyError(Exception e) {
        if (errorListener != null) {
            errorListener.onCameraError(e);
        }
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private int computeDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = getDisplay() != null ? getDisplay().getRotation() : 0;
        int degrees = rotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int result = (info.orientation + degrees) % 360;
            return (360 - result) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
