/*
 * Shows category columns as children of a FrameLayout and switches between neighbouring columns
 * with a slide animation. Horizontal flings caught in dispatchTouchEvent call slide, which
 * animates one adjacent pair of children through animateSwitch and moves currentIndex by one;
 * setCurrentIndex repeats slide to reach a target. currentIndex is the shared state: child
 * currentIndex is the left column and currentIndex + 1 the one to its right. getOrCreateEntryView
 * caches column views by index, but adding them as children is left to the caller. Most methods
 * first consult PatchProxy.proxy when changeQuickRedirect is set and return its result when
 * supported.
 */
package com.ralsavex.publish.spider.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import app.spider.animation.LeftRightScrollAnimatorListener
import app.res5.ResourceDimen
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.spider.vo.CateEntryVo
import com.ralsavex.publish.spider.vo.CateNavVo

/**
 * 切换分类时监听的左右布局
 */
class LeftRightScrollListenerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * One value is shared by all instances; the anonymous gesture listener below declares its own
     * field of the same name and checks that one instead.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 区域最小的滑动距离
    private val minFlingDistance = 100

    // 区域最小的滑动速度
    private val minFlingVelocity = 800

    //切换列表的宽度
    var entryWidth = UtilExport.APP.getDimension(ResourceDimen.dp140)

    //起始的位置
    private var animStartOffset = -UtilExport.APP.getDimension(ResourceDimen.dp20)

    //结束的位置
    var animEndOffset = UtilExport.APP.getDimension(ResourceDimen.dp120)

    //可移动的位置
    var remainingWidth = UtilExport.DEVICE.displayWidth - animEndOffset

    //当前的数据源
    private var cateNavList: MutableList<CateNavVo> = mutableListOf()

    //已经加入的列表的分类集合
    private var entryViews: SparseArray<CateEntryRecyclerView> = SparseArray()

    //动画时长 250ms
    private val animDuration = 250L

    //当前的显示的区域
    private var currentIndex = -1
    private var previousIndex = -1

    // 自定义的滑动事件操作接口
    interface DirectionListener {

        // 向左滑动
        fun leftFling(swipeLayout: View)

        // 向右滑动
        fun rightFling(swipeLayout: View)
    }

    /**
     * Called after a fling has been acted on, even when slide was already at the end of its range
     * and did not move.
     */
    private var directionListener: DirectionListener? = null

    //切换分类列表的点击事件
    var mOnEntryClickListener: SelectCateView.OnEntryClickListener<CateEntryVo>? = null

    /**
     * Replaces any earlier listener; passing null turns the fling callbacks off.
     */
    fun setDirectionListener(mDirectionListener: DirectionListener?) {
        directionListener = mDirectionListener
    }

    // The column of the entry last selected in SelectCateView
    var selectedNavIndex = -1

    // The left column on display; set directly, without the slide animation of setCurrentIndex
    var navigationIndex: Int
        get() = currentIndex
        set(value) {
            // There is no range check and no animation: the next slide or setCurrentIndex starts
            // from this value, but the children already on screen are not moved to match it.
            currentIndex = value
        }

    /**
     * Returns the live list, so callers that change it change this view's data.
     */
    val navList: MutableList<CateNavVo>
        get() = cateNavList

    // A left column is entryWidth wide at animStartOffset, the right one fills the rest from animEndOffset
    val columnWidth: Float
        get() = entryWidth
    /**
     * remainingWidth is computed once at construction from the display width minus animEndOffset;
     * assigning animEndOffset later does not update it.
     */
    val lastColumnWidth: Float
        get() = remainingWidth
    val leftTranslationX: Float
        get() = animStartOffset
    val rightTranslationX: Float
        get() = animEndOffset

    /**
     * The returned view is cached under index but is not yet a child of this layout.
     */
    fun createEntryView(index: Int): CateEntryRecyclerView = getOrCreateEntryView(index)

    fun getEntryView(index: Int): View? = getChildView(index)

    fun animateEntryViews(lastView: View?, nextView: View?, forward: Boolean, expanded: Boolean) {
        animateSwitch(lastView, nextView, forward, expanded)
    }

    /**
     * 获取布局中的ChildView
     */
    fun getChildView(index: Int): View? {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(Integer.valueOf(index)), this, changeQuickRedirect, false, 82792, arrayOf(Integer.TYPE), View::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as View?
            }
        }

        // An index past the last child gives null, so slide near either end passes null views
        // instead of throwing; ViewGroup.getChildAt also returns null for a negative index.
        return if (index < this.childCount) {
            this.getChildAt(index)
        } else null
    }

    /**
     * 如果没有分类列表的元素，就创建一个新的，否则直接取出使用
     */
    fun getOrCreateEntryView(index: Int): CateEntryRecyclerView {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(index), this, changeQuickRedirect, false, 82788, arrayOf(Integer.TYPE), CateEntryRecyclerView::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as com.ralsavex.publish.spider.view.CateEntryRecyclerView
            }
        }
        // Only this method writes entryViews, so the same index returns the same view on every
        // call; whether that view was added as a child is up to the caller.
        var view = entryViews[index]
        if (view == null) {
            // A new view uses this layout's context and is not added to the layout here.
            view = CateEntryRecyclerView(context)
            entryViews.put(index, view)
        }

        return view

    }

    /**
     * 滚动切换
     *
     * @param forward [boolean] true 选中左侧，false 右侧
     */
    fun slide(forward: Boolean) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(java.lang.Boolean.valueOf(forward)), this, changeQuickRedirect, false, 82789, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            if (patchProxyResult.isSupported) {
                return
            }
        }

        //右划，需要显示前面的分类
        if (forward && currentIndex > 0) {
            animateSwitch(getChildView(currentIndex), getChildView(currentIndex + 1), forward)
            // The index changes as soon as the animator starts, not when it ends, so quick
            // repeated calls can run overlapping animators.
            currentIndex--
        } else if (!forward && currentIndex < childCount - 2) {//左划，需要显示后面的分类
            animateSwitch(getChildView(currentIndex + 1), getChildView(currentIndex + 2), forward)
            currentIndex++
        }

    }

    fun animateSwitch(lastView: View?, nextView: View?, forward: Boolean, expanded: Boolean = true) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(lastView, nextView,
                    java.lang.Boolean.valueOf(forward),
                    java.lang.Boolean.valueOf(expanded)), this, changeQuickRedirect, false, 82790, arrayOf(View::class.java, View::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // Values run between animStartOffset (-dp20) and animEndOffset (dp120); every update is
        // handed to LeftRightScrollAnimatorListener together with expanded, both views and this
        // layout.
        val animator = ValueAnimator.ofFloat(animStartOffset, animEndOffset)
        animator.addUpdateListener(LeftRightScrollAnimatorListener(expanded, lastView, this, nextView))
        // Only lastView goes to the end listener, which casts it, so lastView must be a
        // CateEntryRecyclerView or null.
        animator.addListener(CateAnimatorListener(lastView, forward))
        animator.duration = animDuration
        animator.interpolator = AccelerateDecelerateInterpolator()
        // start runs the range from animStartOffset to animEndOffset, and reverse plays the same
        // range back from animEndOffset, so one animator setup serves both directions.
        if (forward) {
            animator.start()
        } else {
            animator.reverse()
        }
    }

    private val innerEntryClickListener = object : SelectCateView.OnEntryClickListener<CateEntryVo> {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun entryClick(view: View, entryVo: CateEntryVo?, position: Int) {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(arrayOf(view, entryVo, Integer.valueOf(position)), this, changeQuickRedirect, false, 82798, arrayOf(View::class.java, Any::class.java, Integer.TYPE), Void.TYPE)
                if (patchProxyResult.isSupported) {
                    return
                }
            }

            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(arrayOf(view, entryVo, Integer.valueOf(position)), this, changeQuickRedirect, false, 82797, arrayOf(View::class.java, CateEntryVo::class.java, Integer.TYPE), Void.TYPE)
                if (patchProxyResult.isSupported) {
                    return
                }
            }

            //如果点击的是已经选择的item，直接划动列表
            if ("1".equals(entryVo?.selected) && currentIndex < childCount - 2) {
                slide(false)
                directionListener?.leftFling(this@LeftRightScrollListenerView)

                return
            }

            mOnEntryClickListener?.entryClick(view, entryVo, position)

        }

    }

    /**
     * 手势监听器
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun onContextClick(e: MotionEvent): Boolean {
            return if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(arrayOf(e), this, changeQuickRedirect, false, 82803, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
                if (patchProxyResult.isSupported) {
                    patchProxyResult.result as Boolean
                } else super.onContextClick(e)
            } else super.onContextClick(e)

        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.proxy(arrayOf(e1, e2,
                        java.lang.Float.valueOf(velocityX),
                        java.lang.Float.valueOf(velocityY)), this, changeQuickRedirect, false, 82804, arrayOf(MotionEvent::class.java, MotionEvent::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE), Boolean::class.javaPrimitiveType)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as Boolean
                }
            }
            // Without a recorded down event the travel distance cannot be measured, so the fling
            // is ignored.
            if (e1 == null) return false
            val distanceX = e2.x - e1.x
            val distanceY = e2.y - e1.y//取水平和垂直方向滑动最大的处理
            // A fling counts only when its horizontal travel is larger than its vertical travel;
            // mostly vertical flings fall through to false and are not consumed.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {//判断为控制左右方向

                val absoluteFlingVelocityX = Math.abs(velocityX)

                // velocityX is in pixels per second, and the distance threshold is compared with
                // raw pixel coordinates, so neither the 800 nor the 100 threshold scales with
                // screen density.
                if (absoluteFlingVelocityX > minFlingVelocity) {

                    // Example: a down at x 150 and an up at x 300 give distanceX 150 > 100, a
                    // rightward fling that shows the earlier column through slide(true).
                    if (distanceX > minFlingDistance) {

                        slide(true)
                        directionListener?.rightFling(this@LeftRightScrollListenerView)

                        return true
                    } else if (distanceX < 0 && -distanceX > minFlingDistance) {

                        // Leftward case: for example, 300 to 150 gives -150. True is still
                        // returned when slide cannot move because the last column is already
                        // showing.
                        slide(false)
                        directionListener?.leftFling(this@LeftRightScrollListenerView)

                        return true
                    }
                }
            }

            // Returning false leaves this gesture to the children.
            return false
        }
    }

    /**
     * 手势识别器
     */
    private val gestureDetector = GestureDetector(context, gestureListener)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(ev), this, changeQuickRedirect, false, 82793, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
        }
        // The inherited listener callbacks all return false, so only the up event that ends an
        // accepted fling is consumed here. That event is then kept from the children, while the
        // earlier events of the same gesture have already reached them.
        if (gestureDetector.onTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setCurrentIndex(position: Int) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(arrayOf(Integer.valueOf(position)), this, changeQuickRedirect, false, 82794, arrayOf(Integer.TYPE), Void.TYPE)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // Each pass slides one step toward position. The break ends the loop when slide cannot
        // move; for example, currentIndex 0, position 3 and 4 children stop at 2. The steps are
        // not chained, so all their animators start at once.
        while (currentIndex != position) {
            val before = currentIndex
            slide(position < currentIndex)
            if (currentIndex == before) break
        }
    }
}
