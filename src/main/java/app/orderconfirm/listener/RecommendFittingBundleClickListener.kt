/*
 * Click listener for the physical bundle adapter. It only stores the tapped position in the
 * fragment's scrollPosition and starts no request or navigation of its own.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleAdapter
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment

/**
 * 记录聚合商品的点击位置
 */
class RecommendFittingBundleClickListener(private val fragment: OrderConfirmRecommendFittingV2Fragment) : OrderConfirmPhysicalBundleAdapter.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(itemView: View, position: Int) {
        if (PatchProxy.proxy(arrayOf(itemView, position), this, changeQuickRedirect, false, 79371, arrayOf(View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The itemView argument is not used. Each click overwrites any earlier stored position.
        fragment.scrollPosition = position
    }
}
