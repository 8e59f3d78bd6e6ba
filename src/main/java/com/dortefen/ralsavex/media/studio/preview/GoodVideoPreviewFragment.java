/*
 * Shows a preview of a chosen or recorded video, lets the user add a filter, background music,
 * stickers or captions, then encodes a new file and hands it back to the calling activity.
 * onCreate picks or creates the TXVideoEditer held in the shared TCVideoEditerWrapper singleton.
 * onResume loads the video info, either from the wrapper's cache or by a background read, and
 * passes it to dealVideoEditor, which sizes the player view, sets the cut range, binds the preview
 * and starts playback that loops from the start. Panel callbacks change filter, music and volumes
 * directly on that editer, and onPause drops the preview listener that onResume adds. The
 * next-step button starts encoding, and onGenerateComplete returns the updated ImageViewVo as the
 * activity result and finishes.
 */
package com.dortefen.ralsavex.media.studio.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditConstants.TXPreviewParam;
import com.tencent.ugc.TXVideoEditConstants.TXVideoInfo;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.view.MusicSettingPanel;
import com.ralsavex.shortvideo.vo.BGMInfoListVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import i.n0.d.m1.a.picker.style.PickerStyle;
import i.n0.d.m1.a.picker.style.PickerStyleFactory;
import app.util.ImageUtils;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.shortvideo.effect.model.CaptionItemManager;
import app.shortvideo.effect.model.EffectItemManager;
import app.shortvideo.api.BgmListRequest;
import app.shortvideo.util.TextDrawableUtil;
import app.shortvideo.util.VideoFileUtil2;
import app.shortvideo.util.ViewSlideUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.beauty.BeautyParams;
import app.router.RouteHelper;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

@NBSInstrumented
@Route(action = "jump", pageType = "goodVideoPreview", tradeLine = "core")
@RouteParam
public class GoodVideoPreviewFragment extends BaseFragment implements
        View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper,
        MusicSettingPanel.BGMChangeListener,
        GestureDetector.OnGestureListener,
        TXVideoEditer.TXVideoGenerateListener,
        IRouteJumper {

    /**
     * Passed as the redirect to every PatchProxy.proxy guard in this class; no code in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bitrate and resolution are passed unchanged to setVideoBitrate and generateVideo when the
     * next-step button is tapped.
     */
    private final int mBiteRate = 9600;
    private final int mVideoResolution = 3;
    //剪辑后的视频路径
    private String mVideoOutputPath;
    //剪辑时视频路径
    private String mVideoPath;
    /**
     * Source of mVideoPath in onCreate. dealVideoEditor stores the video's width, height and
     * duration in it, setCover may add a thumbnail path, and onGenerateComplete swaps in the
     * output path before returning it. Those methods use it without a null check, so it must be
     * set before video info arrives.
     */
    @RouteParam(name = "imageVo")
    private ImageViewVo mImageViewVo;

    /**
     * All of these views are looked up in initView, so they are null until onCreateView has run.
     */
    private ZZFrameLayout mVideoPlayerLayout;
    private ZZImageView mCloseView;
    private View mBottomLayout;
    private ZZTextView mNextStepBtn;
    private ZZTextView mFilterBtn;
    private ZZTextView mPasterBtn;
    private ZZTextView mMusicBtn;
    private ZZTextView mBubbleBtn;
    // 美颜面板
    private FilterSettingPanel mFilterSettingPanel;
    // 音乐面板
    private MusicSettingPanel mMusicSettingPanel;

    /**
     * Playback state. startPlay sets it to 1 and stopPlay sets it to 4. stopPlay calls the editer
     * only for states 1 to 4, so the initial 0 makes the first stopPlay a no-op.
     */
    private int mCurrentState;
    /**
     * Set once the request 999 result comes back OK. The activity is finishing at that point, so
     * onResume then skips listener registration and playback.
     */
    private boolean isRealDestroy = false;

    /**
     * After onCreate this is the same instance as mEditerWrapper.editer, unless releaseVideoEditer
     * later replaces or releases the wrapper's editer.
     */
    private TXVideoEditer mTXVideoEditer;
    /**
     * End of the play range, in the same unit as TXVideoInfo.duration. It stays 0 until
     * dealVideoEditor runs, so playback started before then uses the range 0 to 0.
     */
    private long mVideoDuration;

    private GestureDetector mGestureDetector;

    // 视频文件来源。videoFromRecord：录制生成,其他情况: 本地视频
    @RouteParam(name = "videoFromSource")
    private String mVideoFromSource;
    // 视频信息是否初始化
    private boolean isInitVideoInfo;
    /**
     * Process-wide singleton that stores the editer, cached video info and cut times shared with
     * other pages.
     */
    private TCVideoEditerWrapper mEditerWrapper;
    private Subscription loadVideoInfoSubscription;

    @RouteParam(name = "aspectRatio")
    private int mAspectRatio;
    /**
     * Chosen from mAspectRatio in onCreateView. initView and requestObtainBGMList read it, so both
     * must run after it is set.
     */
    private PickerStyle mUITheme;

    /**
     * Top margin that dealVideoEditor gives the player only when the video is square.
     */
    private final int mTitleBarHeight = UtilRegistry.getMathUtil().dp2px(44);

    /**
     * 是否显示模板标题栏
     */
    private void showTitleBar(boolean show) {
    }

    /**
     * 预览结束时从头重新播放
     */
    @Override
    public void onPreviewFinishedWrapper() {
        // When PatchProxy reports the call as supported, the body is skipped. Methods that return
        // a value hand back the proxy's result instead. The same guard opens most methods below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("VideoEditorFragment#onPreviewFinishedWrapper--->thread:%s", Thread.currentThread().getName());
        // 重新播放
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    @Override
    public void onPreviewProgressWrapper(int time) {

    }

    /**
     * Kept so onActivityResult can reapply the volumes after returning from another page. Both
     * start at 0.5.
     */
    private float mBGMVolume = 0.5f;
    private float mVideoVolume = 0.5f;

    @Override
    public void onBGMVolumChanged(float volume) {
        if (PatchProxy.proxy(new Object[]{volume}, this, changeQuickRedirect, false, 23472, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer != null) {
            mBGMVolume = volume;
            mTXVideoEditer.setBGMVolume(volume);
        }
    }

    @Override
    public void onMicVolumeChanged(float volume) {
        if (PatchProxy.proxy(new Object[]{volume}, this, changeQuickRedirect, false, 23471, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer != null) {
            mVideoVolume = volume;
            mTXVideoEditer.setVideoVolume(volume);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 23455, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // When request 999 comes back OK, this activity finishes with RESULT_OK and passes back
        // its own launching intent, or an empty one if it has none.
        if (requestCode == 999) {
            if (mActivity != null && resultCode == Activity.RESULT_OK) {
                isRealDestroy = true;
                Intent intent = mActivity.getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                mActivity.setResult(Activity.RESULT_OK, intent);
                finishActivity();
            }
        } else {
            // Any other request code lands here, including the 1002 used by the sticker and
            // caption pages. The stored volumes are reapplied and the preview is bound to the
            // player view again.
            mTXVideoEditer.setBGMVolume(mBGMVolume);
            mTXVideoEditer.setVideoVolume(mVideoVolume);
            initPlayerLayout();
        }
    }

    /**
     * 获取bgm时长
     */
    private long getBgmDuration(String filePath) {
        // Prepares a MediaPlayer synchronously on the calling thread and reads its length in
        // milliseconds. An IOException leaves the result at 0, and the player is released in every
        // case. Only IOException is caught; other exceptions reach the caller.
        long duration = 0;
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 23470, new Class[]{String.class}, Long.TYPE);
        if (patchResult.isSupported) {
            return (Long) patchResult.result;
        }
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        return duration;
    }

    /**
     * 显示音乐设置页
     */
    private void showMusicSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer == null) {
            return;
        }
        // With no music list loaded yet, this starts a request and returns. The success callback
        // only stores the list and does not open the panel, so the user has to tap again to see
        // it.
        if (bgmInfoListVo == null) {
            setOnBusy(true);
            requestObtainBGMList();
        } else {
            showTitleBar(false);
            mMusicSettingPanel.setMusicList(bgmInfoListVo.getMusicList(), bgmInfoListVo.getTextColor());
            showPanelWithAnimation(mMusicSettingPanel);
        }
    }

    /**
     * 隐藏下方单项菜单栏，以动画显示面板
     */
    private void showPanelWithAnimation(View panel) {
        if (PatchProxy.proxy(new Object[]{panel}, this, changeQuickRedirect, false, 23482, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (panel == null) {
            return;
        }
        // INVISIBLE rather than GONE, so the bottom bar keeps its space while the panel slides in.
        mBottomLayout.setVisibility(View.INVISIBLE);
        ViewSlideUtils.slideIn(panel);
    }

    /**
     * Returns true when a settings panel was visible and is now hidden with the bottom bar
     * restored, and false when nothing was open. The music panel is checked second, so if both
     * panels are visible only the music panel is hidden.
     */
    private boolean hideArtEditorLayout() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23475, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        View animateView = null;
        if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
            animateView = mFilterSettingPanel;
        }
        if (mMusicSettingPanel != null && mMusicSettingPanel.getVisibility() == View.VISIBLE) {
            animateView = mMusicSettingPanel;
        }
        if (animateView != null) {
            showTitleBar(true);
            // Cancels any running slide animation on the panel before hiding it.
            Animation va = animateView.getAnimation();
            if (va != null) {
                va.cancel();
            }
            animateView.setVisibility(View.GONE);

            mBottomLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Stops playback and detaches this fragment's listeners, then releases and clears the shared
     * wrapper. Unlike releaseVideoEditer, it does not cancel or release the editer itself.
     */
    public void destroyTxVideoEditer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23466, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlay();
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setThumbnailListener(null);
            mTXVideoEditer.setVideoGenerateListener(null);
        }
        mEditerWrapper.removePreviewListener(this);
        mEditerWrapper.release();
        mEditerWrapper.clear();
    }

    public void dispatchActivityFinishEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Public hook that runs the full teardown, including cancelling and releasing the editer.
        releaseVideoEditer();
    }

    /**
     * Works on the wrapper's current editer, not on mTXVideoEditer. It drops the thumbnail and
     * process listeners, cancels any running work and releases the editer before releasing and
     * clearing the wrapper.
     */
    private void releaseVideoEditer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        TXVideoEditer editer = wrapper.editer;
        if (editer != null) {
            editer.setThumbnailListener(null);
            editer.setVideoProcessListener(null);
            editer.cancel();
            editer.release();
        }
        wrapper.release();
        wrapper.clear();
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23465, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // If a panel was open, back only closes it. Otherwise the editer is torn down and the
        // activity finishes. The close event is logged in both cases.
        if (!hideArtEditorLayout()) {
            destroyTxVideoEditer();
            finishActivity();
        }
        LegoLogger.logEvent("newVideoPreview", "closeClick");
        return super.onBackPressedDispatch();
    }

    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onBeautyParamsChange(BeautyParams params, int key) {
        if (PatchProxy.proxy(new Object[]{params, new Integer(key)}, this, changeQuickRedirect, false, 23462, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Key 5 sets the filter bitmap. Key 6 scales the mix level by a tenth, so a level of 7
        // becomes 0.7. Other keys are ignored.
        switch (key) {
            case 5:
                mTXVideoEditer.setFilter(params.filterBmp);
                break;
            case 6:
                if (mTXVideoEditer != null) {
                    mTXVideoEditer.setSpecialRatio(params.filterMixLevel / 10.f);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPanelItemClick(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 23463, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only logs which panel item was tapped; indexes other than 1 and 2 log nothing.
        if (index == 1) {
            LegoLogger.logEvent("newVideoPreview", "filterItemClick");
        } else if (index == 2) {
            LegoLogger.logEvent("newVideoPreview", "beautifyItemClick");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23444, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Caption and effect selections are cleared only on a fresh start. A recreated fragment
        // keeps them.
        if (savedInstanceState == null) {
            CaptionItemManager.getInstance().clear();
            EffectItemManager.getInstance().clear();
        }
        mEditerWrapper = TCVideoEditerWrapper.getInstance();
        //若为录制生成，则去掉之前所有的VideoEditer对象，重新创建VideoEditer对象
        if ("videoFromRecord".equals(mVideoFromSource)) {
            // Discards the wrapper's previous editer before making a new one, so a newly recorded
            // video never reuses state from an earlier session.
            releaseVideoEditer();
            mTXVideoEditer = new TXVideoEditer(getActivity());
            mEditerWrapper.setEditer(mTXVideoEditer);
        } else {
            // For any other source, the editer already in the wrapper is reused, together with its
            // filter and music state, and a new one is created only when none exists.
            mTXVideoEditer = mEditerWrapper.editer;
            if (mTXVideoEditer == null) {
                mTXVideoEditer = new TXVideoEditer(getActivity());
                mEditerWrapper.setEditer(mTXVideoEditer);
            }
        }
        if (mImageViewVo != null) {
            mVideoPath = mImageViewVo.getActualPath();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // When the activity is finishing after request 999, the end marker is still sent before
        // returning early.
        if (isRealDestroy) {
            NBSFragmentSession.fragmentResumeEnd(this);
            return;
        }
        if (mEditerWrapper != null) {
            mEditerWrapper.addPreviewListener(this);
        }
        // The first resume loads the video info. Later resumes only restart playback from 0, since
        // the info is already applied.
        if (isInitVideoInfo) {
            restartPlay();
        } else {
            initVideoInfo();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Preview callbacks are unregistered and playback is stopped, so onPreviewFinishedWrapper
        // cannot restart playback while the page is paused.
        if (mEditerWrapper != null) {
            mEditerWrapper.removePreviewListener(this);
        }
        stopPlay();
    }

    /**
     * Binds the editer's preview output to mVideoPlayerLayout. It runs after the video info is
     * applied and again after returning from another page.
     */
    private void initPlayerLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TXPreviewParam param = new TXPreviewParam();
        param.videoView = mVideoPlayerLayout;
        param.renderMode = 2;
        mTXVideoEditer.initWithPreview(param);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23446, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(R.layout.yw, container, false);
        mGestureDetector = new GestureDetector(getActivity(), this);//实例化手势识别器
        mUITheme = PickerStyleFactory.forMode(mAspectRatio).getStyle();
        ViewGroup.LayoutParams rootLayoutParams = rootView.getLayoutParams();
        // In mode 0 the root height is capped at 16:9 of the screen width. A 1080 wide display
        // gives 1920, which is applied and centered only if it is below the display height, for
        // example 2340. On shorter screens the layout is left as inflated.
        if (mAspectRatio == 0 && rootLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams standardParams = (FrameLayout.LayoutParams) rootLayoutParams;
            int[] displayWh = UtilRegistry.getDeviceUtil().getDisplayWidthAndHeight();
            int standardHeight = (int) (displayWh[0] * 16.0F / 9);
            if (standardHeight != 0 && standardHeight < displayWh[1]) {
                standardParams.height = standardHeight;
                standardParams.gravity = Gravity.CENTER;
                rootView.setLayoutParams(standardParams);
            }
        }

        initView(rootView);
        // The music list is requested as soon as the view exists, so it is often ready before the
        // music button is tapped.
        requestObtainBGMList();
        LegoLogger.logEvent("newVideoPreview", "showView");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    private void dealVideoEditor(TXVideoInfo txVideoInfo) {
        if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 23448, new Class[]{TXVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state is cleared first, so it goes away on both the error path and the success
        // path.
        setOnBusy(false);
        // A missing or zero-sized result shows an error and leaves the bottom buttons disabled, so
        // the user cannot edit or export.
        if (txVideoInfo == null || txVideoInfo.width == 0 || txVideoInfo.height == 0) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a6b), ToastStyle.ERROR).isShowing();
            return;
        }
        mImageViewVo.setWidth(txVideoInfo.width);
        mImageViewVo.setHeight(txVideoInfo.height);
        mImageViewVo.setDuringTime(txVideoInfo.duration);
        setCover(txVideoInfo);
        // Player height is the screen width times the height/width ratio. A 1280x720 video on a
        // 1080 wide screen gives 0.5625 × 1080 = 607.5, which the int cast truncates to 607. Only
        // a ratio of exactly 1 gets the title bar margin.
        float videoRatio = txVideoInfo.height * 1.0f / txVideoInfo.width;
        int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
        FrameLayout.LayoutParams videoPlayerLayoutParams = (FrameLayout.LayoutParams) mVideoPlayerLayout.getLayoutParams();
        videoPlayerLayoutParams.width = displayWidth;
        videoPlayerLayoutParams.height = (int) (displayWidth * videoRatio);
        videoPlayerLayoutParams.setMargins(0, videoRatio == 1 ? mTitleBarHeight : 0, 0, 0);
        mVideoPlayerLayout.requestLayout();
        // 请按照视频的分辨率比例设置宽高
        mEditerWrapper.videoInfo = txVideoInfo;
        mEditerWrapper.addPreviewListener(this);
        long startTime = mEditerWrapper.cutterStartTime;
        long endTime = mEditerWrapper.cutterEndTime;
        // A cut window counts only when its start and end differ; then the duration becomes its
        // length, e.g. cutterStartTime 2000 and cutterEndTime 7000 give 5000. With equal times the
        // reader's full duration stays.
        if (startTime - endTime != 0) {
            txVideoInfo.duration = (endTime - startTime);
            mVideoDuration = txVideoInfo.duration;
        }
        mVideoDuration = txVideoInfo.duration;
        // The editer and the wrapper both receive a cut range that starts at 0 and spans
        // mVideoDuration.
        mTXVideoEditer.setCutFromTime(0, mVideoDuration);
        mEditerWrapper.setCutTime(0, mVideoDuration);
        ZLog.infoFormat("txVideoInfo:startTime = %s,endTime=%s,duration=%s", startTime, endTime, txVideoInfo.duration);
        setBottomBarEnabled(true);

        initPlayerLayout();

        // Set before restartPlay so later onResume calls take the restart path instead of
        // reloading.
        isInitVideoInfo = true;

        restartPlay();
    }

    private void initVideoInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cached info from an earlier pass goes straight to dealVideoEditor without touching the
        // file.
        TXVideoInfo txVideoInfo = mEditerWrapper.videoInfo;
        if (txVideoInfo != null) {
            dealVideoEditor(txVideoInfo);
            return;
        }
        int result = mTXVideoEditer.setVideoPath(mVideoPath);
        ZLog.infoFormat("VideoEditorFragment#initVideoInfo-->result:%s", result);

        String showMsg = null;
        // Two result codes get their own messages, any other non-zero code gets the generic
        // message, and 0 lets loading continue.
        if (result == -100003) {
            showMsg = "视频预处理失败：不支持的视频格式";
        } else if (result == -1004) {
            showMsg = "视频预处理失败：暂不支持非单双声道的视频格式";
        } else if (result != 0) {
            showMsg = "视频预处理失败";
        }
        if (!TextUtils.isEmpty(showMsg)) {
            Toaster.makeWithStyle(showMsg, ToastStyle.ERROR).isShowing();
            return;
        }
        // Busy stays on until dealVideoEditor clears it, whether the read succeeds or fails.
        setOnBusy(true);
        // The file is read after observeOn with rx.schedulers.Schedulers.io() and the result comes back on the main
        // thread. The subscription is dropped in onDestroy, so dealVideoEditor does not run after
        // the fragment is gone.
        loadVideoInfoSubscription = Observable
                .just(mVideoPath)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<String, TXVideoInfo>() {
                    @Override
                    public TXVideoInfo call(String s) {
                        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 23489, new Class[]{String.class}, TXVideoInfo.class);
                        if (patchResult.isSupported) {
                            return (TXVideoInfo) patchResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Reads the file named by the field, not by the emitted value, though both
                        // hold mVideoPath. Any exception here reaches the error callback below.
                        TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);

                        ZLog.infoFormat("TXVideoInfo:w=%s,h=%s", txVideoInfo.width, txVideoInfo.height);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return txVideoInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TXVideoInfo>() {
                    @Override
                    public void call(TXVideoInfo txVideoInfo) {
                        if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 23485, new Class[]{TXVideoInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        dealVideoEditor(txVideoInfo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 23487, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // A failed read is turned into null, so dealVideoEditor shows the same
                        // error toast as for an unusable result.
                        dealVideoEditor(null);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    private void setCover(TXVideoInfo videoInfo) {
        if (PatchProxy.proxy(new Object[]{videoInfo}, this, changeQuickRedirect, false, 23449, new Class[]{TXVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 已有封面，不更换
        if (!UtilRegistry.getStringUtil().isEmpty(mImageViewVo.getRealThumbnailPath())) {
            return;
        }
        // 使用视频信息中的封面图作为默认封面，并记录封面路径
        Bitmap coverImage = videoInfo.coverImage;
        String thumbPath = VideoFileUtil2.getCoverPath(System.currentTimeMillis(), "record");
        String separator = File.separator;
        // The path is split at its last separator into directory and name. "/a/b/c.jpg" gives
        // "/a/b" and "/c.jpg", so the name keeps its leading separator.
        ImageUtils.saveJpegToDir(coverImage, thumbPath.substring(0, thumbPath.lastIndexOf(separator)), thumbPath.substring(thumbPath.lastIndexOf(separator)));
        mImageViewVo.setThumbnailPath(thumbPath);
    }

    @Override
    public void onGenerateProgress(float progress) {
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult genResult) {
        if (PatchProxy.proxy(new Object[]{genResult}, this, changeQuickRedirect, false, 23453, new Class[]{TXVideoEditConstants.TXGenerateResult.class}, Void.TYPE).isSupported) {
            return;
        }
        int retCode = genResult.retCode;
        // On failure the next-step button is enabled again so the user can retry. Only a
        // successful generation is logged.
        if (retCode != 0) {
            setOnBusy(false);
            mNextStepBtn.setEnabled(true);
            Toaster.makeWithStyle("合成视频失败...", ToastStyle.ERROR).isShowing();
        } else {
            LegoLogger.logEvent("newVideoPreview", "GenerateVideoInPreviewPage", "generateCode", String.valueOf(retCode), "generateMsg", String.valueOf(genResult.descMsg));
            setOnBusy(false);
            Intent intent = new Intent();
            // The caller gets the same ImageViewVo, now pointing at the generated file, under the
            // "videoInfo" extra.
            mImageViewVo.setActualPath(mVideoOutputPath);
            intent.putExtra("videoInfo", mImageViewVo);
            mActivity.setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * Toggles all five bottom buttons together, including next step.
     */
    private void setBottomBarEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23450, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mFilterBtn.setEnabled(enabled);
        mPasterBtn.setEnabled(enabled);
        mMusicBtn.setEnabled(enabled);
        mBubbleBtn.setEnabled(enabled);
        mNextStepBtn.setEnabled(enabled);
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 23451, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // root view container
        rootView.findViewById(R.id.a72).setBackgroundColor(mUITheme.getBackgroundColor());

        mCloseView = (ZZImageView) rootView.findViewById(R.id.a3x);
        mCloseView.setImageResource(mUITheme.getBackIconRes());
        mCloseView.setOnClickListener(this);

        ZZTextView titleView = ((ZZTextView) rootView.findViewById(R.id.egg));
        rootView.findViewById(R.id.efm).setBackgroundColor(mUITheme.getSubtitleColor());
        titleView.setTextColor(mUITheme.getLabelColor());

        mVideoPlayerLayout = (ZZFrameLayout) rootView.findViewById(R.id.ah7);
        // 底部按钮菜单
        mBottomLayout = rootView.findViewById(R.id.nk);
        int topMargin = UtilRegistry.getMathUtil().dp2px(32);
        int textColor = mUITheme.getIconTintColor();
        mFilterBtn = (ZZTextView) rootView.findViewById(R.id.ama);
        mFilterBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mFilterBtn,
                UtilRegistry.getAppUtil().getStringById(R.string.a6o), textColor, mUITheme.getMoreIconRes(),
                topMargin, topMargin);

        mPasterBtn = (ZZTextView) rootView.findViewById(R.id.cvq);
        mPasterBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mPasterBtn,
                UtilRegistry.getAppUtil().getStringById(R.string.auh), textColor, mUITheme.getEmptyIconRes(),
                topMargin, topMargin);

        mMusicBtn = (ZZTextView) rootView.findViewById(R.id.ckn);
        mMusicBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mMusicBtn,
                UtilRegistry.getAppUtil().getStringById(R.string.am7), textColor, mUITheme.getSelectedIconRes(),
                topMargin, topMargin);

        mBubbleBtn = (ZZTextView) rootView.findViewById(R.id.sq);
        mBubbleBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mBubbleBtn,
                UtilRegistry.getAppUtil().getStringById(R.string.mi), textColor, mUITheme.getCloseIconRes(),
                topMargin, topMargin);

        mNextStepBtn = (ZZTextView) rootView.findViewById(R.id.cni);
        mNextStepBtn.setOnClickListener(this);
        mNextStepBtn.setBackground(mUITheme.getDefaultDrawable());
        mNextStepBtn.setTextColor(mUITheme.getStrokeColor());
        // The buttons stay disabled until dealVideoEditor has applied valid video info.
        setBottomBarEnabled(false);

        // 美颜面板
        mFilterSettingPanel = (FilterSettingPanel) rootView.findViewById(R.id.amr);
        mFilterSettingPanel.applyPanelStyle(mUITheme.getTitleColor(), mUITheme.getBarColorRes(),
                mUITheme.getNavIconRes(), mUITheme.getPlaceholderRes());
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        mFilterSettingPanel.setOnParamsChangeListener(this);
        mFilterSettingPanel.setSeekBarVisibility(true);

        // 音乐面板
        mMusicSettingPanel = (MusicSettingPanel) rootView.findViewById(R.id.cks);
        mMusicSettingPanel.setOnClickListener(this);
        mMusicSettingPanel.setVisibility(View.GONE);
        mMusicSettingPanel.setBgmChangeListener(this);
        // 音乐面板配色：背景色、文字颜色、进度条及滑块样式
        int panelBackgroundColor = mUITheme.getDividerColor();
        int panelTextColor = mUITheme.getTintColor();
        int progressDrawableRes = mUITheme.getNavIconRes();
        int thumbDrawableRes = mUITheme.getPlaceholderRes();
        // The music panel's own PatchProxy guard decides whether the inline styling below runs. If
        // the proxy handles the call, none of these colors or drawables is applied.
        if (!PatchProxy.proxy(new Object[]{new Integer(panelBackgroundColor), new Integer(panelTextColor), new Integer(progressDrawableRes), new Integer(thumbDrawableRes)}, mMusicSettingPanel, MusicSettingPanel.changeQuickRedirect, false, 89350, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            mMusicSettingPanel.setBackgroundColor(panelBackgroundColor);
            mMusicSettingPanel.musicLabel.setTextColor(panelTextColor);
            mMusicSettingPanel.originalSoundLabel.setTextColor(panelTextColor);
            mMusicSettingPanel.musicSeekBar.setProgressDrawable(UtilRegistry.getAppUtil().getDrawable(progressDrawableRes));
            mMusicSettingPanel.musicSeekBar.setThumb(UtilRegistry.getAppUtil().getDrawable(thumbDrawableRes));
            mMusicSettingPanel.originalSeekBar.setProgressDrawable(UtilRegistry.getAppUtil().getDrawable(progressDrawableRes));
            mMusicSettingPanel.originalSeekBar.setThumb(UtilRegistry.getAppUtil().getDrawable(thumbDrawableRes));
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23452, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Both settings panels also send their clicks here but match no id, so tapping them only
        // records the click.
        int id = view.getId();
        if (id == R.id.a3x) {
            onBackPressedDispatch();
        } else if (id == R.id.cni) {
            stopPlay();
            setOnBusyWithString(true, "视频处理中...", false);
            // Disabling the button blocks a second generate while one is running.
            // onGenerateComplete re-enables it only on failure.
            mNextStepBtn.setEnabled(false);
            mVideoOutputPath = VideoFileUtil2.getGenerateDir();
            mTXVideoEditer.setVideoBitrate(mBiteRate);
            // The completion listener is attached right after generation is started, and
            // onGenerateComplete ends the page on success.
            mTXVideoEditer.generateVideo(mVideoResolution, mVideoOutputPath);
            mTXVideoEditer.setVideoGenerateListener(this);
            LegoLogger.logEvent("newVideoPreview", "confirmClick");
        } else if (id == R.id.ama) {
            onClickFilterItemByBottom();
        } else if (id == R.id.cvq) {
            onClickPasterItemByBottom();
        } else if (id == R.id.ckn) {
            onClickMusicItemByBottom();
        } else if (id == R.id.sq) {
            onClickCaptionItemByBottom();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 底部单排菜单-空滤镜菜单点击
     */
    public void onClickFilterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The filter panel needs no loading, so it opens at once, unlike the music panel.
        showTitleBar(false);
        showPanelWithAnimation(mFilterSettingPanel);
        LegoLogger.logEvent("newVideoPreview", "filterBtnClick");
    }

    /**
     * 底部单排菜单-空音乐菜单点击
     */
    public void onClickMusicItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showMusicSettingPanel();
        LegoLogger.logEvent("newVideoPreview", "musicBtnClick");
    }

    /**
     * 底部单排菜单-空贴纸菜单点击
     */
    public void onClickPasterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the shared effect page with effectType 1. Request code 1002 means the result lands
        // in the else branch of onActivityResult.
        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoEffect").setAction("jump").putInt("effectType", 1).putString("effectSource", "mediaStudio");
        routeBus.requestCode = 1002;
        routeBus.jump2(this);
        LegoLogger.logEvent("newVideoPreview", "pasterBtnClick");
    }

    /**
     * 底部单排菜单-字幕菜单点击
     */
    public void onClickCaptionItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same route as the sticker page but with effectType 2.
        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoEffect").setAction("jump").putInt("effectType", 2).putString("effectSource", "mediaStudio");
        routeBus.requestCode = 1002;
        routeBus.jump2(this);
        LegoLogger.logEvent("newVideoPreview", "captionBtnClick");
    }

    public void restartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    /**
     * Calls the editer without a null check and marks the state as 1, which lets the next stopPlay
     * take effect.
     */
    public void startPlay(long playBegin, long playEnd) {
        if (PatchProxy.proxy(new Object[]{new Long(playBegin), new Long(playEnd)}, this, changeQuickRedirect, false, 23460, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        mTXVideoEditer.startPlayFromTime(playBegin, playEnd);
        mCurrentState = 1;
    }

    public void stopPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer == null) {
            return;
        }

        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    public void onTouchEvent(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23476, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only single-pointer events reach the gesture detector; multi-touch events are dropped.
        int n = event.getPointerCount();
        if (n == 1) {
            this.mGestureDetector.onTouchEvent(event);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23474, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // A tap on the page closes any open settings panel. It returns false whether or not a
        // panel was closed.
        hideArtEditorLayout();
        return false;
    }

    /**
     * The remaining gesture callbacks do nothing and report the event as not consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The editer is not released here. Release happens on the back or close path and in
        // dispatchActivityFinishEvent.
        super.onDestroy();
        if (loadVideoInfoSubscription != null) {
            loadVideoInfoSubscription.unsubscribe();
            loadVideoInfoSubscription = null;
        }
    }

    /**
     * Null means not loaded yet or the last request failed. showMusicSettingPanel requests the
     * list again while it is null.
     */
    private BGMInfoListVo bgmInfoListVo;

    private void requestObtainBGMList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder
                .create()
                .createDefiner(BgmListRequest.class)
                .withType(mUITheme.getColumnCount())
                .send(getCancellable(), new IReqWithEntityCaller<BGMInfoListVo>() {
                    @Override
                    public void onError(ReqError error, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 23493, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Error and failure both clear the list, show a toast and turn busy off. A
                        // failure shows the server's message, while an error shows a fixed string.
                        GoodVideoPreviewFragment.this.bgmInfoListVo = null;
                        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a63), ToastStyle.ERROR).isShowing();
                        setOnBusy(false);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqResult, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqResult, requestTask}, this, changeQuickRedirect, false, 23492, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        GoodVideoPreviewFragment.this.bgmInfoListVo = null;
                        Toaster.makeWithStyle(reqResult.respMsg, ToastStyle.ERROR).isShowing();
                        setOnBusy(false);
                    }

                    @Override
                    public void onSuccess(BGMInfoListVo bgmInfoListVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{bgmInfoListVo, requestTask}, this, changeQuickRedirect, false, 23491, new Class[]{BGMInfoListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);

                        // Success only stores the list and turns busy off. The panel is not opened
                        // here.
                        GoodVideoPreviewFragment.this.bgmInfoListVo = bgmInfoListVo;
                    }
                });
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 23483, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (patchResult.isSupported) {
            return (Intent) patchResult.result;
        }
        // The route bus is ignored. Every jump opens GoodVideoPreviewActivity.
        return new Intent(context, GoodVideoPreviewActivity.class);
    }

    @Override
    public void onSelectedMusic(String musicPath, boolean isReset) {
        if (PatchProxy.proxy(new Object[]{musicPath, new Byte(isReset ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23469, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isReset) {
            LegoLogger.logEvent("newVideoPreview", "musicItemClick");
        }
        // The local variable shadows the field and reads the wrapper's current editer instead.
        TXVideoEditer mTXVideoEditer = TCVideoEditerWrapper.getInstance().editer;
        if (mTXVideoEditer == null) {
            return;
        }
        // An empty or null path removes the background music and restarts playback from 0.
        if (TextUtils.isEmpty(musicPath)) {
            mTXVideoEditer.setBGM(null);
            stopPlay();
            startPlay(0, mVideoDuration);
            return;
        }

        int ret = mTXVideoEditer.setBGM(musicPath);
        if (ret != 0) {
            // A failed setBGM only shows a toast. The steps below still run with the same path.
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a5y), ToastStyle.ERROR).isShowing();
        }
        stopPlay();
        startPlay(0, mVideoDuration);
        // The music plays from 0 to its full length as measured by getBgmDuration, which prepares
        // the file synchronously. If reading fails, that length is 0, giving the range 0 to 0.
        mTXVideoEditer.setBGMStartTime(0, getBgmDuration(musicPath));
        // The music starts at the start of the video, with both volumes taken from the panel's
        // current sliders, and it loops for as long as the video plays.
        mTXVideoEditer.setBGMAtVideoTime(0);
        // 设置混音时背景音乐的音量
        mTXVideoEditer.setBGMVolume(mMusicSettingPanel.getBgmVolume());
        // 设置混音时视频文件原音的音量
        mTXVideoEditer.setVideoVolume(mMusicSettingPanel.getOriginVolume());
        mTXVideoEditer.setBGMLoop(true);
    }
}
