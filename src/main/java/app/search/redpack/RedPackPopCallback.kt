/*
 * Handles the result of the red packet offer dialog. Code 1000 logs a close click and rebinds the
 * pendant with the content of manager.pendantInfo. Code 1004 logs the button click and asks the
 * manager to ensure login and receive the packet named by the VO's redPlanId. Null results and
 * other codes are ignored.
 */
package app.search.redpack

import app.tracking.zpm.ZpmTracker
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.searchresult.redpack.RedPackPopInfoVo
import com.ralsavex.searchresult.redpack.SearchLuxuryRedPackManager

class RedPackPopCallback(
    private val manager: SearchLuxuryRedPackManager,
    private val vo: RedPackPopInfoVo,
) : DialogCallback<Any?>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(result: DialogResult?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(result), this, changeQuickRedirect, false, 85883,
                arrayOf<Class<*>?>(DialogResult::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        result ?: return
        when (result.code) {
            1000 -> {
                ZpmTracker.trackCloseClick("E1007", "20001")
                manager.pendantView?.bindData(manager.pendantInfo?.content)
            }

            1004 -> {
                ZpmTracker.trackPopupClickDirect(
                    "E1007",
                    "主搜二奢新客红包弹窗",
                    "3",
                    0,
                    "立即领取",
                    null,
                    "20001"
                )
                // redPlanId is null when vo.content is null, and it is passed on as it is.
                manager.ensureLoginAndReceive(vo.content?.redPlanId)
            }
        }
    }
}
