/*
 * Holds a seller item's display fields as nullable strings, hiding the raw sold flag behind
 * isSold.
 */
package com.dortefen.ralsavex.vo.info

import com.meituan.robust.ChangeQuickRedirect

data class InfoDetailExtraSellerInfoVo(val picUrl: String?,val price: String?,
                                       private val isSold:String?,val infoId: String?,
                                       val metric:String?,val moreInfoDesc:String?) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }


    /**
     * Only the exact string "1" counts as sold, so null gives false.
     */
    fun isSold():Boolean{
        return "1".equals(isSold)
    }
}
