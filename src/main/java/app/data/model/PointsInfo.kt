/*
 * Mutable holder for points totals, an id and a use flag; every field is nullable and starts null.
 */
package app.data.model

import com.meituan.robust.ChangeQuickRedirect

class PointsInfo {
    var totalValidMoney: String? = null
    var totalValidPoints: String? = null // 有效点点数量
    var pointId: String? = null
    var useSelect: Int? = null// 是否使用了点点

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
