/*
 * Runs one camera for a preview SurfaceView through open, setup, preview and release. startCamera
 * picks a camera id and starts a CameraOpenThread. That worker opens the device and waits on
 * surfaceReady until surfaceCreated opens it. It then loads capabilities, pushes parameters and
 * starts the preview, and posts messages to mHandler, which does the layout, flash restore,
 * orientation sync or error handling on the handler's thread. pauseCamera cancels and joins the
 * worker, stops and releases the camera, and drops queued messages. previewState carries the
 * preview size (left, top), frame rotation (right), camera id (bottom) and front flag (enabled)
 * for other code.
 */
package com.dortefen.recorder.controller;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.CameraDisabledException;
import com.dortefen.recorder.CameraHardwareException;
import com.dortefen.recorder.CameraHolder;
import com.dortefen.recorder.CameraParamsHelper;
import com.dortefen.recorder.RecordParams;
import com.dortefen.recorder.RecorderErrorCallback;
import com.dortefen.recorder.Util;
import com.dortefen.recorder.camera.CameraProxy;
import com.dortefen.recorder.util.ScreenUtil;
import com.dortefen.recorder.util.StringUtils;
import com.dortefen.video.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 相机控制器基类
 * @Description: 父类控制器，负责相机启停、预览等主要操作。
 */
public abstract class AbstractCameraController implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Assigned from the abstract getActivity() while this base constructor runs, so the subclass
     * implementation executes before the subclass's own field initializers.
     */
    public Activity activity;
    /**
     * Read by startPreview, possibly on the open worker thread; when it is null the camera gets no
     * preview display.
     */
    public volatile SurfaceHolder surfaceHolder = null;
    public RecordParams previewState = new RecordParams();

    /* 当前预览调整预览大小等的状态标识 */
    private static final int STATE_IDLE = 0;
    private static final int STATE_IN_PREVIEW = 1;
    /**
     * Holds STATE_IDLE or STATE_IN_PREVIEW; stopPreview and pauseCamera only touch the camera's
     * preview or autofocus while it is not idle.
     */
    private int previewStatus = STATE_IDLE;
    public SurfaceView previewView;

    /**
     * Message codes handled by CameraHandler on mHandler's thread; pauseCamera removes every
     * queued one except MSG_CLEAR_SCREEN_DELAY.
     */
    private static final int MSG_CAMERA_START = 1;
    private static final int MSG_CAMERA_RELEASE = 2;
    private static final int MSG_CLEAR_SCREEN_DELAY = 3;
    private static final int MSG_SYNC_UI_STATE = 4;
    private static final int MSG_SWITCH_CAMERA = 5;
    private static final int MSG_CAMERA_SWITCHED = 6;
    private static final int MSG_INITIALIZE = 7;
    private static final int MSG_ENABLE_SHUTTER_BUTTON = 8;
    private static final int MSG_MOVE_CAMERA_FAIL = 9;
    private static final int MSG_MOVE_CAMERA_DISABLED = 10;

    /**
     * Bit flags for applyParameters: bit 1 runs configureFrameRate and bit 2 runs
     * configureCameraParams. UPDATE_PARAM_ALL (-1) has every bit set, so both run, while 0 only
     * pushes the current parameters.
     */
    private static final int UPDATE_PARAM_INITIALIZE = 1;
    private static final int UPDATE_PARAM_PREFERENCE = 2;
    private static final int UPDATE_PARAM_ALL = -1;
    /**
     * Only consulted by startCamera while cameraId is still unset (negative).
     */
    public boolean useFrontCamera = false;
    public final int cameraType;

    /* 用于等待预览 Surface 创建完成 */
    public ConditionVariable surfaceReady = new ConditionVariable();

    /**
     * A negative value means no camera has been chosen yet. Neither pause nor release resets it,
     * so a later startCamera reopens the same camera.
     */
    private int cameraId = -1;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the controller; messages posted by the worker thread are handled there.
     */
    private final Handler mHandler = new CameraHandler();

    public CameraProxy camera;

    /**
     * Working parameter set, null until a camera has been opened. The configure methods and
     * setFlashMode edit it, and applyParameters pushes it to the camera.
     */
    private Camera.Parameters cameraParameters;
    public CameraOpenThread openThread;
    /**
     * Snapshot read only by loadCapabilities to fill the support flags below.
     */
    private Camera.Parameters lastParameters;

    private int displayRotation;
    private int displayOrientation;
    private int defaultDisplayOrientation;

    private boolean focusAreaSupported;
    private boolean meteringAreaSupported;
    private boolean autoExposureLockSupported;
    private boolean autoWhiteBalanceLockSupported;
    private boolean continuousFocusSupported;

    /**
     * Installed on the camera by startPreview and removed again by releaseCamera.
     */
    private final RecorderErrorCallback errorCallback = new RecorderErrorCallback();

    private boolean previewing = false;
    /**
     * Set by the failure message (released) or the disabled message (suspended); while either is
     * true, startCamera returns without opening anything.
     */
    private boolean released;
    private boolean surfaceAvailable = false;
    private boolean suspended;
    /**
     * Set by pauseCamera and cleared at the top of startCamera; switchCamera refuses to run while
     * it is set.
     */
    private boolean mPaused;

    /**
     * Upper bound of the fps range chosen in configureCameraParams.
     */
    private int previewFps = 30;
    private int previewFlags = 0;
    /**
     * Remembers that the torch was switched on, so restoreFlash can reapply it after the
     * parameters are reloaded.
     */
    private boolean torchEnabled = false;

    /**
     * Incremented per delivered preview frame, but only while isRecording() is true.
     */
    private int frameCount = 0;
    public long lastFrameTime = 0;
    public long lastFrameTimeSample = 0;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public AbstractCameraController(int cameraType) {
        this.cameraType = cameraType;
        activity = getActivity();
    }

    /**
     * 返回相机实例 ID
     */
    public static int getCameraId(AbstractCameraController controller) {
        // Static accessor so the inner open thread and outside code can read the private id.
        return controller.cameraId;
    }

    public VideoRecordConfig getRecordConfig() {
        return null;
    }

    /**
     * 是否正在录制
     */
    public abstract boolean isRecording();

    /**
     * 结束异步相机打开线程
     */
    private void cancelOpenThread() {
        // cancel() sets the flag, interrupts the worker and opens surfaceReady, and join() then
        // blocks the caller until the worker has exited, so the camera is not released while the
        // worker still uses it.
        try {
            if (null != openThread) {
                openThread.cancel();
                openThread.join();
                openThread = null;
                // cancel opened surfaceReady to release a waiting worker; close it again while no
                // surface exists so the next open still waits for one.
                if (!surfaceAvailable) {
                    surfaceReady.close();
                }

                // Marks the controller as previewing, so the pauseCamera steps that follow treat a
                // camera the worker may have opened as running and stop it.
                setPreviewStatus(STATE_IN_PREVIEW);
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * 加载相机能力信息
     */
    private void loadCapabilities() {
        // Refreshes the support flags from the camera's current parameters. If the camera reports
        // no focus-mode list, continuousFocusSupported keeps its previous value.
        lastParameters = camera.getParameters();
        if (null != lastParameters) {
            focusAreaSupported = Util.isFocusAreaSupported(lastParameters);
            meteringAreaSupported = Util.isMeteringAreaSupported(lastParameters);
            autoExposureLockSupported = Util.isAutoExposureLockSupported(lastParameters);
            autoWhiteBalanceLockSupported = Util.isAutoWhiteBalanceLockSupported(lastParameters);

            if (null != lastParameters.getSupportedFocusModes()) {
                continuousFocusSupported = lastParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        }
    }

    /**
     * 启动预览并标记为预览状态
     */
    private void begin()
    {
        // Shared by the MSG_CAMERA_START case and switchCamera; startPreview itself does not
        // update previewStatus.
        startPreview();
        setPreviewStatus(STATE_IN_PREVIEW);
    }

    /**
     * 释放相机设备
     */
    private void releaseCamera() {
        // Callbacks are detached before CameraHolder releases the device, so none reaches a
        // released camera. Clearing the camera field also stops onPreviewFrame from queueing
        // buffers back. Does nothing when no camera is open.
        if (null != camera) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.setZoomChangeListener(null);
            camera.setErrorCallback(null);

            CameraHolder.getInstance().release();
            camera = null;
            setPreviewStatus(STATE_IDLE);
            onCameraClosed();
        }
    }

    private void onCameraReleased() {
    }

    private void updateDisplayOrientation() {
        // The cached rotation is what MSG_SYNC_UI_STATE compares against to decide whether to
        // recompute orientation.
        displayRotation = Util.getDisplayRotation(getActivity());
        displayOrientation = Util.getDisplayOrientation(displayRotation, cameraId);
        defaultDisplayOrientation = Util.getDisplayOrientation(0, cameraId);
        // Cameras other than the back one get the display orientation turned by 180 degrees, e.g.
        // 90 becomes 270.
        // previewState.right carries the frame rotation; VideoRecorder reads it as each frame's degree.
        previewState.right = cameraId == CameraHolder.getInstance().getBackCameraId() ? displayOrientation : (displayOrientation + 180) % 360;
        onOrientationChanged();
    }

    public void onOrientationChanged() {
    }

    public void onCameraOpened() {
    }

    private void onCameraStarting() {
    }

    public void onCameraClosed() {
    }

    public abstract Activity getActivity();

    private void configureFrameRate() {
        // Picks the highest of the frame rates returned by getSupportedPreviewFrameRates, e.g. 30
        // from [15, 24, 30].
        if (cameraParameters == null) {
            return;
        }
        List<Integer> supportedRates = cameraParameters.getSupportedPreviewFrameRates();
        if (null != supportedRates) {
            Integer max = Collections.max(supportedRates);
            cameraParameters.setPreviewFrameRate(max);
        }
        // 关闭 recording-hint 与视频防抖
        cameraParameters.set("recording-hint", "false");
        if ("true".equals(cameraParameters.get("video-stabilization-supported"))) {
            cameraParameters.set("video-stabilization", "false");
        }
    }

    /**
     * Chooses the preview fps range and preview size, applies focus, exposure and white-balance
     * settings, and pushes the result to the camera.
     */
    private void configureCameraParams() {
        if (cameraParameters == null) {
            return;
        }
        List<int[]> supportedSizes = null;
        // A failure in the query leaves the list null, and it is still passed to the fps picker.
        try {
            supportedSizes = cameraParameters.getSupportedPreviewFpsRange();
        } catch (Exception e) {
        }

        //设置相机预览帧率
        int[] fps = Util.getOptimalPreviewFps(supportedSizes, 20000);
        if (null != fps) {
            // The pair is treated as [min, max]; the maximum is kept as previewFps.
            previewFps = fps[1];
            cameraParameters.setPreviewFpsRange(fps[0], fps[1]);
        }

        //设置相机preview尺寸
        List<Camera.Size> allPreviewSizes = cameraParameters.getSupportedPreviewSizes();
        Camera.Size largest = null;
        // Only types 0 and 1 have a size picker; for any other type largest stays null and the
        // preview size is left unchanged.
        if(cameraType == 0){
            largest = Util.getOptimalPreviewSizeMars(getActivity(), allPreviewSizes);
        }else if(cameraType == 1){
            largest = Util.getOptimalPreviewSizeMercury(getActivity(), allPreviewSizes, cameraParameters.getPreferredPreviewSizeForVideo(),
                    cameraId);
        }
        Camera.Size current = cameraParameters.getPreviewSize();
        if (null != largest && !current.equals(largest)) {
            cameraParameters.setPreviewSize(largest.width, largest.height);
        }

        // When largest is null, the first dereference throws into the catch below, so the focus,
        // exposure and white-balance steps are skipped as well.
        try {
            previewState.left = largest.width;
            previewState.top = largest.height;
            onOrientationChanged();

            CameraParamsHelper.configureFocus(cameraParameters);
            CameraParamsHelper.configureExposure(cameraParameters);
            CameraParamsHelper.configureWhiteBalance(cameraParameters);
            CameraParamsHelper.configureFocus(cameraParameters, true);
        } catch (Exception e) {
           String log = "" + e;
        }
        // Set Camera parameters
        camera.setParameters(cameraParameters);
        // Get again to check if it have applied
        cameraParameters = camera.getParameters();
    }

    /**
     * 相机一帧数据回调处理
     *
     * @param bytes 一帧数据
     * @param camera 相机实例
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // With setPreviewCallbackWithBuffer, each frame consumes a queued buffer. startPreview
        // queues only one, so returning it here is what lets the next frame arrive, and the same
        // array is overwritten by that frame. Subclasses must copy the bytes if they need them
        // later.
        if (null != this.camera) {
            this.camera.addCallbackBuffer(bytes);
        }

        if(isRecording()){
            frameCount++;
        }
    }

    /**
     * previewState.enabled is updated only by switchCamera in this class.
     */
    public boolean isFrontCamera()
    {
        return previewState.enabled;
    }
    /**
     * 控制相机启动线程
     */
    public class CameraOpenThread extends Thread {

        /**
         * Volatile because cancel() writes it from another thread; run() checks it between steps,
         * so a cancel takes effect at the next check and does not abort a call already in
         * progress.
         */
        private volatile boolean cancelled;

        private CameraOpenThread() {
        }

        public void cancel() {
            cancelled = true;
            interrupt();
            // A wait on surfaceReady does not react to interrupts, so the condition is opened.
            surfaceReady.open();
        }

        /**
         * The exception type decides the message sent to the handler: CameraDisabledException
         * sends MSG_MOVE_CAMERA_DISABLED, and any other failure sends MSG_MOVE_CAMERA_FAIL. An
         * interrupt during the sleep therefore also ends up as a failure message.
         */
        @Override
        public void run() {
            try {
                if (cancelled) {
                    return;
                }
                // Opens the device on this worker thread, not on the handler's thread.
                camera = Util.openCamera(getActivity(), getCameraId(AbstractCameraController.this));
                if (cancelled) {
                    return;
                }
                if(cameraType == 0) {
                    Thread.sleep(500);
                }
                onCameraOpened();
                if (cancelled) {
                    return;
                }
                cameraParameters = camera.getParameters();
                // Waits until surfaceCreated or cancel opens the condition. surfaceReady is never
                // closed here, so after the first surface later opens pass straight through unless
                // a cancelled open closed it while no surface existed.
                surfaceReady.block();
                if (cancelled) {
                    return;
                }
                refreshCapabilities(AbstractCameraController.this);
                if (cancelled) {
                    return;
                }
                applyParameterFlags(AbstractCameraController.this, UPDATE_PARAM_ALL);
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_INITIALIZE);
                if (cancelled) {
                    return;
                }
                // The preview starts on this worker thread. The messages that follow make the
                // handler's thread finish the UI side after the preview is running.
                startPreviewFor(AbstractCameraController.this);
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_ENABLE_SHUTTER_BUTTON);
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_SYNC_UI_STATE);

            } catch (CameraHardwareException e) {
                String log = "CameraHardwareException:" + e;
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_MOVE_CAMERA_FAIL);
            } catch (CameraDisabledException e) {
                String log = "CameraDisabledException:" + e;
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_MOVE_CAMERA_DISABLED);
            } catch (Exception e) {
                e.toString();
                getHandler(AbstractCameraController.this).sendEmptyMessage(MSG_MOVE_CAMERA_FAIL);
            }
        }
    }

    /**
     * 启动相机
     */
    public void startCamera()
    {
        // Cleared before the released/suspended check, so even a refused start un-pauses the
        // controller.
        mPaused = false;
        if (released || suspended ) {
            return;
        }
        if ( cameraId < 0) {
            // Falls back to the back camera when no front camera exists (negative id) and clears
            // the preference so later logic sees a back camera.
            if ( useFrontCamera) {
                cameraId = CameraHolder.getInstance().getFrontCameraId();
                if (cameraId < 0) {
                    cameraId = CameraHolder.getInstance().getBackCameraId();
                    useFrontCamera = false;
                }
            } else {
                cameraId = CameraHolder.getInstance().getBackCameraId();
            }
        }
        previewState.bottom = cameraId;
        // Each call creates a new worker; its progress is reported back only through mHandler
        // messages.
        openThread = new CameraOpenThread();
        openThread.start();
        onCameraStarting();
    }

    public void setPreferFrontCamera(int flag) {
        // Only 1 selects the front camera; the choice matters only before startCamera has picked a
        // cameraId.
        AbstractCameraController.this.useFrontCamera = flag == 1;
    }

    /**
     * Order matters: stop any running preview, recompute orientation, fully reconfigure and push
     * parameters, set the display orientation and surface, queue the frame buffer, then start.
     * Returns early without a camera.
     */
    private void startPreview() {
        if (null == camera) {
            return;
        }
        camera.setErrorCallback(errorCallback);

        if (STATE_IDLE != previewStatus) {
            stopPreview();
        }

        updateDisplayOrientation();
        applyParameters(UPDATE_PARAM_ALL);
        camera.setDisplayOrientation(displayOrientation);
        if (null != surfaceHolder) {
            camera.setPreviewDisplay(surfaceHolder);
        }

        // For type 0, an early return on missing parameters or a failed allocation leaves the
        // preview unstarted and previewing false.
        if (cameraType == 0) {
            camera.setPreviewCallbackWithBuffer(this);
            if (cameraParameters == null) {
                return;
            }
            Camera.Size sz = cameraParameters.getPreviewSize();
            try {
                // One frame at 12 bits per pixel, the size of the default NV21 preview format; for
                // 1280x720 this is 1,382,400 bytes.
                camera.addCallbackBuffer(new byte[sz.width * sz.height * 3 / 2]);
            } catch (Exception e) {
                return;
            } catch (OutOfMemoryError e) {
                return;
            }
        }
        camera.startPreview();
        if (cameraId == CameraHolder.getInstance().getBackCameraId()) {
            triggerAutoFocus();
        }
        previewing = true;

    }

    /**
     * 相机自动对焦
     */
    public void triggerAutoFocus() {
        // Runs only when the helper's focus mode is exactly "auto"; a blank or different mode
        // skips the focus pass.
        if(StringUtils.isBlank(CameraParamsHelper.focusMode)){
            return;
        }
        if(!CameraParamsHelper.focusMode.equals("auto")){
            return;
        }
        if (null != camera) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {
                    // Cancels on the controller's current camera once the single focus pass
                    // reports, whatever its success flag.
                    AbstractCameraController.this.camera.cancelAutoFocus();
                }
            });
        }
    }

    /**
     * The state is reset to idle and previewing to false even when no camera is open.
     */
    private void stopPreview() {
        if (null != camera && STATE_IDLE != previewStatus) {
            camera.stopPreview();
        }
        setPreviewStatus(STATE_IDLE);
        previewing = false;
    }

    /**
     * Preview sizes are landscape, so for a view as wide as the screen the height is scaled by
     * width over height: a 1080-pixel screen with a 1280x720 preview gives 1080*1280/720 = 1920.
     */
    public void updatePreviewLayout(Context context){

        if (cameraParameters == null) {
            return;
        }
        Camera.Size frameSize = cameraParameters.getPreviewSize();
        if (null != frameSize) {
            int width = ScreenUtil.getWidth(context);

            int newHeight = width * frameSize.width / frameSize.height;
            RelativeLayout.LayoutParams layoutParams
                    = new RelativeLayout.LayoutParams(ScreenUtil.getWidth(context), newHeight);
            previewView.setLayoutParams(layoutParams);
            previewView.invalidate();
            previewState.rotationDegrees =   previewView.getWidth();
            previewState.frameRate =   previewView.getHeight();
        }
    }

    public boolean setFlashMode(boolean enable) {
        // Reset first, so any false return leaves the torch recorded as off and restoreFlash will
        // not reapply it.
        torchEnabled = false;
        if (cameraParameters == null) {
            return false;
        }
        List<String> flashModes = cameraParameters.getSupportedFlashModes();
        if (null == flashModes || flashModes.size() == 0) {
            return false;
        }
        if (enable && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else if (!enable && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        } else {
            return false;
        }
        // Flag 0 pushes the edited parameters without rerunning the configure steps.
        applyParameters(0);
        torchEnabled = enable;
        return true;
    }

    /**
     * 相机状态控制 Handler
     */
    @NBSInstrumented
    public class CameraHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            switch (msg.what) {
                case MSG_CAMERA_START: {
                    begin();
                    break;
                }
                // Marks the controller suspended so later startCamera calls do nothing, then hands
                // the disabled-camera string to Util.showErrorAndFinish.
                case MSG_MOVE_CAMERA_DISABLED: {

                    openThread = null;
                    setSuspended(AbstractCameraController.this, true);
                    Util.showErrorAndFinish(getActivity(),
                            R.string.wbvs_camera_disabled);
                    break;
                }
                // Same as the disabled case, but sets released and uses the cannot-connect string.
                case MSG_MOVE_CAMERA_FAIL: {
                    openThread = null;
                    setReleased(AbstractCameraController.this, true);
                    Util.showErrorAndFinish(getActivity(),
                            R.string.wbvs_cannot_connect_camera);
                    break;
                }
                // Sent by the worker after the preview has started; it clears the worker
                // reference, records the preview as running and sizes the view to the preview.
                case MSG_ENABLE_SHUTTER_BUTTON: {
                    openThread = null;
                    setPreviewStatusFor(AbstractCameraController.this, STATE_IN_PREVIEW);
                    updatePreviewLayout(getActivity());
                    // The worker has fetched and applied fresh parameters, so the torch is
                    // restored onto those.
                    restoreFlash();
                    break;
                }
                case MSG_CLEAR_SCREEN_DELAY: {
                    getActivity().getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                }
                // Orientation is recomputed only when the display rotation differs from the one
                // cached by updateDisplayOrientation.
                case MSG_SYNC_UI_STATE: {
                    int newOrientation = Util.getDisplayRotation(getActivity());
                    if (newOrientation != AbstractCameraController.getDisplayRotation(AbstractCameraController.this)) {
                        updateOrientationFor(AbstractCameraController.this);
                    }
                    break;
                }
                case MSG_SWITCH_CAMERA: {
                    switchCamera();
                    break;
                }
                default:
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
    public static boolean setSuspended(AbstractCameraController controller, boolean value) {
        controller.suspended = value;
        return value;
    }

    /**
     * 切换相机
     */
    public boolean switchCamera() {
        if (mPaused) {
            return false;
        }
        // Toggles between the two cameras: from the back camera it goes to the front one, from any
        // other id to the back one. A missing target (-1) returns false with nothing changed.
        int newId = cameraId == CameraHolder.getInstance().getBackCameraId() ? CameraHolder.getInstance().getFrontCameraId() : CameraHolder.getInstance().getBackCameraId();
        if (newId == -1) {
            return false;
        }

        // From here on the switch runs synchronously on the caller's thread without the worker or
        // the surface wait. If the open fails, cameraId has already changed and the old camera is
        // gone.
        cameraId = newId;
        previewState.enabled = cameraId == CameraHolder.getInstance().getFrontCameraId();
        previewState.bottom = cameraId;
        releaseCamera();
        try {
            camera = Util.openCamera(getActivity(), cameraId);
            onCameraOpened();
            cameraParameters = camera.getParameters();
        } catch (CameraHardwareException e) {
            mHandler.sendEmptyMessage(MSG_MOVE_CAMERA_FAIL);
            return false;
        } catch (CameraDisabledException e) {
            mHandler.sendEmptyMessage(MSG_MOVE_CAMERA_DISABLED);
            return false;
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_MOVE_CAMERA_FAIL);
            return false;
        }
        // begin() reruns the full configuration through startPreview, so the new camera gets its
        // own size, fps and orientation.
        loadCapabilities();
        begin();
        mHandler.sendEmptyMessage(MSG_CAMERA_SWITCHED);
        return true;
    }

    public void restoreFlash() {
        // Reapplies the torch only if it had been turned on, e.g. after the worker loaded fresh
        // parameters.
        if (torchEnabled) {
            setFlashMode(torchEnabled);
        }
    }

    public static boolean setReleased(AbstractCameraController controller, boolean value) {
        controller.released = value;
        return value;
    }

    public static void applyParameterFlags(AbstractCameraController controller, int flags) {
        controller.applyParameters(flags);
    }

    /**
     * Each set bit runs its configure step before the push, e.g. UPDATE_PARAM_PREFERENCE runs
     * configureCameraParams (which pushes and re-reads itself) and then pushes once more.
     */
    private void applyParameters(int flags) {
        if ((flags & UPDATE_PARAM_INITIALIZE) != 0) {
            configureFrameRate();
        }
        if ((flags & UPDATE_PARAM_PREFERENCE) != 0) {
            configureCameraParams();
        }
        if (null != camera) {
            camera.setParameters(cameraParameters);
        }
    }

    public static void setPreviewStatusFor(AbstractCameraController controller, int status) {
        controller.setPreviewStatus(status);
    }

    private void setPreviewStatus(int status) {
        previewStatus = status;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        String log = "surfaceChanged:" + holder + " width=" + width + ". height=" + height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opening the condition releases a worker blocked in run(), or lets a later one pass
        // straight through.
        surfaceAvailable = true;
        surfaceReady.open();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        String log = "surfaceDestroyed: " + holder;
        // The preview stops with the surface, but the camera stays open until pauseCamera releases
        // it.
        stopPreview();
        surfaceAvailable = false;
    }

    public void onResume() {
        startCamera();
    }

    public void onPause() {
        pauseCamera();
    }

    /**
     * 暂停相机状态控制
     */
    public void pauseCamera() {
        // Set first so a switchCamera arriving during the pause is refused; the worker is then
        // cancelled and joined before the camera is touched.
        mPaused = true;
        cancelOpenThread();
        if (null != camera && STATE_IDLE != previewStatus) {
            camera.cancelAutoFocus();
        }
        stopPreview();
        releaseCamera();
        onCameraReleased();

        // Removal runs after cancelOpenThread has joined the worker, so messages the worker posted
        // while being cancelled are dropped as well.
        mHandler.removeMessages(MSG_CAMERA_START);
        mHandler.removeMessages(MSG_CAMERA_RELEASE);
        mHandler.removeMessages(MSG_SYNC_UI_STATE);
        mHandler.removeMessages(MSG_SWITCH_CAMERA);
        mHandler.removeMessages(MSG_CAMERA_SWITCHED);
        mHandler.removeMessages(MSG_INITIALIZE);
        mHandler.removeMessages(MSG_ENABLE_SHUTTER_BUTTON);
        mHandler.removeMessages(MSG_MOVE_CAMERA_FAIL);
        mHandler.removeMessages(MSG_MOVE_CAMERA_DISABLED);
    }

    /**
     * Static bridges that let the inner worker thread, the handler and outside code reach private
     * members; each one only forwards.
     */
    public static void refreshCapabilities(AbstractCameraController controller) {
        controller.loadCapabilities();
    }

    public static Handler getHandler(AbstractCameraController controller) {
        return controller.mHandler;
    }

    public static void startPreviewFor(AbstractCameraController controller) {
        controller.startPreview();
    }

    public static void beginPreviewFor(AbstractCameraController controller) {
        controller.begin();
    }

    public static int getDisplayRotation(AbstractCameraController controller) {
        return controller.displayRotation;
    }

    public static void updateOrientationFor(AbstractCameraController controller) {
        controller.updateDisplayOrientation();
    }

    /**
     * Replaces the working parameters; they reach the camera on the next applyParameters call.
     */
    public static Camera.Parameters setCameraParameters(AbstractCameraController controller, Camera.Parameters parameters) {
        controller.cameraParameters = parameters;
        return parameters;
    }
}
