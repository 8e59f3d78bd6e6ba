/*
 * Hosts the sticker or bubble effect editor over a looping preview of the already-cut video.
 * onCreate takes the editor, video info, cut range and duration from the shared
 * TCVideoEditerWrapper singleton and finishes at once if they are missing. It then sets up the
 * preview, letterboxing and the timeline thumbnails, which come from the wrapper's cached cover
 * list or are generated. Playback is a small state machine in mCurrentState, driven by the play
 * button, lifecycle callbacks, editor preview callbacks and the timeline slider. Each transition
 * is passed on to the visible effect fragment.
 */
package com.ralsavex.shortvideo.editor.effect;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.view.effect.SVEditorVideoView;
import com.ralsavex.shortvideo.view.effect.TCLayerViewGroup;
import com.ralsavex.shortvideo.view.effect.VideoThumbProgressView;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.res2.DrawableIds;
import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.res2.StringRes2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
@Route(action = "jump", pageType = "shortVideoEffect", tradeLine = "shortVideo")
@RouteParam
public class ShortVideoEffectActivity extends BaseActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, VideoThumbProgressView.OnPlayerSliderMoveListener {
    private final String tag = "ShortVideoEffectTag";

    //播放状态
    private static final int TC_STATE_NONE = 0;
    /**
     * startPlay sets PLAY_FROM_TIME and resumePlay sets PLAY_FROM_START; pausePlay, stopPlay and
     * the progress callback treat both as playing.
     */
    private static final int TC_STATE_PLAY_FROM_TIME = 1;
    private static final int TC_STATE_PLAY_FROM_START = 2;
    private static final int TC_STATE_PLAY_PAUSE = 3;
    private static final int TC_STATE_PLAY_BACK_FINISH = 4;
    /**
     * Set only by previewAtTime; in this state onPreviewFinishedWrapper does not restart the loop,
     * and playVideo resumes from mPreviewAtTime.
     */
    private static final int TC_STATE_PREVIEW_FRAME = 6;

    //播放按钮
    private ZZImageView mVideoPlaySwitchIv;
    //播放暂停指示符
    private Drawable mPlayOffDrawable = UtilRegistry.getResourceUtil().getDrawable(DrawableIds.icon_sv_video_play_off);
    /**
     * switchVideoPlayStatus shows mPlayOffDrawable while playing and this drawable while not
     * playing.
     */
    private Drawable mPlayOnDrawable = UtilRegistry.getResourceUtil().getDrawable(DrawableIds.icon_sv_video_play_on);
    //视频预览控件
    private SVEditorVideoView mEditorVideoView;
    //时间轴
    private VideoThumbProgressView mVideoThumbProgressView;
    //缩略图
    private CoverListAdapter mThumbnailAdapter;
    /**
     * Handed out through getEffectTipTv; this class never sets its text.
     */
    private ZZTextView mEffectTipTv;
    //封装的视频处理类
    private TCVideoEditerWrapper mEditorWrapper;
    /**
     * Shared editor owned by the wrapper; its preview is bound to mEditorVideoView in initData.
     */
    private TXVideoEditer mTXVideoEditor;
    private TXVideoEditConstants.TXVideoInfo mTxVideoInfo;

    //剪切后的时间位置
    private long mCutterStartTime;
    /**
     * The cut range is the default playback range for playVideo and for looping in
     * onPreviewFinishedWrapper.
     */
    private long mCutterEndTime;
    //原始视频的时长
    private long mVideoDuration;
    //原视频的宽
    private int mVideoWidth;
    //原视频的高
    private int mVideoHeight;

    //特效编辑Fragment
    private SVBaseEffectFragment mCurrentFragment;
    private SVBaseEffectFragment mBubbleFragment;
    /**
     * Created on first show and reused. mCurrentFragment is whichever one showFragment last made
     * visible, and startPlay, pausePlay, resumePlay, onClick and onBackPressed use it without a
     * null check.
     */
    private SVBaseEffectFragment mPasterFragment;

    //主线程Handler
    private Handler mMainHandler;
    //缩略图数量
    private int thumbnailCount;

    /**
     * Starts at TC_STATE_NONE, so the first playVideo call goes to startPlay over the cut range.
     */
    private int mCurrentState;

    //是否是播放状态
    private boolean isVideoPlay = false;


    //外部编辑器来源
    @RouteParam(name = "effectSource")
    private String mEffectSource;

    /**
     * Route parameter; TYPE_PASTER (1) or TYPE_BUBBLE (2) decides which fragment initView shows,
     * and bubble is used when it is absent.
     */
    @RouteParam(name = "effectType")
    private int mEffectType = TYPE_BUBBLE;
    /**
     * 贴纸编辑器
     */
    private static final int TYPE_PASTER = 1;
    /**
     * 气泡编辑器
     */
    private static final int TYPE_BUBBLE = 2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Full screen and keep-screen-on stay in force for the whole editing session.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.activity_short_video_effect);
        // 注册预览回调
        mEditorWrapper = TCVideoEditerWrapper.getInstance();
        // Registered before any playback so progress and finish callbacks reach this activity;
        // onDestroy removes it.
        mEditorWrapper.addPreviewListener(this);

        mTXVideoEditor = mEditorWrapper.editer;
        mTxVideoInfo = mEditorWrapper.videoInfo;
        mCutterStartTime = mEditorWrapper.cutterStartTime;
        mCutterEndTime = mEditorWrapper.cutterEndTime;
        mVideoDuration = mEditorWrapper.videoDuration;
        // If the editor or video info is missing or the duration is not positive, the page cannot
        // work: toast, finish, and still close the create instrumentation. finish() calls
        // stopPlay, which does nothing in TC_STATE_NONE.
        if (mTXVideoEditor == null || mTxVideoInfo == null || mVideoDuration <= 0) {
            Toaster.make(UtilRegistry.getResourceUtil().getStringById(StringRes2.video_status_is_abnormal_finish_editing), ToastStyle.ERROR).show();
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // initView must run first because initData uses mEditorVideoView and
        // mVideoThumbProgressView, which initView looks up.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 调整Render View的长宽比例
     */
    private void adjustVideoView(int width, int height) {
        // Skips when any size is zero, which also avoids dividing by a zero video size.
        if (width > 0 && height > 0 && mVideoWidth > 0 && mVideoHeight > 0) {
            int left = 0;
            int top = 0;
            TCLayerViewGroup editorVideoViewContainerView = findViewById(ResourceIds.video_effect_group);
            float ratioWidth = ((float) width * 1f) / mVideoWidth;
            float ratioHeight = ((float) height * 1f) / mVideoHeight;
            // The smaller scale ratio is the one the video fits by. Example: a 1080x1920 view with
            // a 720x720 video gives ratioWidth 1.5 and ratioHeight about 2.67, so only top/bottom
            // padding is set and left stays 0. The same padding goes on both opposite sides to
            // centre the picture.
            if (ratioWidth > ratioHeight) {
                left = (int) StringUtils2.affineFloatSub(mVideoWidth, ratioHeight, width, 2f);
            } else {
                top = (int) StringUtils2.affineFloatSub(mVideoHeight, ratioWidth, height, 2f);
            }
            editorVideoViewContainerView.setPadding(left, top, left, top);
        }
    }

    /**
     * 获取时间轴的总长度
     * 减去用于裁剪视频的容器内边距
     */
    private int getTotalThumbnailWidth() {
        // Starts from the display width, takes off the fixed 62 dp margin through the helper, then
        // removes the slider's own padding.
        int screenWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
        int totalWidth = StringUtils2.dpMinusFromInt(62f, screenWidth);
        totalWidth -= VideoThumbProgressView.getPadding();
        return totalWidth;
    }

    private void initData() {
        mMainHandler = new Handler(Looper.getMainLooper());
        TXVideoEditConstants.TXVideoInfo videoInfo = mEditorWrapper.videoInfo;
        int screenWidth = getTotalThumbnailWidth();
        //绑定预览控件
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mEditorVideoView;
        // The render mode value is passed through to the editor unchanged.
        param.renderMode = 2;
        mTXVideoEditor.initWithPreview(param);

        int thumbnailHeight = UtilRegistry.getMathUtil().dp2px(36);
        // Thumbnails are 36 dp tall with 9:16 width. Example: at density 3, the height is 108 px
        // and the width is (int)(972/16f) = 60. A 900 px timeline then gives thumbnailCount = 15
        // by integer division.
        int thumbnailWidth = (int) (thumbnailHeight * 9 / 16f);
        thumbnailCount = screenWidth / thumbnailWidth;

        mThumbnailAdapter = new CoverListAdapter(thumbnailWidth, thumbnailHeight);
        mThumbnailAdapter.setNeedSelectRect(false);
        //设置时间轴缩略图列表及其宽度
        int thumbnailListWidth = thumbnailWidth * thumbnailCount;
        mVideoThumbProgressView.thumbnailList.setAdapter(mThumbnailAdapter);
        mVideoThumbProgressView.thumbnailList.getLayoutParams().width = thumbnailListWidth;
        mVideoThumbProgressView.thumbnailList.requestLayout();
        mVideoThumbProgressView.seekSlider.getLayoutParams().width = VideoThumbProgressView.getPadding() + thumbnailListWidth;
        mVideoThumbProgressView.seekSlider.requestLayout();
        mVideoThumbProgressView.setVideoInfo(mVideoDuration);
        List<CoverInfoVo> coverList = TCVideoEditerWrapper.getInstance().coverList;
        // Thumbnails cached in the wrapper from an earlier visit are reused. Otherwise the editor
        // is asked for thumbnailCount frames at half the video's resolution.
        if (UtilRegistry.getCollectionUtil().isEmpty(coverList)) {
            //获取时间轴图片
            mTXVideoEditor.getThumbnail(thumbnailCount, videoInfo.width / 2, videoInfo.height / 2, false, mThumbnailListener);
        } else {
            mThumbnailAdapter.setCoverInfoVos(coverList);
        }
    }

    /**
     * 获取缩略图
     * 展示在底部滚动的时间轴中
     */
    private TXVideoEditer.TXThumbnailListener mThumbnailListener = new TXVideoEditer.TXThumbnailListener() {
        // State kept across callbacks for the whole life of this listener instance, so
        // thumbnailIndex counts every thumbnail accepted so far.
        private CoverInfoVo coverInfo;
        private int thumbnailIndex = 0;

        @Override
        public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
            ZLog.debugFormat("onThumbnail: index = %s ,timeMs = %s ,thread:%s", index, timeMs, Thread.currentThread().getName());
            ShortVideoEffectActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drops frames once the adapter is gone or thumbnailIndex has gone past
                    // thumbnailCount.
                    if (mThumbnailAdapter == null || thumbnailIndex > thumbnailCount) {
                        return;
                    }
                    coverInfo = new CoverInfoVo(timeMs, bitmap);
                    // Each accepted frame is also added to the wrapper's coverList, which lets
                    // initData skip generation next time.
                    TCVideoEditerWrapper.getInstance().coverList.add(coverInfo);
                    mThumbnailAdapter.addItem(coverInfo);
                    thumbnailIndex++;
                }
            });
        }
    };

    private void initView() {
        findViewById(ResourceIds.close_page).setOnClickListener(this);
        findViewById(ResourceIds.complete).setOnClickListener(this);
        mEffectTipTv = findViewById(ResourceIds.effect_tip);
        mVideoPlaySwitchIv = findViewById(ResourceIds.video_play_switch);
        mVideoPlaySwitchIv.setOnClickListener(this);
        mVideoThumbProgressView = findViewById(ResourceIds.video_progress_view);
        // Any other effectType shows no fragment and leaves mCurrentFragment null.
        if (mEffectType == TYPE_PASTER) {
            showPasterFragment();
        } else if (mEffectType == TYPE_BUBBLE) {
            showBubbleFragment();
        }
        // The video size must be set before the layout listener runs, because adjustVideoView
        // relies on it.
        mVideoWidth = mTxVideoInfo.width;
        mVideoHeight = mTxVideoInfo.height;
        mEditorVideoView = findViewById(ResourceIds.video_container);
        mEditorVideoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            private int lastHeight = 0;
            private int lastWidth = 0;

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int layoutHeight = bottom - top;
                int layoutWidth = right - left;
                // Padding is recomputed only when the measured size differs from the last one
                // seen, so layout passes at the same size cost nothing.
                boolean hasLayoutChanged = ((lastHeight != layoutHeight) || (layoutWidth != lastWidth));
                if (!hasLayoutChanged) {
                    return;
                }

                lastHeight = layoutHeight;
                lastWidth = layoutWidth;
                adjustVideoView(layoutWidth, layoutHeight);
            }
        });
    }


    /**
     * 点击播放/暂停
     */
    private void onClickPlay() {
        // Passing false lets a click pause a video that is already playing.
        playVideo(false);
    }

    /**
     * 播放/暂停
     */
    public void playVideo(boolean ignoreState) {
        TXCLog.i(TAG, "editer_ib_play clicked, mCurrentState = " + mCurrentState);
        // Chooses the action from the state. With ignoreState true, a playing video is left as it
        // is, and a previewed frame always resumes from mPreviewAtTime. Example: with a cut of
        // 1000 to 5000 and a preview at 3000, this calls startPlay(3000, 5000); with a preview at
        // 6000 and ignoreState false, it calls startPlay(1000, 5000).
        if (mCurrentState == TC_STATE_PLAY_BACK_FINISH || mCurrentState == TC_STATE_NONE) {
            startPlay(mCutterStartTime, mCutterEndTime);
        } else if ((mCurrentState == TC_STATE_PLAY_FROM_START || mCurrentState == TC_STATE_PLAY_FROM_TIME) && !ignoreState) {
            pausePlay();
        } else if (mCurrentState == TC_STATE_PLAY_PAUSE) {
            resumePlay();
        } else if (mCurrentState == TC_STATE_PREVIEW_FRAME) {
            if ((mPreviewAtTime < mCutterEndTime && mPreviewAtTime > mCutterStartTime) || ignoreState) {
                startPlay(mPreviewAtTime, mCutterEndTime);
            } else {
                startPlay(mCutterStartTime, mCutterEndTime);
            }
        }
    }

    /**
     * 开始播放
     *
     * @param startTime 起始时间
     * @param endTime   结束时间
     */
    public void startPlay(long startTime, long endTime) {
        // Sets PLAY_FROM_TIME whatever the earlier state, then updates the button and notifies the
        // fragment.
        mTXVideoEditor.startPlayFromTime(startTime, endTime);
        mCurrentState = TC_STATE_PLAY_FROM_TIME;
        switchVideoPlayStatus(true);
        mCurrentFragment.notifyStartPlay();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Only acts in the pause, playing or preview states. In NONE or BACK_FINISH it does
        // nothing, so repeated calls are harmless.
        if (mCurrentState == TC_STATE_PLAY_PAUSE || mCurrentState == TC_STATE_PLAY_FROM_START || mCurrentState == TC_STATE_PREVIEW_FRAME || mCurrentState == TC_STATE_PLAY_FROM_TIME) {
            mTXVideoEditor.stopPlay();
            mCurrentState = TC_STATE_PLAY_BACK_FINISH;
            switchVideoPlayStatus(false);
        }
    }

    /**
     * 编辑器编辑预览回调
     */
    @Override
    public void onPreviewFinishedWrapper() {
        // While a single frame is previewed, the end of preview is ignored. Otherwise the cut
        // range is played again, which makes playback loop.
        if (mCurrentState == TC_STATE_PREVIEW_FRAME) {
            return;
        }
        mCurrentState = TC_STATE_PLAY_BACK_FINISH;
        startPlay(mCutterStartTime, mCutterEndTime);
    }

    /**
     * 编辑器编辑进度回调
     *
     * @param time 进度
     */
    @Override
    public void onPreviewProgressWrapper(int time) {
        // Progress is forwarded only while playing; while paused or previewing, the line and the
        // fragment keep the position they last had.
        if (mCurrentState == TC_STATE_PLAY_FROM_TIME || mCurrentState == TC_STATE_PLAY_FROM_START) {
            if (mVideoThumbProgressView != null) {
                mVideoThumbProgressView.setLinePercent(time);
            }
            if (mCurrentFragment != null) {
                mCurrentFragment.onPreviewVideoProgress(time);
            }
        }
    }

    /**
     * 恢复播放状态
     */
    public void resumePlay() {
        // Resuming moves the state to PLAY_FROM_START and not PLAY_FROM_TIME, but both count as
        // playing everywhere else.
        if (mCurrentState == TC_STATE_PLAY_PAUSE) {
            mTXVideoEditor.resumePlay();
            mCurrentState = TC_STATE_PLAY_FROM_START;
            switchVideoPlayStatus(true);
            mCurrentFragment.notifyResumePlay();
        }
    }

    /**
     * 重新播放
     */
    public void restartPlay() {
        // Unlike the other start paths, this plays from 0 to the full original duration and not
        // the cut range.
        stopPlay();
        startPlay(0, mVideoDuration);
    }

    /**
     * 暂停
     */
    public void pausePlay() {
        // Has no effect unless the video is playing, so previewAtTime and onPause can call it
        // without checking.
        if (mCurrentState == TC_STATE_PLAY_FROM_TIME || mCurrentState == TC_STATE_PLAY_FROM_START) {
            mTXVideoEditor.pausePlay();
            mCurrentState = TC_STATE_PLAY_PAUSE;
            switchVideoPlayStatus(false);
            mCurrentFragment.notifyPausePlay();
        }
    }

    /**
     * 切换播放状态
     */
    private void switchVideoPlayStatus(boolean isPlay) {
        // Guards calls made before initView has looked up the button.
        if (mVideoPlaySwitchIv == null) {
            return;
        }
        mVideoPlaySwitchIv.setImageDrawable(isPlay ? mPlayOffDrawable : mPlayOnDrawable);
        mVideoPlaySwitchIv.setSelected(isPlay);
    }

    private void showBubbleFragment() {
        // Reused on later calls, so its fragment state is kept.
        if (mBubbleFragment == null) {
            mBubbleFragment = new SVBubbleEffectFragment();
        }
        showFragment(mBubbleFragment, "SVBubbleEffectFragment");
    }

    private void showPasterFragment() {
        if (mPasterFragment == null) {
            mPasterFragment = new SVPasterEffectFragment();
        }
        showFragment(mPasterFragment, "SVPasterEffectFragment");
    }

    private void showFragment(SVBaseEffectFragment fragment, String fragmentTag) {
        // Showing the current fragment again opens no transaction.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // Added with its tag the first time and only shown after that. The effect source is set
        // again on every switch.
        if (!fragment.isAdded()) {
            transaction.add(ResourceIds.effect_container, fragment, fragmentTag);
        } else {
            transaction.show(fragment);
        }
        fragment.setEffectSource(mEffectSource);
        mCurrentFragment = fragment;
        transaction.commit();
    }

    /**
     * 返回监听
     */
    @Override
    public void onBackPressed() {
        // Back handling goes entirely to the fragment; super is not called, so the activity does
        // not close here by itself.
        mCurrentFragment.onBackPressedDispatch();
    }


    @Override
    public void onClick(View v) {
        // Complete and close are delegated to the current fragment, which must be non-null.
        if (v.getId() == ResourceIds.complete) {
            mCurrentFragment.onSubmitEffectToVideo();
        } else if (v.getId() == ResourceIds.close_page) {
            mCurrentFragment.onBackPressedDispatch();
        } else if (v.getId() == ResourceIds.video_play_switch) {
            onClickPlay();
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The slider listener only exists between onResume and onPause, so slider moves while the
        // page is in the background cause no previews.
        mVideoThumbProgressView.setOnPlayerSliderMoveListener(this);
        restartPlay();
        // isVideoPlay starts false and is only assigned inside its own true branch, so this
        // runnable takes the pausePlay path. That pauses the playback restartPlay began, about 300
        // ms later on the main looper.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVideoPlay) {
                    playVideo(false);
                    isVideoPlay = true;
                } else {
                    pausePlay();
                }
            }
        }, 300);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoThumbProgressView.setOnPlayerSliderMoveListener(null);
        // Pausing keeps the editor's position; onResume restarts from 0 in any case.
        pausePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEditorWrapper != null) {
            // Unregisters the listener added in onCreate from the shared wrapper.
            mEditorWrapper.removePreviewListener(this);
        }
        if (mTXVideoEditor != null) {
            // Detaches the thumbnail callback so later thumbnails are not delivered to this
            // destroyed page.
            mTXVideoEditor.setThumbnailListener(null);
            mThumbnailListener = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(); stopPlay leaves the state alone when nothing is playing.
        stopPlay();
    }


    /**
     * Last frame time sent to previewAtTime; 0 until the first preview.
     */
    private long mPreviewAtTime;

    public void previewAtTime(long previewTime) {
        // Playback is paused first so the state change below does not leave the editor playing in
        // the background.
        pausePlay();
        mTXVideoEditor.previewAtTime(previewTime);
        mCurrentState = TC_STATE_PREVIEW_FRAME;
        mPreviewAtTime = previewTime;
        if (mCurrentFragment != null) {
            mCurrentFragment.onPreviewVideoProgress(previewTime);
        }
    }


    @Override
    public void onMoveLineProgressRate(float rate) {
        // Converts a slider fraction to a time. Example: duration 10000 ms at rate 0.25 gives 2500
        // ms. Out-of-range results are ignored.
        long currentTime = (long) (mVideoDuration * rate);
        if (mVideoDuration <= 0 || currentTime > mVideoDuration) {
            return;
        }
        // Skips a repeat preview when the slider reports the same time again.
        if (mPreviewAtTime != currentTime) {
            previewAtTime(currentTime);
        }
    }


    @Override
    public void onMoveSliderRate(long start, long end) {
        // The selected range is handled entirely by the current fragment.
        mCurrentFragment.onMoveSliderRate(start, end);
    }


    public long getCutterStartTime() {
        return mCutterStartTime;
    }

    public long getCutterEndTime() {
        return mCutterEndTime;
    }


    /**
     * Exposes the shared editor so callers act on the same instance this page plays.
     */
    public TXVideoEditer getTXVideoEditor() {
        return mTXVideoEditor;
    }

    public ZZTextView getEffectTipTv() {
        return mEffectTipTv;
    }

    public VideoThumbProgressView getVideoThumbProgressView() {
        return mVideoThumbProgressView;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwards each touch to the monitoring agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the monitoring agent, then handles it as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // Begin and end instrumentation calls surround super.onRestart so the agent times the
        // restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The agent is told before the activity stops.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
