/*
 * Holds a height ruler filter's range and JSON selection, and tracks the user's temporary value
 * and resets on top of them. Each of setTempHeight, setInternalReset and resetToInitialState sets
 * the whole flag group at once and stamps stateChangeTimestamp, which keeps the flags consistent
 * with each other. getCurrentHeight and shouldShowSelectedState read those flags for display. When
 * a request is built, both load methods check for a bottom reset first, then for any user
 * operation, and only then fall back to the JSON selection, writing an add or a delete entry to
 * the given set.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterAllHeightRulerVo(jsonObject: JsonObject) :
    FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    FilterViewVo.SearchFilterDefaultable,
    Cloneable {

    /**
     * 最小值（JSON中的minValue）
     */
    val minHeight = jsonObject.get("minValue")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 130

    /**
     * 最大值（JSON中的maxValue）
     */
    val maxHeight = jsonObject.get("maxValue")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 200

    /**
     * 选中身高（JSON中的selectedText）
     * null表示未选中
     */
    val selectedHeight: Int? = jsonObject.get("selectedText")?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()?.takeIf { it > 0 }

    /**
     * 临时调整的身高值
     */
    var tempHeight: Int? = null
        /**
         * Direct writes leave hasTempOperation, the reset flags and stateChangeTimestamp
         * unchanged; setTempHeight updates all of them together.
         */
        internal set

    /**
     * 是否有临时操作记录
     */
    var hasTempOperation: Boolean = false
        /**
         * Only setTempHeight sets this to true; both reset methods clear it.
         */
        private set

    /**
     * 是否处于内部重置状态
     * 内部重置后，当前身高显示中位值
     */
    var isInternalReset: Boolean = false
        /**
         * Only setInternalReset sets this; while it is true, getCurrentHeight ignores both
         * tempHeight and the JSON selection.
         */
        private set

    /**
     * 是否处于底部重置状态
     */
    var isBottomReset: Boolean = false
        /**
         * Only resetToInitialState sets this; both load methods then emit a delete entry before
         * checking any other case.
         */
        private set

    /**
     * 标记用户是否有过操作（设置临时值或内部重置）
     */
    var hasUserEverOperated: Boolean = false
        /**
         * setTempHeight and setInternalReset set this, and resetToInitialState clears it; while it
         * is true, the load methods use tempHeight instead of selectedHeight.
         */
        private set

    /**
     * 判断JSON中是否提供了有效的选中值
     */
    fun hasSelectedValue(): Boolean {
        // Parsing already drops non-positive values, so this is true exactly when selectedHeight
        // is non-null.
        return selectedHeight != null && selectedHeight > 0
    }

    /**
     * 判断是否应该显示选中样式
     * 有选中值或临时操作，且未处于内部重置或底部重置时显示选中样式
     */
    fun shouldShowSelectedState(): Boolean {
        // For example, with a JSON selection of 170 followed by resetToInitialState,
        // hasSelectedValue stays true, but isBottomReset makes the result false.
        return (hasSelectedValue() || hasTempOperation) && !isInternalReset && !isBottomReset
    }

    /**
     * 获取初始显示的身高
     * 有选中值时使用选中值，否则取最小值与最大值的中位值
     */
    fun getInitialHeight(): Int {
        // The midpoint uses integer division: for the range 131 to 200, 331 / 2 gives 165.
        return selectedHeight ?: ((minHeight + maxHeight) / 2)
    }

    /**
     * 获取当前展示用的身高值
     */
    fun getCurrentHeight(): Int {
        // After resetToInitialState, tempHeight is null and isInternalReset is false, so the
        // display falls back to the JSON selection or the midpoint.
        return when {
            isInternalReset -> (minHeight + maxHeight) / 2
            tempHeight != null -> tempHeight!!
            else -> getInitialHeight()
        }
    }

    /**
     * 设置临时身高值，并标记为用户已操作
     */
    fun setTempHeight(height: Int) {
        this.tempHeight = height
        this.hasTempOperation = true
        // Clearing both reset flags lets the new value take effect in getCurrentHeight and in both
        // load methods.
        this.isInternalReset = false
        isBottomReset = false
        hasUserEverOperated = true
        // The load methods pass this timestamp into the request builders.
        stateChangeTimestamp = System.currentTimeMillis()
    }

    /**
     * 设置内部重置状态
     */
    fun setInternalReset() {
        this.tempHeight = null
        this.hasTempOperation = false
        this.isInternalReset = true
        isBottomReset = false
        // This counts as an operation, so the load methods emit a delete instead of falling back
        // to the JSON selection, while the display shows the midpoint.
        hasUserEverOperated = true
        stateChangeTimestamp = System.currentTimeMillis()
    }

    /**
     * 重置为初始状态，并标记为底部重置
     */
    fun resetToInitialState() {
        this.tempHeight = null
        this.hasTempOperation = false
        this.isInternalReset = false
        this.isBottomReset = true
        // The load methods never reach the operation check here, because isBottomReset is tested
        // first.
        hasUserEverOperated = false
        stateChangeTimestamp = System.currentTimeMillis()
    }

    /**
     * 实现SelectedKeyValueCmdProvider接口
     */
    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        // The order matters: a bottom reset must win over an earlier operation, whose flags have
        // already been cleared.
        if (isBottomReset) {
            // 底部重置，添加到deleteSet
            set.addDelete(
                SearchFilterRequestItemVo.Builder(this, stateChangeTimestamp).apply {
                    type = this@FilterAllHeightRulerVo.type
                    // supplement为空
                    supplement = ""
                }.build()
            )
            return
        }

        // 用户有过操作
        if (hasUserEverOperated) {
            // After an operation, tempHeight is null only after setInternalReset or a direct
            // write.
            if (tempHeight == null) {
                // 有过操作但现在是清空状态（null），保持未选，添加到deleteSet
                set.addDelete(
                    SearchFilterRequestItemVo.Builder(this, stateChangeTimestamp).apply {
                        type = this@FilterAllHeightRulerVo.type
                        supplement = ""
                    }.build()
                )
            } else {
                // 有确认值，已选状态
                set.add(
                    SearchFilterRequestItemVo.Builder(this, stateChangeTimestamp).apply {
                        type = this@FilterAllHeightRulerVo.type
                        // The height travels as text, so 172 becomes "172".
                        supplement = tempHeight.toString()
                    }.build()
                )
            }
            return
        }

        // 首次加载，使用JSON中的选中值
        selectedHeight?.takeIf { it > 0 }?.let {
            set.add(
                SearchFilterRequestItemVo.Builder(this).apply {
                    type = this@FilterAllHeightRulerVo.type
                    supplement = it.toString()
                }.build()
            )
        }
    }

    /**
     * 实现接口方法：加载选择文本
     * 根据状态，加载到delete或select中
     */
    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        // Follows the same three-step order as loadSelectedKeyValueCmd.
        if (isBottomReset) {
            // 底部重置，添加到deleteSet
            set.addDelete(
                SearchFilterRequestTextItemVo.Builder(
                    groupName,
                    null,
                    value,
                    selectType,
                    stateChangeTimestamp
                ).apply {
                    type = this@FilterAllHeightRulerVo.type
                }.build()
            )
            return
        }

        // 用户有过操作
        if (hasUserEverOperated) {
            // Delete entries carry null text and stateChangeTimestamp; the add entry carries
            // tempHeight as text and the current time instead.
            when (tempHeight) {
                null -> {
                    // 有过操作但现在是清空状态（null），保持未选，添加到deleteSet
                    set.addDelete(
                        SearchFilterRequestTextItemVo.Builder(
                            groupName,
                            null,
                            value,
                            selectType,
                            stateChangeTimestamp
                        ).apply {
                            type = this@FilterAllHeightRulerVo.type
                        }.build()
                    )
                }

                else ->
                    // 有确认值，已选状态
                    set.add(
                        SearchFilterRequestTextItemVo.Builder(
                            groupName,
                            tempHeight.toString(),
                            value,
                            selectType,
                            System.currentTimeMillis(),
                        ).apply {
                            type = this@FilterAllHeightRulerVo.type
                        }.build()
                    )
            }
            return
        }

        // 首次加载，使用JSON中的选中值
        selectedHeight?.takeIf { it > 0 }?.let {
            set.add(
                SearchFilterRequestTextItemVo.Builder(
                    groupName,
                    it.toString(),
                    value,
                    selectType,
                    stateChangeTimestamp
                ).apply {
                    type = this@FilterAllHeightRulerVo.type
                }.build()
            )
        }
    }

    override fun refreshSelectType(autoSelectValueSet: Set<String>) {
        // The qualified super selects the SelectedKeyValueCmdProvider implementation out of the
        // inherited ones.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(autoSelectValueSet)
    }

    /**
     * 从已选变未选时操作此方法
     */
    override fun doUnselected() {
        FilterViewVo.SearchFilterDefaultable.SearchFilterDefaultableHelper.clearSelection(this)
        // Runs after the helper so that later loads emit a delete entry for this filter.
        resetToInitialState()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterAllHeightRulerVo {
        // The cast relies on super.clone returning an instance of this runtime class.
        return super.clone() as FilterAllHeightRulerVo
    }
}
