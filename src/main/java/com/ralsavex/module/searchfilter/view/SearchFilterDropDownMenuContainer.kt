/*
 * Hosts a dimming mask and a content frame, and shows a caller's menu view as a drop-down just
 * below an anchor view. showMenu swaps in the content, slides it down from above and fades the
 * mask in. hideMenu slides it back up, fades the mask out, and at the end empties the frame and
 * hides the container. The flags isHiding, isHidden and isAnimating track these phases. The
 * listener given to showMenu is told exactly once when its content leaves, either because other
 * content replaced it or because the hide finished.
 */
package com.ralsavex.module.searchfilter.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.ISearchFilterMenuStateChangedListener
import com.ralsavex.module.searchfilter.R

/**
 * 包含遮罩背景和弹窗菜单的容器
 */
open class SearchFilterDropDownMenuContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are taken from the layout inflated in init; tapping the mask hides the menu with
     * rollback.
     */
    val viewMask: View
    val flContent: FrameLayout

    /**
     * 获取容器内的菜单View
     */
    fun getContentView(): View {
        return flContent
    }

    /**
     * Compared by equality in showMenu to decide whether the frame must be refilled; cleared when
     * the hide ends, so the next showMenu always adds its view again.
     */
    private var currentContent: View? = null

    /**
     * 监听弹窗状态变化的接口
     */
    internal var menuStateChangedListener: ISearchFilterMenuStateChangedListener? = null

    init {
        inflate(context, R.layout.searchfilter_search_filter_menu_container, this)
        viewMask = findViewById(R.id.view_menu_mask)
        flContent = findViewById(R.id.fl_menu_content)

        // 设置遮罩点击隐藏弹窗事件
        viewMask.setOnClickListener { hideMenu(true) }
    }

    /**
     * isHiding stays true from hideMenu until the slide-up ends, when isHidden becomes true;
     * showMenu resets both.
     */
    var isHiding = false
    var isHidden = false

    /**
     * 当前菜单是否正在显示，或由此方法设置为显示状态，但还未动画结束（正在执行在显示动画，未执行完）
     *
     * @return 是否正在显示状态
     */
    fun isMenuShowing(): Boolean {
        // During a hide animation isHiding is true, so this returns false and a second hideMenu
        // call returns early.
        return !isHiding && !isHidden && visibility == View.VISIBLE
    }

    /**
     * Belongs to the content currently in the frame; it is cleared right after being notified, so
     * it never fires twice.
     */
    internal var showContentChangeListener: OnShowContentChangeListener? = null

    /**
     * 展示弹窗菜单
     *
     * @param content   菜单内容布局
     * @param anchor    菜单背景遮罩的锚点View，其正下方为显示区域
     * @param listener  将要隐藏菜单时的回调
     */
    fun showMenu(content: View, anchor: View, listener: OnShowContentChangeListener?) {
        // 内容为不同View，需通知监听器当前菜单内容将被移除（回滚且不隐藏菜单），并修改当前内容为最新的
        if (content != currentContent) {
            flContent.removeAllViews()
            flContent.addView(content)
            currentContent = content
            // The previous owner is told its content was removed with rollback but without hiding,
            // because the menu stays open with new content.
            showContentChangeListener?.onMenuContainerShowingMenuRemoved(true, false)
            showContentChangeListener = null
        }
        // Places the container's top at the anchor's bottom edge, in the parent's coordinates.
        y = calculateBottomOffset(anchor)

        isHidden = false
        isHiding = false
        visibility = View.VISIBLE
        flContent.visibility = View.VISIBLE

        // Before the first layout the height is 0, so the container is measured unconstrained to
        // get a usable bound for the content.
        val containerHeight = if (height == 0) {
            measure(0, 0)
            measuredHeight
        } else height
        // 使用位移动画显示弹窗界面
        flContent.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.AT_MOST)
        )
        // For a measured height of 400 the content starts at y -400, fully above the container,
        // and moving by +400 brings it to y 0. setListener(null) drops the listener a hide left on
        // this animator, which would otherwise clear the frame when this animation ends.
        flContent.y = -flContent.measuredHeight.toFloat()
        flContent.animate().translationYBy(flContent.measuredHeight.toFloat()).setDuration(300)
            .setListener(null).start()
        menuStateChangedListener?.onSearchFilterDropDownMenuPreShow()
        // 使用渐显动画渐显遮罩背景
        viewMask.visibility = View.VISIBLE
        isAnimating = true
        viewMask.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                isAnimating = false
                // Recomputed after the fade-in, so the position follows the anchor's location
                // after any layout change during the animation.
                y = calculateBottomOffset(anchor)
            }
        }).start()
        showContentChangeListener = listener
    }

    var isAnimating = false

    /**
     * 隐藏弹窗菜单
     */
    fun hideMenu(isRollBack: Boolean) {
        if (!isMenuShowing()) {
            return
        }
        // 收起菜单时，键盘也同时收起
        UtilExport.KEY_BOARD.closeKeyboard(this)
        // Both flags stay set until the slide-up end callback below clears them.
        isAnimating = true
        isHiding = true
        // 使用位移动画隐藏弹窗界面
        flContent.animate().translationYBy(-flContent.height.toFloat()).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    flContent.removeAllViews()
                    // Called after the views are removed; hideMenu=true tells the owner the menu
                    // is closing, and isRollBack is passed through unchanged.
                    showContentChangeListener?.onMenuContainerShowingMenuRemoved(isRollBack, true)
                    showContentChangeListener = null
                    currentContent = null
                    // 修改菜单和遮罩view的可视状态
                    flContent.visibility = View.INVISIBLE
                    viewMask.visibility = View.INVISIBLE
                    // With the container GONE, isMenuShowing returns false until the next
                    // showMenu.
                    visibility = View.GONE

                    isHiding = false
                    isHidden = true
                    isAnimating = false
                }
            }).start()
        // 使用渐隐动画渐隐遮罩背景
        viewMask.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                viewMask.visibility = View.GONE
            }
        }).start()
        // Runs as soon as hiding starts, not when the animations end.
        menuStateChangedListener?.onSearchFilterDropDownMenuPreHide()
    }

    /**
     * With anchor window y 300, height 100 and parent window y 50, this returns 350. Without a
     * View parent it falls back to the anchor's own y plus its height.
     */
    private fun calculateBottomOffset(view: View): Float {
        val parent = this@SearchFilterDropDownMenuContainer.parent
        return if (parent is View) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val y = location[1]
            (parent as View).getLocationInWindow(location)
            val parentY = location[1]
            (y - parentY + view.height).toFloat()
        } else {
            view.y + view.height
        }
    }

    /**
     * 监听弹窗菜单的内容View变化的接口
     */
    interface OnShowContentChangeListener {
        /**
         * 弹窗菜单的内容View即将被移除
         *
         * @param rollback 是否回滚筛选条件
         * @param hideMenu 弹窗菜单是否同时隐藏（即是否显示新View）
         */
        fun onMenuContainerShowingMenuRemoved(rollback: Boolean, hideMenu: Boolean)
    }
}
