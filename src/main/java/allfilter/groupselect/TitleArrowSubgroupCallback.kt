/*
 * Applies a tap on a button inside a titled subgroup, after the base call has tracked it. An
 * unselect clears only that button view and its VO. A select adds to the current choices, unless
 * the subgroup's selectionType is "1". In that case, all button views and child VOs are cleared
 * first, so only the tapped one stays selected.
 */
package allfilter.groupselect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiButtonRightTextArrowHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo

/**
 * 类描述：带跳转的箭头按钮组组件内组子元素处理
 */
internal class TitleArrowSubgroupCallback(
    searchFilterManager: SearchFilterManager,
    subgroupVo: FilterAllGroupTitleSubgroupVo,
    private val holder: TitleMultiButtonRightTextArrowHolder,
) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, subgroupVo.title) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Kept as a field because the selectionType check and the child reset read it on every
     * callback.
     */
    private val subgroupVo = subgroupVo


    override fun onGroupChildSelectChanged(
        buttonVo: FilterAllButtonVo,
        selectButton: StateButton,
        isSelected: Boolean,
        positionInGroup: Int,
    ) {
        val patch =
            PatchProxy.proxy(arrayOf(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup), this, changeQuickRedirect, false,
                71270, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        if (!isSelected) {
            selectButton.isSelected = false
            buttonVo.isSelected = false
            return
        }
        // selectionType 为 "1" 时单选，先清除组内其他选项
        if (subgroupVo.selectionType == "1") {
            // clearSelection resets only the views, so the child VOs are reset in the loop below.
            clearSelection(holder.flFilter)
            for (vo in subgroupVo.child) {
                vo.isSelected = false
            }
        }
        // The view and the VO are set together, so the drawn state and the filter data agree.
        selectButton.isSelected = true
        buttonVo.isSelected = true
    }

}
