package app.share.builder

import android.app.Activity
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareReport

abstract class ShareChannel {
    lateinit var creator: ChannelCreator<out ShareChannel>
    lateinit var channelReporter: ShareReport.ChannelReport

    /** The same reporter, under the name some channels use. */
    val reportInfo: ShareReport.ChannelReport
        get() = channelReporter

    /**
     * Sets the channel's extra parameter (a Weibo super group's sgExtParam). Channels without one
     * (text shares) ignore it.
     */
    open fun setExtra(extra: String?): ShareChannel = this

    abstract fun canShare(activity: Activity, callback: IShareCallback): Boolean

    abstract fun validate(callback: IShareCallback): Boolean

    abstract fun performShare(activity: Activity, callback: IShareCallback)

    fun share(activity: Activity, callback: IShareCallback) {
        // The reporter must be set before this runs. The start event is tracked before any check,
        // so a share that fails still reports a start.
        val activeCallback = let {
            channelReporter.callback = callback
            ShareReport.tracker.track("shareStart", channelReporter.buildParams())
            channelReporter.activeCallback
        }
        // Checks get the reporter's callback, not the caller's. validate runs only if canShare
        // passes, and performShare only if both pass.
        if (!canShare(
                activity,
                activeCallback
            ) || !validate(activeCallback)
        ) {
            return
        }
        performShare(activity, activeCallback)
    }
}
