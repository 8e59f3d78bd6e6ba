/*
 * Draws the recording progress bar by laying recorded clips end to end across the screen width,
 * each clip as long as its timestamp's share of the configured maximum duration. The owning
 * controller hands over its clip list through setProgressClipList and changes it. On every pass,
 * onDraw reads each clip's state, colours it, advances animating clips and reports elapsed
 * milliseconds to the progress callback. A handler toggles the cursor every 500 ms and redraws,
 * and the toggling stops while the window is hidden. readStyleAttributes must run before
 * initPaints, which decodes the cursor bitmap from the resource id that readStyleAttributes sets.
 */
package com.dortefen.recorder.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.RecordListener;
import com.dortefen.recorder.RecordState;
import com.dortefen.recorder.util.ScreenUtil;
import com.dortefen.recorder.util.ViewUtil;
import com.dortefen.video.IWBVideoView;
import com.dortefen.video.R;

import java.util.LinkedList;

/**
 * 视频录制进度条
 */
@NBSInstrumented
public class ProgressView extends View {
    private static final String TAG = ProgressView.class.getSimpleName();
    /**
     * 开始录制时的时间       当前时间       开始录制时间 + 录制
     * start ------------------------------------------------------end
     * |----------------------------------|
     * <p/>
     * 取时间差的屏幕百分比
     */
    /*
    * 录制视频的时候背景
    * */
    private Paint backgroundPaint;
    /*
    * 最短录制时长的标记
    * */
    private Paint pendingPaint;
    /*
    * 录制进度的背景
    * */
    private Paint progressPaint;


    /*
    * 暂停时候时间线的颜色
    * */
    private Paint pendingClipPaint;
    /*
    * 进度条的游标
    * */
    private Paint cursorPaint;

    /**
     * 进度条录制的片段
     */
    private LinkedList<RecordState> clipList;

    /**
     * 背景色
     */
    private int backgroundColor;
    /**
     * 设置暂停时候进度条的颜色
     */
    private int pendingColor;
    /**
     * 设置正在录制时候进度条的颜色
     */
    private int progressColor;
    //进度条游标的图片
    private int cursorImageRes;
    private Bitmap cursorBitmap;
    /**
     * 游标的动画高度
     */
    private int paddingTop = 0, paddingBottom = 0;
    /**
     * Bar length in pixels that stands for maxDuration; it is read once at init from the screen
     * width, not from the view's measured width.
     */
    private int screenWidth;
    /**
     * Pixel position of the minimum-duration mark, recomputed on each onDraw; it stays 0 until the
     * first draw.
     */
    private int minWidth;
    /**
     * 游标是否显示
     */
    private boolean cursorVisible = false;
    /**
     * Start of the state-3 grow animation, set by startAnimation; if it was never set, the elapsed
     * time is huge and the clip completes on its first draw.
     */
    private long animStartTime;
    private RecordListener progressListener;
    /**
     * Right end in pixels of the drawn clips, written only by onDraw and compared with the screen
     * width by isFinished.
     */
    public int progressWidth;
    /**
     * Toggles cursor visibility and reposts itself, so one pending post keeps a 500 ms cycle
     * running until its callbacks are removed.
     */
    private Runnable blinkRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            cursorVisible = !cursorVisible;
            mHandler.postDelayed(blinkRunnable, 500);
            invalidate();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };
    private RecordProgressController recordController;
    private IWBVideoView progressCallback;
    private Context mContext;
    private Handler mHandler;
    /**
     * Both constructors read the style attributes before creating the paints, because initPaints
     * decodes the bitmap from cursorImageRes.
     */
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        readStyleAttributes(context, attrs);
        initPaints(context);
    }


    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        readStyleAttributes(context, attrs);
        initPaints(context);
    }

    /**
     * Gives the clip, marker and cursor paints their colours. setBackgroundColor sets the view's
     * own black background, which is separate from backgroundPaint, the paint that fills the bar
     * rectangle. The method ends by starting the blink cycle.
     */
    private void initPaints(Context context) {
        backgroundPaint = new Paint();
        progressPaint = new Paint();
        pendingPaint = new Paint();
        cursorPaint = new Paint();
        pendingClipPaint = new Paint();
        progressWidth = 0;
        clipList = null;
        mHandler = new Handler();
        cursorVisible = false;
        cursorBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), cursorImageRes);
        setBackgroundColor(getResources().getColor(R.color.wbvs_black));

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(getResources().getColor(R.color.wbvs_recorder_progress_pause));
        pendingPaint.setStyle(Paint.Style.FILL);
        pendingPaint.setColor(getResources().getColor(R.color.wbvs_recorder_progress_pause));
        pendingClipPaint.setStyle(Paint.Style.FILL);
        pendingClipPaint.setColor(pendingColor);
        screenWidth = ViewUtil.getScreenWidthPixels(getContext());
        //每隔500ms 刷新一次
        mHandler.postDelayed(blinkRunnable, 500);
    }

    /**
     * True once the drawn progress spans at least the screen width; false when there is no
     * context.
     */
    public boolean isFinished() {
        if (mContext == null) {
            return false;
        } else {
            return progressWidth >= ScreenUtil.getWidth(mContext);
        }

    }

    public void startAnimation() {
        animStartTime = System.currentTimeMillis();
    }

    /**
     * Checks whether the recorded clips reach the minimum-duration mark. Each clip width is
     * truncated to whole pixels before summing; for example, screenWidth 1080, maxDuration 10000
     * and timestamp 2500 give 270 px. minWidth is set only in onDraw, so before the first draw a
     * non-empty list is compared against 0.
     */
    public boolean reachesMinWidth() {
        if (clipList == null || clipList.isEmpty()) {
            return false;
        } else {
            //计算当前录制的最小时间单位
            int w = 0;
            for (RecordState clip : clipList) {
                int clipW = (int) (screenWidth * clip.timestamp
                        / RecordConfiguration.getInstance(mContext).maxDuration);
                w += clipW;
            }

            if (w >= minWidth) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Redraws the whole bar on each pass. minWidth is computed in float and rounded; for example,
     * screenWidth 1080, minDuration 3000 and maxDuration 10000 give 324 px. With no clips it
     * reports 0 progress; otherwise each clip starts where the previous one ended.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //进度条的背景（默认是透明的没事）
        canvas.drawRect(0, paddingTop, getMeasuredWidth(), getMeasuredHeight() - paddingBottom, backgroundPaint);

        //录制的进度占屏幕的宽或者高的比例
        minWidth = Math.round(1.0f * screenWidth
                * RecordConfiguration.getInstance(getContext()).minDuration
                / RecordConfiguration.getInstance(getContext()).maxDuration);

        //是否存在暂停状态的片段
        boolean isInteract = false;
        // An empty or unset list resets progressWidth and reports 0 to the callback.
        if (clipList == null || clipList.isEmpty()) {
            progressWidth = 0;
            if (progressCallback != null && mContext != null) {
                //callback
                progressCallback.onRecordProgress(0);
            }
        } else {
            int currentW = 0;
            //progressView的起始坐标是0，在遍历录制片段中，刷新每段录制视频的时间轴
            for (RecordState clip : clipList) {
                // Full right end of this clip; the product is formed before the division, so short
                // clips keep their pixels instead of truncating to 0.
                long currentPausedW = currentW + clip.timestamp
                        * screenWidth / RecordConfiguration.getInstance(mContext).maxDuration;
                // States 0 and 1 use the progress colour, and state 1 adds a 2 px cursor strip at
                // the clip's right end. State 2 uses the paused colour and marks the frame as
                // having a paused clip. State 3 animates growth. Any other value draws nothing but
                // still advances the position.
                switch (clip.state) {
                    case 0: {
                        //( left, top, right, bottom, paint)
                        canvas.drawRect(currentW, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, progressPaint);
                    }
                    break;
                    case 1: {
                        //( left, top, right, bottom, paint)
                        canvas.drawRect(currentW, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, progressPaint);
                        //绘制录制进度游标
                        canvas.drawRect(currentPausedW - 2, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, cursorPaint);
                    }
                    break;
                    case 2: {
                        //已经是暂停状态，剧中绘制暂停后的时间段颜色处理
                        canvas.drawRect(currentW, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, pendingClipPaint);
                        isInteract = true;
                    }
                    break;
                    case 3: {
                        // Completion is judged against a fixed 1000 ms, while the partial width
                        // below scales by uploadAnimDuration.
                        long uploadInterval = System.currentTimeMillis() - animStartTime;
                        if (uploadInterval >= 1000) {
                            // Switching to state 1 changes the shared clip object, so later draws
                            // take case 1 and onComplete fires once for this transition.
                            clip.state = 1;
                            //处理完成
                            canvas.drawRect(currentW, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, progressPaint);
                            //绘制录制进度游标
                            canvas.drawRect(currentPausedW - 2, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, cursorPaint);
                            if (progressListener != null) {
                                progressListener.onComplete();
                            }
                        } else {
                            //按动画已用时间绘制片段的一部分
                            currentPausedW = currentPausedW - clip.timestamp * screenWidth / RecordConfiguration.getInstance(mContext).maxDuration
                                    + uploadInterval * clip.timestamp * screenWidth / RecordConfiguration.getInstance(mContext).uploadAnimDuration
                                    / RecordConfiguration.getInstance(mContext).maxDuration;
                            // The subtraction and addition leave currentW plus the full clip width
                            // times uploadInterval/uploadAnimDuration; for example, a 270 px clip,
                            // 500 ms elapsed and a 1000 ms duration give 135 px. invalidate keeps
                            // redrawing until the 1000 ms test passes.
                            canvas.drawRect(currentW, paddingTop, currentPausedW, getMeasuredHeight() - paddingBottom, progressPaint);
                            invalidate();
                        }
                    }
                    break;
                }
                // The next clip starts at this clip's drawn end, which for an animating clip is
                // its partial end.
                currentW = (int) currentPausedW;
            }

            // Total drawn length, also where the cursor bitmap is placed.
            progressWidth = currentW;
            if (progressCallback != null && mContext != null) {
                //游标的距离换算成录制时长
                float progressTime = 1.0F * progressWidth / ScreenUtil.getWidth(mContext)
                        * RecordConfiguration.getInstance(mContext).maxDuration;

                // progressTime converts pixels back to milliseconds against ScreenUtil's width;
                // for example, 270 of 1080 px at maxDuration 10000 gives 2500. Values above 100
                // are floored to whole hundreds.
                int progress;
                if (progressTime > 100) {
                    //1234 -> 1200
                    progress = (int) Math.floor(progressTime) / 100 * 100;
                } else {

                    progress = (int) Math.floor(progressTime);
                }
                // The clamp keeps a bar drawn past the width from reporting more than maxDuration.
                if (progress > RecordConfiguration.getInstance(mContext).maxDuration) {
                    progress = RecordConfiguration.getInstance(mContext).maxDuration;
                }
                //callback
                progressCallback.onRecordProgress(progress);
            }
        }

        // The 8 px minimum marker shows only until progress passes it. The cursor test below
        // groups as (cursorVisible && !isInteract) || recording. While the controller records, the
        // cursor bitmap is drawn on every frame. Otherwise it blinks, and it stays hidden while
        // any clip is paused. It spans from 20 px left to 12 px right of the progress end.
        if (progressWidth < minWidth) {
            //绘制当前录制的最小时间轴
            canvas.drawRect(minWidth, paddingTop, minWidth + 8, getMeasuredHeight() - paddingBottom, pendingPaint);
        }
        //录制中 游标模块的处理
        if (cursorVisible && !isInteract || recordController != null && recordController.isRecording()) {
            //录制中的游标
            canvas.drawBitmap(cursorBitmap, null, new Rect(progressWidth - 20, paddingTop,
                    progressWidth + 12, getMeasuredHeight() - paddingBottom), null);
        }
    }

    /**
     * Removing before posting keeps a single blink chain; without it, each VISIBLE change would
     * add another chain and speed up the blinking. When the window is hidden, the chain stops.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (mHandler != null) {
            if (visibility == VISIBLE) {
                mHandler.removeCallbacks(blinkRunnable);
                mHandler.postDelayed(blinkRunnable, 500);
            } else if (visibility == INVISIBLE || visibility == GONE) {
                mHandler.removeCallbacks(blinkRunnable);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public void setLisenter(RecordListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Lets onDraw ask the controller whether recording is active, which keeps the cursor drawn.
     */
    public void setParent(RecordProgressController recordController) {
        this.recordController = recordController;
    }

    /**
     * Receives the elapsed-milliseconds value on every draw.
     */
    public void setProgressCallback(IWBVideoView progressCallback) {
        this.progressCallback = progressCallback;
    }

    //RecordProgressController控制的状态  将状态直接告诉ProgressView
    public void setProgressClipList(LinkedList<RecordState> progressClipList) {
        // Keeps the caller's list object itself, so the caller's later changes show on the next
        // draw and the state changes made in onDraw reach the caller.
        this.clipList = progressClipList;
    }

    /**
     * Reads the cursor image and the colours from the WBVS_ProgressStyle attributes, falls back to
     * bundled resources, and recycles the array when done.
     */
    private void readStyleAttributes(Context context, AttributeSet styleable) {
        TypedArray progressStyleableArray = context.obtainStyledAttributes(styleable, R.styleable.WBVS_ProgressStyle);
        cursorImageRes = progressStyleableArray.getResourceId(R.styleable.WBVS_ProgressStyle_cursorImage,
                R.mipmap.wbvs_record_progress_cursor);
        progressColor = progressStyleableArray.getColor(R.styleable.WBVS_ProgressStyle_progressColor,
                getResources().getColor(R.color.wbvs_recorder_progress_pink));
        backgroundColor = progressStyleableArray.getColor(R.styleable.WBVS_ProgressStyle_backgroundColor,
                getResources().getColor(R.color.wbvs_recorder_progress_bg));
        pendingColor = progressStyleableArray.getColor(R.styleable.WBVS_ProgressStyle_pendingColor,
                getResources().getColor(R.color.wbvs_recorder_progress_pendding));
        progressStyleableArray.recycle();
    }
}
