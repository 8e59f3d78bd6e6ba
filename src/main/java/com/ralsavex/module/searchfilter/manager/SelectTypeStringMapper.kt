/*
 * Maps a text item to its userSelect value, or "0" when that is null.
 */
package com.ralsavex.module.searchfilter.manager

import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo

internal object SelectTypeStringMapper : (SearchFilterRequestTextItemVo) -> CharSequence {

    override fun invoke(it: SearchFilterRequestTextItemVo): CharSequence {
        return it.userSelect ?: "0"
    }

}
