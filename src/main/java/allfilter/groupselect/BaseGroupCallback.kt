/*
 * Shared base for the group selection callbacks. Each subclass overrides onGroupChildSelectChanged
 * and calls super first, so a selection is tracked before the subclass updates the selected flag
 * on the button view and its VO. Subclasses that allow only one choice call clearSelection to
 * unselect every StateButton view under the group's FlexboxLayout before they mark the new one.
 */
package allfilter.groupselect

import android.view.View
import androidx.annotation.CallSuper
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.itemcallback.OnGroupChildSelectedChangedCallback
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo

/**
 * 类描述：各组件内组子元素挂钩处理的宿主类
 */
open class BaseGroupCallback<T : FilterAllButtonVo>(
    protected val searchFilterManager : SearchFilterManager,
    protected val groupName: String,
) : OnGroupChildSelectedChangedCallback<T> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * 清除当前组内所有待选按钮的选中状态
     */
    protected fun clearSelection(parent: FlexboxLayout) {
        // When the Robust proxy reports the call as handled, the method returns at once and the
        // loop below does not run.
        val patch =
            PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false,
                71261, arrayOf(FlexboxLayout::class.java), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // Only the views change here. The VOs' isSelected flags are left alone, which is why
        // subclasses reset their child VOs on their own. Children that are not StateButtons are
        // skipped.
        val childCount: Int = parent.childCount
        for (pos in 0 until childCount) {
            val child: View = parent.getChildAt(pos)
            if (child is StateButton) {
                child.isSelected = false
            }
        }
    }

    /**
     * Overrides must call this so that tracking keeps working. Only a selection is reported, with
     * the button text, its position in the group and groupName; an unselect sends nothing.
     */
    @CallSuper
    override fun onGroupChildSelectChanged(
        buttonVo: T,
        selectButton: StateButton,
        isSelected: Boolean,
        positionInGroup: Int,
    ) {
        val patch =
            PatchProxy.proxy(arrayOf(buttonVo, selectButton, (if (isSelected) 1 else 0).toByte(), positionInGroup), this, changeQuickRedirect, false,
                71260, arrayOf(FilterAllButtonVo::class.java, StateButton::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        if (isSelected) {
            searchFilterManager.zpmTracker
                .trackSingleClick("2004", buttonVo.getText(), positionInGroup, "filterOption", groupName)
        }
    }

}
