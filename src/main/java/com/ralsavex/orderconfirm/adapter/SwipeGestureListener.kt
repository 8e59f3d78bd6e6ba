/*
 * Turns a continued drag at the end of the bundle list into the adapter's more action. The
 * adapter's touch listener feeds every event it sees to a GestureDetector built with this class.
 * onScroll clears isEndSwipeArmed whenever the last position is not fully visible. Once the
 * adapter's scroll listener has armed the flag, a step over 10 pixels disarms it and calls
 * onMoreClickListener once.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 滑动手势监听器
 */
class SwipeGestureListener(
    private val recyclerView: RecyclerView,
    private val adapter: OrderConfirmVirtualBundleGroupBAdapter
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true on down lets the detector go on to report scroll events for this gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(e),
            this,
            changeQuickRedirect,
            false,
            78500,
            arrayOf<Class<*>>(MotionEvent::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(e1, e2, distanceX, distanceY),
            this,
            changeQuickRedirect,
            false,
            78501,
            arrayOf<Class<*>>(
                MotionEvent::class.java,
                MotionEvent::class.java,
                Float::class.javaPrimitiveType!!,
                Float::class.javaPrimitiveType!!
            ),
            Boolean::class.javaPrimitiveType!!
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Without a LinearLayoutManager the gesture is ignored and the flag is left as it is.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val itemCount = layoutManager.itemCount

        // 检查是否滑动到了最后一个item
        val isLastItemCompletelyVisible =
            layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1

        // Disarming here means a drag that leaves the end cannot fire until the scroll listener
        // arms the flag again.
        if (!isLastItemCompletelyVisible) {
            adapter.isEndSwipeArmed = false
            return false
        }

        // 只有武装状态下的有效滑动才触发
        if (adapter.isEndSwipeArmed && distanceX > 10f) {
            // distanceX is the step since the previous scroll callback and is positive when the
            // finger moves left. Disarming before the call keeps later steps of the same drag from
            // firing again.
            adapter.isEndSwipeArmed = false
            adapter.onMoreClickListener?.onMoreAction()
            return true
        }

        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
