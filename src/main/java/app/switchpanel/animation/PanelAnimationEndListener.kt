/*
 * Restores the switch panel layout's visibility through SwitchPanelFrameLayout.restoreVisibility
 * when an animation ends. The start, cancel and repeat callbacks do nothing beyond their patch
 * hook. Android's Animator also delivers onAnimationEnd after a cancel, so a cancelled animation
 * still triggers the restore through the end callback.
 */
package app.switchpanel.animation

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout

class PanelAnimationEndListener(@JvmField val layout: SwitchPanelFrameLayout) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // When an installed patch handles the call, this returns early and the restore is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62398, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
            return
        }
        // This is the only callback in the class that touches the layout.
        SwitchPanelFrameLayout.restoreVisibility(layout)
    }

    override fun onAnimationStart(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62400, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62399, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        if (PatchProxy.proxy(arrayOf<Any>(animator), this, changeQuickRedirect, false, 62397, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
