/*
 * Handles a tap on one option in the feed's dislike panel. It first logs a click event, then acts
 * on the option's type. "jump" opens the option's route and records which feed item to remove.
 * "multiple" swaps the panel to at most six child options and logs their exposure. Any other type
 * removes the item at once, sends a general feedback request and shows a toast. sectionFlag is a
 * Ref shared with the code that built the panel, so setting it false here changes the sectionId of
 * later clicks in the same panel.
 */
package home.feed.dislike

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.myself.adapter.MyselfChoiceFeedAdapter
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.zzrouter.vo.RouteBus
import app.http.HttpRequestBuilder
import app.feed.request.FeedbackV2Request
import app.toast.CustomToast
import home.feed.dislike.MyselfChoiceFeedDelegate
import home.lemon.feed.KeywordRequestCaller
import app.track2.LegoTracker
import app.log.ZLog
import app.router.RouteHelper
import kotlin.jvm.internal.Ref

/**
 * 不喜欢点击
 */
class DislikeClickListener2(
    private val feedBackInfo: FeedBackInfoVo,
    private val optimizeFeedback: String,
    private val commonGoods: BaseGoodsVo,
    private val sectionFlag: Ref.BooleanRef,
    private val feedController: MyselfChoiceFeedDelegate,
    private val removePosition: Int,
    private val dislikeAdapter: FeedDislikeAdapter,
    private val binding: HomeFeedNewMoreOperatingBinding,
) : FeedDislikeAdapter.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
            override fun onClick(itemView: View, position: Int, data: FeedDislikeAdapter.DislikeVo.DislikeDetailVo) {
        // When a patch registered in changeQuickRedirect supports this method, PatchProxy runs the
        // patch instead and onClick returns without doing anything else.
        if (PatchProxy.proxy(
                arrayOf(itemView, Integer.valueOf(position), data),
                this,
                changeQuickRedirect,
                false,
                77048,
                arrayOf(View::class.java, Integer.TYPE, FeedDislikeAdapter.DislikeVo.DislikeDetailVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // These fields are common to the click event in both branches below. The map allows null
        // values, so a missing contentId, scene or infoId is passed on as null.
        val map = mutableMapOf<String, String?>()
        map["postid"] = data.contentId
        map["scene"] = feedBackInfo.scene
        map["optimizeFeedback"] = optimizeFeedback
        map["infoId"] = commonGoods.infoId
        // The two branches differ only in sectionId. It is "100" while sectionFlag is still true
        // and "101" once a "multiple" option has been chosen in this panel.
        if (sectionFlag.element) {
            val clickParams = mutableMapOf<String, String?>("sectionId" to "100")
            clickParams["sortId"] = 1.toString()
            clickParams["sortName"] = data.content
            clickParams.putAll(map)
            LegoTracker.log("zpmclick", "K1612", clickParams)
        } else {
            val clickParams = mutableMapOf<String, String?>("sectionId" to "101")
            clickParams["sortId"] = 1.toString()
            clickParams["sortName"] = data.content
            clickParams.putAll(map)
            LegoTracker.log("zpmclick", "K1612", clickParams)
        }
        when {
            data.type == "jump" -> {
                // The item is not removed here. Only its position is stored on the adapter as
                // mRemoveItemPosition, and the panel is reset. If feedController has no
                // choiceAdapter, no position is stored.
                val routeBus: RouteBus = RouteHelper.parseRouteBusFromString(data.jumpUrl)
                routeBus.requestCode = 777
                routeBus.jump(feedController.context)
                val feedAdapter: MyselfChoiceFeedAdapter? = feedController.choiceAdapter
                feedAdapter?.mRemoveItemPosition = removePosition
                MyselfChoiceFeedDelegate.resetMoreView(feedController)
            }
            data.type == "multiple" -> {
                // From now on, clicks in this panel log sectionId "101".
                sectionFlag.element = false
                val topFeedback: List<FeedBackInfoVo.TopFeedBackVo>? = commonGoods.feedbackInfo?.topFeedback
                // position is used as an index into commonGoods' topFeedback, so it is expected to
                // point inside that list. A null list, entry or child list leaves the panel
                // unchanged and logs no exposure.
                val childFeedback: List<FeedBackInfoVo.TopFeedBackVo.ChildTopFeedBackVo>? =
                    topFeedback?.get(position)?.childTopFeedback
                if (childFeedback != null) {
                    // 最多展示 6 个子选项
                    val shownFeedback: List<FeedBackInfoVo.TopFeedBackVo.ChildTopFeedBackVo> = if (childFeedback.size > 6) {
                        childFeedback.subList(0, 6)
                    } else {
                        childFeedback
                    }
                    val adapter: FeedDislikeAdapter = dislikeAdapter
                    val dislikeDetails: MutableList<FeedDislikeAdapter.DislikeVo.DislikeDetailVo> =
                        ArrayList(shownFeedback.size)
                    for (childVo in shownFeedback) {
                        // Each child is copied field by field into the adapter's detail type, so
                        // the same panel and listener handle the child options.
                        dislikeDetails.add(
                            FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                                childVo.content, childVo.icon, childVo.type,
                                childVo.jumpUrl, childVo.contentId
                            )
                        )
                    }
                    adapter.setData(
                        FeedDislikeAdapter.DislikeVo(dislikeDetails)
                    )
                    // The back button is shown and the find-similar row is hidden while the child
                    // list is on screen.
                    binding.backBtn.visibility = View.VISIBLE
                    binding.llFindSimilar.visibility = View.GONE
                    val unitResults: MutableList<Unit> = ArrayList(shownFeedback.size)
                    var postIdList = ""
                    var contentList = ""
                    // For children with contentIds a, b and c this builds "a&b&c&", and
                    // contentList is built the same way from the contents.
                    for (childVo in shownFeedback) {
                        postIdList += childVo.contentId + '&'
                        contentList += childVo.content + '&'
                        unitResults.add(Unit)
                    }
                    // 去掉末尾的 '&'
                    if (postIdList.length > 0) {
                        postIdList = postIdList.substring(0, postIdList.length - 1)
                    }
                    if (contentList.length > 0) {
                        contentList = contentList.substring(0, contentList.length - 1)
                    }
                    // The exposure event carries the joined ids and contents of every shown child
                    // under sectionId "101". It does not carry the clicked option's postid.
                    val map1 = mutableMapOf<String, String?>()
                    map1["scene"] = feedBackInfo.scene
                    map1["postidList"] = postIdList
                    map1["contentList"] = contentList
                    map1["optimizeFeedback"] = optimizeFeedback
                    map1["infoId"] = commonGoods.infoId
                    val map2 = mutableMapOf<String, String?>()
                    map2["sectionId"] = "101"
                    map2.putAll(map1)
                    LegoTracker.log("Areaexposure", "K1612", map2)
                }
            }
            else -> {
                // Unlike "jump", this path removes the item at removePosition immediately.
                val feedAdapter: MyselfChoiceFeedAdapter? = feedController.choiceAdapter
                feedAdapter?.removeItem(removePosition)
                MyselfChoiceFeedDelegate.resetMoreView(feedController)
                // This check uses feedController's redirect with feedController as the target, so
                // a patch on that class can replace the feedback request. The toast below is shown
                // either way.
                if (!PatchProxy.proxy(
                        arrayOf(commonGoods, data),
                        feedController,
                        MyselfChoiceFeedDelegate.changeQuickRedirect,
                        false,
                        77036,
                        arrayOf(BaseGoodsVo::class.java, FeedDislikeAdapter.DislikeVo.DislikeDetailVo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Scene is taken from commonGoods' feedbackInfo, not from the feedBackInfo
                    // given to this listener. The response is handled by a new
                    // KeywordRequestCaller.
                    val feedbackInfo = commonGoods.feedbackInfo
                    HttpRequestBuilder.getInstance()
                        .createDefiner(FeedbackV2Request::class.java)
                        .setScene(feedbackInfo?.scene)
                        .setContent(data.content)
                        .setContentId(data.contentId)
                        .setType("general")
                        .setArchiveSceneType(null)
                        .setInfoId(commonGoods.infoId)
                        .send(null, KeywordRequestCaller())
                }
                // The toast is shown after the item is removed, whether or not this code sent the
                // request.
                CustomToast.makeTextWithDuration(feedController.context, "将为你优化推荐", 3000, 4).show3()
            }
        }
    }
}
