/*
 * Tracks recorded clips for a progress bar and drives its redraws. Recording calls add, update,
 * mark or remove RecordState entries in the clips list, which is shared with ProgressView, and
 * each change posts the single ProgressUpdater onto mHandler. The updater reads the bar width to
 * detect the full-length end, which it reports to the presenter through a separately posted
 * TimeEndNotifier, and the minimum width, which enables the view's next step. Durations are
 * derived from the bar width relative to the screen width.
 */
package com.dortefen.recorder.controller;

import android.content.Context;
import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.ProgressTracker;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.RecordListener;
import com.dortefen.recorder.RecordState;
import com.dortefen.recorder.util.ScreenUtil;
import com.dortefen.video.IWBVideoPresenter;
import com.dortefen.video.IWBVideoView;

import java.util.LinkedList;

/**
 * ProgressController 为进度条控制器，
 * 管理录制片段列表，并通过 {@link #updateLastClipDuration(long)} 等方法更新进度条。
 */
public class RecordProgressController implements ProgressTracker {

    private static final String TAG = "d";
    private ProgressView progressView;
    private Context mContext;
    /**
     * Created in the constructor with no looper argument, so updates run on the thread that built
     * the controller.
     */
    private Handler mHandler;
    private ProgressUpdater progressUpdater;

    private IWBVideoPresenter presenter;
    private LinkedList<RecordState> clips;
    private boolean recording;
    private boolean progressEnabled = true;
    /**
     * Advances 0 → 1 → 2 as the bar passes 25/80 and then 5/8 of the screen width, and never moves
     * back.
     */
    private int progressStage = 0;

    private TickThread clipTimer;
    private long recordStartTime;
    private int cameraType; // 相机类型号
    private IWBVideoView mIWBVideoView;

    public RecordProgressController(final Context context, final ProgressView pv) {
        mContext = context;
        mHandler = new Handler();
        progressView = pv;
        progressUpdater = new ProgressUpdater();
        clipTimer = new TickThread(this);
        recordStartTime = 0;
        recording = false;
        // The same list object is handed to the view, so every change below is what the view draws
        // on its next invalidate.
        clips = new LinkedList<RecordState>();
        progressView.setProgressClipList(clips);
        progressView.setParent(this);
    }

    public void setPresenterAndView(IWBVideoPresenter presenter, IWBVideoView WBVideoView) {
        this.presenter = presenter;
        this.mIWBVideoView = WBVideoView;
    }

    @Override
    public void setRecordListener(RecordListener listener) {
        progressView.setLisenter(listener);
    }

    /**
     * 进度条启动线程
     */
    @Override
    public void start() {
        // Start and stop are delegated to the TickThread created with this controller.
        clipTimer.start();
    }

    @Override
    public void stop() {
        clipTimer.stop();
    }

    /**
     * 开始录制时进度条处理
     */
    @Override
    public void startRecording() {
        // Ignored while already recording. Otherwise it re-enables progress and appends a fresh
        // clip with timestamp 0 and state 0, which updateLastClipDuration then grows.
        if (recording) {
            return;
        }
        enableProgress();
        recordStartTime = System.currentTimeMillis();
        recording = true;

        RecordState clip = new RecordState();
        clip.timestamp = 0;
        clip.state = 0;
        clips.add(clip);
    }

    /**
     * 更新最后一段录制时间长度
     *
     * @param newDuration
     */
    public void updateLastClipDuration(long newDuration) {
        // Overwrites the last clip's length rather than adding to it; with no clips nothing
        // happens and no redraw is posted.
        if (!clips.isEmpty()) {
            clips.getLast().timestamp = newDuration;
            mHandler.post(progressUpdater);
        }
    }

    @Override
    public boolean isPassMinPoint() {
        // Sums every clip, the last one included, and compares the total with the configured
        // minimum: clips of 1000 and 2500 reach a minDuration of 3000.
        long recordedDurationExceptLast = 0;
        for (RecordState state : clips) {
            recordedDurationExceptLast += state.timestamp;
        }
        RecordConfiguration config = RecordConfiguration.getInstance(mContext);
        return recordedDurationExceptLast >= config.minDuration;
    }

    public void enableProgress() {
        progressEnabled = true;
    }

    public void disableProgress() {
        progressEnabled = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public long getRecordStartTime() {
        return recordStartTime;
    }

    @Override
    public void setLastClipNormal() {

        if (!clips.isEmpty()) {
            clips.getLast().state = 1;
            mHandler.post(progressUpdater);
        }

    }

    @Override
    public void addRemainClip(long timestampRemain) {
        // State 3 marks this clip; adding it also starts the view's animation.
        RecordState state = new RecordState();
        state.timestamp = timestampRemain;
        state.state = 3;
        progressView.startAnimation();
        clips.add(state);
        mHandler.post(progressUpdater);
    }

    @Override
    public void addClip(long timestamp) {
        RecordState state = new RecordState();
        state.timestamp = timestamp;
        state.state = 0;
        clips.add(state);
        mHandler.post(progressUpdater);
    }

    @Override
    public void rollback() {
        // Stops recording and drops the newest clip; with an empty list only the flag changes.
        recording = false;
        if (!clips.isEmpty()) {
            clips.removeLast();
            mHandler.post(progressUpdater);
        }
    }

    @Override
    public void setLastClipPending() {
        if (!clips.isEmpty()) {
            clips.getLast().state = 2;
            mHandler.post(progressUpdater);
        }
    }

    @Override
    public boolean isLastClipLongEnough() {
        // The last clip must exceed 300 to count; an empty list counts as long enough.
        if (clips.size() != 0) {
            if (clips.getLast().timestamp > 300) {
                return true;
            } else
                return false;
        }
        return true;
    }

    @Override
    public void clearClips() {
        // Clears the shared list without posting a redraw.
        clips.clear();
    }

    @Override
    public boolean isFinished() {
        return progressView.isFinished();
    }

    @Override
    public int getRecordedDuration() {
        // Scales the bar width to maxDuration: a 540-pixel bar on a 1080-pixel screen with
        // maxDuration 10000 gives 5000.
        int width = ScreenUtil.getWidth(mContext);
        return progressView.progressWidth
                * RecordConfiguration.getInstance(mContext).maxDuration / width;
    }

    @NBSInstrumented
    public class ProgressUpdater implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            int progressLineWidth = progressView.progressWidth;
            // When the bar reaches the screen width, progress is disabled so this branch fires
            // only once until the next startRecording. The presenter is notified from a separately
            // posted TimeEndNotifier.
            if (progressEnabled && progressLineWidth >= ScreenUtil.getWidth(mContext)) {
                disableProgress();
                progressView.invalidate();
                recording = false;
                mHandler.post(new TimeEndNotifier());
            } else if (progressView.reachesMinWidth()
                    && progressLineWidth < ScreenUtil.getWidth(mContext)
                    && cameraType != 4) {
                mIWBVideoView.setNextEnable(true);
            }
            progressView.invalidate();
            if (progressStage < 2) {
                // Both checks can pass in one run: on a 1080-pixel screen, a 700-pixel bar moves
                // stage 0 to 1 (337) and then to 2 (675).
                if (progressView.progressWidth >= ScreenUtil.getWidth(mContext) * 25 / 80 && progressStage == 0) {
                    progressStage = 1;
                }
                if (progressView.progressWidth >= ScreenUtil.getWidth(mContext) * 5 / 8 && progressStage == 1) {
                    progressStage = 2;
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    @NBSInstrumented
    public class TimeEndNotifier implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            presenter.onRecordTimeEnd();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    @Override
    public void finishRecording() {
        // Like setLastClipNormal, but also ends recording so a new startRecording is accepted.
        recording = false;
        if (!clips.isEmpty()) {
            clips.getLast().state = 1;
            mHandler.post(progressUpdater);
        }

    }

    @Override
    public void setCameraType(int type) {
        // Only compared against 4 in ProgressUpdater, where it suppresses enabling the next step.
        cameraType = type;
    }
}
