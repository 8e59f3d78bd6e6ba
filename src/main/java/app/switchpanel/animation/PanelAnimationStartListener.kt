/*
 * Restores the switch panel layout's visibility through SwitchPanelFrameLayout.restoreVisibility
 * as soon as an animation starts, rather than when it ends. The end, cancel and repeat callbacks
 * only pass through their patch hook and otherwise do nothing.
 */
package app.switchpanel.animation

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout

class PanelAnimationStartListener(@JvmField val layout: SwitchPanelFrameLayout) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // When an installed patch handles the call, it takes over and the restore is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62396, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Runs once per start; a repeat goes to onAnimationRepeat and doesn't call this again.
        SwitchPanelFrameLayout.restoreVisibility(layout)
    }

    override fun onAnimationEnd(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62394, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62395, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62393, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
