/*
 * Shows one adapter item at a time and, while enabled, advances to the next item every mDuration
 * milliseconds by posting mFlipperRunnable to the view's own message queue. setAdapter installs an
 * inflating factory the first time it is called, shows and binds item 0, and starts the timer.
 * showNext rebinds the hidden child to the next index before ViewSwitcher swaps it in. Visibility
 * changes start or stop the timer when autoRunning is set.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher

import androidx.annotation.LayoutRes

class CommonViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    /**
     * When true, setAdapter and visibility changes start and stop flipping on their own; when
     * false only explicit startFlipper and stopFlipper calls do.
     */
    var autoRunning = true

    interface Adapter {

        @LayoutRes
        fun onGetLayoutId(): Int

        fun onViewBind(itemView: View, index: Int)

        val itemCount: Int
    }

    private val DURATION = 3000L

    private var mAdapter: Adapter? = null

    private var mCurrentItemIndex = 0

    private var mHasFactory = false

    private fun countValid(): Boolean {
        return mAdapter?.itemCount?:0 > 1
    }

    /**
     * The factory is set at most once, so a later adapter with a different layout id still gets
     * views inflated from the first id.
     */
    private fun setItemLayoutRes(@LayoutRes id: Int) {
        if (mHasFactory) {
            return
        }
        setFactory {
            LayoutInflater.from(context).inflate(id, this, false)
        }
        mHasFactory = true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (autoRunning) {
            if (visibility == View.VISIBLE) {
                startFlipper()
            } else {
                stopFlipper()
            }
        }
    }

    /**
     * An adapter with no items resets the switcher and posts nothing; otherwise child 0 is shown
     * without animation and bound to index 0.
     */
    fun setAdapter(adapter: Adapter) {
        mAdapter = adapter
        setItemLayoutRes(mAdapter?.onGetLayoutId() ?: 0)
        if ((mAdapter?.itemCount?:0) <= 0) {
            reset()
            return
        }
        mCurrentItemIndex = 0
        setAnimateFirstView(false)
        setDisplayedChild(mCurrentItemIndex)
        mAdapter?.onViewBind(currentView, mCurrentItemIndex)
        if (autoRunning) {
            startFlipper()
        }
    }

    private var mDuration = DURATION

    fun setDuration(duration: Long) {
        mDuration = duration
    }

    /**
     * The index wraps modulo itemCount: with 3 items, index 2 becomes 3 and then 0, so the hidden
     * child is bound to item 0 before it slides in.
     */
    override fun showNext() {
        if (!countValid()) {
            return
        }
        val nextView = getNextView()
        mCurrentItemIndex++
        mCurrentItemIndex %= mAdapter?.itemCount?:0
        mAdapter?.onViewBind(nextView, mCurrentItemIndex)
        super.showNext()
    }

    /**
     * Reschedules itself after each step, so one post keeps flipping until stopFlipper removes it
     * or the count check fails.
     */
    private val mFlipperRunnable: Runnable = Runnable {
        if (!countValid()) {
            return@Runnable
        }
        showNext()
        postDelayed(mFlipperRunnable, mDuration)
    }

    fun startFlipper() {
        if (!countValid()) {
            return
        }
        // Removing first keeps repeated calls from starting a second parallel chain of posts.
        removeCallbacks(mFlipperRunnable)
        postDelayed(mFlipperRunnable, mDuration)
    }

    fun stopFlipper() {
        removeCallbacks(mFlipperRunnable)
    }

}
