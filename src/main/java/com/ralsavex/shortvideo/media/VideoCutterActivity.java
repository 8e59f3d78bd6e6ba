/*
 * Lets the user trim a local video to a time window and export the result. onCreate reads the
 * input path and the duration limits from the intent, and loadVideoInfo then reads the file's
 * metadata on an IO thread. On success, loadVideoSuccess starts thumbnail extraction, binds the
 * preview to the player layout and plays the whole clip, while drags on the edit view stop
 * playback and replay the chosen window when released. Tapping next runs generateVideo, guarded by
 * isGeneratingVideo and a timeout, and the editor's completion callbacks hand the output path and
 * length back to the caller. Pausing, a phone call, a timeout or a failure cancels generation, and
 * mCurrentState tells each path whether preview must be restarted.
 */
package com.ralsavex.shortvideo.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.shortvideo.media.view.Edit$OnCutChangeListener;
import com.ralsavex.shortvideo.media.view.TCVideoEditView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.log.ZLog;
import app.apm.log.ApmLog;
import app.module.shortvideo.R;
import app.shortvideo.media.VideoThumbnailListener;
import app.shortvideo.media.log.ShortVideoLogger;
import app.shortvideo.util.VideoFileUtil2;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class VideoCutterActivity extends BaseActivity implements TXVideoEditer.TXVideoProcessListener, TXVideoEditer.TXVideoGenerateListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cut window in milliseconds, clamped to videoDuration when a drag ends. It is the range used
     * whenever preview is restarted after a stop (onResume, timeout, generation failure). It also
     * gives the duration reported by onProcessComplete.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;

    private FrameLayout mPlayer;
    private TCVideoEditView mTCVideoEditView;

    /**
     * Clip length in milliseconds, taken from the loaded video info. It stays 0 until
     * loadVideoSuccess runs.
     */
    private long videoDuration = 0;
    private TXVideoEditConstants.TXVideoInfo txVideoInfo;

    /**
     * The timeout for one generation run, in milliseconds: 10 * 60 * 1000 = 600000, that is ten
     * minutes, posted through the edit view's handler.
     */
    public static final long GENERATE_VIDEO_DELAY_TIME = 10 * 60 * 1000L;
    /**
     * Selectable duration limits in seconds. They are compared against milliseconds only after
     * multiplying by 1000. When either is missing, non-positive or inverted, onCreate replaces
     * them with 3 and 15.
     */
    private int minVideoDuration, maxVideoDuration;

    // 当前播放状态：1 播放中，4 已停止
    private int mCurrentState = -1;
    private TextView mTvChoose;
    private String mVideoOutputPath;
    private TXVideoEditConstants.TXVideoInfo mTxVideoInfo;
    private String mInVideoPath;
    /**
     * Pending timeout task for the current generation. generateVideo removes the previous one
     * before posting a new one, so at most one is queued. cancelProcessVideo removes it.
     */
    private Runnable timeOutChecker;
    // 是否开始生成视频标识
    private boolean isGeneratingVideo = false;
    // 视频编辑器
    private TXVideoEditer mTXVideoEditer;
    /**
     * Base number of thumbnails shown for a span of maxVideoDuration seconds. Longer clips get
     * proportionally more (see loadVideoSuccess).
     */
    public static int thumbCount = 8;
    private TextView mCutterNextTv;
    private PhoneCallStateListener mPhoneListener;
    /**
     * Set only when a completion callback succeeds. Once true, back and the back button finish
     * without the confirmation dialog, and cancelProcessVideo no longer cancels the editor.
     */
    private boolean mGenerateSuccess;

    /**
     * Kept so that a repeated processing failure closes the previous failure dialog before showing
     * a new one.
     */
    private CloseableDialog processFailDialog;

    /**
     * Resolution constant passed to generateVideo, taken from the "resolution" extra, with 720p as
     * the default.
     */
    private int mCompressResolution = TXVideoEditConstants.VIDEO_COMPRESSED_720P;

    private boolean mOnlySelectVideo = false;

    /**
     * Extra values appended to every analytics event when the caller supplied a non-empty list.
     * When null, the plain event variant is logged instead.
     */
    private String[] mExtraLegoParams;

    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        // All intent extras are read before validation, so the duration defaults below apply only
        // after the raw values are known.
        mInVideoPath = getIntent().getStringExtra("key_video_editor_path");
        minVideoDuration = getIntent().getIntExtra("minVideoDuration", -1);
        maxVideoDuration = getIntent().getIntExtra("maxVideoDuration", -1);
        mCompressResolution = getIntent().getIntExtra("resolution", TXVideoEditConstants.VIDEO_COMPRESSED_720P);
        mOnlySelectVideo = getIntent().getBooleanExtra("onlySelectVideos", false);
        ArrayList<String> extraParams = getIntent().getStringArrayListExtra("extraLegoParams");
        if (!UtilExport.ARRAY.isEmpty(extraParams)) {
            mExtraLegoParams = extraParams.toArray(new String[0]);
        }

        // Without an input path nothing can be loaded, so the screen closes at once. The
        // instrumentation end call is repeated here so it is paired on this early return too.
        if (TextUtils.isEmpty(mInVideoPath)) {
            Toaster.makeWithStyle("发生未知错误,路径不能为空", ToastStyle.ERROR).show();
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // For example, min 20 and max 10 (inverted), or a missing extra (-1), both fall back to a
        // 3 to 15 second range.
        if (minVideoDuration <= 0 || maxVideoDuration <= 0 || minVideoDuration > maxVideoDuration) {
            minVideoDuration = 3;
            maxVideoDuration = 15;
        }
        if(mExtraLegoParams == null) {
            ShortVideoLogger.logEvent("videoShortMediaSelect", "publishVideoCutterShow");
        } else {
            ShortVideoLogger.logEventWithExtras("videoShortMediaSelect", "publishVideoCutterShow", mExtraLegoParams);
        }
        // The editor is created before the views are wired, because the preview and the thumbnail
        // setup in loadVideoSuccess both use it.
        mTXVideoEditer = new TXVideoEditer(VideoCutterActivity.this);
        //设置视频路径
        mTXVideoEditer.setVideoPath(mInVideoPath);

        //初始化视图
        mPlayer = findViewById(R.id.video_cutter_layout_video);

        // 已选取 n 秒
        mTvChoose = findViewById(R.id.video_cutter_choose_duration);

        // 滑动选取
        mTCVideoEditView = findViewById(R.id.video_cutter_edit_view);
        // The edit view enforces the window limits in seconds, using the validated values from
        // above.
        mTCVideoEditView.minDuration = minVideoDuration;
        mTCVideoEditView.maxDuration = maxVideoDuration;
        mTCVideoEditView.setCutChangeListener(mCutChangeListener);

        // The edit view stays hidden until loadVideoSuccess has given it the media info, so the
        // user cannot drag over an unloaded clip.
        mTCVideoEditView.setVisibility(View.GONE);

        findViewById(R.id.video_cutter_back).setOnClickListener(this);

        mCutterNextTv = findViewById(R.id.video_cutter_next);
        mCutterNextTv.setOnClickListener(this);
        // Next stays disabled until the metadata load succeeds, so generateVideo is never reached
        // without loaded video info.
        setCutterNextEnabled(false);
        initPhoneListener();
        //异步加载视频
        loadVideoInfo();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    // 加载视频
    private void loadVideoInfo() {
        // Shows a busy indicator that stays up until one of the subscriber's callbacks clears it.
        setOnBusyWithString(true, "正在加载视频");
        Observable.just(mInVideoPath)
                .map(new Func1<String, TXVideoEditConstants.TXVideoInfo>() {
                    @Override
                    public TXVideoEditConstants.TXVideoInfo call(String videoPath) {
                        // Runs on the IO scheduler, because reading the file's metadata blocks. A
                        // null result is passed on rather than thrown, so it reaches the success
                        // callback below.
                        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
                        if (videoInfo == null) {
                            // On failure only the path and the file size on disk are logged, to
                            // help tell a missing or empty file from an unreadable one.
                            ApmLog.info("zzvideoeditor", "loadVideoInfo", "scene", "VideoCutterActivity", "videoPath", videoPath,
                                    "videoSize", String.valueOf(new File(videoPath).length()), "vi", "fail");
                        } else {
                            ApmLog.info("zzvideoeditor", "loadVideoInfo", "scene", "VideoCutterActivity", "videoPath", videoPath,
                                    "vi", "success", "viCover", videoInfo.coverImage != null ? "1" : "0",
                                    "viDuration", "" + videoInfo.duration,
                                    "viFileSize", "" + videoInfo.fileSize,
                                    "viFps", "" + videoInfo.fps,
                                    "viBitrate", "" + videoInfo.bitrate,
                                    "viWidth", "" + videoInfo.width,
                                    "viHeight", "" + videoInfo.height,
                                    "viAudioSampleRate", "" + videoInfo.audioSampleRate);
                        }
                        return videoInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TXVideoEditConstants.TXVideoInfo>() {
                    @Override
                    public void call(TXVideoEditConstants.TXVideoInfo videoInfo) {
                        // The editor is set to null in onDestroy. This check drops a result that
                        // arrives after the activity was destroyed, before any view is touched.
                        if (mTXVideoEditer == null) return;
                        setOnBusy(false);
                        // Null info leaves next disabled and the edit view hidden, so the user can
                        // only leave the screen.
                        if(videoInfo == null) {
                            Toaster.makeWithStyle("编辑失败", ToastStyle.ERROR).show();
                            return;
                        }
                        // 允许点击下一步
                        setCutterNextEnabled(true);
                        txVideoInfo = videoInfo;
                        // 加载成功
                        loadVideoSuccess(videoInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // A thrown error is handled like null info: the busy indicator is cleared,
                        // a toast is shown, and the exception is logged along with the file size.
                        setOnBusy(false);
                        Toaster.makeWithStyle("编辑失败", ToastStyle.ERROR).show();
                        ApmLog.error("zzvideoeditor", "loadVideoInfoException", "scene", "VideoCutterActivity",
                                "videoPath", mInVideoPath, "videoSize", String.valueOf(new File(mInVideoPath).length()),
                                "throwable", String.valueOf(error), "stacktrace", Log.getStackTraceString(error));
                    }
                });
    }

    // 加载视频成功
    private void loadVideoSuccess(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
        // mTxVideoInfo and txVideoInfo end up holding the same object: the subscriber assigns one
        // field and this method assigns the other.
        mTxVideoInfo = txVideoInfo;

        videoDuration = txVideoInfo.duration;

        // Thumbnail count grows with clip length. For example, a 45000 ms clip with max 15 gives
        // 45 * 8 / 15 = 24 thumbnails, and a 20 s clip gives 160 / 15 = 10 after integer division.
        // A clip shorter than max gets the fixed 8.
        int durationSeconds = (int) (videoDuration / 1000);
        int count = durationSeconds >= maxVideoDuration
                ? (int) (durationSeconds * thumbCount / maxVideoDuration * 1.0f)
                : thumbCount;

        TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
        thumbnail.count = count;
        thumbnail.width = 100;
        thumbnail.height = 100;
        mTXVideoEditer.setThumbnail(thumbnail);
        // VideoThumbnailListener is given this activity, and processVideo then starts extraction
        // of the requested count of 100x100 thumbnails.
        mTXVideoEditer.setThumbnailListener(new VideoThumbnailListener(this));
        mTXVideoEditer.processVideo();

        //两边的view
        mTCVideoEditView.setMediaFileInfo(txVideoInfo);

        // The preview has to be initialised with the player layout before startPlayFromTime can
        // render into it.
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        param.videoView = mPlayer;
        mTXVideoEditer.initWithPreview(param);

        // The initial window is the whole clip, so a pause before any drag resumes over the full
        // length.
        mCutterStartTime = 0;
        mCutterEndTime = videoDuration;
        ZLog.traceMessage("devtest startPlay loadVideoSuccess");
        mTXVideoEditer.startPlayFromTime(0, txVideoInfo.duration);
        // Marks the preview as playing, so that onPause knows to stop it and record state 4.
        mCurrentState = 1;
        // The label shows the shorter of the clip length and the maximum. For example, a 40000 ms
        // clip with max 15 shows 15.0 s, and an 8000 ms clip shows 8.0 s.
        long time = (txVideoInfo.duration >= maxVideoDuration*1000) ? (maxVideoDuration*1000) : txVideoInfo.duration;
        mTvChoose.setText(getOptSecond(time));
        mTCVideoEditView.setVisibility(View.VISIBLE);
    }

    /**
     * Drag callbacks from the edit view. Pressing stops preview, and releasing replays the newly
     * chosen window.
     */
    private Edit$OnCutChangeListener mCutChangeListener = new Edit$OnCutChangeListener() {
        @Override
        public void onCutClick() {
        }

        @Override
        public void onCutChangeKeyDown() {
            // 取消播放
            ZLog.traceMessage("devtest stopPlay onCutChangeKeyDown");
            // State is left at 1 here, and the matching key-up sets it to 1 again after replay.
            mTXVideoEditer.stopPlay(); // 停止播放
        }

        @Override
        public void onCutChangeKeyUp(long startTime, long endTime, int action) {
            // 开始结束时间
            mCutterStartTime = (startTime >= videoDuration) ? videoDuration : startTime;
            mCutterEndTime = (endTime >= videoDuration) ? videoDuration : endTime;

            ZLog.traceMessage("devtest startPlay onCutChangeKeyUp");
            mTXVideoEditer.startPlayFromTime(startTime, endTime);
            // The label uses the raw drag values, not the clamped fields.
            mTvChoose.setText(getOptSecond(endTime-startTime));
            mCurrentState = 1;
        }
    };

    /**
     * Formats milliseconds as seconds with one truncated decimal. For example, 12345 gives 12 and
     * (345 / 100) = 3, so "12.3s".
     */
    private String getOptSecond(long duration) {
        return "已选取" + duration / 1000 + "." + (duration % 1000) / 100 + "s";
    }

    // 设置 cutter next 是否可以用
    private void setCutterNextEnabled(boolean enable) {
        // Null-safe, because onCreate can call this before the view is looked up in a different
        // ordering.
        if (mCutterNextTv != null) mCutterNextTv.setEnabled(enable);
    }

    /**
     * Inserts a thumbnail at position i of the edit view's list. VideoThumbnailListener is
     * constructed with this activity in loadVideoSuccess.
     */
    public void addThumbnail(int i, Bitmap bitmap) {
        this.mTCVideoEditView.thumbnailList.add(i, bitmap);
    }

    @Override
    public void onBackPressed() {
        // Before a successful export, back asks for confirmation instead of leaving. After one, it
        // falls through to the normal back handling.
        if (!mGenerateSuccess){
            showNoEditDialog();
        }else {
            try {
                // Any exception from the default back handling is printed rather than allowed to
                // crash the activity.
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        super.onClick(view);

        final int i = view.getId();
        // The on-screen back button follows the same confirm-unless-succeeded rule as the system
        // back key, but calls finish directly.
        if (i == R.id.video_cutter_back) {
            if (!mGenerateSuccess){
                showNoEditDialog();
            }else {
                finish();
            }
        } else if (i == R.id.video_cutter_next) {//下一步
            ZLog.traceFormat("devtest click isGeneratingVideo=%s", isGeneratingVideo);
            // The flag is set before generating, so repeated taps during a run are ignored. It is
            // cleared by success, failure, timeout or cancellation.
            if (!isGeneratingVideo) {
                isGeneratingVideo = true;

                if (mExtraLegoParams == null) {
                    ShortVideoLogger.logEvent("videoShortMediaSelect", "publishVideoCutterNext");
                } else {
                    ShortVideoLogger.logEventWithExtras("videoShortMediaSelect", "publishVideoCutterNext", mExtraLegoParams);
                }

                //生成视频
                try {
                    generateVideo();
                } catch(Throwable e) {
                    ZLog.traceError("VideoCutterLog -- generateVideo", e);
                    ApmLog.error("zzvideoeditor", "generateVideoException", "scene", "VideoCutterActivity",
                            "videoPath", mInVideoPath, "videoSize", String.valueOf(new File(mInVideoPath).length()),
                            "throwable", String.valueOf(e), "stacktrace", Log.getStackTraceString(e));
                    onGenerateVideoFail();
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // 生成视频
    private void generateVideo() {
        // Removing the earlier checker keeps a stale timeout from firing during a new run.
        if(timeOutChecker != null){
            mTCVideoEditView.removeCallbacks(timeOutChecker);
        }
        timeOutChecker = new Runnable() {
            @Override
            public void run() {
                // The timeout can fire after the screen has closed, and nothing must be done then.
                if (isFinishing() || isDestroyed()) return ;
                // Fires only if the run is still in progress after the delay. It restarts preview
                // if generation had stopped it, clears the busy state, cancels the editor and
                // allows a new tap.
                if (isGeneratingVideo) {
                    if(mCurrentState == 4) {
                        if(mTXVideoEditer != null) {
                            mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
                            mCurrentState = 1;
                        }
                    }
                    setOnBusy(false);
                    cancelProcessVideo();
                    Toaster.makeWithStyle("生成视频超时", ToastStyle.ERROR).show();
                    isGeneratingVideo = false;
                }
            }
        };

        mTCVideoEditView.postDelayed(timeOutChecker, GENERATE_VIDEO_DELAY_TIME);
        ZLog.traceMessage("devtest stopPlay generateVideo");
        // Preview is stopped during export, and state 4 lets the failure and timeout paths know
        // they must restart it.
        mTXVideoEditer.stopPlay(); // 停止播放
        mCurrentState = 4;
        // The busy indicator is shown with its third argument set to false. Its text is updated by
        // the progress callbacks.
        setOnBusyWithString(true, "视频处理中", false);

        //设置截取片段
        int startTime = (int)mTCVideoEditView.getSegmentFrom();
        int endTime = (int)mTCVideoEditView.getSegmentTo();
        mTXVideoEditer.setCutFromTime(startTime, endTime);
        ZLog.traceFormat("VideoCutterLog -- videoDuration = %s, segmentFrom = %s, segmentTo = %s", videoDuration, startTime, endTime);
        //设置输出路径
        mVideoOutputPath = VideoFileUtil2.getGenerateDir();
        //设置生成回调
        mTXVideoEditer.setVideoGenerateListener(this);
        //设置视频码率
        mTXVideoEditer.setVideoBitrate(1500);
        //开始生成
        mTXVideoEditer.generateVideo(mCompressResolution, mVideoOutputPath);
    }

    @Override
    public void onGenerateProgress(float progress) {
        ZLog.traceMessage("devtest onGenerateProgress " + progress);
        // Progress arrives as a fraction from 0 to 1 and is shown as a whole percentage. For
        // example, 0.456 is shown as 45.
        setOnBusyWithString(true, UtilExport.APP.getStringById(R.string.str_video_processing, (int)(progress*100)), false);
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        setOnBusy(false);
        // A null result or any non-zero retCode counts as failure.
        if (result != null && result.retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", mVideoOutputPath);
            // The reported length comes from the edit view's segment bounds. For example, from
            // 2000 to 14500 gives 12500 ms.
            intent.putExtra("VideoDuration", mTCVideoEditView.getSegmentTo() - mTCVideoEditView.getSegmentFrom());
            intent.putExtra("videoFromSource", "videoFromSingleVideo");
            setResult(RESULT_OK, intent);
            finish();
            // The flags are updated after finish, which only schedules the close, so any later
            // pause sees mGenerateSuccess and skips cancel.
            isGeneratingVideo = false;
            mGenerateSuccess = true;
        } else {
            // Recovery runs before the toast and logging, so preview restarts and the next tap is
            // accepted again even if logging throws.
            onGenerateVideoFail();
            Toaster.makeWithStyle("合成视频失败...", ToastStyle.ERROR).show();
            ApmLog.error("zzvideoeditor", "onGenerateCompleteFail", "scene", "VideoCutterActivity", "videoPath",
                    mInVideoPath, "videoSize", String.valueOf(new File(mInVideoPath).length()), "retCode",
                    result != null ? String.valueOf(result.retCode) : "null", "descMsg",
                    result != null ? result.descMsg : "null");
        }
    }

    @Override
    public void onProcessProgress(float progress) {
        // Uses the same progress text as generation, updating the busy indicator.
        setOnBusyWithString(true, UtilExport.APP.getStringById(R.string.str_video_processing, (int)(progress*100)), false);
        ZLog.traceFormat("VideoCutterLog -- progress = %s", progress);
    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
        setOnBusy(false);
        ZLog.traceMessage("VideoCutterLog -- complete");
        // retCode 0 returns the input file path, not a new file, with the length taken from the
        // stored clamped window.
        if (result.retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", mInVideoPath);
            intent.putExtra("VideoDuration", mCutterEndTime - mCutterStartTime);
            intent.putExtra("videoFromSource", "videoFromSingleVideo");
            setResult(RESULT_OK, intent);
            finish();
            isGeneratingVideo = false;
            mGenerateSuccess = true;
        }else {
            ZLog.traceFormat("devtest onProcessComplete fail, %s", result.retCode + result.descMsg);
            // 编辑有问题，提示一下
            ApmLog.error("zzvideoeditor", "onProcessCompleteFail", "scene", "VideoCutterActivity", "videoPath",
                    mInVideoPath, "videoSize", String.valueOf(new File(mInVideoPath).length()), "retCode",
                    String.valueOf(result.retCode), "descMsg", result.descMsg, "videoPath", mInVideoPath);
            // The dialog is shown only while a generation run is in flight. Outside a run, the
            // failure is logged and nothing else happens.
            if (isGeneratingVideo) {
                // Closing any earlier dialog first keeps at most one failure dialog on screen.
                if (processFailDialog != null) {processFailDialog.close();}
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentSingleBtnType";
                ArgsBuilder params = new ArgsBuilder();
                // The elapsed-time suffix gives each launch a distinct action value.
                params.action = "aaa" + SystemClock.elapsedRealtimeNanos();
                params.title = "视频生成出错，请稍后重试";
                params.btnTexts = new String[]{"退出"};
                launcher.params = params;
                DialogConfig config = new DialogConfig();
                config.animated = false;
                config.fullscreen = true;
                config.touchOutside = true;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (dialogResult == null) return;
                        // Only result code 1003 closes the screen. Any other code leaves the user
                        // on it.
                        if (dialogResult.code == 1003) {
                            finish();
                        }
                    }
                };
                processFailDialog = launcher.show(getSupportFragmentManager());
            }
        }
    }

    private void onGenerateVideoFail() {
        ZLog.traceMessage("devtest onGenerateVideoFail");
        // Preview is restarted only if generation had stopped it (state 4), and only while the
        // editor still exists.
        if(mCurrentState == 4) {
            if(mTXVideoEditer != null) {
                ZLog.traceMessage("devtest startPlay onGenerateVideoFail");
                mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
                mCurrentState = 1;
            }
        }
        setOnBusy(false);
        // Clears the timeout and cancels the editor, then resets the flag again, because
        // cancelProcessVideo touches it only while it is set.
        cancelProcessVideo();
        isGeneratingVideo = false;
    }

    /**
     * Shared cancellation path for pause, phone calls, timeout and failure. It is safe to call
     * repeatedly, since each step checks its own condition.
     */
    private void cancelProcessVideo() {
        if (timeOutChecker != null && mTCVideoEditView != null) {
            mTCVideoEditView.removeCallbacks(timeOutChecker);
        }
        // Cancel is skipped once an export has succeeded, so the finished result is not
        // interrupted while the screen is closing.
        if (!mGenerateSuccess && mTXVideoEditer != null) {
            mTXVideoEditer.cancel();
        }
        // The busy indicator is cleared only when a run was active, which avoids hiding a loading
        // indicator that something else set.
        if (isGeneratingVideo) {
            isGeneratingVideo = false;
            setOnBusy(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped only if it was running. State 4 then tells onResume to restart it.
        // State -1 (nothing loaded yet) is left alone.
        if (mCurrentState == 1) {
            if (mTXVideoEditer != null) {
                ZLog.traceMessage("devtest stopPlay onPause");
                mTXVideoEditer.stopPlay();
                mCurrentState = 4;
            }
        }
        // Leaving the screen, even briefly, cancels any export that is in progress.
        cancelProcessVideo();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Resumes over the stored cut window, not from the current drag values.
        if (mCurrentState == 4) {
            if (mTXVideoEditer != null) {
                ZLog.traceMessage("devtest startPlay onResume");
                mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
                mCurrentState = 1;
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mTXVideoEditer != null) {
            // Cancel comes before release, so an in-flight export stops before its resources are
            // freed. Setting the editor to null makes late load callbacks return early.
            mTXVideoEditer.cancel();
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        if (mPhoneListener != null) {
            TelephonyManager mgr = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            try {
                // LISTEN_NONE unregisters the listener. A failure here is logged and the reference
                // is dropped anyway.
                mgr.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception e) {
                ZLog.infoError("TelephonyManager.listen Exception", e);
            }
            mPhoneListener = null;
        }
    }

    private void showNoEditDialog() {
        ZLog.traceMessage("devtest showNoEditDialog");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder();
        // The elapsed-time suffix gives each launch a distinct action value.
        params.action = "bbb " + SystemClock.elapsedRealtimeNanos();
        params.title = "是否放弃此次编辑?";
        params.btnTexts = new String[]{"取消", "确定"};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.animated = false;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (dialogResult == null) return;
                // Only code 1002 logs the cancel event and closes the screen. Other codes keep the
                // user editing.
                if (dialogResult.code == 1002) {
                    if (mExtraLegoParams == null) {
                        ShortVideoLogger.logEvent("videoShortMediaSelect", "publishVideoCutterCancel");
                    } else {
                        ShortVideoLogger.logEventWithExtras("videoShortMediaSelect", "publishVideoCutterCancel", mExtraLegoParams);
                    }
                    finish();
                }
            }
        };
        launcher.show(getSupportFragmentManager());
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    // 电话变化
    private void initPhoneListener() {
        // Registers at most once per activity. The listener is unregistered in onDestroy.
        if (mPhoneListener == null) {
            mPhoneListener = new PhoneCallStateListener(this);
            TelephonyManager mgr = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            try {
                // Registration can throw, and a failure is logged without stopping the screen from
                // loading.
                mgr.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                ZLog.infoError("TelephonyManager.listen Exception", e);
            }
        }
    }

    /**
     * Static, and holding the activity only through a weak reference, so the telephony
     * registration does not keep a destroyed activity reachable.
     */
    public static class PhoneCallStateListener extends PhoneStateListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public WeakReference<VideoCutterActivity> activityRef;

        public PhoneCallStateListener(VideoCutterActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            VideoCutterActivity activity = activityRef.get();
            // When the activity has already been collected, the call-state change is ignored.
            if (activity == null) return;
            switch (state) {
                // Ringing and an active call both cancel any export. Idle and any other state do
                // nothing.
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    activity.cancelProcessVideo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }
}
