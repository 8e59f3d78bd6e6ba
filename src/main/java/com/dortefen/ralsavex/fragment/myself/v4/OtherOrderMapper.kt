package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

object OtherOrderMapper : (GetMyProfileVo?) -> MyProfileItemInfo.OtherOrder? {
    /**
     * Takes otherOrder from the first item of the first group of type "14". Returns null when vo,
     * the group list, a matching group, its itemList or the field is null.
     */
    override fun invoke(vo: GetMyProfileVo?): MyProfileItemInfo.OtherOrder? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            20953,
            arrayOf<Class<*>>(GetMyProfileVo::class.java),
            MyProfileItemInfo.OtherOrder::class.java
        )
        if (result.isSupported) {
            return result.result as MyProfileItemInfo.OtherOrder?
        }


        // group type "14" holds the other orders entry
        return vo?.itemGroupList?.firstOrNull {
            // the first item of the matching group's itemList is used; null when it is empty.
            it?.groupType == "14"
        }?.itemList?.firstOrNull()?.otherOrder

    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
