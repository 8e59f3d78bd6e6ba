/*
 * A value-compared snapshot of the location list: the position-hint flag, the selectable villages,
 * and a nullable loading-more flag.
 */
package app.address.select

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.address.select.SelectableVillageVo

/**
 * 列表页面的内容
 */
data class LocationListModel(
        val showPositionHint: Boolean,
        val villages: List<SelectableVillageVo>,
        // 当前是不是在请求加载更多数据
        val loadingMore: Boolean?
){
    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null
    }
}
