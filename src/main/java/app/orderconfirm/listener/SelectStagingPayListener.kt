/*
 * Handles a tap on the staging-pay selector of OrderConfirmStagingPayFragment, which is the
 * reverse of the normal-pay listener. It works only while normalPayEnabled is false: it swaps the
 * selector images, hides the staging count row, sets the flag and the view model to normal pay,
 * and clears the selected mark on the list row at selectedPayIndex before logging a click.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import app.util.text.StringUtils2
import app.track2.LegoTracker

class SelectStagingPayListener(private val fragment: OrderConfirmStagingPayFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A supported PatchProxy result means the redirected handler ran, so nothing below
        // executes.
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragment, v),
                null,
                OrderConfirmStagingPayFragment.changeQuickRedirect,
                true,
                79418,
                arrayOf<Class<*>>(OrderConfirmStagingPayFragment::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        if (!fragment.normalPayEnabled) {
            fragment.viewBinding.btSelectNormalPay.setImageResource(R.drawable.asr)
            fragment.viewBinding.btSelectStagingPay.setImageResource(R.drawable.ast)
            // The count row is hidden only when switching away from staging pay. Nothing in this
            // listener shows it again.
            fragment.viewBinding.clSelectStagingCount.visibility = View.GONE
            fragment.normalPayEnabled = true
            fragment.viewModel.setIsUseNormalPay(true)
            // The row is copied, and the copy is marked unselected and handed to updateItem, so
            // the adapter's current object is not changed in place. If the adapter is null,
            // updateItem is not reached. If getItem yields null, null is passed as the new item.
            val deselectItem = fragment.stagingPayAdapter?.getItem(fragment.selectedPayIndex)?.copy()
            deselectItem?.isSelect = false
            fragment.stagingPayAdapter?.updateItem(fragment.selectedPayIndex, deselectItem)

            val map = StringUtils2.newLinkedMapOne("sectionId", "107")
            // The sort id is fixed at 0 here, unlike an item tap, which passes the row position.
            StringUtils2.putIntAndString(0, map, "sortId", "sortName", fragment.instalmentPayMethodVo?.hintInfo?.basicPaytitle)
            LegoTracker.log("zpmclick", "V9057", map)
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
