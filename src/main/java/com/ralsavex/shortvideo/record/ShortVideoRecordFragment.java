/*
 * Runs the short-video recording screen: it builds the camera page's controls, asks for camera and
 * microphone permission, and hands every user action to a ShortVideoRecordPresenter that calls
 * back through the IShortVideoRecordView methods to update the UI. The presenter is created in
 * onCreate, or restored from the saved state, and has to be set before onCreateView because
 * initView reads its durations, topic and camera flags. changeRecordStatus is the single place
 * that switches control visibility among the idle, recording and panel-open layouts. Picking media
 * or finishing a clip opens other pages through request codes 1000 and 999, whose results come
 * back in onActivityResult and decide whether onResume restarts the presenter.
 */
package com.ralsavex.shortvideo.record;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.RecordVideoButton;
import com.ralsavex.shortvideo.view.WaveView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.videosettings.view.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view.FilterSettingPanel;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.lib.shortvideo.StringIds;
import app.lib.shortvideo.ViewIds;
import app.core.shortvideo.record.PublishStats;
import app.core.shortvideo.record.StoragePermissionAction;
import app.shortvideo.util.TextDrawableUtil;
import app.shortvideo.util.VideoFileUtil2;
import app.shortvideo.util.ViewSlideUtils;
import app.util.core.UtilExport;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

public class ShortVideoRecordFragment 
    extends BaseFragment 
    implements View.OnClickListener, IShortVideoRecordContract.IShortVideoRecordView, 
        RecordVideoButton.IRecordStatusListener, GestureDetector.OnGestureListener {
    
    public static final String TAG = "TencentRecordFragment";
    private static final String KEY_SHORT_VIDEO_RECORD_PRESENTER = "ShortVideoRecordPresenter";
    private View mBackgroundView;
    private View mClosePageView;
    private ZZVideoView mVideoView;
    private ViewGroup mEditorContainer;
    private RecordProgressView mRecordProgressView;
    private BeautySettingPanel mBeautySettingPanel;
    private FilterSettingPanel mFilterSettingPanel;
    private ZZSimpleDraweeView mSdvPublishRule;
    private ZZImageView mSwitchTorchIv;
    private View mFilterLayout;
    private ZZTextView mAddFilterTv;
    private View mDeleteVideoClipLayout;
    private ZZImageView mDeleteVideoClipTv;
    private ZZTextView mTopicInfoTv;
    private WaveView mWaveView;
    private ZZTextView mRecordTimeTv;
    private RecordVideoButton mRecordView;
    private View mRightSettingLayout;
    private View mNextStepLayout;
    private ZZImageView mNextStepIv;
    private ZZTextView mChooseMediaIv;
    /**
     * Set once the editor page returns its result with request 999; after that onResume never
     * calls presenter.onResume again.
     */
    private boolean isRealDestroy = false;
    /**
     * Cleared only while a picked media file is handed to the editor, so resuming from that jump
     * does not restart the camera.
     */
    private boolean isNeedStartCamera = true;
    private GestureDetector mGestureDetector;
    private View mUserIntroduceGuideLayout;
    /**
     * Preference key that makes the introduce guide show only once; it is written false the first
     * time the guide appears.
     */
    private static final String SHOW_INTRODUCE_GUIDE = "showIntroduceGuide";
    /**
     * Lets the "click to start" tip be considered only on the first zero-duration call to
     * setRecordingTime in this fragment.
     */
    private boolean showRecordVideoTip = true;
    /**
     * Cached state of the next-step image, starting true; setNextStepImage changes the image only
     * when the state flips.
     */
    private boolean isSurpassMinRecordTime = true;
    private SoundEffectSettingPanel mSoundEffectSettingPanel;
    private View mSoundEffectIv;
    /**
     * Copies the intent extras into the fragment arguments; onCreate itself reads the hosting
     * activity's intent extras through getBundle.
     */
    public static ShortVideoRecordFragment getInstance(Intent intent) {
        ShortVideoRecordFragment fragment = new ShortVideoRecordFragment();
        if (intent != null) {
            fragment.setArguments(intent.getExtras());
        }
        return fragment;
    }
    public ShortVideoRecordPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start clears the static publish statistics and builds a new presenter from the
        // activity extras; a restart reuses the parcelled presenter.
        if (savedInstanceState == null) {
            // reset the statistics state left from an earlier record session
            PublishStats.publishType = null;
            PublishStats.videoSource = null;
            PublishStats.topicId = null;
            PublishStats.fromPop = false;
            presenter = new ShortVideoRecordPresenter();
            presenter.onCreate(getBundle());
        } else {
            presenter = savedInstanceState.getParcelable(KEY_SHORT_VIDEO_RECORD_PRESENTER);
        }
        // Set on both paths so that the presenter's callbacks always reach this fragment instance.
        presenter.recordView = this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_SHORT_VIDEO_RECORD_PRESENTER, presenter);
    }
    
    /**
     * Returns null when the fragment is detached or the activity has no intent, so the presenter
     * has to accept a null bundle.
     */
    private Bundle getBundle() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        final Intent intent = activity.getIntent();
        if (intent != null) {
            return intent.getExtras();
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(
            LayoutIds.fragment_short_video_record,
            container, false);
        // initView has to run before startCamera, because the permission callback hides
        // mBackgroundView, which initView looks up.
        initView(view);
        startCamera();
        // onTouchEvent relies on this detector, so touches must not be forwarded before
        // onCreateView has run.
        mGestureDetector = new GestureDetector(getActivity(), this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }
    
    private void initView(View rootView) {
        PublishStats.trackEvent("liteVideoRecord",
                "showRecordPage", 
                "isPackSell", presenter.isPackSaleType() ? "1" : "0");
        mClosePageView = rootView.findViewById(ViewIds.close_page);
        mClosePageView.setOnClickListener(this);
        mBackgroundView = rootView.findViewById(ViewIds.video_background_view);
        
        mUserIntroduceGuideLayout = rootView.findViewById(ViewIds.introduce_guide_layout);
        mUserIntroduceGuideLayout.setOnClickListener(this);
        // The guide appears at most once per install: the preference is set to false in the same
        // step that makes the layout visible.
        if (presenter.isShowIntroduceGuide()) {
            boolean showIntroduceGuide = UtilExport.SHARE_PREFERENCE.getBoolean(SHOW_INTRODUCE_GUIDE, true);
            if (showIntroduceGuide) {
                View exampleContainer = rootView.findViewById(ViewIds.example_video);
                exampleContainer.setOnClickListener(this);
                mUserIntroduceGuideLayout.setVisibility(View.VISIBLE);
                UtilExport.SHARE_PREFERENCE.setBoolean(SHOW_INTRODUCE_GUIDE, false);
                PublishStats.trackEvent("liteVideoRecord", "personalGuideShow");
            }
        }

        mRecordProgressView = rootView.findViewById(ViewIds.record_progress);
        mRecordProgressView.setMaxDuration(presenter.getMaxDuration());
        mRecordProgressView.setMinDuration(presenter.getMinDuration());
        
        mSdvPublishRule = rootView.findViewById(ViewIds.sdv_publish_rule);
        
        mVideoView = rootView.findViewById(ViewIds.video_view);
        
        mEditorContainer = rootView.findViewById(ViewIds.editor_container);
        
        View switchCamera = rootView.findViewById(ViewIds.switch_camera);
        switchCamera.setOnClickListener(this);
        
        mSwitchTorchIv = rootView.findViewById(ViewIds.switch_torch);
        mSwitchTorchIv.setOnClickListener(this);
        
        ZZImageView beauty = rootView.findViewById(ViewIds.beauty);
        beauty.setOnClickListener(this);
        
        mSoundEffectIv = rootView.findViewById(ViewIds.sound_effect);
        mSoundEffectIv.setOnClickListener(this);
        
        mFilterLayout = rootView.findViewById(ViewIds.filter_layout);
        
        mAddFilterTv = rootView.findViewById(ViewIds.select_filter);
        mAddFilterTv.setOnClickListener(this);
        // A single 32dp size is used for both top drawables, the filter one and the choose-media
        // one.
        final int sizeMin = UtilExport.getMath().dp2px(32.0f);
        TextDrawableUtil.setDrawableTop(mAddFilterTv,
                UtilExport.getApp().getStringById(StringIds.filter),
                DrawableIds.icon_sv_filter,
                sizeMin,
                sizeMin);
        
        mDeleteVideoClipLayout = rootView.findViewById(ViewIds.delete_video_clip_layout);
        mDeleteVideoClipTv = rootView.findViewById(ViewIds.delete_video_clip);
        mDeleteVideoClipTv.setOnClickListener(this);
        
        mWaveView = rootView.findViewById(ViewIds.wave_view);

        mRecordTimeTv = rootView.findViewById(ViewIds.record_time);
        
        mRecordView = rootView.findViewById(ViewIds.record_btn);
        mRecordView.setRecordStatusListener(this);
        
        mRightSettingLayout = rootView.findViewById(ViewIds.right_setting_layout);
        
        mNextStepLayout = rootView.findViewById(ViewIds.next_step_layout);
        
        mNextStepIv = rootView.findViewById(ViewIds.next_step);
        // throttleFirst lets through only the first next-step click in each one-second window, so
        // double taps do not start the storage-permission flow twice.
        com.jakewharton.rxbinding.view.RxView.clicks(mNextStepIv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StoragePermissionAction(this));
        
        mChooseMediaIv = rootView.findViewById(ViewIds.choose_media);
        mChooseMediaIv.setOnClickListener(this);
        TextDrawableUtil.setDrawableTop(mChooseMediaIv,
                UtilExport.getApp().getStringById(StringIds.choose_media),
                DrawableIds.icon_choose_media,
                sizeMin,
                sizeMin);
        
        mBeautySettingPanel = rootView.findViewById(ViewIds.beauty_setting_panel);
        // Beauty, filter and sound-effect panels report their changes straight to the presenter,
        // not through this fragment.
        mBeautySettingPanel.setOnParamsChangeListener(presenter);

        mFilterSettingPanel = rootView.findViewById(ViewIds.filter_setting_panel);
        mFilterSettingPanel.setOnParamsChangeListener(presenter);
        
        mSoundEffectSettingPanel = rootView.findViewById(ViewIds.sound_effect_setting_panel);
        mSoundEffectSettingPanel.setSelectSoundEffectListener(presenter);

        mTopicInfoTv = rootView.findViewById(ViewIds.topic_info);
        
        // Brings the fresh views in line with the presenter's state: topic, torch enablement for
        // the current camera, zero time and the idle layout with the current clip count.
        showTopicInfo(presenter.getTopicInfo());
        switchCamera(presenter.isCameraFront());
        switchTorch(presenter.isTorchOpen());
        setRecordingTime(0);
        changeRecordStatus(0, presenter.getPartsPathSize());
    }

    /**
     * Example: durations of 2500 and then 3100 switch the image once, to "on"; further calls at or
     * above 3000 return early because the cached flag already matches.
     */
    private void setNextStepImage(boolean isSurpassMinRecordTime) {
        if (isSurpassMinRecordTime == this.isSurpassMinRecordTime) {
            return;
        }
        if (isSurpassMinRecordTime) {
            mNextStepIv.setImageResource(DrawableIds.icon_sv_next_step_on);
        } else {
            mNextStepIv.setImageResource(DrawableIds.icon_sv_next_step_off);
        }
        this.isSurpassMinRecordTime = isSurpassMinRecordTime;
    }

    private void showTopicInfo(String topic) {
        if (TextUtils.isEmpty(topic)) {
            mTopicInfoTv.setVisibility(View.GONE);
        } else {
            mTopicInfoTv.setText(topic);
            mTopicInfoTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the preview only when both camera and audio are granted; if either is denied the
     * background view stays visible and checkSpecialInfoPopup is never called.
     */
    private void startCamera() {
        RequestParams rs = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.shortVideo)
                .addPermission(new PermissionInfo2("android.permission.CAMERA",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.title, "拍摄视频")))
                .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.RECORD_AUDIO.title, "拍摄视频")));
        SystemPermissionChecker.instance.requestPermissions(requireActivity(), rs, new OnPermissionResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean allGranted) {
                if (!allGranted) {
                    return;
                }

                mBackgroundView.setVisibility(View.GONE);
                update();
            }
        });
    }

    private void update() {
        presenter.checkSpecialInfoPopup();
    }

    @Override
    public void changeRecordStatus(int recordStatus, int clipSize) {
        // Shown first and hidden again in the non-zero branch, so only status 0 leaves the
        // right-hand settings visible.
        mRightSettingLayout.setVisibility(View.VISIBLE);
        if (recordStatus == 0) {
            if (clipSize == 0) {
                mChooseMediaIv.setVisibility(View.VISIBLE);
                mNextStepIv.setVisibility(View.GONE);
                mNextStepLayout.setVisibility(View.GONE);
                mDeleteVideoClipTv.setVisibility(View.GONE);
                mDeleteVideoClipLayout.setVisibility(View.GONE);
            } else {
                mChooseMediaIv.setVisibility(View.GONE);
                mNextStepIv.setVisibility(View.VISIBLE);
                mNextStepLayout.setVisibility(View.VISIBLE);
                mDeleteVideoClipTv.setVisibility(View.VISIBLE);
                mDeleteVideoClipLayout.setVisibility(View.VISIBLE);
            }
            mClosePageView.setVisibility(View.VISIBLE);
            mEditorContainer.setVisibility(View.VISIBLE);
            mAddFilterTv.setVisibility(View.VISIBLE);
            mFilterLayout.setVisibility(View.VISIBLE);
            mSdvPublishRule.setVisibility(presenter.isPackSaleType() ? View.VISIBLE : View.GONE);
        } else {
            mRightSettingLayout.setVisibility(View.GONE);
            mChooseMediaIv.setVisibility(View.GONE);
            mNextStepIv.setVisibility(View.GONE);
            mNextStepLayout.setVisibility(View.GONE);
            mDeleteVideoClipTv.setVisibility(View.GONE);
            mDeleteVideoClipLayout.setVisibility(View.GONE);
            mClosePageView.setVisibility(View.GONE);
            mEditorContainer.setVisibility(View.GONE);
            mAddFilterTv.setVisibility(View.GONE);
            mFilterLayout.setVisibility(View.GONE);
            mSdvPublishRule.setVisibility(View.GONE);
        }
        
        if (recordStatus == 1) {
            mWaveView.setVisibility(View.VISIBLE);
        } else {
            mWaveView.setVisibility(View.GONE);
        }
        
        if (recordStatus == 2) {
            mRecordView.setVisibility(View.GONE);
            mRecordTimeTv.setVisibility(View.GONE);
            showTopicInfo(null);
        } else {
            mRecordTimeTv.setVisibility(View.VISIBLE);
            mRecordView.setVisibility(View.VISIBLE);
            showTopicInfo(presenter.getTopicInfo());
        }
    }

    @Override
    public void finishActivity() {
        // The null checks let this be called even when the views or the presenter were never set
        // up.
        if (mRecordProgressView != null) {
            mRecordProgressView.stopBlink();
        }
        if (presenter != null) {
            presenter.releaseRecord();
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reset before any other check, so a cancelled or empty result still lets the next
        // onResume restart the camera.
        isNeedStartCamera = true;
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // 999 is the editor page started below: its VideoInfo is passed on as this activity's
            // result and the page closes.
            if (requestCode == 999) {
                isRealDestroy = true;
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    Parcelable videoInfo = data.getParcelableExtra("VideoInfo");
                    intent.putExtra("VideoInfo", videoInfo);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    finishActivity();
                }
                return;
            } else if(requestCode == 1000) {
                final String videoPath = data.getStringExtra("videoPath");
                if (TextUtils.isEmpty(videoPath) || presenter == null) {
                    return;
                }
                isNeedStartCamera = false;
                String videoFromSource = data.getStringExtra("videoFromSource");
                String multiPicPath = data.getStringExtra("multiPicPath");
                
                RouteBus bus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("shortVideoEditor")
                        .setAction("jump")
                        .putString("videoPath", videoPath)
                        .putString("multiPicPath", multiPicPath)
                        .putString("title", presenter.getTitle())
                        .putString("topic", presenter.getTopic())
                        .putString("videoFromSource", videoFromSource)
                        .putBoolean("showTopic", presenter.isTopicShown())
                        .putInt("videoType", presenter.getVideoType())
                        .putInt("isPackSell", presenter.getShowPackDialog())
                        .putInt("publishPackSaleType", presenter.getPublishPackSaleType());
                // Reusing 999 sends the editor's result back to the branch above, which then
                // finishes the activity.
                bus.requestCode = 999;
                bus.jump2(this);
            }
        }
    }
    
    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }
    
    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // presenter.onResume is skipped both after the editor result and during the hand-off to
        // the editor; the timing end call is made on either path.
        boolean needStartCamera = !isRealDestroy && isNeedStartCamera;
        if (!needStartCamera) {
            NBSFragmentSession.fragmentResumeEnd(this);
            return;
        }
        presenter.onResume();
        
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The single emitted value only moves the work onto the IO scheduler, where the whole temp
        // directory is deleted after the fragment is gone.
        ScalarSynchronousObservable.create("")
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        String downloadDir = VideoFileUtil2.getTempDir();
                        if (!TextUtils.isEmpty(downloadDir)) {
                            UtilExport.getFile().deleteFileOrDir(new File(downloadDir), null);
                        }
                    }
                });
    }

    @Override
    public boolean startCameraPreview(TXUGCRecord ugcRecord, TXRecordCommon.TXUGCCustomConfig customConfig) {
        int initResult = ugcRecord.startCameraCustomPreview(customConfig, mVideoView);
        ZLog.info("TencentRecordFragment#startCameraPreview,result:" + initResult);
        // Any non-zero code from startCameraCustomPreview is reported as failure; the code is also
        // logged.
        return initResult == 0;
    }
    
    @Override
    public boolean hideArtEditorLayout() {
        // Only the first visible panel, checked in the order beauty, filter, sound effect, is
        // hidden; a true result tells the caller that a panel was closed.
        View panel = null;
        if (mBeautySettingPanel.getVisibility() == View.VISIBLE) {
            panel = mBeautySettingPanel;
        } else if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
            panel = mFilterSettingPanel;
        } else if (mSoundEffectSettingPanel.getVisibility() == View.VISIBLE) {
            panel = mSoundEffectSettingPanel;
        }
        if (panel != null) {
            panel.setVisibility(View.GONE);
            // Returns to the idle layout, which undoes the status 2 set when the panel was opened.
            changeRecordStatus(0, presenter.getPartsPathSize());
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.switch_camera) {
            presenter.switchCamera();
            PublishStats.trackEvent("liteVideoRecord",
                    "switchCamera");
        } else if (v.getId() == ViewIds.switch_torch) {
            presenter.switchTorch();
            PublishStats.trackEvent("liteVideoRecord",
                    "switchTorch");
        } else if (v.getId() == ViewIds.delete_video_clip) {
            presenter.dealDeleteVideoClip();
            PublishStats.trackEvent("liteVideoRecord",
                    "clickClipPart");
        } else if (v.getId() == ViewIds.close_page) {
            onBackPressedDispatch();
        } else if (v.getId() == ViewIds.beauty) {
            // Opening any settings panel switches to status 2, which hides the record button, so
            // recording cannot start while a panel covers the preview.
            ViewSlideUtils.slideIn(mBeautySettingPanel);
            changeRecordStatus(2, presenter.getPartsPathSize());
            PublishStats.trackEvent("liteVideoRecord",
                    "clickBeauty");
        } else if (v.getId() == ViewIds.select_filter) {
            ViewSlideUtils.slideIn(mFilterSettingPanel);
            changeRecordStatus(2, presenter.getPartsPathSize());
            PublishStats.trackEvent("liteVideoRecord",
                    "clickFilter");
        } else if (v.getId() == ViewIds.choose_media) {
            RouteBus bus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("shortVideo")
                    .setPageType("chooseMedia")
                    .setAction("jump");
            bus.requestCode = 1000;
            // recordView is this fragment, so the 1000 result comes back to onActivityResult here.
            bus.jump2(presenter.recordView.getBaseFragment());
            PublishStats.trackEvent("liteVideoRecord",
                    "chooseMedia",
                    "isPackSell",
                    presenter.isPackSaleType() ? "1" : "0");
        } else if (v.getId() == ViewIds.sound_effect) {
            // Unlike the other two panels, this one is made visible before it slides in.
            mSoundEffectSettingPanel.setVisibility(View.VISIBLE);
            ViewSlideUtils.slideIn(mSoundEffectSettingPanel);
            changeRecordStatus(2, presenter.getPartsPathSize());
            PublishStats.trackEvent("liteVideoRecord",
                    "soundEffectClick");
        } else if (v.getId() == ViewIds.example_video) {
            // Started without a request code, so nothing comes back from the example list.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("shortVideo")
                    .setPageType("shortVideoDetail")
                    .setAction("jump")
                    .putString("requestUrl", "getshortvideoexamplelist")
                    .putString("videoPageType", "2")
                    .jump3(getActivity());
        } else if (v.getId() == ViewIds.introduce_guide_layout) {
            mUserIntroduceGuideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void clipComplete() {
        // Closes the current segment on the progress bar; the presenter decides when a clip is
        // complete.
        mRecordProgressView.finishSegment();
    }
    
    @Override
    public void setRecordingTime(long duration) {
        // At zero the tip is shown only on the first call and only while the preference is still
        // true; in every other zero case timeStr stays null and the label is cleared.
        String timeStr = null;
        if (duration == 0) {
            if (showRecordVideoTip) {
                if (UtilExport.SHARE_PREFERENCE.getBoolean("record_video_tip", true)) {
                    timeStr = UtilExport.getApp().getStringById(StringIds.click_start_record_tip);
                    UtilExport.SHARE_PREFERENCE.setBoolean("record_video_tip", false);
                }
            }
            showRecordVideoTip = false;
        } else {
            // Example: 2750 ms becomes 2.75f, which formatDuration turns into "2.7s".
            timeStr = formatDuration(duration / 1000f);
        }
        mRecordTimeTv.setText(timeStr);

        mRecordProgressView.setProgress(duration);

        // 3000 ms is the threshold for the next-step "on" image, compared against the same
        // duration in milliseconds.
        setNextStepImage(duration >= 3000);

        // The sound-effect button stays visible only while nothing has been recorded; any positive
        // duration hides it.
        boolean visible = duration <= 0;
        setSoundEffectVisible(visible);
    }

    /**
     * Shared formatter whose rounding mode is set on every call; the pattern adds a trailing "s"
     * to one decimal place.
     */
    public DecimalFormat mTimeFormat = new DecimalFormat("#0.0s");

    /**
     * Float.toString goes through BigDecimal so that FLOOR rounding acts on the printed decimal
     * value; 2.75 becomes "2.7s" and not "2.8s". Any formatting exception returns an empty string.
     */
    private String formatDuration(float time) {
        try {
            mTimeFormat.setRoundingMode(RoundingMode.FLOOR);
            return mTimeFormat.format(new BigDecimal(Float.toString(time)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onStartRecord() {
        // Permissions are requested again before every start, so recording only begins once camera
        // and audio are both granted.
        RequestParams rs = RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.shortVideo)
                .addPermission(new PermissionInfo2("android.permission.CAMERA",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.title, "拍摄视频")))
                .addPermission(new PermissionInfo2("android.permission.RECORD_AUDIO",
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.RECORD_AUDIO.title, "拍摄视频")));
        SystemPermissionChecker.instance.requestPermissions(requireActivity(), rs, new OnPermissionResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean allGranted) {
                if (!allGranted) {
                    return;
                }

                // The button and wave animation change only when the presenter reports that the
                // toggle happened; the statistic is logged either way.
                if (presenter.switchRecord()) {
                    mRecordView.setState(0);
                    mWaveView.startAnimation();
                }
                PublishStats.trackEvent("liteVideoRecord",
                        "switchRecordStatus", "status", "0",
                        "isPackSell", presenter.isPackSaleType() ? "1" : "0");
            }
        });
    }

    @Override
    public void onPauseRecord() {
        // Uses the same toggle as onStartRecord, so the button must alternate start and pause to
        // keep it in step with the presenter.
        if (presenter.switchRecord()) {
            mRecordView.setState(1);
            mWaveView.stopAnimation();
        }
        PublishStats.trackEvent("liteVideoRecord",
                "switchRecordStatus", "status", "1",
                "isPackSell", presenter.isPackSaleType() ? "1" : "0");
    }

    @Override
    public void deleteLastPart(long duration) {
        // The segment is removed first, and then the remaining duration is shown again, which also
        // updates the next-step image and the sound-effect button.
        mRecordProgressView.deleteLastSegment();
        setRecordingTime(duration);
    }

    @Override
    public void pauseRecordBtnStatus() {
        mWaveView.stopAnimation();
        mRecordView.setState(1);
    }

    @Override
    public void switchCamera(boolean isFront) {
        // The torch button works only with the rear camera; with the front camera it is disabled
        // and drawn at 30% opacity.
        enableTorchIv(!isFront);
    }

    public void enableTorchIv(boolean enable) {
        if (enable) {
            mSwitchTorchIv.setEnabled(true);
            mSwitchTorchIv.setAlpha(1.0f);
        } else {
            mSwitchTorchIv.setEnabled(false);
            mSwitchTorchIv.setAlpha(0.3f);
        }
    }
    
    @Override
    public void switchTorch(boolean isOn) {
        // The icon always follows isOn, but the recorder is toggled only once it exists; during
        // initView it may still be null.
        mSwitchTorchIv.setImageResource(isOn ? DrawableIds.icon_switch_torch_on
                : DrawableIds.icon_switch_torch_off);
        
        if (presenter.ugcRecord != null) {
            presenter.ugcRecord.toggleTorch(isOn);
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        PublishStats.trackEvent("liteVideoRecord",
                "clickBackBtn");
        presenter.onBackPressedDispatch();
        // The presenter handles the back action first; the result then comes from the base class.
        return super.onBackPressedDispatch();
    }

    @Override
    public void showPublishRuleIcon() {
        ZZSimpleDraweeView draweeView = mSdvPublishRule;
        if (draweeView == null) {
            return;
        }
        draweeView.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder("res://");
        builder.append(UtilExport.getApp().getApplicationContext().getPackageName());
        builder.append("/");
        builder.append(DrawableIds.icon_publish_rule);
        UIImageUtils.setImageByUri(mSdvPublishRule, Uri.parse(builder.toString()));
        mSdvPublishRule.setOnClickListener(v -> {
            presenter.showSpecialInfoDialog();
        });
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
        // A tap both closes any open panel and moves the camera focus to the tap point; returning
        // false leaves the gesture unconsumed.
        hideArtEditorLayout();
        TXUGCRecord ugcRecord = presenter.ugcRecord;
        if (ugcRecord != null) {
            ugcRecord.setFocusPosition(e.getX(), e.getY());
        }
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
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Only single-pointer events reach the detector, so multi-finger touches never trigger the
     * tap-to-focus path.
     */
    public void onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            mGestureDetector.onTouchEvent(event);
        }
    }

    public void setSoundEffectVisible(boolean visible) {
        // Returns early when the button is already visible; hiding always goes through.
        if (visible && mSoundEffectIv.getVisibility() == View.VISIBLE) {
            return;
        }
        if (visible) {
            mSoundEffectIv.setVisibility(View.VISIBLE);
        } else {
            mSoundEffectIv.setVisibility(View.GONE);
        }
    }
}
