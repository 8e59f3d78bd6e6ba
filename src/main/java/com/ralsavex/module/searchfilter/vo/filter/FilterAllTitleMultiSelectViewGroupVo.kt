/*
 * Parses a titled multi-select group of "224" buttons and, besides submitting the selected items,
 * tracks items that were deselected so they are submitted as deletes. Whether a network request is
 * needed depends only on requestNetwork being non-empty.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet

@Keep
class FilterAllTitleMultiSelectViewGroupVo(jsonObject: JsonObject?) : FilterViewGroupVo<FilterAllButtonVo>(jsonObject) {
    val title: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")

    /**
     * A getter rather than a stored copy, so it reads requestNetwork at call time even though that
     * property is declared below.
     */
    val requestNetworkApiName: String?
        get() = requestNetwork

    val requestNetwork: String? = JsonFieldParser.parseStringOrNull(jsonObject, "requestNetwork")

    val ui: String? = JsonFieldParser.parseStringOrNull(jsonObject, "ui")

    override fun getGroupName(): String {
        return title
    }


    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            "224" -> child.add(FilterAllButtonVo(childJsonObject))
        }
    }

    var requestNetworkSucceed = false
    val deleteChild: MutableSet<FilterMenuButtonItemVo> = LinkedHashSet()

    /**
     * Deselecting adds the item and reselecting removes it, so toggling an item off and back on
     * leaves nothing to delete; a null item is ignored.
     */
    fun syncDeleteChild(isSelect: Boolean, vo: FilterMenuButtonItemVo?) {
        vo ?: return
        if (isSelect) {
            deleteChild.remove(vo)
        } else {
            deleteChild.add(vo)
        }
    }

    /**
     * 除选中项外，把取消选中的项作为删除项一并提交
     */
    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        super.loadSelectedKeyValueCmd(set)
        for (vo in deleteChild) {
            // Each delete carries the item's own style, key, value, cmd, selectType, pt and type,
            // stamped with the current time.
            set.addDelete(SearchFilterRequestItemVo.Builder(vo.style, vo.key, vo.value, vo.cmd, vo.selectType, vo.pt, System.currentTimeMillis()).apply { type = vo.type }.build())
        }
    }

    var rightAllList: List<FilterQuickBottomMenuLeftVo>? = null


    fun needRequestNetwork(): Boolean {
        return !requestNetwork.isNullOrEmpty()
    }
}
