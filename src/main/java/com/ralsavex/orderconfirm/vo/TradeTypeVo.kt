/*
 * Holds one trade type option; only tradeType, selected and addressVo can be reassigned after
 * construction.
 */
package com.ralsavex.orderconfirm.vo

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.AddressVo

@Keep
class TradeTypeVo {
    val title: String? = null
    val content: String? = null
    val tradeTypeDesc: String? = null
    var tradeType: String? = null
    var selected: Boolean = false
    var addressVo: AddressVo? = null
    /**
     * True only when tradeType equals the string "0"; a null tradeType gives false.
     */
    fun isTradeType0(): Boolean {
        return "0" == tradeType
    }

}
