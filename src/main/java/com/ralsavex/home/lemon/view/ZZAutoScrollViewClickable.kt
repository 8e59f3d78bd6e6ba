/*
 * A FrameLayout carousel that shows two neighbouring pages of views at a time: the page at
 * leftViewIndex and the one after it, with leftViewDisappearSpace holding how many pixels of the
 * left page have scrolled out. Drags, snap animations and auto-scroll all move the carousel
 * through scrollByDistance, which wraps the index and attaches the two visible pages. The view
 * never positions the children itself; autoScrollListener.beforeDrawView places each child on the
 * canvas. When a finger lifts, animateToMiddle starts a ValueAnimator whose frames feed back into
 * scrollByDistance. When that animation ends, the next step is posted as message 0 to
 * ScrollHandler, but only while inScreen is true. The scrolling flag keeps touch, animation and
 * ScrollHandler from running a scroll at the same time.
 */
package com.ralsavex.home.lemon.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.autoscroll.IClickItemListener
import com.ralsavex.uilib.autoscroll.IZZAutoScrollListener
import com.ralsavex.uilib.interfacedef.IViewStateInScreenListener

import app.ext.collection.list.getModuloList
import app.lib.common.R
import app.log.ZLog
import app.util.impl.UtilRegistry

import java.util.ArrayList

import kotlin.math.abs

/**
 * @Description:轮播控件
 */
open class ZZAutoScrollViewClickable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ValueAnimator.AnimatorUpdateListener,
    IViewStateInScreenListener {

    /**
     * Every method here first passes its arguments to PatchProxy.proxy with this field; when the
     * call reports isSupported, the method returns that result and skips its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Touch 按下的x,y坐标
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Called on ACTION_UP with the current middle index, but only when the gesture never became a
     * horizontal drag.
     */
    var itemClickListener: IClickItemListener? = null
    /**
     * Receives scroll start, progress and end events and decides where each child is drawn. The
     * delay it returns from onScrollStart holds back an auto-scroll, and returning false from
     * isDealTouchEvent hands touches to FrameLayout.
     */
    var autoScrollListener: IZZAutoScrollListener? = null

    /**
     * 焦点图控制，设定当前左侧或将要离开界面的View的索引
     */
    var leftViewIndex = 0

    /**
     * 当前左侧View 消失了的宽度
     */
    var leftViewDisappearSpace = 0f

    /**
     * 用来判断速度的类
     */
    var tracker: VelocityTracker? = null

    /**
     * 当手动滚动停止后，焦点图自动完成居中的动画变量
     */
    var scrollToMiddleAnimator: ValueAnimator? = null

    /**
     * 是否正在滚动标识
     */
    var scrolling = false

    /**
     * 是否位于屏幕内标识
     */
    var inScreen = false

    /**
     * 自动滚动动画结束时，左侧View 需要偏移的数值
     */
    var animateEndValue = 0f

    /**
     * 判断左侧View是否正在进入
     */
    var leftEnter = false

    /**
     * 判断是否处于左右滑动
     */
    var horSlop = false

    /**
     * 自动滚动的时长
     */
    var scrollMiddleDuration = 200

    /**
     * 多久完成一次滚动
     */
    var autoScrollSpaceTime = 5000

    /**
     * 是否可以自动滚动
     */
    var canAutoScroll = false

    /**
     * Only the page at leftViewIndex and the page after it are ever added as children. The setter
     * only assigns the list: leftViewIndex and the attached children stay as they were, and
     * dispatchDraw falls back to default drawing while leftViewIndex is past the new size.
     */
    var views = ArrayList<View>()
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    42033,
                    arrayOf<Class<*>>(ArrayList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     *  记录上一次的触摸坐标点，这个值可以和ActionMove里面event获得的横坐标相减获得 scrollXby参数
     */
    val preTouchPoint = PointF()

    /**
     * Speed threshold in pixels per second, compared with the tracker's xVelocity in getStartIndex
     * to detect a fling.
     */
    val highSpeed = UtilRegistry.getMathUtil().dp2px(400f).toFloat()


    /**
     * Minimum finger travel from downX, in pixels, before a fast release counts as a fling.
     */
    val minFlingSpace = UtilRegistry.getMathUtil().dp2px(25f).toFloat()
    /**
     * Left index seen by the previous scrollByDistance call; -1 means there has been none yet, so
     * leftEnter is not recomputed.
     */
    var lastLeftIndex = -1
    /**
     * Compared with the horizontal delta of a single move event, not with the total travel since
     * the finger went down.
     */
    val touchSlop = UtilRegistry.getMathUtil().dp2px(2f)

    /**
     * Bound to the looper of the thread that builds the view; the !! throws if that thread has
     * none. Message 0 is the only message used.
     */
    private val handler = ScrollHandler(this, Looper.myLooper()!!)

    /**
     * Reads the AutoScroll attributes, keeping the field defaults (off, 200 ms, 5000 ms) for any
     * attribute that is absent; the TypedArray must be recycled after reading.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AutoScroll)
        canAutoScroll = array.getBoolean(R.styleable.AutoScroll_canAutoScroll, false)
        scrollMiddleDuration =
            array.getInteger(R.styleable.AutoScroll_scrollMiddleDuration, scrollMiddleDuration)
        autoScrollSpaceTime =
            array.getInteger(R.styleable.AutoScroll_autoScrollSpaceTime, autoScrollSpaceTime)

        array.recycle()
    }

    /**
     * 返回上一级ViewPager对象
     */
    private fun getParentViewPager(): ViewPager2? {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            42053,
            arrayOf(),
            ViewPager2::class.java
        )
        if (result.isSupported) {
            return result.result as ViewPager2?
        }
        // Climbs the parent chain and stops at the first ViewPager2, or at the first parent that
        // is not a View, which yields null.
        var parent = parent
        while (parent != null && parent is View && parent !is ViewPager2) {
            parent = parent.parent
        }
        if (parent is ViewPager2) {
            return parent
        }
        return null
    }


    /**
     * 滚动距离，正数，往右移，负数往左移
     */
    fun scrollByDistance(xByDistance: Float) {
        // Moves the carousel by one drag delta and keeps leftViewIndex and leftViewDisappearSpace
        // normalised. It also reports progress to the listener, updates leftEnter and attaches the
        // two visible pages before redrawing.
        if (PatchProxy.proxy(
                arrayOf(xByDistance),
                this,
                changeQuickRedirect,
                false,
                42043,
                arrayOf(Float::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var xByDistance = xByDistance
        // A finger moving right (positive) brings the left page back in, so the disappeared width
        // must shrink; the sign is flipped for that.
        xByDistance *= -1
        if (views.size < 2) {
            return
        }

        if (measuredWidth <= 0) {
            // 测量过程不操作
            return
        }

        leftViewDisappearSpace = leftViewDisappearSpace + xByDistance
        // Wraps backward one page. Example: width 1000, index 2, space 100, drag right 300: space
        // becomes -200, so the index goes to 1 and the space to 800. Index 0 wraps to views.size -
        // 1.
        if (leftViewDisappearSpace < 0) {
            leftViewIndex = (if ((leftViewIndex - 1) < 0) views.size else leftViewIndex) - 1
            leftViewDisappearSpace += measuredWidth.toFloat()
        }
        // Wraps forward one page. At a space of exactly measuredWidth, the next page becomes the
        // left page with a space of 0.
        if (leftViewDisappearSpace >= measuredWidth) {
            leftViewIndex = (leftViewIndex + 1) % views.size
            leftViewDisappearSpace -= measuredWidth.toFloat()
        }
        // The second argument is a fractional page position: index 1 with 250 of 1000 pixels gone
        // reports 1.25.
        autoScrollListener?.onScroll(
            xByDistance,
            leftViewIndex + leftViewDisappearSpace / measuredWidth
        )

        // The index moved backward when the new index plus one equals the old one. Example: with 4
        // pages, going from 0 to 3 gives (3+1)%4 = 0, so leftEnter becomes true. A forward move
        // sets it to false.
        if (lastLeftIndex != leftViewIndex && lastLeftIndex != -1) {
            leftEnter = ((leftViewIndex + 1) % views.size) == lastLeftIndex
        }
        lastLeftIndex = leftViewIndex
        // At a space of exactly 0 the left page is fully shown and nothing is entering, so the
        // flag is cleared.
        leftEnter = leftEnter && leftViewDisappearSpace != 0f
        // The pages may have been removed by onDetachedFromWindow or never added, so each visible
        // page is added when it has no parent.
        if ((views[leftViewIndex].parent == null)) {
            addView(views[leftViewIndex])
        }
        if (((views.getModuloList(leftViewIndex + 1)).parent == null)) {
            addView(views.getModuloList(leftViewIndex + 1))
        }
        invalidate()
    }

    /**
     *  记录本次触摸坐标点，可用与下一次计算偏移
     */
    fun savePreTouchPoint(event: MotionEvent) {
        if (PatchProxy.proxy(
                arrayOf(event),
                this,
                changeQuickRedirect,
                false,
                42040,
                arrayOf(MotionEvent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        preTouchPoint.x = event.x
        preTouchPoint.y = event.y
    }

    /**
     * @param startDelay 延时执行动画
     * @param index 停留在哪个index值的view上
     * @param currentToDurationRate 当前状态到目标耗时的比例，一般0.1-1
     */
    open fun animateToMiddle(startDelay: Long, index: Int, currentToDurationRate: Float) {
        if (PatchProxy.proxy(
                arrayOf(startDelay, index, currentToDurationRate),
                this,
                changeQuickRedirect,
                false,
                42038,
                arrayOf(
                    Long::class.java,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only one snap animator may drive scrollByDistance; a second running animator would move
        // the pages twice per frame.
        if (scrollToMiddleAnimator?.isRunning == true) {
            scrollToMiddleAnimator?.cancel()
        }
        var durationFactor: Long
        // Targeting leftViewIndex animates the space back to 0. Any other index animates it to the
        // full width, which scrollByDistance turns into the next page with a space of 0, so only
        // one page is ever advanced.
        if (index == leftViewIndex) {
            animateEndValue = 0f
            scrollToMiddleAnimator = ValueAnimator.ofFloat(leftViewDisappearSpace, 0f)
            // Duration scales with the distance left to travel. Example: width 1000, space 300,
            // duration 200, rate 1: going back takes 200×0.3 = 60 ms, and going forward takes
            // 200×0.7 = 140 ms.
            durationFactor =
                (currentToDurationRate * scrollMiddleDuration * (leftViewDisappearSpace / measuredWidth)).toLong()
        } else {
            animateEndValue = measuredWidth.toFloat()
            scrollToMiddleAnimator =
                ValueAnimator.ofFloat(leftViewDisappearSpace, measuredWidth.toFloat())
            durationFactor =
                (currentToDurationRate * scrollMiddleDuration * (1 - leftViewDisappearSpace / measuredWidth)).toLong()
        }
        // A negative result appears when leftViewDisappearSpace lies beyond measuredWidth; in that
        // case the full scrollMiddleDuration is used.
        if (durationFactor < 0) {
            durationFactor = scrollMiddleDuration.toLong()
        }
        scrollToMiddleAnimator?.duration = durationFactor
        scrollToMiddleAnimator?.interpolator = AccelerateDecelerateInterpolator()
        // Each animator is new, so the listener is attached once per animation. onAnimationUpdate
        // turns every frame into a scrollByDistance call.
        scrollToMiddleAnimator?.addUpdateListener(this)
        scrollToMiddleAnimator?.startDelay = startDelay
        scrollToMiddleAnimator?.start()
    }


    /**
     * The direction is ignored: any direction reports true once there are at least two pages.
     * shouldInterceptTouchEvent passes the ViewPager2 orientation here.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                Integer.valueOf(
                    direction
                )
            ), this, changeQuickRedirect, false, 42044,
            arrayOf<Class<*>>(
                Integer.TYPE
            ), java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return views.size > 1
    }

    /**
     * 延时发送自动滚动消息
     */
    fun scheduleAutoScroll() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                42050,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (views.size < 2) {
            return
        }
        if (!canAutoScroll) {
            return
        }
        // Pending messages are not removed here. enterScreen checks hasMessages, and ACTION_DOWN
        // and exitScreen remove message 0.
        handler.sendEmptyMessageDelayed(0, autoScrollSpaceTime.toLong())
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    canvas
                ), this, changeQuickRedirect, false, 42045,
                arrayOf<Class<*>>(
                    Canvas::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With fewer than two pages, or a leftViewIndex past the list, all children are drawn the
        // default FrameLayout way.
        if (views.size == 0) {
            super.dispatchDraw(canvas)
            return
        }
        if (views.size == 1) {
            super.dispatchDraw(canvas)
            return
        }
        if (views.size <= leftViewIndex) {
            super.dispatchDraw(canvas)
            return
        }
        // Adding a view during drawing covers pages that were never attached; the two visible
        // pages must be children for drawChild to work.
        if (views.get(leftViewIndex).parent == null) {
            addView(views.get(leftViewIndex))
        }
        val middleIndex = (leftViewIndex + 1) % (views.size)
        if (views.get(middleIndex).parent == null) {
            addView(views.get(middleIndex))
        }
        // The page drawn last is on top. While the left page is entering, it is drawn after the
        // middle page so that it covers it.
        if (leftEnter) {
            drawChild(canvas, views.get((leftViewIndex + 1) % (views.size)), drawingTime)
            drawChild(canvas, views.get(leftViewIndex), drawingTime)
        } else {
            drawChild(canvas, views.get(leftViewIndex), drawingTime)
            drawChild(canvas, views.get((leftViewIndex + 1) % (views.size)), drawingTime)
        }


    }

    override fun drawChild(canvas: Canvas?, child: View, drawingTime: Long): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(canvas, child, java.lang.Long.valueOf(drawingTime)),
            this,
            changeQuickRedirect,
            false,
            42046,
            arrayOf<Class<*>>(
                Canvas::class.java,
                View::class.java,
                Long::class.java
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Save and restore keep any canvas transform the listener applies in beforeDrawView
        // confined to this one child.
        canvas?.save()
        // Passes the scroll fraction (space over width) and the child's position in views. indexOf
        // gives -1 for a child that is not in the list.
        autoScrollListener?.beforeDrawView(
            canvas,
            this,
            leftViewIndex,
            leftViewDisappearSpace * 1f / measuredWidth,
            views.indexOf(child),
            views.size,
            leftEnter
        )
        val draw = super.drawChild(canvas, child, drawingTime)
        canvas?.restore()
        return draw
    }

    override fun enterScreen() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                42051,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inScreen = true
        // Does not post a second message while a scroll is running or one is already pending; the
        // running scroll schedules the next itself when it ends.
        if (!scrolling && !handler.hasMessages(0)) {
            scheduleAutoScroll()
        }
    }

    override fun exitScreen() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                42052,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A snap animation that is already running still finishes, but because inScreen is false
        // it does not schedule the next step.
        inScreen = false
        handler.removeMessages(0)
    }

    /**
     * 根据当前leftViewIndex和leftViewDisappearSpace，计算当前停在中间位置的view索引
     */
    open fun getCurrentMiddleIndex(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            42047,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Rounds to the nearest page. Example: width 1000: a space of 499 keeps leftViewIndex, and
        // 500 gives the next page.
        if (measuredWidth == 0) {
            return 0
        }
        return if (leftViewDisappearSpace < measuredWidth / 2f) {
            leftViewIndex
        } else (leftViewIndex + 1) % views.size
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    animation
                ),
                this,
                changeQuickRedirect,
                false,
                42048,
                arrayOf<Class<*>>(
                    ValueAnimator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // ValueAnimator reports the exact end value on its final frame, so an equality test
        // detects the end. Both the scroll end and the next auto-scroll are handled here before
        // the final position is applied below, so onScrollEnd reads the position from the previous
        // frame.
        if (animation.animatedValue == animateEndValue) { // 动画到达终点，结束本次滚动
            onScrollEnd(animation)
            scrolling = false
            if (inScreen) {
                scheduleAutoScroll()
            }
            animation.cancel()
        }
        // 动画值与当前左侧View消失宽度的差值，转为本次滚动距离
        val animateValue = animation.animatedValue as Float
        // The difference between the current space and the frame value, after scrollByDistance
        // flips the sign, sets the space to the animated value. Example: space 300 and value 250
        // give 50; flipped to -50, the space becomes 250.
        val leftViewDisappearSpaceRevert = -animateValue + leftViewDisappearSpace
        scrollByDistance(leftViewDisappearSpaceRevert)
    }

    /**
     * 滚动结束时通知监听
     */
    private fun onScrollEnd(animation: ValueAnimator) {

        if (PatchProxy.proxy(
                arrayOf<Any>(animation),
                this,
                changeQuickRedirect,
                false,
                42049,
                arrayOf<Class<*>>(ValueAnimator::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        autoScrollListener?.onScrollEnd(getCurrentMiddleIndex())
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                42036,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // onDetachedFromWindow removed every child, so the two visible pages are added again
        // before auto-scroll restarts through enterScreen.
        super.onAttachedToWindow()

        if (views.size > leftViewIndex && views.get(leftViewIndex).parent == null) {
            addView(views.get(leftViewIndex))
        }
        val middleIndex = (leftViewIndex + 1) % (views.size)
        if (views.size > middleIndex && views.get(middleIndex).parent == null) {
            addView(views.get(middleIndex))
        }
        enterScreen()
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                42037,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // exitScreen drops any pending auto-scroll message. removeAllViews detaches the pages so
        // that onAttachedToWindow or scrollByDistance can add them again.
        exitScreen()

        removeAllViews()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(ev), this, changeQuickRedirect, false, 42054,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ), java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Intercepts when the ViewPager2 check sees a horizontal drag; otherwise FrameLayout
        // decides.
        val parentInterceptTouchEvent = shouldInterceptTouchEvent(ev)
        if (!(parentInterceptTouchEvent || super.onInterceptTouchEvent(ev))) {
            return false
        }
        return true
    }

    /**
     * 在上一级ViewPager内时，判断是否拦截横向滑动事件
     */
    private fun shouldInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(ev), this, changeQuickRedirect, false, 42055,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ), java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Does anything only inside a ViewPager2 and with at least two pages; in every other case
        // it returns false.
        var parentInterceptTouchEvent = false
        val viewPager = getParentViewPager()
        if (viewPager != null) {
            val orientation = viewPager.orientation
            if (canScrollHorizontally(orientation) && ev != null) {
                // Blocking the parent on ACTION_DOWN keeps ViewPager2 from taking the gesture
                // first. Saving preTouchPoint here matters because, once this view intercepts a
                // later move, the first delta in onTouchEvent is measured from the point where the
                // finger went down.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    downX = ev.x    // 记录按下坐标，用来判断后，在UP中间中处理。
                    downY = ev.y // 记录按下坐标，用来判断后，在UP中间中处理。
                    savePreTouchPoint(ev)
                    parent.requestDisallowInterceptTouchEvent(true)
                    ZLog.traceMessage("autoScroll actionDown Intercept")
                } else if (ev.action == MotionEvent.ACTION_MOVE) {
                    val scaledDX = abs(ev.x - downX)
                    val scaledDY = abs(ev.y - downY)
                    ZLog.traceMessage("autoScroll actionMove touchSlop=$touchSlop, scaledX=$scaledDX, scaledY=$scaledDY, canScroll=${canScrollHorizontally(orientation)}")
                    // Intercepts as soon as the horizontal travel from the down point exceeds the
                    // vertical travel; touchSlop is only logged here. Releasing the parent on a
                    // vertical move lets an outer container scroll.
                    if (scaledDX > 0 && scaledDX > scaledDY && canScrollHorizontally(orientation)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        parentInterceptTouchEvent = true
                        ZLog.traceMessage("autoScroll actionMove intercept true")
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                        ZLog.traceMessage("autoScroll actionMove intercept false")
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    ZLog.traceMessage("autoScroll actionOther intercept false")
                }
            }

        }
        return parentInterceptTouchEvent
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(event),
            this,
            changeQuickRedirect,
            false,
            42035,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // 监听不处理触摸事件时，交给父类处理
        if (autoScrollListener?.isDealTouchEvent() == false) {
            return super.onTouchEvent(event)
        }

        // Holding scrolling true while the finger is down makes ScrollHandler skip its step; the
        // flag is cleared only when a snap animation ends.
        scrolling = true
        if (tracker == null) {
            tracker = VelocityTracker.obtain()
        }
        tracker?.addMovement(event)

        // The click check runs before the ACTION_UP branch resets horSlop; without that order,
        // every release would count as a click. ACTION_CANCEL never clicks.
        if (!horSlop && event.action == MotionEvent.ACTION_UP) {
            itemClickListener?.onClickItem(getCurrentMiddleIndex())
        }

        // Drops any pending auto-scroll. scrollByDistance(0f) refreshes leftEnter and the children
        // without moving anything. Cancelling the animator leaves the pages where the animation
        // stopped, so the finger continues from there.
        if (event.action == MotionEvent.ACTION_DOWN) {
            handler.removeMessages(0)
            savePreTouchPoint(event)
            scrollByDistance(0f)
            autoScrollListener?.onScrollStart(getCurrentMiddleIndex())
            if (scrollToMiddleAnimator?.isRunning == true) {
                scrollToMiddleAnimator?.cancel()
            }
            scrollToMiddleAnimator = null
            return true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val xByDistance = getXByDistance(event)
            val yByDistance = getYByDistance(event)
            savePreTouchPoint(event)
            // horSlop latches once per gesture, on the first move event whose horizontal delta is
            // at least touchSlop and larger than its vertical delta. Moves before that are
            // consumed without scrolling.
            if (!horSlop && abs(xByDistance) >= touchSlop && abs(yByDistance) < abs(xByDistance)) {
                horSlop = true
            }
            if (!horSlop) {
                return true
            }
            parent.requestDisallowInterceptTouchEvent(true)
            if (xByDistance != 0f) {
                scrollByDistance(xByDistance)
            }
            return true
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            preTouchPoint.x = 0f
            preTouchPoint.y = 0f
            horSlop = false
            parent.requestDisallowInterceptTouchEvent(false)

            // Velocity comes out in pixels per second, capped at the platform's maximum fling
            // velocity.
            tracker?.computeCurrentVelocity(
                1000,
                ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
            )
            // Must run before the tracker is cleared, because getStartIndex reads its velocity.
            val index = getStartIndex(event)
            // The ratio of the default snap speed to the finger speed, both in pixels per ms.
            // Example: width 1000 and duration 200 give 5 px/ms; a finger at 10000 px/s (10 px/ms)
            // gives 0.5, halving the snap. At a velocity of 0 the ratio is infinite and the rate
            // becomes 1.
            val downLeftViewDisappearSpace =
                measuredWidth * 1f / scrollMiddleDuration / (tracker!!.xVelocity / 1000)
            val downRate =
                if (abs(downLeftViewDisappearSpace) > 1f) 1f else abs(downLeftViewDisappearSpace)
            // The lower bound keeps even a very fast release at no less than a tenth of the normal
            // snap duration.
            val finalRate = downRate.coerceIn(0.1f, 1.1f)
            tracker?.clear()
            // Dropping the tracker makes the next touch event obtain a new one.
            tracker = null
            animateToMiddle(0L, index, finalRate)

            return true
        }
        return true
    }

    /**
     * 相对上一次触摸点的横向偏移
     */
    private fun getXByDistance(event: MotionEvent): Float {
        val result = PatchProxy.proxy(
            arrayOf<Any>(event), this, changeQuickRedirect, false, 42041,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ), Float::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Float
        }
        return event.x - preTouchPoint.x
    }

    /**
     * 相对上一次触摸点的纵向偏移
     */
    private fun getYByDistance(event: MotionEvent): Float {
        val result = PatchProxy.proxy(
            arrayOf<Any>(event), this, changeQuickRedirect, false, 42042,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ), Float::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Float
        }
        return event.y - preTouchPoint.y
    }


    private fun getStartIndex(event: MotionEvent): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(event), this, changeQuickRedirect, false, 42039,
            arrayOf<Class<*>>(
                MotionEvent::class.java
            ), Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Without a tracker there is no velocity, so the nearest page is used.
        if (tracker == null) {
            return getCurrentMiddleIndex()
        }
        // A fling needs speed above highSpeed, travel from downX above minFlingSpace, and velocity
        // pointing the same way as that travel. downX is written only by
        // shouldInterceptTouchEvent, which acts only inside a ViewPager2.
        val jump = (abs(tracker!!.xVelocity) > highSpeed &&
                abs(event.x - downX) > minFlingSpace) &&
                (tracker!!.xVelocity > 0 && event.x > downX ||
                        tracker!!.xVelocity < 0 && event.x < downX)
        return if (jump) {
            // A fling to the right settles back on the current left page, and a fling to the left
            // advances to the next page.
            if (tracker!!.xVelocity > 0) leftViewIndex else leftViewIndex + 1
        } else {
            getCurrentMiddleIndex()
        }
    }

    fun setOnClickItemListener(l: IClickItemListener?) {
        // A null argument is ignored, so this method cannot clear the listener; setting
        // itemClickListener directly can.
        if (l == null) {
            return
        }
        this.itemClickListener = l
    }
}
