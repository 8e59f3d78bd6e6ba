/*
 * Handles a click on a goods feedback view. When the view's tag is a goods object and both the
 * below-feedback url prefix and the tagged infoId are non-empty, it builds the target url,
 * navigates there and sends a click trace. The panel is dismissed on every click, whether or not
 * navigation happened.
 */
package home.feed.dislike

import android.text.TextUtils
import android.view.View
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.vo.BaseGoodsVo
import app.util.UrlUtil
import app.router.RouteHelper
import app.track2.LegoTracker
import java.util.LinkedHashMap

/**
 * Opens the similar goods page for the tagged goods, logs the click and closes the panel.
 */
class FeedbackBelowClickListener(
    private val goods: BaseGoodsVo, private val optimizeFeedback: String,
    private val dialog: MyselfChoiceFeedDelegate2
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.tag is BaseGoodsVo) {
            val tempVo = v.tag as BaseGoodsVo
            // The prefix comes from the constructor's goods while the infoId comes from the view
            // tag, so the two may belong to different goods objects.
            if (!TextUtils.isEmpty(goods.feedbackInfo?.belowFeedback?.redirectUrlPrefix)
                && !TextUtils.isEmpty(tempVo.infoId)
            ) {
                var jumpUrl: String = goods.feedbackInfo?.belowFeedback?.redirectUrlPrefix.orEmpty()
                val uriUtil = UtilExport.URI
                // Only web urls get the goods parameters appended
                if (uriUtil.isNetWorkUrl(jumpUrl)) {
                    // The infoId and recType pairs go through UrlUtil.replaceParam and webview is
                    // then added with addUrlParams; a non-web prefix is navigated to unchanged.
                    jumpUrl = uriUtil.addUrlParams(
                        UrlUtil.replaceParam(
                            jumpUrl,
                            "infoId",
                            tempVo.infoId,
                            "recType",
                            "sim"
                        ),
                        "webview", "zzn"
                    )
                }
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.context)
                val params = LinkedHashMap<String, String?>()
                params["scene"] = goods.feedbackInfo?.scene
                params["sortName"] = goods.feedbackInfo?.belowFeedback?.content
                params["optimizeFeedback"] = optimizeFeedback
                params["infoId"] = tempVo.infoId
                val trackParams = LinkedHashMap<String, String?>()
                trackParams["sectionId"] = "102"
                trackParams["sortId"] = (1).toString()
                // putAll runs after sectionId and sortId are set, so this LinkedHashMap keeps
                // those two keys first, followed by the four feedback keys.
                trackParams.putAll(params)
                LegoTracker.instance.trace("zpmclick", "K1612", trackParams)
            }
        }

        dialog.dismissMoreView()
    }

}
