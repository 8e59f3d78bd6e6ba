/*
 * Describes one selected search-filter text as a Gson payload: groupName, text and userSelect are
 * written as filterName, filterValue and userSelect, while type, value and refreshTimestamp carry
 * @Expose switched off in both directions and serve only local bookkeeping. Builder fills the
 * private constructor, and items are equal when their value matches, so hashed collections treat
 * them as one selection.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.live.warning.WarningFactory

/**
 * 搜索筛选多选请求文本项Vo（UI多选文本 == 服务端一组多选的相同筛选项）
 */
@Keep
class SearchFilterRequestTextItemVo private constructor(
    /**
     * @des 搜索筛选项名称
     */
    @Expose
    @SerializedName("filterName")
    val groupName: String?,
    /**
     * @des 筛选多选文本 filterValue1,filterValue2  (警告：filterValue只是其中一个值)
     */
    @Expose
    @SerializedName("filterValue")
    val text: String?,
    /**
     * @des 标签选择来源（0自动勾选；1用户主动点击选择；）如果是自动筛选 0,0
     */
    @Expose
    var userSelect: String?,
    /**
     * 是否是增量更新选择
     * null表示全量更新/0表示减选/1表示多选
     */
    @Expose(deserialize = false, serialize = false)
    val type: String?,
    /**
     * @des 筛选项value
     */
    @Expose(deserialize = false, serialize = false)
    val value: String?,
    /**
     * @des 刷新时间戳
     */
    @Expose(deserialize = false, serialize = false)
    val refreshTimestamp: Long,
) {
    companion object {

        /**
         * 自动筛选
         */
        const val SELECT_TYPE_AUTO = "0"

        /**
         * 用户手动选中筛选
         */
        const val SELECT_TYPE_USER = "1"

    }

    /**
     * Collects the constructor values; type is assigned through its property before build and
     * otherwise stays null.
     */
    class Builder(
        private val groupName: String?,
        private val text: String?,
        private val value: String?,
        private val selectType: String?,
        private val refreshTimestamp: Long?,
    ) {

        var type: String? = null

        fun build(): SearchFilterRequestTextItemVo {

            // A missing timestamp is only logged, so build carries on and stores 0 in its place.
            if (refreshTimestamp == null) {
                WarningFactory.create().throwable(RuntimeException("refreshTimestamp 不能为空")).log()
            }

            return SearchFilterRequestTextItemVo(
                groupName,
                text,
                selectType,
                type,
                value,
                refreshTimestamp ?: 0
            )
        }
    }

    /**
     * Identity rests on value alone: items with value "a" but different text or timestamps are
     * equal, as are two items with null value, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val vo = other as SearchFilterRequestTextItemVo?
        return value == vo!!.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
