/*
 * Handler for the group B adapter's "more" action. It asks the fragment to load the bundle list,
 * and uses the fragment's isRequestReady flag as a one-shot gate.
 */
package app.orderconfirm.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleGroupBAdapter
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment

/**
 * 点击更多时请求聚合列表，只请求一次
 */
class RecommendFittingMoreClickListener(private val fragment: OrderConfirmRecommendFittingV2Fragment) : OrderConfirmPhysicalBundleGroupBAdapter.OnMoreClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onMoreAction() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 79369, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (fragment.isRequestReady) {
            fragment.requestBundleList()
            // The flag is cleared after the request is issued, so later taps do nothing. Nothing
            // here sets it back to true.
            fragment.isRequestReady = false
        }
    }
}
