/*
 * Adapts MyselfFeedItemVo items to one LemonFeedNPSDelegate. Each item's miniCard is converted
 * with wrap2HomeFeedVo, and both the position check and the binding are forwarded to that
 * delegate, which also creates the view holders. Items without a miniCard, or whose conversion
 * gives null, are not claimed.
 */
package home.feed.dislike

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.delegate.LemonFeedNPSDelegate
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.myself.vo.MyselfFeedItemVo

/**
 * Shows the NPS mini card of a feed item through [LemonFeedNPSDelegate].
 */
class NpsFeedDelegate : FeedItemDelegateBase<MyselfFeedItemVo, RecyclerView.ViewHolder>() {

    /**
     * A single inner delegate serves every item, and its detail callback has empty bodies.
     */
    private val npsDelegate = LemonFeedNPSDelegate("114", NpsDetailCallback()).also {
        it.pageName = "精选好货"
    }

    class NpsDetailCallback : IEnterDetailCallback {

        override fun enterDetail(homeFeedItemVo: LemonFeedItemVo?) {

        }

        override fun recordEnterDetailTimeStamp() {

        }
    }

    override fun shouldBindItem(
        item: MyselfFeedItemVo,
        items: List<MyselfFeedItemVo>,
        position: Int
    ): Boolean {
        return item.miniCard?.wrap2HomeFeedVo()?.let {
            // An empty list replaces the real items, so the inner check sees only the converted
            // item and the position.
            npsDelegate.shouldBindItem(it, emptyList(), position)
        } ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return npsDelegate.createNpsViewHolder(parent)
    }

    override fun bindItem(
        item: MyselfFeedItemVo,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any?>,
        position: Int
    ) {
        (viewHolder as LemonFeedNPSDelegate.NPSViewHolder).also {
            item.miniCard?.wrap2HomeFeedVo()?.also {
                npsDelegate.bindNpsItem(it, viewHolder, payloads, position)
            }
        }
    }
}
