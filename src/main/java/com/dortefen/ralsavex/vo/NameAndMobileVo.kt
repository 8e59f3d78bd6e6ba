/*
 * Holds contact data in two nullable lists: mobile numbers alone, and name-and-mobile pairs kept
 * as nested SimpleAddressInfoVo entries.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep

@Keep
class NameAndMobileVo {
    /**
     * 仅有手机号列表
     */
    val onlyMobile:MutableList<String>? = null
    /**
     * 具体地址信息列表
     */
    val simpleAddressInfos:MutableList<SimpleAddressInfoVo>? = null

    @Keep
    class SimpleAddressInfoVo {
        val name:String? = null
        val mobile:String? = null
    }
}
