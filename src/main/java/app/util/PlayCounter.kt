/*
 * Holds the number of completed plays, which FrameCountListener increments; the constructor
 * arguments are not stored.
 */
package app.util

import com.meituan.robust.ChangeQuickRedirect

class PlayCounter(maxPlayCount: Int, onPlayFinished: (() -> Unit)?) {

    @JvmField
    var playCount = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
