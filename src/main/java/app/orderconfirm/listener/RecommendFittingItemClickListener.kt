/*
 * Click listener for the group B bundle adapter that stores the tapped position in the fragment's
 * scrollPosition. RecommendFittingBundleClickListener writes the same field, so the value comes
 * from whichever list was tapped last.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleGroupBAdapter
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment

/**
 * 记录聚合分组的点击位置
 */
class RecommendFittingItemClickListener(private val fragment: OrderConfirmRecommendFittingV2Fragment) : OrderConfirmPhysicalBundleGroupBAdapter.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(itemView: View?, position: Int) {
        if (PatchProxy.proxy(arrayOf(itemView, position), this, changeQuickRedirect, false, 79368, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The itemView may be null here and is not used; only the position is kept.
        fragment.scrollPosition = position
    }
}
