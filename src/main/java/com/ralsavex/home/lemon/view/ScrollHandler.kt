/*
 * Runs one auto-scroll step for a ZZAutoScrollViewClickable when its delayed message arrives,
 * skipping it while the view is already scrolling or off screen. It sets the owner's scrolling
 * flag, which stays set until the owner's snap animation reaches its end value.
 */
package com.ralsavex.home.lemon.view

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ScrollHandler(private val owner: ZZAutoScrollViewClickable,looper: Looper)  : Handler(looper) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun handleMessage(msg: Message) {
        if (PatchProxy.proxy(
                arrayOf<Any>(msg),
                this,
                changeQuickRedirect,
                false,
                42056,
                arrayOf<Class<*>>(
                    Message::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (owner.scrolling || !owner.inScreen) {
            return
        }
        owner.scrolling = true
        // The listener's onScrollStart return value becomes the animation's start delay, and it is
        // 0 when no listener is set.
        val l: Long = owner.autoScrollListener?.onScrollStart(owner.getCurrentMiddleIndex())?:0
        // Any target other than leftViewIndex makes animateToMiddle run the left page out to the
        // full width, which advances the carousel by one page.
        owner.animateToMiddle(l, owner.leftViewIndex + 1 % owner.views.size, 1f)
    }
}
