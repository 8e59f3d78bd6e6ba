/*
 * Models a compact-mode top tab that owns FilterQuickBottomMenuLeftVo children, building them from
 * child objects of style "118" and ignoring any other style. Both the group name and the origin
 * name come from menuName. requestNetwork names an API that should be called, needRequestNetwork
 * says whether one is set, and requestNetworkSucceed is a mutable flag that nothing in this class
 * writes.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo

import app.search.filter.image.JsonFieldParser

/**
 * 紧凑模式新增顶部筛选项TAB
 */
@Keep
class FilterQuickBottomMenuButtonVo(
    jsonObject: JsonObject,
) : FilterViewGroupVo<FilterQuickBottomMenuLeftVo>(jsonObject), ISearchFilterQuickMenuBtnVo,
    FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {

    /**
     * Returns menuName, so this result is non-null unless a patch returns null.
     */
    override fun getGroupName(): String? {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72508,
                arrayOfNulls<Class<*>>(0), String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            return menuName
        }

    /**
     * Parsed and exposed as a raw string; nothing in this class reads it.
     */
    val ui = JsonFieldParser.parseStringOrNull(jsonObject, "ui")

    /**
     * 选项名称。
     */
    override val menuName: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "menuName")

    /**
     * 需要请求的网络接口名称，为空时不请求。
     */
    val requestNetwork: String? = JsonFieldParser.parseStringOrNull(jsonObject, "requestNetwork")

    /**
     * 网络请求是否成功。
     */
    var requestNetworkSucceed = false

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    style,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72507, arrayOf<Class<*>?>(
                    String::class.java,
                    JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Exact string match; children of any other style are silently dropped, so a tab whose
        // JSON holds only other styles ends up with no children.
        if ("118" == style) {
            child.add(FilterQuickBottomMenuLeftVo(childJsonObject))
        }
    }

    /**
     * Returns false unconditionally and has no patch hook.
     */
    override fun ensureChild(): Boolean {
        return false
    }

    override fun getOriginName(): String {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72509,
                arrayOfNulls<Class<*>>(0), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return menuName
        }

    /**
     * Plain accessor with no patch hook; it can be null.
     */
    fun getRequestNetworkApiName(): String? {
        return requestNetwork
    }

    /**
     * 是否需要请求一下网络。
     */
    fun needRequestNetwork(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72510,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Both null and "" give false, but a blank string such as " " gives true, because
        // isNullOrEmpty does not trim.
        return !requestNetwork.isNullOrEmpty()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
