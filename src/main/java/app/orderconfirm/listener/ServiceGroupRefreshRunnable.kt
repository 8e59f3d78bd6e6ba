/*
 * A Runnable that makes OrderConfirmServiceGroupFragment's service-group list redraw every row by
 * sending a full data-change notice to its RecyclerView adapter.
 */
package app.orderconfirm.listener

import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmServiceGroupFragment

class ServiceGroupRefreshRunnable(
    private val fragment: OrderConfirmServiceGroupFragment
) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragment),
                null,
                OrderConfirmServiceGroupFragment.changeQuickRedirect,
                true,
                79405,
                arrayOf<Class<*>>(OrderConfirmServiceGroupFragment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // If the list has no adapter yet, the ?. call makes this a no-op.
        fragment.viewBinding.rvServiceGroup.adapter?.notifyDataSetChanged()
    }
}
