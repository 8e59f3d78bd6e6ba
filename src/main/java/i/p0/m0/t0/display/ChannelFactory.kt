/*
 * Maps a channel type string to a new channel instance, and holds one conflict checker and one
 * reporter that all callers share, such as the show path.
 */
package i.p0.m0.t0.display

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.reach.channel.IChannel
import app.reach.uicode.BottomFloatChannel
import app.reach.uicode.PendantChannel
import app.reach.uicode.PopupChannel
import app.reach.uicode.TopNoticeChannel
import app.reach.conflict.ChannelConflictChecker
import i.p0.m0.t0.report.ReachReporter

object ChannelFactory {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val conflictChecker = ChannelConflictChecker()
    val reporter = ReachReporter()

    /**
     * Each call builds a fresh instance for one of the four known type strings; any other string
     * gives null, which ShowDispatcher reports as no matching channel.
     */
    fun createChannel(type: String): IChannel? {
        return when (type) {
            "TOP_NOTICE" -> {
                TopNoticeChannel()
            }
            "POPUP_WINDOW" -> {
                PopupChannel()
            }
            "PENDANT" -> {
                PendantChannel()
            }
            "BOTTOM_FLOAT" -> {
                BottomFloatChannel()
            }
            else -> {
                null
            }
        }
    }


}
