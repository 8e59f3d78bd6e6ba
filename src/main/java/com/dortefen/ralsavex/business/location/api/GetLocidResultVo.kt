/*
 * Response of ILocationService.getLocid, wrapping a nullable LocationInfoVo that carries locId.
 */
package com.dortefen.ralsavex.business.location.api

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class GetLocidResultVo(
    val locationInfo: LocationInfoVo? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
