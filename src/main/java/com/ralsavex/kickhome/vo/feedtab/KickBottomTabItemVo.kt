/*
 * Describes one bottom tab: its label, key, selected and unselected pictures, its sub-tabs, and a
 * HomeTabVo. Only homeTabVo has a public setter, so it is the one property outside code can fill
 * in after the object is built.
 */
package com.ralsavex.kickhome.vo.feedtab

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.tablayout.HomeTabVo

class KickBottomTabItemVo {
    var text: String? = null
        private set
    var key: String? = null
        private set
    var isCheck: String? = null
        private set
    var pictureSelected: String? = null
        private set
    var pictureUnSelected: String? = null
        private set
    var usePic: String? = null
        private set
    var subKeyList: List<KickBottomSubTabItemVo>? = null
        private set

    var id: String? = null
        private set

    var homeTabVo: HomeTabVo? = null

    /**
     * Both flags compare against the string "1", so null or any other value gives false.
     */
    val isChecked: Boolean
        get() =  "1" == isCheck
    val isUsePic: Boolean
        get() = "1" == usePic

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
