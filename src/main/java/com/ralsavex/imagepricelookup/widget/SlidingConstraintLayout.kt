/*
 * A ConstraintLayout acting as a bottom sheet that moves by translationY between 0 (expanded) and
 * its height minus peekHeight (collapsed). onInterceptTouchEvent decides when a vertical drag
 * belongs to the sheet rather than the attached RecyclerView. onTouchEvent then moves the sheet
 * with the finger, and on release picks a state from the total drag distance and snaps through
 * animateToPosition. isExpanded is set before each snap starts, so state-change listeners fire at
 * the start of a snap and animation-complete listeners at its end, and a RecyclerView scroll
 * listener can also collapse the sheet when a fling stops at the list's top.
 */
package com.ralsavex.imagepricelookup.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

/**
 * Custom bottom sheet container - follows the finger while dragging and
 * snaps to expanded or collapsed on release
 */
class SlidingConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Raw Y of the previous touch event; ACTION_MOVE moves it forward each time, so every move
     * applies only the step since the last event.
     */
    private var startY = 0f
    private var lastY = 0f // Y position at touch down, used for the total swipe distance
    /**
     * Changed only by expandBottomSheet and collapseBottomSheet, before the snap animation runs.
     */
    private var isExpanded = false // Track expand/collapse state internally
    /**
     * The system's minimum drag distance in pixels; used once over to take a gesture and three
     * times over to decide the state on release.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var recyclerView: RecyclerView? = null
    private var onScrollListener: OnScrollListener? = null
    private var onStateChangeListener: ((Boolean) -> Unit)? = null

    // Animation complete listener
    private val animationCompleteListeners = mutableListOf<(Boolean) -> Unit>()

    // Configurable peek height
    private var peekHeight = 300f

    /**
     * Kept so that a new touch or a new snap can cancel a snap that is still running.
     */
    private var snapAnimator: ValueAnimator? = null

    /**
     * Called only from onTouchEvent, so the programmatic expand and collapse methods never reach
     * it.
     */
    interface OnScrollListener {
        fun onScrollStart()
        fun onScrolling(deltaY: Float, translationY: Float)
        fun onScrollEnd(isExpanding: Boolean)
        fun onScrollDown(deltaY: Float)
        fun onScrollUp(deltaY: Float)
    }

    /**
     * Animation complete listener
     */
    fun addOnAnimationCompleteListener(listener: (isExpanded: Boolean) -> Unit) {
        animationCompleteListeners.add(listener)
    }

    /**
     * Lambdas compare by identity, so the caller must pass the same instance it added; only its
     * first occurrence is removed.
     */
    fun removeOnAnimationCompleteListener(listener: (isExpanded: Boolean) -> Unit): Boolean {
        return animationCompleteListeners.remove(listener)
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        this.onScrollListener = listener
    }

    fun setOnStateChangeListener(listener: (isExpanded: Boolean) -> Unit) {
        this.onStateChangeListener = listener
    }

    fun setRecyclerView(rv: RecyclerView) {
        this.recyclerView = rv
        // Each call adds one more scroll listener to the given list, and the listeners added to
        // earlier lists stay attached.
        setupRecyclerViewScrollListener()
    }

    fun setPeekHeight(height: Float) {
        // Does not move the sheet now; the new value takes effect on the next layout change or
        // snap.
        this.peekHeight = height
    }

    /**
     * Set initial position after layout using configurable peek height
     */
    fun setupInitialPosition() {
        // Posted so that it runs after layout; before layout height is 0 and the offset would be
        // -peekHeight.
        post {
            val maxTrans = getMaxTranslationY()
            translationY = maxTrans
        }
    }

    private fun setupRecyclerViewScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
            private var consecutiveDownScrolls = 0
            private var lastDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastDy = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // A change from SETTLING to IDLE means a fling has just stopped.
                if (lastScrollState == RecyclerView.SCROLL_STATE_SETTLING && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Collapses only if the list is back at its top, its last step scrolled toward
                    // the top by more than 5px (dy -12 counts, dy -3 does not), and the sheet is
                    // expanded.
                    if (!recyclerView.canScrollVertically(-1) && lastDy < -5 && isExpanded) {
                        postDelayed({ collapseBottomSheet() }, 50)
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    consecutiveDownScrolls = 0
                }

                lastScrollState = newState
            }
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After a size change while collapsed, the sheet is pinned again to the new collapsed
        // offset; the post lets height show the new layout first.
        if (changed && !isExpanded) {
            post { translationY = getMaxTranslationY() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST or EXACTLY is turned into EXACTLY, so the sheet always takes the full available
        // height (AT_MOST 1800 becomes EXACTLY 1800) and the collapsed offset does not depend on
        // content.
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            val fixedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                availableHeight, MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, fixedHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Calculate maximum translation Y using configurable peek height
     */
    private fun getMaxTranslationY(): Float {
        // With height 1800 and peekHeight 300 this gives 1500, so 300px of the sheet stay visible
        // at the bottom.
        return (height - peekHeight).toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Not intercepting the down lets children receive the gesture; the position is still
            // recorded for the slop check.
            MotionEvent.ACTION_DOWN -> {
                startY = ev.rawY
                lastY = startY
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = ev.rawY - startY

                // True while the list can still scroll toward its top; with no list attached the
                // sheet treats it as unable to scroll.
                val canRecyclerViewScroll = recyclerView?.canScrollVertically(-1) ?: false

                // Take over an upward drag while collapsed, or a downward drag while expanded once
                // the list cannot scroll further up, after the touch slop is passed; otherwise the
                // list keeps the gesture.
                if (abs(deltaY) > touchSlop &&
                    ((deltaY < 0 && !isExpanded) || (deltaY > 0 && !canRecyclerViewScroll && isExpanded))) {
                    return true
                }
                return false
            }

            else -> return false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val currentY = translationY
        val maxTransY = getMaxTranslationY()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops a running snap so that the sheet stays under the finger.
                snapAnimator?.cancel()
                startY = event.rawY
                lastY = startY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                snapAnimator?.cancel()
                val currentRawY = event.rawY
                val rawDeltaY = currentRawY - startY

                // Notify scroll start
                onScrollListener?.onScrollStart()

                // The result stays between 0 and maxTransY: from 1500, a step of -40 gives 1460,
                // and at 0 a step of -20 stays at 0.
                val newY = if (!isExpanded) {
                    (currentY + rawDeltaY).coerceIn(0f, maxTransY)
                } else {
                    (currentY + rawDeltaY).coerceIn(0f, maxTransY)
                }

                val isClamped = newY != currentY + rawDeltaY
                translationY = newY

                val isAtTop = maxTransY <= 0f

                // Notify scrolling
                onScrollListener?.onScrolling(rawDeltaY, newY)

                when {
                    rawDeltaY < 0 -> { // Scrolling up
                        onScrollListener?.onScrollUp(abs(rawDeltaY))
                    }

                    rawDeltaY > 0 -> { // Scrolling down
                        onScrollListener?.onScrollDown(rawDeltaY)
                    }
                }

                // Only startY moves; lastY keeps the down position for the release decision.
                startY = currentRawY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Total movement since the down. With a slop of 8 the threshold is 24: dragging up
                // 30 expands, dragging down 10 keeps the current state and snaps back to it.
                val totalDistance = event.rawY - lastY

                val newExpandedState = when {
                    totalDistance < 0 && abs(totalDistance) > touchSlop * 3 -> true

                    totalDistance > 0 && abs(totalDistance) > touchSlop * 3 -> false

                    else -> isExpanded
                }

                // The listener gets the target state before the snap animation starts.
                onScrollListener?.onScrollEnd(newExpandedState)

                if (newExpandedState) {
                    expandBottomSheet()
                } else {
                    collapseBottomSheet()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun expandBottomSheet() {
        val wasExpanded = isExpanded
        isExpanded = true
        animateToPosition(0f)
        // The state-change listener fires only when the state actually flips.
        if (!wasExpanded) {
            onStateChangeListener?.invoke(true)
        }
    }

    private fun collapseBottomSheet() {
        val wasExpanded = isExpanded
        isExpanded = false
        val maxTrans = getMaxTranslationY()
        animateToPosition(maxTrans)
        if (wasExpanded) {
            onStateChangeListener?.invoke(false)
        }
    }

    /**
     * Animate to position and notify completion
     */
    private fun animateToPosition(targetY: Float) {
        snapAnimator?.cancel()
        val currentY = translationY

        // Within 1px the sheet jumps straight to the target, and the complete listeners run at
        // once, inside this call.
        if (abs(currentY - targetY) < 1f) {
            translationY = targetY
            animationCompleteListeners.forEach { it(isExpanded) }
            return
        }

        val distance = abs(currentY - targetY)
        val baseDuration = 350L
        val maxDuration = 600L
        // The time grows with the share of the full travel: 750 of 1500 px gives 350 + 125 = 475
        // ms, and the result is kept between 350 and 600 ms.
        val duration = (baseDuration + (distance / getMaxTranslationY() * 250L)).toLong()
        val animDuration = duration.coerceIn(baseDuration, maxDuration)

        val animator = ValueAnimator.ofFloat(currentY, targetY)
        animator.duration = animDuration
        animator.interpolator = DecelerateInterpolator(1.5f)

        animator.addUpdateListener { animation ->
            translationY = animation.animatedValue as Float

            if (animation.animatedFraction % 0.25f < 0.01f) {
                val progress = animation.animatedFraction
            }
        }

        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag keeps the complete listeners
            // to snaps that ran to the end.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!cancelled) {
                    // isExpanded is read when the snap ends, so the listeners get the state in
                    // force at that moment.
                    animationCompleteListeners.forEach { it(isExpanded) }
                }
            }
        })

        // Stored before start so that the next touch or snap can cancel it.
        snapAnimator = animator
        animator.start()
    }

    // Public API methods
    fun expandBottomSheetProgrammatically() = expandBottomSheet()

    /**
     * Goes through the same path as a drag release but does not call the OnScrollListener.
     */
    fun collapseBottomSheetProgrammatically() = collapseBottomSheet()

    /**
     * Returns the target state, which can already be true or false while the snap is still
     * running.
     */
    fun isBottomSheetExpanded() = isExpanded
}
