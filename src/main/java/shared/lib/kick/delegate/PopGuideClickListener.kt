// Tap on the "recommend" pop guide of a Kick feed goods card: hides the guide for good and remembers it was seen; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.view.View
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.module.coreutils.impl.UtilExport

class PopGuideClickListener(
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val goods: KickCommonGoodsVo,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.visibility = View.GONE
        goods.isNeedShowPopGuide = false
        holder.delegate.guideShown = true
        holder.delegate.feedAdapter?.recommendPopGuideShown = true
        // The same key KickFeedCommonAdapter reads at start, so the guide stays hidden after a restart.
        UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show", true)
        LegoUtils.trace("homeTab", "recommendPopGuideClick", "infoId", goods.infoId, "curNum", (position + 1).toString())
    }
}
