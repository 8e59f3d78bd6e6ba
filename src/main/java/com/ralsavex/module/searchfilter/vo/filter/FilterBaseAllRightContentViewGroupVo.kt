/*
 * Abstract base for right-side content groups: reads title, width and an expand state from JSON,
 * reports the title as group name and the width through IFilterWidth, and tracks whether the group
 * is expanded and whether the user collapsed it.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.IFilterWidth

@Keep
abstract class FilterBaseAllRightContentViewGroupVo<T : FilterViewVo>(jsonObject: JsonObject?, autoProcessJsonChildArray: Boolean = true) : FilterViewGroupVo<T>(jsonObject, autoProcessJsonChildArray), FilterViewVo.SearchFilterDefaultable, IFilterWidth {
    val title: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")
    private var expandState: String? = JsonFieldParser.parseStringOrNull(jsonObject, "expandState")
    internal val width: String? = JsonFieldParser.parseStringOrNull(jsonObject, "width")

    override fun getGroupName(): String? {
        return title
    }

    fun isExpand(): Boolean {
        // null会被解析为false
        return STATE_EXPAND == expandState
    }

    /**
     * Expanding always clears the manual-collapse flag, while setPickup(false) leaves it as it
     * was; e.g. a user collapse followed by setPickup(false) keeps userWantPickup true.
     */
    fun setExpand() {
        expandState = STATE_EXPAND
        userWantPickup = false
    }

    fun setPickup(fromUser: Boolean) {
        expandState = STATE_PICKUP
        if (fromUser) userWantPickup = true
    }

    /**
     * 是否为用户手动收起
     */
    var userWantPickup = false

    companion object {
        const val STATE_EXPAND = "1"
        const val STATE_PICKUP = "0"
    }

    override fun getWidth(): String? {
        return width
    }
}
