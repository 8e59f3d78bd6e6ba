/*
 * Adds nothing to FilterViewVo's JSON parsing, and always reports the fixed label "筛选" as its
 * origin name, whatever the JSON holds.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect

@Keep
class FilterCoreOpenAllVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.OriginNameProvider {
    override fun getOriginName(): String = "筛选"

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
