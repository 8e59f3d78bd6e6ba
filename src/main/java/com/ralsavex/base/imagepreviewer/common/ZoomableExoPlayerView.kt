/*
 * Wraps an ExoPlayer PlayerView in a frame that adds pinch zoom, panning while zoomed, a
 * single-tap callback and hold-to-fast-forward. Every touch reaches onTouchEvent, which feeds both
 * ScaleListener and GestureListener, while onInterceptTouchEvent takes multi-finger or zooming
 * streams away from children. Zoom state lives in zoomScale and zooming and is applied as scale
 * and translation on playerView around its center. boosting and normalSpeed track the long-press
 * speed change, so a second finger, a scale start or a lift can restore it. Gestures act only once
 * playerView is found at inflation or given by setPlayerView, and the player is given by
 * setPlayer.
 */
package com.ralsavex.base.imagepreviewer.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.imagepreview.video.player.ViewIds
import app.imagepreview.zoom.ZoomResetAnimatorUpdater
import app.imagepreview.zoom.ZoomTouchListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.meituan.robust.ChangeQuickRedirect
import kotlin.math.max
import kotlin.ranges.coerceIn

class ZoomableExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Clipping is off so a zoomed or panned playerView can draw outside this frame's bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface OnScaleEndListener {
        fun onScaleEnd(scaleFactor: Float)
    }

    /** 单击回调 */
    private var singleTapListener: OnClickListener? = null
    fun setOnSingleTapListener(listener: OnClickListener?) {
        this.singleTapListener = listener
    }

    private var playerView: PlayerView? = null
    private var textureView: TextureView? = null
    /**
     * Set when a pinch begins; it is cleared here only by resetZoom, so after a pinch, panning and
     * the reset animation on lift stay enabled until then.
     */
    @JvmField var zooming: Boolean = false
    private var boosting: Boolean = false
    private var player: ExoPlayer? = null
    private var scaleEndListener: OnScaleEndListener? = null
    /**
     * Upper bound for zoomScale; it must stay at or above minZoom (0.5), or coerceIn in onScale
     * throws IllegalArgumentException.
     */
    private var maxZoom = 10f
    @JvmField var zoomScale = 1f
    private val minZoom = 0.5f
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Speed saved at long-press start, restored when the boost ends.
     */
    private var normalSpeed = 1f
    /** 倍速提示指示器 */
    private var speedIndicator: View? = null
    /** 缩放手势检测器 */
    private val scaleDetector: ScaleGestureDetector =
            ScaleGestureDetector(context, ScaleListener())
    /** 单指手势检测器 */
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    /**
     * Walks the whole subtree, turning off clipping on every ViewGroup; if several TextureViews
     * exist, the last one visited is kept in textureView.
     */
    private fun disableClipping(view: View) {
        if (view is TextureView) {
            textureView = view
        } else if (view is AspectRatioFrameLayout) {
            view.clipChildren = false
            view.clipToPadding = false
        }

        if (view is ViewGroup) {
            view.clipChildren = false
            view.clipToPadding = false
            for (i in 0 until view.childCount) {
                disableClipping(view.getChildAt(i))
            }
        }
    }

    /** 单指手势：按下、单击、长按、拖动 */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the gesture so later tap, scroll and long-press callbacks are
         * delivered.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        /**
         * Taps are ignored while zooming or zoomed in, so the callback fires only at normal or
         * smaller scale.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (zooming || zoomScale > 1f) return false
            singleTapListener?.onClick(this@ZoomableExoPlayerView)
            return true
        }

        /**
         * Long press boosts only with one finger at scale 1 or below: it saves the current speed,
         * forces playback on and plays at 2x until a lift, cancel or second finger.
         */
        override fun onLongPress(e: MotionEvent) {
            if (e.pointerCount != 1 || zooming || zoomScale > 1f) return
            val p = player ?: return
            boosting = true
            normalSpeed = p.playbackParameters.speed

            // 启动快进：强制播放 + 2x 速度
            if (!p.isPlaying) {
                p.playWhenReady = true
            }
            setPlaybackSpeed(2.0f)
            showSpeedIndicator()
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            val pv = playerView ?: return false

            // Panning works only while zoomed in; the limit is half the overflow, e.g. a 1000 px
            // wide view and playerView at scale 2 gives cw 2000 and maxDx 500, so translationX
            // stays within -500..500.
            if (zooming && zoomScale > 1f) {
                val vw = width
                val vh = height
                val cw = pv.width * zoomScale
                val ch = pv.height * zoomScale
                val maxDx = max(0f, (cw - vw) / 2f)
                val maxDy = max(0f, (ch - vh) / 2f)
                val newX = pv.translationX - distanceX
                val newY = pv.translationY - distanceY
                pv.translationX = newX.coerceIn(-maxDx, maxDx)
                pv.translationY = newY.coerceIn(-maxDy, maxDy)
                return true
            }

            return false
        }
    }

    /** 缩放事件 */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Starting a pinch cancels any speed boost and stops ancestors up to the pager from
         * intercepting.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            zooming = true
            if (boosting) {
                boosting = false
                mainHandler.removeCallbacksAndMessages(null)
                restoreNormalSpeed()
            }
            requestDisallowIntercept(true)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val pv = playerView ?: return false
            detector.focusX
            detector.focusY
            // Scaling is always about playerView's center, which is what makes the symmetric pan
            // limits in onScroll valid.
            pv.pivotX = pv.width.toFloat() / 2
            pv.pivotY = pv.height.toFloat() / 2

            val scale = detector.scaleFactor
            // Scale factors multiply onto the running value, e.g. 9.5 × 1.2 = 11.4, clamped to 10
            // with the default maxZoom.
            zoomScale = (zoomScale * scale).coerceIn(minZoom, getMaxZoom())
            pv.scaleX = zoomScale
            pv.scaleY = zoomScale
            return true
        }

        /**
         * Reports the final scale to the listener; zoom state itself is left for the touch-up
         * handling.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaleEndListener?.onScaleEnd(zoomScale)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once a second finger lands or a pinch is under way, the stream is taken from children
        // such as playerView.
        if (ev.pointerCount > 1 || zooming) return true
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked

        // A second finger ends any boost at once and blocks ancestor interception before the
        // detectors see the event.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            if (boosting) {
                boosting = false
                mainHandler.removeCallbacksAndMessages(null)
                restoreNormalSpeed()
            }
            requestDisallowIntercept(true)
        }

        // Both detectors get every event; the scale detector runs first so zooming is already set
        // when the gesture detector's callbacks check it.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        // On lift or cancel, ancestors may intercept again, a zoomed view starts a reset animation
        // and any boost ends.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            requestDisallowIntercept(false)

            if (zooming) {
                playerView?.let { pv ->
                    val startScaleX = pv.scaleX
                    val startScaleY = pv.scaleY
                    val startTx = pv.translationX
                    val startTy = pv.translationY

                    // The animator runs from 1 to 0 over 300 ms with deceleration, handing the
                    // captured start scale and translation to the updater.
                    val anim = ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 300L
                        interpolator = DecelerateInterpolator()
                        addUpdateListener(ZoomResetAnimatorUpdater(pv, startScaleX, startScaleY, startTx, startTy, this@ZoomableExoPlayerView))
                    }
                    anim.start()
                }

            }

            if (boosting) {
                boosting = false
                mainHandler.removeCallbacksAndMessages(null)
                restoreNormalSpeed()
            }
        }

        // Always consuming keeps this view receiving the whole gesture through to lift.
        return true
    }

    /**
     * Climbs parents up to and including the nearest ViewPager or ViewPager2, so the pager cannot
     * page during a pinch or pan.
     */
    private fun requestDisallowIntercept(disallow: Boolean) {
        var p: ViewParent? = parent
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(disallow)
            if (p is ViewPager || p is ViewPager2) break
            p = p.parent
        }
    }

    private fun restoreNormalSpeed() {
        // Without a player nothing is restored, and the indicator is left as it is.
        if (player != null) {
            setPlaybackSpeed(normalSpeed)
            speedIndicator?.visibility = GONE
        }
    }

    private fun showSpeedIndicator() {
        speedIndicator?.visibility = VISIBLE
    }

    /**
     * Snaps straight back to scale 1 with no offset and clears zooming; it does nothing if no
     * playerView is set.
     */
    fun resetZoom() {
        val pv = playerView ?: return
        zoomScale = 1f
        pv.scaleX = 1f
        pv.scaleY = 1f
        pv.translationX = 0f
        pv.translationY = 0f
        zooming = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending handler work is dropped and zoom cleared so a reattached view starts from a
        // clean state.
        mainHandler.removeCallbacksAndMessages(null)
        resetZoom()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only direct children are searched; a later PlayerView child replaces an earlier one.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            when {
                child is PlayerView -> playerView = child
                child.id == ViewIds.layout_speed_play_indicator -> speedIndicator =
                    child
            }
        }

        playerView?.let { pv ->
            pv.clipChildren = false
            pv.clipToPadding = false
            disableClipping(pv)
        }
        // Any listener already on the inflated playerView is replaced with ZoomTouchListener.
        playerView?.setOnTouchListener(null)
        playerView?.setOnTouchListener(ZoomTouchListener(this))
    }

    /**
     * Unlike inflation, this does not install ZoomTouchListener on the given view.
     */
    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        playerView.clipChildren = false
        playerView.clipToPadding = false
        disableClipping(playerView)
    }


    /**
     * Passing null turns off long-press boosting and speed changes.
     */
    fun setPlayer(player: ExoPlayer?) {
        this.player = player
    }

    /**
     * 获取最大放大倍数
     */
    fun getMaxZoom(): Float = maxZoom

    /**
     * 设置最大放大倍数
     */
    fun setMaxZoom(maxZoom: Float) {
        this.maxZoom = maxZoom
    }

    /**
     * 设置监听
     */
    fun setOnScaleEndListener(listener: OnScaleEndListener?) {
        scaleEndListener = listener
    }

    /**
     * 设置播放速度
     */
    fun setPlaybackSpeed(speed: Float) {
        // Only the speed is given, so pitch is left to the PlaybackParameters default.
        player?.setPlaybackParameters(PlaybackParameters(speed))
    }
}
