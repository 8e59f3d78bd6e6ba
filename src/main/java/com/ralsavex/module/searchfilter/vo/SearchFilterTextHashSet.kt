/*
 * Holds search-filter selections in insertion order, one entry per value, and turns them into the
 * JSON request list. add refuses items missing a group, text or value, items whose value went
 * through addDelete, and duplicates that are not newer than the stored entry. addDelete removes an
 * entry and records it in deleteSet so it cannot return. toRequestJsonString merges the kept
 * entries per group name.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep

import app.live.warning.WarningFactory
import app.searchfilter.selection.FilterViewStore

import java.util.LinkedHashMap
import java.util.LinkedHashSet

@Keep
class SearchFilterTextHashSet : LinkedHashSet<SearchFilterRequestTextItemVo>() {

    /**
     * Values passed to addDelete; nothing here clears it, so a deleted value stays blocked for the
     * life of the set.
     */
    private val deleteSet = hashSetOf<SearchFilterRequestTextItemVo>()

    /**
     * Linear scan for the stored entry with the same value, which is the element equals matches.
     */
    private operator fun get(newVo: SearchFilterRequestTextItemVo): SearchFilterRequestTextItemVo? {
        forEach {
            if (newVo.value == it.value) {
                return it
            }
        }
        return null
    }

    /**
     * 禁止使用addAll，统一使用add方法
     */
    override fun addAll(elements: Collection<SearchFilterRequestTextItemVo>): Boolean {
        WarningFactory.create().throwable(RuntimeException("addAll not support, please use add")).thw()
        return false
    }

    internal fun addDelete(deleteVo: SearchFilterRequestTextItemVo) {
        // Items with timestamp 0 are neither removed nor blocked.
        if (deleteVo.refreshTimestamp == 0L) {
            // 时间戳是0，则不处理
            return
        }
        remove(deleteVo) // 从历史筛选中删除
        deleteSet.add(deleteVo)
    }

    override fun add(newVo: SearchFilterRequestTextItemVo): Boolean {
        if (newVo.groupName == null
            || newVo.text == null
            || newVo.value == null) {
            WarningFactory.create().throwable(RuntimeException("SearchFilterRequestTextItemVo 存在不能为空的项")).log()
            return false
        }
        if (deleteSet.contains(newVo)) {
            return false
        }
        if (!contains(newVo)) {
            return super.add(newVo)
        }
        // 同一value已存在时，只保留时间戳更新的项
        val item = get(newVo)
        // The !! holds because contains matched by value. Removing then re-adding moves the newer
        // item to the end of iteration order; an equal or older timestamp keeps the stored item.
        if (newVo.refreshTimestamp > item!!.refreshTimestamp) {
            remove(item)
            return super.add(newVo)
        }
        return false
    }

    override fun contains(element: SearchFilterRequestTextItemVo): Boolean {
        return super.contains(element)
    }

    override fun remove(element: SearchFilterRequestTextItemVo): Boolean {
        return super.remove(element)
    }

    /**
     * 按筛选项名称分组，每组的文本和选择来源各用逗号拼接成一项
     */
    internal fun toRequestJsonString(): String {
        // Groups keep first-seen order. For A:x(1), A:y(0), B:z(1) the result has two items: A
        // with text "x,y" and select "1,0", and B with "z" and "1".
        val map = LinkedHashMap<String, MutableSet<SearchFilterRequestTextItemVo>>()
        for (vo in this) {
            if (vo.groupName == null) {
                WarningFactory.create().throwable(RuntimeException("groupName 不能为空")).log()
                continue
            }
            if (vo.text == null) {
                WarningFactory.create().throwable(RuntimeException("text 不能为空")).log()
                continue
            }
            val groupName: String = vo.groupName!!
            map.getOrPut(groupName) { LinkedHashSet() }.add(vo)
        }
        if (map.isEmpty()) {
            return ""
        }
        val list = ArrayList<SearchFilterRequestTextItemVo>()
        for ((key, value) in map) {
            val textString = value.joinToString(",") { it.text.orEmpty() }
            val selectTypeString = value.joinToString(",") { it.userSelect.orEmpty() }
            // Merged items carry a null value and timestamp 0L, since only the serialized fields
            // matter here.
            list.add(SearchFilterRequestTextItemVo.Builder(key, textString, null, selectTypeString, 0L).build())
        }
        return FilterViewStore.gson.toJson(list)
    }

    override val size: Int
        get() = super.size
}
