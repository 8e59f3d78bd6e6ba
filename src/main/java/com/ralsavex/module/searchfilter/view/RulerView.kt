/*
 * Draws a horizontally scrolling ruler of ticks and lets the user drag or fling it to pick a
 * value, which is reported through callbacks. Touch moves and Scroller fling steps both change
 * scrollOffset through updateSelection, which clamps it, derives the selected value and redraws.
 * On finger release and at the fling's end, snapToNearestTick aligns the offset to a whole tick.
 * configureRuler must run before drawing so that tickCount, minScrollOffset and scrollOffset agree
 * with the range. Every method first passes its arguments to PatchProxy.proxy with the shared
 * changeQuickRedirect and returns early when that call reports isSupported.
 */
package com.ralsavex.module.searchfilter.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.module.searchfilter.res.DetailViewBinder
import app.module.searchfilter.res.ImSyncManager
import app.util.text.StringUtils2

import kotlin.math.abs

@SuppressLint("CustomViewStyleable")
class RulerView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {
    /**
     * Set only by onSizeChanged, and only from positive sizes; onDraw takes its horizontal center
     * from viewWidth.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    /**
     * Number of ticks from minValue to maxValue inclusive, set in configureRuler; e.g. range
     * 130..200 with step 1 gives 71.
     */
    var tickCount: Int = 0
    /**
     * Most negative allowed scrollOffset, -(tickCount - 1) * lineSpaceWidth, which puts the last
     * tick under the center.
     */
    var minScrollOffset: Int = 0

    var velocityTracker: VelocityTracker? = null
    /**
     * Horizontal shift of tick 0 from the view center, kept within [minScrollOffset, 0]; at 0 the
     * first tick (minValue) sits at the center.
     */
    var scrollOffset: Float = 0f
    var lastTouchX: Int = 0
    /**
     * Previous x minus current x; a finger moving right gives a negative delta, which raises
     * scrollOffset toward lower values.
     */
    var scrollDelta: Int = 0

    var linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var maxValue: Float = 200f
    var minValue: Float = 130f
    /**
     * After configureRuler this holds the step multiplied by 10, and every formula below divides
     * by it with a matching factor of 10.
     */
    var perValue: Float = 1f

    var lineSpaceWidth: Float = 12f
    var lineMaxHeight: Float = 22f
    var lineMinHeight: Float = 10f
    var lineWidth: Float = 1f
    var lineColor: Int = 0
    var selectorValue: Float = 0f

    var textColor: Int = 0
    var textSize: Float = 0f
    var textMarginTop: Float = 0f
    var edgePadding: Float = 0f
    var onValueChangedListener: ((Int) -> Unit)? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 72196, arrayOf<Class<*>>(Function1::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * -1 means nothing has been reported yet, so the next computed value always differs and is
     * sent to the listener.
     */
    var lastReportedValue: Float = 0f
    lateinit var scroller: Scroller
    var minFlingVelocity: Int = 0
    var vibrator: Vibrator? = null
    var soundPool: SoundPool? = null
    /**
     * Ensures onFirstScrollListener fires only once per drag sequence until centerOnValue clears
     * the flag.
     */
    var firstScrollDispatched = false
    var onFirstScrollListener: (()->Unit)? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 72195, arrayOf<Class<*>>(Function0::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    init {
        lineColor = ContextCompat.getColor(context, DetailViewBinder.black)
        selectorValue = 100f
        textColor = ContextCompat.getColor(context, DetailViewBinder.black)
        textSize = 35f
        textMarginTop = 10f
        edgePadding = 40f
        lastReportedValue = -1f

        // roundToPixel adds 0.5, so the default spacing of 12 becomes 12.5 unless the
        // lineSpaceWidth attribute overrides it below.
        lineSpaceWidth = this.roundToPixel(lineSpaceWidth)

        lineWidth = roundToPixel(lineWidth)
        lineMinHeight = roundToPixel(lineMinHeight)
        edgePadding = roundToPixel(edgePadding)
        scroller = Scroller(context)

        // Attribute values replace the defaults set above; selectorValue falls back to 0 here, not
        // to the 100 assigned earlier.
        val localTypedArray: TypedArray = context.obtainStyledAttributes(attrs, ImSyncManager.SearchFilterLoadingCover, 0, 0)
        this.maxValue =
            localTypedArray.getFloat(ImSyncManager.SearchFilterLoadingCover_maxValue, this.maxValue)
        this.minValue =
            localTypedArray.getFloat(ImSyncManager.SearchFilterLoadingCover_minValue, this.minValue)
        this.perValue =
            localTypedArray.getFloat(ImSyncManager.SearchFilterLoadingCover_perValue, this.perValue)
        selectorValue = localTypedArray.getFloat(ImSyncManager.SearchFilterLoadingCover_selectorValue, 0f)
        lineSpaceWidth = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_lineSpaceWidth, lineSpaceWidth)
        lineMaxHeight = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_lineMaxHeight, lineMaxHeight)
        lineMinHeight = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_lineMinHeight, lineMinHeight)
        lineWidth = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_lineWidth, lineWidth)
        lineColor = localTypedArray.getColor(ImSyncManager.SearchFilterLoadingCover_lineColor, lineColor)
        this.textColor =
            localTypedArray.getColor(ImSyncManager.SearchFilterLoadingCover_textColor, textColor)
        textSize = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_textSize, textSize)
        textMarginTop = localTypedArray.getDimension(ImSyncManager.SearchFilterLoadingCover_textMarginTop, textMarginTop)

        localTypedArray.recycle()

        minFlingVelocity = ViewConfiguration.get(getContext()).scaledMinimumFlingVelocity

        // Paints are set up only after the attributes are read, so they pick up the final color,
        // width and text size.
        initPaint()
        initVibration()
        // Runs last because it needs the final lineSpaceWidth; it multiplies perValue by 10 and
        // derives tickCount and the offsets from it.
        configureRuler(selectorValue, maxValue, minValue, perValue)
    }

    private fun initPaint() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72183, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        textPaint.apply {
            color = textColor
            textSize = this@RulerView.textSize
            typeface = Typeface.DEFAULT
        }
        linePaint.apply {
            color = lineColor
            strokeWidth = lineWidth
        }
    }

    private fun initVibration() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72184, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // From Android S the vibrator is taken from VibratorManager; older versions use the
        // vibrator service directly. Either may be null.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vm?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // Builds a single-stream pool for short sonification sounds; it is released in
        // onDetachedFromWindow.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
    }


    fun roundToPixel(f: Float): Float {
        return f + 0.5f
    }


    /**
     * Applies scrollDelta, clamps the offset to the ruler's ends, and turns the offset into a tick
     * index by rounding |scrollOffset| / lineSpaceWidth. For example, with spacing 12.5 an offset
     * of -252 rounds to tick 20.
     */
    private fun updateSelection() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72193, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        scrollOffset -= scrollDelta

        // Hitting either end also stops any running fling, so the ruler does not push past its
        // first or last tick.
        if (scrollOffset <= minScrollOffset) {
            scrollOffset = minScrollOffset.toFloat()
            scrollDelta = 0
            scroller.forceFinished(true)
        } else if (scrollOffset >= 0) {
            scrollOffset = 0F
            scrollDelta = 0
            scroller.forceFinished(true)
        }


        // The rounded tick index, perValue, 10 and minValue are passed to
        // StringUtils2.affineFloatSub to give the selected value.
        val selectFloat = StringUtils2.affineFloatSub(
            Math.round(abs(scrollOffset) * 1f / this.lineSpaceWidth)
                .toFloat(),
            perValue,
            10f, minValue
        )


        // The tick vibration and the listener fire only when the value crosses into a new tick.
        // The listener receives the value truncated to Int.
        if (selectFloat != lastReportedValue) {
            vibrateTick()
            lastReportedValue = selectFloat
            onValueChangedListener?.invoke(selectFloat.toInt())
        }
        selectorValue = selectFloat

        // Besides redrawing, this redraw makes the view call computeScroll again, which keeps a
        // fling advancing frame by frame.
        postInvalidate()
    }

    /**
     * Clamps the offset, then rebuilds it from the rounded value so the selected tick sits exactly
     * under the center. It also resets lastTouchX to 0, which is where the fling started in
     * onTouchEvent begins.
     */
    private fun snapToNearestTick() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72191, arrayOf(), Void.TYPE).isSupported) {
            return
        }

        if (scrollOffset <= minScrollOffset) {
            scrollOffset = minScrollOffset.toFloat()
        } else if (scrollOffset >= 0) {
            scrollOffset = 0F
        }

        lastTouchX = 0
        scrollDelta = 0

        val snappedValue = StringUtils2.affineFloatSub(
            Math.round(abs(scrollOffset) * 1f / this.lineSpaceWidth)
                .toFloat(),
            perValue,
            10f, minValue
        )
        selectorValue = snappedValue

        // Inverse of the index mapping. For example, min 130, stored perValue 10, value 150 and
        // spacing 12.5 give (130 - 150) * 10 / 10 * 12.5 = -250.
        scrollOffset = (minValue - snappedValue) * 10f / perValue * lineSpaceWidth

        postInvalidate()
    }

    override fun computeScroll() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72194, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.computeScroll()
        // Fling positions are converted into deltas against lastTouchX, just as finger moves are,
        // so both paths share updateSelection.
        if (scroller.computeScrollOffset()) {
            val currX: Int = scroller.currX
            // At the fling's final position the ruler is snapped instead of moved by one more
            // step.
            if (currX == scroller.finalX) {
                snapToNearestTick()
            } else {
                val touchX = currX
                scrollDelta = lastTouchX - touchX
                updateSelection()
                lastTouchX = touchX
            }
        }
    }

    private fun vibrateTick() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72185, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 10 ms pulse; before Android O the deprecated duration-only call is used. A view
            // haptic CLOCK_TICK is then requested as well.
            vibrator?.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(10L)
        }
        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    /**
     * Selects the integer midpoint of the given range (integer division, so 130 and 201 give 165)
     * without changing the ruler's own range. It resets the first-scroll and last-reported state
     * so that the next drag reports again. The listener is not called here.
     */
    fun centerOnValue(minValue: Int, maxValue: Int) {
        if (PatchProxy.proxy(arrayOf(minValue, maxValue), this, changeQuickRedirect, false, 72198, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val mid: Int = (minValue + maxValue) / 2
        this.selectorValue = mid.toFloat()
        // Uses the stored perValue, which is already multiplied by 10, matching the offset formula
        // in configureRuler.
        this.scrollOffset = (this.minValue - mid) / this.perValue * this.lineSpaceWidth * 10
        this.firstScrollDispatched = false
        this.lastReportedValue = -1f
        postInvalidate()
    }

    /**
     * Integer form of configureRuler with a fixed step of 1.
     */
    fun configureFromInts(
        minValue: Int,
        maxValue: Int,
        selectorValue: Int,
    ) {
        if (PatchProxy.proxy(arrayOf(minValue, maxValue, selectorValue), this, changeQuickRedirect, false, 72197, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        configureRuler(selectorValue.toFloat(), maxValue.toFloat(), minValue.toFloat(), 1f)
    }

    fun configureRuler(selectorValue: Float, maxValue: Float, minValue: Float, perValue: Float) {
        if (PatchProxy.proxy(arrayOf<Any>(selectorValue, maxValue, minValue, perValue), this, changeQuickRedirect, false, 72186, arrayOf(Float::class.java, Float::class.java, Float::class.java, Float::class.java), Void.TYPE).isSupported) {
            return
        }
        val localDataStr = this.selectorValue.toString()
        this.selectorValue = selectorValue
        this.maxValue = maxValue
        this.minValue = minValue
        // For example, min 130, max 200 and step 1 store perValue 10, giving tickCount (2000 -
        // 1300) / 10 + 1 = 71 and, with spacing 12.5, minScrollOffset -875.
        this.perValue = perValue * 10

        this.tickCount = ((maxValue * 10f - minValue * 10f) / this.perValue).toInt() + 1
        this.minScrollOffset = (-(this.tickCount - 1) * this.lineSpaceWidth).toInt()
        this.scrollOffset = (minValue - selectorValue) / this.perValue * this.lineSpaceWidth * 10
        invalidate()
        // Configuring the ruler also makes the view visible.
        visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72199, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        soundPool?.release()
        soundPool = null
        velocityTracker?.recycle()
        velocityTracker = null
    }

    override fun onDraw(canvas: Canvas?) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 72188, arrayOf(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        val centerX = viewWidth / 2

        super.onDraw(canvas)

        val topY: Float = 6 * context.resources.displayMetrics.density
        val bottomY: Float = viewHeight.toFloat() - 28 * context.resources.displayMetrics.density

        // Tick i is drawn at centerX + scrollOffset + i * lineSpaceWidth, and only when that
        // position falls inside the view's width.
        for (tickIndex in 0 until this.tickCount) {
            val tickX: Float = centerX + this.scrollOffset + (this.lineSpaceWidth * tickIndex)

            if (tickX >= 0 && tickX <= this.width) {
                linePaint.color = lineColor
                val tickHeight: Float
                // Every tenth tick is tall and carries a label equal to perValue * i / 10 +
                // minValue; with stored perValue 10 and min 130, tick 20 reads 150. Every fifth
                // tick is also tall but has no label.
                if (tickIndex % 10 == 0) {
                    tickHeight = lineMaxHeight
                    val localLabelValue = (perValue * tickIndex / 10 + minValue).toInt()
                    val labelText = localLabelValue.toString()


                    // 绘制刻度数字
                    val textWidth: Float = this.textPaint.measureText(labelText)

                    // The label is centered on the tick, with its baseline textSize below bottomY
                    // plus 6 dp.
                    canvas?.drawText(
                        labelText,
                        tickX - textWidth / 2,
                        bottomY + topY + textSize,
                        textPaint
                    )
                } else if (tickIndex % 5 == 0) {
                    tickHeight = lineMaxHeight
                } else {
                    tickHeight = lineMinHeight
                }

                // Ticks rise upward from a baseline 28 dp above the bottom of the view.
                canvas?.drawLine(tickX, bottomY, tickX, bottomY - tickHeight, linePaint)

            }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(w, h, oldw, oldh), this, changeQuickRedirect, false, 72187, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)

        // Zero sizes are ignored, so the last positive size is kept.
        if (w > 0 && h > 0) {
            this.viewWidth = w
            this.viewHeight = h
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val res = PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 72189, arrayOf(MotionEvent::class.java), Boolean::class.java)
        if (res.isSupported) {
            return res.result as Boolean
        }
        // A null event is treated as x = 0. One VelocityTracker is reused across a gesture and
        // recycled on release.
        val touchX: Int = event?.x?.toInt() ?: 0
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastTouchX = touchX
                scrollDelta = 0
                // Stops ancestors from taking the drag while the ruler is being scrolled; this is
                // undone on release.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                scrollDelta = lastTouchX - touchX
                val absOffset = abs(scrollDelta)
                // The first-scroll callback needs a move of more than 5 px between events.
                if (!firstScrollDispatched && absOffset > 5) {
                    firstScrollDispatched = true
                    onFirstScrollListener?.invoke()
                }
                updateSelection()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The snap runs before the fling starts, and it resets lastTouchX to 0 so
                // computeScroll measures fling steps from the fling's start at x 0.
                snapToNearestTick()

                if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72192, arrayOf(), Void.TYPE).isSupported) {
                    velocityTracker?.computeCurrentVelocity(1000)
                    val xVelocity = velocityTracker!!.xVelocity
                    // A fling starts only above the system minimum fling velocity. Its bounds are
                    // unlimited, because updateSelection does the clamping.
                    if (abs(xVelocity) > minFlingVelocity) {
                        scroller.fling(
                            0, 0,
                            xVelocity.toInt(), 0,
                            Int.MIN_VALUE, Int.MAX_VALUE, 0, 0
                        )
                    }
                }
                velocityTracker?.recycle()
                velocityTracker = null
                performClick()
                parent?.requestDisallowInterceptTouchEvent(false)
                // Release returns false, while DOWN and MOVE fall through, store the new x and
                // return true.
                return false
            }
        }

        lastTouchX = touchX
        return true
    }

    override fun performClick(): Boolean {
        val res = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72190, arrayOf(), Boolean::class.java)
        if (res.isSupported) {
            return res.result as Boolean
        }
        // The result of the superclass call is ignored and true is always returned.
        super.performClick()
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
