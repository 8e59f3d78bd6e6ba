/*
 * Runs the square-preview screen that records a video in several press-and-hold clips, then hands
 * the combined file to a preview screen. The fragment owns the views and forwards each user action
 * to an IWBVideoPresenter made in onCreateView; the presenter calls back through the IWBVideoView
 * methods with progress, the result path or a failure. The Next, Delete, Flash, Switch and Cancel
 * buttons share one click listener, and the record button reports press and release. Duration,
 * folder and output size come from setters that must run before onCreateView. Preference flags
 * make each tip bubble show only once across launches.
 */
package com.dortefen.ralsavex.video.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.controller.ProgressView;
import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.controller.VideoRecorderSurfaceView;
import com.dortefen.recorder.ffmpeg.RecorderConfig;
import com.dortefen.recorder.ui.SquareLayout;
import com.dortefen.recorder.util.ViewUtil;
import com.dortefen.video.IWBVideoPresenter;
import com.dortefen.video.IWBVideoView;
import com.dortefen.video.WBVideoFactory;
import com.dortefen.video.WBVideoUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.RecordVideoButton;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import app.util.PreferenceStore;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.text.StringUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

/**
 * Before its own logic, nearly every method hands its arguments to PatchProxy.proxy and returns
 * straight away, with the proxy's result if one is needed, when isSupported is true. The comments
 * below describe only the path taken when the proxy reports false.
 */
@NBSInstrumented
public class WBVideoRecordFragment extends BaseFragment implements IWBVideoView, RecordVideoButton.OnPressListener {

    /**
     * Static hook field read by every PatchProxy.proxy call in this class; each anonymous inner
     * class declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 录制视频时长(毫秒)的参数名
     */
    public static final String KEY_FOR_RECORD_TIME = "recordVideoTime";
    /**
     * Bundle key under which the UsageScene given to setPermissionScene is passed on to the
     * preview screen.
     */
    public static final String KEY_FOR_PERMISSION_USAGE_SCENE = "permissionScene";
    private VideoRecorderSurfaceView mPreview;
    private ProgressView mProgressView;
    private View mCancelView;
    private View mFlashView;
    public ImageView mNextView;
    private ImageView mGuideMinDur;
    private RecordVideoButton mRecorderBtn;
    public ImageView mDeleteView;
    public View mSwitchCamView;
    private IWBVideoPresenter mPresenter;
    private SquareLayout mSLayoutView;
    private ImageView recordTipBearView;
    private ImageView recordTipTextView;
    private View deleteVideoClipTipView;//删除视频片段Tip
    public WBVideoRecordActivity mActivity;
    /**
     * Static, so a single flash state is shared by every instance of this fragment. It is reset to
     * off by the constructor, by a camera switch and by each onResume.
     */
    private static boolean mIsOpenFlash = false;
    /**
     * A single listener instance serves every button, so all click routing lives in
     * ButtonClickListener.onClick.
     */
    private final ButtonClickListener mObserverButton = new ButtonClickListener();
    /**
     * Recording type copied into VideoRecordConfig.type when the presenter calls setRecordSize.
     */
    private int mType;//拍摄类型
    /**
     * 录制视频时长
     */
    private int mTime;
    /**
     * 最小录制视频时长
     */
    private int recordMinTime = 2000;
    /**
     * Output width and height default to a 480 by 480 square and reach the presenter only through
     * setRecordSize.
     */
    private int outputWidth = 480;//输出视频宽度
    private int outputHeight = 480;//输出视频高度
    private TextView recordTimeTv;//录制时长文字显示
    private UsageScene permissionScene;
    /**
     * True from an accepted press until its release. It lets the clip-count check in onLongPress
     * run only for a press that starts a new recording.
     */
    private boolean isStartRecord = false;//是否开始录制
    private String recordFolder;//视频录制文件保存路径
    /**
     * Last progress value in milliseconds, already capped at mTime, that is sent to the preview
     * screen as the recorded length.
     */
    private int recordTime = 0;//录制时长
    /**
     * Set on the first start of a clip and never cleared. onDestroy uses it to send a single
     * "recorded" trace.
     */
    private boolean isRecordedSuccess;//是否录制成功
    /**
     * Loaded from the "record_two_tip" preference in onCreate and saved back in onDestroy. Once
     * true, the type 2 tip is no longer shown in onRecordProgress.
     */
    private boolean isShowRecordTip = false;//是否显示过录制功能介绍

    /**
     * The constructor clears the shared flash flag, so a new screen always starts with the flash
     * off.
     */
    public WBVideoRecordFragment() {
        mIsOpenFlash = false;
    }

    @Override
    public void setNextEnable(boolean isEnable) {
    }

    /**
     * Routes clicks by view id to the flash, next, cancel, switch-camera and delete handlers. It
     * sends a trace for next, cancel and delete, and hides the delete-clip tip for its own id.
     */
    @NBSInstrumented
    public class ButtonClickListener implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            // When the proxy reports isSupported, the method returns before the instrumentation
            // enter call, so the matching exit call at the end is skipped as well.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29761, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Ids are matched in a chain, so an id that matches none of them only runs the
            // instrumentation enter and exit calls.
            int i = v.getId();
            if (i == R.id.aq0) {
                openFlash();

            } else if (i == R.id.cng) {
                WBVideoRecordActivity.trace("pageVideoRecord", "okButtonClick");
                onNextClicked();

            } else if (i == R.id.ue) {
                WBVideoRecordActivity.trace("pageVideoRecord", "backButtonClick");
                onCancelClicked();

            } else if (i == R.id.ea5) {
                onSwitchCameraClicked();

            } else if (i == R.id.jv) {
                WBVideoRecordActivity.trace("pageVideoRecord", "deleteButtonClick");
                onBackOffClicked();
            } else if (i == R.id.aaj) {
                // Clicking the delete-clip tip view just hides it. dispatchTouchEvent can also
                // hide it on any touch.
                deleteVideoClipTipView.setVisibility(View.GONE);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * 删除片段
     */
    private void onBackOffClicked() {
        // Deleting works in two taps. The first tap selects the button and marks the last clip
        // pending, and the second tap removes it. A new recording started in between clears the
        // pending mark (see startRecord).
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tip check runs with the selection state from before this tap, so the tip can only
        // appear on the first, marking tap.
        dealDeleteVideoClipTip(mDeleteView.isSelected());
        if (!mDeleteView.isSelected()) {
            mDeleteView.setImageResource(R.drawable.c1l);
            mDeleteView.setSelected(true);
            // The clip is only flagged at this point and is not yet removed. The presenter can
            // then show it differently until it is confirmed or restored.
            mPresenter.setLastClipPending();
        } else {
            mDeleteView.setImageResource(R.drawable.c1k);
            mDeleteView.setSelected(false);
            // The second tap removes the clip. The Next icon is then picked again, because
            // removing a clip can drop the total below the minimum length.
            mPresenter.onDeleteRecorer();
            mPresenter.isPassMinPoint();
            mNextView.setImageResource(mPresenter.isPassMinPoint() ? R.drawable.c1p : R.drawable.c1o);
        }
        // Once the last clip is gone, the button is disabled and shows its empty image. endRecord
        // enables it again after the next clip.
        if (!mPresenter.hasClip()) {
            mDeleteView.setEnabled(false);
            mDeleteView.setImageResource(R.drawable.c1j);
        }
    }

    /**
     * 如果是第一次，删除视频片段需要提示一下
     *
     * @param isSelected 删除按钮是否已处于选中状态
     */
    private void dealDeleteVideoClipTip(boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29729, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The "video_delete_clip_tip" preference defaults to true and is set to false the first
        // time the tip shows, so across launches the tip shows once. Any other call hides it.
        if (!isSelected && PreferenceStore.instance.getBoolean("video_delete_clip_tip", true)) {
            deleteVideoClipTipView.setVisibility(View.VISIBLE);
            PreferenceStore.instance.setBoolean("video_delete_clip_tip", false);
        } else {
            deleteVideoClipTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换镜头
     */
    private void onSwitchCameraClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both branches put the flash icon back to off, because the flag is cleared after the
        // switch. The difference is that the front camera disables the flash button and dims it to
        // 30% alpha.
        mPresenter.switchCamera();
        mIsOpenFlash = false;
        // The camera is asked which side is active only after switchCamera, so the check reflects
        // the new camera.
        if (mPresenter.getIsFrontCamera()) {
            ((ImageView) mFlashView).setImageResource(R.drawable.c1m);
            ((ImageView) mSwitchCamView).setImageResource(R.drawable.c1q);
            mFlashView.setEnabled(false);
            mFlashView.setAlpha(0.3f);
        } else {
            ((ImageView) mFlashView).setImageResource(R.drawable.c1m);
            ((ImageView) mSwitchCamView).setImageResource(R.drawable.c1q);
            mFlashView.setEnabled(true);
            mFlashView.setAlpha(1.0f);
            mFlashView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 放弃录制
     */
    private void onCancelClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancel is ignored while a clip is recording, so the user must release the record button
        // first.
        if (mPresenter.isRecording()) {
            return;
        }

        // When there are clips to lose, a confirmation dialog is shown. With no clips, the host
        // activity closes at once.
        if (mPresenter.hasClip()) {
            showQuitDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Shows a two-button dialog with a title and two item strings. Only the result code 1001
     * closes the screen; any other result just dismisses the dialog.
     */
    public void showQuitDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder builder = new ArgsBuilder();
        builder.title = AppHelper.getString4(R.string.tg);
        builder.items = new String[]{AppHelper.getString4(R.string.tc), AppHelper.getString4(R.string.nv)};
        launcher.params = builder;
        DialogConfig config = new DialogConfig();
        // Dialog type 0 is passed through to the dialog library unchanged.
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29757, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                // mActivity is null once onDestroy has run, so the null check stops a late dialog
                // result from closing a screen that is already gone.
                if (result.code == 1001) {
                    BaseActivity activity = mActivity;
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        };
        // Uses the fragment manager of this fragment, so it needs the fragment to still be
        // attached when the dialog opens.
        launcher.show(getFragmentManager());
    }

    /**
     * 完成
     */
    private void onNextClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Like Cancel, Next does nothing while recording, so a clip in progress can't be combined.
        if (mPresenter.isRecording()) {
            return;
        }

        // If the recorded total is below the minimum, the bouncing minimum-length hint is shown
        // and nothing is combined. Otherwise the presenter combines the clips and answers through
        // onVideoResultPath or onVideoCombinedFailed.
        if (!mPresenter.isPassMinPoint()) {
            showMinGuide();
        } else {
            mPresenter.onNext();
        }
    }

    /**
     * 显示录制提示
     */
    private void showMinGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mGuideMinDur.setVisibility(View.VISIBLE);
        // Moves the hint up by 10 pixels and back again. Each leg takes 1000 ms in REVERSE mode,
        // and 8 repeats give 9 legs, so the hint bounces for about 9 seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mGuideMinDur,
                "translationY", new float[]{0, -10});
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(1000);
        // Each pass of this method starts a new animator without cancelling an earlier one. The
        // hint is hidden when any of these animators ends or is cancelled.
        animator.setRepeatCount(8);
        animator.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29759, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Both the end and cancel callbacks hide the hint, so it disappears whichever way
                // the animation stops.
                if (null != mGuideMinDur) {
                    mGuideMinDur.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29758, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (null != mGuideMinDur) {
                    mGuideMinDur.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    /**
     * 打开或关闭闪光灯
     */
    private void openFlash() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Toggles the shared flag and the icon together, then passes the new state to the
        // presenter. The icon, the flag and the camera therefore stay in step.
        if (!mIsOpenFlash) {
            mIsOpenFlash = true;
            ((ImageView) mFlashView).setImageResource(R.drawable.c1n);
        } else {
            mIsOpenFlash = false;
            ((ImageView) mFlashView).setImageResource(R.drawable.c1m);
        }
        // The presenter receives the state after the toggle, for example true on the first click
        // after a reset.
        mPresenter.openFlash(mIsOpenFlash);
    }


    @Override
    public VideoRecorderSurfaceView getCameraPreview() {
        return mPreview;
    }

    @Override
    public ProgressView getProgressView() {
        return mProgressView;
    }

    @Override
    public SquareLayout getSquareLayoutView() {
        return mSLayoutView;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29711, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast throws a ClassCastException if the host is not a WBVideoRecordActivity. Many
        // later calls go through mActivity, so the fragment can only be hosted there.
        mActivity = (WBVideoRecordActivity) activity;

    }

    @Override
    public void onStart() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29710, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Instrumentation begin and end calls wrap the super call in onStart, onCreateView and
        // onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the void methods, this one returns the proxy's View when the proxy handles the
        // call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29712, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        WBVideoRecordActivity.trace("pageVideoRecord", "pageVideoRecord");
        // The view is inflated without attaching it to its container; the fragment manager
        // attaches it later.
        View v = inflater.inflate(R.layout.bad, container, false);
        // This first call uses mActivity, which onAttach has already set. The setters for mTime,
        // recordFolder and recordMinTime must have run before this point to take effect.
        configVideoRecord();
        mSLayoutView = v.findViewById(R.id.ge);
        mPreview = v.findViewById(R.id.u9);
        //录制时长
        recordTimeTv = v.findViewById(R.id.d93);
        mProgressView = v.findViewById(R.id.d1f);
        mProgressView.setProgressCallback(this);
        mProgressView.invalidate();

        // The presenter is created after the preview and progress views are found, which lets it
        // reach them through getCameraPreview and getProgressView. It must exist before onResume,
        // onPause and onDestroy, since they call it without a null check.
        mPresenter = WBVideoFactory.createVideoPresenter(this);
        configVideoRecord();

        mFlashView = v.findViewById(R.id.aq0);
        mFlashView.setOnClickListener(mObserverButton);
        deleteVideoClipTipView = v.findViewById(R.id.aaj);

        mNextView = v.findViewById(R.id.cng);
        mNextView.setOnClickListener(mObserverButton);
        mCancelView = v.findViewById(R.id.ue);
        mCancelView.setOnClickListener(mObserverButton);
        mSwitchCamView = v.findViewById(R.id.ea5);
        mSwitchCamView.setOnClickListener(mObserverButton);
        mRecorderBtn = v.findViewById(R.id.d8y);
        mRecorderBtn.setOnPressListener(this);
        mDeleteView = v.findViewById(R.id.jv);
        mDeleteView.setImageResource(R.drawable.c1j);
        mDeleteView.setOnClickListener(mObserverButton);
        mDeleteView.setEnabled(false);
        mDeleteView.setVisibility(View.VISIBLE);
        mGuideMinDur = v.findViewById(R.id.az6);
        // The minimum-length hint is placed so it points at the minimum mark on the progress bar,
        // which spans the screen width.
        RelativeLayout.LayoutParams lparms = (RelativeLayout.LayoutParams) mGuideMinDur
                .getLayoutParams();
        // The left margin is the screen width scaled by minDuration over maxDuration. For example,
        // 1080 pixels with a min of 2000 and a max of 10000 gives 216 pixels.
        int leftMargin = Math.round(1.f * ViewUtil
                .getScreenWidthPixels(mActivity)
                * RecordConfiguration.getInstance(mActivity).minDuration
                / RecordConfiguration.getInstance(mActivity).maxDuration);
        // The margin is then shifted left by 62 dp and placed 5 dp from the top. With the 216
        // pixel example at a density of 3, the left margin becomes 216 - 186 = 30 pixels.
        lparms.setMargins(leftMargin - (ViewUtil.dip2px(mActivity, 62)),
                ViewUtil.dip2px(mActivity, 5), 0, 0);
        mGuideMinDur.setLayoutParams(lparms);
        //设置第一次提示录制功能的bgm和im
        recordTipBearView = v.findViewById(R.id.d94);
        recordTipBearView.setVisibility(View.GONE);
        recordTipTextView = v.findViewById(R.id.d95);
        recordTipTextView.setVisibility(View.GONE);
        // The type 1 tip plays only the first time this screen ever builds its view, because the
        // "recordTipOne" flag is cleared before the animation starts.
        if (PreferenceStore.instance.getBoolean("recordTipOne", true)) {
            PreferenceStore.instance.setBoolean("recordTipOne", false);
            dealRecordTipBear(1);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    /**
     * 处理录制提示功能的bgm和im
     *
     * @param tipType 提示类型
     */
    private void dealRecordTipBear(int tipType) {
        if (PatchProxy.proxy(new Object[]{new Integer(tipType)}, this, changeQuickRedirect, false, 29715, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The defaults match case 1, so any unknown tipType shows the same images as type 1.
        int imResId = R.drawable.c1d;
        int bgmResId = R.drawable.c1i;
        switch (tipType) {
            case 1:
                bgmResId = R.drawable.c1i;
                imResId = R.drawable.c1d;
                break;
            case 2:
                bgmResId = R.drawable.c1i;
                imResId = R.drawable.c1f;
                break;
            case 3:
                bgmResId = R.drawable.c1h;
                imResId = R.drawable.c1e;
                break;
            default:
                break;
        }
        // Each tip view is tagged with its tipType. alphaGone reads this tag to decide whether a
        // press may fade the tip away.
        recordTipBearView.setImageResource(bgmResId);
        recordTipBearView.setTag(tipType);
        recordTipTextView.setImageResource(imResId);
        recordTipTextView.setTag(tipType);
        // Uses the platform short animation duration for both the fade-in and the slide-in below.
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        ObjectAnimator animator = ObjectAnimator.ofFloat(recordTipBearView,
                "alpha", new float[]{0.f, 1.f});
        animator.setDuration(animTime);
        animator.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29750, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                recordTipBearView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29751, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationStart(animation);
                recordTipBearView.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        // The text image slides up from 100 pixels below its current translationY to that value,
        // while it fades from 0 to 1 alpha at the same time.
        float bearTxtTranY = recordTipTextView.getTranslationY();
        ObjectAnimator aniamteImg = ObjectAnimator.ofFloat(recordTipTextView,
                "translationY", new float[]{bearTxtTranY + 100, bearTxtTranY});
        ObjectAnimator aniamtePic = ObjectAnimator.ofFloat(recordTipTextView,
                "alpha", new float[]{0.f, 1.f});
        // play(...).with(...) runs the slide and the fade together, and setDuration on the set
        // applies the same duration to both.
        AnimatorSet set = new AnimatorSet();
        set.play(aniamteImg).with(aniamtePic);
        set.setDuration(animTime);
        set.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29752, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29753, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                recordTipTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29754, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationStart(animation);
                recordTipTextView.setVisibility(View.VISIBLE);
            }
        });
        set.start();
    }

    private void configVideoRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Writes static fields of RecorderConfig, so every later recording uses 2,500,000 bps and
        // 24 frames per second, not only this screen.
        RecorderConfig.videoBitrate = 2500000;
        RecorderConfig.frameRate = 24;

        RecordConfiguration configuration = RecordConfiguration
                .getInstance(mActivity);
        // The folder and durations go into the shared RecordConfiguration instance. The recorder
        // and the hint margin read them from there.
        configuration.setWorkingVideoPath(recordFolder);
        configuration.setRecordDuration(mTime, recordMinTime);

    }

    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With clips present, this simulates a Cancel click. That routes through onCancelClicked,
        // which sends the back trace, ignores the press while recording and shows the quit dialog.
        if (mPresenter.hasClip()) {
            mCancelView.performClick();
        } else {
            if (null != mActivity) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // super.onPause runs first, then the presenter pauses. onResume calls super first too and
        // resumes the presenter last.
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29741, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Loads whether the type 2 tip has already been shown, defaulting to false on first use.
        isShowRecordTip = PreferenceStore.instance.getBoolean("record_two_tip", false);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The presenter is released before mActivity is cleared. Callbacks that check mActivity
        // for null, such as the quit dialog, then stop acting.
        mPresenter.onDestroy();
        mActivity = null;
        // The flag is only ever saved as true, so once any session shows the type 2 or type 3 tip,
        // later sessions skip the type 2 tip.
        if (isShowRecordTip) {
            PreferenceStore.instance.setBoolean("record_two_tip", true);
        }
        if (isRecordedSuccess) {
            WBVideoRecordActivity.trace("pageVideoRecord", "isViedeoRecorded");
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The views are reset before the presenter resumes, so the flash icon reads off again when
        // the camera restarts.
        setOnResumeView();
        mPresenter.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    private void setOnResumeView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flash is reported as off on every resume, so the flag and icon are reset to match.
        mIsOpenFlash = false;
        ((ImageView) mFlashView).setImageResource(R.drawable.c1m);

        // The delete button is enabled again only when the clips recorded so far pass the minimum.
        // Otherwise it keeps its current state.
        if (mPresenter.isPassMinPoint()) {
            mDeleteView.setEnabled(true);
        }
    }

    /**
     * 录制进度回调
     *
     * @param time 已录制时长(毫秒)
     */
    @Override
    public void onRecordProgress(int time) {
        if (PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 29739, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is capped at the maximum length. For example, a report of 10300 with mTime at
        // 10000 is stored as 10000 and shown as 10.0 seconds.
        if (time > mTime) {
            time = mTime;
        }
        recordTime = time;
        float curTime = ((float) time) / 1000;
        recordTimeTv.setText(AppHelper.getFormattedString(R.string.bnk, curTime));
        // The type 2 tip appears once, during the first clip, after more than 2 seconds of
        // recording, and only if no tip has set isShowRecordTip yet.
        if (mPresenter.isRecording() && curTime > 2 && getVideoClipSize() == 1 && !isShowRecordTip) {
            dealRecordTipBear(2);
            isShowRecordTip = true;
        }
    }

    /**
     * 录制视频结果跳转
     *
     * @param resultPath 视频
     * @param config     录制配置
     */
    @Override
    public void onVideoResultPath(String resultPath, VideoRecordConfig config) {
        if (PatchProxy.proxy(new Object[]{resultPath, config}, this, changeQuickRedirect, false, 29737, new Class[]{String.class, VideoRecordConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        // The preview screen receives the combined file path, the last capped progress in
        // milliseconds and the permission scene.
        Intent intent = new Intent(mActivity, VideoPreviewActivity.class);

        Bundle b = new Bundle();
        b.putString(WBVideoUtils.FileNameArg, resultPath);
        // recordTime holds the last value passed to onRecordProgress, after capping, not a length
        // measured from the file.
        b.putInt(KEY_FOR_RECORD_TIME, recordTime);
        b.putParcelable(KEY_FOR_PERMISSION_USAGE_SCENE, permissionScene);
        intent.putExtras(b);
        // The preview is started through the host activity with request code 222, so the result
        // arrives in that activity and not in this fragment.
        mActivity.startActivityForResult(intent, 222);
        WBVideoRecordActivity.trace("pageVideoRecord", "recordComplete");
    }

    @Override
    public void onVideoCombinedFailed(int failType) {
        if (PatchProxy.proxy(new Object[]{new Integer(failType)}, this, changeQuickRedirect, false, 29738, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Starts from a default message. failType 1 switches to a different message, while 2, 3
        // and unknown types keep the default.
        String logStr = AppHelper.getString4(R.string.bnc);
        switch (failType) {
            case 1:
                logStr = AppHelper.getString4(R.string.bnd);
                break;
            case 2:
                logStr = AppHelper.getString4(R.string.bnc);
                break;
            case 3:
                logStr = AppHelper.getString4(R.string.bnc);
                break;
            default:
                break;
        }
        // The failType code is appended to the message shown to the user, so the same text can be
        // told apart by its number.
        Toaster.makeWithStyle(StringUtils2.concatStringInt(logStr, failType), ToastStyle.FAILURE).show();
        WBVideoRecordActivity.trace("pageVideoRecord", "onVideoCombinedFailed");
        AppUtil2.reportCatchException("buglyVideo", "onVideoCombinedFailed(视频合成失败):" + failType);
    }

    @Override
    public void setRecordSize(VideoRecordConfig config) {
        // Called by the presenter to fill in the output size and type, which come from the setters
        // or the 480 by 480 defaults.
        config.width = outputWidth;
        config.height = outputHeight;
        config.type = mType;
    }

    public int getVideoClipSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29742, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Forwards to the presenter, which holds the clip list.
        return mPresenter.getVideoClipSize();
    }

    @Override
    public void showCameraErrorToast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread ensures the toast is shown on the main thread, whichever thread reports
        // the camera error.
        mActivity.runOnUiThread(
                new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29760, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.bot),
                                ToastStyle.DEFAULT).show();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
        );
    }

    @Override
    public Activity getVideoActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29736, new Class[0], Activity.class);
        if (proxyResult.isSupported) {
            return (Activity) proxyResult.result;
        }
        // Returns the currently attached activity, which is null when the fragment is detached,
        // rather than the cached mActivity.
        return getActivity();
    }

    @Override
    public boolean onLongPress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29713, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        WBVideoRecordActivity.trace("pageVideoRecord", "recordButtonPress");
        // Only tip views tagged 3 or untagged are faded on press. The tips of type 1 and 2 stay on
        // screen while recording.
        alphaGone(recordTipTextView, true);
        alphaGone(recordTipBearView, true);
        // More than 14 existing clips means 15 are already recorded, so a sixteenth press is
        // refused. isStartRecord keeps the check to a press that starts a recording.
        if (!isStartRecord && getVideoClipSize() > 14) {
            Toaster.makeText(AppHelper.appContext, "最多只能录制15段哟~", ToastStyle.DEFAULT).show();
            return false;
        }
        // Recording also stops before it starts when the shared configuration reports too little
        // free storage. Returning false tells the button that recording did not begin.
        if (!RecordConfiguration.getInstance(mActivity).hasStorageToRecord(mActivity)) {
            Toaster.makeText(AppHelper.appContext, "存储空间不足，无法使用此功能", ToastStyle.DEFAULT).show();
            return false;
        }
        // Set before startRecord so the clip-count check is skipped until onLongPressUp clears it.
        isStartRecord = true;
        return startRecord();
    }

    @Override
    public boolean onLongPressUp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29714, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // The type 3 tip plays on the first release ever. It also marks isShowRecordTip, which
        // stops the type 2 tip from showing later.
        if (PreferenceStore.instance.getBoolean("recordTipThree", true)) {
            isShowRecordTip = true;
            PreferenceStore.instance.setBoolean("recordTipThree", false);
            dealRecordTipBear(3);
        }
        // The clip is ended first so that the presenter can judge its length before the too-short
        // check below.
        endRecord();
        isStartRecord = false;
        // A clip that is too short is deleted, unless recording stopped because the maximum length
        // was reached.
        if (!mPresenter.isTimeEnouth() && !mPresenter.isToMaxDuration()) {
            mPresenter.onDeleteRecorer();
            if (!mPresenter.hasClip()) {
                mDeleteView.setEnabled(false);
                mDeleteView.setImageResource(R.drawable.c1j);
            }
        }
        // The Next icon is refreshed after any deletion, so it reflects whether the remaining
        // total passes the minimum.
        mNextView.setImageResource(mPresenter.isPassMinPoint() ? R.drawable.c1p : R.drawable.c1o);

        // Always returns false, whatever happened during the release.
        return false;
    }

    private void endRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets the delete button to its unselected image and enables it when clips exist.
        // startRecord had disabled it for the duration of recording.
        mDeleteView.setImageResource(R.drawable.c1k);
        if (mPresenter.hasClip()) {
            mDeleteView.setEnabled(true);
        }
        // The presenter is told to stop only after the button is updated. onLongPressUp then
        // queries the presenter for the clip just ended.
        mPresenter.onEndRecord();
    }

    private boolean startRecord() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29722, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Marks that recording was attempted at least once, for the trace sent in onDestroy.
        isRecordedSuccess = true;
        // If a clip was marked for deletion, starting a new clip cancels that mark and keeps the
        // clip, as if the delete had been backed out.
        if (mDeleteView.isSelected()) {
            //处理删除
            mDeleteView.setImageResource(R.drawable.c1k);
            mDeleteView.setSelected(false);
            mPresenter.setLastClipNormal();
        }

        // The Next view is made visible once the total passes the minimum and is not hidden again
        // here.
        if (mPresenter.isPassMinPoint()) {
            mNextView.setVisibility(View.VISIBLE);
        }
        // Delete stays disabled while recording, so a clip can't be removed mid-recording.
        mDeleteView.setEnabled(false);

        mPresenter.onStartRecord();
        return true;
    }

    private void alphaGone(View view, boolean willHide) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(willHide ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29716, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Views that are null or already gone are left as they are.
        if (view == null || view.getVisibility() == View.GONE) {
            return;
        }
        // A view tagged with a tip type other than 3 is left visible. Untagged views and type 3
        // tips continue to the fade.
        if (view.getTag() instanceof Integer && ((int) view.getTag()) != 3) {
            return;
        }
        // With willHide false the view is hidden at once, and true fades it from full alpha to
        // zero over 3000 ms before hiding it.
        if (!willHide) {
            view.setVisibility(View.GONE);
            return;
        }
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view,
                "alpha", new float[]{1.f, 0.f});
        // Both the end and cancel callbacks hide the view, so it is gone however the fade stops.
        animator2.setDuration(3000);
        animator2.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29755, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationCancel(animation);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29756, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator2.start();
    }

    /**
     * 隐藏正在显示的最短时长提示和删除片段提示
     *
     * @param ev 触摸事件
     * @return 是否隐藏了提示
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 29720, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Returns true when this touch hid either the minimum-length hint or the delete-clip tip,
        // so the caller can tell whether the touch only dismissed a tip.
        boolean hidden = false;
        if (mGuideMinDur.getVisibility() == View.VISIBLE) {
            mGuideMinDur.setVisibility(View.GONE);
            hidden = true;
        }
        if (deleteVideoClipTipView.getVisibility() == View.VISIBLE) {
            deleteVideoClipTipView.setVisibility(View.GONE);
            hidden = true;
        }
        return hidden;
    }

    public void setFragmentRecordType(int mType) {
        this.mType = mType;
    }

    /**
     * Maximum length in milliseconds. It is read by configVideoRecord and used as the cap in
     * onRecordProgress, so it must be set before onCreateView.
     */
    public void setRecordTime(int time) {
        this.mTime = time;
    }

    /**
     * Folder passed to RecordConfiguration.setWorkingVideoPath in configVideoRecord, so it must be
     * set before onCreateView.
     */
    public void setRecordFolder(String recordFolder) {
        this.recordFolder = recordFolder;
    }

    /**
     * Minimum length in milliseconds, 2000 by default. It is passed to RecordConfiguration in
     * configVideoRecord, so it must be set before onCreateView.
     */
    public void setRecordMinTime(int minTime) {
        this.recordMinTime = minTime;
    }

    /**
     * Width and height are read only when the presenter calls setRecordSize, so they can be set at
     * any point before that call.
     */
    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    /**
     * Stored only to be forwarded to the preview screen in onVideoResultPath.
     */
    public void setPermissionScene(UsageScene scene) {
        this.permissionScene = scene;
    }

    private void audioChecker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestParams params = RequestParams
                .obtain()
                .setUsageScene(ZZPermissions.Scenes.album)
                .addPermission(new PermissionInfo2(
                        "android.permission.CAMERA",
                        PermissionTextBuilder.describeUsage(
                                ZZPermissions.PermissionDetails.CAMERA.title,
                                "选取或拍摄照片、视频")
                ))
                .addPermission(new PermissionInfo2(
                        "android.permission.RECORD_AUDIO",
                        PermissionTextBuilder.describeUsage(
                                ZZPermissions.PermissionDetails.RECORD_AUDIO.title,
                                "选取或拍摄照片、视频")
                ));
        SystemPermissionChecker.instance.requestPermissions(
                requireActivity(),
                params,
                granted -> {
                    if (!PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 29744, new Class[]{Boolean.class}, Void.TYPE).isSupported && granted) {
                        //授权之后恢复presenter
                        if (mPresenter != null) {
                            mPresenter.onResume();
                        }
                    }
                }
        );
    }

}
