/*
 * Adds nothing to GroupChildClickListener and only fixes the item type to FilterAllRangeButtonVo,
 * so range buttons toggle exactly like other group children.
 */
package app.searchfilter.allfilter.button.click

import allfilter.groupselect.BaseGroupCallback
import com.ralsavex.module.searchfilter.module.allfilter.IAllFilterAdapter
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeButtonVo

class RangeButtonClickListener(
    adapter: IAllFilterAdapter,
    vo: FilterAllRangeButtonVo,
    groupCallback: BaseGroupCallback<FilterAllRangeButtonVo>,
    positionInGroup: Int
) : GroupChildClickListener<FilterAllRangeButtonVo>(
    adapter,
    vo,
    groupCallback,
    positionInGroup
)
