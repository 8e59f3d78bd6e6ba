/*
 * Handles a tap on a text option in a titled multi-select group. It flips the option's stored
 * state instead of applying isSelected, and the view then copies the VO's new value, so the two
 * always match after a call.
 */
package allfilter.groupselect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiSelectHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleMultiSelectViewGroupVo

/**
 * 类描述：纯文字多选组件内组子元素掩挂处理类
 */
internal class TitleMultiSelectCallback(
    manager: SearchFilterManager,
    groupVo: FilterAllTitleMultiSelectViewGroupVo,
    holder: TitleMultiSelectHolder,
) : BaseGroupCallback<FilterAllButtonVo>(manager, groupVo.title) {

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
                71268, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // The base call tracks by isSelected, while the state change below ignores that argument.
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        // For example, a selected VO becomes unselected on this tap and the button is drawn
        // unselected; the next tap selects both again.
        buttonVo.isSelected = !buttonVo.isSelected
        selectButton.isSelected = buttonVo.isSelected
    }

}
