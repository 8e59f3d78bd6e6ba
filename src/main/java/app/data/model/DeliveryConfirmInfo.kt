/*
 * Mutable holder that pairs an info id with the user's delivery details; both fields start null
 * until assigned.
 */
package app.data.model

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.order.confirm.DeliveryInfoVo

/**
 * 物流信息
 */
class DeliveryConfirmInfo {
    var infoId: String? = null
    var deliveryInfo: DeliveryInfoVo? = null// 用户物流信息

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
