/*
 * Models a price sort filter built from a JSON object: its menuName and the objects in its child
 * array become a list of price items, where the item at index 0 stands for descending order and
 * index 1 for ascending. The current order picks which of those items gets reported. While the
 * filter is selected that item goes into the request and text sets as an add, and otherwise as a
 * delete. The order setters change isSelected and order together, and doUnselected resets both
 * through setOrderNone.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterCorePriceRadioVo(jsonObject: JsonObject) : FilterViewVo(jsonObject),
    FilterViewVo.SearchFilterDefaultable,
    FilterViewVo.SelectedKeyValueCmdProvider,
    FilterViewVo.OriginNameProvider {

    companion object {
        /**
         * 未选择
         */
        const val ORDER_NONE = 0

        /**
         * 升序
         */
        const val ORDER_ASC = 1

        /**
         * 降序
         */
        const val ORDER_DESC = 2
    }

    val menuName = JsonFieldParser.parseStringOrEmpty(jsonObject, "menuName")

    /**
     * Filled once in init; items past index 1 are kept, but getEnabledChild never returns them.
     */
    private val child: ArrayList<FilterCorePriceItemVo> = arrayListOf()

    /**
     * 排序方式
     * @see ORDER_NONE
     * @see ORDER_ASC
     * @see ORDER_DESC
     */
    var order: Int = ORDER_NONE
        private set

    /**
     * 当前选中的 [FilterCorePriceItemVo]
     */
    private fun getEnabledChild() = when (order) {
        ORDER_NONE -> null
        ORDER_ASC -> child.getOrNull(1)
        ORDER_DESC -> child.getOrNull(0)
        else -> null
    }

    override fun getOriginName(): String = menuName

    init {
        // A missing or non-array child field leaves the list empty. Array elements that are not
        // objects are skipped, so later items shift down to lower positions.
        if (jsonObject.get("child")?.isJsonArray == true) {
            (jsonObject.getAsJsonArray("child"))?.forEach {
                if (!it.isJsonObject) return@forEach
                val itemVo = FilterCorePriceItemVo(it.asJsonObject ?: return@forEach)
                child.add(itemVo)
            }
        }
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        // With no order, or no item at that position, nothing is written to the set, not even a
        // delete.
        val item = getEnabledChild() ?: return
        if (isSelected) {
            set.add(
                SearchFilterRequestItemVo.Builder(item, stateChangeTimestamp).build()
            )
        } else {
            set.addDelete(
                SearchFilterRequestItemVo.Builder(item, stateChangeTimestamp).build()
            )
        }
    }

    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        val item = getEnabledChild() ?: return
        if (isSelected) {
            set.add(
                SearchFilterRequestTextItemVo.Builder(
                    originName,
                    item.text,
                    item.value,
                    item.selectType,
                    stateChangeTimestamp
                ).build()
            )
        } else {
            set.addDelete(
                SearchFilterRequestTextItemVo.Builder(
                    originName,
                    item.text,
                    item.value,
                    item.selectType,
                    stateChangeTimestamp
                ).build()
            )
        }
    }

    override fun refreshSelectType(autoSelectValueSet: Set<String>) {
        // Marks the chosen item "0" when its value is in the given set and "1" otherwise; with no
        // chosen item the assignment is skipped.
        getEnabledChild()?.selectType = if (getEnabledChild()?.value in autoSelectValueSet) {
            "0"
        } else {
            "1"
        }
    }

    /**
     * 设置为升序
     */
    fun setOrderAsc() {
        isSelected = true
        order = ORDER_ASC
    }

    /**
     * 设置为降序
     */
    fun setOrderDesc() {
        isSelected = true
        order = ORDER_DESC
    }

    /**
     * 设置为未选中
     */
    fun setOrderNone() {
        isSelected = false
        order = ORDER_NONE
    }

    /**
     * 根据子项切换状态
     */
    fun refreshOrderFromChild() {
        // Only the first selected child counts. Index 1 sets ascending and index 0 sets
        // descending; any other index returns without a change, and if no child is selected the
        // order stays as it was.
        for (i in 0 until child.size) {
            if (child[i].isSelected) {
                when (i) {
                    1 -> setOrderAsc()
                    0 -> setOrderDesc()
                }
                return
            }
        }
    }

    override fun doUnselected() {
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
        setOrderNone()
    }

    override fun setToUnselected(ignoreSet: Set<String>?) {
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(ignoreSet)
    }
}
