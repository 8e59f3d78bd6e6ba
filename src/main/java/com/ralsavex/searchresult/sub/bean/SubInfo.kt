/*
 * Kept data class carrying a nullable toast string and a nullable integer subNum, plus a patch
 * hook.
 */
package com.ralsavex.searchresult.sub.bean

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class SubInfo(
    val toast: String?,
    val subNum: Int?,
) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
