// Answer of ClickRecommendRequest for a clicked Kick feed goods: keeps the returned card on the feed page as its pending recommendation; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.fragment

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.dortefen.ralsavex.l.log.core.Logger
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller

class ClickRecommendCallback(
    private val fragment: KickFeedCommonFragment,
    private val goods: KickCommonGoodsVo,
) : IReqWithEntityCaller<RecommendCardInfoResp> {

    override fun onSuccess(respData: RecommendCardInfoResp?, reqEntity: RequestTask?) {
        val resp = respData ?: return
        // Module "1" is a recommend card (type 1000), module "2" a hot-rank card (type 1001); anything else brings no card.
        val type = when {
            "1" == resp.moduleId && resp.recommendCard != null -> KickFeedItemVo.KICK_DELEGATE_TYPE_CLICK_RECOMMEND
            "2" == resp.moduleId && resp.rankDetailCard != null -> KickFeedItemVo.KICK_DELEGATE_TYPE_CLICK_HOT_RANK
            else -> return
        }
        resp.clickedInfoId = goods.infoId
        fragment.lastItem = KickFeedItemVo().apply {
            this.type = type
            recSomeInfos = resp
        }
        // A goods that brought a card is not asked again.
        val infoId = goods.infoId ?: return
        val keys = fragment.visibleKeys ?: ArrayList<String>().also { fragment.visibleKeys = it }
        keys.add(infoId)
    }

    override fun onFail(response: HttpResponse2?, reqEntity: RequestTask?) {
        Logger.debug("click recommend fail: " + response?.rawData)
    }

    override fun onError(reqError: ReqError?, reqEntity: RequestTask?) {
        Logger.debug("click recommend error: $reqError")
    }
}
