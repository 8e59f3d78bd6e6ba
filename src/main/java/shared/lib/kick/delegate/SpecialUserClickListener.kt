// Click on the special-user row (type "2") of a Kick feed goods card: logs it and opens the row's jump url; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.view.View
import app.router.RouteHelper
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

class SpecialUserClickListener(
    private val desc: KickCommonGoodsVo.SpecialUserDescVo,
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val goods: KickCommonGoodsVo,
    private val item: KickFeedItemVo,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        LegoUtils.trace("homeTab", "specialUserClick", "infoId", goods.infoId, "type", desc.type, "curNum", (position + 1).toString())
        val url = desc.jumpUrl
        if (url.isNullOrEmpty()) {
            // Without its own link the row opens the goods, as the card does.
            v.tag = item
            holder.handleItemClick(v, position)
            return
        }
        RouteHelper.parseRouteBusFromString(url).navigate(v.context)
        holder.delegate.enterDetailCallback.recordEnterDetailTimeStamp()
    }
}
