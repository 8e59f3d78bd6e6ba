/*
 * Shows one remote image in a square child view and lets the user pinch-zoom between 1x and 3x,
 * drag while zoomed, and double-tap to toggle 2.5x. Zoom and pan are stored as scale and
 * translation fields and pushed to the child's scaleX/scaleY/translationX/translationY with a
 * top-left pivot. All translation math depends on that pivot. Touch events feed a scale detector
 * and a tap detector, and several flags re-base the drag after pointer changes. Each step
 * recomputes whether ancestor views may intercept, so a pager or list keeps plain swipes only
 * while the image is unzoomed and touched by one finger.
 */
package com.ralsavex.module.imagepreviewoverlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewParent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import kotlin.math.abs
import kotlin.math.min

class ZoomableDraweeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Laid out by onLayout as a square of this view's width. Every pan and zoom is a transform on
     * this view; its layout never changes.
     */
    private val imageView = ZZSimpleDraweeView(context)
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, TapListener())

    /**
     * Zoom factor, kept within 1..3 by applyZoom and settleTranslation. Values above 1.01 count as
     * zoomed wherever the code checks zoom.
     */
    private var scale = 1f
    /**
     * Pixel offsets of the image view from its laid-out position, kept inside the limits of
     * clampTranslateX/clampTranslateY.
     */
    private var translateX = 0f
    private var translateY = 0f
    /**
     * Last single-finger position; a drag moves the image by the difference between the current
     * event and this point.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * True between onScaleBegin and onScaleEnd; while it is set, one-finger moves do not pan.
     */
    private var scaling = false
    private var multiTouch = false  // 多指触控屏蔽外部手势

    private var skipNextMove = false  // 屏蔽下一次 MOVE 事件

    private var zoomStateListener: ((Boolean) -> Unit)? = null
    /**
     * Set when a second finger lands and cleared only on DOWN, UP or CANCEL, so double-tap
     * detection stays off for the rest of that gesture.
     */
    private var suppressFling = false

    /**
     * 缩放状态（是否处于放大状态）变化时的回调，可选
     */
    fun setOnZoomStateChanged(listener: ((Boolean) -> Unit)?) {
        zoomStateListener = listener
    }

    /**
     * Loads url into the image. The loaded image's size sets the content bounds that zoom and drag
     * keep to; onComplete runs once the load ends, with true when the image was set.
     */
    fun setImageUrl(url: String?, onComplete: ((Boolean) -> Unit)? = null) {
        // Zero size makes getContentBounds fall back to the whole image-view rect until the new
        // image reports its size. Scale and translation are not reset here.
        imageWidth = 0
        imageHeight = 0
        UIImageUtils.loadImageWithControllerListener(imageView, url, object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // Real pixel size of the loaded image, used to find the fit-center rect the user
                // can pan over.
                imageWidth = imageInfo?.width ?: 0
                imageHeight = imageInfo?.height ?: 0
                // The content rect may have shrunk, so the current translation is clamped again to
                // the new bounds before it is applied.
                clampTranslation()
                applyTransform()
                onComplete?.invoke(true)
            }

            // On failure the size stays 0 and bounds stay the full image-view rect.
            override fun onFailure(id: String?, throwable: Throwable?) {
                onComplete?.invoke(false)
            }
        })
    }

    /**
     * Set only by dispatchZoomState, even when the listener is not called.
     */
    var zoomed = false

    // 缩放回弹动画
    private var settleAnimator: ValueAnimator? = null

    /**
     * Pixel size of the loaded image; 0 means unknown.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    init {
        clipChildren = false
        clipToPadding = false
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // With a top-left pivot, a point at local x appears at x * scale + translateX.
        // clampTranslateX, clampTranslateY and applyZoom all rely on that formula.
        imageView.pivotX = 0f
        imageView.pivotY = 0f
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val size = measuredWidth
        // Centers the square vertically; for example, a 1080x1920 view gives topOffset (1920 -
        // 1080) / 2 = 420, so the child spans y 420..1500. A view wider than tall gets 0.
        val topOffset = ((measuredHeight - size) / 2).coerceAtLeast(0)
        imageView.layout(0, topOffset, size, topOffset + size)
        // After a layout change the old translation may fall outside the new limits, so it is
        // clamped before it is applied.
        clampTranslation()
        applyTransform()
    }

    /**
     * Takes the stream away from the child once a second finger lands or a move happens while
     * pinching or zoomed; later events then go to onTouchEvent. The state set on these branches
     * repeats what onTouchEvent sets for the same actions.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // 多指按下
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelAnimation()  // 取消回弹动画
                multiTouch = true
                skipNextMove = true
                suppressFling = true
                cancelGestureDetector(event) // 补发 ACTION_CANCEL 给 gestureDetector
                setParentsDisallowIntercept(true)
                return true // 拦截，交给 onTouchEvent 处理
            }
            // 多指抬起
            MotionEvent.ACTION_POINTER_UP -> {
                // The lifted pointer still counts in this event, so this is one less than
                // pointerCount.
                val remaining = countActivePointers(event)
                multiTouch = remaining > 1
                if (remaining <= 1) {
                    scaling = false
                    // The next single-finger MOVE only re-bases lastTouch, so the image does not
                    // jump to the remaining finger.
                    skipNextMove = true
                }
                setParentsDisallowIntercept(shouldBlockParent(remaining))
            }
            // 所有手指抬起，复位状态
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                scaling = false
                multiTouch = false
                skipNextMove = false
                suppressFling = false
                setParentsDisallowIntercept(false)
            }
            // 多指移动，放行给 onTouchEvent 处理
            MotionEvent.ACTION_MOVE -> {
                // Single-finger moves at 1x fall through and are not intercepted, so ancestors can
                // still scroll.
                if (event.pointerCount > 1 || scaleDetector.isInProgress || scale > 1.01f) {
                    setParentsDisallowIntercept(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        when (action) {
            // 第一根手指按下，初始化状态
            MotionEvent.ACTION_DOWN -> {
                cancelAnimation()
                scaling = false
                multiTouch = false
                skipNextMove = false
                suppressFling = false
                lastTouchX = event.x
                lastTouchY = event.y
                // A finger landing on a zoomed image claims the gesture at once; at 1x ancestors
                // may still take a swipe.
                setParentsDisallowIntercept(scale > 1.01f)
            }
            // 第二根手指按下
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelAnimation()  // 取消回弹动画
                multiTouch = true
                skipNextMove = true
                suppressFling = true
                cancelGestureDetector(event) // 补发 ACTION_CANCEL 给 gestureDetector
                setParentsDisallowIntercept(true)
            }
        }

        // 正常分发事件给 detector
        scaleDetector.onTouchEvent(event)
        // The tap detector sees only one-finger events, and none after a second finger, so pinch
        // fingers cannot fire a double-tap.
        if (event.pointerCount == 1 && !suppressFling) {
            gestureDetector.onTouchEvent(event)
        }

        // 处理拖拽/移动逻辑
        when (action) {
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = countActivePointers(event)
                // Moves lastTouch to a finger that stays down before the flags change, so the next
                // drag delta is measured from that finger.
                recalibrateTouchAfterPointerUp(event)
                multiTouch = remaining > 1
                if (remaining <= 1) {
                    scaling = false
                }
                // Skipped even when two or more fingers remain, because the pointer that lastTouch
                // followed may be the one that lifted.
                skipNextMove = true
                setParentsDisallowIntercept(shouldBlockParent(remaining))
            }

            MotionEvent.ACTION_MOVE -> {
                // Multi-finger moves belong to the scale detector; they only keep the skip flag
                // set and ancestors blocked.
                if (event.pointerCount > 1) {
                    skipNextMove = true
                    setParentsDisallowIntercept(true)
                } else if (scale > 1.01f && !scaleDetector.isInProgress && !scaling) {
                    // 只在单指且非缩放状态下移动
                    if (!skipNextMove) {
                        // Adds the finger's travel since the last event to the translation;
                        // clampTranslation then stops it at the content edges.
                        translateX += event.x - lastTouchX
                        translateY += event.y - lastTouchY
                        clampTranslation()
                        applyTransform()
                    } else {
                        // 丢弃这次 MOVE 事件，只更新基准点
                        skipNextMove = false
                    }
                    // Updated whether or not the move panned, so the next delta starts from this
                    // event.
                    lastTouchX = event.x
                    lastTouchY = event.y
                } else {
                    // At 1x or during a pinch the image does not move, but lastTouch keeps up so a
                    // later drag has no jump.
                    lastTouchX = event.x
                    lastTouchY = event.y
                }
            }
            // 所有手指抬起，复位状态
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                scaling = false
                multiTouch = false
                skipNextMove = false
                suppressFling = false
                setParentsDisallowIntercept(false)
            }
        }

        // Last word on ancestor interception for this event; it replaces any earlier call in the
        // same pass using the current state.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            setParentsDisallowIntercept(shouldBlockParent(countActivePointers(event)))
        }
        return true
    }

    private fun countActivePointers(event: MotionEvent): Int {
        return when (event.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> 0

            // POINTER_UP still includes the departing pointer; the coerce keeps the count at 0 or
            // more.
            MotionEvent.ACTION_POINTER_UP -> (event.pointerCount - 1).coerceAtLeast(0)
            else -> event.pointerCount
        }
    }

    /**
     * Copies the first pointer whose index differs from actionIndex into lastTouch; with one
     * pointer or fewer it changes nothing.
     */
    private fun recalibrateTouchAfterPointerUp(event: MotionEvent) {
        if (event.pointerCount <= 1) {
            return
        }
        val upIndex = event.actionIndex
        for (index in 0 until event.pointerCount) {
            if (index == upIndex) {
                continue
            }
            lastTouchX = event.getX(index)
            lastTouchY = event.getY(index)
            break
        }
    }

    /**
     * Ancestors may intercept only when the image is at 1x, at most one finger is down and no
     * pinch is active or flagged.
     */
    private fun shouldBlockParent(activePointers: Int): Boolean {
        return scale > 1.01f || activePointers > 1 || scaling || multiTouch
    }

    /**
     * Back to 1x with no offset. With notify false, zoomed is still updated but the listener is
     * not called.
     */
    fun reset(notify: Boolean) {
        cancelAnimation()
        scale = 1f
        translateX = 0f
        translateY = 0f
        scaling = false
        multiTouch = false
        skipNextMove = false
        suppressFling = false
        // At scale 1 this gives the centering offset, which is 0 while the fit-center content is
        // centered in the image view.
        clampTranslation()
        applyTransform()
        dispatchZoomState(notify)
    }

    private fun applyTransform() {
        imageView.scaleX = scale
        imageView.scaleY = scale
        imageView.translationX = translateX
        imageView.translationY = translateY
    }

    /**
     * Fit-center rect of the image in the image view's own coordinates. Example: 1080x1080 view,
     * 2000x1000 image: fitScale 0.54, rect 0,270 to 1080,810. If either size is unknown, the whole
     * view rect is returned.
     */
    private fun getContentBounds(): RectF {
        val viewWidth = imageView.width.toFloat()
        val viewHeight = imageView.height.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || imageWidth <= 0 || imageHeight <= 0) {
            return RectF(0f, 0f, viewWidth, viewHeight)
        }
        val fitScale = min(viewWidth / imageWidth.toFloat(), viewHeight / imageHeight.toFloat())
        val displayWidth = imageWidth * fitScale
        val displayHeight = imageHeight * fitScale
        val left = (viewWidth - displayWidth) / 2f
        val top = (viewHeight - displayHeight) / 2f
        return RectF(left, top, left + displayWidth, top + displayHeight)
    }

    /**
     * Content that is narrower than this view is centered. Wider content is kept so that neither
     * edge leaves a gap. Example: bounds 0..1080, width 1080, scale 2: scaled width 2160, range
     * -1080..0.
     */
    private fun clampTranslateX(value: Float, targetScale: Float): Float {
        val bounds = getContentBounds()
        val scaledWidth = bounds.width() * targetScale
        if (scaledWidth <= width) {
            return (width - scaledWidth) / 2f - bounds.left * targetScale
        }
        val minTranslate = width.toFloat() - bounds.right * targetScale
        val maxTranslate = -bounds.left * targetScale
        return value.coerceIn(minTranslate, maxTranslate)
    }

    /**
     * Like the X version, but it subtracts the child's top offset. Example: height 1920, offsetTop
     * 420, bounds top 270 and height 540 at scale 2: scaled height 1080 fits, giving (1920 - 1080)
     * / 2 - 420 - 540 = -540, which centers the content at y 960.
     */
    private fun clampTranslateY(value: Float, targetScale: Float): Float {
        val bounds = getContentBounds()
        val offsetTop = imageView.top.toFloat()
        val scaledHeight = bounds.height() * targetScale
        if (scaledHeight <= height) {
            return (height - scaledHeight) / 2f - offsetTop - bounds.top * targetScale
        }
        val minTranslate = height.toFloat() - offsetTop - bounds.bottom * targetScale
        val maxTranslate = -offsetTop - bounds.top * targetScale
        return value.coerceIn(minTranslate, maxTranslate)
    }

    /**
     * Before the first layout there are no limits to apply, so the translation is zeroed.
     */
    private fun clampTranslation() {
        if (width <= 0 || height <= 0) {
            translateX = 0f
            translateY = 0f
            return
        }
        val targetScale = scale
        translateX = clampTranslateX(translateX, targetScale)
        translateY = clampTranslateY(translateY, targetScale)
    }

    /**
     * The field is cleared before cancel(), so the onAnimationEnd that cancel triggers sees a
     * mismatch and does not snap to the target.
     */
    private fun cancelAnimation() {
        settleAnimator?.let {
            settleAnimator = null
            it.cancel()
        }
    }

    /**
     * An inverted range, from an empty rect, returns the value unchanged instead of throwing from
     * coerceIn.
     */
    private fun clampValue(value: Float, min: Float, max: Float): Float {
        return if (min <= max) value.coerceIn(min, max) else value
    }

    /**
     * On-screen edges of the content in this view's coordinates at the current transform. They
     * keep a zoom focus over the image rather than the empty margins.
     */
    private fun getScaledLeft(): Float {
        return getContentBounds().left * scale + translateX
    }

    private fun getScaledRight(): Float {
        return getContentBounds().right * scale + translateX
    }

    private fun getScaledTop(): Float {
        return getContentBounds().top * scale + (imageView.top + translateY)
    }

    private fun getScaledBottom(): Float {
        return getContentBounds().bottom * scale + (imageView.top + translateY)
    }

    /**
     * Sends a copy with ACTION_CANCEL to the tap detector so a pending tap or double-tap is
     * dropped; the copy is recycled here.
     */
    private fun cancelGestureDetector(event: MotionEvent) {
        val cancelEvent = MotionEvent.obtain(event)
        cancelEvent.action = MotionEvent.ACTION_CANCEL
        gestureDetector.onTouchEvent(cancelEvent)
        cancelEvent.recycle()
    }

    /**
     * 逐级通知所有父 View 是否禁止拦截触摸事件
     */
    private fun setParentsDisallowIntercept(disallow: Boolean) {
        var parent: ViewParent? = this.parent
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow)
            parent = parent.parent
        }
    }

    /**
     * 触发缩放状态回调
     * @param fromUserAction 状态变化时是否回调监听器
     */
    private fun dispatchZoomState(fromUserAction: Boolean = true) {
        // The 1.01 threshold keeps float noise near 1x from counting as zoomed. The listener is
        // called only when the state flips.
        val zoomedNow = scale > 1.01f
        if (zoomedNow != zoomed) {
            zoomed = zoomedNow
            if (fromUserAction) {
                zoomStateListener?.invoke(zoomedNow)
            }
        }
    }

    /**
     * Runs from the current transform to the target over duration milliseconds with deceleration.
     * Starting a new run cancels the old one.
     */
    private fun animateZoomTo(
        targetScale: Float,
        targetX: Float,
        targetY: Float,
        duration: Long
    ) {
        cancelAnimation()
        val startScale = scale
        val startX = translateX
        val startY = translateY
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                scale = lerp(startScale, targetScale, progress)
                translateX = lerp(startX, targetX, progress)
                translateY = lerp(startY, targetY, progress)
                applyTransform()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A run that was cancelled or replaced stops here, so it cannot overwrite the
                    // newer state.
                    if (settleAnimator != animation) {
                        return
                    }
                    settleAnimator = null
                    scale = targetScale
                    translateX = targetX
                    translateY = targetY
                    applyTransform()
                    dispatchZoomState()
                }
            })
        }
        animator.start()
        settleAnimator = animator
    }

    /**
     * 缩放手势监听，双指放大缩小图片
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            cancelAnimation()  // 取消回弹动画
            scaling = true
            multiTouch = true
            skipNextMove = true
            setParentsDisallowIntercept(true) // 防止父布局拦截
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale factor compounds with the current scale; applyZoom limits the result to
            // 1..3 and keeps the pinch focus fixed.
            applyZoom(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaling = false
            skipNextMove = true
            // Snaps rather than animates; since applyZoom has already clamped, this mostly pulls
            // scales under 1.01 back to exactly 1.
            settleTranslation(false)
            // 不清理多指触控，交给 ACTION_UP/CANCEL 处理
            setParentsDisallowIntercept(shouldBlockParent(0)) // 按当前状态决定是否允许父布局拦截
        }
    }

    /**
     * 手势监听，双击缩放图片
     */
    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between 1x and 2.5x, using the same 1.01 threshold as the rest of the code.
            val targetScale = if (scale > 1.01f) 1f else 2.5f
            val focusX = e.x
            val focusY = e.y
            if (width > 0 && height > 0) {
                val finalScale = targetScale.coerceIn(1f, 3f)
                // A tap in the letterbox margin is moved onto the nearest content edge, so zoom
                // centers on the image.
                val clampedFocusX = clampValue(focusX, getScaledLeft(), getScaledRight())
                val clampedFocusY = clampValue(focusY, getScaledTop(), getScaledBottom())
                val offsetTop = imageView.top.toFloat()
                val focusOffsetX = clampedFocusX - translateX
                val relativeFocusY = clampedFocusY - offsetTop
                val focusOffsetY = (relativeFocusY - translateY) / scale
                // Same focus math as applyZoom, but animated. Example: at 1x with no offset, a tap
                // at x 300 targets 300 - 300 * 2.5 = -450, inside the allowed -1620..0 for width
                // 1080.
                val targetX = clampedFocusX - focusOffsetX / scale * finalScale
                val targetY = relativeFocusY - focusOffsetY * finalScale
                val clampedTargetX = clampTranslateX(targetX, finalScale)
                val clampedTargetY = clampTranslateY(targetY, finalScale)
                animateZoomTo(finalScale, clampedTargetX, clampedTargetY, 260L)
            } else {
                applyZoom(targetScale, focusX, focusY)
            }
            return true
        }
    }

    /**
     * 应用缩放比例，并修正位移，保证缩放时的焦点稳定性。
     *
     * @param reqScale  目标缩放比例
     * @param focusX    焦点X
     * @param focusY    焦点Y
     * @param animate   是否在缩放后回调缩放状态
     * @param recycleCheck 是否在缩放后修正位移边界
     */
    private fun applyZoom(
        reqScale: Float,
        focusX: Float,
        focusY: Float,
        animate: Boolean = true,
        recycleCheck: Boolean = true
    ) {
        // Without a size there are no limits to clamp to, so zoom is ignored.
        if (width <= 0 || height <= 0) return
        val finalScale = reqScale.coerceIn(1f, 3f)
        // Clamped to the content's on-screen rect so the anchor lies on the image.
        val clampedFocusX = clampValue(focusX, getScaledLeft(), getScaledRight())
        val clampedFocusY = clampValue(focusY, getScaledTop(), getScaledBottom())
        val offsetTop = imageView.top.toFloat()
        val focusOffsetX = clampedFocusX - translateX
        val startScale = scale
        val relativeFocusY = clampedFocusY - offsetTop
        val focusOffsetY = (relativeFocusY - translateY) / startScale
        scale = finalScale
        // Keeps the local point under the focus in place. Example: at 1x with no offset, focus x
        // 540 and new scale 2 give 540 - 540 * 2 = -540, inside -1080..0.
        val nextX = clampedFocusX - focusOffsetX / startScale * finalScale
        val nextY = relativeFocusY - focusOffsetY * finalScale
        translateX = nextX
        translateY = nextY
        if (recycleCheck) clampTranslation()
        applyTransform()
        if (animate) dispatchZoomState()
    }

    private fun settleTranslation(animated: Boolean) {
        if (width <= 0 || height <= 0) return
        // Any scale under 1.01 is treated as 1x.
        val raw = if (scale < 1.01f) 1f else scale
        val restoredScale = raw.coerceIn(1f, 3f)
        val clampedX = clampTranslateX(translateX, restoredScale)
        val clampedY = clampTranslateY(translateY, restoredScale)
        // Counts as off only when scale differs by 0.01 or more, or the two translation errors add
        // up to a pixel or more.
        val needRestore = abs(scale - restoredScale) >= 0.01f
                || abs(translateX - clampedX) + abs(translateY - clampedY) >= 1f
        // The non-animated path always jumps to the clamped state, even when nothing needs
        // restoring.
        if (!animated) {
            scale = restoredScale
            translateX = clampedX
            translateY = clampedY
            applyTransform()
            dispatchZoomState()
            return
        }
        if (!needRestore) {
            dispatchZoomState()
            return
        }
        // An animated settle runs only when something visibly needs restoring.
        animateZoomTo(restoredScale, clampedX, clampedY, 160L)
    }

    private fun lerp(start: Float, end: Float, fraction: Float): Float {
        // The fraction is the animator's progress; at 0 this returns start and at 1 it returns
        // end.
        return start + (end - start) * fraction
    }
}
