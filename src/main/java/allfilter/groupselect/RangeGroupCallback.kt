/*
 * Handles taps on the preset range buttons under a min/max input pair. Selecting a preset clears
 * every button view and child VO in the group, marks the tapped one, and copies its bounds into
 * both input fields. Unselecting empties both fields. Each write to a field sets ignoreNextChange
 * on the shared RangeTextWatcher first, so the watcher re-syncs the button states but publishes no
 * new rangeState.
 */
package allfilter.groupselect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.RangeHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeViewGroupVo

/**
 * 类描述：范围组件内组子元素挂钩处理类
 */
internal class RangeGroupCallback(
    searchFilterManager : SearchFilterManager,
    groupVo: FilterAllRangeViewGroupVo,
    private val holder: RangeHolder
) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, groupVo.title) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** 所属输入框组件内文字更变监听回调 */
    var rangeWatcher: RangeTextWatcher? = null

    /**
     * The group's child list is read once, at construction. Only its FilterAllButtonVo entries are
     * reset.
     */
    private val childVos = groupVo.child

    override fun onGroupChildSelectChanged(
        buttonVo: FilterAllButtonVo,
        selectButton: StateButton,
        isSelected: Boolean,
        positionInGroup: Int,
    ) {
        val patch =
            PatchProxy.proxy(arrayOf(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup), this, changeQuickRedirect, false,
            71262, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        // This cast is unchecked. A VO that is not a FilterAllRangeButtonVo throws
        // ClassCastException here, after tracking has already run.
        val currentVo = buttonVo as FilterAllRangeButtonVo
        if (!isSelected) {
            buttonVo.isSelected = false
            selectButton.isSelected = false
            rangeWatcher?.let {
                // The flag is set again before each setText because afterTextChanged clears it
                // after every call, so each field needs its own flag. If rangeWatcher is null, the
                // fields are not touched.
                it.ignoreNextChange = true
                holder.etRangeMin.setText(null)
                it.ignoreNextChange = true
                holder.etRangeMax.setText(null)
            }
            return
        }
        // Single choice: the views and VOs of the whole group are cleared before this one is
        // marked.
        clearSelection(holder.flFilter)
        for (vo in childVos) {
            if (vo is FilterAllButtonVo) {
                vo.isSelected = false
            }
        }
        buttonVo.isSelected = true
        selectButton.isSelected = true
        // 同步设置输入框内容
        rangeWatcher?.let {
            it.ignoreNextChange = true
            holder.etRangeMin.setText(currentVo.minValue)
            it.ignoreNextChange = true
            holder.etRangeMax.setText(currentVo.maxValue)
        }
    }
}
