/*
 * Response of makeDefaultAddress; result is a nullable Boolean, so callers must handle null as
 * well as true and false.
 */
package com.dortefen.ralsavex.business.location.api

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class MakeDefaultAddressResultVo(
    val result: Boolean? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
