/*
 * Shows a list of item strings as images one at a time, with a row of indicator dots, timed
 * auto-advance, and fling and tap gestures. setData resets all state, builds the dots and shows
 * item 0. showNext and showPrevious compute a wrapped index and call transitionTo. transitionTo
 * stacks a second image over the first, cross-fades and scales the two, and commits the new index
 * only when the animation ends. isAnimating is shared by the fling handler, the timer callback and
 * the touch listener, and blocks overlapping transitions. The auto-scroll timer is stopped and
 * restarted around touches, attach and detach, and visibility changes.
 */
package com.ralsavex.publish.mad.main.view

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.publish.mad.carousel.CarouselTouchListener
import app.res5.DrawableIds
import app.res5.LayoutRes2
import app.res5.ResourceDimen
import app.res5.ViewIds
import com.facebook.drawee.view.SimpleDraweeView
import i.p0.v0.d.util.ImageLoadUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class CustomCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var imageContainer: FrameLayout
    /**
     * The image that is fully shown. During a transition it is the outgoing view, so the container
     * holds at most two images.
     */
    private var currentImage: SimpleDraweeView? = null
    /**
     * Non-null only while a transition runs; becomes currentImage when the animation ends.
     */
    private var nextImage: SimpleDraweeView? = null
    private lateinit var indicatorContainer: LinearLayout
    /**
     * One dot per item, in item order; left empty when there is one item or none.
     */
    private val indicators = mutableListOf<View>()

    @JvmField
    val items = mutableListOf<String>()
    /**
     * Changes only in the transition's end callback, so while an animation runs it still points at
     * the outgoing item.
     */
    private var currentIndex = 0
    /**
     * Kept so setData can cancel a transition that is still running.
     */
    private var transitionSet: AnimatorSet? = null

    private var autoScrollTimer: Timer? = null
    /**
     * Used both as the first delay and as the repeat period of the timer.
     */
    private val autoScrollIntervalMs = 3000L

    @JvmField
    var isAnimating = false

    // Touch state and helpers below are read and written by CarouselTouchListener.
    @JvmField
    var downX: Float = 0f
    @JvmField
    var downY: Float = 0f
    @JvmField
    val touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop
    private val spacing = 8f

    // Item change callback
    private var itemChangedListener: ((position: Int) -> Unit)? = null

    // Item click callback
    private var itemClickListener: ((position: Int) -> Unit)? = null

    // Whether the carousel advances automatically
    private var autoScrollEnabled = true

    // Detects flings for paging and taps for clicks
    @JvmField
    val gestureDetector = GestureDetectorCompat(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                if (isAnimating || items.size <= 1) return false
                // Only a mostly horizontal fling pages. For example, velocityX -1200 and velocityY
                // 300 is a leftward swipe and calls showNext; a mostly vertical fling returns
                // false and is not consumed.
                if (abs(velocityX) > abs(velocityY)) {
                    if (velocityX < 0) {
                        showNext()
                    } else {
                        showPrevious()
                    }
                    return true
                }
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Reports currentIndex, which during a transition is still the outgoing item.
                itemClickListener?.invoke(currentIndex)
                return true
            }
        })

    init {
        // With attachToRoot true the layout is added to this view, so the lookups below search
        // this view's children.
        val root = LayoutInflater.from(context).inflate(
            LayoutRes2.custom_carousel_view, this, true
        )
        imageContainer = root.findViewById(ViewIds.image_container)
        indicatorContainer = root.findViewById(ViewIds.indicator_container)

        setOnTouchListener(CarouselTouchListener(this))
    }

    /**
     * With one item or none this stops scrolling even when enabled is true; a later setData
     * recomputes the flag from the item count and replaces this value.
     */
    fun setAutoScrollEnabled(enabled: Boolean) {
        autoScrollEnabled = enabled
        if (enabled && items.size > 1) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    fun setOnItemChangedListener(listener: ((position: Int) -> Unit)?) {
        itemChangedListener = listener
    }

    fun setOnItemClickListener(listener: ((position: Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun setData(list: List<String>) {
        // An empty list is ignored, so the previous items and images stay shown.
        if (list.isEmpty()) return
        // Listeners are removed before cancel because cancelling an AnimatorSet still fires
        // onAnimationEnd, which would otherwise remove a view and commit a stale target index.
        transitionSet?.removeAllListeners()
        transitionSet?.cancel()
        transitionSet = null
        isAnimating = false
        items.clear()
        items.addAll(list)

        imageContainer.removeAllViews()
        currentImage = null
        nextImage = null

        setupIndicators(items.size)
        currentIndex = 0
        updateIndicators(0)

        val first = createImageView()
        ImageLoadUtils.loadImage(first, items[currentIndex])
        first.alpha = 1f
        imageContainer.addView(first)
        currentImage = first

        // Auto-scroll is re-enabled for any list with more than one item.
        autoScrollEnabled = items.size > 1
        if (autoScrollEnabled) {
            startAutoScroll()
        }
    }

    private fun setupIndicators(count: Int) {
        indicatorContainer.removeAllViews()
        indicators.clear()
        // A single item gets no dots. Each dot is dp12 wide and dp1 tall, with a dp1 end margin;
        // only the first starts as selected.
        if (count <= 1) return
        for (i in 0 until count) {
            val dot = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(ResourceDimen.dp12),
                    resources.getDimensionPixelSize(ResourceDimen.dp1)
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(ResourceDimen.dp1)
                }
                background = ContextCompat.getDrawable(
                    context,
                    if (i == 0) DrawableIds.carousel_indicator_selected else DrawableIds.carousel_indicator_normal
                )
            }
            indicatorContainer.addView(dot)
            indicators.add(dot)
        }
    }

    private fun updateIndicators(position: Int) {
        // Gives the dot at position the selected drawable and every other dot the normal one, and
        // resets each width to dp12.
        indicators.forEachIndexed { index, view ->
            view.background = ContextCompat.getDrawable(
                context,
                if (index == position) DrawableIds.carousel_indicator_selected else DrawableIds.carousel_indicator_normal
            )
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(ResourceDimen.dp12)
            view.layoutParams = layoutParams
        }
    }

    private fun transitionTo(targetIndex: Int) {
        if (targetIndex == currentIndex || isAnimating) return
        isAnimating = true
        // The listener hears the target index at the start, about 500 ms before the index and the
        // dots are updated.
        itemChangedListener?.invoke(targetIndex)

        val nextView = createImageView()
        ImageLoadUtils.loadImage(nextView, items[targetIndex])
        nextView.alpha = 0f
        // Added after the current image, so it draws on top of it.
        imageContainer.addView(nextView)
        nextImage = nextView

        // The outgoing image fades from 1 to 0 and shrinks to 0.85, while the incoming one fades
        // in and grows from 0.85 to 1.
        val fadeOutA = ObjectAnimator.ofFloat(currentImage, "alpha", 1f, 0f)
        val fadeInA = ObjectAnimator.ofFloat(nextView, "alpha", 0f, 1f)

        val scaleDownBX = ObjectAnimator.ofFloat(currentImage, "scaleX", 1f, 0.85f)
        val scaleDownBY = ObjectAnimator.ofFloat(currentImage, "scaleY", 1f, 0.85f)
        val scaleUpAX = ObjectAnimator.ofFloat(nextView, "scaleX", 0.85f, 1f)
        val scaleUpAY = ObjectAnimator.ofFloat(nextView, "scaleY", 0.85f, 1f)

        val set = AnimatorSet().apply {
            playTogether(fadeOutA, fadeInA, scaleDownBX, scaleDownBY, scaleUpAX, scaleUpAY)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The outgoing view is dropped and the incoming one becomes current, so only one
                // image is left in the container.
                imageContainer.removeView(currentImage)
                currentImage = nextImage
                nextImage = null
                currentIndex = targetIndex
                updateIndicators(currentIndex)
                isAnimating = false
            }
        })
        transitionSet = set
        set.start()
    }

    private fun createImageView(): SimpleDraweeView {
        return SimpleDraweeView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    fun showNext() {
        if (isAnimating || items.size <= 1) return
        // Wraps forward: with 3 items, index 2 gives (2 + 1) % 3 = 0.
        val next = (currentIndex + 1) % items.size
        transitionTo(next)
    }

    fun showPrevious() {
        if (isAnimating || items.size <= 1) return
        // Adding the size keeps the left side non-negative, because Kotlin's % keeps the sign:
        // with 3 items, index 0 gives (0 - 1 + 3) % 3 = 2.
        val prev = (currentIndex - 1 + items.size) % items.size
        transitionTo(prev)
    }

    fun startAutoScroll() {
        // Stopping first means repeated calls never leave two timers running.
        stopAutoScroll()
        if (!autoScrollEnabled || items.size <= 1) return
        autoScrollTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the view work is posted to the
                    // UI thread. isAnimating is rechecked there because a fling may have started in
                    // between.
                    post {
                        if (!isAnimating) {
                            showNext()
                        }
                    }
                }
            }, autoScrollIntervalMs, autoScrollIntervalMs)
        }
    }

    fun stopAutoScroll() {
        // A cancelled Timer cannot be rescheduled, so each start creates a new one.
        autoScrollTimer?.cancel(); autoScrollTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollEnabled && items.size > 1) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll(); super.onDetachedFromWindow()
    }

    // Pauses auto-scroll while touched and keeps the parent from intercepting the gesture
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector first, so flings and taps are seen before the down and
        // up handling below.
        val handled = gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScroll()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Restarting resets the full interval, so the next auto-advance comes 3 s after
                // release.
                startAutoScroll()
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return handled || super.onTouchEvent(event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Scrolling resumes only when visible and there are at least two items; any other
        // visibility stops it.
        if (visibility == View.VISIBLE) {
            if (autoScrollEnabled && items.size > 1) {
                startAutoScroll()
            }
        } else {
            stopAutoScroll()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Same rule as onVisibilityChanged, applied to the window's visibility.
        if (visibility == View.VISIBLE) {
            if (autoScrollEnabled && items.size > 1) {
                startAutoScroll()
            }
        } else {
            stopAutoScroll()
        }
    }
}
