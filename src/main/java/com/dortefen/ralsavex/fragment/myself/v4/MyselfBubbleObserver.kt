/*
 * Reacts to each bubble value handed to it for the profile page. When the value carries bubble
 * info, it stops the fragment's current bubble animation and asks the show limiter whether this
 * user may still see this bubble. If so, it queues a popup message with the popup manager rather
 * than showing the bubble directly. Any other value only cancels the animation, and only when a
 * bubble view exists.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.ralsavex.uilib.manager.PopupWindowManager
import app.main.core.fragment.myself.util.BubbleMessage
import core.legacy.app.util.popup.PopupMessageFactory
import app.ui.text.ShowLimiter as BubbleShowChecker
import app.util.impl.UtilRegistry as DisplayUtils
import java.lang.ref.WeakReference

class MyselfBubbleObserver(private val fragment: MyselfFragmentV4) :
    (BubbleDataVo?) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(vo: BubbleDataVo?) {
        // A patch installed for this observer, or in the next check one for the fragment's own
        // handler, takes over the whole call when isSupported is true.
        if ((PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                20402,
                arrayOf(BubbleDataVo::class.java),
                Void.TYPE
            )).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf(vo),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20345,
                arrayOf(BubbleDataVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (vo != null && vo.bubbleInfoVo != null) {
            // stop the previous bubble animation
            val animator = fragment.bubbleAnimator
            if (animator != null) {
                // Listeners are dropped before cancelling because Animator.cancel notifies its
                // listeners, which would otherwise run the old bubble's end callbacks.
                animator.removeAllListeners()
                if (fragment.bubbleAnimator?.isRunning == true) {
                    fragment.bubbleAnimator?.cancel()
                }
            }
            val bubbleInfoVo = vo.bubbleInfoVo
            // Show-day and show-time limits arrive as strings and are parsed to ints for the
            // limiter.
            val maxShowDays = DisplayUtils.getParseUtil().parseInt(bubbleInfoVo.maxShowDays)
            val maxShowTimes = DisplayUtils.getParseUtil().parseInt(bubbleInfoVo.maxShowTimes)
            val bubbleId = bubbleInfoVo.bubbleId
            val uid = LoginInfo.getInstance().getUid()
            if (BubbleShowChecker.canShow(uid, bubbleId, bubbleInfoVo.showFrequency, maxShowDays, maxShowTimes)) {
                val manager = PopupWindowManager.getInstance()
                val builder = PopupMessageFactory.create("popupWindowPublishBubble")
                // Held weakly so a queued message does not keep the activity alive while it waits
                // in the manager.
                builder.activityRef = WeakReference(fragment.activity)
                builder.priority = 12
                manager.offerMessage(builder.build(BubbleMessage(fragment, bubbleInfoVo, uid, bubbleId)))
            }
        } else if (fragment.bubbleView != null) {
            fragment.bubbleAnimator?.cancel()
        }
    }
}
