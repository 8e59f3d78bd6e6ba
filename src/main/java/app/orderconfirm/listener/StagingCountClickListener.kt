/*
 * Click handler for the instalment-count list. It moves the single selection from the old row to
 * the tapped one, shows the new total to repay and logs a click event. Selection state lives in
 * two places that must stay in step: the items' isSelect flags, and the fragment's
 * selectedInstalmentIndex and selectedInstalmentItem.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingCountAdapter
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo
import app.track2.LegoTracker

/**
 * 分期点击事件
 */
class StagingCountClickListener(
    private val fragment: OrderConfirmStagingPayFragment,
    private val adapter: OrderConfirmStagingCountAdapter
) : OrderConfirmStagingCountAdapter.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    override fun onClick(itemView: View?, position: Int, data: InstalmentCalculationVo.InstalmentItem?) {
        if (PatchProxy.proxy(arrayOf(itemView, position, data), this, changeQuickRedirect, false, 79426, arrayOf(View::class.java, Int::class.javaPrimitiveType, InstalmentCalculationVo.InstalmentItem::class.java), Void.TYPE).isSupported) {
            return
        }
        if (data == null) return
        // A tap on the row that is already selected is ignored. The selection therefore cannot be
        // cleared by tapping again, and no duplicate event is logged.
        if (position == fragment.selectedInstalmentIndex) {
            return
        }
        data.isSelect=true
        // The new row is marked and redrawn before the old one is cleared. For example, moving
        // from row 1 to row 3 redraws row 3 and then row 1.
        adapter.notifyItemChanged(position)
        // -1 means nothing is selected yet, so there is no earlier row to clear and redraw.
        if (fragment.selectedInstalmentIndex != -1) {
            fragment.selectedInstalmentItem?.isSelect=false
            adapter.notifyItemChanged(fragment.selectedInstalmentIndex)
        }
        // The fragment's fields are updated only after both rows are redrawn, because the block
        // above still needs the old index and item.
        fragment.viewBinding.totalRepayText.text = data.totalToRepayText
        fragment.selectedInstalmentItem = data
        fragment.selectedInstalmentIndex = position
        // Logs a zpmclick event in section "109", with the tapped position as sortId and the
        // item's instalmentNum as sortName.
        LegoTracker.log(
            "zpmclick", "V9057", mutableMapOf(
                "sectionId" to "109",
                "sortId" to position.toString(),
                "sortName" to data.instalmentNum
            )
        )
    }
}
