/*
 * Send-retry policy that turns resending off and gives every attempt the same timeout.
 */
package im.connect.retry

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.im.module.connect.SendRetryStrategy

/**
 * Desc: no resend strategy.
 */
class NoResendStrategy: SendRetryStrategy {

    /**
     * sendTimes is ignored: 5 * 1000L gives 5000 ms for the first attempt and for any later one.
     */
    override fun getSendTimeoutMs(sendTimes: Int): Long {
        return 5 * 1000L
    }

    override fun canReSend(sendTimes: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
