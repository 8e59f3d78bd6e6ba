/*
 * Keeps a titled button group to at most one choice. Selecting a button first clears every
 * StateButton view and every child VO, then marks the tapped one. Unselecting clears only the
 * tapped button. Selections are tracked in the base call before any state changes.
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
 * 类描述：单选按钮组组件内组子元素挂钩处理类
 */
internal class TitleSingleSelectCallback(
    searchFilterManager : SearchFilterManager,
    groupVo: FilterAllTitleViewGroupVo,
    private val holder: TitleMultiButtonHolder,
) : BaseGroupCallback<FilterAllButtonVo>(searchFilterManager, groupVo.title) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The child VO list is read once, at construction. clearSelection resets only the views, so
     * these flags are reset here.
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
                71269, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
        if (!isSelected) {
            buttonVo.isSelected = false
            selectButton.isSelected = false
            return
        }
        // The order matters: if the tapped button were marked before the clearing, it would be
        // cleared too.
        clearSelection(holder.flFilter)
        for (vo in childVos) {
            vo.isSelected = false
        }
        buttonVo.isSelected = true
        selectButton.isSelected = true
    }

}
