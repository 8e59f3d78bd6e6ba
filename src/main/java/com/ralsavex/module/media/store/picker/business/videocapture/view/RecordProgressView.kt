/*
 * Draws a horizontal recording progress bar. It paints the background, then each finished segment
 * scaled against maxDuration, the live current segment, a marker at minDuration until the total
 * reaches it, and a white indicator at the current end. A Handler-driven runnable flips blinking
 * every 500 ms while idle, so the indicator flashes. setProgress switches to recording, stops that
 * loop so the indicator stays solid, and may promote a pending segment. It then sets the current
 * segment's length to progress minus baseProgress and redraws. The max and min setters set the
 * scale.
 */
package com.ralsavex.module.media.store.picker.business.videocapture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import app.media.store.module.base.model.NetConfig
import media.picker.fragment.capture.config.CaptureConfig
import app.util.text.StringUtils2

/**
 *  recording progress
 */
class RecordProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * One dp in pixels; quality-3 segments start this far left of their boundary, so the white
     * mark overlaps the previous segment.
     */
    private val dividerWidth: Float = context.resources.displayMetrics.density * 1
    /**
     * Two dp in pixels; the width of both the minDuration marker and the current-position
     * indicator.
     */
    private val indicatorWidth: Float = context.resources.displayMetrics.density * 2

    /**
     * flashing marker
     */
    private var blinking = false

    /**
     * recording
     */
    var isRecording = false

    /**
     * max duration
     */
    private var maxDuration = 0

    /**
     * min duration
     */
    private var minDuration = 0

    /**
     * progress subtracted from the current segment's duration
     */
    var baseProgress = 0L

    /**
     * progress segments
     */
    var segments = ArrayList<CaptureConfig>()

    /**
     * current segment
     */
    var currentSegment = CaptureConfig()

    private var backgroundColor: Int = 0
    private var progressColor: Int = 0
    private var pendingColor: Int = 0

    private var whiteColor: Int = 0

    private lateinit var progressPaint: Paint
    private lateinit var pendingPaint: Paint
    private lateinit var whitePaint: Paint

    /**
     * When true, the next setProgress turns the first quality-2 segment into quality 1, and the
     * flag is cleared only if such a segment exists.
     */
    var pendingSegmentMarked: Boolean = false

    /**
     * Created in init on the constructing thread's looper; every blink post and removal goes
     * through it.
     */
    var progressHandler: Handler? = null
    private val blinkRunnable: Runnable = object : Runnable {
        override fun run() {
            blinking = !blinking
            // Reposts itself every 500 ms, so the indicator toggles twice a second until the
            // callbacks are removed in setProgress or when the view is detached.
            progressHandler?.postDelayed(this, 500)
            invalidate()
        }

    }

    init {
        backgroundColor = resources.getColor(NetConfig.media_store_record_progress_bg)
        progressColor = resources.getColor(NetConfig.media_store_record_progress)
        pendingColor = resources.getColor(NetConfig.media_store_record_progress_pending)
        whiteColor = resources.getColor(NetConfig.media_store_white)
        progressPaint = StringUtils2.newPaintAntiAlias(true).apply {
            color = progressColor
        }
        pendingPaint = StringUtils2.newPaintAntiAlias(true).apply {
            color = pendingColor
        }
        whitePaint = StringUtils2.newPaintAntiAlias(true).apply {
            color = whiteColor
        }
        pendingSegmentMarked = false
        progressHandler = Handler()
        startBlink()
    }

    /**
     * Posts one run of the loop; a second call without removal would queue a parallel loop, which
     * is why onAttachedToWindow removes callbacks first.
     */
    fun startBlink() {
        progressHandler?.postDelayed(blinkRunnable, 500)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // While recording, the indicator is drawn steadily, so the blink loop is only restarted
        // when idle.
        if (!isRecording) {
            progressHandler?.removeCallbacks(blinkRunnable)
            startBlink()
        }
    }

    override fun onDetachedFromWindow() {
        progressHandler?.removeCallbacks(blinkRunnable)
        super.onDetachedFromWindow()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(backgroundColor)

        var start = 0F
        var tmpDuration = 0
        segments.forEach {
            // Ends come from the running total rather than from adding widths. Example: segments
            // of 2000 and 3000 ms, maxDuration 10000, width 500 give ends at 100 and 250 px.
            val end = (tmpDuration + it.durationMillis).toFloat() / maxDuration * width
            when (it.quality) {
                //qualified segments
                1 -> canvas?.drawRect(start, 0F, end, height.toFloat(), progressPaint)
                //unqualified segments
                2 -> canvas?.drawRect(start, 0F, end, height.toFloat(), pendingPaint)
                //indicating an unqualified segment
                3 -> canvas?.drawRect(start - dividerWidth, 0F, end, height.toFloat(), whitePaint)
            }
            // The running total is an Int, so long durations are truncated here.
            tmpDuration += it.durationMillis.toInt()
            start = end
        }

        //current segment
        if (currentSegment.durationMillis != 0L) {
            // The live segment continues from the end of the last finished segment.
            val end = start + (currentSegment.durationMillis).toFloat() / maxDuration * width
            canvas?.drawRect(start, 0F, end, height.toFloat(), progressPaint)
            // Moves start to the live end, so the indicator below sits at the current recording
            // position.
            start += (currentSegment.durationMillis).toFloat() / maxDuration * width
        }

        //min duration marker while the recording is shorter than it
        if (tmpDuration + currentSegment.durationMillis < minDuration) {
            // Example: minDuration 3000, maxDuration 10000, width 500 puts the marker at 150 to
            // 152 px.
            canvas?.drawRect(
                minDuration.toFloat() / maxDuration * width, 0F,
                minDuration.toFloat() / maxDuration * width + indicatorWidth, height.toFloat(),
                whitePaint
            )
        }

        //flashing indicator
        if (blinking || isRecording) {
            // The indicator is always visible while recording; otherwise it shows on alternate 500
            // ms ticks.
            canvas?.drawRect(start, 0F, start + indicatorWidth, height.toFloat(), whitePaint)
        }
    }

    fun setMaxDuration(maxDuration: Int) {
        this.maxDuration = maxDuration
    }

    fun setMinDuration(minDuration: Int) {
        this.minDuration = minDuration
    }

    fun setProgress(progress: Long) {
        isRecording = true
        // Removing every callback stops the blink loop, and isRecording keeps the indicator
        // visible.
        progressHandler?.removeCallbacksAndMessages(null)
        //a segment is marked unqualified
        if (pendingSegmentMarked) {
            for (segment in segments) {
                //mark the first unqualified segment qualified
                if (segment.quality == 2) {
                    segment.quality = 1
                    pendingSegmentMarked = false
                    break
                }
            }
        }

        currentSegment.quality = 1
        // Example: progress 7000 with baseProgress 5000 makes the live segment 2000 ms long.
        currentSegment.durationMillis = progress - baseProgress

        invalidate()
    }
}
