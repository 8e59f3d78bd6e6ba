/*
 * Relays four scroll callbacks of a BaseNestedScrollRecyclerView subclass to at most one
 * ScrollListener. Callbacks about the child RecyclerView go to the childRV methods, and callbacks
 * about this view itself go to the parentRV methods. When no listener is set, each callback does
 * nothing. Each method first lets PatchProxy.proxy handle the call and returns early if the result
 * isSupported.
 */
package com.ralsavex.home.noni.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoniRecommendNestedScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseNestedScrollRecyclerView(context, attrs, defStyle) {

    /**
     * Only one listener is kept; it is null until setScrollListener is called, and each later call
     * replaces the earlier listener.
     */
    private var mScrollListener: ScrollListener? = null

    override fun onChildRvScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, newState), this, changeQuickRedirect, false, 44619, arrayOf(RecyclerView::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        mScrollListener?.childRVScrollStateChanged(recyclerView, newState)
    }

    override fun onChildRvScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 44620, arrayOf(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        mScrollListener?.childRVScrolled(recyclerView, dx, dy)
    }

    override fun onSelfScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, newState), this, changeQuickRedirect, false, 44621, arrayOf(RecyclerView::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Events about this view itself are reported under the parentRV names, so a listener
        // treats this view as the parent of the child RecyclerView.
        mScrollListener?.parentRVScrollStateChanged(recyclerView, newState)
    }

    override fun onSelfScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 44622, arrayOf(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        mScrollListener?.parentRVScrolled(recyclerView, dx, dy)
    }

    fun setScrollListener(listener: ScrollListener) {
        this.mScrollListener = listener
    }

    /**
     * Gives the base class the fixed tag from the companion object.
     */
    override fun getLogTag(): String {
        return TAG
    }

    interface ScrollListener {
        fun childRVScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun childRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun parentRVScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun parentRVScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    companion object {
        private const val TAG = "NScrollRecommend"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
