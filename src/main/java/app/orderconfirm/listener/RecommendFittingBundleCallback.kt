/*
 * Dialog callback that turns the result code into a reload of the parent order confirm page. Code
 * 0 updates that page by bundle with the argument "2", and code 1 refreshes it. Any other code, or
 * a null result, does nothing.
 */
package app.orderconfirm.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

/**
 * 弹窗结果回调：0按聚合更新下单页，1刷新下单页
 */
class RecommendFittingBundleCallback(private val fragment: OrderConfirmRecommendFittingV2Fragment) :
    DialogCallback<DialogResult>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(result: DialogResult?) {
        if (PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 79381, arrayOf(DialogResult::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both branches require the fragment's parent to be an OrderConfirmFragmentV4, because the
        // unchecked cast throws if it is not.
        if (result?.code == 0) {
            (fragment.parentFragment as OrderConfirmFragmentV4).updateOrderConfirmByBundle("2")
        }
        if (result?.code == 1) {
            (fragment.parentFragment as OrderConfirmFragmentV4).refresh()
        }

    }

}
