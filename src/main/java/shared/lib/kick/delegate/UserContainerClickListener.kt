// Click on the seller row of a Kick feed goods card: opens the row's link when it has one, else the goods as a card click does; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.view.View
import app.router.RouteHelper
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

class UserContainerClickListener(
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val goods: KickCommonGoodsVo,
    private val item: KickFeedItemVo,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val url = goods.specialUserDesc?.jumpUrl
        if (url.isNullOrEmpty()) {
            v.tag = item
            holder.handleItemClick(v, position)
            return
        }
        RouteHelper.parseRouteBusFromString(url).navigate(v.context)
        holder.delegate.enterDetailCallback.recordEnterDetailTimeStamp()
    }
}
