/*
 * Keeps per-popup flags shared by the image and Lottie load callbacks, and frees animation
 * resources once a popup is done.
 */
package app.reach.task.view

import android.annotation.SuppressLint
import app.graphics.animation.cache.ImageCacheHolder
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class PopupViewState {
    var imageLoaded = false
    /**
     * Starts true so that the first load to finish logs the show timing; that load then sets it to
     * false.
     */
    var pendingReport = true

    @SuppressLint("RestrictedApi")
    fun releaseAnimation(view: LottieAnimationView) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                69247,
                arrayOf(LottieAnimationView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancels this view's animation, then empties ImageCacheHolder.cache as a whole, not only
        // the entries belonging to this view.
        view.cancelAnimation()
        ImageCacheHolder.cache.evictAll()
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
