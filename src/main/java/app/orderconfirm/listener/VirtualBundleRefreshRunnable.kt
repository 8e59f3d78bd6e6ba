/*
 * A Runnable that makes OrderConfirmVirtualBundleFragment's bundle list redraw every row by
 * sending a full data-change notice to its RecyclerView adapter.
 */
package app.orderconfirm.listener

import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmVirtualBundleFragment

class VirtualBundleRefreshRunnable(
    private val virtualBundleFragment: OrderConfirmVirtualBundleFragment
) : Runnable {
    override fun run() {
        // A supported PatchProxy result means the redirected handler ran, so the refresh below is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(virtualBundleFragment),
                null,
                OrderConfirmVirtualBundleFragment.changeQuickRedirect,
                true,
                79446,
                arrayOf<Class<*>>(OrderConfirmVirtualBundleFragment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The binding is read when the runnable executes. With no adapter attached, the ?. call
        // makes this a no-op.
        virtualBundleFragment.viewBinding.rvVirtualBundleGroup.adapter?.notifyDataSetChanged()
    }
}
