/*
 * Handles a tap on one row of the staging pay list in OrderConfirmStagingPayFragment. It first
 * either reloads staging data through the parent OrderConfirmFragmentV4 (when normal pay was
 * active) or requests an instalment calculation for the tapped item. It then moves the selected
 * mark in the adapter from selectedPayIndex to the tapped position, switches the fragment and view
 * model to staging pay, and logs the tap with its position and title.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingPayAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem
import app.util.text.StringUtils2
import app.track2.LegoTracker

class StagingPayItemClickListener(private val fragment: OrderConfirmStagingPayFragment) : OrderConfirmStagingPayAdapter.OnClickListener {
    override fun onClick(itemView: View?, position: Int, data: InstalmentPayMethodItem?) {
        // This check passes this and the companion's changeQuickRedirect, so a supported result
        // for this instance skips the handler.
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemView, position, data),
                this,
                changeQuickRedirect,
                false,
                79428,
                arrayOf<Class<*>>(
                    View::class.java,
                    Int::class.javaPrimitiveType!!,
                    InstalmentPayMethodItem::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null item ends the tap with no state change.
        data ?: return
        val parentFragment = fragment.parentFragment as OrderConfirmFragmentV4

        // Coming from normal pay, only the images change and the parent reloads. The calculation
        // request runs only when staging pay was already active.
        if (fragment.normalPayEnabled) {
            fragment.viewBinding.btSelectNormalPay.setImageResource(R.drawable.ast)
            fragment.viewBinding.btSelectStagingPay.setImageResource(R.drawable.asr)
            parentFragment.requestStagingData(false)
        } else {
            fragment.viewModel.queryInstalmentCalculation(
                UtilExport.PARSE.parseInt(parentFragment.getMoney()),
                parentFragment.productItems,
                data.payMethod,
                data.bankCode,
                data.payConfigId,
                "",
                data.appId,
                data.payConfigKey
            )
        }
        // For example, with selectedPayIndex 2 and a tap on row 0, a selected copy of row 0 and an
        // unselected copy of row 2 are written to the adapter. Tapping the already selected row
        // skips both writes. With selectedPayIndex -1, only the new row is marked.
        if (position != fragment.selectedPayIndex) {
            val newData = data.copy()
            newData.isSelect = true
            fragment.stagingPayAdapter?.updateItem(position, newData)
            if (fragment.selectedPayIndex != -1) {
                val preSelectedItem = fragment.stagingPayAdapter?.getItem(fragment.selectedPayIndex)?.copy()
                preSelectedItem?.isSelect = false
                fragment.stagingPayAdapter?.updateItem(fragment.selectedPayIndex, preSelectedItem)
                // The previous entry in the fragment's vo list is cleared directly on that object,
                // next to the adapter copy.
                fragment.instalmentPayMethodVo?.instalmentPayMethodItemList?.getOrNull(fragment.selectedPayIndex)?.isSelect = false
            }
        }
        // This is assigned even when unchanged, because later taps and the staging-pay listener
        // read it as the current selection.
        fragment.selectedPayIndex = position
        fragment.normalPayEnabled = false
        fragment.viewModel.setIsUseNormalPay(false)
        val map = StringUtils2.newLinkedMapOne("sectionId", "108")
        // The row position doubles as the logged sort id.
        StringUtils2.putIntAndString(position, map, "sortId", "sortName", data.title)
        LegoTracker.log("zpmclick", "V9057", map)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
