/*
 * Runs the voice-call screen: it shows the peer's or company's name and avatar over a blurred copy
 * of that avatar, and switches its buttons between dialing, connecting and connected layouts.
 * onCreate registers the fragment with VoiceCallManager. initData then does one of three things:
 * starts an outgoing call with a looping ringback and a server request, accepts an incoming call,
 * or restores the layout when the page reopens after being minimized. The call-ending callbacks go
 * through finishPage, which plays an end tone, reports a reason code, releases the proximity
 * sensor and wake lock, and closes the activity. Pausing or zooming out hands the call to
 * FloatCallManager's floating window.
 */
package com.ralsavex.module.im.rtc.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.module.im.rtc.IPageCallback;
import com.ralsavex.module.im.rtc.ITimeListener;
import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.module.zzrtc.callback.IStatusCallback;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import rtc.call.RtcCallManager;
import app.activity.tracker.DrawableRes2;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.im.timer.CallStartChecker;
import app.im.timer.VoiceCallManager;
import im.floatcall.FloatCallManager;
import app.im.timer.notification.CallNotificationHelper;
import app.base.im.voice.timer.notification.EndToneOnCompletionListener;
import app.base.im.voice.timer.notification.EndToneOnPreparedListener;
import app.base.im.voice.timer.request.CallRequest;
import app.http.HttpRequestBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.io.IOException;

/**
 * 拨打电话页面
 * <p>
 * 展示用户头像 昵称
 * <p>
 * 添加静音 挂断 免提按钮
 * <p>
 * 添加通话时间
 */
@RouteParam
@NBSInstrumented
public class CallingFragment extends BaseFragment implements View.OnClickListener, IStatusCallback, ITimeListener, IPageCallback {

    /**
     * Route parameters filled from the navigation request; infoId and businessCode go into every
     * analytics event, and infoId is also sent as the "infoid" request parameter.
     */
    @RouteParam(name = "infoId")
    private String infoId;
    @RouteParam(name = "businessCode")
    private String businessCode;
    @RouteParam(name = "userName")
    private String userName;
    @RouteParam(name = "userIcon")
    private String userIcon;
    /**
     * Read only in onCreate, where a non-empty value marks this side as the callee.
     */
    @RouteParam(name = "roomId")
    private String roomId;
    @RouteParam(name = "targetUid")
    private String targetUid;
    /**
     * Copied into VoiceCallManager.roomId both when the page is minimized (directFinish) and when
     * it is rebuilt after minimizing.
     */
    @RouteParam(name = "requestRoomId")
    private String requestRoomId;

    /**
     * 是否是主叫
     */
    public boolean isCaller = true;
    /**
     * Read only by finishPage: true plays the end tone on the ring stream, false on the voice-call
     * stream.
     */
    public boolean handsUp = false;
    /**
     * Set by the first finishPage call so later calls return at once; while true, onPause no
     * longer starts the floating window.
     */
    public boolean finishPage = false;

    /**
     * Request code checked in onActivityResult when returning from the overlay-permission settings
     * screen.
     */
    private static final int REQUEST_GET_FLOAT_WINDOW_PERMISSION = 1;

    @RouteParam(name = "selfUserName")
    private String selfUserName;
    @RouteParam(name = "selfPortrait")
    private String selfPortrait;

    /**
     * Goods fields are copied into a GoodsInfo and handed to CallStartChecker when an outgoing
     * call starts.
     */
    @RouteParam(name = "infoIcon")
    private String goodsIcon;
    @RouteParam(name = "infoDesc")
    private String goodsDesc;
    @RouteParam(name = "infoPrice")
    private String goodsPrice;
    /**
     * Kept as a string; it is logged with the page-show event and stored on VoiceCallManager.
     */
    @RouteParam(name = "isSeller")
    private String isSeller;
    /**
     * When both companyName and companyIcon are non-empty, they replace the user name and icon on
     * screen, and the call request carries type "company".
     */
    @RouteParam(name = "companyName")
    private String companyName;
    @RouteParam(name = "companyIcon")
    private String companyIcon;
    /**
     * Becomes true in onCallSuccess; onClick uses it to decide whether the cancel button hangs up
     * (reason 106) or cancels (reason 105).
     */
    private boolean isCalling = false;

    private ImageView mCancelView;
    private TextView mCancelTextView;
    private ImageView mHandsFreeView;
    private View mHandsFreeText;
    private ImageView mMuteView;
    private View mMuteText;
    private View mZoomOutView;
    private SimpleDraweeView mUserIconView;
    private TextView mUserNameView;
    private TextView mStatusView;

    /**
     * Plays the looping ringback while dialing; created in initData, stopped on connect or finish,
     * and released in onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Saved after initData so that permissionCheck can run initData again on the same view tree.
     */
    public View rootView;

    /**
     * Decides caller or callee before onCreateView runs, because initData branches on isCaller.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(roomId, true)) {
            isCaller = false;
        }
        // Registration is removed in onDestroy, unless the manager reports that it has already
        // been released.
        VoiceCallManager.getInstance().addCallbacks(this, this);
        CallNotificationHelper.setWakeLock(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData writes text, icons and visibility
        // into the views it finds.
        View root = inflater.inflate(LayoutRes2.fragment_call, container, false);
        initView(root);
        initData(root);
        rootView = root;
        return root;
    }

    private void initView(View root) {
        mZoomOutView = root.findViewById(ViewIds.zoom_out);
        mUserIconView = root.findViewById(ViewIds.user_icon);
        mUserNameView = root.findViewById(ViewIds.user_name);
        mStatusView = root.findViewById(ViewIds.status_text);
        mMuteView = root.findViewById(ViewIds.mute_button);
        mMuteText = root.findViewById(ViewIds.mute_text);
        mCancelView = root.findViewById(ViewIds.cancel_button);
        mCancelTextView = root.findViewById(ViewIds.cancel_text);
        mHandsFreeView = root.findViewById(ViewIds.hands_free_button);
        mHandsFreeText = root.findViewById(ViewIds.hands_free_text);
        mZoomOutView.setOnClickListener(this);
        mMuteView.setOnClickListener(this);
        mCancelView.setOnClickListener(this);
        mHandsFreeView.setOnClickListener(this);
    }

    /**
     * A company name and icon override the user ones for display; a new call is started or
     * accepted only when VoiceCallManager.reported is false.
     */
    private void initData(View root) {
        String showName = userName;
        String showIcon = userIcon;
        RtcCompanyInfo companyInfo = null;
        if (!UtilRegistry.getStringUtil().isEmpty(companyName, false) && !UtilRegistry.getStringUtil().isEmpty(companyIcon, false)) {
            companyInfo = new RtcCompanyInfo();
            companyInfo.setCompanyName(companyName);
            companyInfo.setCompanyIcon(companyIcon);
            showName = companyName;
            showIcon = companyIcon;
        }
        mUserNameView.setText(showName);
        // With an empty icon, neither the avatar nor the blurred background is loaded, and both
        // keep their layout defaults.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(showIcon, true)) {
            // The same sized URL feeds both the avatar and the blurred background.
            String iconUrl = UIImageUtils.getImageUrl(showIcon, UIImageUtils.computeTargetSize(100, 100));
            UIImageUtils.loadImageNoAutoPlay(mUserIconView, iconUrl);

            SimpleDraweeView mBlurIconView = root.findViewById(ViewIds.blur_bg);
            // 模糊背景
            try {
                // Fresco's box blur runs 3 iterations at radius 10; any failure is only printed
                // and leaves the background unset.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconUrl))
                        .setPostprocessor(new IterativeBoxBlurPostProcessor(3, 10)).build();
                mBlurIconView.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(mBlurIconView.getController()).setImageRequest(request).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A player kept from earlier is reused, so a second initData call does not create another
        // one.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // reported is true only after directFinish minimized the page, so false means a fresh call
        // and true means the call is still live in the floating window.
        if (!VoiceCallManager.getInstance().reported) {
            VoiceCallManager.getInstance().startCall(isCaller, businessCode);
            if (isCaller) {
                onCallStart();
                NetworkLogUtil.logEventWithState("pageVoiceCalling", "callPageShow", "isSeller", isSeller, "infoId", infoId,
                        "businessCode", businessCode);
                GoodsInfo info = new GoodsInfo();
                info.setInfoId(infoId);
                info.setPic(goodsIcon);
                info.setTitle(goodsDesc);
                info.setPrice(goodsPrice);
                VoiceCallManager manager = VoiceCallManager.getInstance();
                manager.infoId = infoId;
                manager.isSeller = isSeller;
                // elapsedRealtime is monotonic, so the stored start time does not shift if the
                // wall clock is changed during the call.
                manager.callStartTime = SystemClock.elapsedRealtime();
                manager.peerId = targetUid;
                // Each parameter is added only when the request has an entity; without one, the
                // request is still sent, just with no parameters.
                CallRequest request = HttpRequestBuilder.getInstance().create(CallRequest.class);
                if (request.entity != null) {
                    request.entity.addParam("infoid", infoId);
                }
                if (request.entity != null) {
                    request.entity.addParam("touid", targetUid);
                }
                // type is sent only for company calls; otherwise the parameter is left out rather
                // than sent empty.
                String type = companyInfo == null ? null : "company";
                if (request.entity != null && type != null) {
                    request.entity.addParam("type", type);
                }
                // The response goes to CallStartChecker, which receives the peer id, own name and
                // portrait, goods and company info.
                request.send(manager.noopCallback,
                        new CallStartChecker(manager, targetUid, selfUserName, selfPortrait, info, companyInfo));
            } else {
                // The callee shows the connecting layout first and then accepts; the connected
                // layout follows only when onCallConnected arrives.
                onReceiveStart();
                RtcCallManager.getInstance().accept();
            }
        } else {
            // 已经上报过 需要更新此时的变量
            VoiceCallManager manager = VoiceCallManager.getInstance();
            // Clearing reported means that if this page is later destroyed without being minimized
            // again, onDestroy ends the call with reason 501.
            manager.reported = false;
            manager.peerId = targetUid;
            manager.roomId = requestRoomId;
            onResumeCallingPage();
        }
    }

    /**
     * Setting reported to true stops onDestroy from ending the call when this activity finishes.
     * The floating window is then started with the activity's launching intent.
     */
    private void directFinish() {
        if (getActivity() != null) {
            // 跳转到小窗界面
            VoiceCallManager manager = VoiceCallManager.getInstance();
            manager.reported = true;
            manager.peerId = targetUid;
            manager.roomId = requestRoomId;
            getActivity().finish();
            getActivity().overridePendingTransition(-1, -1);
            FloatCallManager.getInstance().start(UtilRegistry.getAppUtil().getApplicationContext(), "1", userName, getActivity().getIntent());
        }
    }

    /**
     * Disables all four buttons at once, so no click can arrive while the page is closing.
     */
    private void setUnEnabled(String toastText) {
        mZoomOutView.setEnabled(false);
        mMuteView.setEnabled(false);
        mCancelView.setEnabled(false);
        mHandsFreeView.setEnabled(false);
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(toastText, true)) {
            // If the fragment is not attached at this point, neither the toast nor the delayed
            // finish happens.
            if (isAdded()) {
                Toaster.makeWithStyle(toastText, ToastStyle.NORMAL).isShowing();
                // Posting on a view delays the finish by 3000 ms so the toast stays readable; the
                // activity is checked again because it may be gone by then.
                mUserNameView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 3000);
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Dialing layout: the mute controls are hidden and the ringback plays looped at 0.3 volume on
     * the voice-call stream.
     */
    private void onCallStart() {
        mZoomOutView.setVisibility(View.VISIBLE);
        mStatusView.setText("正在等待对方接听...");
        mMuteView.setVisibility(View.GONE);
        mMuteText.setVisibility(View.GONE);
        mCancelTextView.setText("取消");
        mHandsFreeView.setVisibility(View.GONE);
        mHandsFreeText.setVisibility(View.VISIBLE);
        AssetFileDescriptor afd = null;
        try {
            // Closing the descriptor in finally is allowed, because MediaPlayer no longer needs it
            // once setDataSource returns.
            afd = getResources().openRawResourceFd(DrawableRes2.wrtc_call_incoming);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setVolume(0.3f, 0.3f);
            // Playback starts only after the asynchronous prepare finishes and only if the
            // fragment is still attached; the audio-focus result is not checked.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (isAdded() && getContext() != null) {
                        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        if (am != null) {
                            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                            mMediaPlayer.start();
                        }
                    }
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The sensor manager is fetched and the proximity listener registered only on the first
     * connect, because a null mSensorManager is the "not yet registered" marker.
     */
    private void onCallSuccess() {
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE); // 获取传感器管理者
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);// 距离传感器
                mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);//注册监听器
            }
        }
        if (mMediaPlayer != null) {
            try {
                // stop can throw when the player is in a state that does not allow it, such as
                // never prepared, so every Throwable is swallowed.
                mMediaPlayer.stop();
            } catch (Throwable ignored) {
            }
        }
        isCalling = true;
        mZoomOutView.setVisibility(View.VISIBLE);
        mMuteView.setVisibility(View.VISIBLE);
        mMuteText.setVisibility(View.VISIBLE);
        mCancelTextView.setText("挂断");
        mHandsFreeView.setVisibility(View.VISIBLE);
        mHandsFreeText.setVisibility(View.VISIBLE);
    }

    /**
     * Callee layout while the answer is set up: the same button set as dialing, but no ringback
     * and no zoom-out visibility change.
     */
    private void onReceiveStart() {
        mStatusView.setText("连接中...");
        mMuteView.setVisibility(View.GONE);
        mMuteText.setVisibility(View.GONE);
        mCancelTextView.setText("取消");
        mHandsFreeView.setVisibility(View.GONE);
        mHandsFreeText.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the right layout after returning from the floating window: connected if the manager
     * says so, otherwise dialing or connecting depending on the side.
     */
    private void onResumeCallingPage() {
        if (VoiceCallManager.getInstance().isConnected) {
            onCallSuccess();
        } else {
            if (isCaller) {
                onCallStart();
            } else {
                onReceiveStart();
            }
        }
    }

    /**
     * Formats elapsed milliseconds as zero-padded mm:ss. For example, 125300 ms gives 125 s, which
     * is "2" and "5", shown as "02:05". There is no hours field, so 6000 s shows as "100:00".
     */
    @Override
    public void onTimeChanged(long millTime) {
        long second = millTime / 1000;
        String remain1 = String.valueOf(second / 60);
        String remain2 = String.valueOf(second % 60);
        if (remain2.length() == 1) {
            remain2 = "0" + remain2;
        }
        if (remain1.length() == 1) {
            remain1 = "0" + remain1;
        }
        String message = remain1 + ":" + remain2;
        mStatusView.setText(message);
    }

    @Override
    public void onClick(View v) {
        if (v == mMuteView) {
            // The button's selected state mirrors whatever onToggleMicMute returns; the event logs
            // it as type 1 with status "1" or "0".
            mMuteView.setSelected(RtcCallManager.getInstance().onToggleMicMute());
            NetworkLogUtil.logEventWithState("pageVoiceCalling", "callSettingClick", "type", "1", "status", mMuteView.isSelected() ? "1" : "0",
                    "infoId", infoId, "businessCode", businessCode);
        } else if (v == mCancelView) {
            // If hanging up or cancelling throws, the page still closes, and it reports reason
            // 105.
            try {
                if (isCalling) {
                    RtcCallManager.getInstance().hangup();
                    finishPage(106, "通话结束");
                } else {
                    RtcCallManager.getInstance().cancel();
                    finishPage(105, "已取消通话");
                }
            } catch (Throwable throwable) {
                // 挂断或取消失败时也关闭页面
                finishPage(105, "已取消通话");
            }
        } else if (v == mHandsFreeView) {
            // The button state is not changed here; onAudioModeStatus updates it when the call
            // layer reports the new mode.
            RtcCallManager.getInstance().onToggleMicMode();
        } else if (v == mZoomOutView) {
            // 判断当前是否已经获取到悬浮窗权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 当前系统小于6.0 不需要获取权限
                NetworkLogUtil.logEventWithState("pageVoiceCalling", "callZoomClick", "status", "1", "businessCode", businessCode);
                directFinish();
            } else {
                // From API 23 on, drawing over other apps needs the overlay permission, so without
                // it a dialog is shown instead of minimizing.
                if (Settings.canDrawOverlays(getActivity())) {
                    NetworkLogUtil.logEventWithState("pageVoiceCalling", "callZoomClick", "status", "1", "businessCode", businessCode);
                    directFinish();
                } else {
                    NetworkLogUtil.logEventWithState("pageVoiceCalling", "callZoomClick", "status", "0", "businessCode", businessCode);
                    DialogLauncher dialogLauncher = DialogLauncher.create();
                    dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder argsBuilder = new ArgsBuilder<>();
                    argsBuilder.title = UtilRegistry.getAppUtil().getStringById(StringRes2.voice_float_window_title);
                    argsBuilder.message = UtilRegistry.getAppUtil().getStringById(StringRes2.voice_float_window_tip);
                    argsBuilder.items = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.cancel),
                            UtilRegistry.getAppUtil().getStringById(StringRes2.open)};
                    dialogLauncher.params = argsBuilder;
                    DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.canceledOnTouch = false;
                    dialogConfig.showMask = false;
                    dialogConfig.type = 0;
                    dialogLauncher.config = dialogConfig;
                    dialogLauncher.callback = new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            // Only result code 1002 opens settings, and only while the fragment is
                            // attached; any other result does nothing.
                            if (result.code == 1002 && getActivity() != null && isAdded()) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getActivity().getPackageName()));
                                    startActivityForResult(intent, REQUEST_GET_FLOAT_WINDOW_PERMISSION);
                                } catch (Exception ignored) {
                                    // Falls back to the app-details settings screen when the
                                    // overlay settings activity cannot be started; if that also
                                    // fails, the exception is only reported.
                                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    localIntent.setData(Uri.parse(new StringBuilder("package:").append(getActivity().getPackageName()).toString()));
                                    try {
                                        getActivity().startActivity(localIntent);
                                    } catch (Exception e) {
                                        UtilRegistry.getAndroidUtil().postCatchException("ZZPermissionChecker", e);
                                    }
                                }
                            }
                        }
                    };
                    dialogLauncher.show(getFragmentManager());
                }
            }
        }
    }

    /**
     * After the settings screen returns, the page is minimized only if the permission is now
     * granted; otherwise the call stays on this page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_FLOAT_WINDOW_PERMISSION) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                directFinish();
            } else {
                if (Settings.canDrawOverlays(getActivity())) {
                    directFinish();
                }
            }
        }
    }

    /**
     * Set on the first connect and cleared to null in finishPage and onDestroy, which makes the
     * cleanup run only once.
     */
    private SensorManager mSensorManager = null;
    private Sensor mSensor = null;
    /**
     * Created lazily on the first "near" reading and reused for every later one.
     */
    private PowerManager.WakeLock mProximityWakeLock = null;

    /**
     * The isHeld check keeps release from being called on a lock that is not held.
     */
    private void releaseProximityWakeLock() {
        if (mProximityWakeLock != null && mProximityWakeLock.isHeld()) {
            mProximityWakeLock.release();
        }
    }

    /**
     * A reading of exactly 0.0 counts as near and turns the screen off through the proximity wake
     * lock; any other reading releases the lock and restores the normal wake lock.
     */
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                float values = event.values[0];
                if (values == 0.0) {// 贴近手机
                    Context context = getContext();
                    if (context != null) {
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        // Nothing happens on devices without PROXIMITY_SCREEN_OFF_WAKE_LOCK. The
                        // lock is acquired without a timeout and is released only by a far
                        // reading, finishPage or onDestroy.
                        if (powerManager != null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                            if (mProximityWakeLock == null) {
                                mProximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "wakeLock");
                            }
                            PowerManager.WakeLock wl = mProximityWakeLock;
                            if (!wl.isHeld()) {
                                wl.acquire();
                            }
                        }
                    }
                } else {// 远离
                    releaseProximityWakeLock();
                    CallNotificationHelper.setWakeLock(getContext());
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Coming back to the foreground removes the floating window and re-registers the listener that
     * onStop removed, but only once a connect has set the sensor.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FloatCallManager.getInstance().stop(getActivity(), true);
        }
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);//注册监听器
        }
    }

    /**
     * Any pause while the call is still active moves it into the floating window; after finishPage
     * has run, nothing is started.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!finishPage) {
            if (getActivity() != null) {
                FloatCallManager.getInstance().start(UtilRegistry.getAppUtil().getApplicationContext(), "1", userName, getActivity().getIntent());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(mSensorEventListener, mSensor);//注销监听器
        }
    }

    /**
     * If the manager is still alive and the page was not minimized, destroying the page ends the
     * call with reason 501. The ringback player, sensor and wake lock are then released.
     */
    @Override
    public void onDestroy() {
        if (!VoiceCallManager.isReleased()) {
            VoiceCallManager.getInstance().removeCallbacks(this, this);
            if (!VoiceCallManager.getInstance().reported) {
                VoiceCallManager.getInstance().finishCall(501);
            }
        }
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (Throwable ignored) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(mSensorEventListener, mSensor);//注销监听器
            mSensorManager = null;
            mSensor = null;
        }
        releaseProximityWakeLock();
        super.onDestroy();
    }

    @Override
    public void onNetWorkLow() {
        ZLog.traceMessage("onNetWorkLow");
    }

    @Override
    public void onNetWorkNormal() {
        ZLog.traceMessage("onNetWorkNormal");
    }

    /**
     * Status 1 selects the hands-free button and logs it. Status 2 deselects it and logs it, but
     * only if this is not the first status callback. Status 3 deselects it without logging.
     */
    @Override
    public void onAudioModeStatus(int status) {
        ZLog.traceMessage("onAudioModeStatus");
        if (status == 1) {
            mHandsFreeView.setSelected(true);
            NetworkLogUtil.logEventWithState("pageVoiceCalling", "callSettingClick", "type", "2", "status", "1", "infoId", infoId,
                    "businessCode", businessCode);
        } else if (status == 2) {
            mHandsFreeView.setSelected(false);
            if (!isFirst) {
                NetworkLogUtil.logEventWithState("pageVoiceCalling", "callSettingClick", "type", "2", "status", "0", "infoId",
                        infoId, "businessCode", businessCode);
            }
        } else if (status == 3) {
            mHandsFreeView.setSelected(false);
        }
        isFirst = false;
    }

    /**
     * Cleared after the first onAudioModeStatus of any status, so only an initial status 2 is left
     * unlogged.
     */
    private boolean isFirst = true;

    @Override
    public void onCallConnected() {
        ZLog.traceMessage("onCallConnected");
        onCallSuccess();
    }

    /**
     * The error info string becomes the toast text, and the reason code is 300.
     */
    @Override
    public void onError(int er, String info) {
        ZLog.traceMessage("onError");
        finishPage(300, info);
    }

    /**
     * Each call-ending callback passes a fixed reason code to finishPage; only the toast text
     * depends on which side this page is.
     */
    @Override
    public void onCallerHangup() {
        ZLog.traceMessage("onCallerHangup");
        if (isCaller) {
            finishPage(106, "通话结束");
        } else {
            finishPage(106, "对方挂断，通话结束");
        }

    }

    @Override
    public void onCalleeHangup() {
        ZLog.traceMessage("onCalleeHangup");
        if (isCaller) {
            finishPage(204, "对方挂断，通话结束");
        } else {
            finishPage(204, "通话结束");
        }
    }

    @Override
    public void onCalleeRefuse() {
        ZLog.traceMessage("onCalleeRefuse");
        if (isCaller) {
            finishPage(203, "对方已拒绝");
        } else {
            finishPage(203, "已拒绝通话");
        }

    }

    @Override
    public void onCallerCancel() {
        ZLog.traceMessage("onCallerCancel");
        if (isCaller) {
            finishPage(105, "已取消通话");
        } else {
            finishPage(105, "对方已取消通话");
        }

    }

    @Override
    public void onCalleeBusy() {
        ZLog.traceMessage("onCalleeBusy");
        if (isCaller) {
            finishPage(206, "对方正在通话中");
        } else {
            finishPage(206, "对方已取消");
        }

    }

    @Override
    public void onCallNoAnswer() {
        ZLog.traceMessage("onCallNoAnswer");
        if (isCaller) {
            finishPage(108, "对方无应答");
        } else {
            finishPage(108, "对方已取消");
        }

    }

    /**
     * Accepting alone does not change the UI; the connected layout waits for onCallConnected.
     */
    @Override
    public void onCalleeAccept() {
        ZLog.traceMessage("onCalleeAccept");
    }

    @Override
    public void onCalleeJoinRoom() {
        ZLog.traceMessage("onCalleeJoinRoom");
        ZLog.traceMessage("被叫加入房间");
    }

    @Override
    public void onKeepAlive() {
        ZLog.traceMessage("onKeepAlive");
    }

    @Override
    public void onCalleeVideoAccept() {
        ZLog.traceMessage("onCalleeVideoAccept");

    }

    @Override
    public void onCalleeAudioAccept() {
        ZLog.traceMessage("onCalleeAudioAccept");
    }

    @Override
    public void onReceiveCallFailed() {
    }

    @Override
    public void onReceiveCallSuccess() {
    }

    /**
     * Requests RECORD_AUDIO as required and runs initData again on grant. It needs rootView to be
     * set by onCreateView first; cancelling does nothing.
     */
    private void permissionCheck() {
        ZZFunctionPermissionChecker.getInstance().checkPermissions(getActivity(), new PermissionValue[]{
                new PermissionValue(Manifest.permission.RECORD_AUDIO, true),
        }, new ZZFunctionPermissionChecker.ICheckListener() {
            @Override
            public void onGrant() {
                initData(rootView);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Runs at most once, guarded by the finishPage flag, and can be called off the main thread;
     * only the final UI step is moved onto it.
     */
    @Override
    public void finishPage(int whyReason, String info) {
        if (finishPage) {
            return;
        }
        finishPage = true;
        // The floating window is stopped first so it cannot outlive the finished call.
        FloatCallManager.getInstance().stop(UtilRegistry.getAppUtil().getApplicationContext(), true);
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (Throwable ignored) {
            }
        }
        // 播放通话结束提示音
        Context context = getContext();
        if (context != null) {
            // A separate player is used so the stopped ringback is not reused; its prepare and
            // completion are handled by the EndTone listeners.
            MediaPlayer player = new MediaPlayer();
            AssetFileDescriptor afd = null;
            try {
                afd = context.getResources().openRawResourceFd(DrawableRes2.playend);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                if (handsUp) {
                    player.setAudioStreamType(AudioManager.STREAM_RING);
                } else {
                    player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                }
                player.setLooping(false);
                player.setVolume(0.3f, 0.3f);
                player.setOnPreparedListener(new EndToneOnPreparedListener(context, player));
                player.setOnCompletionListener(new EndToneOnCompletionListener());
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (afd != null) {
                    try {
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The reason is reported before finishCall, and finishCall is skipped when the manager has
        // already been released.
        VoiceCallManager.getInstance().reportCallStatus(whyReason);
        if (!VoiceCallManager.isReleased()) {
            VoiceCallManager.getInstance().finishCall(whyReason);
        }
        releaseProximityWakeLock();
        // Nulling the sensor fields keeps onResume, onStop and onDestroy from registering or
        // unregistering again.
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(mSensorEventListener, mSensor);//注销监听器
            mSensorManager = null;
            mSensor = null;
        }
        // Views may only be changed on the main thread, so a call from another thread posts
        // setUnEnabled through a view instead.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mCancelView.post(new Runnable() {
                @Override
                public void run() {
                    setUnEnabled(info);
                }
            });
        } else {
            setUnEnabled(info);
        }
    }
}
