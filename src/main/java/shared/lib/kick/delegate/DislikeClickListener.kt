// "Not interested" on the long-press panel of a Kick feed goods card: logs it and takes the card out of the feed; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.view.View
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

class DislikeClickListener(
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val item: KickFeedItemVo,
    private val hidePanel: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val feedItem = v.tag as? KickFeedItemVo ?: item
        LegoUtils.trace("homeTab", "dislikeClick", "infoId", feedItem.commonGoods?.infoId, "tabId", holder.delegate.tabId)
        if (hidePanel) {
            holder.clearSelection()
        }
        holder.delegate.feedAdapter?.removeItem(feedItem)
    }
}
