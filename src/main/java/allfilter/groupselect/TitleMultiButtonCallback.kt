/*
 * Handles a tap on one button of a titled multi-choice button group. The base call tracks
 * selections, then the button view and its VO both take the state given by isSelected. No other
 * button or VO is changed, so choices build up until each one is tapped off again.
 */
package allfilter.groupselect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiButtonHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleViewGroupVo

/**
 * 类描述：多选按钮组件内组子元素处理
 */
internal class TitleMultiButtonCallback(
    searchFilterManager : SearchFilterManager,
    groupVo: FilterAllTitleViewGroupVo,
    holder: TitleMultiButtonHolder,
) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, groupVo.title) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val childVos = groupVo.child

    override fun onGroupChildSelectChanged(
        buttonVo: FilterAllButtonVo,
        selectButton: StateButton,
        isSelected: Boolean,
        positionInGroup: Int,
    ) {
        val patch =
            PatchProxy.proxy(
                arrayOf(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup), this, changeQuickRedirect, false,
                71266, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE
            )
        if (patch.isSupported) {
            return
        }
        // This call must stay first: the base method is @CallSuper and reports only selections.
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        // The new state comes from isSelected, not from the VO's current flag.
        // TitleMultiSelectCallback flips the stored flag instead.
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
