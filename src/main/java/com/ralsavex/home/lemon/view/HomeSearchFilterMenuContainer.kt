/*
 * Extends the search-filter drop-down container so that every touch event dispatched to it first
 * tells the outer home RecyclerView and the immediate parent not to intercept touches, and then
 * goes on to normal dispatch. Each method first passes its arguments to PatchProxy; when the
 * result reports support, that result is returned and the regular body is skipped.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer

/**
 * Home首页筛选列表容器
 */
class HomeSearchFilterMenuContainer : SearchFilterDropDownMenuContainer {

    /**
     * Assigned from outside; while it is null, only the direct parent receives the disallow
     * request.
     */
    var homeParentRecyclerView: RecyclerView? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect,
                false, 41859, arrayOf(MotionEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // ViewGroup clears its disallow flag at each ACTION_DOWN, so the flag is set again on
        // every event.
        setHomeParentRecyclerViewCanScroll(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 设置外层HomeRecyclerview是否允许分发滑动事件
     */
    private fun setHomeParentRecyclerViewCanScroll(canScroll: Boolean) {
        // the boolean argument is handed to the patch as a byte
        if (PatchProxy.proxy(arrayOf<Any>((if (canScroll) 1 else 0).toByte()), this, changeQuickRedirect,
                false, 41860, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Passing true stops the view from intercepting, which keeps the gesture with the menu.
        // The outer list is called directly because it may not be an ancestor of this view.
        homeParentRecyclerView?.requestDisallowInterceptTouchEvent(canScroll)
        parent?.requestDisallowInterceptTouchEvent(canScroll)
    }

    fun getFlContentView(): FrameLayout? {
        val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect,
                false, 41861, arrayOf<Class<*>>(), FrameLayout::class.java)
        if (result.isSupported) {
            return result.result as FrameLayout?
        }
        // flContent is the content frame held by the superclass.
        return flContent
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
