/*
 * Runs a camera screen that takes photos and records segmented video through a TXUGCRecord held by
 * MultiCamRecordPresenter2, and lays out its preview, bottom bar and progress bar from a style
 * chosen by aspect ratio. Data arrives through receive, which creates the presenter if needed and
 * binds a MediaStudioVo; onCreateView then inflates the layout, wires listeners and calls the
 * presenter's onStart. The camera starts only once the fragment is both resumed and visible to the
 * user, and either onResume or setUserVisibleHint can be the call that starts it. Nearly every
 * method first asks PatchProxy.proxy whether the call is redirected, and uses the returned result
 * instead of its own body when isSupported is true. Several methods also run presenter logic
 * inline on the presenter's shared fields (recorder, cameraFront, torchOpen, zoom, recordStarted,
 * recordPaused, previewStarted), so changes to those fields affect both classes.
 */
package com.dortefen.ralsavex.media.studio.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayoutV3;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.ui.common.AspectRatio2;
import app.ui.common.DisplayDimens;
import camera.PhotoSampleClickListener;
import camera.CameraRecordPermissionCallbackV3;
import app.ui.style.StyleBase;
import app.ui.style.StyleSet;
import app.ui.style.BlackStyle;
import app.media.album.presenter.MultiCamRecordPresenter2;
import app.media.album.presenter.PermissionNoopCallback;
import app.util.AppHelper;
import app.shortvideo.util.ViewSlideUtils;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.beauty.BeautyParams;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import audio.RecordAudioPermissionManager;
import app.log.ZLog;
import app.router.RouteHelper;
import app.camera.presenter.ObservablePresenter;
import app.util.ui.LegoLogger;
import app.support.DraweeImageLoader;

import java.util.Iterator;
import java.util.Map;
import java.util.Observable;

/**
 * Implements the View3 contract, so the presenter calls back into it (startCameraPreview,
 * switchCamera, deleteAllParts, clipComplete, getBaseActivity). It also serves as the click
 * listener, gesture listener, record-button listener and operation-layout listener, so one
 * instance receives input from all of them.
 */
@NBSInstrumented
public class MultiCamFragmentV3 extends BaseFragment implements MediaStudioReceiver, IMultiCamFragmentContract.View3, View.OnClickListener, MultiCamOperationLayoutV3.OnMultiCamOperationListener, GestureDetector.OnGestureListener, OnRecordVideoListener, OnCapturePictureListener {
    /**
     * Static redirect hook that every PatchProxy.proxy call in this class receives; each guarded
     * method runs its own body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored by setAllowChooseVideoFromStore and passed to setChooseVideoStatus on each visible
     * setRecordMode call.
     */
    private boolean mAllowChooseVideoFromStore;
    private ZZVideoView mVideoView;
    /**
     * 拍摄进度控件
     */
    private RecordProgressView mRecordProgressView;
    /**
     * 录制线性布局
     */
    private ZZLinearLayout mVideoWrapLayout;
    private ZZImageView mCameraRatioIv;

    /**
     * Built in onCreateView with this fragment as listener; onTouchEvent feeds it, which drives
     * tap-to-close on panels and pinch zoom in onScroll.
     */
    private GestureDetector mGestureDetector;
    private SoundEffectSettingPanel mSoundEffectSettingPanel;
    private MultiCamRecordPresenter2 mPresenter;
    /**
     * Set true in onResume and false in onPause; together with isVisibleToUser it gates camera
     * start and setRecordMode's view updates.
     */
    private boolean isResume;
    /**
     * Mirrors the last setUserVisibleHint value; also decides in dealSwitchRatio whether the home
     * tab style listener is told about the new layout.
     */
    private boolean isVisibleToUser;
    private ViewGroup templateContainer;
    private SimpleDraweeView templateSampleImg;
    private View mVideoEditLayout;
    private MultiCamOperationLayoutV3 multiCamOperationLayoutV3;

    private TextView tipText;
    private SimpleDraweeView svdTransform;
    private ZZTextView mRecordTimeTv;
    /**
     * Mode 3 shows the video controls (progress bar, timer, beauty, filter and sound buttons) and
     * applies beauty params; traceLegoShow logs mode 2 as the photo view. Any other value takes
     * the non-video branch. The value is stored even while hidden so it can be reapplied on
     * resume.
     */
    private int mRecordMode;
    private ZZImageView mClosePageView;
    private ZZImageView mSelectBeautyBtn;
    private ZZImageView mSelectFilterBtn;
    private ZZImageView mSelectSoundEffectBtn;
    private View mTitleBarLayout;
    private View mBottomLayout;
    private BeautySettingPanel mBeautySettingPanel;
    private FilterSettingPanel mFilterSettingPanel;
    /**
     * Resolved in dealSwitchRatio before any layout helper reads it; requestVideoView depends on
     * it being non-null.
     */
    private StyleBase theme;
    /**
     * Set by setViewCount; when true, tapping the close view asks for confirmation before going
     * back.
     */
    private boolean hasSelectedView = false;
    /**
     * When true, onCapturePicture calls maxImageLengthListener instead of taking a photo, so that
     * listener must be set whenever this flag is true.
     */
    private boolean maxImageLength = false;
    private MaxImageLengthListener maxImageLengthListener;
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;
    /**
     * Handed to the operation layout inside initView, so setInnerClickListener has to be called
     * before the view is created for it to reach the record button layout.
     */
    private MultiMediaRecordButton.InnerClickListener innerClickListener;

    /**
     * 管理界面的主题色
     */
    private StyleSet mUIHelper;

    /**
     * 捏合手势当前的缩放距离
     */
    private float currentDistance = 0;

    /**
     * 上一次捏合手势的缩放距离
     */
    private float lastDistance = 0;
    /**
     * Pinch zoom in onScroll runs only while this is true; it defaults to false.
     */
    private boolean mIsOpenGestureZoom;

    /**
     * The activity's content view, watched for height changes; held so onDestroyView can remove
     * the listener.
     */
    private View mContentView;
    private View.OnLayoutChangeListener mContentLayoutListener;

    /**
     * Brackets super.onStart with the NBS fragment session calls so the start is timed.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23111, new Class[0], Void.TYPE).isSupported) {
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

    /**
     * Casts straight to MediaStudioVo, so any other Observable subtype passed here throws
     * ClassCastException.
     */
    @Override
    public void receive(Observable observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 23160, new Class[]{Observable.class}, Void.TYPE).isSupported) {
            return;
        }
        receive((MediaStudioVo) observable);
    }

    /**
     * May run before onCreateView; it creates the presenter lazily so bind can store the studio
     * data that later view setup reads.
     */
    @Override
    public void receive(MediaStudioVo mediaStudioVo) {
        if (PatchProxy.proxy(new Object[]{mediaStudioVo}, this, changeQuickRedirect, false, 23125, new Class[]{MediaStudioVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new MultiCamRecordPresenter2(this);
        }
        mPresenter.bind(mediaStudioVo);
    }

    /**
     * Inflates the layout, builds helpers, wires every view and then starts the presenter; the
     * presenter is non-null at onStart because initView creates it when receive has not run yet.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23112, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(R.layout.a16, container, false);
        // Created before initView so that dealSwitchRatio, reached through the layout listener
        // installed there, does not return early on a null helper.
        mUIHelper = StyleSet.create();
        mGestureDetector = new GestureDetector(getActivity(), this);
        initView(rootView);
        mPresenter.onStart();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Chooses which template the overlay shows first and whether the commit action starts
        // enabled, using the bound studio data.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 23113, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // When more items can be selected, the current template position from the bound
        // MediaStudioVo is used (0 when nothing is bound); otherwise slot 0 is always shown.
        if (mPresenter.canSelectMore()) {
            MultiCamRecordPresenter2 recordPresenter = mPresenter;
            PatchProxyResult positionResult = PatchProxy.proxy(new Object[0], recordPresenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23344, new Class[0], Integer.TYPE);
            int selectedPosition;
            if (positionResult.isSupported) {
                selectedPosition = (Integer) positionResult.result;
            } else {
                MediaStudioVo studioVo = (MediaStudioVo) recordPresenter.observable;
                selectedPosition = studioVo == null ? 0 : studioVo.getCurrentSelectTemplatePosition();
            }
            selectImageViewVo(recordPresenter.getImageVo(selectedPosition));
        } else {
            selectImageViewVo(mPresenter.getImageVo(0));
        }
        ObservablePresenter presenter = mPresenter;
        // Enables the commit action only when at least one selected item has a non-empty actual
        // path; e.g. three selected items with one path give pathCount 1 and enable it, while no
        // bound data leaves it disabled.
        PatchProxyResult commitResult = PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23345, new Class[0], Boolean.TYPE);
        boolean allowCommitAction = false;
        if (commitResult.isSupported) {
            allowCommitAction = (Boolean) commitResult.result;
        } else {
            MediaStudioVo studioVo = (MediaStudioVo) presenter.observable;
            if (studioVo != null) {
                int pathCount = 0;
                for (ImageViewVo imageViewVo : studioVo.getSelectedImageVos()) {
                    if (!UtilRegistry.getStringUtil().isEmpty(imageViewVo.getActualPath())) {
                        pathCount++;
                    }
                }
                if (pathCount > 0) {
                    allowCommitAction = true;
                }
            }
        }
        multiCamOperationLayoutV3.setActionEnabled(allowCommitAction);
    }

    private void initView(View view) {
        // Looks up and wires all views. The presenter must exist before the progress limits are
        // set and before the panels register it as their params listener, hence the lazy creation
        // partway through.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23114, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitleBarLayout = view.findViewById(R.id.efv);
        mClosePageView = view.findViewById(R.id.a3x);
        mClosePageView.setOnClickListener(this);
        templateContainer = (ViewGroup) view.findViewById(R.id.ecl);
        templateSampleImg = (SimpleDraweeView) view.findViewById(R.id.eco);
        initCameraOperation(view);
        mRecordProgressView = (RecordProgressView) view.findViewById(R.id.d92);
        // Creates the presenter when receive has not run, so the calls below and presenter.onStart
        // in onCreateView always have one.
        if (mPresenter == null) {
            mPresenter = new MultiCamRecordPresenter2(this);
        }
        // Progress bar limits come from the same presenter durations that startCamera puts into
        // the recorder config, keeping the bar and the recorder in step.
        mRecordProgressView.setMaxDuration(mPresenter.getMaxDuration());
        mRecordProgressView.setMinDuration(mPresenter.getMinDuration());
        mVideoWrapLayout = view.findViewById(R.id.fsw);
        mVideoView = view.findViewById(R.id.fsv);
        tipText = view.findViewById(R.id.fjs);
        svdTransform = view.findViewById(R.id.e_y);
        mRecordTimeTv = view.findViewById(R.id.d93);
        mBottomLayout = view.findViewById(R.id.nd);
        multiCamOperationLayoutV3 = view.findViewById(R.id.u6);
        multiCamOperationLayoutV3.setMultiCamOperationListener(this);
        multiCamOperationLayoutV3.setMultiCamTorchListener(() -> {
            // Torch button: toggles through the presenter and logs the click with the standard
            // page and source parameters.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23164, new Class[0], Void.TYPE).isSupported) {
                mPresenter.switchTorch();
                traceLego("switchTorchClick");
            }
        });
        // Runs the operation layout's listener registration inline: this fragment becomes both the
        // video-record and the picture-capture listener of its record button.
        if (!PatchProxy.proxy(new Object[]{this, this}, multiCamOperationLayoutV3, MultiCamOperationLayoutV3.changeQuickRedirect, false, 23528, new Class[]{OnRecordVideoListener.class, OnCapturePictureListener.class}, Void.TYPE).isSupported) {
            multiCamOperationLayoutV3.recordButton.setRecordVideoListener(this);
            multiCamOperationLayoutV3.recordButton.setCapturePictureListener(this);
        }
        mPresenter.getMaxDuration();
        mPresenter.getMinDuration();
        multiCamOperationLayoutV3.setInnerClickListener(innerClickListener);
        // Filter, beauty and sound panels all start GONE; hideArtEditorLayout relies on VISIBLE to
        // know which one is open.
        mFilterSettingPanel = view.findViewById(R.id.amr);
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        mFilterSettingPanel.setOnParamsChangeListener(mPresenter);
        mFilterSettingPanel.applyPanelStyle(UtilRegistry.getAppUtil().getColorById(R.color.white),
                R.color.f9,
                R.drawable.ah4,
                R.drawable.abr);
        mBeautySettingPanel = view.findViewById(R.id.lg);
        mBeautySettingPanel.setOnClickListener(this);
        mBeautySettingPanel.setOnParamsChangeListener(mPresenter);
        mBeautySettingPanel.setVisibility(View.GONE);
        mBeautySettingPanel.applyPanelStyleWithItems(UtilRegistry.getAppUtil().getColorById(R.color.white), R.drawable.cp, R.color.b8, R.drawable.ah4, R.drawable.abr);
        mSoundEffectSettingPanel = view.findViewById(R.id.e5u);
        mSoundEffectSettingPanel.setVisibility(View.GONE);
        mSoundEffectSettingPanel.setThemeType(1);
        mSoundEffectSettingPanel.setSelectSoundEffectListener(mPresenter);
        // Applies the presenter's current torch and camera state to the recorder and views;
        // switchTorch does nothing until a recorder exists.
        switchTorch(mPresenter.torchOpen);
        switchCamera(mPresenter.cameraFront);
        mContentView = getActivity().findViewById(android.R.id.content);
        // Watches the activity's content view. When its height differs from the shared
        // DisplayDimens.displayHeight, that global is updated and setRecordMode reruns the layout;
        // e.g. a change from 2000 to 1800 relays out, while an unchanged height does nothing.
        mContentLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 23163, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (DisplayDimens.displayHeight != v.getHeight()) {
                DisplayDimens.displayHeight = v.getHeight();
                setRecordMode(mRecordMode);
            }
        };
        // Removed again in onDestroyView.
        mContentView.addOnLayoutChangeListener(mContentLayoutListener);
    }

    private void setTitleBarTheme(boolean translucent) {
        // Translucent gives a transparent title bar with the awd close icon; otherwise the bar is
        // white with the b1f icon.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(translucent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23139, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (translucent) {
            mTitleBarLayout.setBackgroundColor(Color.TRANSPARENT);
            mClosePageView.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(R.drawable.awd));
        } else {
            mTitleBarLayout.setBackgroundColor(Color.WHITE);
            mClosePageView.setImageDrawable(UtilRegistry.getAppUtil().getDrawable(R.drawable.b1f));
        }
    }

    private void initCameraOperation(View view) {
        // Wires the filter, sound effect and beauty buttons to onClick; mVideoEditLayout is the
        // group showCameraSettingView hides and shows.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23116, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mVideoEditLayout = view.findViewById(R.id.fs2);
        mSelectFilterBtn = view.findViewById(R.id.s2);
        mSelectFilterBtn.setOnClickListener(this);
        mSelectSoundEffectBtn = view.findViewById(R.id.s4);
        mSelectSoundEffectBtn.setOnClickListener(this);
        mSelectBeautyBtn = view.findViewById(R.id.s1);
        mSelectBeautyBtn.setOnClickListener(this);
    }

    private void startCamera() {
        // Starts the preview only when camera permission is already granted for the album scene;
        // without it nothing happens and no request is made. The branches below run the
        // presenter's preview setup inline.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23123, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (SystemPermissionChecker.INSTANCE.isPermissionGranted(requireContext(), ZZPermissions.Scenes.album.sceneId, "android.permission.CAMERA")) {
            MultiCamRecordPresenter2 presenter = mPresenter;
            int recordMode = mRecordMode;
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(recordMode)}, presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23313, new Class[]{Integer.TYPE}, AspectRatio2.class);
            AspectRatio2 vo;
            if (patchResult.isSupported) {
                vo = (AspectRatio2) patchResult.result;
            } else if (presenter.previewStarted) {
                vo = presenter.getAspectRatioVo();
            } else {
                // First start: takes the recorder instance, makes the presenter its record
                // listener and sets orientation, rotation, sound, speed and render mode before the
                // preview begins.
                presenter.recorder = TXUGCRecord.getInstance(UtilRegistry.getAppUtil().getApplicationContext());
                presenter.recorder.setVideoRecordListener(presenter);
                presenter.recorder.setHomeOrientation(1);
                presenter.recorder.setRenderRotation(0);
                presenter.recorder.setMute(false);
                presenter.recorder.setRecordSpeed(2);
                presenter.recorder.setVideoRenderMode(0);
                // A preset ratio is kept; any other ratio is forced to 1 on both the recorder and
                // the ratio object so they agree.
                if (presenter.aspectRatioVo.isPresetRatio()) {
                    vo = presenter.aspectRatioVo;
                } else {
                    presenter.recorder.setAspectRatio(1);
                    presenter.aspectRatioVo.setRatio(1);
                    vo = presenter.aspectRatioVo;
                }
                // Writes default beauty values into the presenter's own params object before
                // applying it, so later mode switches reapply these same values.
                BeautyParams beautyParams = presenter.mBeautyParams;
                beautyParams.beautyLevel = 4;
                beautyParams.beautyStyle = 1;
                beautyParams.whiteLevel = 0;
                beautyParams.ruddyLevel = 0;
                beautyParams.filterMixLevel = 5;
                beautyParams.bigEyeLevel = 0;
                beautyParams.faceSlimLevel = 0;
                beautyParams.faceVLevel = 0;
                beautyParams.chinSlimLevel = 0;
                beautyParams.faceShortLevel = 0;
                beautyParams.noseScaleLevel = 0;
                presenter.applyBeautyParams(beautyParams);
                presenter.recorder.setReverb(0);
                // Recorder config: 30 fps, 48000 Hz audio, the current camera facing, and the
                // presenter's min and max durations, so recording limits match the progress bar.
                TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
                config.videoResolution = 3;
                config.videoFps = 30;
                config.videoBitrate = 9600;
                config.videoGop = 3;
                config.audioSampleRate = 48000;
                config.isFront = presenter.cameraFront;
                config.needEdit = true;
                config.minDuration = presenter.getMinDuration();
                config.maxDuration = presenter.getMaxDuration();
                // Stores whether startCameraPreview succeeded (only a 0 result counts), so a
                // failed start is retried on the next startCamera.
                presenter.previewStarted = presenter.view.startCameraPreview(presenter.recorder, config);
            }
            // Lays the screen out for the ratio, whichever branch produced it.
            dealSwitchRatio(vo);
        }
    }

    public void setRecordMode(int mode) {
        // Always records the mode, but returns before touching views or the presenter unless the
        // fragment is resumed and visible; setUserVisibleHint reapplies it later.
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 23124, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mRecordMode = mode;
        if (!isVisibleToUser || !isResume) {
            return;
        }
        setChooseVideoStatus(mAllowChooseVideoFromStore);
        MultiCamRecordPresenter2 presenter = mPresenter;
        // Runs the presenter's mode change inline: mode 3 applies the stored beauty params, any
        // other mode applies null.
        if (!PatchProxy.proxy(new Object[]{new Integer(mode)}, presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23352, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            presenter.recordMode = mode;
            if (mode == 3) {
                presenter.applyBeautyParams(presenter.mBeautyParams);
            } else {
                presenter.applyBeautyParams(null);
            }
        }
        if (mRecordMode == 3) {
            mRecordProgressView.setVisibility(View.VISIBLE);
            mRecordTimeTv.setVisibility(View.VISIBLE);
            mSelectBeautyBtn.setVisibility(View.VISIBLE);
            mSelectFilterBtn.setVisibility(View.VISIBLE);
            // The sound effect button is hidden once any duration is recorded, so a sound effect
            // can only be chosen before the first segment.
            int visible = mPresenter.getRecordDuration() > 0 ? View.GONE : View.VISIBLE;
            mSelectSoundEffectBtn.setVisibility(visible);
            dealSwitchRatio(mPresenter.getAspectRatioVo());
            setRecordingTime(mPresenter.getRecordDuration());
        } else {
            mRecordProgressView.setVisibility(View.GONE);
            mRecordTimeTv.setVisibility(View.INVISIBLE);
            mSelectBeautyBtn.setVisibility(View.GONE);
            mSelectFilterBtn.setVisibility(View.GONE);
            mSelectSoundEffectBtn.setVisibility(View.GONE);
            dealSwitchRatio(mPresenter.getAspectRatioVo());
            // Non-video modes also ask the host to hide the gallery.
            if (onUpdateHomeUIStatusListener != null) {
                onUpdateHomeUIStatusListener.onUpdateGalleryVisible(false);
            }
        }
        traceLegoShow();
    }

    private void traceLegoShow() {
        // Logs a show event for video mode 3 or photo mode 2; other modes log nothing.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23122, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRecordMode == 3) {
            LegoLogger.logEvent("newPhotoAlbum", "recordVideoShow", "fromSource", mPresenter.getRecordSource2());
        } else if (mRecordMode == 2) {
            LegoLogger.logEvent("newPhotoAlbum", "takePhotoShow", "fromSource", mPresenter.getRecordSource2());
        }
    }

    private void dealSwitchRatio(AspectRatio2 aspectRatio) {
        // Resolves the theme for a ratio and applies it to the recorder and to every layout
        // region. A nonzero ratio is reset to 0 first, so the style lookup and recorder both see
        // 0. The method returns before any layout work when the StyleSet is not yet created.
        if (PatchProxy.proxy(new Object[]{aspectRatio}, this, changeQuickRedirect, false, 23140, new Class[]{AspectRatio2.class}, Void.TYPE).isSupported) {
            return;
        }
        if (aspectRatio.ratio != 0) {
            aspectRatio.setRatio(0);
        }
        StyleSet uiHelper = mUIHelper;
        if (uiHelper == null) {
            return;
        }
        uiHelper.styleType = aspectRatio.ratio;
        // The camera style is a single BlackStyle created on first use and cached on the StyleSet,
        // so repeated calls reuse the same instance.
        PatchProxyResult styleResult = PatchProxy.proxy(new Object[]{"camera"}, uiHelper, StyleSet.changeQuickRedirect, false, 23239, new Class[]{String.class}, StyleBase.class);
        if (styleResult.isSupported) {
            theme = (StyleBase) styleResult.result;
        } else {
            if (uiHelper.blackStyle == null) {
                uiHelper.blackStyle = new BlackStyle();
            }
            theme = uiHelper.blackStyle;
        }
        MultiCamRecordPresenter2 presenter = mPresenter;
        // Pushes the ratio to the recorder, if one exists.
        if (!PatchProxy.proxy(new Object[]{aspectRatio}, presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23341, new Class[]{AspectRatio2.class}, Void.TYPE).isSupported) {
            TXUGCRecord record = presenter.recorder;
            if (record != null) {
                record.setAspectRatio(aspectRatio.ratio);
            }
        }
        // The theme supplies the geometry: offset becomes the top padding of the video wrap,
        // column width the camera height, total width the wrap height and content width the bottom
        // bar height.
        final int albumHeight = theme.getOffset();
        int cameraHeight = theme.getColumnWidth();
        final boolean transparent = theme.isShadowEnabled();
        final boolean themeType = theme.isSelectable();
        boolean translucent = theme.isInteractive();
        boolean needCrop = aspectRatio.ratio == 2;
        setTitleBarTheme(translucent);
        requestVideoView(cameraHeight);
        requestVideoWrapView(theme.getTotalWidth(), albumHeight, needCrop);
        int backgroundColor = theme.getTextColor();
        // The bottom bar height drives the progress bar margin, so it must be computed first.
        int bottomContainer = getBottomContainer(theme.getContentWidth(), backgroundColor);
        getAndFixProgressBottomOffsetPx(bottomContainer);
        // Tab height is the bottom bar height minus thumbnailSize but never below previewWidth;
        // e.g. 600, 120 and 400 give 480, while 450 gives max(330, 400) = 400.
        if (this.isVisibleToUser && onUpdateHomeUIStatusListener != null) {
            int dp32 = DisplayDimens.thumbnailSize;
            bottomContainer = Math.max(bottomContainer - dp32, DisplayDimens.previewWidth);
            onUpdateHomeUIStatusListener.onUpdateHomeTabStyle(bottomContainer, themeType, transparent);
        }
        Drawable background = theme.getBackground();
        multiCamOperationLayoutV3.setRecordBtnBackground(background);
        mRecordTimeTv.setTextColor(theme.getTintColor());
    }

    /**
     * 请求调整Camera区域的大小
     *
     * @param height Camera区域的高度
     */
    private void requestVideoView(int height) {
        // Returns when the video view or its params are missing. The overlay svdTransform spans
        // the full display width at the camera height with a bottom margin of the theme content
        // width, and the tip text sits 10 dp above that margin. Reads theme, so dealSwitchRatio
        // must resolve it first.
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 23142, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mVideoView == null || mVideoView.getLayoutParams() == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
        params.height = height;

        FrameLayout.LayoutParams imageWrapParams = (FrameLayout.LayoutParams) svdTransform.getLayoutParams();
        imageWrapParams.width = DisplayDimens.displayWidth;
        imageWrapParams.height = height;
        imageWrapParams.bottomMargin = theme.getContentWidth();

        FrameLayout.LayoutParams tipTextParams = (FrameLayout.LayoutParams) tipText.getLayoutParams();
        tipTextParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tipTextParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tipTextParams.bottomMargin = StringUtils2.dpPlusInt(10.0F, theme.getContentWidth());
        tipText.requestLayout();
    }

    /**
     * 请求调整MediaStudioVideo区域的大小
     *
     * @param height   视频区域的高度
     * @param toolbar  顶部内边距
     * @param alignTop 为true时视频顶部对齐，否则居中
     */
    private void requestVideoWrapView(int height, int toolbar, boolean alignTop) {
        // Returns when the layout or its params are missing. setLayoutParams at the end triggers a
        // new layout with the new height and top padding; the two branches differ only in gravity.
        if (PatchProxy.proxy(new Object[]{new Integer(height), new Integer(toolbar), new Byte(alignTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23141, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mVideoWrapLayout == null || mVideoWrapLayout.getLayoutParams() == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoWrapLayout.getLayoutParams();
        if (alignTop) {
            mVideoWrapLayout.setGravity(Gravity.TOP);
            mVideoWrapLayout.setBackgroundColor(Color.BLACK);
        } else {
            mVideoWrapLayout.setGravity(Gravity.CENTER);
            mVideoWrapLayout.setBackgroundColor(Color.BLACK);
        }
        params.height = height;
        mVideoWrapLayout.setPadding(0, toolbar, 0, 0);
        mVideoWrapLayout.setLayoutParams(params);
    }

    /**
     * 请求调整底部区域的大小
     *
     * @param contentWidth     底部区域的期望高度
     * @param backgroundColor  底部区域的背景颜色
     */
    private int getBottomContainer(int contentWidth, int backgroundColor) {
        // The height is max(contentWidth, previewWidth), e.g. 300 against 400 gives 400. When the
        // bottom layout is missing, previewWidth is returned without styling anything.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(contentWidth), new Integer(backgroundColor)}, this, changeQuickRedirect, false, 23143, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        int height = DisplayDimens.previewWidth;
        if (mBottomLayout == null || mBottomLayout.getLayoutParams() == null) {
            return height;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams();
        height = Math.max(contentWidth, height);
        params.height = height;
        mBottomLayout.requestLayout();
        mBottomLayout.setBackgroundColor(backgroundColor);
        return height;
    }

    /**
     * 获取并设定进度条底部的偏移
     *
     * @param containerHeight 底部区域的高度
     * @return 进度条底部的偏移量
     */
    private int getAndFixProgressBottomOffsetPx(int containerHeight) {
        // The bottom margin is max(previewWidth + bottomBarHeight, containerHeight); e.g. 400 +
        // 100 = 500 against a container of 480 gives 500, keeping the bar above the bottom area.
        // Missing views return the default without setting a margin.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(containerHeight)}, this, changeQuickRedirect, false, 23144, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        int defaultHeight = DisplayDimens.previewWidth + DisplayDimens.bottomBarHeight;
        if (mRecordProgressView == null || mRecordProgressView.getLayoutParams() == null) {
            return defaultHeight;
        }
        defaultHeight = Math.max(defaultHeight, containerHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecordProgressView.getLayoutParams();
        params.setMargins(0, 0, 0, defaultHeight);
        return defaultHeight;
    }

    /**
     * 滤镜面板展示
     */
    @Override
    public void onShowFilterPanel() {
        // Opened from the filter button; logs the click after the panel starts sliding in.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPanelWithAnimation(mFilterSettingPanel);
        traceLego("filterBtnClick");
    }

    /**
     * 美颜面板展示
     */
    @Override
    public void onShowBeautyPanel() {
        // Opened from the beauty button; same flow as the filter panel.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPanelWithAnimation(mBeautySettingPanel);
        traceLego("beautifyBtnClick");
    }

    /**
     * 音效面板展示
     */
    @Override
    public void onShowSoundEffectPanel() {
        // Opened from the sound effect button; same flow as the filter panel.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPanelWithAnimation(mSoundEffectSettingPanel);
        traceLego("soundEffectBtnClick");
    }

    private void showPanelWithAnimation(View view) {
        // INVISIBLE keeps the bottom bar's space so the layout does not shift while the panel
        // covers it. The camera settings and home tab are hidden too; hideArtEditorLayout restores
        // all three.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23151, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mBottomLayout.setVisibility(View.INVISIBLE);
        showCameraSettingView(false);
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
        }
        ViewSlideUtils.slideIn(view);
    }

    /**
     * 后退pop
     */
    @Override
    public boolean onBackPressedDispatch() {
        // Returns false when it handled back itself (closing a panel or showing the dialog) and
        // true otherwise. The discard prompt appears only in video mode 3 with at least one
        // recorded part.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23138, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (hideArtEditorLayout()) {
            return false;
        }
        traceLego("closeClick");
        if (mRecordMode == 3) {
            if (mPresenter.getPartsPathSize() > 0) {
                // 关闭当前页面提示
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = AppHelper.getString4(R.string.tg);
                args.btnTexts = new String[]{AppHelper.getString4(R.string.tc), AppHelper.getString4(R.string.nv)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23166, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Finishes the activity only when the dialog reports code 1001 and the
                        // activity is still attached; any other result keeps the recording.
                        if (result.code == 1001 && MultiCamFragmentV3.this.getBaseActivity() != null) {
                            MultiCamFragmentV3.this.getBaseActivity().finish();
                        }
                    }
                };
                launcher.show(getFragmentManager());
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id between the NBS enter and exit calls, so the exit call runs for
        // every click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23136, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int id = view.getId();
        if (id == R.id.ea6) {
            MultiCamRecordPresenter2 presenter = mPresenter;
            if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23315, new Class[0], Void.TYPE).isSupported) {
                // Flips cameraFront and keeps the new value. The recorder switches lens if one
                // exists, the view is told the new facing, and an open torch is toggled off.
                boolean front = presenter.cameraFront ^= true;
                TXUGCRecord record = presenter.recorder;
                if (record != null) {
                    record.switchCamera(front);
                }
                presenter.view.switchCamera(presenter.cameraFront);
                if (presenter.torchOpen) {
                    presenter.switchTorch();
                }
            }
            traceLego("switchCameraClick");
        } else if (id == R.id.a3x) {
            // The close view asks for confirmation only when items are selected; otherwise it goes
            // back at once.
            if (hasSelectedView) {
                // 关闭当前页面提示
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = "您的宝贝还未成功提交，现在关闭将不会保留已拍好的图片信息";
                args.btnTexts = new String[]{"确认返回", "继续拍照"};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 23165, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Code 1001 goes back through the activity; other results leave the page
                        // open.
                        if (result.code == 1001 && MultiCamFragmentV3.this.getBaseActivity() != null) {
                            MultiCamFragmentV3.this.getBaseActivity().onBackPressed();
                        }
                    }
                };
                launcher.show(getFragmentManager());
            } else {
                getBaseActivity().onBackPressed();
            }
        } else if (id == R.id.s2) {
            onShowFilterPanel();
        } else if (id == R.id.s1) {
            onShowBeautyPanel();
        } else if (id == R.id.s4) {
            onShowSoundEffectPanel();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCapturePicture() {
        // At the image limit, only the listener is called. Otherwise the presenter's capture runs
        // inline: it proceeds only when checkPictureCount allows another picture, and the click is
        // logged either way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (maxImageLength) {
            maxImageLengthListener.maxLength();
        } else {
            MultiCamRecordPresenter2 presenter = mPresenter;
            if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23334, new Class[0], Void.TYPE).isSupported && presenter.checkPictureCount()) {
                Iterator<Map.Entry<String, Boolean>> iterator = SystemPermissionChecker.INSTANCE.checkPermissions(presenter.view.getBaseActivity(),
                        ZZPermissions.Scenes.album.sceneId,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})
                        .entrySet().iterator();
                // A permission counts as missing only when its map value is explicitly false; null
                // values are treated as granted.
                boolean allGranted = true;
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    if (entry.getValue() != null && !entry.getValue().booleanValue()) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    // Requests storage and camera with a no-op callback, so the user has to tap
                    // capture again after granting.
                    SystemPermissionChecker.INSTANCE.requestPermissions(presenter.view.getBaseActivity(),
                            RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                                    .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                                            PermissionTextBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.permissionDesc, "拍照")))
                                    .addPermission(new PermissionInfo2("android.permission.CAMERA",
                                            PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.permissionDesc, "拍照"))),
                            PermissionNoopCallback.INSTANCE);
                } else {
                    // Marks the view busy before the snapshot; the presenter receives the snapshot
                    // result as the listener.
                    presenter.view.setOnBusy(true, true);
                    TXUGCRecord record = presenter.recorder;
                    if (record != null) {
                        record.snapshot(presenter);
                    }
                }
            }
            LegoLogger.logEvent("newPhotoAlbum", "snapshotClick");
        }
    }

    @Override
    public boolean onStartRecord() {
        // Returns true only when recording actually starts or resumes; the record button uses this
        // to change state.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23147, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        LegoLogger.logEvent("newPhotoAlbum", "recordVideo");
        ObservablePresenter presenter = mPresenter;
        PatchProxyResult canSelectResult = PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23347, new Class[0], Boolean.TYPE);
        boolean canSelectMoreVideo;
        if (canSelectResult.isSupported) {
            canSelectMoreVideo = (Boolean) canSelectResult.result;
        } else {
            MediaStudioVo studioVo = (MediaStudioVo) presenter.observable;
            // Recording is allowed only while the bound data has a selectable video count above 0;
            // with nothing bound, a toast is shown and false returned.
            canSelectMoreVideo = studioVo != null && studioVo.getCanSelectVideoCount() > 0;
        }
        if (!canSelectMoreVideo) {
            Toaster.make("最多只能添加一个视频", ToastStyle.NOTICE).show();
            return false;
        }
        // Decides whether audio permission is needed as well; when it is, camera and audio must
        // both be granted, otherwise camera alone is enough. The & evaluates both checks.
        boolean needRecordAudio = RecordAudioPermissionManager.checkAndMarkFirstRequest("MultiMediaStudio", true);
        SystemPermissionChecker checker = SystemPermissionChecker.INSTANCE;
        Context context = requireContext();
        UsageScene album = ZZPermissions.Scenes.album;
        boolean cameraGranted = checker.isPermissionGranted(context, album.sceneId, "android.permission.CAMERA");
        if (needRecordAudio ? !(cameraGranted & checker.isPermissionGranted(requireContext(), album.sceneId, "android.permission.RECORD_AUDIO")) : !cameraGranted) {
            // Camera is always requested and audio is added only when needed; the tap returns
            // false so the user starts again after granting.
            RequestParams params = RequestParams.obtain().setUsageScene(album)
                    .addPermission(new PermissionInfo2("android.permission.CAMERA",
                            PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.permissionDesc, "拍摄视频")));
            if (needRecordAudio) {
                params.addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.RECORD_AUDIO.permissionDesc, "拍摄视频")));
            }
            checker.requestPermissions(requireActivity(), params, CameraRecordPermissionCallbackV3.instance);
            return false;
        }
        // Camera settings and the home tab are hidden before recording begins; onPauseRecord shows
        // them again.
        showCameraSettingView(false);
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
        }
        MultiCamRecordPresenter2 recordPresenter = mPresenter;
        PatchProxyResult startResult = PatchProxy.proxy(new Object[0], recordPresenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23325, new Class[0], Boolean.TYPE);
        boolean result;
        if (startResult.isSupported) {
            result = (Boolean) startResult.result;
        } else {
            // Recording state machine, run inline: not started starts fresh; paused with no parts
            // also starts fresh; paused with parts resumes; already recording returns false.
            recordPresenter.maxDurationReached = false;
            if (recordPresenter.recordStarted) {
                if (recordPresenter.recordPaused) {
                    if (recordPresenter.getPartsPathSize() == 0) {
                        result = recordPresenter.startRecording();
                    } else {
                        PatchProxyResult resumeResult = PatchProxy.proxy(new Object[0], recordPresenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23333, new Class[0], Boolean.TYPE);
                        if (resumeResult.isSupported) {
                            result = (Boolean) resumeResult.result;
                        } else {
                            TXUGCRecord record = recordPresenter.recorder;
                            if (record != null) {
                                // A resume code of 0 clears the paused flag; any other code is
                                // shown in an error toast and the start fails.
                                int resumeCode = record.resumeRecord();
                                if (resumeCode == 0) {
                                    recordPresenter.recordPaused = false;
                                    result = true;
                                } else {
                                    Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.a67, Integer.valueOf(resumeCode)), ToastStyle.ERROR).show();
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        }
                    }
                } else {
                    result = false;
                }
            } else {
                result = recordPresenter.startRecording();
            }
        }
        // Logs the result and notifies ShowSelectedMediaFragmentV3 even when the start failed.
        ZLog.infoFormat("startRecord:%s", result);
        ShowSelectedMediaFragmentV3.sendVideoChoose("videoRecord");
        return result;
    }

    @Override
    public boolean onPauseRecord() {
        // Restores the home tab and camera settings, then pauses only an active, unpaused
        // recording; otherwise it reports true as if already paused.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23148, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(true);
        }
        showCameraSettingView(true);
        MultiCamRecordPresenter2 presenter = mPresenter;
        PatchProxyResult pauseResult = PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23326, new Class[0], Boolean.TYPE);
        boolean result;
        if (pauseResult.isSupported) {
            result = (Boolean) pauseResult.result;
        } else if (presenter.recordStarted && !presenter.recordPaused) {
            result = presenter.pauseRecording();
        } else {
            result = true;
        }
        ZLog.infoFormat("stopRecord:%s", result);
        return result;
    }

    @Override
    public void onClickDeleteVideoClip() {

    }

    @Override
    public void onClickGeneralVideo() {
        // Finishing needs at least the minimum duration; the toast shows it in seconds, e.g. a
        // 3000 ms minimum is shown as 3. The confirm click is logged either way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MultiCamRecordPresenter2 presenter = mPresenter;
        if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23328, new Class[0], Void.TYPE).isSupported) {
            if (presenter.getRecordDuration() < presenter.getMinDuration()) {
                Toaster.make(UtilRegistry.getAppUtil().getStringById(R.string.am4, Integer.valueOf(presenter.getMinDuration() / 1000)), ToastStyle.HINT).show();
            } else {
                presenter.stopRecording();
            }
        }
        traceLego("confirmClick");
    }

    @Override
    public void onClickChooseVideoFromStore() {

    }

    /**
     * 触摸事件交给手势检测处理，单击时若底部有正在展示的“拍摄选项面板”则进行回收处理
     *
     * @param e
     * @return
     */
    public boolean onTouchEvent(MotionEvent e) {
        // Not a framework callback; the host must forward touch events here for tap-to-close and
        // pinch zoom to work.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23156, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A single tap closes the open settings panel, if any, and reports whether it did.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23157, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        return hideArtEditorLayout();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Handles pinch zoom and returns true for every scroll, including single-finger ones,
        // which change nothing.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 23158, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // 多指触控（双指捏合手势）时
        if (e2.getPointerCount() >= 2 && mIsOpenGestureZoom) {
            // 更新单次触摸事件距离
            float x = e2.getX(0) - e2.getX(1);
            // Distance between the first two pointers is taken as the pinch size.
            float y = e2.getY(0) - e2.getY(1);
            currentDistance = (float) Math.sqrt(y * y + x * x);
            // 当这个值 ==0 时说明是第一次触摸屏幕
            if (lastDistance == 0) {
                // The first sample of a pinch only seeds lastDistance.
                lastDistance = currentDistance;
            } else {
                // 上次距离 < 当前距离值 对焦镜头 视野变窄 图像放大
                if (currentDistance - lastDistance > 10) {
                    // A growth of more than 10 px zooms in by 2 while zoom is below the recorder's
                    // max; e.g. last 200, current 215 moves zoom from 4 to 6.
                    MultiCamRecordPresenter2 presenter = mPresenter;
                    if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23355, new Class[0], Void.TYPE).isSupported) {
                        TXUGCRecord record = presenter.recorder;
                        if (record != null && presenter.zoom < record.getMaxZoom()) {
                            int zoom = presenter.zoom += 2;
                            presenter.recorder.setZoom(zoom);
                        }
                    }
                    // 上次距离 > 当前距离值 对焦镜头 视野变宽 图像放小
                } else if (lastDistance - currentDistance > 10) {
                    // A shrink of more than 10 px zooms out by 2 while zoom is above 0.
                    MultiCamRecordPresenter2 presenter = mPresenter;
                    if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23356, new Class[0], Void.TYPE).isSupported) {
                        TXUGCRecord record = presenter.recorder;
                        if (record != null) {
                            int zoom = presenter.zoom;
                            if (zoom > 0) {
                                zoom -= 2;
                                presenter.zoom = zoom;
                                record.setZoom(zoom);
                            }
                        }
                    }
                }
            }
            // Updated on every sample, so a pinch moving under 10 px per event (e.g. 200 then 205)
            // never changes zoom.
            lastDistance = currentDistance;
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Clearing both distances makes the next pinch seed lastDistance afresh.
        currentDistance = 0;
        lastDistance = 0;
        return true;
    }

    private boolean hideArtEditorLayout() {
        // Checks beauty, filter and sound panels in that order and closes only the first visible
        // one, cancelling its running animation before hiding it. It restores the bottom bar,
        // camera settings and home tab, and returns true only when it closed a panel; back and tap
        // handling rely on that.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23155, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        View visibleView = null;
        if (mBeautySettingPanel.getVisibility() == View.VISIBLE) {
            visibleView = mBeautySettingPanel;
        } else if (mFilterSettingPanel.getVisibility() == View.VISIBLE){
            visibleView = mFilterSettingPanel;
        } else if (mSoundEffectSettingPanel.getVisibility() == View.VISIBLE) {
            visibleView = mSoundEffectSettingPanel;
        }
        if (visibleView != null) {
            Animation animation = visibleView.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            visibleView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.VISIBLE);
            showCameraSettingView(true);
            if (onUpdateHomeUIStatusListener != null) {
                onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(true);
            }
            return true;
        }
        return false;
    }

    /**
     * True makes onCapturePicture defer to maxImageLengthListener.
     */
    public void isMaxImageLength(boolean maxImageLength) {
        this.maxImageLength = maxImageLength;
    }

    public void setIsOpenGestureZoom(boolean isOpenGestureZoom) {
        mIsOpenGestureZoom = isOpenGestureZoom;
    }

    /**
     * Any nonzero count, e.g. 2, turns on the close confirmation; 0 turns it off.
     */
    public void setViewCount(int size) {
        hasSelectedView = size != 0;
    }

    public void setMaxImageLengthListener(MaxImageLengthListener maxImageLengthListener) {
        this.maxImageLengthListener = maxImageLengthListener;
    }

    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    public void setInnerClickListener(MultiMediaRecordButton.InnerClickListener innerClickListener) {
        this.innerClickListener = innerClickListener;
    }

    @Override
    public void selectImageViewVo(ImageViewVo imageViewVo) {
        // A null item is ignored; otherwise its template drives the overlay, tip and example.
        if (PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23126, new Class[]{ImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (imageViewVo != null) {
            updateCameraView(imageViewVo.getTemplateVo());
        }
    }

    @Override
    public void switchTorch(boolean open) {
        if (PatchProxy.proxy(new Object[]{new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23127, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No effect until startCamera has created the recorder.
        TXUGCRecord record = mPresenter.recorder;
        if (record != null) {
            record.toggleTorch(open);
        }
    }

    @Override
    public void switchCamera(boolean front) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(front ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23128, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        enableTorchIv(!front);
    }

    public void updateCameraView(PictureTemplateVo templateVo) {
        // A null template is ignored. The overlay uses photoPic, falling back to defaultPhotoPic
        // when empty. The example container is hidden without a defaultExamplePic and otherwise
        // shown with that image and a click listener for the template.
        if (PatchProxy.proxy(new Object[]{templateVo}, this, changeQuickRedirect, false, 23121, new Class[]{PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (templateVo == null) {
            return;
        }
        if (svdTransform != null) {
            String photoPic = UtilRegistry.getStringUtil().isEmpty(templateVo.photoPic) ? templateVo.defaultPhotoPic : templateVo.photoPic;
            this.svdTransform.setImageURI(UIImageUtils.getImageUrl(photoPic, 0));
        }
        if (this.tipText != null) {
            this.tipText.setText(templateVo.reminderText);
        }
        if (this.templateContainer != null) {
            if (UtilExport.STRING.isEmpty(templateVo.defaultExamplePic)) {
                this.templateContainer.setVisibility(View.GONE);
            } else {
                this.templateContainer.setVisibility(View.VISIBLE);
                this.templateContainer.setOnClickListener(new PhotoSampleClickListener(templateVo));
                DraweeImageLoader.setImageDefault(this.templateSampleImg, templateVo.defaultExamplePic);
            }
        }
    }

    public void updateConfirmView(boolean enable) {
        // Safe to call before view creation; it only acts once the operation layout exists.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23115, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (multiCamOperationLayoutV3 != null) {
            multiCamOperationLayoutV3.setActionEnabled(enable);
        }
    }

    @Override
    public void updateRecordViewStatus() {
        // Relays out with the presenter's current ratio in every mode.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRecordMode == 3) {
            dealSwitchRatio(mPresenter.getAspectRatioVo());
        } else {
            dealSwitchRatio(mPresenter.getAspectRatioVo());
        }
    }

    private void setChooseVideoStatus(boolean allowChooseVideoFromStore) {

    }

    @Override
    public void deleteAllParts() {
        // Clears all progress segments and resets the time to 0.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecordProgressView.reset();
        setRecordingTime(0);
    }

    @Override
    public void deleteLastPart(long duration) {
        // Drops the last progress segment and sets the time to the remaining duration given by the
        // caller.
        if (PatchProxy.proxy(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 23132, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mRecordProgressView.deleteLastSegment();
        setRecordingTime(duration);
    }

    @Override
    public void selectDeleteLastPart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the last segment on the progress bar; deleteLastPart removes it.
        mRecordProgressView.markPending();
    }

    @Override
    public void clipComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes the current progress segment when the recorder finishes a clip.
        mRecordProgressView.finishSegment();
    }

    @Override
    public void setRecordingTime(long microseconds) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Returns the activity held by BaseFragment, which can be null while detached; callers
        // check for null.
        return this.mActivity;
    }

    @Override
    public boolean startCameraPreview(TXUGCRecord ugcRecord, TXRecordCommon.TXUGCCustomConfig customConfig) {
        // Starts the custom preview into mVideoView and reports success only for a 0 result, which
        // startCamera stores as previewStarted.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{ugcRecord, customConfig}, this, changeQuickRedirect, false, 23131, new Class[]{TXUGCRecord.class, TXRecordCommon.TXUGCCustomConfig.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        int result = ugcRecord.startCameraCustomPreview(customConfig, mVideoView);
        ZLog.info("TencentRecordFragment#startCameraPreview,result:" + result);
        return result == 0;
    }

    private void showCameraSettingView(boolean show) {
        // INVISIBLE rather than GONE keeps the settings area's space while recording or while a
        // panel is open.
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23129, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mVideoEditLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void enableTorchIv(boolean isEnable) {

    }

    @Override
    public void traceLego(String event, String... params) {
        // Appends the page and source to every event. With caller params ["a","b"] in video mode,
        // the array is ["a","b","page","3","fromSource",source]; mode 2 uses "2" and every other
        // mode "3". The four extra slots are always filled, and source stays null when no
        // presenter or studio data exists.
        if (PatchProxy.proxy(new Object[]{event, params}, this, changeQuickRedirect, false, 23137, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        int paramsLength = params == null ? 0 : params.length;
        String[] paramsNew = new String[paramsLength + 4];
        if (paramsLength > 0) {
            System.arraycopy(params, 0, paramsNew, 0, params.length);
        }
        int fixLength = paramsLength;

        paramsNew[fixLength] = "page";
        if (mRecordMode == 2) {
            paramsNew[fixLength + 1] = "2";
        } else {
            paramsNew[fixLength + 1] = "3";
        }
        paramsNew[fixLength + 2] = "fromSource";
        fixLength += 3;

        ObservablePresenter presenter = mPresenter;
        String fromSource = null;
        if (presenter != null) {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23354, new Class[0], String.class);
            if (patchResult.isSupported) {
                fromSource = (String) patchResult.result;
            } else {
                Observable data = presenter.observable;
                if (data != null) {
                    fromSource = ((MediaStudioVo) data).getFromSource();
                }
            }
        }
        paramsNew[fixLength] = fromSource;
        LegoLogger.logEvent("newPhotoAlbum", event, paramsNew);
    }

    public void setAllowChooseVideoFromStore(boolean mAllowChooseVideoFromStore) {
        this.mAllowChooseVideoFromStore = mAllowChooseVideoFromStore;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records visibility and tries to start the camera, which succeeds only if the fragment is
        // also resumed.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23117, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        setUserVisibleHint();
    }

    private void setUserVisibleHint() {
        // The single gate for starting: both flags must be true. startCamera runs before
        // setRecordMode so the recorder exists when beauty params and the ratio are applied.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23120, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!this.isVisibleToUser || !this.isResume) {
            return;
        }
        startCamera();
        setRecordMode(mRecordMode);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23119, new Class[0], Void.TYPE).isSupported) {
            // Clears isResume so later mode changes do not touch views. The presenter's pause runs
            // inline: stop preview, pause an active recording and turn an open torch off.
            return;
        }
        super.onPause();
        isResume = false;
        MultiCamRecordPresenter2 presenter = mPresenter;
        if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23309, new Class[0], Void.TYPE).isSupported) {
            presenter.stopPreview();
            if (presenter.isRecordingInProgress()) {
                presenter.pauseRecording();
            }
            if (presenter.torchOpen) {
                presenter.switchTorch();
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the fragment resumed and retries the camera start, which needs visibility as well.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        isResume = true;
        setUserVisibleHint();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the content layout listener so the activity's content view no longer calls
        // setRecordMode on this fragment after its views are gone.
        super.onDestroyView();
        if (mContentView != null && mContentLayoutListener != null) {
            mContentView.removeOnLayoutChangeListener(mContentLayoutListener);
        }
        mContentView = null;
        mContentLayoutListener = null;
    }

    @Override
    public void onDestroy() {
        // Stops the progress bar blinking and tears the recorder down inline: stop preview and
        // BGM, delete parts, detach the listener, release and drop it. previewStarted is cleared
        // so a later startCamera builds a new recorder.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (mRecordProgressView != null) {
            mRecordProgressView.stopBlink();
        }
        MultiCamRecordPresenter2 presenter = mPresenter;
        if (presenter != null) {
            if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23312, new Class[0], Void.TYPE).isSupported) {
                presenter.stopPreview();
                TXUGCRecord record = presenter.recorder;
                if (record != null) {
                    record.stopBGM();
                    presenter.recorder.getPartsManager().deleteAllParts();
                    presenter.recorder.setVideoRecordListener(null);
                    presenter.recorder.release();
                    presenter.recorder = null;
                }
                presenter.previewStarted = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled by the presenter logic inline; nothing happens without a presenter.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 23146, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        MultiCamRecordPresenter2 presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, presenter, MultiCamRecordPresenter2.changeQuickRedirect, false, 23343, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            // Request 100 clears recorded parts, the progress bar and the record flags. On
            // RESULT_OK (-1) with data, the returned video is added to the bound selection as
            // "recordVideo".
            if (requestCode == 100) {
                TXUGCRecord record = presenter.recorder;
                if (record != null) {
                    record.getPartsManager().deleteAllParts();
                }
                presenter.view.deleteAllParts();
                presenter.recordStarted = false;
                presenter.recordPaused = false;
                if (data != null && resultCode == -1) {
                    ImageViewVo videoInfo = (ImageViewVo) data.getParcelableExtra("videoInfo");
                    ((MediaStudioVo) presenter.observable).addSelectedLocalImage(videoInfo, "recordVideo", 3);
                }
            } else if (requestCode == 101 && resultCode == -1 && data != null) {
                // Request 101 builds a video item from the returned path and duration extras and
                // opens the preview page with request code 100, so its result comes back through
                // the branch above.
                String videoPath = data.getStringExtra("videoPath");
                String videoFromSource = data.getStringExtra("videoFromSource");
                long videoDuration = data.getLongExtra("VideoDuration", 0L);
                ImageViewVo vo = new ImageViewVo();
                vo.setType("video");
                vo.setActualPath(videoPath);
                vo.setFromMediaStore("1");
                vo.setCreateTime(System.currentTimeMillis());
                vo.setDuringTime(videoDuration);
                RouteBus bus = RouteHelper.create().setTradeLine("core").setPageType("goodVideoPreview").setAction("jump")
                        .putParcelable("imageVo", vo).putInt("aspectRatio", presenter.aspectRatioVo.ratio).putString("videoFromSource", videoFromSource);
                bus.requestCode = 100;
                bus.navigate(presenter.view.getBaseFragment());
            }
        }
    }

    public void update() {
        // Reruns the presenter's onStart; it does nothing before a presenter exists.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    /**
     * Called by onCapturePicture instead of taking a photo while the image limit is reached.
     */
    public interface MaxImageLengthListener {
        void maxLength();
    }
}
