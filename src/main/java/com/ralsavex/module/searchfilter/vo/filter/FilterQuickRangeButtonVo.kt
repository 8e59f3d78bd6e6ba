/*
 * Models a quick-filter range button that keeps its bounds as the raw minValue and maxValue
 * strings from JSON, each null when its key is missing. Its clone reuses the menu button's clone
 * and casts the copy back to this type.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class FilterQuickRangeButtonVo(jsonObject: JsonObject) :
    FilterMenuButtonItemVo(jsonObject), Cloneable {
    val minValue: String? = JsonFieldParser.parseStringOrNull(jsonObject, "minValue")
    val maxValue: String? = JsonFieldParser.parseStringOrNull(jsonObject, "maxValue")

    public override fun clone(): FilterQuickRangeButtonVo {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72595, arrayOf<Class<*>>(),
            FilterQuickRangeButtonVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickRangeButtonVo
        }
        // FilterQuickRangeGroupVo calls this for each range button when it builds its deep copy of
        // the child list.
        return super<FilterMenuButtonItemVo>.clone() as FilterQuickRangeButtonVo
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
