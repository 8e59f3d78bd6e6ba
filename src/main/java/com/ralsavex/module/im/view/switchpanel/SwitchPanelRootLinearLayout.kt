/*
 * Root layout that turns window-inset changes into keyboard state and panel-height animations.
 * onApplyWindowInsets compares the new bottom inset with the previous one. On a jump over 200 px
 * it marks the panel layout found through PanelLayoutFinder as keyboard shown or hidden, and
 * notifies showListener. It then animates the panel when the inset differs from the panel's
 * target, and hands only the bottom inset to the superclass.
 */
package com.ralsavex.module.im.view.switchpanel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import app.switchpanel.animation.PanelAnimationEndListener as PanelAnimatorListener
import app.switchpanel.animation.PanelLayoutFinder
import app.switchpanel.animation.PanelAnimationStartListener as PendingPanelAnimatorListener
import app.switchpanel.animation.SwitchPanelHeightListener

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class SwitchPanelRootLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Bottom inset from the previous dispatch, starting at 0; insetDelta is recomputed from it on
     * every call.
     */
    private var lastInsetBottom = 0
    private var insetDelta = 0

    /**
     * Nullable, so every use goes through let. When the finder yields no panel layout, the panel
     * updates are skipped without error.
     */
    private var layoutHelper: PanelLayoutFinder? = PanelLayoutFinder(this)

    var showListener: OnKeyboardShowListener? = null
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    62405,
                    arrayOf(
                        OnKeyboardShowListener::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The field is stored before forwarding, so showListener keeps the value even when a
            // patch intercepts the forward to the panel.
            field = value
            layoutHelper?.let {
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(value),
                        it,
                        PanelLayoutFinder.changeQuickRedirect,
                        false,
                        62404,
                        arrayOf(
                            OnKeyboardShowListener::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    it.findPanelLayout(it.rootView)?.setKeyBoardShowListener(value)
                }
            }
        }

    init {
        // Keeps View's default handling from padding this layout; the insets are only read and
        // rewritten here.
        fitsSystemWindows = false
    }

    /**
     * A patch that handles the call returns its own WindowInsets in place of all the work below.
     */
    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(windowInsets),
            this,
            changeQuickRedirect,
            false,
            62406,
            arrayOf<Class<*>>(WindowInsets::class.java),
            WindowInsets::class.java
        )
        if (result.isSupported) {
            return result.result as WindowInsets
        }
        val newInsetBottom = windowInsets.systemWindowInsetBottom
        insetDelta = newInsetBottom - lastInsetBottom
        // Only bottom-inset jumps over 200 px change keyboard state; smaller changes leave
        // keyboardShowing as it was. For example, 0→900 counts as shown and 900→0 as hidden.
        // 1000→150 counts as hidden when 150 is only the navigation bar (the stable inset).
        if (abs(insetDelta) > 200) {
            // With a 240 px navigation bar and lastInsetBottom 0, the jump 0→240 passes the
            // threshold. Because 240 is not above the stable 240, hidden is reported.
            val isKeyboardShow = newInsetBottom > windowInsets.stableInsetBottom
            layoutHelper?.let {
                if (!PatchProxy.proxy(
                        arrayOf<Any>((if (isKeyboardShow) 1 else 0).toByte()),
                        it,
                        PanelLayoutFinder.changeQuickRedirect,
                        false,
                        62401,
                        arrayOf(Boolean::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    it.findPanelLayout(it.rootView)?.keyboardShowing = isKeyboardShow
                }
            }

            // Fires even when no panel layout was found.
            showListener?.onKeyboardShow(isKeyboardShow)
        }

        layoutHelper?.let {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(newInsetBottom),
                    it,
                    PanelLayoutFinder.changeQuickRedirect,
                    false,
                    62403,
                    arrayOf(Int::class.javaPrimitiveType),
                    Void.TYPE
                ).isSupported
            ) {
                val layout = it.findPanelLayout(it.rootView)
                // The animation runs only when the inset differs from the panel's stored target,
                // so repeated dispatches with the same bottom inset start nothing new.
                if (layout != null && !PatchProxy.proxy(
                        arrayOf<Any>(newInsetBottom),
                        layout,
                        SwitchPanelFrameLayout.changeQuickRedirect,
                        false,
                        62389,
                        arrayOf(Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                    && newInsetBottom != layout.targetInsetBottom
                ) {
                    layout.targetInsetBottom = newInsetBottom
                    // Animate the panel height between keyboard inset, default height and zero
                    val animator: ValueAnimator = if (layout.keyboardShowing) {
                        // With the keyboard up, a panel that is not GONE grows from defaultHeight
                        // to the inset (for example 240→900), and a GONE one grows from 0. With
                        // the keyboard down and a non-GONE request pending, it runs from
                        // currentInsetBottom to defaultHeight. Otherwise it shrinks to 0.
                        if (layout.visibility != View.GONE) {
                            ValueAnimator.ofInt(layout.defaultHeight, layout.targetInsetBottom)
                        } else {
                            ValueAnimator.ofInt(0, layout.targetInsetBottom)
                        }
                    } else if (layout.visibilityPending && layout.pendingVisibility != View.GONE) {
                        ValueAnimator.ofInt(layout.currentInsetBottom, layout.defaultHeight)
                    } else {
                        ValueAnimator.ofInt(layout.currentInsetBottom, 0)
                    }
                    // Any positive target hides the panel as INVISIBLE during the animation, so it
                    // keeps its layout space without being drawn.
                    if (layout.targetInsetBottom > 0) {
                        layout.visibility = View.INVISIBLE
                    }
                    animator.addUpdateListener(SwitchPanelHeightListener(layout))
                    // The listener is chosen by the pending-request test alone, regardless of
                    // keyboardShowing.
                    if (layout.visibilityPending && layout.pendingVisibility != View.GONE) {
                        animator.addListener(PendingPanelAnimatorListener(layout))
                    } else {
                        animator.addListener(PanelAnimatorListener(layout))
                    }
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.duration = 100L
                    animator.start()
                }
            }
        }

        // Saved so the next dispatch measures its delta from this inset.
        lastInsetBottom = newInsetBottom

        // Only the bottom inset is passed on. Insets.of and WindowInsets.Builder exist from API
        // 29. Older versions rewrite the incoming insets with replaceSystemWindowInsets, which
        // keeps their other inset types.
        return if (Build.VERSION.SDK_INT >= 29) {
            val replacement = Insets.of(0, 0, 0, lastInsetBottom)
            val consume = WindowInsets.Builder().setSystemWindowInsets(replacement).build()
            super.onApplyWindowInsets(consume)
        } else {
            super.onApplyWindowInsets(
                windowInsets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    lastInsetBottom
                )
            )
        }
    }

    /**
     * Receives true when a large bottom-inset jump lands above the stable inset, and false
     * otherwise.
     */
    fun interface OnKeyboardShowListener {
        fun onKeyboardShow(isShow: Boolean)
    }

    companion object {
        //region patch
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        //endregion
    }
}
