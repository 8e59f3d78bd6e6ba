/*
 * Describes one sub tab under a bottom tab, with key, check flag, text and sub id readable outside
 * but settable only inside. isChecked turns the string flag into a Boolean unless a PatchProxy
 * patch supplies the answer.
 */
package com.ralsavex.home.lemon.vo.feedtab

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class LemonBottomSubTabItemVo {

    /**
     * {"key":"new_product_for_sale","isCheck":"0","text":"新品在售","subId":"3"}
     */
    var key: String? = null
        private set
    var isCheck: String? = null
        private set
    var text: String? = null
        private set
    var subId: String? = null
        private set

    fun isChecked(): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 42317, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Only the exact string "1" counts; null, "0" or any other value gives false.
        return "1" == isCheck
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
