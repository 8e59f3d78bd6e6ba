/*
 * Fills and runs the per-item "more operations" feedback panel in the feed. bindMoreOperating
 * shows the panel, logs exposure, builds a FeedDislikeAdapter from the item's top feedback, and
 * installs a reason-click listener that either routes away, opens a second-level list, or removes
 * the item and sends feedback. Back and close clicks go to separate listener classes, and the back
 * listener shares the isUnfold flag with the reason listener. resetMoreViewPosition and
 * clearMoreView close the panel through the adapter's moreViewShowPosition marker and a row
 * refresh.
 */
package home.lemon.feed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.abtest2.RemoteConfig
import app.feed.request.FeedbackV2Request
import app.http.HttpRequestBuilder
import app.router.RouteHelper
import app.toast.CustomToast
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter.DislikeVo
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import kotlin.jvm.internal.Ref

/**
 * Description: Feed-更多操作处理
 */
@NBSInstrumented
object FeedMoreOperating {

    /**
     * Redirect checked by every PatchProxy call in this file and by BackButtonClickListener; while
     * it is null the normal bodies run.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun resetMoreViewPosition(adapter: LemonFeedCommonAdapter?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(adapter),
                null,
                changeQuickRedirect,
                true,
                40723,
                arrayOf<Class<*>>(LemonFeedCommonAdapter::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // -1 means no row shows the panel. When row 7 shows it, the position is read first and the
        // marker is then cleared, so the rebind started by notifyItemChanged(7) already sees -1.
        // With a null adapter every safe call does nothing.
        if (adapter == null || adapter.moreViewShowPosition != -1) {
            val position = adapter?.moreViewShowPosition ?: -1
            adapter?.moreViewShowPosition = -1
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * 清楚更多界面
     */
    @JvmStatic
    fun clearMoreView(adapter: LemonFeedCommonAdapter?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(adapter),
                null,
                changeQuickRedirect,
                true,
                40729,
                arrayOf<Class<*>>(LemonFeedCommonAdapter::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Closing the panel is done only by clearing the adapter's position marker.
        resetMoreViewPosition(adapter)
    }

    /**
     * 设置更多操作信息
     */
    @JvmStatic
    fun bindMoreOperating(
        more: HomeFeedNewMoreOperatingBinding,
        infoVo: LemonFeedItemVo,
        feedbackBody: FeedBackInfoVo?,
        adapter: LemonFeedCommonAdapter?,
        fragment: LemonFeedCommonFragment?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(more, infoVo, feedbackBody, adapter, fragment),
                null,
                changeQuickRedirect,
                true,
                40722,
                arrayOf<Class<*>>(
                    HomeFeedNewMoreOperatingBinding::class.java,
                    LemonFeedItemVo::class.java,
                    FeedBackInfoVo::class.java,
                    LemonFeedCommonAdapter::class.java,
                    LemonFeedCommonFragment::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every bind starts at the first level, so the back button is hidden.
        more.root.visibility = View.VISIBLE
        more.backBtn.visibility = View.GONE
        // Read once per bind and attached to every tracking map below and to the find-similar and
        // close listeners.
        val optimizeName = RemoteConfig.getInstance().getString("optimizeFeedback")
        // The find-similar row appears only when belowFeedback exists; its tag carries the feed
        // item for later use.
        if (feedbackBody?.belowFeedback != null) {
            more.llFindSimilar.visibility = View.VISIBLE
            more.llFindSimilar.tag = infoVo
            // The icon is hidden when its value is null or an empty string.
            if (feedbackBody.belowFeedback.icon.isNullOrEmpty()) {
                more.icFindSimilar.visibility = View.GONE
            } else {
                more.icFindSimilar.visibility = View.VISIBLE
            }
            more.llFindSimilar.setOnClickListener(
                FeedbackClickListener2(
                    adapter,
                    feedbackBody,
                    optimizeName
                )
            )

            // 曝光
            val map1 = mutableMapOf<String, String?>()
            map1["scene"] = feedbackBody.scene
            map1["optimizeFeedback"] = optimizeName
            map1["infoId"] = infoVo.infoId

            // Exposure for the find-similar row uses sectionId 102; the reason list uses 100 and
            // the second level uses 101.
            LegoTracker.log(
                "Areaexposure", "K1612", mutableMapOf<String, String?>("sectionId" to "102").apply {
                    putAll(map1)
                }
            )
        } else {
            more.llFindSimilar.visibility = View.GONE
        }
        // Set before the early returns, so the list has a layout manager even when there is no
        // data; the context is null when the fragment is null.
        more.rvDislikeContent.layoutManager = LinearLayoutManager(fragment?.context)
        // Without a feedback body or top feedback, the method returns here: the list gets no
        // adapter, and no back, close or root listeners are installed.
        feedbackBody ?: return
                feedbackBody.topFeedback ?: return

        // 最多展示5条
        var showDatas = feedbackBody.topFeedback
        // For example, 8 entries become a subList view of the first 5; the back listener later
        // receives this same capped list.
        if (showDatas.size > 5) {
            showDatas = showDatas.subList(0, 5)
        }

        val data = ArrayList<DislikeVo.DislikeDetailVo>(showDatas.size)
        showDatas.forEach {
            data.add(
                DislikeVo.DislikeDetailVo(
                    it.content,
                    it.icon,
                    it.type,
                    it.jumpUrl,
                    it.contentId
                )
            )
        }

        // A new adapter is created on every bind, so the click listener below always captures this
        // item's data.
        val adapterDislike = FeedDislikeAdapter(DislikeVo(data))
        more.rvDislikeContent.adapter = adapterDislike

        // 曝光相关
        var postId = ""
        var content = ""
        // Ids a and b build "a&b&", and the trailing ampersand is removed to give "a&b". An empty
        // list stays "". A null field appears as "null" in the string template.
        showDatas.forEach {
            postId = "${postId}${it.contentId}&"
            content = "${content}${it.content}&"
        }
        // 去掉最后一个&
        postId = if (postId.isNotEmpty()) postId.substring(0, postId.length - 1) else ""
        content = if (content.isNotEmpty()) content.substring(0, content.length - 1) else ""

        val map4 = mutableMapOf<String, String?>()
        map4["scene"] = feedbackBody.scene
        map4["postidList"] = postId
        // 内容
        map4["contentList"] = content
        map4["optimizeFeedback"] = optimizeName
        map4["infoId"] = infoVo.infoId

        LegoTracker.log(
            "Areaexposure", "K1612", mutableMapOf<String, String?>("sectionId" to "100").apply {
                putAll(map4)
            }
        )


        // The list's tag carries the feed item this panel belongs to.
        more.rvDislikeContent.tag = infoVo

        // Held in a Ref so that this listener and BackButtonClickListener change one shared value.
        // It is true while first-level reasons are shown.
        val isUnfold = Ref.BooleanRef()
        // 展开状态
        isUnfold.element = true
        // Rows are handled by type: "jump" routes away, "multiple" opens a second level, and any
        // other type dislikes the item.
        adapterDislike.onClickListener = object : FeedDislikeAdapter.OnClickListener {
            override fun onClick(
                view: View,
                position: Int,
                dislikeDetailVo: FeedDislikeAdapter.DislikeVo.DislikeDetailVo
            ) {
                // 打点
                // 不喜欢原因点击打点
                val mMoreMap = mutableMapOf<String, String?>()
                mMoreMap["postid"] = dislikeDetailVo.contentId
                mMoreMap["scene"] = feedbackBody.scene
                mMoreMap["optimizeFeedback"] = optimizeName
                mMoreMap["infoId"] = infoVo.infoId
                //首折打点
                if (isUnfold.element) {
                    val clickMap = mutableMapOf<String, String?>("sectionId" to "100")
                    clickMap["sortId"] = "1"
                    clickMap["sortName"] = dislikeDetailVo.content
                    clickMap.putAll(mMoreMap)
                    LegoTracker.log("zpmclick", "K1612", clickMap)
                    //次级打点
                } else {
                    val clickMap = mutableMapOf<String, String?>("sectionId" to "101")
                    clickMap["sortId"] = "1"
                    clickMap["sortName"] = dislikeDetailVo.content
                    clickMap.putAll(mMoreMap)
                    LegoTracker.log("zpmclick", "K1612", clickMap)
                }
                // 跳转
                if (dislikeDetailVo.type == "jump") {
                    // Routes with request code 555. The item is only recorded in mRemoveItemVo and
                    // is not removed here; the panel is then closed.
                    RouteHelper.parseRouteBusFromString(dislikeDetailVo.jumpUrl).apply {
                        requestCode = 555
                    }.jump2(fragment)
                    adapter?.mRemoveItemVo = infoVo
                    clearMoreView(adapter)
                } else if (dislikeDetailVo.type == "multiple") {
                    // 多选
                    isUnfold.element = false
                    // position indexes showDatas, the capped first-level list.
                    val response = showDatas[position] ?: return
                            response.childTopFeedback ?: return

                    // 最多展示6条
                    var multsDatas = response.childTopFeedback
                    // For example, 9 child entries become the first 6.
                    if (multsDatas.size > 6) {
                        multsDatas = multsDatas.subList(0, 6)
                    }

                    // 处理多选业务
                    val data = ArrayList<DislikeVo.DislikeDetailVo>(multsDatas.size)
                    multsDatas.forEach {
                        data.add(
                            DislikeVo.DislikeDetailVo(
                                it.content,
                                it.icon,
                                it.type,
                                it.jumpUrl,
                                it.contentId
                            )
                        )
                    }
                    // The same adapter instance gets the new rows, so the click listener stays
                    // attached.
                    adapterDislike.setData(DislikeVo(data))

                    // The panel now shows a back button and hides find-similar;
                    // BackButtonClickListener reverses both.
                    more.backBtn.visibility = View.VISIBLE
                    more.llFindSimilar.visibility = View.GONE

                    // 曝光相关
                    var posts = ""
                    var contents = ""
                    multsDatas.forEach {
                        posts = "${posts}${it.contentId}&"
                        contents = "${contents}${it.content}&"
                    }
                    // 去掉最后一个&
                    posts = if (posts.isNotEmpty()) posts.substring(0, posts.length - 1) else ""
                    contents = if (contents.isNotEmpty()) contents.substring(0, contents.length - 1) else ""

                    val map8 = mutableMapOf<String, String?>()
                    map8["scene"] = feedbackBody.scene
                    map8["postidList"] = posts
                    // 内容
                    map8["contentList"] = contents
                    map8["optimizeFeedback"] = optimizeName
                    map8["infoId"] = infoVo.infoId

                    // Second-level exposure uses sectionId 101 and joins its lists the same way as
                    // the first level.
                    LegoTracker.log(
                        "Areaexposure", "K1612", mutableMapOf<String, String?>("sectionId" to "101").apply {
                            putAll(map8)
                        }
                    )
                } else {
                    // 从adapter中移除该条数据
                    adapter?.removeItem(infoVo)
                    // The item is removed from the feed, and the panel is closed, before the
                    // request is sent.
                    clearMoreView(adapter)
                    // 执行不喜欢对应操作
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(infoVo, dislikeDetailVo, feedbackBody),
                            null,
                            FeedMoreOperating.changeQuickRedirect,
                            true,
                            40724,
                            arrayOf<Class<*>>(
                                LemonFeedItemVo::class.java,
                                DislikeVo.DislikeDetailVo::class.java,
                                FeedBackInfoVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {

                        // The request is sent with type "general" and a blank archive scene type
                        // when none is set. KeywordRequestCaller receives the result.
                        HttpRequestBuilder.getInstance().create(FeedbackV2Request::class.java)
                            .setScene(feedbackBody?.scene)
                            .setContent(dislikeDetailVo.content)
                            .setContentId(dislikeDetailVo.contentId)
                            .setType("general")
                            .setArchiveSceneType(feedbackBody?.archiveSceneType ?: "")
                            .setInfoId(infoVo.infoId)
                            .send(null, KeywordRequestCaller())
                    }
                    // The toast is shown whether or not the patch proxy skipped the request above.
                    CustomToast.makeTextWithDuration(
                        fragment?.context,
                        "将为你优化推荐",
                        3000,
                        4
                    ).show3()
                }
            }
        }

        // 返回按钮
        more.backBtn.setOnClickListener(BackButtonClickListener(isUnfold, adapterDislike, showDatas, more))
        // 关闭按钮
        more.closeBtn.setOnClickListener(CloseButtonClickListener(adapter, feedbackBody, optimizeName, infoVo))
        // 拦截点击，禁止穿透
        more.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })

    }
}
