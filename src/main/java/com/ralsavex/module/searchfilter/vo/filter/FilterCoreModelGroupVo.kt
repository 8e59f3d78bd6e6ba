/*
 * Models a menu group named by its "menuName" field. The name serves as both origin name and group
 * name. When the JSON has a "child" array, the constructor runs the inherited processJsonChild.
 * The override of processChildJsonObject keeps only a child styled "327", as the bar, and ignores
 * every other style. The bar is appended to this group's child list after parsing.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterCoreModelGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(jsonObject, false), FilterViewVo.OriginNameProvider {
    val menuName: String = JsonFieldParser.parseStringOrDefault(jsonObject, "menuName", "")
    /**
     * The bar's null initializer runs before the init block below, so a bar set while that block
     * parses children is not reset.
     */
    var bar: FilterCoreModeBarVo? = null
        private set

    init {
        val child = jsonObject["child"]
        if (child != null && child.isJsonArray) {
            processJsonChild(jsonObject)
            // Each "327" child overwrites bar, so with several such children only the last is
            // appended, once. With none, nothing is added.
            if (bar != null) {
                this.child.add(this.bar!!)
            }
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(arrayOf<Any>(style, childJsonObject), this, changeQuickRedirect, false, 72448, arrayOf<Class<*>>(String::class.java, JsonObject::class.java), Void.TYPE).isSupported) {
            return
        }
        if ("327" == style) {
            bar = FilterCoreModeBarVo(childJsonObject)
        }
    }

    override fun getOriginName(): String = menuName
    override fun getGroupName(): String = menuName

    /**
     * Both request hooks have no body past the patch check, so this group adds no selected text or
     * request entries of its own.
     */
    override fun loadSelectedText(ignoredGroupName: String?, searchFilterTextHashSet: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(arrayOf<Any?>(ignoredGroupName, searchFilterTextHashSet), this, changeQuickRedirect, false, 72450, arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun loadSelectedKeyValueCmd(searchFilterRequestSet: SearchFilterRequestSet) {
        if (PatchProxy.proxy(arrayOf<Any>(searchFilterRequestSet), this, changeQuickRedirect, false, 72449, arrayOf<Class<*>>(SearchFilterRequestSet::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
