/*
 * Reports RatingBar changes to ZPMManager as clicks on the bar.
 */
package app.track2

import android.widget.RatingBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackOnRatingBarChangeListener
import com.ralsavex.zpm.ZPMManager

class RatingTracker : AutoTrackOnRatingBarChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // fromUser is passed to the proxy as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(arrayOf<Any?>(ratingBar, rating, (if (fromUser) 1 else 0).toByte()), this,
                changeQuickRedirect, false,
                94607, arrayOf<Class<*>>(
                RatingBar::class.java, Float::class.java, Boolean::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // fromUser is not checked, so rating changes set from code are reported just like user
        // changes.
        ZPMManager.handleViewClick(ratingBar)
    }
}
