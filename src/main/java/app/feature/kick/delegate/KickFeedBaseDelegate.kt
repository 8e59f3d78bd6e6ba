package app.feature.kick.delegate

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.adapter.BaseListAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.adapter.KickFeedCommonAdapter
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 首页列表，类似adapter的东西，每一个代理对应一个展示格式
 *
 * KickFeedCommonFragment pushes the adapter, tabId, pageKey and itself into every delegate it
 * registers; the tab fields below are filled by whoever owns the tab.
 */
abstract class KickFeedBaseDelegate<T, VH : RecyclerView.ViewHolder>(
    @JvmField var enterDetailCallback: IEnterDetailCallback
) : BaseListAdapter<T, VH>() {

    @JvmField
    var feedAdapter: KickFeedCommonAdapter? = null // 外界需自己设置

    @JvmField
    var feedFragment: KickFeedCommonFragment? = null // 外界需自己设置

    @JvmField
    var pageKey: String? = null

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

    /** The adapter this delegate is registered in, or null before the fragment set it. */
    val adapter: KickFeedCommonAdapter?
        get() = feedAdapter

    /** The feed fragment this delegate binds for, or null before the fragment set it. */
    val fragment: KickFeedCommonFragment?
        get() = feedFragment

    /**
     * The page that area exposures are reported under: the feed fragment's parent page, as the
     * feed fragment reports its own section, or the feed fragment itself when it has no parent.
     */
    val exposureOwner: Fragment?
        get() = feedFragment?.parentFragment ?: feedFragment

    /**
     * 判断type和列表数据类型是否为同一类型
     */
    fun isItemType(feedItemVO: KickFeedItemVo, type: String?): Boolean {
        // The type must be non-empty and equal the item's type exactly.
        return !UtilExport.STRING.isNullOrEmpty(type, true) && type == feedItemVO.type
    }
}
