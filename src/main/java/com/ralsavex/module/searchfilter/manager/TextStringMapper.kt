/*
 * Maps a text item to its text, or to an empty string when text is null.
 */
package com.ralsavex.module.searchfilter.manager

import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo

internal object TextStringMapper : (SearchFilterRequestTextItemVo) -> CharSequence {
    override fun invoke(it: SearchFilterRequestTextItemVo): CharSequence = it.text ?: ""
}
