/*
 * Wraps a nullable list of cards that starts as null and is read-only from Kotlin.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class VariousCardsObjectVoV2 {

    val cardList: List<VariousCardsVoV2>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
