/*
 * Hosts a panel whose visibility requests are held back while the keyboard is up.
 * setPanelVisibility either records the request in visibilityPending and pendingVisibility, or
 * applies it at once. When applied, a visible panel is resized to defaultHeight and an invisible
 * one gets a delayed SwitchPanelHider. SwitchPanelRootLinearLayout writes keyboardShowing and
 * targetInsetBottom and reads the pending fields to choose its animation, and restoreVisibility
 * applies and clears a pending request.
 */
package com.ralsavex.module.im.view.switchpanel

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

import app.activity.tracker.DimenRes2
import app.switchpanel.animation.SwitchPanelHider

import java.util.Objects

import kotlin.jvm.JvmOverloads

class SwitchPanelFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Visibility requested while the keyboard was showing, applied later
    @JvmField
    var visibilityPending = false
    @JvmField
    var pendingVisibility = 0

    /**
     * Set by SwitchPanelRootLinearLayout after a large bottom-inset jump; while true,
     * setPanelVisibility only queues requests.
     */
    var keyboardShowing = false
    var currentInsetBottom = 0
    var targetInsetBottom = 0

    /**
     * Height used whenever the panel is shown, truncated to whole pixels by toInt.
     */
    var defaultHeight = UtilExport.APP.getDimension(DimenRes2.dp240).toInt()

    var listener: SwitchPanelRootLinearLayout.OnKeyboardShowListener? = null

    fun setPanelVisibility(visibility: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(visibility),
                this,
                changeQuickRedirect,
                false,
                62388,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A second request while the keyboard is up overwrites the first, so only the latest one
        // is kept.
        if (keyboardShowing) {
            pendingVisibility = visibility
            visibilityPending = true
            return
        }
        setVisibility(visibility)
        // Reads back the view's actual visibility, and only VISIBLE resets the height, so GONE
        // leaves layoutParams untouched.
        if (this.visibility == View.VISIBLE) {
            layoutParams.height = defaultHeight
            requestLayout()
        }
        if (visibility == View.INVISIBLE) {
            // On API 28 and above the hide task waits 200 ms, otherwise 400 ms.
            val delayMillis: Long = if (Build.VERSION.SDK_INT >= 28) {
                200
            } else {
                400
            }
            postDelayed(SwitchPanelHider(this), delayMillis)
        }
    }

    fun setKeyBoardShowListener(listener: SwitchPanelRootLinearLayout.OnKeyboardShowListener?) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun restoreVisibility(thisRef: SwitchPanelFrameLayout) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(thisRef),
                    null,
                    com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout.changeQuickRedirect,
                    true,
                    62392,
                    arrayOf(
                        SwitchPanelFrameLayout::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            Objects.requireNonNull(thisRef)
            // A second proxy check runs with the layout itself as target, so a patch can take over
            // either stage. When no request is pending, the call changes nothing.
            if (PatchProxy.proxy(
                    arrayOf(),
                    thisRef,
                    com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout.changeQuickRedirect,
                    false,
                    62387,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (thisRef.visibilityPending) {
                thisRef.visibility = thisRef.pendingVisibility
                thisRef.visibilityPending = false
            }
        }

        //region patch
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        //endregion
    }
}
