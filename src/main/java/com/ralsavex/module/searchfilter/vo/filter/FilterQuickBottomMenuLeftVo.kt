/*
 * Models the left column of a compact-mode bottom menu tab, keeping only children of style "116"
 * as FilterQuickItemGroupVo items. Its group name is always empty, and a raw showIndexBar flag
 * controls whether an index bar is shown, with only "1" counting as on.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.search.filter.image.JsonFieldParser

@Keep
class FilterQuickBottomMenuLeftVo(
    jsonObject: JsonObject,
) : FilterViewGroupVo<FilterQuickItemGroupVo>(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider {

    /**
     * Always the empty string, with no patch hook.
     */
    override fun getGroupName(): String = ""

    /**
     * 标识该TAB菜单是否需要显示IndexBar
     */
    val showIndexBar = JsonFieldParser.parseStringOrNull(jsonObject, "showIndexBar")

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    style,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72511, arrayOf<Class<*>?>(
                    String::class.java,
                    JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every other style is ignored, so the child list holds only item groups.
        if ("116" == style) {
            child.add(FilterQuickItemGroupVo(childJsonObject))
        }
    }

    fun shouldShowIndexBar(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72512,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A missing flag or any value other than exactly "1" means no index bar.
        return "1" == showIndexBar
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
