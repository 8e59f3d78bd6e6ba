/*
 * Models a group of FilterCoreModelItemVo children together with display settings read from its
 * JSON: a title, category, name, index-bar and show-all switches, and a width. The override of
 * processChildJsonObject turns every child object into a FilterCoreModelItemVo, whatever its
 * style. The group reports no group name. The two switches use opposite defaults when the server
 * sends nothing.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

@Keep
class FilterCoreModelLeftGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterCoreModelItemVo>(jsonObject) {
    val title: String?
    val pgCate: SearchFilterPgCate?
    val cateName: String?
    private val showIndexBar: String? //是否展示索引，服务端控制
    private val showAll: String? //是否展示展开icon，服务端控制
    private val width: String?
    val isWide: Boolean
    override fun getGroupName(): String? = null

    fun showAll(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72461, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Defaults to true: only an explicit "0" turns it off, so a missing flag counts as on.
        return "0" != showAll
    }

    fun showIndexBar(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72462, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The opposite default from showAll: only an explicit "1" turns the index bar on, so null
        // or "0" leaves it off.
        return "1" == showIndexBar
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(arrayOf<Any>(style, childJsonObject), this, changeQuickRedirect, false, 72460, arrayOf<Class<*>>(String::class.java, JsonObject::class.java), Void.TYPE).isSupported) {
            return
        }
        // The style argument is ignored here, unlike FilterCoreModelGroupVo, which keeps only the
        // "327" child.
        child.add(FilterCoreModelItemVo(childJsonObject))
    }

    init {
        title = JsonFieldParser.parseStringOrNull(jsonObject, "title")
        pgCate = JsonFieldParser.parsePgCate(jsonObject)
        cateName = JsonFieldParser.parseStringOrNull(jsonObject, "cateName")
        showIndexBar = JsonFieldParser.parseStringOrNull(jsonObject, "showIndexBar")
        showAll = JsonFieldParser.parseStringOrNull(jsonObject, "showAll")
        width = JsonFieldParser.parseStringOrNull(jsonObject, "width")
        // Only the exact string "wide" sets isWide; any other width, including none or "WIDE",
        // leaves it false.
        isWide = "wide" == width
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
