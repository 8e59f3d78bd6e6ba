/*
 * Runnable that redraws the whole virtual bundle group list in the finance fragment by calling
 * notifyDataSetChanged on that list's adapter.
 */
package app.orderconfirm.listener

import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmFinanceFragment

/**
 * 刷新虚拟聚合列表的runnable
 */
class RefreshBundleAdapterTask(private val fragment: OrderConfirmFinanceFragment) :
    Runnable {
    override fun run() {
        if (PatchProxy.proxy(arrayOf(fragment), null, OrderConfirmFinanceFragment.changeQuickRedirect, true, 79284, arrayOf(OrderConfirmFinanceFragment::class.java), Void.TYPE).isSupported) {
            return
        }
        // When the RecyclerView has no adapter yet, the ?. call makes this a no-op.
        fragment.viewBinding.rvVirtualBundleGroup.adapter?.notifyDataSetChanged()
    }
}
