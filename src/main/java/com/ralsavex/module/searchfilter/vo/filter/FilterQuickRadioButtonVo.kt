/*
 * Represents a single-choice quick-filter button that reports its selection into request sets and
 * says whether location permission is needed. Key-value reporting and select-type refresh use the
 * default implementations in SelectedKeyValueCmdProvider. Text reporting is written here and
 * groups the item under the button's own text. The extra fields showAnimationType, addressType and
 * rtImgCornerMark are read from JSON and are null when their keys are absent.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * 快筛下的单选按钮
 */
@Keep
open class FilterQuickRadioButtonVo(jsonObject: JsonObject) :
    FilterViewVo(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {
    /**
     * These are kept as raw strings; of them, this class reads only addressType.
     */
    val showAnimationType: String? =
        JsonFieldParser.parseStringOrNull(jsonObject, "showAnimationType")

    val addressType: String? = JsonFieldParser.parseStringOrNull(jsonObject, "addressType")
    val rtImgCornerMark: String? = JsonFieldParser.parseStringOrNull(jsonObject, "rtImgCornermark")
    public override fun getOriginName(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72592, arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return text
    }

    override fun loadSelectedKeyValueCmd(builder: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(builder), this,
                changeQuickRedirect, false, 72593,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The qualified super call picks the interface's default implementation among the
        // supertypes.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(builder)
    }

    override fun loadSelectedText(groupName: String, textHashSet: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(groupName, textHashSet), this,
                changeQuickRedirect, false, 72591,
                arrayOf<Class<*>>(
                    String::class.java,
                    SearchFilterTextHashSet::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 以自身文本作为分组名
        if (isSelected) {
            // A selected button adds its item and an unselected one queues the same item for
            // deletion, so each call leaves the set matching the current state; the groupName
            // argument is not used.
            textHashSet.add(
                SearchFilterRequestTextItemVo.Builder(
                    this.text,
                    this.text, value, selectType, refreshTimestamp = stateChangeTimestamp
                ).build()
            )
        } else {
            textHashSet.addDelete(
                SearchFilterRequestTextItemVo.Builder(
                    this.text,
                    this.text, value, selectType, refreshTimestamp = stateChangeTimestamp
                ).build()
            )
        }
    }

    fun needRequestLocationPermission(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72590, arrayOf<Class<*>>(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the exact value "1" asks for location permission; a null or any other addressType
        // yields false.
        return addressType == ADDRESS_TYPE_NO_LOCATION
    }

    override fun refreshSelectType(set: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(set), this,
                changeQuickRedirect, false, 72594, arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(set)
    }

    companion object {
        const val ADDRESS_TYPE_NO_LOCATION: String = "1"
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
