/*
 * Models a filter item that reads its category, name, index label and show-all flag from JSON. It
 * fills three lists of FilterCoreModelItemRightVo from the "selectedChild", "shortageChild" and
 * "availableChild" arrays. Only the available list is exposed. Unselecting clears the inherited
 * selection through SearchFilterDefaultableHelper and then empties the selected list. Select-type
 * refresh and unselecting with ignored groups go to shared helpers. The selected-text and request
 * hooks do nothing past the patch check.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterCoreModelItemVo : FilterViewVo, FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.SearchFilterDefaultable {
    /**
     * Filled only by the JSON constructor. doUnselected empties selectedChild alone, while
     * shortageChild and availableChild keep their parsed entries.
     */
    private val selectedChild: MutableList<FilterCoreModelItemRightVo> = ArrayList()
    private val shortageChild: MutableList<FilterCoreModelItemRightVo> = ArrayList()
    private val availableChild: MutableList<FilterCoreModelItemRightVo> = ArrayList()
    val pgCate: SearchFilterPgCate?
    val cateName: String
    val indexLabel: String?
    private val showAll: String? //是否展示展开icon，服务端控制
    val readOnlyAvailableChild: List<FilterCoreModelItemRightVo>
        get() = availableChild

    fun showAll(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72453, arrayOfNulls(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Any value other than "0" enables it, including a missing flag: null gives true, "1"
        // gives true, "0" gives false.
        return "0" != showAll
    }

    private fun initListData(jsonObject: JsonObject, list: MutableList<FilterCoreModelItemRightVo>, key: String) {
        if (PatchProxy.proxy(arrayOf<Any>(jsonObject, list, key), this, changeQuickRedirect, false, 72454, arrayOf<Class<*>>(JsonObject::class.java, MutableList::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A missing key, a non-array value such as JSON null, or a non-object element is skipped
        // silently. Malformed JSON yields a shorter or empty list rather than an exception.
        if (!jsonObject.has(key)) return
        val childEl = jsonObject[key]
        if (!childEl.isJsonArray) {
            return
        }
        val childJsonArray = childEl.asJsonArray ?: return
        for (e in childJsonArray) {
            if (!e.isJsonObject) {
                continue
            }
            val currentJsonObject = e.asJsonObject
            // Each object element becomes an entry through FilterCoreModelItemRightVo's JSON
            // constructor, in array order.
            list.add(FilterCoreModelItemRightVo(currentJsonObject))
        }
    }

    override fun loadSelectedText(ignoredGroupName: String, searchFilterTextHashSet: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(arrayOf<Any>(ignoredGroupName, searchFilterTextHashSet), this, changeQuickRedirect, false, 72456, arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun loadSelectedKeyValueCmd(searchFilterRequestSet: SearchFilterRequestSet) {
        if (PatchProxy.proxy(arrayOf<Any>(searchFilterRequestSet), this, changeQuickRedirect, false, 72455, arrayOf<Class<*>>(SearchFilterRequestSet::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    constructor(jsonObject: JsonObject) : super(jsonObject) {
        pgCate = JsonFieldParser.parsePgCate(jsonObject)
        // Defaults to "", which makes FilterCoreModelItemRightVo's item-based constructor label
        // derived entries "全部".
        cateName = JsonFieldParser.parseStringOrDefault(jsonObject, "cateName", "")
        indexLabel = JsonFieldParser.parseStringOrNull(jsonObject, "indexLabel")
        showAll = JsonFieldParser.parseStringOrNull(jsonObject, "showAll")
        initListData(jsonObject, selectedChild, "selectedChild")
        initListData(jsonObject, shortageChild, "shortageChild")
        initListData(jsonObject, availableChild, "availableChild")
    }

    /**
     * Builds an item that carries only the left group's style. Every parsed field is null or empty
     * and all three lists stay empty, so showAll() returns true.
     */
    constructor(vo: FilterCoreModelLeftGroupVo) : super(vo.style, null, "", null, null, null, "0", null) {
        pgCate = null
        cateName = ""
        indexLabel = null
        showAll = null
    }

    override fun doUnselected() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72457, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        FilterViewVo.SearchFilterDefaultable.SearchFilterDefaultableHelper.clearSelection(this)
        // Runs after the helper's clearSelection, and resets only the selected child list.
        selectedChild.clear()
    }

    override fun refreshSelectType(selectedKeyValueCmdSet: Set<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(selectedKeyValueCmdSet), this, changeQuickRedirect, false, 72458, arrayOf<Class<*>>(Set::class.java), Void.TYPE).isSupported) {
            return
        }
        FilterViewVo.SelectedKeyValueCmdProvider.SelectedKeyValueCmdHelper.refreshSelectType2(this, selectedKeyValueCmdSet)
    }

    override fun setToUnselected(ignoredGroupNames: Set<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(ignoredGroupNames), this, changeQuickRedirect, false, 72459, arrayOf<Class<*>>(Set::class.java), Void.TYPE).isSupported) {
            return
        }
        FilterViewVo.SearchFilterDefaultable.SearchFilterDefaultableHelper.unselectUnlessIgnored(this, ignoredGroupNames)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
