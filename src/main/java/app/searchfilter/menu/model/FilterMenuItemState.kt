/*
 * Wraps one cell of a filter menu grid: a group index, an optional label and filter item, a
 * mutable position and layout flags. Selection reads and writes go through the wrapped filter
 * item, and only for group index 0. Any other group reads as unselected and ignores writes.
 */
package app.searchfilter.menu.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo

class FilterMenuItemState(

    val groupIndex: Int,

    val label: String? = null,

    val filterVo: FilterMenuButtonItemVo? = null,

    var position: Int = -1,

    val singleSelect: Boolean = false,

    /** The item belongs to a group laid out one item per row. */
    val isFullScreenGroup: Boolean = false
) {

    /** Titles, "more" buttons and left headers fill a grid row, as do items of full-row groups. */
    val isFullSpan: Boolean
        get() = groupIndex != 0 || isFullScreenGroup

    fun isSelected(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 71717,
            arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This returns false when the filter item is missing, even in group 0.
        return if (groupIndex == 0) {
            filterVo?.isSelected ?: false
        } else {
            false
        }
    }

    fun setSelected(selected: Boolean) {
        // The boolean argument is passed to the proxy as a byte, 1 or 0.
        if (PatchProxy.proxy(arrayOf<Any?>((if (selected) 1 else 0).toByte()), this, changeQuickRedirect, false, 71718,
                arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (groupIndex == 0) {
            // With no filter item this does nothing, so a later isSelected still returns false.
            filterVo?.isSelected = selected
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
