/*
 * Passes the window's screen on and off notifications from this FrameLayout on to an optional
 * listener. onScreenStateChanged first runs the View implementation, then notifies
 * onScreenStateChangeListener if one is set.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ObserveScreenStateFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 自定义屏幕状态监听
     */
    var onScreenStateChangeListener: OnScreenStateChangeListener? = null

    override fun onScreenStateChanged(screenState: Int) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(screenState),
            this,
            changeQuickRedirect,
            false,
            30312,
            arrayOf<Class<*>>(Int::class.java),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        super.onScreenStateChanged(screenState)
        // With no listener set, only the superclass handles the change.
        onScreenStateChangeListener?.onScreenStateChanged(screenState)
    }

    /**
     * These values match View.SCREEN_STATE_OFF (0) and View.SCREEN_STATE_ON (1), which are what
     * onScreenStateChanged receives.
     */
    companion object {
        /**
         * 屏幕状态关闭
         */
        const val SCREEN_STATE_OFF: Int = 0

        /**
         * 屏幕状态开启
         */
        const val SCREEN_STATE_ON: Int = 1

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface OnScreenStateChangeListener {
        /**
         * 屏幕状态监听
         *
         * @param screenState [SCREEN_STATE_ON] / [SCREEN_STATE_OFF].
         */
        fun onScreenStateChanged(screenState: Int)
    }
}
