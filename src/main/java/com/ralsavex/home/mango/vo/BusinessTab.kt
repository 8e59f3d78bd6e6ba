/*
 * Holds one business tab with its selected and unselected images, plus a HomeTabVo that can be
 * attached later.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.uilib.tablayout.HomeTabVo

@Keep
class BusinessTab {
    /**
     * Only a tabSelected value of exactly 1 counts as selected.
     */
    val isSelected:Boolean
        get() = tabSelected == 1

    val tabId : String? = null
    val businessTabId : String? = null
    val tabSelected : Int = 0
    val selectedImgUrl : String? = null
    val unSelectedImgUrl : String? = null


    var homeTabVo : HomeTabVo? =null

}
