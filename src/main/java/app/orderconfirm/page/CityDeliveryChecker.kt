/*
 * Decides whether the city delivery option is shown for an order. A positive answer is remembered
 * in the view model, so later calls with the same view model keep returning true. The only
 * exceptions are a null order and bizType "12", which always return false.
 */
package app.orderconfirm.page

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel

/**
 * 同城配送展示判断
 */
object CityDeliveryChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null

    /**
     * 是否展示同城配送
     * bizType为"12"时不展示
     * 多次显示只展示一遍：如果之前已经可以展示了，也是可以展示
     * 以列表中最后一个同城配送项是否可用为准
     */
    fun isCityDeliveryAvailable(viewModel: OrderConfirmV4ViewModel, vo: ConfirmOrderVo?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(viewModel, vo), this, changeQuickRedirect, false, 79013, arrayOf(OrderConfirmV4ViewModel::class.java, ConfirmOrderVo::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        vo ?: return false
        if ("12" == vo.bizType) {
            return false
        }
        // The remembered flag is read after the bizType test, so bizType "12" hides the option
        // even if it was shown before.
        if (viewModel.hasShownAddressCityDelivery()) {
            return true
        }
        var isCityDelivery = false
        // For entries that are enabled and then disabled, the result is false. An empty or null
        // list also gives false.
        vo.tradeTypeListV2?.forEach {
            if (ConfirmOrderVo.TradeTypeItemV2.TRADE_TYPE_CITY_DELIVERY == it.tradeType) {
                isCityDelivery = !it.isDisable
            }
        }
        // Only a true result is stored, so a false result never clears an earlier true.
        if (isCityDelivery) {
            viewModel.setHasShownAddressCityDelivery(true)
        }
        return isCityDelivery
    }
}
