/*
 * A filter-menu container that, on every touch it dispatches, asks both its direct parent and an
 * optional outer RecyclerView not to intercept touches, so the page behind does not take over
 * gestures made inside the filter content. Otherwise it is the base SearchFilterMenuContainer, and
 * getFlContent exposes its contentContainer. Both methods first offer the call to the PatchProxy
 * hook and return a patch's result when it reports isSupported.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.searchfilter.view.SearchFilterMenuContainer

/**
 * 类说明：首页筛选菜单View容器
 *
 */
class HomeSearchFilterMenuContainer : SearchFilterMenuContainer {


    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }

    /**
     * 父页面的recyclerView，触摸筛选内容时禁止其拦截事件
     */
    var homeParentRecyclerView: RecyclerView? =
        null

    /**
     * ViewGroup clears the disallow-intercept flag when a gesture starts and when it ends, so the
     * request is made again on every dispatched event to keep ancestors from intercepting the
     * later events of the gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val os = arrayOf<Any>(ev)
        val result = PatchProxy.proxy(
            os,
            this,
            HomeSearchFilterMenuContainer.changeQuickRedirect,
            false,
            35595,
            arrayOf(MotionEvent::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        if (!PatchProxy.proxy(
                arrayOf<Any>(1.toByte()),
                this,
                HomeSearchFilterMenuContainer.changeQuickRedirect,
                false,
                35596,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            homeParentRecyclerView?.also {
                //父RecyclerView禁止事件拦截
                it.requestDisallowInterceptTouchEvent(true)
            }
            // parent is a ViewParent that is null while the view is detached; on a ViewGroup,
            // requestDisallowInterceptTouchEvent also passes the request up to that group's own
            // ancestors.
            parent?.also {
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the superclass's contentContainer frame unless a patch supplies another one.
     */
    fun getFlContent(): FrameLayout {
        val os = arrayOf<Any>()
        val result = PatchProxy.proxy(
            os, this, HomeSearchFilterMenuContainer.changeQuickRedirect, false,
            35597, arrayOf<Class<*>>(), FrameLayout::class.java
        )
        if (result.isSupported) {
            return result.result as FrameLayout
        }
        return contentContainer
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
