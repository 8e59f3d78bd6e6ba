// "Find similar" on the long-press panel of a Kick feed goods card: opens the similar-goods page for the goods in the view's tag; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.text.TextUtils
import android.view.View
import app.router.RouteHelper
import app.util.UrlUtil
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

class FindSimilarClickListener(
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val item: KickFeedItemVo,
    private val hidePanel: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val goods = v.tag as? KickCommonGoodsVo ?: item.commonGoods ?: return
        // The feed page hands the similar page's url prefix to the delegate with each first page.
        val prefix = holder.delegate.pendingTitle
        LegoUtils.trace("homeTab", "findSimilarClick", "infoId", goods.infoId, "tabId", holder.delegate.tabId)
        if (hidePanel) {
            holder.clearSelection()
        }
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(goods.infoId)) return
        var url = prefix
        // Only a web prefix takes the goods id and the similar-goods marks; any other prefix is routed as it is.
        if (UtilExport.URI.isNetWorkUrl(prefix)) {
            url = UrlUtil.replaceParam(prefix, "infoId", goods.infoId, "recType", "sim")
            url = UtilExport.URI.addUrlParams(url, "webview", "zzn")
        }
        RouteHelper.parseRouteBusFromString(url).navigate(v.context)
    }
}
