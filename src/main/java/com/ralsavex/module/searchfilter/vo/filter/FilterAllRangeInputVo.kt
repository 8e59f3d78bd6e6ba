/*
 * Range input filter adding nothing to FilterBaseRangeInputVo's behaviour.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
class FilterAllRangeInputVo(jsonObject: JsonObject) : FilterBaseRangeInputVo(jsonObject)
