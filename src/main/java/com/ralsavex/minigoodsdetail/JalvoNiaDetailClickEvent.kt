/*
 * An immutable event pairing the detail page's info id with the clicked goods' info id. @Keep
 * preserves the class through code shrinking.
 */
package com.ralsavex.minigoodsdetail

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

import app.event2.CallbackEvent

@Keep
data class JalvoNiaDetailClickEvent(val jalvoNiaInfoId: String, val clickedGoodsInfoId: String) : CallbackEvent() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
