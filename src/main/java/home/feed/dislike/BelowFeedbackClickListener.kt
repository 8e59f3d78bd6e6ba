/*
 * Handles a tap on the find-similar entry. When the goods' belowFeedback has a redirect prefix and
 * the tapped view's tag is goods with an infoId, it opens that link and logs a click event. In
 * every case it then calls clearMoreViewPosition on the delegate.
 */
package home.feed.dislike

import android.text.TextUtils
import android.view.View
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.UrlUtil
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.vo.BaseGoodsVo

/**
 * 底部反馈（找相似）的点击：跳转到落地页并上报点击打点，最后关闭弹层。
 */
class BelowFeedbackClickListener(
    val goodsVo: BaseGoodsVo,
    private val optimizeFeedback: String,
    private val feedbackDelegate: MyselfChoiceFeedDelegate
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view's tag supplies the infoId for the link. The constructor's goodsVo supplies the
        // URL prefix, scene and content.
        val tagGoodsVo = v.tag

        if (tagGoodsVo is BaseGoodsVo) {
            // If the prefix or infoId is empty, or the tag is not goods, nothing opens and nothing
            // is logged, but the overlay still closes.
            if (!TextUtils.isEmpty(goodsVo.feedbackInfo?.belowFeedback?.redirectUrlPrefix)
                && !TextUtils.isEmpty(tagGoodsVo.infoId)
            ) {
                var redirectUrl = goodsVo.feedbackInfo?.belowFeedback?.redirectUrlPrefix
                // Only network URLs get extra parameters; any other route string is handed to the
                // router unchanged.
                if (UtilExport.URI.isNetWorkUrl(redirectUrl)) {
                    redirectUrl = UrlUtil.replaceParam(
                        redirectUrl,
                        "infoId",
                        tagGoodsVo.infoId,
                        "recType",
                        "sim"
                    )
                    redirectUrl = UtilExport.URI.addUrlParams(
                        redirectUrl,
                        "webview",
                        "zzn"
                    )
                }
                RouteHelper.parseRouteBusFromString(redirectUrl).jump(v.context)
                // Values may be null when feedbackInfo or belowFeedback is absent.
                val map = mutableMapOf(
                    "scene" to goodsVo.feedbackInfo?.scene,
                    "sortName" to goodsVo.feedbackInfo?.belowFeedback?.content,
                    "optimizeFeedback" to optimizeFeedback,
                    "infoId" to tagGoodsVo.infoId
                )
                // With Map.plus, keys from map override the fixed sectionId and sortId entries on
                // a clash.
                LegoTracker.log(
                    "zpmclick",
                    "K1612",
                    (mapOf("sectionId" to "102", "sortId" to 1.toString()) + map).toMutableMap()
                )
            }
        }
        // 点击关闭弹窗
        feedbackDelegate.clearMoreViewPosition()
    }
}
