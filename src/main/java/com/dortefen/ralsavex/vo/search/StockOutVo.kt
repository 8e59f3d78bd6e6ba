/*
 * Stock-out text and button state string, plus constant codes "0" for REMIND and "1" for CANCEL.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep class StockOutVo {
    var text: String? = null
    var buttonState: String? = null

    companion object {
        const val REMIND = "0"
        const val CANCEL = "1"
    }
}
