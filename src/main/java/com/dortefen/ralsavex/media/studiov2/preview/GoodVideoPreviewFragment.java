/*
 * Runs a video preview-and-edit screen: it loads a local video into a TXVideoEditer, sizes a
 * rounded preview frame to the video's shape, loops playback, and lets the user apply a filter or
 * background music or open sticker and caption pages, then compresses the video and hands it back
 * to the calling activity. onCreate builds the editor and registers it on the shared
 * TCVideoEditerWrapper singleton. onResume then gets the video info, either cached on the wrapper
 * or read on an io thread, and dealVideoEditor sizes the preview, binds rendering, enables the
 * bottom bar and starts playback. Playback is tracked in mCurrentState and stopped on pause,
 * before generation and on exit. The Next button calls generateVideo, and onGenerateComplete
 * either returns RESULT_OK with the updated ImageViewVo or re-enables the button after a delay.
 * Most methods first offer the call to PatchProxy and return early when it reports the call as
 * handled.
 */
package com.dortefen.ralsavex.media.studiov2.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.view.MusicSettingPanelV2;
import com.ralsavex.shortvideo.vo.BGMInfoListVo;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view2.BaseSettingPanel;
import com.ralsavex.uilib.videosettings.view2.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.util.ImageUtils;
import app.res2.DrawableIds;
import app.shortvideo.util.VideoFileUtil2;
import app.shortvideo.util.TextDrawableUtil;
import app.shortvideo.util.ViewSlideUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.apm.log.ApmLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.shortvideo.api.BgmListRequest;
import app.router.RouteHelper;
import app.beauty.BeautyParams;
import app.shortvideo.effect.model.CaptionItemManager;
import app.shortvideo.effect.model.EffectItemManager;
import i.n0.d.m1.a.picker.style.PickerStyle;
import i.n0.d.m1.a.picker.style.PickerStyleFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 视频编辑界面
 */
@NBSInstrumented
@Route(pageType = "simpleVideoPreview", tradeLine = "core", action = "jump")
@RouteParam
public class GoodVideoPreviewFragment extends BaseFragment implements View.OnClickListener,
        BaseSettingPanel.IOnParamsChangeListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper,
        MusicSettingPanelV2.BGMChangeListener,
        GestureDetector.OnGestureListener,
        TXVideoEditer.TXVideoGenerateListener, IRouteJumper {

    /**
     * Passed to every PatchProxy call in this class; the proxy uses it to decide whether a method
     * body is bypassed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * title 高度
     */
    private final int layout_title_bar_height = UtilRegistry.math().dp2px(44);

    // 底部tab高度
    private final int layout_bottom_height = UtilRegistry.math().dp2px(67);

    private FilterSettingPanel mFilterSettingPanel;//滤镜设置panel
    private MusicSettingPanelV2 mMusicSettingPanel;//背景音乐设置panel
    /**
     * Rounded frame the editor renders into; adjustVideoLayoutWidthAndHeight sizes it and
     * initPlayerLayout hands it to the editor as the preview view.
     */
    private ZZRoundFrameLayout mVideoPlayerLayout;

    private View mTitleBarLayout;
    private ZZImageView mCloseView;

    /**
     * Route parameter carrying the input video; onCreate reads its actual path, and
     * dealVideoEditor, setCover and onGenerateComplete write size, duration, thumbnail and output
     * path back into it without a null check, so those paths need it set.
     */
    @RouteParam(name = "imageVo")
    private ImageViewVo mImageViewVo;
    /**
     * Route parameter handed to PickerStyleFactory.forMode, which picks the theme colors and icon
     * resources used throughout initView.
     */
    @RouteParam(name = "aspectRatio")
    private int mAspectRatio;

    private View mBottomLayout;
    private ZZTextView mFilterBtn;
    private ZZTextView mPasterBtn;
    private ZZTextView mMusicBtn;
    private ZZTextView mBubbleBtn;
    private ZZTextView mNextStepBtn;

    /**
     * Created in onCreate and registered on the wrapper; playback, filter, volume, BGM and
     * generation calls in this class go to it.
     */
    private TXVideoEditer mTXVideoEditer;

    // 视频压缩相关参数
    private String mVideoPath;
    /**
     * Fixed bitrate applied with setVideoBitrate right before each generateVideo call.
     */
    private final int mBiteRate = 9600;
    /**
     * Passed unchanged as the resolution argument of generateVideo.
     */
    @RouteParam(name = "resolution")
    private final int mVideoCompressResolution = 3;

    private GestureDetector mGestureDetector;
    private PickerStyle mUITheme;
    /**
     * startPlay sets 1 and stopPlay sets 4 after stopping; stopPlay only calls the editor when the
     * value is 1 to 4, so before the first startPlay (value 0) it does nothing.
     */
    private int mCurrentState;
    /**
     * Set when request 999 returns RESULT_OK; onResume then skips listener registration and
     * playback because the page is finishing.
     */
    private boolean isRealDestroy = false;
    private String mVideoOutputPath;
    /**
     * Length used by every startPlay call here (0 to this value) and written to the vo on success;
     * set in dealVideoEditor from the video info or the wrapper's cut window.
     */
    private long mVideoDuration;
    /**
     * Both volumes start at 0.5, follow the music panel callbacks, and are reapplied in
     * onActivityResult after returning from another page.
     */
    private float mBGMVolume = 0.5f;
    private float mVideoVolume = 0.5f;
    /**
     * Becomes true only after dealVideoEditor succeeds; onResume then just restarts playback
     * instead of reading the video again.
     */
    private boolean isInitVideoInfo;
    /**
     * Null until the list request succeeds and reset to null on failure; showMusicSettingPanel
     * re-requests while it is null.
     */
    private BGMInfoListVo bgmInfoListVo;
    /**
     * Kept so onDestroy can unsubscribe the background info read before its result reaches a
     * destroyed fragment.
     */
    private Subscription loadVideoInfoSubscription;

    private PublishPictureTemplateConfigVo publishPictureTemplateConfigVo;
    @RouteParam(name = "videoFromSource")
    private String mVideoFromSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as handled, the body is skipped; the same guard opens
        // most methods below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23808, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // 首次创建时清空字幕和特效道具管理
            CaptionItemManager.getInstance().clear();
            EffectItemManager.getInstance().clear();
        }
        // 释放资源
        releaseVideoEditer();

        // 创建视频编辑器
        mTXVideoEditer = new TXVideoEditer(getActivity());

        // 视频编辑器包装
        mEditerWrapper = TCVideoEditerWrapper.getInstance();
        // The wrapper is a shared singleton. Code that reads wrapper.editer, such as
        // onSelectedMusic, sees this editor.
        mEditerWrapper.setEditer(mTXVideoEditer);

        // Only the path is taken here; width, height, duration and thumbnail are filled later in
        // dealVideoEditor once the file is read.
        if (mImageViewVo != null) {
            mVideoPath = mImageViewVo.getActualPath();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls bracket the super call so the monitoring
        // agent can time it.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23810, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View layout = inflater.inflate(R.layout.yx, container, false);
        // Taps forwarded through onTouchEvent reach this detector, and its onSingleTapUp closes an
        // open panel.
        mGestureDetector = new GestureDetector(getActivity(), this);
        // The theme must exist before initView, which reads its colors and icon resources.
        mUITheme = PickerStyleFactory.forMode(mAspectRatio).getStyle();
        initView(layout);

        // The music list is requested as soon as the view exists, so the music panel can usually
        // open on the first tap; the result lands in bgmInfoListVo.
        requestObtainBGMList();
        LegoLogger.logEvent("newVideoPreview", "showView");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return layout;
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23832, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // If a filter or music panel is open, back only closes it; otherwise the shared wrapper is
        // torn down and the activity finishes. The super result is returned in both cases.
        if (!hideArtEditorLayout()) {
            destroyTxVideoEditer();
            finishActivity();
        }
        LegoLogger.logEvent("newVideoPreview","closeClick");
        return super.onBackPressedDispatch();
    }

    private void initView(View layout) {
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 23816, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 背景色
        layout.findViewById(R.id.a72).setBackgroundColor(mUITheme.getBackgroundColor());

        // 关闭按钮
        mCloseView = layout.findViewById(R.id.a3x);
        mCloseView.setImageResource(R.drawable.bnb);
        mCloseView.setOnClickListener(this);

        // titile bar
        mTitleBarLayout = layout.findViewById(R.id.efm);

        // 标题
        ZZTextView title = layout.findViewById(R.id.egg);
        title.setTextColor(mUITheme.getLabelColor());

        // 视频播放界面
        mVideoPlayerLayout = layout.findViewById(R.id.ah7);
        int radius = UtilRegistry.math().dp2px(16);
        // The same 16dp radius is applied to all four corners of the preview frame.
        mVideoPlayerLayout.setRoundLayoutRadius(radius, radius, radius, radius);

        // 底部菜单栏
        mBottomLayout = layout.findViewById(R.id.nk);

        // item开启状态icon大小
        int iconSizeOpen = UtilRegistry.math().dp2px(32);
        // One tint from the theme is shared by all four tool buttons.
        int iconColor = mUITheme.getIconTintColor();

        // 滤镜按钮
        mFilterBtn = layout.findViewById(R.id.ama);
        mFilterBtn.setOnClickListener(this);
        // Each tool button gets its label plus a 32dp by 32dp tinted top icon chosen from the
        // theme.
        TextDrawableUtil.setDrawableTopColored(mFilterBtn, UtilRegistry.app().getStringById(R.string.a6o), iconColor, mUITheme.getMoreIconRes(), iconSizeOpen, iconSizeOpen);

        // 贴纸按钮
        mPasterBtn = layout.findViewById(R.id.cvq);
        mPasterBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mPasterBtn, UtilRegistry.app().getStringById(R.string.auh), iconColor, mUITheme.getEmptyIconRes(), iconSizeOpen, iconSizeOpen);

        // 音乐按钮
        mMusicBtn = layout.findViewById(R.id.ckn);
        mMusicBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mMusicBtn, UtilRegistry.app().getStringById(R.string.am7), iconColor, mUITheme.getSelectedIconRes(), iconSizeOpen, iconSizeOpen);

        // 气泡按钮
        mBubbleBtn = layout.findViewById(R.id.sq);
        mBubbleBtn.setOnClickListener(this);
        TextDrawableUtil.setDrawableTopColored(mBubbleBtn, UtilRegistry.app().getStringById(R.string.mi), iconColor, mUITheme.getCloseIconRes(), iconSizeOpen, iconSizeOpen);

        // 下一步
        mNextStepBtn = layout.findViewById(R.id.cni);
        mNextStepBtn.setOnClickListener(this);
        mNextStepBtn.setBackground(UtilRegistry.app().getDrawable(R.drawable.h7));
        mNextStepBtn.setTextColor(mUITheme.getStrokeColor());
        // Starts disabled; dealVideoEditor enables the bar only after the video info is read, so
        // no tool acts on an editor without a loaded video.
        setBottomBarEnabled(false);

        // 滤镜panel
        mFilterSettingPanel = layout.findViewById(R.id.amr);
        // The filter panel takes the theme colors, starts hidden, and reports changes to
        // onBeautyParamsChange and onPanelItemClick.
        mFilterSettingPanel.setThemeColors(mUITheme.getTitleColor(), mUITheme.getBarColorRes(), mUITheme.getNavIconRes(), mUITheme.getPlaceholderRes());
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        mFilterSettingPanel.setOnParamsChangeListener(this);
        mFilterSettingPanel.setSeekBarVisibility(true);

        // 音乐panel
        mMusicSettingPanel = layout.findViewById(R.id.cks);
        mMusicSettingPanel.setOnClickListener(this);
        mMusicSettingPanel.setVisibility(View.GONE);
        mMusicSettingPanel.setBgmChangeListener(this);
        // Both music sliders reuse the theme's nav icon as progress drawable and its placeholder
        // as thumb, matching the filter panel's seek bar resources.
        int progressDrawable = mUITheme.getNavIconRes();
        int thumbDrawable = mUITheme.getPlaceholderRes();
        mMusicSettingPanel.setBackground(UtilRegistry.app().getDrawable(DrawableIds.bg_media_edit_panel_v2_style_black));
        mMusicSettingPanel.musicLabel.setTextColor(Color.WHITE);
        mMusicSettingPanel.originalSoundLabel.setTextColor(Color.WHITE);
        mMusicSettingPanel.musicSeekBar.setProgressDrawable(UtilRegistry.app().getDrawable(progressDrawable));
        mMusicSettingPanel.musicSeekBar.setThumb(UtilRegistry.app().getDrawable(thumbDrawable));
        mMusicSettingPanel.originalSeekBar.setProgressDrawable(UtilRegistry.app().getDrawable(progressDrawable));
        mMusicSettingPanel.originalSeekBar.setThumb(UtilRegistry.app().getDrawable(thumbDrawable));
    }
    /**
     * Shared singleton holding the current editor, cached video info, cut times and preview
     * listeners; other pages that read it see the same state.
     */
    private TCVideoEditerWrapper mEditerWrapper;
    private void initVideoInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23811, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Fast path: when the wrapper already holds info, it is reused without calling
        // setVideoPath or reading the file again.
        TXVideoEditConstants.TXVideoInfo Info = mEditerWrapper.videoInfo;
        if (Info != null) {
            dealVideoEditor(Info);
            return;
        }

        // setVideoPath returns 0 on success; the two specific codes map to their own messages and
        // any other non-zero value to a generic one.
        int result = mTXVideoEditer.setVideoPath(mVideoPath);
        ZLog.infoFormat("VideoEditorFragment#initVideoInfo-->result:%s", result);
        // 初始化异常 提示错误
        String errorMessage = null;
        if (result == -100003) {
            errorMessage = "视频预处理失败：不支持的视频格式";
        } else if (result == -1004) {
            errorMessage = "视频预处理失败：暂不支持非单双声道的视频格式";
        } else if (result != 0) {
            errorMessage = "视频预处理失败";
        }

        // On error the toast is shown and isInitVideoInfo stays false, so the next onResume tries
        // again.
        if (!TextUtils.isEmpty(errorMessage)) {
            Toaster.makeWithStyle(errorMessage, ToastStyle.ERROR).show();
            return;
        }

        // The busy indicator stays up until dealVideoEditor clears it, on both success and
        // failure.
        setOnBusy(true);
        String photoUri = mVideoPath;
        // 在后台线程读取视频信息，回到主线程处理
        loadVideoInfoSubscription = ScalarSynchronousObservable.create(photoUri).observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, TXVideoEditConstants.TXVideoInfo>() {
            @Override
            public TXVideoEditConstants.TXVideoInfo call(String path) {
                TXVideoEditConstants.TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);
                ZLog.infoFormat("TXVideoInfo:w=%s,h=%s", txVideoInfo.width, txVideoInfo.height);
                return txVideoInfo;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<TXVideoEditConstants.TXVideoInfo>() {
            @Override
            public void call(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
                dealVideoEditor(txVideoInfo);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                dealVideoEditor(null);
            }
        });
    }

    private void dealVideoEditor(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
        if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 23812, new Class[]{TXVideoEditConstants.TXVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared first so the busy indicator drops whichever way the check below goes.
        setOnBusy(false);
        // Null info or a zero dimension toasts and returns before the vo is touched, leaving the
        // bottom bar disabled and isInitVideoInfo false.
        if (txVideoInfo == null || txVideoInfo.width == 0 || txVideoInfo.height == 0) {
            Toaster.makeWithStyle(UtilRegistry.app().getStringById(R.string.a6b), ToastStyle.ERROR).show();
            return;
        }

        // 将媒体信息填充到图片Vo
        mImageViewVo.setWidth(txVideoInfo.width);
        mImageViewVo.setHeight(txVideoInfo.height);
        mImageViewVo.setDuringTime(txVideoInfo.duration);

        // 如果没有设置封面，则选取第一帧
        setCover(txVideoInfo);

        // 根据视频分辨率调整预览层级大小
        // 这个计算需要 txVideoInfo 的分辨率！
        adjustVideoLayoutWidthAndHeight(txVideoInfo.width, txVideoInfo.height);

        // Caching the info on the wrapper lets a later initVideoInfo take the fast path instead of
        // reading the file.
        mEditerWrapper.videoInfo = txVideoInfo;
        // Registering here makes onPreviewFinishedWrapper restart playback at the end, so the
        // preview loops.
        mEditerWrapper.addPreviewListener(GoodVideoPreviewFragment.this);

        long startTime = mEditerWrapper.cutterStartTime;
        long endTime = mEditerWrapper.cutterEndTime;

        // 裁剪时长初始化
        if (startTime - endTime != 0) {
            mVideoDuration = endTime - startTime;
            txVideoInfo.duration = mVideoDuration;
        }
        mVideoDuration = txVideoInfo.duration;
        mTXVideoEditer.setCutFromTime(0, mVideoDuration);
        mEditerWrapper.setCutTime(0, mVideoDuration);

        ZLog.infoFormat("mpwtest txVideoInfo:startTime = %s,endTime=%s,duration=%s", startTime, endTime, txVideoInfo.duration);

        // 启用底部菜单
        setBottomBarEnabled(true);

        // The preview is bound only after the frame is sized, and playback starts only after
        // binding.
        initPlayerLayout();
        isInitVideoInfo = true;
        restartPlay("dealVideoEditor");
    }

    /**
     * 设置封面图
     */
    private void setCover(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
        if (PatchProxy.proxy(new Object[]{txVideoInfo}, this, changeQuickRedirect, false, 23814, new Class[]{TXVideoEditConstants.TXVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A thumbnail already on the vo is kept; only an empty path makes the first frame the
        // cover.
        if (!UtilRegistry.string().isEmpty(mImageViewVo.getRealThumbnailPath())) {
            return;
        }

        // 保存第一帧
        Bitmap bitmap = txVideoInfo.coverImage;
        // The cover path is split at its last separator into folder and file name; for
        // "/a/b/c.jpg" that gives "/a/b" and "/c.jpg", with the separator kept on the name.
        String coverPath = VideoFileUtil2.getCoverPath(System.currentTimeMillis(), "record");
        ImageUtils.saveJpegToDir(bitmap, coverPath.substring(0, coverPath.lastIndexOf(File.separator)), coverPath.substring(coverPath.lastIndexOf(File.separator)));
        // The vo's thumbnail now points at the saved first frame.
        mImageViewVo.setThumbnailPath(coverPath);
    }

    /**
     * 调整视频显示的布局
     */
    private void adjustVideoLayoutWidthAndHeight(int videoWidth, int videoHeight) {
        if (PatchProxy.proxy(new Object[]{videoWidth, videoHeight}, this, changeQuickRedirect, false, 23813, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Zero or negative sizes would give a zero or infinite ratio below, so sizing is skipped
        // and the frame keeps its layout size.
        if (videoWidth <= 0 || videoHeight <= 0 || mVideoPlayerLayout == null) {
            return;
        }

        FrameLayout.LayoutParams videoLayoutParams = (FrameLayout.LayoutParams) mVideoPlayerLayout.getLayoutParams();
        // 屏幕尺寸
        int[] widthAndHeight = UtilRegistry.device().getDisplayWidthAndHeight();
        int statusBarHeight = UtilRegistry.device().getStatusBarHeight();
        // 减去状态栏
        int availableHeight = widthAndHeight[1] - statusBarHeight;

        // 按照屏幕宽度，计算出得宽高，video和预览的宽高一样
        int videoZoomHeight = (int) (widthAndHeight[0] * ((float) videoHeight / videoWidth));

        // Made transparent because in the two top-aligned cases the preview extends under the
        // title bar.
        mTitleBarLayout.setBackgroundColor(Color.TRANSPARENT);

        // 标题栏和底部栏之间放得下，垂直居中
        if (availableHeight - layout_bottom_height - layout_title_bar_height >= videoZoomHeight) {
            videoLayoutParams.setMargins(0, layout_title_bar_height, 0, layout_bottom_height);
            videoLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            videoLayoutParams.height = videoZoomHeight;

        } else if (availableHeight - layout_bottom_height >= videoZoomHeight) {
            // otherWise 居上
            videoLayoutParams.setMargins(0, 0, 0, 0);
            videoLayoutParams.gravity = Gravity.TOP;
            videoLayoutParams.height = videoZoomHeight;
        } else {
            // otherWise 分辨率高 宽高比拉伸
            videoLayoutParams.setMargins(0, 0, 0, 0);
            videoLayoutParams.gravity = Gravity.TOP;
            videoLayoutParams.height = availableHeight;
        }

        // Needed so the changed margins, gravity and height take effect.
        mVideoPlayerLayout.requestLayout();
    }

    /**
     * 初始化预览渲染层
     */
    private void initPlayerLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Binds the editor's preview to the rounded frame; onActivityResult calls this again after
        // returning from another page.
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mVideoPlayerLayout;
        param.renderMode = 2;
        mTXVideoEditer.initWithPreview(param);
    }

    /**
     * 设置底部菜单是否可见
     * 在视频解码之后，才可操作底部菜单
     */
    private void setBottomBarEnabled(boolean enable) {
        if (PatchProxy.proxy(new Object[]{enable ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 23815, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All five buttons, Next included, are toggled together so none can run before the video
        // is ready.
        mFilterBtn.setEnabled(enable);
        mPasterBtn.setEnabled(enable);
        mMusicBtn.setEnabled(enable);
        mBubbleBtn.setEnabled(enable);
        mNextStepBtn.setEnabled(enable);
        ZLog.traceFormat("mpwtest setBottomBarEnabled=%s", enable);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23817, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the whole dispatch; no branch returns
        // early, so exit always runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        int viewId = v.getId();
        if (viewId == R.id.a3x) {//返回
            // The close button goes through the same path as the back key, closing an open panel
            // first.
            onBackPressedDispatch();

        } else if (viewId == R.id.cni) {//下一步
            //调用视频合成,并生成临时视频文件
            ZLog.traceMessage("mpwtest click");
            LegoLogger.logEvent("newVideoPreview","confirmClick");
            // The busy message stays until onGenerateComplete clears it.
            setOnBusyWithString(true, "视频处理中...", false);
            generalVideo();

        } else if (viewId == R.id.ama) {//点击滤镜
            onClickFilterItemByBottom();

        } else if (viewId == R.id.cvq) {//点击sticker
            onClickPasterItemByBottom();

        } else if (viewId == R.id.ckn) {//点击配乐
            onClickMusicItemByBottom();

        } else if (viewId == R.id.sq) {//点击动态字幕
            onClickCaptionItemByBottom();

        }
        NBSActionInstrumentation.onClickEventExit();
    }
    /**
     * 底部工具栏，点击字幕图标处理事件。
     */
    public void onClickCaptionItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the shared effect page with effectType 2 for captions; stickers use 1. Both use
        // request code 1002, so the return goes through the non-999 branch of onActivityResult,
        // which restores volumes and rebinds the preview.
        RouteBus route = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoEffect").setAction("jump").putInt("effectType", 2).putString("effectSource", "mediaStudio");
        route.requestCode = 1002;
        route.jump2(this);
        LegoLogger.logEvent("newVideoPreview","captionBtnClick");
    }
    /**
     * 底部工具栏，点击滤镜图标处理事件。
     */
    public void onClickFilterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showTitleBar(false);
        // Showing a panel hides the bottom bar; hideArtEditorLayout restores it.
        showPanelWithAnimation(mFilterSettingPanel);
        LegoLogger.logEvent("newVideoPreview","filterBtnClick");
    }

    /**
     * 底部工具栏，点击配乐图标处理事件。
     */
    public void onClickMusicItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opening may not happen on this tap if the music list has not loaded yet.
        showMusicSettingPanel();
        LegoLogger.logEvent("newVideoPreview","musicBtnClick");
    }

    /**
     * 底部工具栏，点击贴纸图标处理事件。
     */
    public void onClickPasterItemByBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RouteBus route = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoEffect").setAction("jump").putInt("effectType", 1).putString("effectSource", "mediaStudio");

        route.requestCode = 1002;
        route.jump2(this);
        LegoLogger.logEvent("newVideoPreview","pasterBtnClick");
    }

    /**
     * 展示背景音乐panel
     */
    private void showMusicSettingPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer == null) {
            return;
        }
        // While the list is missing, busy is shown and it is requested again; the panel does not
        // open, and the user must tap again after the request finishes.
        if (bgmInfoListVo == null) {
            setOnBusy(true);
            requestObtainBGMList();
            return;
        }
        showTitleBar(false);
        List<MusicInfoVo> musicList = bgmInfoListVo.getMusicList();
        String textColor = bgmInfoListVo.getTextColor();
        // The list goes to both the panel field and its adapter, with the server's text color.
        mMusicSettingPanel.musicList = musicList;
        mMusicSettingPanel.musicAdapter.setMusicInfoVos(musicList, textColor);
        // Re-applies the panel's currently selected item with false as the UI flag, so the
        // selection is re-applied after the list is refreshed.
        mMusicSettingPanel.onClickItemEvent(mMusicSettingPanel.selectedIndex, false);
        showPanelWithAnimation(mMusicSettingPanel);
    }

    /**
     * 展示panel时加上动画
     */
    private void showPanelWithAnimation(View panel) {
        if (PatchProxy.proxy(new Object[]{panel}, this, changeQuickRedirect, false, 23848, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (panel == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not jump while the
        // panel slides in.
        mBottomLayout.setVisibility(View.INVISIBLE);
        ViewSlideUtils.slideIn(panel);
    }

    /**
     * 请求背景音乐列表
     */
    private void requestObtainBGMList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(BgmListRequest.class).withType(3).send(
                getCancellable(), new IReqWithEntityCaller<Object>() {

                    @Override
                    public void onSuccess(Object vo, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{vo, requestQueue}, this, changeQuickRedirect, false, 23862, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The entity is cast to BGMInfoListVo; the stored list is what
                        // showMusicSettingPanel later reads.
                        BGMInfoListVo bgmInfoListVo = (BGMInfoListVo) vo;
                        if (PatchProxy.proxy(new Object[]{bgmInfoListVo, requestQueue}, this, changeQuickRedirect, false, 23859, new Class[]{BGMInfoListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Clears the busy state set by showMusicSettingPanel when it had to
                        // request the list.
                        setOnBusy(false);
                        GoodVideoPreviewFragment.this.bgmInfoListVo = bgmInfoListVo;
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 23860, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failure and error both clear the list, so the next music tap requests it
                        // again.
                        bgmInfoListVo = null;
                        Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show();
                        setOnBusy(false);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestQueue}, this, changeQuickRedirect, false, 23861, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        bgmInfoListVo = null;
                        Toaster.makeWithStyle(UtilRegistry.app().getStringById(R.string.a63), ToastStyle.ERROR).show();
                        setOnBusy(false);
                    }
                });
    }

    /**
     * 生成视频
     */
    private void generalVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23818, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        try {
            // Preview playback is stopped before the editor starts generating.
            stopPlay("generalVideo");
            // Disabled so a second tap cannot start another generation; only the failure path of
            // onGenerateComplete enables it again.
            mNextStepBtn.setEnabled(false);
            mVideoOutputPath = VideoFileUtil2.getGenerateDir();
            // 设置视频固定码率
            mTXVideoEditer.setVideoBitrate(mBiteRate);
            // 设置视频合成分辨率
            mTXVideoEditer.generateVideo(mVideoCompressResolution, mVideoOutputPath);
            // 监听视频合成的回调
            mTXVideoEditer.setVideoGenerateListener(this);
        } catch (Exception e) {
            //ftc 核心链路埋点
            ApmLog.logErrorArgs("zzvideoeditor", "generalVideoException",
                    "scene", "GoodVideoPreviewFragment2",
                    "videoPath", mVideoPath,
                    "videoSize", String.valueOf(new File(mVideoPath).length()),
                    "exception", String.valueOf(e),
                    "stacktrace", Log.getStackTraceString(e));
            // Any exception is logged with path and file size, then handled as a failed
            // generation, which restores the button after a delay.
            onGenerateComplete(null);
        }
    }

    /**
     * 视频合成进度
     */
    @Override
    public void onGenerateProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 23819, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is only logged; the busy message set on click is all the user sees.
        ZLog.traceFormat("mpwtest VideoEditorFragment#onGenerateProgress-->progress:%s", progress);
    }

    /**
     * 视频合成完成的回调
     */
    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23820, new Class[]{TXVideoEditConstants.TXGenerateResult.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("mpwtest VideoEditorFragment#onGenerateComplete");
        // Busy is cleared before the activity check so the indicator drops even when the page is
        // going away.
        setOnBusy(false);
        // 这个在activity生命周期中，不在那个不执行
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // 视频生成成功，回传结果并关闭页面
        if (result != null && result.retCode == 0) {
            LegoLogger.logEvent("newVideoPreview", "GenerateVideoInPreviewPage",
                    "generateCode", String.valueOf(result.retCode),
                    "generateMsg", String.valueOf(result.descMsg));

            Intent intent = new Intent();
            // The vo now carries the generated file path and the previewed duration, and travels
            // back under "videoInfo".
            mImageViewVo.setDuringTime(mVideoDuration);
            mImageViewVo.setActualPath(mVideoOutputPath);
            intent.putExtra("videoInfo", mImageViewVo);
            intent.putExtra("publishPictureTemplateConfigVo",publishPictureTemplateConfigVo);

            // 通知上一界面刷新
            mActivity.setResult(Activity.RESULT_OK, intent);
            finishActivity();

        } else {
            // A null result is logged as "null" in place of its code and message.
            ZLog.traceFormat("mpwtest onGenerateComplete 1, %s", result != null ? (result.retCode + result.descMsg) : "null");
            //ftc 核心链路埋点
            ApmLog.logErrorArgs("zzvideoeditor", "generatefail",
                    "scene", "GoodVideoPreviewFragment2",
                    "videoPath", mVideoPath,
                    "videoSize", String.valueOf(new File(mVideoPath).length()),
                    "retCode", result != null ? String.valueOf(result.retCode) : "null",
                    "descMsg", result != null ? result.descMsg : "null");

            if (mNextStepBtn != null) {
                // 延时恢复按钮并提示失败
                mNextStepBtn.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23858, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.traceMessage("mpwtest onGenerateComplete 2");
                        mNextStepBtn.setEnabled(true);
                        setOnBusy(false);
                        restartPlay("onGenerateComplete");
                        Toaster.makeWithStyle("合成视频失败，请重试", ToastStyle.ERROR).show();
                    }
                }, 1000);
            }
        }
    }

    /**
     * 设置背景音乐音量
     */
    @Override
    public void onBGMVolumChanged(float progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 23838, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mTXVideoEditer != null) {
            // Stored only while an editor exists, so onActivityResult can reapply the latest value
            // after another page.
            mBGMVolume = progress;
            mTXVideoEditer.setBGMVolume(mBGMVolume);
        }
    }

    /**
     * 设置原声音量
     */
    @Override
    public void onMicVolumeChanged(float progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 23837, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mTXVideoEditer != null) {
            mVideoVolume = progress;
            mTXVideoEditer.setVideoVolume(mVideoVolume);
        }
    }

    /**
     * 设置美颜参数
     */
    @Override
    public void onBeautyParamsChange(BeautyParams params, int keyCode) {
        if (PatchProxy.proxy(new Object[]{params, new Integer(keyCode)}, this, changeQuickRedirect, false, 23829, new Class[]{BeautyParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Code 5 applies the chosen filter bitmap; code 6 sets strength as filterMixLevel / 10, so
        // level 7 gives 0.7, the float cast keeping it from truncating to 0. Other codes are
        // ignored.
        switch (keyCode) {
            case 5://选择滤镜资源
                mTXVideoEditer.setFilter(params.filterBmp);
                break;
            case 6://滤镜浓度
                if (mTXVideoEditer != null) {
                    mTXVideoEditer.setSpecialRatio((float) params.filterMixLevel / 10);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPanelItemClick(int panelIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(panelIndex)}, this, changeQuickRedirect, false, 23830, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Panel indexes 1 and 2 are only logged; the settings themselves arrive through
        // onBeautyParamsChange.
        if (panelIndex == 1) {
            LegoLogger.logEvent("newVideoPreview","filterItemClick");
        } else if (panelIndex == 2) {
            LegoLogger.logEvent("newVideoPreview","beautifyItemClick");
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * A single tap closes any open filter or music panel; the tap is not consumed.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23840, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        hideArtEditorLayout();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unsubscribing stops the background read from calling dealVideoEditor after destruction.
        if (loadVideoInfoSubscription != null) {
            loadVideoInfoSubscription.unsubscribe();
            loadVideoInfoSubscription = null;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The session end call still runs before returning, keeping begin and end paired.
        if (isRealDestroy) {
            NBSFragmentSession.fragmentResumeEnd(this);
            return;
        }
        // Added on every resume and removed in onPause, so the looping callback only acts while
        // the page is in front.
        if (mEditerWrapper != null) {
            mEditerWrapper.addPreviewListener(this);
        }
        // The first resume loads the video; later resumes just restart playback from 0.
        if (isInitVideoInfo) {
            restartPlay("onResume");
        } else {
            initVideoInfo();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The listener is removed before stopping so onPreviewFinishedWrapper cannot restart
        // playback while paused.
        if (mEditerWrapper != null) {
            mEditerWrapper.removePreviewListener(this);
        }
        stopPlay("onPause");
    }

    @Override
    public void onPreviewProgressWrapper(int time) {
    }

    @Override
    public void onPreviewFinishedWrapper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("VideoEditorFragment#onPreviewFinishedWrapper--->thread:%s", Thread.currentThread().getName());
        // Restarts from 0 whenever the preview ends, which makes the preview loop.
        startPlay(0, mVideoDuration, "onPreviewFinishedWrapper");
    }

    /**
     * 重新播放
     */
    public void restartPlay(String from) {
        if (PatchProxy.proxy(new Object[]{from}, this, changeQuickRedirect, false, 23826, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's name is prefixed into both log tags to trace which path restarted playback.
        stopPlay("restart_" + from);
        startPlay(0, mVideoDuration, "restart_" + from);
    }

    /**
     * 开始播放
     */
    public void startPlay(long begin, long end, String from) {
        if (PatchProxy.proxy(new Object[]{new Long(begin), new Long(end), from}, this, changeQuickRedirect, false, 23827, new Class[]{Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("mpwtest startPlay %s", from);
        // Playback runs from begin to end on the editor, and the state becomes 1 so the next
        // stopPlay will act.
        mTXVideoEditer.startPlayFromTime(begin, end);
        mCurrentState = 1;
    }

    /**
     * 停止播放
     */
    public void stopPlay(String from) {
        if (PatchProxy.proxy(new Object[]{from}, this, changeQuickRedirect, false, 23828, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("mpwtest stopPlay %s", from);
        if (mTXVideoEditer == null) {
            return;
        }
        // Values 1 to 4 are the only ones that reach the editor's stopPlay; afterwards the state
        // is 4.
        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {

            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    /**
     * 单指触摸时交给手势检测处理
     */
    public void onTouchEvent(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23842, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only single-pointer events reach the gesture detector; multi-touch is ignored.
        if (event.getPointerCount() == 1) {
            mGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * 放弃合并时销毁TXVideoEditer相关内存
     */
    public void destroyTxVideoEditer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 释放TXVideoEditer相关内存
        stopPlay("destroyTxVideOEditer");
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setThumbnailListener(null);
            mTXVideoEditer.setVideoGenerateListener(null);
        }
        mEditerWrapper.removePreviewListener(this);
        mEditerWrapper.release();
        mEditerWrapper.clear();
    }

    /**
     * 释放编辑器，确定不再是编辑状态了
     */
    public void dispatchActivityFinishEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to releaseVideoEditer, which tears down whichever editor the wrapper currently
        // holds.
        releaseVideoEditer();
    }

    private void releaseVideoEditer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Works on the wrapper's editor, not mTXVideoEditer, so in onCreate it releases an editor
        // left by an earlier page before a new one is made.
        TCVideoEditerWrapper editerWrapper = TCVideoEditerWrapper.getInstance();
        TXVideoEditer videoEditer = editerWrapper.editer;
        if (videoEditer != null) {
            // Listeners are detached before cancel and release so no callback arrives during
            // teardown.
            videoEditer.setThumbnailListener(null);
            videoEditer.setVideoProcessListener(null);
            videoEditer.cancel();
            videoEditer.release();
        }
        editerWrapper.release();
        editerWrapper.clear();
    }

    /**
     * 展示或隐藏标题栏
     */
    private void showTitleBar(boolean show) {
    }

    /**
     * 隐藏背景音乐或滤镜面板
     */
    private boolean hideArtEditorLayout() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23841, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        View visibilityView = null;
        // If both panels are visible the music panel wins, being checked second, and only that one
        // is closed in this call.
        if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
            visibilityView = mFilterSettingPanel;
        }
        if (mMusicSettingPanel != null && mMusicSettingPanel.getVisibility() == View.VISIBLE) {
            visibilityView = mMusicSettingPanel;
        }

        if (visibilityView != null) {
            showTitleBar(true);
            android.view.animation.Animation animation = visibilityView.getAnimation();
            // A running slide animation is cancelled first so it does not continue on a panel that
            // is already gone.
            if (animation != null) {
                animation.cancel();
            }
            visibilityView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.VISIBLE);
            // true tells back handling that a panel was closed and the page should stay.
            return true;
        }
        return false;
    }

    @Override
    public void onSelectedMusic(String musicPath, boolean fromUI) {
        if (PatchProxy.proxy(new Object[]{musicPath, new Byte(fromUI ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23835, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fromUI) {
            LegoLogger.logEvent("newVideoPreview", "musicItemClick");
        }
        // The editor comes from the singleton, which onCreate set to this page's editor; if the
        // wrapper has been cleared, nothing happens.
        TCVideoEditerWrapper instance = TCVideoEditerWrapper.getInstance();

        // 未初始化
        TXVideoEditer editer = instance.editer;
        if (editer == null) {
            return;
        }

        // 无音乐
        if (TextUtils.isEmpty(musicPath)) {
            editer.setBGM(null);
            stopPlay("onSelectedMusic1");
            startPlay(0, mVideoDuration, "onSelectedMusic1");
            return;
        }

        // 播放音乐
        if (editer.setBGM(musicPath) != 0) {
            Toaster.makeWithStyle(UtilRegistry.app().getStringById(R.string.a5y), ToastStyle.ERROR).show();
        }

        stopPlay("onSelectedMusic2");
        startPlay(0, mVideoDuration, "onSelectedMusic2");

        // 把音乐设置到0开始
        editer.setBGMStartTime(0, getBgmDuration(musicPath));
        editer.setBGMAtVideoTime(0);

        // 把当前最新的音乐和原音音量值都设置一遍
        editer.setBGMVolume(mMusicSettingPanel.getBgmVolume());
        editer.setVideoVolume(mMusicSettingPanel.getOriginVolume());

        // 音乐永远循环
        editer.setBGMLoop(true);
    }

    private long getBgmDuration(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 23836, new Class[]{String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }

        // Returns 0 when the file cannot be opened or prepared.
        int during = 0;
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setDataSource(path);
            // prepare runs synchronously on the calling thread; getDuration then gives the length
            // in milliseconds.
            mp.prepare();
            during = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The player is released in every case, including after an IOException.
            if (mp != null) {
                mp.release();
            }
        }

        return during;
    }

    /**
     * 结束当前Activity，点返回键或编辑完成
     */
    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check covers a fragment already detached from its activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 23849, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // The route always opens GoodVideoPreviewActivity; nothing from routeBus is copied into
        // the intent here.
        Intent intent = new Intent(context, GoodVideoPreviewActivity.class);
        return intent;
    }

    /**
     * 请求码为999且返回成功时，带上原Intent结束页面；
     * 其他请求码返回时恢复音量并重新初始化预览。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 23822, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Any code other than 999, for example 1002 from the sticker and caption pages, reapplies
        // the stored volumes and rebinds the preview.
        if (requestCode != 999) {
            mTXVideoEditer.setBGMVolume(mBGMVolume);
            mTXVideoEditer.setVideoVolume(mVideoVolume);
            initPlayerLayout();
            return;
        }
        // A non-OK 999 result does nothing; an OK one marks the page as finishing so onResume
        // skips playback, returns the activity's own intent (or an empty one) as the result, and
        // finishes.
        if (mActivity != null && resultCode == Activity.RESULT_OK) {
            isRealDestroy = true;
            Intent originalIntent = mActivity.getIntent();
            if (originalIntent == null) {
                originalIntent = new Intent();
            }
            mActivity.setResult(Activity.RESULT_OK, originalIntent);
            finishActivity();
        }
    }
}
