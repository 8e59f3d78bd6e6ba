/*
 * Coordinates camera preview, clip recording and merge results for a video capture screen. The
 * constructor wires a GL preview renderer into the view's surface, then builds a progress
 * controller and a VideoRecorder. User actions such as toggle, stop, next and rollback change a
 * mode value and call the progress tracker and clip recorder together under one lock. Callbacks
 * from those components are turned into messages for an inner Handler, so their work runs on that
 * handler's looper thread. That handler shows the loading dialog, delivers the merged file path,
 * retries or ends on init errors, and reports combine failures to the view.
 */
package com.dortefen.recorder.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.CameraPreviewRenderer;
import com.dortefen.recorder.ProgressTracker;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.RecordListener;
import com.dortefen.recorder.Util;
import com.dortefen.recorder.ui.LoadingDialog;
import com.dortefen.recorder.ui.SquareLayout;
import com.dortefen.recorder.util.AlertDialogFragment;
import com.dortefen.video.IWBVideoPresenter;
import com.dortefen.video.IWBVideoView;
import com.dortefen.video.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import java.io.File;
import java.util.ArrayList;

public class VideoRecordController extends AbstractCameraController implements View.OnTouchListener, RecordStateListener, RecordListener {

    private static final int MSG_START = 1;

    private static final int MSG_STOP_RECORD = 2;

    private static final int MSG_STOP = 3;

    private static final int MSG_ABORT = 4;

    private static final int MSG_LOADING = 7;

    private static final int MSG_PROGRESS = 8;

    private static final int MSG_PROCESS_SUCCESS = 9;

    private static final int MSG_ERROR = 10;

    private static final int MSG_PROCESS_CONCAT = 11;

    private static final int MSG_HASRECORD = 12;

    private static final int MSG_COMBINEFAILED = 13;

    private IWBVideoView videoView;
    private IWBVideoPresenter videoPresenter;

    /**
     * Typed as ProgressTracker, but the constructor creates a RecordProgressController, which the
     * later casts rely on.
     */
    public ProgressTracker recorder;

    public VideoRecorder clipController;

    public Activity activity;

    private LoadingDialog loadingDialog;
    private SquareLayout squareLayout;

    /**
     * A no-arg Handler, bound to the looper of the thread that constructs this controller; every
     * send method posts to it.
     */
    private Handler mHandler = new ControllerHandler();

    /**
     * The stop paths treat mode 2 as a segment in progress and reset it to 1, onResume sets 3, and
     * onNextClick checks for 4.
     */
    private int mode = 1;

    private boolean clipActive = true;

    /**
     * When false, onRecordToggle and stopRecordingIfAllowed return at once; onResume clears it
     * while it resets capture.
     */
    private boolean touchEnabled = true;

    /**
     * Guards the paired calls on clipController and recorder when a segment starts or stops, so a
     * start and a stop cannot interleave their steps.
     */
    private Object lock = new Object();

    public CameraPreviewRenderer renderer;

    /**
     * Public and not changed in this class; onNextClick refuses mode 4 until it reaches 2.
     */
    public int nextClickCount = 0;
    /**
     * Time of the last accepted tryStartRecord call, in milliseconds.
     */
    private long lastStartTime = 0;

    /**
     * Counts the retry dialogs shown for audio-init errors; after two, handleInitError finishes
     * instead.
     */
    private int initRetryCount = 0;

    public VideoRecordController() {
        super(0);
    }

    public VideoRecordController(IWBVideoPresenter videoPresenter, IWBVideoView videoView) {
        super(0);
        this.videoView = videoView;
        this.videoPresenter = videoPresenter;
        // The view supplies the preview, layout and activity, so videoView must be non-null here.
        previewView = videoView.getCameraPreview();
        squareLayout = this.videoView.getSquareLayoutView();
        previewView.setOnTouchListener(this);
        activity = this.videoView.getVideoActivity();
        // The calls that follow request OpenGL ES 2, which GLSurfaceView needs before setRenderer.
        // They also set continuous rendering and register this controller for surface holder
        // callbacks.
        renderer = new CameraPreviewRenderer(activity, (VideoRecorderSurfaceView) previewView);
        ((VideoRecorderSurfaceView) previewView).setEGLContextClientVersion(2);
        ((VideoRecorderSurfaceView) previewView).setRenderer(renderer);
        ((VideoRecorderSurfaceView) previewView).setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        ((VideoRecorderSurfaceView) previewView).getHolder().addCallback(this);

        // A null config (unset or portrait size) leaves the layout and the surface at their
        // default ratio.
        VideoRecordConfig config = getRecordConfig();
        if (config != null) {
            squareLayout.setSizeRate(config.getRatio());
            ((VideoRecorderSurfaceView) previewView).setRatio(config.getRatio());
        }

        // The progress controller is started before the clip recorder exists, and it gets this
        // controller as its record listener.
        recorder = new RecordProgressController(activity, this.videoView.getProgressView());
        recorder.setRecordListener(this);
        recorder.start();
        ((RecordProgressController) recorder).setPresenterAndView(this.videoPresenter, this.videoView);

        // getRecordConfig builds a fresh config here, which may be null, separate from the one
        // used for the ratio.
        clipController = new VideoRecorder(activity, previewState, recorder, getRecordConfig());
        clipController.setListener(this);
        clipController.setVideoView(this.videoView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touches on the preview are not consumed.
        return false;
    }

    private boolean isPreviewLocked() {
        return false;
    }

    public void clearPendingState() {
    }


    private void showLoadingDialog() {
        // Created once and then reused; it is non-cancelable, so back cannot hide it. Any
        // exception while showing it is swallowed.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity, R.style.wbvs_loading_dialog);
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 设置当前模式
     *
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
        // The recorder also receives the mode as its camera type.
        if (recorder != null) {
            recorder.setCameraType(mode);
        }
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onRecordStarted() {
        // Shows the loading dialog through the handler, via MSG_LOADING.
        sendLoadingMessage();
    }

    private boolean canRetryInit() {
        if (Build.MODEL.equals("Coolpad 8675")) {
        }
        return true;
    }

    @Override
    public void onRecordPaused() {
        sendStopMessage();
    }

    @Override
    public void onRecordResumed() {
        sendAbortMessage();
    }

    private void activateClip() {
        markClipActive();
    }

    private void markClipActive() {
        clipActive = true;
    }

    @Override
    public void onOrientationChanged() {
        // Passes the left, top and right preview bounds from previewState to the renderer.
        renderer.setVideoSize(previewState.left, previewState.top, previewState.right);
    }

    private void markClipInactive() {
        clipActive = false;
    }

    public void disableTouch() {
        touchEnabled = false;
    }

    public void enableTouch() {
        // Next is enabled only when recorded time is past the minimum point, and this is set
        // before touches are accepted again.
        setNextEnabled(recorder.isPassMinPoint());
        touchEnabled = true;
    }

    public boolean isPassMinPoint() {
        return recorder.isPassMinPoint();
    }

    private void setReadyMode() {
        if (isPreviewLocked()) {
            return;
        }
        setMode(3);
    }

    public void onRecordToggle() {

        if (!touchEnabled) {
            return;
        }

        // In mode 2 this stops the running segment but returns false, so the checks below still
        // run.
        if (tryStopRecording()) {
            return;
        }

        // When the tracker is full, recording is not restarted. Instead Next is enabled and the
        // presenter is told that time has run out.
        if (recorder.isFinished()) {
            setNextEnabled(true);

            videoPresenter.onRecordTimeEnd();

            return;
        }

        startRecordingSession();
    }

    public boolean isReadyForPreview() {
        return recorder.isPassMinPoint();
    }

    public boolean hasRecordedClip() {
        return recorder.isFinished();
    }

    public void startRecordingSession() {
        // Both components start under the lock: the clip recorder first, then the tracker, then
        // MSG_START is posted.
        synchronized (lock) {
            clipController.start2();
            recorder.startRecording();
            sendStartMessage();
        }
    }

    public void stopRecordingIfAllowed() {
        if (!touchEnabled) {
            return;
        }

        if (tryStopRecording()) {
            return;
        }

        stopRecordingSegment();
    }

    private void stopRecordingSegment() {
        synchronized (lock) {
            // Finishes the tracker, pauses the clip recorder and drops mode 2 back to 1, all under
            // the same lock as startRecordingSession.
            recorder.finishRecording();
            clipController.pause();
            sendStopRecordingMessage();
            if (getMode() == 2) {
                setMode(1);
            }
        }
    }

    private boolean tryStopRecording() {
        // Returns true only for a locked preview. Stopping a mode-2 segment still returns false,
        // so callers go on with their own next step.
        if (isPreviewLocked()) {
            return true;
        }

        if (getMode() == 2) {
            stopRecordingSegment();
        }
        return false;
    }

    public void restoreTouch() {
        enableTouch();
    }

    public boolean tryStartRecord() {
        long time = System.currentTimeMillis();
        // Ignore requests within one second of the previous one
        if ((time - lastStartTime) < 1000) {
            // Example: with the last accepted call at 5000, a call at 5600 gives 600 and is
            // rejected without moving lastStartTime; a call at 6000 is accepted.
            return false;
        }

        lastStartTime = time;

        if (tryStopRecording()) {
            return false;
        }

        // The result is whatever switchCamera reports.
        return switchCamera();
    }

    public void rollbackClip() {
        // The tracker rolls back only when flushClips reports success, which keeps the two in
        // step. Next is re-evaluated either way.
        if (clipController.flushClips()) {
            recorder.rollback();
        }
        updateNextButton();
    }

    @Override
    public void onComplete() {
        sendActivateClipMessage();
    }

    @Override
    public void onCameraOpened() {
        // Hands the opened camera to the renderer and requests a render so the new source is
        // drawn.
        renderer.attachCamera(camera.getCamera());
        ((VideoRecorderSurfaceView) previewView).requestRender();
    }

    @Override
    public void onCameraClosed() {
        renderer.releaseTextures();
    }

    @Override
    public VideoRecordConfig getRecordConfig() {

        VideoRecordConfig config = new VideoRecordConfig();

        // The view fills in width and height; the config is rebuilt on every call.
        videoView.setRecordSize(config);

        // Rejects unset (-1) or portrait sizes: 720x1280 returns null, while 1280x720 is kept.
        if (-1 == config.width || -1 == config.height || config.width < config.height) {
            return null;
        }

        return config;
    }

    public void updateNextButton() {
        // Only ever disables Next; when a clip exists and the minimum is passed, the button is
        // left unchanged.
        if (!clipController.hasClip()) {
            setNextEnabled(false);
            return;
        }

        if (!recorder.isPassMinPoint()) {
            setNextEnabled(false);
            return;
        }
    }

    public void sendStartMessage() {
        mHandler.sendEmptyMessage(MSG_START);
    }

    public void sendStopRecordingMessage() {
        mHandler.sendEmptyMessage(MSG_STOP_RECORD);
    }

    public void sendStopMessage() {
        mHandler.sendEmptyMessage(MSG_STOP);
    }

    public void sendAbortMessage() {
        mHandler.sendEmptyMessage(MSG_ABORT);
    }

    public void sendLoadingMessage() {
        mHandler.sendEmptyMessage(MSG_LOADING);
    }

    public void sendActivateClipMessage() {
        mHandler.sendEmptyMessage(MSG_HASRECORD);
    }

    public boolean hasClip() {
        return clipController.hasClip();
    }

    public void setNextEnabled(boolean enabled) {
        videoView.setNextEnable(enabled);
    }

    @Override
    public void onFileSaved(String output) {
        // The result is posted before the activate message, so the handler processes the path
        // first.
        sendResultMessage(output);
        sendActivateClipMessage();
    }

    public void onCombineFinished(String output) {
        // The result is delivered before the dialog closes. Clearing the reference makes the next
        // show build a new dialog.
        handleResultPath(output);
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void handleResultPath(String output) {
        // A missing file is reported to the view as combine failure code 1.
        if (fileExists(output)) {
            videoView.onVideoResultPath(output, getRecordConfig());
        } else {
            videoView.onVideoCombinedFailed(1);
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public int getVideoClipSize() {
        return clipController.getVideoClipSize();
    }

    public void handleInitError(String message) {

        // Dismiss errors are ignored so the error handling below still runs.
        if (loadingDialog != null) {
            try {
                loadingDialog.cancel();
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
            loadingDialog = null;
        }

        // Finishes with a permission message unless three things hold: the message names the
        // audio-init failure, fewer than two retries have been shown, and canRetryInit allows it.
        // Example: the first audio failure raises the count to 1 and shows a retry dialog, the
        // second raises it to 2, and the third finishes.
        if (!message.contains("初始化音频失败") || initRetryCount >= 2 || !canRetryInit()) {
            Util.showErrorAndFinish(activity, "无法录音，请在系统设置里修改权限");
        } else {
            initRetryCount++;
            showInitErrorDialog(activity, message);
        }
    }

    public boolean fileExists(String output) {
        // Any exception counts as missing, such as the NullPointerException that File throws for a
        // null path.
        try {
            File file = new File(output);
            boolean exists = file.exists();
            if (!exists) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isRecording() {
        return clipController.isRecording();
    }

    public void sendResultMessage(String videoPath) {
        Message message = new Message();
        message.what = MSG_PROCESS_SUCCESS;
        // The path is wrapped in a list; the handler accepts only an ArrayList and reads element
        // 0.
        message.obj = StringUtils2.newListWithString(videoPath);
        mHandler.sendMessage(message);
    }

    public void sendErrorMessage(String error) {
        Message message = new Message();
        message.what = MSG_ERROR;
        message.obj = error;
        mHandler.sendMessage(message);
    }

    public void onDestroy() {
        // Stops the progress controller, releases the clip recorder, then closes any loading
        // dialog, ignoring dismiss errors.
        recorder.stop();
        clipController.release();
        if (loadingDialog != null) {
            try {
                loadingDialog.cancel();
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
            loadingDialog = null;
        }
    }

    public void onNextClick() {
        // A mode-2 segment is stopped first, then the mode-4 gate applies, then Next is disabled
        // and the clips are stopped.
        if (tryStopRecording()) {
            return;
        }

        if (getMode() == 4 && nextClickCount < 2) {
            return;
        }

        setNextEnabled(false);
        clipController.stop();
    }

    @Override
    public void onPause() {
        // The base pause runs first. An active mode-2 segment is then closed through the same
        // locked path as a user stop, and audio capture is shut down.
        super.onPause();
        if (getMode() == 2) {
            stopRecordingSegment();
        }
        clipController.shutdownAudio();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (clipController != null) {
            // Each frame goes to the clip recorder before the base class handles it.
            clipController.onPreviewFrame(data, camera);
        }
        super.onPreviewFrame(data, camera);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Touch stays disabled while capture is stopped and the mode is reset to 3. Restoring it
        // also refreshes Next.
        disableTouch();
        clipController.stopCapture();
        setReadyMode();
        clearPendingState();
        restoreTouch();
    }

    @Override
    public void onProgress(int percent) {
        sendProgressMessage(percent);
    }

    @Override
    public void onTimeChanged(int retcode) {
        // The retcode is routed through the handler to onCombineFailed as a combine failure.
        sendCombineFailedMessage(retcode);
    }

    public void onCombineFailed(int retcode) {
        // The dialog closes before the view is told; videoView is null after the no-arg
        // constructor.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (videoView != null) {
            videoView.onVideoCombinedFailed(retcode);
        }
    }

    public void setLastClipNormal() {
        recorder.setLastClipNormal();
    }

    public void setLastClipPending() {
        recorder.setLastClipPending();
    }

    public void sendProgressMessage(int percent) {
        Message message = new Message();
        message.what = MSG_PROGRESS;
        // The percent is boxed as an Integer in obj.
        message.obj = percent;
        mHandler.sendMessage(message);
    }

    public void sendCombineFailedMessage(int retcode) {
        Message message = new Message();
        message.what = MSG_COMBINEFAILED;
        message.obj = retcode;
        mHandler.sendMessage(message);
    }

    @Override
   public void onStatusChanged(int type, String info) {
        // Only info is forwarded, as an error message, which the handler passes to
        // handleInitError.
        sendErrorMessage(info);
    }

    @NBSInstrumented
    public class ControllerHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private ControllerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Every exit path calls sufRunMethod to pair with this preRunMethod, including the
            // early return.
            NBSRunnableInstrumentation.preRunMethod(this);
            if (null == getHandler(VideoRecordController.this) || msg == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            switch (msg.what) {

                case MSG_LOADING:
                    triggerLoading(VideoRecordController.this);
                    break;

                case MSG_PROGRESS:

                    break;

                case MSG_PROCESS_SUCCESS:

                    Object result = msg.obj;
                    // Only an ArrayList result is used, and its first element is the merged file
                    // path.
                    if (result != null && result instanceof ArrayList) {
                        String filePath = ((ArrayList<String>) result).get(0);
                        onCombineFinished(filePath);
                    }
                    break;
                case MSG_ERROR:
                    Object initerror = msg.obj;
                    if (initerror != null && initerror instanceof String) {
                        handleInitError((String) initerror);
                    }
                    break;
                case MSG_PROCESS_CONCAT:

                    Object pass = msg.obj;
                    if (pass != null && pass instanceof String) {
                        // arg1 carries the clip duration and arg2 the last clip duration, passed
                        // in that order to appendClip.
                        handleClipResult(VideoRecordController.this, (String) pass, msg.arg1, msg.arg2);
                    }
                    break;

                case MSG_HASRECORD:

                    triggerActivateClip(VideoRecordController.this);

                    break;
                case MSG_COMBINEFAILED:
                    Object retcode = msg.obj;
                    if (retcode != null && retcode instanceof Integer) {
                        // Unboxes the Integer posted by sendCombineFailedMessage.
                        onCombineFailed((int) retcode);
                    }
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * These static helpers let the handler reach private methods of the given controller.
     */
    public static void triggerActivateClip(VideoRecordController r) {
        r.activateClip();
    }

    public static void handleClipResult(VideoRecordController r, String path, int duration, int lastDuration) {
        r.appendClip(path, duration, lastDuration);
    }

    public static Handler getHandler(VideoRecordController c) {
        return c.mHandler;
    }

    public static void triggerLoading(VideoRecordController c) {
        c.showLoadingDialog();
    }

    private void appendClip(String path, int duration, int lastDuration) {

        // A null path leaves the clip list and the tracker untouched.
        if (path == null) {
            return;
        }

        markClipInactive();
        clipController.addClipFile(path);

        // Below the maximum, only the last clip's duration is updated; reaching it stops the clip
        // recorder and finishes the tracker. Example with maxDuration 10000: lastDuration 4000 and
        // duration 6000 keep recording, while lastDuration 10000, or a duration of exactly 10000,
        // ends it.
        if (lastDuration < RecordConfiguration.getInstance(activity).maxDuration && duration != RecordConfiguration.getInstance(activity).maxDuration) {
            ((RecordProgressController) recorder).updateLastClipDuration(lastDuration);
        } else {
            clipController.stop();
            ((RecordProgressController) recorder).updateLastClipDuration(lastDuration);
            recorder.finishRecording();
        }
    }

    public void showInitErrorDialog(Activity context, String message) {
        // No dialog is shown for a missing or finishing activity.
        if (context == null || context.isFinishing()) {
            return;
        }
        DialogInterface.OnClickListener closeBtnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                AutoTrackClick.INSTANCE.autoTrackDialogOnClick(paramDialogInterface, paramInt);
                // The single neutral button, labelled retry, stops capture when tapped.
                clipController.stopCapture();
            }
        };
        try {
            TypedValue tv = new TypedValue();
            // Resolves the theme's alert icon for the dialog. The cast to FragmentActivity throws
            // for a plain Activity, and the catch swallows that along with any other error.
            context.getTheme().resolveAttribute(android.R.attr.alertDialogIcon, tv, true);
            if (!context.isFinishing()) {
                new AlertDialogFragment.Builder((FragmentActivity) context)
                        .setCancelable(false)
                        .setMessage(message)
                        .setNeutralButton("重试", closeBtnClickListener)
                        .setIcon(tv.resourceId)
                        .show();
            }
        } catch (Exception localException) {
        }
    }
}
