/*
 * Holds an old and a new GoodInfoVo with texts, a coupon and a jump URL.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class InfoDetailOld2NewVo {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }


    /**
     * Each val defaults to null and has no setter or constructor parameter.
     */
    val name: String? = null
    val desc: String? = null
    val jumpUrl: String? = null
    val buttonTitle: String? = null
    val coupon: String? = null
    val newInfo: GoodInfoVo? = null
    val oldInfo: GoodInfoVo? = null

    val mainTitle: String? = null
}
