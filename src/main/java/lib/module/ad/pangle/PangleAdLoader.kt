// Fills the Pangle placeholders of one feed page for one ad-network entry; created by KickFeedCommonFragment, kept in the adapter's MetricTracker.
package lib.module.ad.pangle

import com.bytedance.sdk.openadsdk.TTAdNative
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.ad.pangle.vo.PangleAdPullVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import lib.module.ad.model.AdPullTask
import lib.module.ad.model.ImageSizeInfo

class PangleAdLoader(
    private val adNative: TTAdNative?,
    private val items: List<KickFeedItemVo>?,
    private val adapter: IAdTaskAdapter<KickFeedItemVo>,
) : AdPullTask<KickFeedItemVo>() {

    override fun load(pullVo: PangleAdPullVo?, sizeInfo: ImageSizeInfo?) {
        if (cancelled || pullVo == null || adNative == null) return
        // The Pangle SDK on the class path is a stand-in whose TTAdNative has no feed-ad request, so no ad
        // can arrive: every placeholder of this entry that has no ad yet ends as a failed load does.
        val pending = items?.filter {
            it.isThatType(KickFeedItemVo.KICK_DELEGATE_PANGLE_AD) && it.getPangleVo()?.codeId == pullVo.codeId && it.getPangleVo()?.nativeAd == null
        } ?: return
        for (item in pending.take(pullVo.pullSize.coerceAtLeast(1))) {
            adapter.notifyItem(item, true)
        }
    }
}
