/*
 * Draws a circular record or capture button and routes clicks. In video mode (recordMode 2), a
 * click asks OnRecordVideoListener to start or pause, and the state changes only when the listener
 * returns true. In any other mode the click invokes onCapturePicture. Clicks less than 400 ms
 * after the last handled one are dropped. onSizeChanged works out the circle geometry from the
 * smaller side and centers the pause bitmap. onDraw shows either a white disc with a thick
 * translucent ring and the pause icon while recording, or a main-color disc with a thin white ring
 * otherwise.
 */
package com.ralsavex.module.media.store.picker.business.videocapture.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.media.model.MediaStoreResourceIds
import app.media.store.module.base.model.NetConfig
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import kotlin.math.min

@NBSInstrumented
class RecordVideoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * The time of the last click that passed the debounce; dropped clicks do not update it.
     */
    private var lastClickTime: Long = 0
    /**
     * center coordinates
     */
    private var centerX = 0
    private var centerY = 0

    /**
     * pause icon position
     */
    private var iconX = 0f
    private var iconY = 0f
    private var radius = 0f
    private var diameter = 0
    /**
     * These paints are created on first use in onDraw and reused on later draws.
     */
    private val paintRecordPause: Lazy<Paint?> = lazy {
        StringUtils2.newPaintAntiAlias(true)
    }
    private val paint: Lazy<Paint?> = lazy {
        StringUtils2.newPaintAntiAlias(true)
    }
    private val paintRing: Lazy<Paint?> = lazy {
        StringUtils2.newPaintAntiAlias(true).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private var arcRect = RectF()
    /**
     * The translucent ring color is read once, at construction.
     */
    private var translucentWhite = resources.getColor(NetConfig.media_store_white_alpha_50)
    /**
     * Ring thickness in pixels, taken as 3 dp, and 9 in the layout editor.
     */
    private var strokeWidth = 0

    /**
     * pause
     */
    private lateinit var recordPauseBitmap: Bitmap
    var onRecordVideoListener: OnRecordVideoListener? = null
    var onCapturePicture: (() -> Unit)? = null

    /**
     * capture mode
     * 2 video
     * other capture
     */
    private var recordMode: Int = 2

    /**
     * STATE_PAUSE(default)
     * 1 STATE_PAUSE
     * 0 STATE_RECORD
     */
    private var state = STATE_PAUSE

    init {
        strokeWidth = if (isInEditMode) 9 else (3 * resources.displayMetrics.density).toInt()
        val options = BitmapFactory.Options().apply {
            // RGB_565 has no alpha channel and uses half the memory of ARGB_8888.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        NBSBitmapFactoryInstrumentation.decodeResource(context.resources, MediaStoreResourceIds.media_store_icon_record_pause_red, options)
            ?.also {
                recordPauseBitmap = Bitmap.createScaledBitmap(it, it.width, it.height, false)
            }
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        val nowTime = System.currentTimeMillis()
        // Example: clicks at 1000 and 1300 ms differ by 300, so the second is ignored;
        // lastClickTime stays 1000, so a click at 1450 is accepted.
        if (nowTime - lastClickTime < 400L) {
            NBSActionInstrumentation.onClickEventExit();
            return
        }
        //video
        if (recordMode == 2) {
            // Any state other than STATE_RECORD counts as paused, so the click starts recording.
            if (state != STATE_RECORD) {
                onRecordVideoListener?.run {
                    // The button follows the listener's answer; if it returns false or no listener
                    // is set, the state is unchanged.
                    if (onStartRecord()) {
                        setState(STATE_RECORD)
                    }
                }
            } else {
                onRecordVideoListener?.run {
                    if (onPauseRecord()) {
                        setState(STATE_PAUSE)
                    }
                }
            }
        }
        //capture
        else {
            onCapturePicture?.invoke()
        }
        // This is reached for every handled click, even with no listener or callback set.
        lastClickTime = nowTime
        NBSActionInstrumentation.onClickEventExit();
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Can draw a pause state
        if (state == STATE_RECORD) {
            paint.value?.color = resources.getColor(NetConfig.media_store_white)
            canvas?.drawCircle(
                centerX.toFloat(), centerY.toFloat(),
                radius, paint.value!!
            )
            paintRing.value?.let {
                // The inset equals the stroke width and the stroke is doubled, so the ring's outer
                // edge meets the bounds. Example: strokeWidth 9, diameter 200 gives rect 9..191
                // with an 18 px stroke spanning 0..200.
                arcRect.set(
                    strokeWidth.toFloat(),
                    strokeWidth.toFloat(),
                    diameter - strokeWidth.toFloat(),
                    diameter - strokeWidth.toFloat()
                )
                it.color = translucentWhite
                it.strokeWidth = strokeWidth * 2.toFloat()
                canvas?.drawArc(arcRect, 0f, 360f, false, paintRing.value!!)
            }
            canvas?.drawBitmap(
                recordPauseBitmap, iconX, iconY,
                paintRecordPause.value
            )
        } else {
            paint.value?.let {
                it.color = resources.getColor(NetConfig.media_store_main_color)
                canvas?.drawCircle(
                    centerX.toFloat(), centerY.toFloat(),
                    radius, paint.value!!
                )
            }
            paintRing.value?.let {
                // The inset is half the stroke, so the thinner ring also meets the bounds.
                // Example: strokeWidth 9 gives rect 4.5..195.5 with a 9 px stroke.
                arcRect.set(
                    strokeWidth / 2.toFloat(),
                    strokeWidth / 2.toFloat(),
                    diameter - strokeWidth / 2.toFloat(),
                    diameter - strokeWidth / 2.toFloat()
                )
                it.strokeWidth = strokeWidth.toFloat()
                it.color = Color.WHITE
                canvas?.drawArc(arcRect, 0f, 360f, false, it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The smaller side is used, so the circle fits in non-square views.
        diameter = min(measuredHeight.toDouble(), measuredWidth.toDouble()).toInt()
        // Example: diameter 200, strokeWidth 9 give radius 82, which is exactly the inner edge of
        // the recording ring (100 minus 18).
        radius = diameter / 2f - 2 * strokeWidth
        centerX = w / 2
        centerY = h / 2
        // Integer halves center the pause bitmap on the view center.
        iconX = (centerX - recordPauseBitmap.width / 2).toFloat()
        iconY = (centerY - recordPauseBitmap.height / 2).toFloat()
    }

    /**
     * Mode 2 is video recording; any other value makes clicks take a picture.
     */
    fun setRecordMode(mode: Int) {
        recordMode = mode
    }

    /**
     * Only stores the state and redraws; the listener is not notified.
     */
    fun setState(state: Int) {
        this.state = state
        invalidate()
    }

    companion object {
        /**
         * record video
         */
        const val STATE_RECORD = 0

        /**
         * pause recording
         */
        const val STATE_PAUSE = 1
    }


}
