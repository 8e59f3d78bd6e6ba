/*
 * Handles a tap on one option in a feed card's dislike menu. It first logs a click event, then
 * acts on the option's type. A "jump" option opens its route and stores the card position on the
 * handler's feed adapter. A "multiple" option swaps the adapter to at most six child options and
 * logs an area exposure. Any other type removes the stored position, closes the menu, sends a
 * feedback request and shows a toast. The menuShown flag tells which menu level is on screen and
 * is cleared when the second level opens.
 */
package home.feed.dislike

import android.view.View
import app.feed.request.FeedbackV2Request
import home.lemon.feed.KeywordRequestCaller
import app.http.HttpRequestBuilder
import app.router.RouteHelper
import app.toast.CustomToast
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter.DislikeVo.DislikeDetailVo
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.myself.vo.BaseGoodsVo
import kotlin.jvm.internal.Ref

/**
 * Setting menuShown.element here is seen by every other holder of the same Ref, such as a listener
 * that reopens the first level.
 */
class DislikeItemClickListener(
    val feedbackInfo: FeedBackInfoVo,
    val optimizeFeedback: String,
    val goodsVo: BaseGoodsVo,
    val menuShown: Ref.BooleanRef,
    val handler: MyselfChoiceFeedDelegate2,
    val removePosition: Int,
    val dislikeAdapter: FeedDislikeAdapter,
    val menuBinding: HomeFeedNewMoreOperatingBinding,
) : FeedDislikeAdapter.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View, position: Int, data: DislikeDetailVo) {
        // If PatchProxy reports the call as supported, the whole body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, position, data),
                this,
                changeQuickRedirect,
                false,
                77072,
                arrayOf<Class<*>>(
                    View::class.java,
                    Int::class.java,
                    DislikeDetailVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        //打点
        val pageParams: LinkedHashMap<String, String> = LinkedHashMap()
        // Null ids and scene become empty strings, so pageParams never holds a null value.
        pageParams["postid"] = data.contentId.orEmpty()
        pageParams["scene"] = feedbackInfo.scene.orEmpty()
        pageParams["optimizeFeedback"] = optimizeFeedback
        pageParams["infoId"] = goodsVo.infoId.orEmpty()

        // This is true while the first-level list shows. Both branches log the same event and
        // differ only in sectionId, which is 100 for the first level and 101 for the second.
        if (menuShown.element) {
            //点击更多菜单
            val clickParams = StringUtils2.newLinkedMapOne("sectionId", "100")
            // Fills clickParams from the option's content and pageParams before the event is
            // logged.
            StringUtils2.putIntStringMapAll(
                1,
                clickParams,
                "sortId",
                "sortName",
                data.content.orEmpty(),
                pageParams,
            )
            LegoTracker.instance.log("zpmclick", "K1612", clickParams)
        } else {
            //更多菜单，根据到了第几级决定id
            val clickParams = StringUtils2.newLinkedMapOne("sectionId", "101")
            StringUtils2.putIntStringMapAll(
                1,
                clickParams,
                "sortId",
                "sortName",
                data.content.orEmpty(),
                pageParams,
            )
            LegoTracker.instance.log("zpmclick", "K1612", clickParams)
        }

        // Types are matched as exact strings, so a null or unknown type falls to the last branch,
        // which removes the card.
        if (data.type == "jump") {
            val parseRouteBusFromString =
                RouteHelper.parseRouteBusFromString(data.jumpUrl)
            //跳转后不进行同步移除
            parseRouteBusFromString.requestCode = 777
            // Opens the target from the handler's context, and the card is not removed now.
            parseRouteBusFromString.jump3(handler.context)

            //记录待移除的位置
            handler.feedAdapter3?.run {
                // The last branch later passes this stored index to removeItem. If feedAdapter3 is
                // null, nothing is stored.
                this.mRemoveItemPosition = removePosition
            }
            handler.dismissMoreView()
        } else if (data.type == "multiple") {
            //"multiple" 多标签，切换为第二级菜单
            menuShown.element = false
            // Reads the top-level list from goodsVo rather than the feedbackInfo field and indexes
            // it by the tapped position. A null list or entry returns with menuShown already
            // cleared.
            val topFeedback = goodsVo.feedbackInfo?.topFeedback
            val alsoLikeBean = topFeedback?.get(position) ?: return
            var chideList = alsoLikeBean.childTopFeedback

            if (chideList == null) {
                return
            }

            // Only six children are kept. With eight children, subList(0, 6) keeps indices 0 to 5
            // as a view of the original list.
            chideList = if (chideList.size > 6) {
                chideList.subList(0, 6)
            } else {
                chideList
            }

            // Each child is rebuilt as a DislikeDetailVo so it fits the adapter's data type.
            val transferData = chideList.map {
                DislikeDetailVo(it.content, it.icon, it.type, it.jumpUrl, it.contentId)
            }
            dislikeAdapter.setData(FeedDislikeAdapter.DislikeVo(transferData))
            // A visible back button and a hidden find-similar row mark the second level, and
            // MoreMenuOpenListener reverses both.
            menuBinding.backBtn.visibility = View.VISIBLE
            menuBinding.llFindSimilar.visibility = View.GONE

            // The loop appends each shown child's contentId and content, each followed by '&'.
            // With contentIds a and b it builds a&b&.
            var vidAllString = ""
            var contentTitleAllString = ""
            for (feedBackInfoVo in chideList) {
                vidAllString = StringUtils2.newBuilderWithString(vidAllString)
                    .append(feedBackInfoVo.contentId)
                    .append('&')
                    .toString()
                contentTitleAllString = StringUtils2.newBuilderWithString(contentTitleAllString)
                    .append(feedBackInfoVo.content)
                    .append('&')
                    .toString()
            }
            // 去掉末尾的 '&'
            if (vidAllString.isNotEmpty()) {
                vidAllString = StringUtils2.substringTrimEnd(vidAllString, 1, 0)
            }
            if (contentTitleAllString.isNotEmpty()) {
                contentTitleAllString = StringUtils2.substringTrimEnd(contentTitleAllString, 1, 0)
            }
            //区域曝光
            val parmms = LinkedHashMap<String, String>()
            // Puts the scene and the id list into parmms under the given keys.
            StringUtils2.putSceneIntoMap(feedbackInfo, parmms, "scene", "postidList", vidAllString)
            parmms["contentList"] = contentTitleAllString
            parmms["optimizeFeedback"] = optimizeFeedback
            parmms["infoId"] = goodsVo.infoId.orEmpty()
            // sectionId goes in first so that it leads the insertion-ordered map that gets logged.
            val exposureParams: MutableMap<String, String> = LinkedHashMap()
            exposureParams["sectionId"] = "101"
            exposureParams.putAll(parmms)
            LegoTracker.instance.log("Areaexposure", "K1612", exposureParams)
        } else {
            // Removes the position last stored by a jump option, or -1 when none was stored.
            // Nothing is removed when feedAdapter3 is null.
            handler.feedAdapter3?.run {
                val mRemoveItemPosition = this.mRemoveItemPosition
                this.removeItem(mRemoveItemPosition ?: -1)
            }
            handler.dismissMoreView()
            // 上报负反馈
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(goodsVo, data),
                    handler,
                    changeQuickRedirect,
                    false,
                    77058,
                    arrayOf<Class<*>>(
                        BaseGoodsVo::class.java,
                        DislikeDetailVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // Builds a FeedbackV2Request of type general from the option's content and id plus
                // the goods' scene and infoId, then sends it.
                val goodsFeedbackInfo = goodsVo.feedbackInfo
                HttpRequestBuilder.getInstance()
                    .create(FeedbackV2Request::class.java)
                    .setScene(goodsFeedbackInfo?.scene)
                    .setContent(data.content)
                    .setContentId(data.contentId)
                    .setType("general")
                    .setInfoId(goodsVo.infoId)
                    .send(null, KeywordRequestCaller())
            }
            // The toast appears on every removal, including when PatchProxy handled the report.
            CustomToast.makeTextWithDuration(
                handler.context,
                "将为你优化推荐",
                3000,
                4
            ).show3()
        }
    }
}
