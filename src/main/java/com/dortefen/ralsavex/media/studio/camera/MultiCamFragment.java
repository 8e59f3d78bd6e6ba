/*
 * Runs a camera screen that takes photos or records video in segments: it builds the preview and
 * its controls, restyles the whole layout for the chosen aspect ratio, and turns taps, long
 * presses and pinches into calls on a MultiCamRecordPresenter. The presenter is created in
 * receive, before the view exists, and holds the recorder, the record and pause flags, the ratio
 * and the beauty parameters; this fragment reads and writes those fields directly and also acts as
 * the presenter's view. The camera starts only when the fragment is both resumed and visible to
 * the user, so onResume and setUserVisibleHint(boolean) both go through one gate. dealSwitchRatio
 * is the central restyling step, reached from mode changes, ratio clicks, camera start and content
 * height changes. Most methods first pass their arguments to PatchProxy.proxy and, when the result
 * reports isSupported, return that result instead of running their own body.
 */
package com.dortefen.ralsavex.media.studio.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.listener.OnCapturePictureListener;
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener;
import com.dortefen.ralsavex.media.studio.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studio.contract.IMultiCamFragmentContract;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import audio.RecordAudioPermissionManager;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.shortvideo.util.ViewSlideUtils;
import app.beauty.BeautyParams;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.ui.common.AspectRatio2;
import app.ui.common.DisplayDimens;
import camera.CameraRecordPermissionCallback;
import app.ui.style.BorderStyle;
import app.ui.style.DefaultStyle;
import app.ui.style.PlainStyle;
import app.ui.style.StyleBase;
import app.ui.style.StyleSet;
import app.media.album.presenter.MultiCamRecordPresenter;
import app.media.album.presenter.PermissionIgnoreCallback;
import app.util.ui.FloorDecimalFormatter;
import app.util.ui.LegoLogger;
import app.util.ui.SelectorDrawableFactory;
import com.dortefen.ralsavex.utils.ResourceUtils;

import java.util.Map;
import java.util.Observable;

/**
 * Camera fragment that plays several roles at once: a MediaStudioReceiver that gets its data, the
 * contract view the presenter drives, the click handler for its own buttons, the listener for the
 * operation layout, the record button's video and picture listener, and a gesture listener for
 * pinch zoom and tap to close. Many presenter method bodies are written inline here, each wrapped
 * in its own PatchProxy check against MultiCamRecordPresenter.changeQuickRedirect, so a registered
 * replacement for that presenter method skips the inline code.
 */
@NBSInstrumented
public class MultiCamFragment extends BaseFragment implements MediaStudioReceiver, IMultiCamFragmentContract.View, View.OnClickListener
        , MultiCamOperationLayout.OnMultiCamOperationListener, GestureDetector.OnGestureListener, OnRecordVideoListener, OnCapturePictureListener {

    /**
     * Shared redirect passed to every PatchProxy.proxy call on this class; when it yields a
     * supported result for a method, that method returns the result and skips its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Computed once when the class loads and used as both width and height of the torch button's
     * selector drawable in dealSwitchRatio.
     */
    private static final int dp32 = UtilRegistry.getMathUtil().dp2px(32f);
    /**
     * Optional host callback for home tab visibility, gallery visibility and home tab style; every
     * use checks it for null, so a fragment without a host listener still works.
     */
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;
    /**录制模式*/
    private int mRecordMode;
    private View mTitleBarLayout;
    private ZZImageView mClosePageView;
    private ZZImageView mCameraRatioIv;
    private ZZImageView mSelectFilterBtn;
    private ZZImageView mSelectSoundEffectBtn;
    private ZZImageView mSelectBeautyBtn;
    private ZZImageView mSwitchCameraBtn;
    private ZZImageView mSwitchTorchBtn;
    /**
     * Shows recorded segments against the presenter's min and max durations; it is driven by
     * setRecordingTime, clipComplete, deleteLastPart, selectDeleteLastPart and deleteAllParts.
     */
    private RecordProgressView mRecordProgressView;
    /**
     * Its height and background are set by getBottomContainer; showPanelWithAnimation makes it
     * INVISIBLE while a settings panel is open, and hideArtEditorLayout shows it again.
     */
    private View mBottomLayout;
    private MultiCamOperationLayout mCamOperationLayout;
    private BeautySettingPanel mBeautySettingPanel;
    private FilterSettingPanel mFilterSettingPanel;
    /**
     * Created lazily in receive, not in onCreateView, so receive must run before the view is
     * built: initView and the line after it dereference this field without a null check.
     */
    private MultiCamRecordPresenter mPresenter;
    private View mVideoEditLayout;
    private ZZTextView mRecordTimeTv;
    /**
     * Together with isVisibleToUser this gates setUserVisibleHint() and setRecordMode; only when
     * both are true is the camera started and the mode applied.
     */
    private boolean isResume;
    /**
     * Stored as given; it reaches the operation layout only on the next setRecordMode call that
     * passes the visible and resumed gate.
     */
    private boolean mAllowChooseVideoFromStore;
    /**
     * Created in onCreateView and handed to dealSwitchRatio, which caches one style object per
     * ratio type inside it.
     */
    private StyleSet mUIHelper;
    private ZZLinearLayout mVideoWrapLayout;
    private ZZVideoView mVideoView;
    private SoundEffectSettingPanel mSoundEffectSettingPanel;
    private boolean isVisibleToUser;

    /**
     * False by default, so onScroll ignores two-finger movement and pinch zoom stays off until a
     * caller enables it.
     */
    private boolean mIsOpenGestureZoom;
    public void setIsOpenGestureZoom(boolean isOpenGestureZoom) {
        this.mIsOpenGestureZoom = isOpenGestureZoom;
    }

    /**
     * Finger spacing in pixels for pinch zoom: onScroll compares current to last, and onFling
     * resets both to zero.
     */
    private float currentDistance = 0f;
    private float lastDistance = 0f;

    /**
     * Fed only through onTouchEvent below; a Fragment receives no touch events of its own, so the
     * host must forward them for taps and pinches to work.
     */
    private GestureDetector mGestureDetector;

    /**
     * Registered on the activity's content view at the end of initView and removed in
     * onDestroyView, so the activity does not keep calling into a destroyed view hierarchy.
     */
    private View.OnLayoutChangeListener mContentLayoutListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a replacement for onCreateView is registered, its view is returned and none of the
        // setup below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23059,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Instrumentation brackets the view creation; the matching end call comes just before the
        // return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.a14, container , false);
        // The style set must exist before the status refresh below, because that refresh calls
        // dealSwitchRatio, which writes into mUIHelper.
        mUIHelper = StyleSet.create();
        // The detector reports back to this fragment, which implements
        // GestureDetector.OnGestureListener.
        mGestureDetector = new GestureDetector(getActivity(), this);
        initView(contentView);
        //根据列表中是否已有视频刷新录制控件状态
        if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23253, new Class[]{}, void.class).isSupported) {
            // Inlined presenter step: it passes "the list has no video" to the view's
            // updateRecordViewStatus, which restyles the screen for the presenter's current ratio
            // through dealSwitchRatio.
            mPresenter.view.updateRecordViewStatus(!mPresenter.observable.isHasVideoInList());
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    /**
     * Looks up every view, wires listeners and copies presenter settings into the widgets;
     * mPresenter must already be set by receive, and initCameraOperation must run first because
     * the switchTorch and switchCamera calls near the end use the buttons it finds.
     */
    private void initView(View contentView){
        if(PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 23060, new Class[]{View.class}, void.class).isSupported){
            return;
        }
        mTitleBarLayout = contentView.findViewById(R.id.efv);
        mClosePageView = contentView.findViewById(R.id.a3x);
        mClosePageView.setOnClickListener(this);
        initCameraOperation(contentView);
        mRecordProgressView = contentView.findViewById(R.id.d92);
        // The progress bar takes its limits from the presenter once here; later changes in the
        // presenter are not pushed to it.
        mRecordProgressView.setMaxDuration(mPresenter.getMaxDuration());
        mRecordProgressView.setMinDuration(mPresenter.getMinDuration());
        //视频wrap
        mVideoWrapLayout = contentView.findViewById(R.id.fsw);
        mVideoView = contentView.findViewById(R.id.fsv);
        //分段录制的时间
        mRecordTimeTv = contentView.findViewById(R.id.d93);
        //底部布局，动态调整高度
        mBottomLayout = contentView.findViewById(R.id.nd);
        //相关操作类，包括拍摄和录制，删除和切割等
        mCamOperationLayout = contentView.findViewById(R.id.u6);
        mCamOperationLayout.setMultiCamOperationListener(this);
        // Inlined MultiCamOperationLayout step that registers this fragment as the record button's
        // video and picture listener, so long presses reach onStartRecord and onPauseRecord and
        // taps reach onCapturePicture.
        if (!PatchProxy.proxy(new Object[]{this, this}, mCamOperationLayout, MultiCamOperationLayout.changeQuickRedirect, false, 23518,
                new Class[]{OnRecordVideoListener.class, OnCapturePictureListener.class}, void.class).isSupported) {
            mCamOperationLayout.recordButton.setRecordVideoListener(this);
            mCamOperationLayout.recordButton.setCapturePictureListener(this);
        }
        mPresenter.getMaxDuration();
        // Copied once, so the operation layout keeps this minimum even if the presenter's value
        // changes afterwards.
        mCamOperationLayout.minRecordTime = mPresenter.getMinDuration();
        //滤镜设置面板
        mFilterSettingPanel = contentView.findViewById(R.id.amr);
        // Clicks on the panel arrive at onClick, whose switch has no case for this panel, so they
        // end in the default branch.
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        // The presenter receives filter parameter changes directly; this fragment is not involved
        // in applying them.
        mFilterSettingPanel.setOnParamsChangeListener(mPresenter);
        mFilterSettingPanel.applyPanelStyle(UtilRegistry.getAppUtil().getColorById(R.color.white),
                R.color.f9, R.drawable.ah4, R.drawable.abr);

        //美颜设置面板
        mBeautySettingPanel = contentView.findViewById(R.id.lg);
        mBeautySettingPanel.setOnClickListener(this);
        mBeautySettingPanel.setOnParamsChangeListener(mPresenter);
        mBeautySettingPanel.setVisibility(View.GONE);
        mBeautySettingPanel.applyPanelStyleWithItems(UtilRegistry.getAppUtil().getColorById(R.color.white),
                R.drawable.cp, R.color.b8, R.drawable.ah4, R.drawable.abr);
        //音效
        mSoundEffectSettingPanel = contentView.findViewById(R.id.e5u);
        mSoundEffectSettingPanel.setVisibility(View.GONE);
        mSoundEffectSettingPanel.setThemeType(1);
        mSoundEffectSettingPanel.setSelectSoundEffectListener(mPresenter);
        //必须要在mPresenter创建之后调用
        switchTorch(mPresenter.torchOpen);
        switchCamera(mPresenter.cameraFront);
        // When the content view's height changes, the new height is stored in the shared
        // DisplayDimens.displayHeight and setRecordMode is replayed with the current mode so every
        // size is recomputed; for example a height going from 2000 to 1800 px triggers the
        // refresh, while a layout pass at the same height does nothing.
        mContentLayoutListener = new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(PatchProxy.proxy(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom},
                        this, changeQuickRedirect, false, 23109, new Class[]{View.class, int.class, int.class, int.class, int.class,
                                int.class, int.class, int.class, int.class}, void.class).isSupported){
                    return;
                }
                if(DisplayDimens.displayHeight != v.getHeight()){
                    DisplayDimens.displayHeight = v.getHeight();
                    setRecordMode(mRecordMode);
                }
            }
        };
        // getActivity() must be non-null here; onDestroyView removes this listener again.
        getActivity().findViewById(android.R.id.content).addOnLayoutChangeListener(mContentLayoutListener);
    }

    /**
     * Finds the ratio, camera, torch, filter, sound effect and beauty buttons and routes all their
     * clicks to onClick; the edit layout is only looked up, and showCameraSettingView toggles it
     * with the ratio, camera and torch buttons.
     */
    private void initCameraOperation(View contentView){
        if(PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 23061, new Class[]{View.class}, void.class).isSupported){
            return;
        }
        //视频编辑相关操作
        mVideoEditLayout = contentView.findViewById(R.id.fs2);
        //切换相关
        mCameraRatioIv = contentView.findViewById(R.id.u_);
        mCameraRatioIv.setOnClickListener(this);
        mSwitchCameraBtn = contentView.findViewById(R.id.sd);
        mSwitchCameraBtn.setOnClickListener(this);
        mSwitchTorchBtn = contentView.findViewById(R.id.se);
        mSwitchTorchBtn.setOnClickListener(this);
        mSelectFilterBtn = contentView.findViewById(R.id.s2);
        mSelectFilterBtn.setOnClickListener(this);
        mSelectSoundEffectBtn = contentView.findViewById(R.id.s4);
        mSelectSoundEffectBtn.setOnClickListener(this);
        mSelectBeautyBtn = contentView.findViewById(R.id.s1);
        mSelectBeautyBtn.setOnClickListener(this);
    }

    /**
     * Closes at most one open settings panel, checking beauty, then filter, then sound effect, and
     * returns true when it closed one; onBackPressedDispatch and onSingleTapUp use the result to
     * decide whether the event was consumed.
     */
    private boolean hideArtEditorLayout(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23103, new Class[0], boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        View animView = null;
        if(mBeautySettingPanel.getVisibility() == View.VISIBLE){
            animView = mBeautySettingPanel;
        }else if(mFilterSettingPanel.getVisibility() == View.VISIBLE){
            animView = mFilterSettingPanel;
        }else if(mSoundEffectSettingPanel.getVisibility() == View.VISIBLE){
            animView = mSoundEffectSettingPanel;
        }
        if(animView != null){
            // A slide-in animation may still be running on the panel; cancelling it keeps that
            // animation from acting on the panel after it is set to GONE.
            Animation anim = animView.getAnimation();
            if(anim != null){
                anim.cancel();
            }
            animView.setVisibility(View.GONE);
            // Reverses what showPanelWithAnimation did: the bottom layout, the camera setting
            // buttons and the home tab become visible again.
            mBottomLayout.setVisibility(View.VISIBLE);
            showCameraSettingView(true);
            if (null != onUpdateHomeUIStatusListener) {
                onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(true);
            }
            return true;
        }
        return false;
    }

    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    /**
     * 根据录制模式进行切换，刷新
     */
    public void setRecordMode(int recordMode){
        if(PatchProxy.proxy(new Object[]{recordMode}, this, changeQuickRedirect, false, 23068, new Class[]{int.class}, void.class).isSupported){
            return;
        }
        mRecordMode = recordMode;
        if(isVisibleToUser && isResume) {
            setChooseVideoStatus(mAllowChooseVideoFromStore);
            // Inlined presenter step that records the mode and applies the stored beauty
            // parameters in video mode, or null in any other mode.
            if (!PatchProxy.proxy(new Object[]{recordMode}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23295, new Class[]{int.class}, void.class).isSupported) {
                mPresenter.recordMode = recordMode;
                //美颜参数只在录制视频时生效
                if (recordMode == 3) {
                    mPresenter.applyBeautyParams(mPresenter.beautyParams);
                } else {
                    mPresenter.applyBeautyParams(null);
                }
            }
            mCamOperationLayout.setRecordMode(recordMode);
            if(mRecordMode == 3) {
                mRecordProgressView.setVisibility(View.VISIBLE);
                mRecordTimeTv.setVisibility(View.VISIBLE);
                mSelectBeautyBtn.setVisibility(View.VISIBLE);
                mSelectFilterBtn.setVisibility(View.VISIBLE);
                // The sound effect button is offered only before anything has been recorded; as
                // soon as the recorded duration is above zero it is hidden.
                mSelectSoundEffectBtn.setVisibility(mPresenter.getRecordDuration() > 0 ? View.GONE : View.VISIBLE);

                // Restyles for the presenter's ratio and then refreshes the progress bar and time
                // text with the duration already recorded.
                dealSwitchRatio(mPresenter.applyRecordRatio());
                setRecordingTime(mPresenter.getRecordDuration());
            } else {
                // Photo mode shows the ratio button explicitly, since a previous video session may
                // have left it hidden; the photo branch then asks the host to show the gallery
                // entry.
                mCameraRatioIv.setVisibility(View.VISIBLE);
                mRecordProgressView.setVisibility(View.GONE);
                mRecordTimeTv.setVisibility(View.INVISIBLE);
                mSelectBeautyBtn.setVisibility(View.GONE);
                mSelectFilterBtn.setVisibility(View.GONE);
                mSelectSoundEffectBtn.setVisibility(View.GONE);

                dealSwitchRatio(mPresenter.applyRecordRatio());
                if (null != onUpdateHomeUIStatusListener) {
                    onUpdateHomeUIStatusListener.onUpdateGalleryVisible(true);
                }
            }
            // Logs a show event for the mode just applied.
            traceLegoShow();
        }
    }

    public void setAllowChooseVideoFromStore(boolean allowChooseVideoFromStore){
        mAllowChooseVideoFromStore = allowChooseVideoFromStore;
    }

    /**
     * Forwards the store-choice flag to the operation layout; called only from setRecordMode,
     * after the visible and resumed check.
     */
    private void setChooseVideoStatus(boolean allowChoose){
        if(PatchProxy.proxy(new Object[]{allowChoose}, this, changeQuickRedirect, false, 23069, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        mCamOperationLayout.setAllowChooseFromStore(allowChoose);
    }

    /**
     * Disabling also drops the alpha to 0.3 so the torch button looks dimmed; switchCamera passes
     * !isFront, so the button is disabled with the front camera.
     */
    public void enableTorchIv(boolean enable){
        if(PatchProxy.proxy(new Object[]{enable}, this, changeQuickRedirect, false, 23073, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        if(enable){
            mSwitchTorchBtn.setEnabled(true);
            mSwitchTorchBtn.setAlpha(1f);
        }else{
            mSwitchTorchBtn.setEnabled(false);
            mSwitchTorchBtn.setAlpha(0.3f);
        }
    }

    /**
     * 录制的时间，刷新进度条
     */
    @Override
    public void setRecordingTime(long recordingTime){
        if (PatchProxy.proxy(new Object[]{recordingTime}, this, changeQuickRedirect, false, 23074, new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        if (mRecordMode != 3) {
            return;
        }
        boolean showTransTv = true;
        if (recordingTime == 0) {
            mRecordTimeTv.setText("长按拍摄视频");
            mSelectSoundEffectBtn.setVisibility(View.VISIBLE);
            mPresenter.setLockedRatio(false);
        } else {
            mRecordTimeTv.setText(FloorDecimalFormatter.instance.formatFloor((float)recordingTime/1000));
            mSelectSoundEffectBtn.setVisibility(View.GONE);
            mPresenter.setLockedRatio(true);
            showTransTv = false;
        }
        // The progress bar and the operation layout both receive the raw value in milliseconds.
        mRecordProgressView.setProgress(recordingTime);
        mCamOperationLayout.setRecordTime(recordingTime);
        if (null != onUpdateHomeUIStatusListener) {
            onUpdateHomeUIStatusListener.onUpdateGalleryVisible(showTransTv);
        }
    }

    @Override
    public void clipComplete(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23076, new Class[]{}, void.class).isSupported){
            return;
        }
        mRecordProgressView.finishSegment();
    }

    @Override
    public boolean startCameraPreview(TXUGCRecord recorder, TXRecordCommon.TXUGCCustomConfig customConfig) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recorder, customConfig}, this, changeQuickRedirect, false, 23077, new Class[]{TXUGCRecord.class, TXRecordCommon.TXUGCCustomConfig.class}, boolean.class);
        if(proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        boolean succeed = false;
        int result = recorder.startCameraCustomPreview(customConfig, mVideoView);
        ZLog.info("TencentRecordFragment#startCameraPreview,result:" + result);
        if (result == 0) {
            succeed = true;
        }
        return succeed;
    }

    @Override
    public void deleteLastPart(long recordDuration) {
        if(PatchProxy.proxy(new Object[]{recordDuration}, this, changeQuickRedirect, false, 23078, new Class[]{long.class}, void.class).isSupported){
            return;
        }
        mRecordProgressView.deleteLastSegment();
        setRecordingTime(recordDuration);
    }

    @Override
    public void selectDeleteLastPart() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23081, new Class[]{}, void.class).isSupported){
            return;
        }
        mRecordProgressView.markPending();
    }

    @Override
    public void deleteAllParts(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23079, new Class[]{}, void.class).isSupported){
            return;
        }
        mRecordProgressView.reset();
        setRecordingTime(0);
    }

    @Override
    public void onStart() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23058, new Class[]{}, void.class).isSupported){
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void onResume() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23063, new Class[]{}, void.class).isSupported){
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        isResume = true;
        setUserVisibleHint();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23064, new Class[]{}, void.class).isSupported){
            return;
        }
        super.onPause();
        isResume = false;
        if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23254, new Class[]{}, void.class).isSupported) {
            mPresenter.stopPreview();
            if (mPresenter.isRecordingPaused()) {
                mPresenter.pauseRecording();
            }
            //离开页面时关闭手电筒
            if (mPresenter.torchOpen) {
                mPresenter.switchTorch();
            }
        }
    }

    @Override
    public boolean onPauseRecord() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23094, new Class[]{}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if (null != onUpdateHomeUIStatusListener) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(true);
        }
        showCameraSettingView(true);
        boolean stopRecord;
        PatchProxyResult stopResult = PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23271, new Class[]{}, boolean.class);
        if (stopResult.isSupported) {
            stopRecord = (Boolean) stopResult.result;
        } else if (mPresenter.recording && !mPresenter.paused) {
            stopRecord = mPresenter.pauseRecording();
        } else {
            stopRecord = true;
        }
        ZLog.infoFormat("stopRecord:%s", stopRecord);
        return stopRecord;
    }

    /**
     * Shared gate for onResume and setUserVisibleHint(boolean): the camera starts before the mode
     * is reapplied, so the recorder exists when setRecordMode applies beauty parameters and
     * dealSwitchRatio sets the ratio on it.
     */
    private void setUserVisibleHint(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23065, new Class[]{}, void.class).isSupported){
            return;
        }
        if(isVisibleToUser && isResume) {
            startCamera();
            setRecordMode(mRecordMode);
        }
    }

    @Override
    public boolean onStartRecord(){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23093, new Class[]{}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        LegoLogger.logEvent("newPhotoAlbum","recordVideo");
        if(!mPresenter.hasSelectableVideo()){
            Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.WARNING).show();
            return false;
        }
        // The returned flag decides whether RECORD_AUDIO is checked and requested alongside
        // CAMERA.
        boolean needRecordAudio = RecordAudioPermissionManager.checkAndMarkFirstRequest("MultiMediaStudio", true);
        // The request is made when the camera permission is missing, or when audio is needed and
        // its permission is missing.
        if (!SystemPermissionChecker.INSTANCE.isPermissionGranted(requireContext(), ZZPermissions.Scenes.album.sceneId, Manifest.permission.CAMERA) |
                (needRecordAudio &&
                !SystemPermissionChecker.INSTANCE.isPermissionGranted(requireContext(), ZZPermissions.Scenes.album.sceneId, Manifest.permission.RECORD_AUDIO))) {
            RequestParams params = RequestParams.obtain()
                    .setUsageScene(ZZPermissions.Scenes.album)
                    .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                            PermissionTextBuilder.describeUsage(
                                    ZZPermissions.PermissionDetails.CAMERA.description, "拍摄视频")));
            if (needRecordAudio) {
                params.addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO,
                        PermissionTextBuilder.describeUsage(
                                ZZPermissions.PermissionDetails.RECORD_AUDIO.description, "拍摄视频")));
            }
            // After asking, this press returns false, so the recording does not start on it.
            SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), params, CameraRecordPermissionCallback.instance);
            return false;
        }
        showCameraSettingView(false);
        // Starting a recording clears any pending delete selection, so a marked last segment is no
        // longer marked.
        mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);
        if (null != onUpdateHomeUIStatusListener) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
        }
        boolean startRecordSuccess;
        PatchProxyResult startResult = PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23270, new Class[]{}, boolean.class);
        if (startResult.isSupported) {
            startRecordSuccess = (Boolean) startResult.result;
        } else {
            // Cases: not recording starts a new recording; recording and paused with no parts also
            // starts new; recording and paused with parts resumes, with 0 from resumeRecord
            // meaning success; recording and not paused returns false.
            mPresenter.reachedMaxDuration = false;
            if (mPresenter.recording) {
                if (mPresenter.paused) {
                    if (mPresenter.getPartsPathSize() == 0) {
                        startRecordSuccess = mPresenter.startNewRecording();
                    } else {
                        //继续之前暂停的录制
                        PatchProxyResult resumeResult = PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23278, new Class[]{}, boolean.class);
                        if (resumeResult.isSupported) {
                            startRecordSuccess = (Boolean) resumeResult.result;
                        } else if (mPresenter.recorder != null) {
                            // A nonzero code is shown to the user inside the error string and
                            // counts as failure, leaving the paused flag as it was.
                            int resumeCode = mPresenter.recorder.resumeRecord();
                            if (resumeCode == 0) {
                                mPresenter.paused = false;
                                startRecordSuccess = true;
                            } else {
                                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.a67, resumeCode), ToastStyle.ERROR).show();
                                startRecordSuccess = false;
                            }
                        } else {
                            startRecordSuccess = false;
                        }
                    }
                } else {
                    startRecordSuccess = false;
                }
            } else {
                startRecordSuccess = mPresenter.startNewRecording();
            }
        }
        ZLog.infoFormat("startRecord:%s", startRecordSuccess);

        // Sent whether or not the start succeeded.
        ShowSelectedMediaFragment.sendVideoChoose("videoRecord");
        return startRecordSuccess;
    }

    @Override
    public void onCapturePicture(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23095, new Class[]{}, void.class).isSupported){
            return;
        }
        if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23279, new Class[]{}, void.class).isSupported
                && mPresenter.checkPictureLimit()) {
            Map<String, Boolean> grantResults = SystemPermissionChecker.INSTANCE.checkPermissions(mPresenter.view.getBaseActivity(),
                    ZZPermissions.Scenes.album.sceneId,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            boolean allGranted = true;
            // Only an explicit false counts as denied; a null value in the map is treated as
            // granted.
            for (Map.Entry<String, Boolean> entry : grantResults.entrySet()) {
                if (entry.getValue() != null && !entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                SystemPermissionChecker.INSTANCE.requestPermissions(mPresenter.view.getBaseActivity(),
                        RequestParams.obtain()
                                .setUsageScene(ZZPermissions.Scenes.album)
                                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        PermissionTextBuilder.describeUsage(
                                                ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, "拍照")))
                                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                                        PermissionTextBuilder.describeUsage(
                                                ZZPermissions.PermissionDetails.CAMERA.description, "拍照"))),
                        PermissionIgnoreCallback.INSTANCE);
            } else {
                // The busy state is raised before the snapshot starts; when the recorder is null
                // no snapshot is taken.
                mPresenter.view.setOnBusy(true, true);
                TXUGCRecord recorder = mPresenter.recorder;
                if (recorder != null) {
                    recorder.snapshot(mPresenter);
                }
            }
        }

        // Logged on every tap, including taps stopped by the picture limit or the permission
        // request.
        LegoLogger.logEvent("newPhotoAlbum", "snapshotClick");
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23082, new Class[]{View.class}, void.class).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()){
            case R.id.ea6:
                //切换摄像头
                mPresenter.switchCamera();
                traceLego("switchCameraClick");
                break;
            case R.id.eag:
                //打开手电筒
                mPresenter.switchTorch();
                traceLego("switchTorchClick");
                break;
            case R.id.a3x:
                getBaseActivity().onBackPressed();
                break;
            case R.id.sd:
                //切换前后摄像头
                mPresenter.switchCamera();
                traceLego("switchCameraClick");
                break;
            case R.id.se:
                mPresenter.switchTorch();
                traceLego("switchTorchClick");
                break;
            case R.id.u_: {
                AspectRatio2 ratio;
                // Inlined presenter step that chooses the next ratio from the current one, applies
                // it to the recorder and to the presenter's ratio state, and returns that state.
                PatchProxyResult ratioResult = PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23285, new Class[]{}, AspectRatio2.class);
                if (ratioResult.isSupported) {
                    ratio = (AspectRatio2) ratioResult.result;
                } else {
                    //按 0 -> 2 -> 1 -> 0 的顺序切换画幅
                    int currentRatio = mPresenter.aspectRatioState.ratio;
                    int nextRatio = 2;
                    if (currentRatio != 0) {
                        if (currentRatio == 2) {
                            nextRatio = 1;
                        } else {
                            nextRatio = 0;
                        }
                    }
                    // In video mode (3) the cycle skips ratio 1, so it only toggles between 0 and
                    // 2, and a locked video ratio (anything but -1) overrides the pick. For
                    // example, current 2 in video mode gives 1, which becomes 0; with
                    // pendingRatio 2 the result stays 2 whatever the cycle chose.
                    if (mPresenter.recordMode == 3) {
                        if (nextRatio == 1) {
                            nextRatio = 0;
                        }
                        if (mPresenter.pendingRatio != -1) {
                            nextRatio = mPresenter.pendingRatio;
                        }
                    }
                    // Before the camera starts the recorder is null, so only the stored ratio
                    // state changes; startCamera and dealSwitchRatio apply it later.
                    if (mPresenter.recorder != null) {
                        mPresenter.recorder.setAspectRatio(nextRatio);
                    }
                    mPresenter.aspectRatioState.setRatio(nextRatio);
                    ratio = mPresenter.aspectRatioState;
                }
                // Restyles the layout for the new ratio; dealSwitchRatio also sets the ratio on
                // the recorder again.
                dealSwitchRatio(ratio);
                traceLego("switchRatioClick");
                break;
            }
            case R.id.s2:
                onShowFilterPanel();
                break;
            case R.id.s1:
                onShowBeautyPanel();
                break;
            case R.id.s4:
                onShowSoundEffectPanel();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23084, new Class[]{}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if(hideArtEditorLayout()){
            return false;
        }
        traceLego("closeClick");
        // The confirmation dialog appears only in video mode with at least one recorded part; in
        // photo mode, or with no parts, back is not intercepted.
        if(mRecordMode == 3 && mPresenter.getPartsPathSize() > 0){
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder dialogParams = new ArgsBuilder<>();
            dialogParams.title = ResourceUtils.getString(R.string.tg);
            dialogParams.buttons = new String[]{ResourceUtils.getString(R.string.tc), ResourceUtils.getString(R.string.nv)};
            dialogLauncher.params = dialogParams;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;
            dialogLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23110, new Class[]{DialogResult.class}, void.class).isSupported) {
                        return;
                    }
                    // Only result code 1001 finishes the activity; any other result closes the
                    // dialog and leaves the page open.
                    if (result.code == 1001) {
                        if(getBaseActivity() != null) {
                            getBaseActivity().finish();
                        }
                    }
                }
            };
            dialogLauncher.show(getFragmentManager());
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public FragmentActivity getBaseActivity() {
        // Returns the activity kept by BaseFragment in mActivity, which can be null.
        return mActivity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        currentDistance = 0f;
        lastDistance = 0f;
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2, distanceX, distanceY}, this, changeQuickRedirect, false, 23106, new Class[]{MotionEvent.class, MotionEvent.class, float.class, float.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        //双指滑动时
        if (e2.getPointerCount() >= 2 && mIsOpenGestureZoom) {
            float eventX = e2.getX(0) - e2.getX(1);
            float eventY = e2.getY(0) - e2.getY(1);
            //获取两指之间的距离
            currentDistance = (float) Math.sqrt(eventX * eventX + eventY * eventY);
            // The first measured spacing only sets the baseline.
            if (lastDistance == 0) {
                lastDistance = currentDistance;
            } else if (currentDistance - lastDistance > 10) {
                //放大
                if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23298, new Class[]{}, void.class).isSupported) {
                    TXUGCRecord recorder = mPresenter.recorder;
                    // Zoom grows only while the level is below getMaxZoom, and the recorder must
                    // exist.
                    if (recorder != null && mPresenter.zoomLevel < recorder.getMaxZoom()) {
                        mPresenter.zoomLevel += 2;
                        mPresenter.recorder.setZoom(mPresenter.zoomLevel);
                    }
                }
            } else if (lastDistance - currentDistance > 10) {
                //缩小
                if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23299, new Class[]{}, void.class).isSupported) {
                    TXUGCRecord recorder = mPresenter.recorder;
                    // Zoom shrinks only while the level is above 0.
                    if (recorder != null && mPresenter.zoomLevel > 0) {
                        mPresenter.zoomLevel -= 2;
                        recorder.setZoom(mPresenter.zoomLevel);
                    }
                }
            }
            lastDistance = currentDistance;
        }
        // Returns true for every scroll, including single-finger ones and those ignored while
        // gesture zoom is off.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23105, new Class[]{MotionEvent.class}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        return hideArtEditorLayout();
    }

    /**
     * Entry point for touch events the host forwards; it only passes them to the gesture detector.
     */
    public boolean onTouchEvent(MotionEvent event){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23104, new Class[]{MotionEvent.class}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void onShowFilterPanel() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23096, new Class[]{}, void.class).isSupported){
            return;
        }
        showPanelWithAnimation(mFilterSettingPanel);
        traceLego("filterBtnClick");
    }

    @Override
    public void onShowBeautyPanel() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23098, new Class[]{}, void.class).isSupported){
            return;
        }
        showPanelWithAnimation(mBeautySettingPanel);
        traceLego("beautifyBtnClick");
    }

    @Override
    public void onShowSoundEffectPanel() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23099, new Class[]{}, void.class).isSupported){
            return;
        }
        showPanelWithAnimation(mSoundEffectSettingPanel);
        traceLego("soundEffectBtnClick");
    }

    /**
     * Inverse of hideArtEditorLayout: the bottom layout becomes INVISIBLE, the camera settings and
     * the home tab are hidden, and the panel slides in.
     */
    private void showPanelWithAnimation(View panelView){
        if(PatchProxy.proxy(new Object[]{panelView}, this, changeQuickRedirect, false, 23097, new Class[]{View.class}, void.class).isSupported){
            return;
        }
        mBottomLayout.setVisibility(View.INVISIBLE);
        showCameraSettingView(false);
        if (null != onUpdateHomeUIStatusListener) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
        }
        ViewSlideUtils.slideIn(panelView);
    }

    @Override
    public void onClickChooseVideoFromStore() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23102, new Class[]{}, void.class).isSupported){
            return;
        }
        traceLego("localVideoClick");
        if(!mPresenter.hasSelectableVideo()){
            Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.WARNING).show();
            return;
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("chooseMedia")
                .setAction("jump");
        routeBus.requestCode = 101;
        routeBus.putBoolean("showPictureTab", false)
                .putInt("record_config_min_duration", mPresenter.getMinDuration() / 1000)
                .putInt("record_config_max_duration", mPresenter.getMaxDuration() / 1000)
                .jump(this);
        ShowSelectedMediaFragment.sendVideoChoose("videoStore");
    }

    @Override
    public void onClickDeleteVideoClip() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23100, new Class[]{}, void.class).isSupported){
            return;
        }
        View v = mCamOperationLayout.getDeleteVideoClipBtn();
        boolean selected = v.isSelected();
        boolean statusChanged;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selected}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23263, new Class[]{boolean.class}, boolean.class);
        if (result.isSupported) {
            statusChanged = (Boolean) result.result;
        } else if (mPresenter.isRecordingPaused()) {
            // In this branch the recording is paused and the button keeps its selection state.
            mPresenter.pauseRecording();
            statusChanged = false;
        } else {
            //第一次点击选中最后一段，再次点击才删除
            if (!selected) {
                mPresenter.view.selectDeleteLastPart();
            } else if (mPresenter.getPartsPathSize() <= 1) {
                mPresenter.recorder.getPartsManager().deleteAllParts();
                mPresenter.view.deleteAllParts();
                mPresenter.recorder.stopRecord();
                mPresenter.recording = false;
                mPresenter.paused = false;
            } else {
                mPresenter.recorder.getPartsManager().deleteLastPart();
                // The presenter's remaining duration is passed on so the time text and progress
                // match the parts that are left.
                mPresenter.view.deleteLastPart(mPresenter.getRecordDuration());
            }
            statusChanged = true;
        }
        if(statusChanged){
            v.setSelected(!v.isSelected());
        }
        traceLego("deletePartClick");
    }

    @Override
    public void onClickGeneralVideo() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23101, new Class[]{}, void.class).isSupported){
            return;
        }
        if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23273, new Class[]{}, void.class).isSupported) {
            if(mPresenter.getRecordDuration() < mPresenter.getMinDuration()){
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.am4, mPresenter.getMinDuration() / 1000), ToastStyle.HINT).show();
            } else {
                mPresenter.stopRecording();
            }
        }
        mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);
        traceLego("confirmClick");
    }

    /**
     * 有相机权限时启动预览
     */
    private void startCamera(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23067, new Class[]{}, void.class).isSupported){
            return;
        }
        if (SystemPermissionChecker.INSTANCE.isPermissionGranted(requireContext(), ZZPermissions.Scenes.album.sceneId, Manifest.permission.CAMERA)) {
            AspectRatio2 ratio;
            PatchProxyResult ratioResult = PatchProxy.proxy(new Object[]{mRecordMode}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23258, new Class[]{int.class}, AspectRatio2.class);
            if (ratioResult.isSupported) {
                ratio = (AspectRatio2) ratioResult.result;
            } else if (mPresenter.cameraStarted) {
                ratio = mPresenter.applyRecordRatio();
            } else {
                // The recorder is obtained with the application context, so it does not hold on to
                // this activity.
                mPresenter.recorder = TXUGCRecord.getInstance(UtilRegistry.getAppUtil().getApplicationContext());
                mPresenter.recorder.setVideoRecordListener(mPresenter);
                mPresenter.recorder.setHomeOrientation(1);
                mPresenter.recorder.setRenderRotation(0);
                mPresenter.recorder.setMute(false);
                mPresenter.recorder.setRecordSpeed(2);
                // A preset ratio is kept; otherwise ratio 1 is set on both the recorder and the
                // stored state.
                if (mPresenter.aspectRatioState.isPresetRatio()) {
                    ratio = mPresenter.aspectRatioState;
                } else {
                    mPresenter.recorder.setAspectRatio(1);
                    mPresenter.aspectRatioState.setRatio(1);
                    ratio = mPresenter.aspectRatioState;
                }
                //默认美颜参数
                BeautyParams beautyParams = mPresenter.beautyParams;
                beautyParams.beautyStyle = 4;
                beautyParams.beautyLevel = 1;
                beautyParams.whiteLevel = 0;
                beautyParams.ruddyLevel = 0;
                beautyParams.filterMixLevel = 5;
                beautyParams.bigEyeLevel = 0;
                beautyParams.faceSlimLevel = 0;
                beautyParams.faceVLevel = 0;
                beautyParams.chinSlimLevel = 0;
                beautyParams.faceShortLevel = 0;
                beautyParams.noseScaleLevel = 0;
                // The defaults are written into the presenter's own beautyParams object, so
                // setRecordMode applies the same values later in video mode.
                mPresenter.applyBeautyParams(beautyParams);
                mPresenter.recorder.setReverb(0);
                TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
                config.videoResolution = 3;
                config.videoFps = 30;
                config.videoBitrate = 9600;
                config.videoGop = 3;
                config.audioSampleRate = 48000;
                config.isFront = mPresenter.cameraFront;
                config.needEdit = true;
                config.minDuration = mPresenter.getMinDuration();
                config.maxDuration = mPresenter.getMaxDuration();
                // A failed preview leaves cameraStarted false, so the next call takes this branch
                // again and builds the recorder anew.
                mPresenter.cameraStarted = mPresenter.view.startCameraPreview(mPresenter.recorder, config);
            }
            dealSwitchRatio(ratio);
        }
    }

    /**
     * Sets the progress bar's bottom margin to the container size, but never below previewHeight
     * plus bottomBarHeight; for example preview 400, bar 150 and container 500 give a margin of
     * 550. Without layout params it changes nothing and returns the floor.
     */
    private int getAndFixProgressBottomOffsetPx(int bottomContainerSizePx){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bottomContainerSizePx}, this, changeQuickRedirect, false, 23090, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int ret = DisplayDimens.previewHeight + DisplayDimens.bottomBarHeight;
        if(mRecordProgressView == null || mRecordProgressView.getLayoutParams() == null){
            return ret;
        }

        bottomContainerSizePx = Math.max(ret, bottomContainerSizePx);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mRecordProgressView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, bottomContainerSizePx);
        return bottomContainerSizePx;
    }

    /**
     * 切换视频编辑类的ui
     */
    private void dealSwitchRatio(AspectRatio2 ratio){
        if(PatchProxy.proxy(new Object[]{ratio}, this, changeQuickRedirect, false, 23086, new Class[]{AspectRatio2.class}, void.class).isSupported){
            return;
        }
        //按画幅取对应的样式，样式对象按需创建
        StyleSet uiHelper = mUIHelper;
        // The style type follows the ratio: 0 uses the default style, 1 the plain style, and any
        // other value the border style; each is created on first use and then reused from
        // mUIHelper.
        uiHelper.styleType = ratio.ratio;
        StyleBase style;
        PatchProxyResult styleResult = PatchProxy.proxy(new Object[]{}, uiHelper, StyleSet.changeQuickRedirect, false, 23238, new Class[]{}, StyleBase.class);
        if (styleResult.isSupported) {
            style = (StyleBase) styleResult.result;
        } else if (uiHelper.styleType == 0) {
            if (uiHelper.defaultStyle == null) {
                uiHelper.defaultStyle = new DefaultStyle();
            }
            style = uiHelper.defaultStyle;
        } else if (uiHelper.styleType == 1) {
            if (uiHelper.plainStyle == null) {
                uiHelper.plainStyle = new PlainStyle();
            }
            style = uiHelper.plainStyle;
        } else {
            if (uiHelper.borderStyle == null) {
                uiHelper.borderStyle = new BorderStyle();
            }
            style = uiHelper.borderStyle;
        }
        mCameraRatioIv.setImageDrawable(ratio.drawable);
        mSwitchCameraBtn.setImageDrawable(ratio.secondaryDrawable);
        mSwitchTorchBtn.setImageDrawable(SelectorDrawableFactory.createSelectorDrawable(ratio.drawableRes, R.drawable.blh, dp32, dp32));
        // Inlined presenter step that applies the ratio to the recorder when it exists.
        if (!PatchProxy.proxy(new Object[]{ratio}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23286, new Class[]{AspectRatio2.class}, void.class).isSupported) {
            TXUGCRecord recorder = mPresenter.recorder;
            if (recorder != null) {
                recorder.setAspectRatio(ratio.ratio);
            }
        }
        int startMarginPx = style.getOffset();
        int videoHeightPx = style.getColumnWidth();
        boolean hasShadow = style.isShadowEnabled();
        // Going by the getters rather than the local names: isSelectable feeds the home tab's text
        // style and isInteractive chooses the title bar theme.
        boolean isUpperDarkTextColor = style.isSelectable();
        boolean isBottomLayoutTextContrast = style.isInteractive();
        setTitleBarTheme(isBottomLayoutTextContrast);
        requestVideoView(videoHeightPx);
        // Only ratio 2 takes the top-aligned white wrapper; every other ratio is centered on
        // black.
        requestVideoWrapView(style.getTotalWidth(), startMarginPx, ratio.ratio == 2);
        // 底部容器背景色
        int bottomSizePx = getBottomContainer(style.getContentWidth(), style.getTextColor());
        // 计算进度条显示的高度
        getAndFixProgressBottomOffsetPx(bottomSizePx);
        // 首页处理
        if(isVisibleToUser && null != onUpdateHomeUIStatusListener) {
            // The host gets the container size minus the bottom bar, but at least previewHeight;
            // for example 600, 150 and 400 give max(450, 400) = 450.
            bottomSizePx = Math.max(bottomSizePx - DisplayDimens.bottomBarHeight, DisplayDimens.previewHeight);
            onUpdateHomeUIStatusListener.onUpdateHomeTabStyle(bottomSizePx, isUpperDarkTextColor, hasShadow);
        }
        // 录制按钮样式
        Drawable gapRecordBg = null;
        // When no more videos can be added in video mode, or no more pictures in photo mode, the
        // record button gets the R.drawable.le background; otherwise it uses the style's
        // background.
        if(mRecordMode == 3){
            // 录制视频
            if(!mPresenter.hasSelectableVideo()){
                gapRecordBg = UtilRegistry.getAppUtil().getDrawable(R.drawable.le);
            }
        }else{
            // 录制照片
            if(!mPresenter.hasSelectablePic()){
                gapRecordBg = UtilRegistry.getAppUtil().getDrawable(R.drawable.le);
            }
        }
        if(gapRecordBg == null){
            gapRecordBg = style.getBackground();
        }
        mCamOperationLayout.setRecordBtnBackground(gapRecordBg);
        mRecordTimeTv.setTextColor(style.getTintColor());
        // 确定按钮
        mCamOperationLayout.styleConfirmButton(style.getActiveIconResId(), style.getBorderColor());
        // 删除按钮
        mCamOperationLayout.styleDeleteButton(style.getIconResId(), style.getBorderColor());

    }

    /**
     * Sets the bottom container's height to the larger of sizePx and previewHeight, colors it, and
     * returns that height; without layout params it only returns previewHeight.
     */
    private int getBottomContainer(int sizePx, int defaultColor){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sizePx, defaultColor}, this, changeQuickRedirect, false, 23089, new Class[]{int.class, int.class}, int.class);
        if(result.isSupported){
            return (Integer) result.result;
        }
        int containerSizePx = DisplayDimens.previewHeight;
        if(mBottomLayout == null || mBottomLayout.getLayoutParams() == null){
            return containerSizePx;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams();
        containerSizePx = Math.max(sizePx, containerSizePx);
        layoutParams.height = containerSizePx;
        mBottomLayout.requestLayout();
        mBottomLayout.setBackgroundColor(defaultColor);
        return containerSizePx;
    }

    /**
     * The cast assumes the video view sits inside a LinearLayout; without layout params the call
     * does nothing.
     */
    private void requestVideoView(int heightPx){
        if(PatchProxy.proxy(new Object[]{heightPx}, this, changeQuickRedirect, false, 23088, new Class[]{int.class}, void.class).isSupported){
            return;
        }
        if(mVideoView == null || mVideoView.getLayoutParams() == null){
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mVideoView.getLayoutParams();
        params.height = heightPx;
        mVideoView.requestLayout();
    }

    /**
     * Sets the wrapper's height and its top padding; hasCamera chooses top alignment on white,
     * otherwise centered on black.
     */
    private void requestVideoWrapView(int heightPx, int topMarginPx, boolean hasCamera){
        if(PatchProxy.proxy(new Object[]{heightPx, topMarginPx, hasCamera}, this, changeQuickRedirect, false, 23087, new Class[]{int.class, int.class, boolean.class}, void.class).isSupported){
            return;
        }
        if(mVideoWrapLayout == null || mVideoWrapLayout.getLayoutParams() == null){
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mVideoWrapLayout.getLayoutParams();
        if(hasCamera){
            mVideoWrapLayout.setGravity(Gravity.TOP);
            mVideoWrapLayout.setBackgroundColor(0xFFFFFFFF);
        }else{
            mVideoWrapLayout.setGravity(Gravity.CENTER);
            mVideoWrapLayout.setBackgroundColor(0xFF000000);
        }
        params.height = heightPx;
        mVideoWrapLayout.setPadding(0, topMarginPx, 0, 0);
        mVideoWrapLayout.setLayoutParams(params);
    }

    /**
     * @param isFit true时标题栏背景透明
     */
    private void setTitleBarTheme(boolean isFit){
        if(PatchProxy.proxy(new Object[]{isFit}, this, changeQuickRedirect, false, 23085, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        if(isFit){
            mTitleBarLayout.setBackgroundColor(0);
            mClosePageView.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(R.drawable.awd));
        }else{
            mTitleBarLayout.setBackgroundColor(0xFFFFFFFF);
            mClosePageView.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(R.drawable.b1f));
        }
    }

    /**
     *  设置摄像头的参数的可见性
     */
    private void showCameraSettingView(boolean show){
        if(PatchProxy.proxy(new Object[]{show}, this, changeQuickRedirect, false, 23075, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        if(show){
            mCameraRatioIv.setVisibility(View.VISIBLE);
            mSwitchCameraBtn.setVisibility(View.VISIBLE);
            mSwitchTorchBtn.setVisibility(View.VISIBLE);
            mVideoEditLayout.setVisibility(View.VISIBLE);
        }else{
            mCameraRatioIv.setVisibility(View.INVISIBLE);
            mSwitchCameraBtn.setVisibility(View.INVISIBLE);
            mSwitchTorchBtn.setVisibility(View.INVISIBLE);
            mVideoEditLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void switchTorch(boolean open) {
        if(PatchProxy.proxy(new Object[]{open}, this, changeQuickRedirect, false, 23071, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        mSwitchTorchBtn.setSelected(open);
        TXUGCRecord recorder = mPresenter.recorder;
        if(recorder != null) {
            recorder.toggleTorch(open);
        }
    }

    @Override
    public void switchCamera(boolean isFront) {
        if(PatchProxy.proxy(new Object[]{isFront}, this, changeQuickRedirect, false, 23072, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        enableTorchIv(!isFront);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mContentLayoutListener != null && getActivity() != null) {
            getActivity().findViewById(android.R.id.content).removeOnLayoutChangeListener(mContentLayoutListener);
        }
        mContentLayoutListener = null;
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23080, new Class[]{}, void.class).isSupported){
            return;
        }
        super.onDestroy();
        if(mRecordProgressView != null){
            mRecordProgressView.stopBlink();
        }
        if(mPresenter != null){
            if (!PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23257, new Class[]{}, void.class).isSupported) {
                mPresenter.stopPreview();
                TXUGCRecord recorder = mPresenter.recorder;
                if (recorder != null) {
                    recorder.stopBGM();
                    mPresenter.recorder.getPartsManager().deleteAllParts();
                    mPresenter.recorder.setVideoRecordListener(null);
                    mPresenter.recorder.release();
                    mPresenter.recorder = null;
                }
                mPresenter.cameraStarted = false;
            }
        }
    }

    @Override
    public void receive(MediaStudioVo mediaStudioVo) {
        if(PatchProxy.proxy(new Object[]{mediaStudioVo}, this, changeQuickRedirect, false, 23070, new Class[]{MediaStudioVo.class}, void.class).isSupported){
            return;
        }
        if(mPresenter == null){
            mPresenter = new MultiCamRecordPresenter(this);
        }
        mPresenter.bind(mediaStudioVo);
    }

    @Override
    public void receive(Observable data){
        if(PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23107, new Class[]{Observable.class}, void.class).isSupported){
            return;
        }
        receive((MediaStudioVo)data);
    }

    @Override
    public void updateRecordViewStatus(boolean isEmptyList) {
        if(PatchProxy.proxy(new Object[]{isEmptyList}, this, changeQuickRedirect, false, 23091, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        AspectRatio2 recordRatio;
        if(mRecordMode == 3){
            recordRatio = mPresenter.applyRecordRatio();
        }else{
            recordRatio = mPresenter.applyRecordRatio();
        }
        dealSwitchRatio(recordRatio);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(PatchProxy.proxy(new Object[]{isVisibleToUser}, this, changeQuickRedirect, false, 23062, new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        setUserVisibleHint();
    }

    @Override
    public void traceLego(String action, String... args){
        if(PatchProxy.proxy(new Object[]{action, args}, this, changeQuickRedirect, false, 23083, new Class[]{String.class, String[].class}, void.class).isSupported){
            return;
        }
        int argLength = 4 + (args == null ? 0 : args.length);
        String[] items = new String[argLength];
        if(argLength > 4){
            System.arraycopy(args, 0, items, 0, args.length);
        }
        String viaSource = null;
        if (mPresenter != null) {
            PatchProxyResult sourceResult = PatchProxy.proxy(new Object[]{}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23297, new Class[]{}, String.class);
            if (sourceResult.isSupported) {
                viaSource = (String) sourceResult.result;
            } else if (mPresenter.observable != null) {
                viaSource = mPresenter.observable.getFromSource();
            }
        }
        int offset = 0;
        items[argLength - 4 + offset++] = "page";
        items[argLength - 4 + offset++] = mRecordMode == 2 ? "2" : "3";
        items[argLength - 4 + offset++] = "fromSource";
        items[argLength - 4 + offset++] = viaSource;
        LegoLogger.logEvent("newPhotoAlbum", action, items);
    }

    /**
     * Logs which capture mode was shown; modes other than 2 and 3 log nothing.
     */
    private void traceLegoShow(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23066, new Class[]{}, void.class).isSupported){
            return;
        }
        if(mRecordMode == 3){
            LegoLogger.logEvent("newPhotoAlbum", "recordVideoShow", "fromSource", mPresenter.getRecordSourceOrDefault());
        }else if(mRecordMode == 2){
            LegoLogger.logEvent("newPhotoAlbum", "takePhotoShow", "fromSource", mPresenter.getRecordSourceOrDefault());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 23092, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported){
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if(mPresenter == null){
            return;
        }
        if (!PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 23288,
                new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            // Returning from the preview always clears the recorded parts and flags; only with
            // RESULT_OK (-1) and data is the returned video added to the selection.
            if (requestCode == 100) {
                //从视频预览页返回，清空已录制的分段
                TXUGCRecord recorder = mPresenter.recorder;
                if (recorder != null) {
                    recorder.getPartsManager().deleteAllParts();
                }
                mPresenter.view.deleteAllParts();
                mPresenter.recording = false;
                mPresenter.paused = false;
                if (data != null && resultCode == -1) {
                    ImageViewVo videoInfo = (ImageViewVo) data.getParcelableExtra("videoInfo");
                    mPresenter.observable.addSelectedLocalImage(videoInfo, "recordVideo", 3);
                }
            } else if (requestCode == 101 && resultCode == -1 && data != null) {
                //从本地选择视频后跳转到视频预览页
                String videoPath = data.getStringExtra("videoPath");
                String videoFromSource = data.getStringExtra("videoFromSource");
                // Falls back to 0 when the chooser sent no duration.
                long videoDuration = data.getLongExtra("VideoDuration", 0L);
                ImageViewVo imageViewVo = new ImageViewVo();
                imageViewVo.setType("video");
                imageViewVo.setActualPath(videoPath);
                imageViewVo.setFromMediaStore("1");
                // The creation time is the moment the result arrived, not when the file was made.
                imageViewVo.setCreateTime(System.currentTimeMillis());
                imageViewVo.setDuringTime(videoDuration);
                RouteBus routeBus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("goodVideoPreview")
                        .setAction("jump")
                        .putParcelable("imageVo", imageViewVo)
                        .putInt("aspectRatio", mPresenter.aspectRatioState.ratio)
                        .putString("videoFromSource", videoFromSource);
                routeBus.requestCode = 100;
                routeBus.jump(mPresenter.view.getBaseFragment());
            }
        }
    }
}
