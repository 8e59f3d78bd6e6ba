/*
 * Reacts to products being selected or deselected in the bundle item list. Each toggle updates the
 * owning dialog's shared selectedCount and its tvDesc summary text, then sends a popup-click
 * tracking event. The dialog must already have seeded selectedCount and bound viewBinding in
 * setDataToView before any click arrives.
 */
package order.confirm.dialog

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleDialogItemAdapter

class BundleItemClickListener(val dialog: ConfirmOrderPhysicalBundleDialog, val bundleList: BundleListVo?) :
	OrderConfirmPhysicalBundleDialogItemAdapter.OnClickListener {

	override fun onClick(
		view: View,
		position: Int,
		itemData: BundleProduct4OrderDTO,
		select: Boolean
	) {
		// The Boolean is passed to the patch proxy as a byte, 1 or 0.
		if (PatchProxy.proxy(
				arrayOf<Any>(
					view,
					position,
					itemData,
					(if (select) 1 else 0).toByte()
				), this, changeQuickRedirect, false, 78691,
				arrayOf<Class<*>>(
					View::class.java,
					Int::class.java, BundleProduct4OrderDTO::class.java,
					Boolean::class.java
				), Void.TYPE
			).isSupported
		) {
			return
		}
		if (select) {
			// The text is built from selectedCount + 1 before the increment, so with 2 selected it
			// shows 3 and the counter then becomes 3.
			dialog.viewBinding.tvDesc.text =
				StringUtils2.newBuilderWithString("已选").append(dialog.selectedCount + 1).append("件商品")
					.toString()
			dialog.selectedCount++

			ZpmTracker.trackPopupClick(
				"J2275",
				"实物搭售半层",
				"3",
				2, "选择实物搭售", mutableMapOf(
					"infoId" to bundleList?.list?.getOrNull(0)?.mainInfoId.toString(),
					"bundle_infoid" to itemData.infoId,
					"bundle_sale_activity_id" to itemData.activityId
				)
			)
		} else {
			// Mirrors the select branch: it shows count − 1 and then decrements.
			dialog.viewBinding.tvDesc.text =
				StringUtils2.newBuilderWithString("已选").append(dialog.selectedCount - 1).append("件商品")
					.toString()
			dialog.selectedCount--

			ZpmTracker.trackPopupClick(
				"J2275",
				"实物搭售半层",
				"3",
				3, "反选实物搭售", mutableMapOf(
					"infoId" to bundleList?.list?.getOrNull(0)?.mainInfoId.toString(),
					"bundle_infoid" to itemData.infoId,
					"bundle_sale_activity_id" to itemData.activityId
				)
			)
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
