/*
 * Base listener for all-filter buttons. Its onClick only reports the click to AutoTrackClick, and
 * subclasses call it before their own handling.
 */
package app.searchfilter.allfilter.button.click

import android.view.View
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.allfilter.IAllFilterAdapter
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo

/**
 * 用于处理全部筛选中按钮被点击的逻辑
 */
open class ButtonClickListener<T : FilterAllButtonVo>(
    val adapter: IAllFilterAdapter,
    val buttonVo: T,
    val positionInGroup: Int
) : View.OnClickListener {

    /**
     * 通知按钮的选中状态变化
     */
    fun notifySelectionChanged() {
        // A full data refresh runs only for items that ask for one, and always before the
        // selection-changed notice.
        if (buttonVo.needRefresh()) {
            adapter.refreshAllData()
        }
        adapter.onItemSelectChanged()
    }

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
    }
}
