/*
 * Handles the result of the receive-success dialog opened by LuxuryRedPackCallback. Code 1000 logs
 * a close click and 1004 logs a click on the dialog button. Both then rebind the pendant with the
 * manager's receivedPendant. A null result or any other code does nothing.
 */
package app.search.redpack

import app.tracking.zpm.ZpmTracker
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.searchresult.redpack.SearchLuxuryRedPackManager

class RedPackPendantCallback(
    private val manager: SearchLuxuryRedPackManager,
) : DialogCallback<Any?>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(result: DialogResult?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(result), this, changeQuickRedirect, false, 85884,
                arrayOf<Class<*>?>(DialogResult::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        result ?: return
        // Any other code, for example 1001, matches no branch and leaves both tracking and the
        // pendant untouched.
        when (result.code) {
            1000 -> {
                ZpmTracker.trackCloseClick("E1007", "20002")
                manager.pendantView?.bindSuccessData(manager.receivedPendant)
            }

            1004 -> {
                ZpmTracker.trackPopupClickDirect(
                    "E1007",
                    "主搜二奢新客红包领取成功弹窗",
                    "3",
                    0,
                    "马上使用",
                    null,
                    "20002"
                )
                manager.pendantView?.bindSuccessData(manager.receivedPendant)
            }
        }
    }
}
