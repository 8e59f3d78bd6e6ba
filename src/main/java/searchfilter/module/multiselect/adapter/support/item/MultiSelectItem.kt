package searchfilter.module.multiselect.adapter.support.item

import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo

/**
 * One row of the multi-select list. [type] is the row's view type: 0 an option button (its data in
 * [menuItem]), 1 a large title, 2 a small title, 3 the "more" toggle of a group. [value] is the
 * title text or the value of the group the row belongs to.
 */
class MultiSelectItem(
    val type: Int,
    val value: String?,
    val menuItem: FilterMenuButtonItemVo? = null,
) {
    /** Only option rows can be selected; they follow their button data. */
    fun isSelected(): Boolean {
        return menuItem?.isSelected ?: false
    }
}
