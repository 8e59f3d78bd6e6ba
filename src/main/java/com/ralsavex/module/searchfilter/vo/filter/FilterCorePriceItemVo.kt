/*
 * Adds no fields or behavior to FilterViewVo, which builds it wholly from its JSON.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
class FilterCorePriceItemVo(jsonObject: JsonObject) : FilterViewVo(jsonObject)
