/*
 * Payload nested in GetLocidResultVo, with one nullable locId that defaults to null.
 */
package com.dortefen.ralsavex.business.location.api

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class LocationInfoVo(
    val locId: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
