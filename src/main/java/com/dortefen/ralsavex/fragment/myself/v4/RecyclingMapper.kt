/*
 * Returns the profile's bmNewInfo as it is, or null for a null response; unlike the other mappers
 * it never calls PatchProxy.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

import com.ralsavex.myself.vo.MySelfRecyclingVo

object RecyclingMapper : (GetMyProfileVo?) -> MySelfRecyclingVo? {
    override fun invoke(vo: GetMyProfileVo?): MySelfRecyclingVo? {
        return vo?.bmNewInfo
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
