/*
 * Mutable holder for an address check: origAddress and rightAddress, city with cityId, provinceId
 * and areaId, tipText, and a nullable integer match.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class CheckAddressVo {

    var origAddress: String? = null

    var rightAddress: String? = null

    var city: String? = null

    var cityId: String? = null

    var provinceId: String? = null

    var areaId: String? = null

    var tipText: String? = null

    var match: Int? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
