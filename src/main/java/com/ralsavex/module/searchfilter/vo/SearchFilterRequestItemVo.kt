/*
 * Describes one selected filter sent with a search request, and it can only be created through
 * Builder. Builder takes its fields from a FilterViewVo or from explicit arguments. When Gson is
 * set to honour Expose, key and refreshTimestamp are skipped in both directions, while text and
 * groupName are read but never written. Equality and hashing use value alone, so two items with
 * the same value but a different style or key count as one in sets or maps.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * 搜索筛选请求项
 *
 */
@Keep
class SearchFilterRequestItemVo private constructor(
    @field:Expose
    val style: String?,
    @field:Expose(serialize = false, deserialize = false)
    val key: String?,
    @field:Expose
    val value: String?,
    @field:Expose
    val cmd: String?,
    @field:Expose(serialize = false, deserialize = false)
    val refreshTimestamp: Long,
    @field:Expose
    val type: String?,
    @field:Expose
    val supplement: String?,
    @field:Expose
    val selectType: String?,
    @field:Expose(serialize = false, deserialize = true)
    internal val text: String?,
    @field:Expose(serialize = false, deserialize = true)
    internal val groupName: String?,
    @field:Expose
    val pt: String?,
    @field:Expose
    val triggerAnimation: String?
) {

    /**
     * Only value is compared, so an item with a null value equals any other item whose value is
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || SearchFilterRequestItemVo::class.java != other.javaClass) {
            return false
        }
        val that = other as SearchFilterRequestItemVo
        return value == that.value
    }

    /**
     * Matches equals: a null value hashes to 0, like any other item with a null value.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    companion object {
        const val SELECT_TYPE_AUTO = "0"
        const val SELECT_TYPE_USER = "1"
    }

    class Builder(
        val style: String?,
        val key: String?,
        val value: String?,
        val cmd: String?,
        val selectType: String?,
        val pt: String?,
        val refreshTimestamp: Long
    ) {

        /**
         * The timestamp defaults to the view's stateChangeTimestamp, and this constructor also
         * copies type and supplement, which stay null when the primary constructor is used.
         */
        constructor(
            vo: FilterViewVo,
            refreshTimestamp: Long = vo.stateChangeTimestamp
        ) : this(vo.style, vo.key, vo.value, vo.cmd, vo.selectType, vo.pt, refreshTimestamp) {
            type = vo.type
            supplement = vo.supplement
        }

        /**
         * These optional fields stay null unless they are set before build() runs.
         */
        var type: String? = null
        var supplement: String? = null
        var text: String? = null
        var groupName: String? = null
        var triggerAnimation: String? = null

        /**
         * A null selectType becomes SELECT_TYPE_AUTO ("0"); every other field, null or not, is
         * passed through unchanged.
         */
        fun build(): SearchFilterRequestItemVo {
            return SearchFilterRequestItemVo(
                style,
                key,
                value,
                cmd,
                refreshTimestamp,
                type,
                supplement,
                selectType ?: SELECT_TYPE_AUTO,
                text,
                groupName,
                pt,
                triggerAnimation
            )
        }
    }

}
