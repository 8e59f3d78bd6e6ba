/*
 * Hosts a camera QR scanner and opens whatever text it decodes through the router. onCreateView
 * wires the buttons and registers the fragment as the SurfaceHolder callback. surfaceCreated then
 * opens the camera through CameraManager2 and builds a CaptureActivityHandler, which calls back
 * into the Capture methods such as getFramingRect, handleDecode, onDecodeImage and isContinue.
 * Each decoded text goes through handleResult, which navigates to it, records http/marketapp texts
 * in a capped preference history, and keeps the result for the event and request sent after
 * onDestroy. A picture chosen in the picker is sent to the handler as a decode_local_image
 * message, either at once or when the surface is next created.
 */
package com.dortefen.ralsavex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ScanQRAndJumpActivity;
import com.dortefen.ralsavex.event.ScanQrCodeEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.client.api.ApiClient;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.zxing.ViewfinderView;
import app.scan.camera.CameraManager2;
import com.ralsavex.uilib.zxing.decoding.CaptureActivityHandler;
import com.ralsavex.uilib.zxing.decoding.Capture;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 扫码页面
 * <p>
 * 扫码结果为一个链接，这里使用路由框架直接跳转打开该链接
 *
 */
@NBSInstrumented
public class ScanQRAndJumpFragment extends Fragment implements SurfaceHolder.Callback, View.OnClickListener, MenuModuleCallBack, Capture {
    /**
     * Consulted by PatchProxy.proxy at the top of most methods; when the returned result reports
     * isSupported, the method returns that result (or nothing) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 音乐播放对象
     */
    private MediaPlayer beepPlayer;
    /**
     * 音乐播放开关
     */
    private boolean playBeep;
    /**
     * 摄像头管理器
     */
    private CameraManager2 cameraManager;
    /**
     * 扫描结果处理handler
     */
    private CaptureActivityHandler captureHandler;
    /**
     * 扫描框View
     */
    private ViewfinderView viewfinderView;
    /**
     * 闪光灯开关
     */
    private boolean flashOn;
    /**
     * 震动控制变量
     */
    private boolean vibrate;
    /**
     * 预览Surface是否已创建
     */
    private boolean hasSurface;
    /**
     * Passed unchanged to the CaptureActivityHandler in initCamera; onCreateView sets both this
     * and characterSet to null before any surface exists.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Set from the attach context in onAttach and cleared in onDestroy; both setOnBusy overloads
     * forward to it only when it is a BaseActivity.
     */
    protected FragmentActivity mActivity;
    private ZZTextView pickPicButton;
    private View backButton;
    private ImageView flashButton;
    /**
     * Set once a picture comes back from the picker, which makes isContinue return false;
     * callback(MenuCallbackEntity) clears it again.
     */
    private boolean imagePicked = false;
    /**
     * First path from the picker result. It is kept after being sent, so surfaceCreated sends it
     * again each time the preview surface is created while a handler exists.
     */
    private String pickedImagePath = null;

    private View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7962, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment", container);
        mView = inflater.inflate(R.layout.fragment_scan_qr_and_jump, container, false);
        backButton = mView.findViewById(R.id.scan_qr_back);
        pickPicButton = ((ZZTextView) mView.findViewById(R.id.scan_qr_pick_picture));
        flashButton = ((ImageView) mView.findViewById(R.id.scan_qr_flash));
        backButton.setOnClickListener(this);
        pickPicButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        // The camera manager is created before the viewfinder lookup so that setCameraManger can
        // receive it. findViewById here is the private helper that reads from mView, which is why
        // mView is assigned first.
        cameraManager = CameraManager2.create(ResourceUtils.getContext(), this);
        viewfinderView = ((ViewfinderView) findViewById(R.id.scan_qr_viewfinder));
        viewfinderView.setCameraManger(cameraManager);
        hasSurface = false;
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.scan_qr_preview)).getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Camera setup waits for the surface: with this fragment registered as callback,
            // surfaceCreated calls initCamera once the preview surface exists.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // The beep is turned off whenever the ringer is silent or vibrate-only, and initBeepSound
        // then creates no player.
        AudioManager audioService = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        View patchReturn = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment");
        return patchReturn;
    }

    public static ScanQRAndJumpFragment newInstance() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7963, new Class[0], ScanQRAndJumpFragment.class);
        if (patchResult.isSupported) {
            return (ScanQRAndJumpFragment) patchResult.result;
        }
        return new ScanQRAndJumpFragment();
    }

    /**
     * Searches the inflated mView rather than getView(), so it already works inside onCreateView,
     * before the fragment's view is returned.
     */
    private View findViewById(int id) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 7964, new Class[]{Integer.TYPE}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        return mView.findViewById(id);
    }

    /**
     * 关闭摄像头
     */
    public void stopCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The decode handler is quit and dropped first, so the next initCamera builds a fresh one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        cameraManager.closeDriver();
        // The flash icon, the torch and flashOn are reset together, so the next tap on the flash
        // button turns the flash on.
        flashButton.setImageResource(R.drawable.ic_scan_flash_off);
        cameraManager.closeFlashLight();
        flashOn = false;
    }

    /**
     * Opens the camera on the given surface with the flash off, creates the decode handler if none
     * exists, binds the activity and keeps the screen on. An IOException from openDriver returns
     * quietly with no handler. Any RuntimeException is treated as a denied camera permission and
     * handed to PermissionHelper.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 7966, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            cameraManager.closeFlashLight();
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            PermissionHelper.handlePermissionDenied(getActivity(), Manifest.permission.CAMERA);
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
        }
        cameraManager.bindActivity(getActivity());
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 7967, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The hasSurface guard opens the camera only once per surface; surfaceDestroyed clears it
        // again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
        // Covers a picture picked while there was no handler: onActivityResult only stored the
        // path, so it is decoded here once initCamera has created the handler.
        if (!TextUtils.isEmpty(pickedImagePath) && captureHandler != null) {
            setOnBusy(true, false);
            Message message = captureHandler.obtainMessage(R.id.decode_local_image, pickedImagePath);
            message.sendToTarget();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 7968, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Losing the surface always releases the camera, so the next surfaceCreated must open it
        // again.
        hasSurface = false;
        stopCamera();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Rect getFramingRect(Point screenResolution) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{screenResolution}, this, changeQuickRedirect, false, 7969, new Class[]{Point.class}, Rect.class);
        if (patchResult.isSupported) {
            return (Rect) patchResult.result;
        }
        // Square frame: 5/8 of the screen's short side (the usual scanner size) plus 40dp.
        int width = Math.min(screenResolution.x, screenResolution.y) * 5 / 8 + DimenUtils.dip2px(40.0F);
        // Example on a 1080x1920 screen where 40dp is 120px: 1080*5/8 = 675, plus 120 gives 795
        // for both sides. Then left = (1080-795)/2 = 142 and top = (1920-795)/2 = 562 with integer
        // division, which gives Rect(142, 562, 937, 1357).
        int height = width;
        int leftOffset = (screenResolution.x - width) / 2;
        int topOffset = (screenResolution.y - height) / 2;
        return new Rect(leftOffset, topOffset, leftOffset + width,
                topOffset + height);
    }

    @Override
    public Handler getHandler() {
        // Null until initCamera succeeds and again after stopCamera, so callers must handle a null
        // handler.
        return captureHandler;
    }

    @Override
    public void drawViewfinder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewfinderView.drawViewfinder();
    }

    @Override
    public void handleDecode(Result rawResult) {
        if (PatchProxy.proxy(new Object[]{rawResult}, this, changeQuickRedirect, false, 7971, new Class[]{Result.class}, Void.TYPE).isSupported) {
            return;
        }
        playBeepAndVibrate();
        handleResult(rawResult);
    }

    /**
     * Navigates to any non-empty text through the router, whatever its scheme, and stores the
     * result in lastResult for onDestroy. Empty text restarts preview and decoding instead.
     */
    private void handleResult(Result rawResult) {
        if (PatchProxy.proxy(new Object[]{rawResult}, this, changeQuickRedirect, false, 7972, new Class[]{Result.class}, Void.TYPE).isSupported) {
            return;
        }
        String text = rawResult.getText();
        lastResult = rawResult;
        if (!StringUtils.isNullOrEmpty(text)) {
            RouterBuilder.fromUrl(rawResult.getText()).navigate(this);
            // Only texts starting with http or marketapp are added to the space-joined history
            // preference, newest first, and duplicates are kept. For example, with "a b" stored, a
            // new text t is saved as "t a b".
            if (text.startsWith("http") || text.startsWith("marketapp")) {
                String str = AppUtils.preferenceUtil().getString("RouterTestFragmentHistory", "");
                List<String> strings = AppUtils.stringUtil().split(str, " ");
                if (strings == null) {
                    strings = new ArrayList<>();
                }
                strings.add(0, text);
                // Caps the history at 100 entries: adding a 101st entry drops the oldest one,
                // which sits at the end.
                if (strings.size() > 100) {
                    strings = strings.subList(0, 100);
                }
                AppUtils.preferenceUtil().setString("RouterTestFragmentHistory", AppUtils.stringUtil().join(strings, " "));
            }
        } else {
            // captureHandler is null here when the camera never opened or has been stopped.
            if (captureHandler != null) {
                captureHandler.restartPreviewAndDecode();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 7973, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 7974, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code that the pick-picture click sends with the picker route. Only an
        // OK result with a "dataList" extra is used, and only its first path, since the picker is
        // limited to one picture.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("dataList")) {
            Bundle b = data.getExtras();
            ArrayList<String> imageList = b.getStringArrayList("dataList");
            if (!ListUtils.isEmpty(imageList)) {
                pickedImagePath = imageList.get(0);
                imagePicked = true;
                // With no handler yet, the path is only stored and surfaceCreated sends it after
                // the camera opens. onDecodeImage later calls setOnBusy(false) to end the busy
                // state started here.
                if (!TextUtils.isEmpty(pickedImagePath) && captureHandler != null) {
                    setOnBusy(true, false);
                    Message message = captureHandler.obtainMessage(R.id.decode_local_image, pickedImagePath);
                    message.sendToTarget();
                }
            }
        }
    }

    @Override
    public boolean isContinue() {
        return !imagePicked;
    }

    /**
     * Forwards only to a BaseActivity host. Otherwise it does nothing, which includes every call
     * after onDestroy has set mActivity to null.
     */
    public final void setOnBusy(boolean toScan, boolean updateCrop) {
        if (PatchProxy.proxy(new Object[]{new Byte(toScan ? (byte) 1 : (byte) 0), new Byte(updateCrop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7975, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusy(toScan, updateCrop);
        }
    }

    public final void setOnBusy(boolean toScan) {
        if (PatchProxy.proxy(new Object[]{new Byte(toScan ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7976, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setOnBusy(toScan);
        }
    }

    @Override
    public void onDecodeImage(Result result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7977, new Class[]{Result.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (result == null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                callback(null);
            } else {
                // The dialog cannot be cancelled, and its callback overrides nothing.
                DialogManager.getInstance().setDialogType("scanQRDialogUnrecognize").setConfig(new DialogConfig().setCancelable(false).setPosition(0)).setCallback(new DialogCallback() {
                }).show(activity.getSupportFragmentManager());
            }
        } else {
            handleResult(result);
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 初始化扫码成功提示音
     */
    private void initBeepSound() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built only once and only when playBeep is set. The volume keys are switched to the music
        // stream that the beep plays on.
        if (playBeep && beepPlayer == null) {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Plays at 10% of the stream volume on each channel.
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // An IOException leaves beepPlayer null, so playBeepAndVibrate plays no sound but
                // still vibrates.
                beepPlayer = null;
            }
        }
    }

    private void playBeepAndVibrate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        // Vibrates for 200 ms whenever vibrate is set, and onCreateView always sets it to true.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7980, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()) {
                case R.id.scan_qr_back:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                case R.id.scan_qr_pick_picture:
                    // Opens the picture picker for a single picture. The request code 111 is the
                    // one onActivityResult checks for.
                    RouterBuilder.create().setTradeLine("core")
                            .setPageType("selectPic")
                            .setAction("jump")
                            .putInt("SIZE", 1)
                            .putString("key_max_pic_tip", "只能选择1张图片哦")
                            .putBoolean("key_can_click_btn_when_no_pic", false)
                            .putBoolean("SHOW_TIP_WIN", false)
                            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
                            .putBoolean("key_perform_take_picture", false)
                            .putString("fromSource","")
                            .setRequestCode(111)
                            .navigate(this);
                    break;
                case R.id.scan_qr_flash:
                    // Toggles the torch while keeping the icon and flashOn in step; stopCamera
                    // forces both back to off.
                    if (!flashOn) {
                        flashButton.setImageResource(R.drawable.ic_scan_flash_on);
                        cameraManager.openFlashLight();
                        flashOn = true;
                    } else {
                        flashButton.setImageResource(R.drawable.ic_scan_flash_off);
                        cameraManager.closeFlashLight();
                        flashOn = false;
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        mActivity = null;
        if (null != beepPlayer) {
            // The completion listener is detached before release, and the field is nulled so
            // nothing uses the released player.
            beepPlayer.setOnCompletionListener(null);
            beepPlayer.release();
            beepPlayer = null;
        }
        // The Handler uses the calling thread's looper, so the report runs after onDestroy
        // returns. It posts a ScanQrCodeEvent with the last decoded text (no URL when nothing was
        // decoded). It also sends a main/QRScan/result request whose result parameter is that text
        // or an empty string.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7990, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ScanQrCodeEvent event = new ScanQrCodeEvent();
                if (lastResult != null) {
                    event.setUrl(lastResult.getText());
                }
                EventBus.post(event);
                ApiClient.getInstance().newRequest().setModule("main").setPage("QRScan").setAction("result").build()
                        .addParam("result", lastResult != null ? lastResult.getText() : "")
                        .send(null);
            }
        });
    }

    /**
     * 启动扫描页面
     *
     * @param context 上下文
     */
    public static void startScanActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 7982, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context is ignored. Starting an activity from a context that is not an Activity
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ScanQRAndJumpActivity.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 7983, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears imagePicked so that isContinue returns true again, then asks the handler, if any,
        // to restart the preview.
        imagePicked = false;
        if (captureHandler != null) {
            captureHandler.obtainMessage(R.id.restart_preview).sendToTarget();
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int viewResId) {

    }

    /**
     * 音乐播放完自动重置播放位置
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 7989, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
                return;
            }
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * The last result passed to handleResult, from either the camera or a picture; the runnable
     * posted in onDestroy reads it.
     */
    private Result lastResult;

    /**
     * The lifecycle overrides below only wrap the super call with NBS tracing hooks, with each
     * begin call placed before super and each end call after it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7988, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7986, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
