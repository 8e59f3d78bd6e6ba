/*
 * Models a quick-filter parent button that owns a list of child buttons and builds on the image
 * button for its own URLs and selection. Parsing, selection and snapshot handling of the children
 * go to an inner ChildManager group. That group fills its list from JSON children of style "122"
 * and hands the same list back to the parent. The state calls (store, restore and clear snapshot,
 * unselect, refresh select type) run on the parent first and then on the manager. When request
 * sets are built, a selected parent emits delete entries for all children, while an unselected one
 * lets the manager emit the children's own selections.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * 快筛下带有子按钮列表的父按钮
 */
@Keep
class FilterQuickParentBtnVo(jsonObject: JsonObject) : FilterQuickMenuImgButtonVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {

    /**
     * Reads the same imgUrl key as the inherited normal-state left image URL, so both hold the
     * same value.
     */
    val imgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")
    /**
     * The raw JSON is kept as a string because clone reparses it, so a copy is built from
     * construction-time data rather than from this instance's current fields.
     */
    val jsonString: String = jsonObject.toString()
    /**
     * Declared before childManager because Kotlin runs property initialisers in declaration order,
     * so any assignment made while the manager is being constructed is not overwritten by this
     * empty list.
     */
    var child: MutableList<FilterQuickChildBtnVo> = mutableListOf<FilterQuickChildBtnVo>()
        set(value) {
            // A patch can cancel the assignment by reporting the call as supported, which leaves
            // the old list in place.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value), this,
                    changeQuickRedirect, false, 72572, arrayOf<Class<*>>(List::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    // 子按钮的解析与状态管理委托给 ChildManager
    private val childManager = ChildManager(jsonObject)

    public override fun clearStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this,
                changeQuickRedirect, false, 72578, arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.clearStateSnapshot()
        childManager.clearStateSnapshot()
    }

    public override fun loadSelectedKeyValueCmd(builder: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(builder), this,
                changeQuickRedirect, false, 72573,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterQuickMenuImgButtonVo>.loadSelectedKeyValueCmd(builder)
        // 父按钮选中时，子按钮的选择全部移除
        if (isSelected) {
            // A selected parent stands for the whole group, so every child, selected or not, is
            // sent as a delete entry carrying its own style, key, value, cmd, select type, pt,
            // type and state-change timestamp.
            for (i in child) {
                val item = SearchFilterRequestItemVo.Builder(
                    i.style,
                    i.key, i.value, i.cmd, i.selectType, i.pt,
                    refreshTimestamp = i.stateChangeTimestamp
                ).apply {
                    type = i.type
                }.build()
                builder.addDelete(item)
            }
        } else {
            // With the parent unselected, the manager reports the children's own selections
            // instead.
            childManager.loadSelectedKeyValueCmd(builder)
        }
    }

    public override fun loadSelectedText(groupName: String?, textHashSet: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(groupName, textHashSet), this,
                changeQuickRedirect, false, 72574,
                arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterQuickMenuImgButtonVo>.loadSelectedText(groupName, textHashSet)
        if (isSelected) {
            // When the parent is selected, each child's text is queued for deletion under the
            // caller's groupName; here the item takes the parent's type, whereas the key-value
            // path uses each child's own type.
            child.forEach {
                val item = SearchFilterRequestTextItemVo.Builder(
                    groupName,
                    it.text, it.value, it.selectType, refreshTimestamp = it.stateChangeTimestamp
                ).apply {
                    type = this@FilterQuickParentBtnVo.type
                }.build()
                textHashSet.addDelete(item)
            }
        } else {
            childManager.loadSelectedText(groupName, textHashSet)
        }
    }

    override fun refreshSelectType(set: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(set), this,
                changeQuickRedirect, false, 72579, arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super<FilterQuickMenuImgButtonVo>.refreshSelectType(set)
        childManager.refreshSelectType(set)
    }

    override fun restoreStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this,
                changeQuickRedirect, false, 72577, arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.restoreStateSnapshot()
        childManager.restoreStateSnapshot()
    }

    override fun setToUnselected(ignorePropSet: Set<String>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(ignorePropSet), this,
                changeQuickRedirect, false, 72575, arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setToUnselected(ignorePropSet)
        childManager.setToUnselected(ignorePropSet)
    }

    override fun storeStateSnapshot() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this,
                changeQuickRedirect, false, 72576, arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.storeStateSnapshot()
        childManager.storeStateSnapshot()
    }

    public override fun clone(): FilterQuickParentBtnVo {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72582, arrayOf<Class<*>>(),
            FilterQuickParentBtnVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickParentBtnVo
        }
        // Building a fresh instance from a parsed copy of jsonString gives the clone its own
        // ChildManager and child list, so it shares neither with this instance.
        return FilterQuickParentBtnVo(
            UtilExport.GSON.fromJson(jsonString, JsonObject::class.java)
        )
    }

    fun getGroupName(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72580, arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // A missing subText yields an empty group name rather than null; getOriginName returns the
        // same value.
        return subText ?: ""
    }

    public override fun getOriginName(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72581, arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return subText ?: ""
    }

    public override fun isCurrentStateEqualToSnapshot(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72583, arrayOf<Class<*>>(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The children are compared only when the parent already matches its snapshot; with an
        // empty child list, all is true and the result depends on the parent alone.
        return super.isCurrentStateEqualToSnapshot() && child.all { it.isCurrentStateEqualToSnapshot() }
    }

    /**
     * 委托类，提供子按钮的解析、选择和状态管理的实现
     */
    inner class ChildManager(jsonObject: JsonObject) :
        FilterViewGroupVo<FilterQuickChildBtnVo>(jsonObject) {
        /**
         * Groups the children's text items under the parent's group name, which is its subText or
         * an empty string.
         */
        public override fun getGroupName(): String {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(), this,
                changeQuickRedirect, false, 72587, arrayOf<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return this@FilterQuickParentBtnVo.getGroupName()
        }

        override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(style, childJsonObject), this,
                    changeQuickRedirect, false, 72588,
                    arrayOf<Class<*>>(
                        String::class.java,
                        JsonObject::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only style "122" becomes a child button; any other style is skipped.
            when (style) {
                "122" -> {
                    // Inside the inner class, child resolves to the manager's own list inherited
                    // from its group superclass, not to the parent's property.
                    child.add(FilterQuickChildBtnVo(childJsonObject))
                }
            }
        }

        override fun onJsonChildProcessed() {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(), this,
                    changeQuickRedirect, false, 72589, arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Points the parent's child property at the manager's list through the parent's
            // setter, so both refer to one list and changes made through either are seen by the
            // other.
            this@FilterQuickParentBtnVo.child = child
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
