package com.ralsavex.orderconfirm.dialog

import android.view.View
import app.tracking.zpm.ZpmTracker
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleDialogActivityAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleDialogItemAdapter
import order.confirm.dialog.ConfirmOrderPhysicalBundleDialog

class ConfirmOrderPhysicalBundleDialogClickListener(
    val dialog: ConfirmOrderPhysicalBundleDialog,
    val activityAdapter: OrderConfirmPhysicalBundleDialogActivityAdapter,
    val itemAdapter: OrderConfirmPhysicalBundleDialogItemAdapter,
) : OrderConfirmPhysicalBundleDialogActivityAdapter.OnClickListener {
    /**
     * Switches the selected bundle on tap, then reloads the product list for the new bundle.
     */
    override fun onClick(itemView: View, position: Int, data: BundleVo?, isSelected: Boolean) {
        // Tapping the bundle that is already selected changes nothing.
        if (dialog.bundleIndex == position) return
        // Nothing happens until a bundle has been selected once (index -1 means none)
        if (dialog.bundleIndex == -1) return
        data?.bundleSale4OrderDTO?.isSelect = true
        // The old selection is cleared through mainBundle before mainBundle is replaced below.
        dialog.mainBundle?.bundleSale4OrderDTO?.isSelect = false
        activityAdapter.notifyItemChanged(position)
        // This must run before bundleIndex is reassigned, so the previously selected tile redraws.
        activityAdapter.notifyItemChanged(dialog.bundleIndex)
        dialog.bundleIndex = position
        dialog.mainBundle = data
        itemAdapter.setData(data?.bundleProduct4OrderDTOList)
        // As when the sheet opens, the ids of all the bundle's products are sent. A null id becomes
        // the text "null". A null list gives an empty string.
        val infoIdList = data?.bundleProduct4OrderDTOList?.joinToString(",") {
            it?.infoId.toString()
        } ?: ""
        ZpmTracker.trackPopupClick("J2275", "实物搭售半层", "3", position + 5, data?.bundleSale4OrderDTO?.activityTitle, mutableMapOf(
            "infoId" to data?.mainInfoId.toString(),
            "bundle_infoid" to infoIdList,
            "bundle_sale_activity_id" to (data?.bundleProduct4OrderDTOList?.joinToString(",") {
                it?.activityId.toString()
            } ?: ""),
        ))
    }
}
