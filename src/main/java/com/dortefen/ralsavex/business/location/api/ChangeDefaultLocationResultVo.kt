/*
 * Response of ILocationService.changeDefaultLocation, holding a nullable locid that defaults to
 * null.
 */
package com.dortefen.ralsavex.business.location.api

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class ChangeDefaultLocationResultVo(
    val locid: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
