/*
 * Models a height-ruler filter built from JSON, with a range (defaults 130 and 200), an optional
 * positive initial height and a temporary height that the user sets or clears. Setting or clearing
 * marks the filter as operated and stamps stateChangeTimestamp. loadSelectedKeyValueCmd and
 * loadSelectedText then read that flag first: once operated, tempHeight decides between an add and
 * a delete entry. Otherwise the initial selectedHeight is emitted when present. The two loaders
 * differ when nothing was operated or selected: only the text loader emits a delete.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterQuickHeightRulerVo(jsonObject: JsonObject) : FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider, Cloneable {

    /** 最小身高值 */
    val minHeight: Int = jsonObject.get("minValue")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 130

    /** 最大身高值 */
    val maxHeight: Int = jsonObject.get("maxValue")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 200

    /** 已选中的身高值（初始值） */
    val selectedHeight: Int? = jsonObject.get("selectedText")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()?.takeIf { it > 0 }

    /** 临时选中的身高值 */
    internal var tempHeight: Int? = null

    /** 用户是否曾经操作过（用于区分"未操作"和"清空"） */
    var hasUserEverOperated: Boolean = false
        private set

    /**
     * 获取初始高度
     * 优先使用已选中的值，如果没有则使用默认值（中间值）
     */
    fun getInitialHeight(): Int {
        // Integer division rounds the midpoint down. For example, with no selectedHeight, 130 and
        // 200 give 165, and 130 and 201 give 331 / 2 = 165.
        return selectedHeight ?: ((minHeight + maxHeight) / 2)
    }

    /**
     * 判断是否有已选中的值
     */
    fun hasSelectedValue(): Boolean {
        // Parsing already keeps only positive values, so this mirrors the non-null check and
        // matches the initial-value branches of both loaders.
        return selectedHeight != null && selectedHeight > 0
    }

    /**
     * 设置临时选中的身高值
     */
    fun setTempHeight(height: Int) {
        tempHeight = height
        // The setter is private and only these two mutators assign it, so once true it stays true
        // for this object; a clone carries it over.
        hasUserEverOperated = true
        // The loaders pass this timestamp into the builders of the operated branches.
        stateChangeTimestamp = System.currentTimeMillis()
    }

    /**
     * 获取临时选中的身高值
     */
    fun getTempHeight(): Int? = tempHeight

    /**
     * 清除临时选中的身高值，并标记为用户已操作
     */
    fun clearTempOperation() {
        tempHeight = null
        hasUserEverOperated = true
        stateChangeTimestamp = System.currentTimeMillis()
    }

    /**
     * 添加SearchFilterRequestSet要使用的key-value-cmd
     *
     * @param set key-value-cmd列表
     */
    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        // Cases: operated with a height adds it; operated without a height adds a delete; not
        // operated but with a positive initial height adds that height; otherwise nothing is
        // added.
        if (hasUserEverOperated) {
            // 用户操作过，根据tempHeight决定添加还是删除
            if (tempHeight != null) {
                // 添加新值
                set.add(with(SearchFilterRequestItemVo.Builder(this, stateChangeTimestamp)) {
                    type = this@FilterQuickHeightRulerVo.type
                    // The height travels as the supplement string, for example 172 becomes "172".
                    supplement = tempHeight.toString()
                    build()
                })
            } else {
                // 清空值（删除）
                set.addDelete(with(SearchFilterRequestItemVo.Builder(this, stateChangeTimestamp)) {
                    type = this@FilterQuickHeightRulerVo.type
                    // A delete entry carries an empty supplement because there is no height to
                    // send.
                    supplement = ""
                    build()
                })
            }
        } else if (selectedHeight != null && selectedHeight > 0) {
            // 用户没有操作，但有初始值，保持初始值
            set.add(with(SearchFilterRequestItemVo.Builder(this)) {
                // Unlike the operated branches, this builder gets no stateChangeTimestamp, since
                // the initial value has not been changed.
                type = this@FilterQuickHeightRulerVo.type
                supplement = selectedHeight.toString()
                build()
            })
        }
    }

    /**
     * 添加SearchFilterTextHashSet要使用的文本信息
     *
     * @param groupName 父项类型名称
     * @param set 设置需要的文本信息列表
     */
    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        // Same decision as loadSelectedKeyValueCmd, except that the final else adds a delete text
        // entry when there is neither an operation nor an initial value.
        if (hasUserEverOperated) {
            // 用户操作过
            if (tempHeight != null) {
                // 添加新值
                set.add(with(SearchFilterRequestTextItemVo.Builder(
                    groupName,
                    tempHeight.toString(),
                    value,
                    selectType,
                    stateChangeTimestamp
                )) {
                    type = this@FilterQuickHeightRulerVo.type
                    build()
                })
            } else {
                // 清空值（删除）
                set.addDelete(with(SearchFilterRequestTextItemVo.Builder(
                    groupName,
                    null,
                    value,
                    selectType,
                    stateChangeTimestamp
                )) {
                    type = this@FilterQuickHeightRulerVo.type
                    build()
                })
            }
        } else if (selectedHeight != null && selectedHeight > 0) {
            // 用户没有操作，但有初始值，保持初始值
            set.add(with(SearchFilterRequestTextItemVo.Builder(
                groupName,
                selectedHeight.toString(),
                value,
                selectType,
                stateChangeTimestamp
            )) {
                type = this@FilterQuickHeightRulerVo.type
                build()
            })
        } else {
            // 用户没有操作且没有初始值，删除
            set.addDelete(with(SearchFilterRequestTextItemVo.Builder(
                groupName,
                null,
                value,
                selectType,
                stateChangeTimestamp
            )) {
                type = this@FilterQuickHeightRulerVo.type
                build()
            })
        }
    }

    override fun refreshSelectType(selectTypes: Set<String>) {
        // Uses the SelectedKeyValueCmdProvider implementation explicitly, rather than
        // FilterViewVo's.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(selectTypes)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterQuickHeightRulerVo {
        // The cast holds because super.clone() returns an object of this runtime class.
        return super.clone() as FilterQuickHeightRulerVo
    }
}
