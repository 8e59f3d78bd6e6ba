package lib.module.launch

import kotlinx.coroutines.CompletableDeferred
import newmedia.report.NewMediaReporter

/**
 * What the home page needs to know about the new-media launch report: whether to wait for it,
 * how long, and the facts it traces once the home request goes out. The deferred and the timeout
 * are NewMediaReporter's; the launch flow sets startTime and the two success flags.
 */
object NewMediaLaunchState {

    /** When the launch report started, in ms since the epoch; 0 until the launch flow sets it. */
    @JvmField
    var startTime: Long = 0L

    @JvmField
    var v4RequestSuccess: Boolean = false

    @JvmField
    var v6RequestSuccess: Boolean = false

    /** The longest the home request waits for the launch report (NewMediaReporter.reportTimeout). */
    val waitTimeoutMs: Long
        get() = NewMediaReporter.reportTimeout

    /** The deferred of the report the home request waits for (NewMediaReporter.pendingRequest). */
    val requestDeferred: CompletableDeferred<Boolean>?
        get() = NewMediaReporter.pendingRequest

    /** True while that report is still running and waiting is enabled (NewMediaReporter.isPending). */
    fun shouldWaitRequest(): Boolean {
        return NewMediaReporter.isPending()
    }
}
