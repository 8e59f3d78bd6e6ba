/*
 * Receives the InstalmentPayMethodVo carried in a DialogResult and loads its items into the
 * fragment's staging pay adapter. It records the index of the first selected item in
 * selectedPayIndex. When a selected item exists, it either asks the parent OrderConfirmFragmentV4
 * to reload staging data (when the vo is flagged isFromNormalPay) or requests an instalment
 * calculation for that item and scrolls to it. On both branches it then switches the fragment to
 * staging pay and tracks the choice.
 */
package app.orderconfirm.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.tracking.zpm.ZpmTracker

class StagingPayDataCallback(
    private val fragment: OrderConfirmStagingPayFragment
) : DialogCallback<DialogResult>() {
    override fun callback(result: DialogResult) {
        // Unlike the click listeners, this check passes this and the companion's
        // changeQuickRedirect, so the redirect is looked up on this class.
        if (PatchProxy.proxy(
                arrayOf<Any>(result),
                this,
                changeQuickRedirect,
                false,
                79429,
                arrayOf<Class<*>>(DialogResult::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Null data returns with nothing changed. Non-null data of another type makes the cast
        // below throw ClassCastException.
        val data = result.data ?: return
        val vo = data as InstalmentPayMethodVo
        fragment.stagingPayAdapter?.setData(vo.instalmentPayMethodItemList?.toMutableList())
        // For example, items [a unselected, b selected, c selected] give index 1. With no selected
        // item, firstOrNull is null, and indexOf(null) gives -1 unless the list holds a null
        // entry. A null list gives -1 through the elvis.
        fragment.selectedPayIndex = vo.instalmentPayMethodItemList?.indexOf(
            vo.instalmentPayMethodItemList?.firstOrNull { it?.isSelect == true }
        ) ?: -1
        val parentFragment = fragment.parentFragment as OrderConfirmFragmentV4
        // If no item is selected, the adapter is still refreshed above, but the pay mode, images
        // and view model are left as they were.
        vo.instalmentPayMethodItemList?.firstOrNull { item ->
            item?.isSelect == true
        }?.let {
            if (vo.isFromNormalPay) {
                parentFragment.requestStagingData(false)
            } else {
                // The parent's money text is parsed to an int through UtilExport, and an empty
                // string fills the sixth argument.
                fragment.viewModel.queryInstalmentCalculation(
                    UtilExport.PARSE.parseInt(parentFragment.getMoney()),
                    parentFragment.productItems,
                    it.payMethod,
                    it.bankCode,
                    it.payConfigId,
                    "",
                    it.appId,
                    it.payConfigKey
                )
                // The !! holds because the item was just found in this same list.
                fragment.viewBinding.rvStagingPayMethod.scrollToPosition(
                    vo.instalmentPayMethodItemList!!.indexOf(it)
                )
            }
            fragment.viewBinding.btSelectNormalPay.setImageResource(R.drawable.ast)
            fragment.viewBinding.btSelectStagingPay.setImageResource(R.drawable.asr)
            fragment.normalPayEnabled = false
            fragment.viewModel.setIsUseNormalPay(false)
            ZpmTracker.trackPopupClickDirect("V9057", "选择分期方式", "1", 1, it.title, null, "110")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
