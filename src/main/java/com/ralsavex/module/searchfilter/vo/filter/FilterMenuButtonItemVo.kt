/*
 * Models one selectable entry of an option menu, reading its subText, refresh and disabled fields
 * from the JSON object once, at construction. Every selection call (unselecting, loading the
 * selected key/value commands and text, refreshing the select type, resetting) first gives the
 * hot-patch proxy a chance to take over, and otherwise defers to the default implementation of
 * SelectedKeyValueCmdProvider or SearchFilterDefaultable. Cloning runs clone, then cloneVo, then
 * the superclass clone, so a subclass that overrides cloneVo also changes what clone returns.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

import app.search.filter.image.JsonFieldParser

/**
 * 选项菜单的子项。
 */
@Keep
open class FilterMenuButtonItemVo(
    jsonObject: JsonObject,
) : FilterViewVo(jsonObject), Cloneable, FilterViewVo.SelectedKeyValueCmdProvider,
    FilterViewVo.SearchFilterDefaultable, TwoLineButton.TwoLineButtonDataProvider {

    /**
     * Null when the JSON has no subText field; getSubText hands it unchanged to TwoLineButton
     * through its data-provider interface.
     */
    internal val subText = JsonFieldParser.parseStringOrNull(jsonObject, "subText")

    override fun getSubText(): String? = subText

    /**
     * 标识该选项被点击后，当前列表要不要重新请求。
     */
    private val refresh = JsonFieldParser.parseStringOrNull(jsonObject, "refresh")

    /**
     * 标识禁用当前选项。
     */
    private val disabled = JsonFieldParser.parseStringOrNull(jsonObject, "disabled")

    public override fun clone(): Any {
        // PatchProxy.proxy reports isSupported only when changeQuickRedirect holds a patch that
        // claims this method; the patch's result is then returned and the body below is skipped.
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72504,
            arrayOfNulls<Class<*>>(0), Any::class.java
        )
        if (result.isSupported) {
            return result.result
        }
        // Routed through cloneVo so that the open, typed copy method is the single place that
        // decides how a copy is made.
        return cloneVo()
    }

    /**
     * Subclasses that override this must still call it; the qualified super call picks the
     * SearchFilterDefaultable default.
     */
    @CallSuper
    public override fun doUnselected() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72503,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
    }

    public override fun isEnabled(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72496,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the exact string "1" disables the item, so any other value also leaves it enabled;
        // for example disabled = "true" gives isEnabled() == true.
        return "1" != disabled //null 或者 "0" 都表示 enable
    }

    public override fun loadSelectedKeyValueCmd(map: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(map), this, changeQuickRedirect, false, 72499,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No logic of its own: after the patch check, the provider's default writes this item's
        // selected key/value commands into map.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(map)
    }

    public override fun loadSelectedText(text: String?, result: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text, result), this, changeQuickRedirect, false, 72500,
                arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Also forwards unchanged, passing both the text and the result set on to the provider's
        // default.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(text, result)
    }

    /**
     * 获取当前的选项被点击后，当前列表要不要重新请求。
     */
    fun needRefresh(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72498,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A missing refresh field yields false, and so does any value other than exactly "1".
        return "1" == refresh
    }

    public override fun refreshSelectType(enabled: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(enabled),
                this,
                changeQuickRedirect,
                false,
                72501,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Forwards the set of enabled types to the provider's default once the patch check passes.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(enabled)
    }

    public override fun setToUnselected(enabledTypes: Set<String>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(enabledTypes),
                this,
                changeQuickRedirect,
                false,
                72502,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Here enabledTypes may be null; the value is passed to the SearchFilterDefaultable
        // default as it is.
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(enabledTypes)
    }

    /**
     * Open so that subclasses can return their own type; clone relies on this method for every
     * copy.
     */
    open fun cloneVo(): FilterMenuButtonItemVo {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72497,
            arrayOfNulls<Class<*>>(0), FilterMenuButtonItemVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterMenuButtonItemVo
        }
        return super.clone() as FilterMenuButtonItemVo
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
