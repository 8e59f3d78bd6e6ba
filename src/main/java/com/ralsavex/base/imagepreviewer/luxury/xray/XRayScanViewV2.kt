package com.ralsavex.base.imagepreviewer.luxury.xray

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The scanning light of an X-Ray page: a band that sweeps down the view and back while scanning.
 */
class XRayScanViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null
    private var pendingStart: Runnable? = null
    private var pendingReady: Runnable? = null

    /** Position of the band, 0 at the top and 1 at the bottom. */
    private var progress = 0f

    val isScanning: Boolean
        get() = animator?.isRunning == true

    /**
     * Once the view is laid out: runs [readyTask] at once, then after [delayMs] starts the sweep
     * and runs [startTask]. A later call or [stopScan] cancels what is still waiting.
     */
    fun startScanAfterReady(delayMs: Long, startTask: Runnable, readyTask: Runnable) {
        stopScan()
        val ready = Runnable {
            pendingReady = null
            readyTask.run()
            val start = Runnable {
                pendingStart = null
                startScan()
                startTask.run()
            }
            pendingStart = start
            if (delayMs <= 0) start.run() else postDelayed(start, delayMs)
        }
        pendingReady = ready
        if (width > 0 && height > 0) ready.run() else post(ready)
    }

    private fun startScan() {
        visibility = VISIBLE
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SWEEP_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopScan() {
        pendingReady?.let { removeCallbacks(it) }
        pendingStart?.let { removeCallbacks(it) }
        pendingReady = null
        pendingStart = null
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    /** Stops scanning and drops the paint's shader; the view can scan again afterwards. */
    fun releaseResources() {
        stopScan()
        paint.shader = null
    }

    override fun onDetachedFromWindow() {
        stopScan()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null || width == 0 || height == 0) return
        val band = height * BAND_RATIO
        val center = progress * height
        val top = center - band / 2
        paint.shader = LinearGradient(
            0f, top, 0f, top + band,
            intArrayOf(0x003BA2FF, 0x993BA2FF.toInt(), 0x003BA2FF),
            null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, top, width.toFloat(), top + band, paint)
    }

    companion object {
        private const val SWEEP_MS = 1500L
        private const val BAND_RATIO = 0.2f
    }
}
