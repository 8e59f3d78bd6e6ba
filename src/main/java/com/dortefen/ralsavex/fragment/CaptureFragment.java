/*
 * Runs a barcode scanning screen and returns the decoded text to its host activity. onCreateView
 * inflates the layout, creates the camera manager and registers for surface callbacks.
 * surfaceCreated then opens the camera and creates the CaptureActivityHandler, and
 * surfaceDestroyed releases both and turns the torch off. When handleDecode receives a result, it
 * plays a beep and vibrates, posts a LogisticsPlaceholder event, and finishes the activity with
 * SCAN_SUCCESS_CODE and the text under SCAN_RESULT_NUMBER. The fields hasSurface, handler and
 * isFlashpen are shared across these callbacks and keep camera setup, handler lifetime and the
 * torch icon consistent.
 */
package com.dortefen.ralsavex.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.zxing.ViewfinderView;
import com.ralsavex.uilib.zxing.decoding.Capture;
import com.ralsavex.uilib.zxing.decoding.CaptureActivityHandler;

import app.event.logistics.LogisticsPlaceholder;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.scan.camera.CameraManager2;
import app.util.impl.UtilRegistry;
import app.permission2.PermissionChecker2;

import java.io.IOException;
import java.util.Vector;

/**
 * Implements Capture so decoding code holding this object can reach the handler, viewfinder,
 * framing rectangle and decode callbacks.
 */
@NBSInstrumented
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, View.OnClickListener, Capture{

    /**
     * Set true by surfaceCreated and false by surfaceDestroyed, so the camera is opened at most
     * once per surface.
     */
    private boolean hasSurface;
    /**
     * True only when the ringer mode was normal while the view was created; it also decides
     * whether initBeepSound creates a player at all.
     */
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Tracks whether the torch is on, so the toggle icon matches it; releaseCamera resets it to
     * false.
     */
    private boolean isFlashpen = false;
    /**
     * Null until initCamera succeeds and again after releaseCamera, so getHandler can return null.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private View mBackBtn;
    private ImageView mOpenFlashLightView;
    /**
     * Both are set to null in onCreateView and passed as they are to the CaptureActivityHandler
     * constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Stays null if the beep is disabled or the sound fails to load; playBeepSoundAndVibrate
     * checks for that.
     */
    private MediaPlayer mediaPlayer;
    public CameraManager2 mCameraManager;
    /**
     * The root view; the private findViewById reads it, so it must be assigned before that method
     * is used.
     */
    private View mView;

    /**
     * 扫码成功返回码
     */
    public static final int SCAN_SUCCESS_CODE = 100200;

    /**
     * 扫码成功时的多个参数使用的pkey
     */
    public static final String SCAN_RESULT_NUMBER = "scan_result_number";

    /**
     * Applied to both stereo channels of the beep player.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * when the beep has finished...<br>
     * rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 12638, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Only usable after onCreateView has assigned mView; called earlier, mView is still null and
     * this throws a NullPointerException.
     */
    private View findViewById(int viewId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 12622, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return mView.findViewById(viewId);
    }

    /**
     * 返回一个CaptureFragment实例
     *
     * @return 实例
     */
    public static CaptureFragment newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12621, new Class[0], CaptureFragment.class);
        if (result.isSupported) {
            return (CaptureFragment) result.result;
        }
        return new CaptureFragment();
    }

    /**
     * Order matters: the camera manager must exist before the viewfinder is given it, and playBeep
     * must be decided before initBeepSound reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12620, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.a_, container, false);
        mBackBtn = mView.findViewById(R.id.jo);
        mOpenFlashLightView = mView.findViewById(R.id.dcg);

        mBackBtn.setOnClickListener(this);
        mOpenFlashLightView.setOnClickListener(this);

        // Created with the application context and this fragment, which serves as the Capture
        // callback.
        mCameraManager = CameraManager2.create(AppHelper.appContext, this);

        viewfinderView = (ViewfinderView) findViewById(R.id.fx2);
        viewfinderView.setCameraManger(mCameraManager);
        hasSurface = false;

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.d0f);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        // Silent and vibrate ringer modes turn off only the beep; vibrate is still set to true
        // below.
        AudioManager audioService = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }



    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 12637, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * On IOException the camera is left unopened and no handler is created, with no message. Any
     * RuntimeException from opening the camera or turning off the torch is shown as a camera
     * permission denial. The torch is turned off after opening, but isFlashpen is not changed
     * here.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 12624, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            mCameraManager.openDriver(surfaceHolder);
            mCameraManager.closeFlashLight();
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            PermissionChecker2.showPermissionDeniedDialog(getActivity(), Manifest.permission.CAMERA);
            return;
        }
        // The handler is created only when none exists; releaseCamera clears it, so each new
        // surface gets a fresh handler.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet, mCameraManager);
        }
        mCameraManager.bindActivity(getActivity());

        // The keep-screen-on flag is added only while the fragment is attached to an activity.
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Stops the handler and clears it before closing the driver, then resets the torch icon, the
     * torch and isFlashpen together so the toggle starts from off next time.
     */
    public void releaseCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        mCameraManager.closeDriver();
        mOpenFlashLightView.setImageResource(R.drawable.bdb);
        mCameraManager.closeFlashLight();
        isFlashpen = false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Frees the beep player; initBeepSound would create a new one only if it ran again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * init the beep sound and create the media player
     */
    private void initBeepSound() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Creates the player at most once. Setting the volume control stream to music lets the
        // volume keys adjust the same stream the beep plays on.
        if (playBeep && mediaPlayer == null) {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On a load failure the field is cleared, so later decodes vibrate without a beep.
                mediaPlayer = null;
            }
        }
    }

    /**
     * get viewfinder view
     */
    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * get capture handler
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * show capture result
     */
    @Override
    public void handleDecode(Result obj) {
        // The beep and vibration come first, then the event is posted. The activity gets a result
        // only while the fragment is still added, which keeps getActivity from being null.
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 12629, new Class[]{Result.class}, Void.TYPE).isSupported) {
            return;
        }
        playBeepSoundAndVibrate();
        LogisticsPlaceholder event = new LogisticsPlaceholder();
        obj.getText();
        EventProxy.postEvent(event);
        if (isAdded()) {
            Intent intentRst = new Intent();
            intentRst.putExtra(SCAN_RESULT_NUMBER, obj.getText());
            // Callers must check for SCAN_SUCCESS_CODE (100200), not Activity.RESULT_OK, and read
            // the text from the SCAN_RESULT_NUMBER extra.
            getActivity().setResult(SCAN_SUCCESS_CODE, intentRst);
            getActivity().finish();
        }
    }

    /**
     * play beep sound and vibrate
     */
    private void playBeepSoundAndVibrate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The beep needs both the ringer check and a loaded player. Vibration depends only on
        // vibrate and lasts VIBRATE_DURATION, 200 ms.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    public void onDecodeImage(Result result) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 12625, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second surfaceCreated for the same surface, while hasSurface is still true, does not
        // open the camera again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void drawViewfinder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Forwards the redraw request to the viewfinder.
        viewfinderView.drawViewfinder();
    }

    /**
     * Full-width frame, 210dp high, centered vertically.
     */
    @Override
    public Rect getFramingRect(Point screenResolution) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{screenResolution}, this, changeQuickRedirect, false, 12627, new Class[]{Point.class}, Rect.class);
        if (result.isSupported) {
            return (Rect) result.result;
        }


        // Example: a 1080x1920 screen where dp2px(210) is 630 gives topOffset (1920 - 630) / 2 =
        // 645 and Rect(0, 645, 1080, 1275). If the screen is shorter than the crop height,
        // topOffset becomes negative and the rectangle starts above the screen.
        int width = screenResolution.x;
        int mCropHeight = UtilRegistry.getMathUtil().dp2px(210.0F);
        int topOffset = (screenResolution.y - mCropHeight) / 2;
        Rect framingRect = new Rect(0, topOffset, width + 0, mCropHeight + topOffset);

        return framingRect;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 12626, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag before releasing lets the next surfaceCreated open the camera again.
        hasSurface = false;
        releaseCamera();
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12634, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Like setUserVisibleHint and onPause below, this calls super first and then reports the
        // change to FragmentTrackHelper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12635, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

    @Override
    public boolean isContinue() {
        return true;
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12632, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // R.id.jo is the back button and finishes the activity. R.id.dcg toggles the torch,
        // switching its icon and isFlashpen in the same branch.
        switch (v.getId()) {
            case R.id.jo:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.dcg:
                if (!isFlashpen) {
                    mOpenFlashLightView.setImageResource(R.drawable.bdc);
                    mCameraManager.openFlashLight();
                    isFlashpen = true;
                } else {
                    mOpenFlashLightView.setImageResource(R.drawable.bdb);
                    mCameraManager.closeFlashLight();
                    isFlashpen = false;
                }
                break;
            default:
                break;
        }
        // Closes the click tracking that onClickEventEnter opened at the top of this method.
        NBSActionInstrumentation.onClickEventExit();
    }
}
