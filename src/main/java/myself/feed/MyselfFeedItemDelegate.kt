/*
 * Abstract base for feed item delegates: each subclass reports a view type and binds an item,
 * where both the item and the view model may be null.
 */
package myself.feed

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MyselfFeedItemVo

/**
 * @Description 个人中心瀑布流委托类
 */
abstract class MyselfFeedItemDelegate {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    abstract fun getViewType(): Int

    abstract fun bindFeedItem(
        vo: MyselfFeedItemVo?,
        viewModel: MyMienViewModel?
    )
}
