/*
 * Applies a tap on one button of a titled group that has a right-side arrow. After the base call
 * tracks a selection, the button view and its VO both take the state given by isSelected. Other
 * buttons are never touched, so any number of them can be selected at once, and each stays
 * selected until it is tapped off.
 */
package allfilter.groupselect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiButtonRightTextArrowHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterBaseAllRightContentViewGroupVo

/**
 * 类描述：带跳转的箭头按钮组组件内组子元素处理
 */
internal class TitleArrowToggleCallback(
    searchFilterManager : SearchFilterManager,
    vo: FilterBaseAllRightContentViewGroupVo<*>,
    holder: TitleMultiButtonRightTextArrowHolder,
) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, vo.title) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onGroupChildSelectChanged(
        buttonVo: FilterAllButtonVo,
        selectButton: StateButton,
        isSelected: Boolean,
        positionInGroup: Int,
    ) {
        val patch =
            PatchProxy.proxy(arrayOf(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup), this, changeQuickRedirect, false,
                71267, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // Tracking happens in super before the state changes, and only for selections.
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        // The unselect and select paths differ only in the value they write; both update the view
        // and its VO.
        if (!isSelected) {
            selectButton.isSelected = false
            buttonVo.isSelected = false
            return
        }
        // 不需要联动，直接设置单个选项的选中态
        selectButton.isSelected = true
        buttonVo.isSelected = true
    }

}
