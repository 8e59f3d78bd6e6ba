/*
 * Range input item whose clone is typed as itself, so the range group can put copies straight into
 * its cloned child list.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
class FilterCoreRangeInputVo(jsonObject: JsonObject) : FilterBaseRangeInputVo(jsonObject), Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterCoreRangeInputVo {
        return super.clone() as FilterCoreRangeInputVo
    }
}
