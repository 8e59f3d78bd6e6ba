/*
 * Models one selectable option in compact mode, reading a refresh flag and a disabled flag from
 * the JSON object, where disabled falls back to "0" when the field is absent. Each selection
 * method runs the hot-patch check and then defers to the SelectedKeyValueCmdProvider or
 * SearchFilterDefaultable default. clone forwards to cloneVo, which returns the superclass clone
 * cast to this type; because the class is final, cloneVo cannot be overridden.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.view.ImgListButton
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

import app.search.filter.image.JsonFieldParser

/**
 * 紧凑模式筛选项
 */
@Keep
class FilterQuickChildBtnVo(
    jsonObject: JsonObject,
) : FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    Cloneable, ImgListButton.ImgListChildButtonDataProvider, FilterViewVo.SearchFilterDefaultable {

    /**
     * 标识该选项被点击后，当前列表要不要重新请求。
     */
    private val refresh = JsonFieldParser.parseStringOrNull(jsonObject, "refresh")

    /**
     * 标识禁用当前选项。
     */
    private val disabled = JsonFieldParser.parseStringOrDefault(jsonObject, "disabled", "0")

    /**
     * The declared exception is visible to Java callers; the copy itself is made by cloneVo.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // When changeQuickRedirect holds a patch for this method, its result is returned and
        // cloneVo is never called.
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72521,
            arrayOfNulls<Class<*>>(0), Any::class.java
        )
        if (result.isSupported) {
            return result.result
        }
        return cloneVo()
    }

    /**
     * Overrides must call this; the qualified super call targets the SearchFilterDefaultable
     * default.
     */
    @CallSuper
    public override fun doUnselected() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                72520,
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
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72513,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Absent fields read as "0" and are enabled; only "1" disables, so for example "2" is
        // still enabled.
        return "1" != disabled
    }

    public override fun loadSelectedKeyValueCmd(map: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(map), this, changeQuickRedirect, false, 72516,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // After the patch check, this item's selected key/value commands are written into map by
        // the provider's default.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(map)
    }

    public override fun loadSelectedText(text: String?, result: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text, result), this, changeQuickRedirect, false, 72517,
                arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The text and the result set are passed through to the provider's default unchanged.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(text, result)
    }

    /**
     * 获取当前的选项被点击后，当前列表要不要重新请求。
     */
    fun needRefresh(): Boolean {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72514,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A missing refresh field or any value other than exactly "1" means the list is not
        // requested again.
        return "1" == refresh
    }

    public override fun refreshSelectType(enabled: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(enabled),
                this,
                changeQuickRedirect,
                false,
                72518,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Forwards the enabled type set to the provider's default.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(enabled)
    }

    /**
     * The set itself may be null and may also contain null entries; both are passed through to the
     * default as they are.
     */
    override fun setToUnselected(enabledTypes: Set<String?>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(enabledTypes),
                this,
                changeQuickRedirect,
                false,
                72519,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(enabledTypes)
    }

    /**
     * Not open, unlike a copy method that subclasses could override; callers get a
     * FilterQuickChildBtnVo without casting.
     */
    @Throws(CloneNotSupportedException::class)
    fun cloneVo(): FilterQuickChildBtnVo {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72515,
            arrayOfNulls<Class<*>>(0), FilterQuickChildBtnVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickChildBtnVo
        }
        // Reached only when no patch handles the call; the cast depends on the superclass clone
        // returning an instance of the runtime class.
        return super.clone() as FilterQuickChildBtnVo
    }

    companion object {
        /**
         * One static hook shared by every instance; while it is null, all methods run their own
         * bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
