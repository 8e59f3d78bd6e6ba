/*
 * Fades out the fragment's publish bubble when the animation this listener is attached to ends or
 * is cancelled, then detaches the listener from the fragment's bubbleTranslation. Both callbacks
 * take the same path: a Robust patch check that may take over the call, a null-safe hand-off of
 * inflatePublishBubble to bubbleAlphaOut, then removal of the listener.
 */
package com.ralsavex.myself.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BubbleAlphaOutListener(
    val fragment: MyselfFragmentV5
) : AnimatorListenerAdapter() {

    /**
     * If a Robust patch is loaded into changeQuickRedirect and reports isSupported, the patch has
     * handled the call and the body below is skipped.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(animation),
                this,
                changeQuickRedirect,
                false,
                77456,
                arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null inflatePublishBubble skips the fade, but the listener is still removed, so a
        // later end or cancel does nothing more.
        fragment.run {
            inflatePublishBubble?.let {
                bubbleAlphaOut(it)
            }
            bubbleTranslation?.removeListener(this@BubbleAlphaOutListener)
        }
    }

    /**
     * Cancel repeats the end steps, so an interrupted animation still passes the bubble to
     * bubbleAlphaOut.
     */
    override fun onAnimationCancel(animation: Animator?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(animation),
                this,
                changeQuickRedirect,
                false,
                77457,
                arrayOf<Class<*>>(Animator::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        fragment.run {
            inflatePublishBubble?.let {
                bubbleAlphaOut(it)
            }
            bubbleTranslation?.removeListener(this@BubbleAlphaOutListener)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
