/*
 * Handles a tap on one service row of the order confirm page. A disabled item only shows a toast.
 * An enabled item with a service id asks the adapter's view model to flip that service's
 * selection, then asks the parent fragment to refresh the order request. Both outcomes are wrapped
 * in the click instrumentation enter and exit calls.
 */
package app.delay.click

import android.view.View
import app.orderconfirm.listener.ServiceGroup
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceItemBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.adapter.OrderConfirmServiceGroupAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4

class ServiceItemClickListener(
        val item: ServiceGroup.ServiceItem,
        val adapter: OrderConfirmServiceGroupAdapter,
        val binding: FragmentOrderConfirmV4ServiceItemBinding,
        val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The call is made as a static one, with a null target and true for the static flag. It
        // uses the adapter's patch redirect, so all four constructor values are passed in as
        // arguments.
        if (PatchProxy.proxy(
                arrayOf<Any?>(item, adapter, binding, position, v),
                null,
                OrderConfirmServiceGroupAdapter.ServiceGroupAdapterClickPatch.changeQuickRedirect,
                true,
                78436,
                arrayOf<Class<*>>(
                    ServiceGroup.ServiceItem::class.java,
                    OrderConfirmServiceGroupAdapter::class.java,
                    FragmentOrderConfirmV4ServiceItemBinding::class.java, Int::class.javaPrimitiveType!!, View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        var parentFragment: OrderConfirmFragmentV4?
        if (item.isEnable == false) {
            Toaster.makeWithStyle("默认搭配，不可取消", ToastStyle.NORMAL).show()
        } else {
            // A null serviceId skips both the selection change and the request refresh, and no
            // toast is shown.
            item.serviceId?.let {
                adapter.viewModel.onServiceChanged(
                    it,
                    !binding.root.isSelected,
                    position,
                    "OrderConfirmServiceGroupAdapter"
                )
                // The safe cast yields null when the adapter's parent is not this fragment type.
                // In that case the refresh is skipped and no error is raised.
                parentFragment =
                    adapter.parentFragment as? OrderConfirmFragmentV4
                parentFragment?.updateOrderConfirmRequest("serviceId")
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

}
