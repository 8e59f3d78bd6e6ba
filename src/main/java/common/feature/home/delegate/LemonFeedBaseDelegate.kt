package common.feature.home.delegate

import androidx.recyclerview.widget.RecyclerView
import app.ui.list.adapter.BaseListAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.adapter.LemonFeedCommonAdapter
import com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 首页列表，类似adapter的东西，每一个代理对应一个展示格式
 *
 * LemonFeedCommonFragment pushes the adapter, tabId, tabName and itself into every delegate it
 * registers; the other tab fields are filled by whoever owns the tab.
 */
abstract class LemonFeedBaseDelegate<T, VH : RecyclerView.ViewHolder>(
    @JvmField var enterDetailCallback: IEnterDetailCallback
) : BaseListAdapter<T, VH>() {

    @JvmField
    var adapter: LemonFeedCommonAdapter? = null // 外界需自己设置

    @JvmField
    var fragment: LemonFeedCommonFragment? = null // 外界需自己设置

    @JvmField
    var tabId: String? = null

    @JvmField
    var tabName: String? = null

    @JvmField
    var firstTab: String? = null

    @JvmField
    var secondaryTab: String? = null

    @JvmField
    var subTabId: String? = null

    /**
     * 判断type和列表数据类型是否为同一类型
     */
    fun isFeedType(feedItemVO: LemonFeedItemVo, type: String?): Boolean {
        // The type must be non-empty and equal the item's type exactly.
        return !UtilExport.STRING.isNullOrEmpty(type, true) && type == feedItemVO.type
    }
}
