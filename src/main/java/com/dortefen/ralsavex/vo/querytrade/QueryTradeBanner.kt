/*
 * Carries nullable title, description, icon and button fields for a banner; setters are private,
 * so other Kotlin code can read these values but never assign them.
 */
package com.dortefen.ralsavex.vo.querytrade

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class QueryTradeBanner {
    var title: String? = null
        private set
    var desc: String? = null
        private set
    var icon: String? = null
        private set
    var buttonText: String? = null
        private set
    var buttonJumpUrl: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
