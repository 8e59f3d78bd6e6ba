/*
 * Tracks the lifecycle of one reach channel item (reachVo) on one page, through callbacks from the
 * channel display layer. On show, it claims the dialog queue with a "FROM_OCD" entry and adds the
 * item's channel type to the per-page record in the shared ChannelFactory.conflictChecker. It then
 * reports status "0", notifies the proxy, and sends AB and exposure events chosen by uiCode. On
 * hide, it reports, releases the same queue entry, removes the channel type and notifies the
 * proxy, so show and hide are expected in pairs. Jump and close clicks both go through
 * onChannelClick, which reports the click and then sends click events chosen by click type and
 * uiCode.
 */
package i.p0.m0.t0.display

import app.reach.ReachStateListenerProxy
import app.reach.conflict.PageChannelRecord
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import org.json.JSONArray
import org.json.JSONObject

/**
 * [ChannelStateListener] 监听器，负责OCD展示、隐藏与点击时的状态记录和埋点上报
 */
internal class ReachChannelListener(
        private val pageId: String?,
        private val reachVo: ReachVo,
        private val callback: ReachStateListenerProxy,
) : ChannelStateListener {

    /**
     * Steps run in a fixed order: queue claim, conflict record, status report, proxy callback,
     * then tracking. A failure in the tracking part therefore cannot undo the record or the
     * callback that already happened.
     */
    override fun onChannelShow() {
        // The DialogInfo built here uses the same arguments as the one passed to
        // DialogQueue.release in onChannelHide, which is how the two calls pair up.
        DialogQueue.setCurrent(DialogQueue.DialogInfo(pageId, "FROM_OCD"))
        // 在上OCD的时候记录哪些页面上了OCD
        val conflictChecker = ChannelFactory.conflictChecker
        // The key comes from pageKey(pageId, reachVo). getOrPut makes an empty PageChannelRecord
        // the first time a key is seen, so the add below always has a record to write into.
        val pageChannels = conflictChecker.pageChannels.getOrPut(conflictChecker.pageKey(pageId, reachVo)) {
            PageChannelRecord()
        }
        // channelType!! throws NullPointerException when the type is null; in that case no status
        // is reported and the proxy is not called.
        pageChannels.channelTypes.add(reachVo.channelType!!)
        // "0" is the status code for show; onChannelHide sends "1" to the same reportStatus
        // method.
        ChannelFactory.reporter.reportStatus(pageId, reachVo, "0", null)
        callback.onReachShowSucceed(pageId)
        // 上报metric中携带的AB实验内容
        val abContent = HashMap<String, String>()
        // Every metric entry is treated as a possible AB experiment value and copied into
        // abContent as a string.
        val metric: JsonObject? = reachVo.getMetric()
        if (metric != null) {
            for (key in metric.keySet()) {
                // A key whose element comes back null is skipped without touching abContent.
                val element: JsonElement = metric.get(key) ?: continue
                try {
                    // asString succeeds for primitives, so the number 3 is stored as "3". Values
                    // Gson cannot turn into a string throw here; the catch drops only that entry,
                    // and the loop continues with the rest.
                    abContent[key] = element.asString
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // Nothing is sent when metric is null or every entry failed to convert.
        if (abContent.isNotEmpty()) {
            val content = try {
                val array = JSONArray()
                // Only one map is ever wrapped, so the result is a one-element JSON array. For
                // example, metric {"exp":"A"} gives [{"exp":"A"}].
                for (map in arrayOf<Map<String, String>?>(abContent).filterNotNull()) {
                    if (map.isNotEmpty()) {
                        array.put(JSONObject(map))
                    }
                }
                // Returns null when no object went into the array, and that null suppresses the
                // event.
                if (array.length() == 0) null else array.toString()
            } catch (e: Throwable) {
                // Any JSON building error is printed and turned into a null, so the AB event is
                // skipped rather than failing the show.
                e.printStackTrace()
                null
            }
            if (content != null) {
                // When pageId is null, "ab_event" is used as the page argument, so the event is
                // still sent.
                LegoTracker.logWithParams("ab_event", pageId ?: "ab_event", "ABContent", content)
            }
        }
        // All uiCode-specific tracking needs a page id. With a null pageId, only the queue,
        // record, status report, proxy callback and AB event take effect.
        if (pageId != null) {
            // A uiCode that matches no branch sends no exposure event.
            when (reachVo.uiCode) {
                "POPUP_WINDOW_1" -> {
                    // 解析弹窗UI
                    val accessRender = UtilExport.GSON.fromJson(
                        reachVo.accessRender, RenderVo::class.java
                    ) ?: return
                    // If GSON yields null for accessRender, the return above ends onChannelShow
                    // with no popup tracking. Vertical buttons map to "text2" and section "10002";
                    // otherwise "text1" and "10001". The else-if tests the negation, so one branch
                    // runs per show.
                    if (accessRender.buttonDisplayVertical()) {
                        // 弹窗成功被唤起
                        ZpmTracker.trackPopupShowDirect(
                            pageId, "text2", null,
                            mutableMapOf("postid" to reachVo.postId, "isOcd" to "1"), "10002"
                        )
                        // 这里需要上报isCache,backHomeRequestPopupWinAB,popWinReceiveToShowCostTime三个字段
                        ZpmTracker.trackLegacyExposure(
                            pageId,
                            "10002",
                            mutableMapOf(
                                "postid" to reachVo.metricVo?.postId,
                                "isOcd" to "1",
                                "sortName" to reachVo.metricVo?.sortName,
                                "groupName" to reachVo.metricVo?.groupName,
                                "popWinId" to reachVo.metricVo?.popWinId,
                                "isCache" to reachVo.isCache,
                                "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB,
                                "popWinReceiveToShowCostTime" to ((System.currentTimeMillis() - (reachVo.metricVo?.receivePopWinTime?.toLong() ?: 0)).toString()),
                            )
                        )
                    } else if (!accessRender.buttonDisplayVertical()) {
                        // Horizontal-button layout: the same pair of events as the vertical case,
                        // but with "text1" and section "10001".
                        ZpmTracker.trackPopupShowDirect(
                            pageId, "text1", null,
                            mutableMapOf("postid" to reachVo.postId, "isOcd" to "1"), "10001"
                        )
                        // popWinReceiveToShowCostTime is the current time minus receivePopWinTime.
                        // For example, received at 1000 ms and shown at 1250 ms gives "250". A
                        // missing receive time subtracts 0, which yields the raw current epoch
                        // milliseconds.
                        ZpmTracker.trackLegacyExposure(
                            pageId,
                            "10001",
                            mutableMapOf(
                                "postid" to reachVo.metricVo?.postId,
                                "isOcd" to "1",
                                "sortName" to reachVo.metricVo?.sortName,
                                "groupName" to reachVo.metricVo?.groupName,
                                "popWinId" to reachVo.metricVo?.popWinId,
                                "isCache" to reachVo.isCache,
                                "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB,
                                "popWinReceiveToShowCostTime" to ((System.currentTimeMillis() - (reachVo.metricVo?.receivePopWinTime?.toLong() ?: 0)).toString()),
                            )
                        )
                    }
                }
                "POPUP_WINDOW_3" -> {
                    // Image popup: the direct show event uses section "10000", while the legacy
                    // exposure below uses "741".
                    ZpmTracker.trackPopupShowDirect(
                        pageId, "picture",
                        null, mutableMapOf("postid" to reachVo.postId, "isOcd" to "1"),
                        "10000"
                    )
                    // Same fields as the text popups, including the receive-to-show cost computed
                    // the same way.
                    ZpmTracker.trackLegacyExposure(
                        pageId,
                        "741",
                        mutableMapOf(
                            "postid" to reachVo.metricVo?.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName,
                            "popWinId" to reachVo.metricVo?.popWinId,
                            "isCache" to reachVo.isCache,
                            "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB,
                            "popWinReceiveToShowCostTime" to ((System.currentTimeMillis() - (reachVo.metricVo?.receivePopWinTime?.toLong() ?: 0)).toString())
                        )
                    )
                }
                "PENDANT_1" -> {
                    // PENDANT_1 sends an Areaexposure trace to section "10003", taking postid from
                    // reachVo rather than metricVo and sending no popWinId or cache fields.
                    LegoTracker.trace(
                        "Areaexposure",
                        pageId,
                        mutableMapOf(
                            "sectionId" to "10003",
                            "postid" to reachVo.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName
                        )
                    )
                }
                "PENDANT_2" -> {
                    // Same payload as PENDANT_1, so the two pendant styles cannot be told apart in
                    // this event.
                    LegoTracker.trace(
                        "Areaexposure",
                        pageId,
                        mutableMapOf(
                            "sectionId" to "10003",
                            "postid" to reachVo.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName
                        )
                    )
                }
                "BOTTOM_FLOAT_1" -> {
                    // Bottom float uses section "10005" and takes postid from metricVo, so postid
                    // is null when metricVo is absent.
                    LegoTracker.trace(
                        "Areaexposure",
                        pageId,
                        mutableMapOf(
                            "sectionId" to "10005",
                            "postid" to reachVo.metricVo?.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName
                        )
                    )
                }
                "TOP_NOTICE_1" -> {
                    // Top notice uses section "10004" and takes postid from metricVo, like the
                    // bottom float.
                    LegoTracker.trace(
                        "Areaexposure",
                        pageId,
                        mutableMapOf(
                            "sectionId" to "10004",
                            "postid" to reachVo.metricVo?.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName
                        )
                    )
                }
                "POPUP_WINDOW_webview" -> {
                    // The webview popup needs no RenderVo parse and uses "10006" for both the
                    // direct show and the legacy exposure.
                    ZpmTracker.trackPopupShowDirect(
                        pageId, "webview", null,
                        mutableMapOf("postid" to reachVo.postId, "isOcd" to "1"),
                        "10006"
                    )
                    ZpmTracker.trackLegacyExposure(
                        pageId,
                        "10006",
                        mutableMapOf(
                            "postid" to reachVo.metricVo?.postId,
                            "isOcd" to "1",
                            "sortName" to reachVo.metricVo?.sortName,
                            "groupName" to reachVo.metricVo?.groupName,
                            "popWinId" to reachVo.metricVo?.popWinId,
                            "isCache" to reachVo.isCache,
                            "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB,
                            "popWinReceiveToShowCostTime" to ((System.currentTimeMillis() - (reachVo.metricVo?.receivePopWinTime?.toLong() ?: 0)).toString())
                        )
                    )
                }
            }
        }
    }

    /**
     * OCD隐藏
     * @param reportHide  隐藏OCD是否需要埋点
     */
    override fun onChannelHide(reportHide: Boolean) {
        // Hide is always reported in one of two ways: status "1" when reportHide is true, or a UI
        // click of type "2" (the close-click code) when it is false.
        if (reportHide) {
            ChannelFactory.reporter.reportStatus(pageId, reachVo, "1", null)
        } else {
            ChannelFactory.reporter.reportUiClick(pageId, reachVo, "2", null)
        }
        // The queue entry is released whatever reportHide is, mirroring the setCurrent in
        // onChannelShow.
        DialogQueue.release(DialogQueue.DialogInfo(pageId, "FROM_OCD"))
        // 下OCD的时候移除该页面的OCD记录
        val conflictChecker = ChannelFactory.conflictChecker
        // If hide arrives with no earlier show, getOrPut creates an empty record that stays in the
        // map, and the remove below finds nothing.
        val pageChannels = conflictChecker.pageChannels.getOrPut(conflictChecker.pageKey(pageId, reachVo)) {
            PageChannelRecord()
        }
        // A null channelType throws here after the report and queue release have already run, so
        // onReachHide is not called.
        pageChannels.channelTypes.remove(reachVo.channelType!!)
        // The proxy hears about the hide only after the record update succeeds.
        callback.onReachHide(pageId)
    }

    /**
     * OCD跳转按钮点击
     * @param buttonId  点击的控件id
     */
    override fun onChannelClickJump(buttonId: String?) {
        // Jump clicks are always reported.
        onChannelClick("3", buttonId, true)
    }

    /**
     * OCD关闭按钮点击
     * @param buttonId  点击的控件id
     * @param reportClose  点击关闭是否需要埋点上报
     */
    override fun onChannelClickClose(buttonId: String?, reportClose: Boolean) {
        // Close clicks use type "2" and pass reportClose through, so the caller decides whether
        // the reporter sees them.
        onChannelClick("2", buttonId, reportClose)
    }

    /**
     * OCD点击
     * @param clickType  点击类型 -- 3：跳转按钮 2：关闭按钮
     * @param buttonId  点击的按钮ID
     * @param reportClick  点击是否需要埋点上报
     */
    override fun onChannelClick(clickType: String?, buttonId: String?, reportClick: Boolean) {
        // reportClick only gates the reporter call; the ZPM and Lego click events below are still
        // sent whenever pageId is non-null.
        if (reportClick) {
            ChannelFactory.reporter.reportUiClick(pageId, reachVo, clickType, buttonId)
        }
        if (pageId != null) {
            // A clickType other than "3" or "2" sends no tracking event, though the reporter may
            // already have been called above.
            when (clickType) {
                // 跳转按钮点击
                "3" -> {
                    // There is no branch for POPUP_WINDOW_webview, so webview jump clicks reach
                    // only the reporter.
                    when (reachVo.uiCode) {
                        "POPUP_WINDOW_1" -> {
                            // 解析弹窗UI
                            val accessRender = UtilExport.GSON.fromJson(
                                reachVo.accessRender, RenderVo::class.java
                            ) ?: return
                            // A null parse result returns early, as in onChannelShow. The layout
                            // split is the same: vertical maps to "text2"/"10002", otherwise
                            // "text1"/"10001".
                            if (accessRender.buttonDisplayVertical()) {
                                // Jump clicks carry buttonId in both maps, and the legacy click
                                // also carries popWinId and the two cache fields.
                                ZpmTracker.trackPopupClickDirect(
                                    pageId, "text2", null, 0,
                                    null, mutableMapOf("postid" to reachVo.postId, "buttonId" to buttonId, "isOcd" to "1"), "10002"
                                )
                                // 这里需要上报isCache,backHomeRequestPopupWinAB
                                ZpmTracker.trackClick(
                                    pageId,
                                    "10002",
                                    0,
                                    mutableMapOf(
                                        "postid" to reachVo.metricVo?.postId,
                                        "buttonId" to buttonId,
                                        "isOcd" to "1",
                                        "sortName" to reachVo.metricVo?.sortName,
                                        "groupName" to reachVo.metricVo?.groupName,
                                        "popWinId" to reachVo.metricVo?.popWinId,
                                        "isCache" to reachVo.isCache,
                                        "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB
                                    )
                                )
                            } else if (!accessRender.buttonDisplayVertical()) {
                                // Horizontal-button jump: the same events as the vertical case,
                                // with "text1" and section "10001".
                                ZpmTracker.trackPopupClickDirect(pageId, "text1", null, 0,
                                    null, mutableMapOf("postid" to reachVo.postId, "buttonId" to buttonId, "isOcd" to "1"), "10001"
                                )
                                // 这里需要上报isCache,backHomeRequestPopupWinAB
                                ZpmTracker.trackClick(
                                    pageId,
                                    "10001",
                                    0,
                                    mutableMapOf(
                                        "postid" to reachVo.metricVo?.postId,
                                        "buttonId" to buttonId,
                                        "isOcd" to "1",
                                        "sortName" to reachVo.metricVo?.sortName,
                                        "groupName" to reachVo.metricVo?.groupName,
                                        "popWinId" to reachVo.metricVo?.popWinId,
                                        "isCache" to reachVo.isCache,
                                        "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB
                                    )
                                )
                            }
                        }
                        "POPUP_WINDOW_3" -> {
                            // Image popup jump: the direct click sends isAnimated as "1" or "0"
                            // but no buttonId, while the legacy click below adds buttonId and
                            // action "jump".
                            ZpmTracker.trackPopupClickDirect(
                                pageId, "picture", null, 0, null,
                                mutableMapOf("postid" to reachVo.postId,
                                    "isAnimated" to if (reachVo.isAnimated) "1" else "0", "isOcd" to "1"),
                                "10000"
                            )
                            // Section "741" matches the legacy exposure sent for this popup in
                            // onChannelShow.
                            ZpmTracker.trackClick(
                                pageId,
                                "741",
                                0,
                                mutableMapOf(
                                    "postid" to reachVo.metricVo?.postId,
                                    "buttonId" to buttonId,
                                    "isOcd" to "1",
                                    "sortName" to reachVo.metricVo?.sortName,
                                    "groupName" to reachVo.metricVo?.groupName,
                                    "action" to "jump",
                                    "popWinId" to reachVo.metricVo?.popWinId,
                                    "isCache" to reachVo.isCache,
                                    "backHomeRequestPopupWinAB" to reachVo.backHomeRequestPopupWinAB
                                )
                            )
                        }
                        "BOTTOM_FLOAT_1" -> {
                            // Bottom float jump is a zpmclick trace to section "10005" with sortId
                            // fixed at "0" and postid from metricVo.
                            LegoTracker.trace(
                                "zpmclick",
                                pageId, mutableMapOf("sectionId" to "10005", "sortId" to "0",
                                    "postid" to reachVo.metricVo?.postId,
                                    "isOcd" to "1",
                                    "sortName" to reachVo.metricVo?.sortName,
                                    "groupName" to reachVo.metricVo?.groupName)
                            )
                        }
                        "PENDANT_1" -> {
                            // Pendant jumps send the fixed sortName "挂件点击" instead of the metric
                            // one, and no groupName.
                            LegoTracker.trace(
                                "zpmclick",
                                pageId, mutableMapOf("sectionId" to "10003", "sortId" to "0",
                                    "postid" to reachVo.postId,
                                    "isOcd" to "1",
                                    "sortName" to "挂件点击")
                            )
                        }
                        "PENDANT_2" -> {
                            // Same payload as PENDANT_1.
                            LegoTracker.trace(
                                "zpmclick",
                                pageId, mutableMapOf("sectionId" to "10003", "sortId" to "0",
                                    "postid" to reachVo.postId,
                                    "isOcd" to "1",
                                    "sortName" to "挂件点击")
                            )
                        }
                        "TOP_NOTICE_1" -> {
                            // Top notice jump goes to section "10004" with metric-based postid,
                            // sortName and groupName.
                            LegoTracker.trace(
                                "zpmclick",
                                pageId, mutableMapOf("sectionId" to "10004", "sortId" to "0",
                                    "postid" to reachVo.metricVo?.postId,
                                    "isOcd" to "1",
                                    "sortName" to reachVo.metricVo?.sortName,
                                    "groupName" to reachVo.metricVo?.groupName)
                            )
                        }
                    }
                }
                // 关闭按钮点击
                "2" -> {
                    // The close branch has no case for TOP_NOTICE_1 or POPUP_WINDOW_webview, so
                    // their close clicks send no tracking event here.
                    when (reachVo.uiCode) {
                        "POPUP_WINDOW_1" -> {
                            // 解析弹窗UI
                            val accessRender = UtilExport.GSON.fromJson(
                                reachVo.accessRender, RenderVo::class.java
                            ) ?: return
                            // Same RenderVo parse and early return as the jump path; a null result
                            // skips all close tracking.
                            if (accessRender.buttonDisplayVertical()) {
                                ZpmTracker.trackPopupClickDirect(
                                    pageId, "text2", null, 0, null,
                                    mutableMapOf("postid" to reachVo.postId, "buttonId" to buttonId, "isOcd" to "1"), "10002"
                                )
                                // Unlike the jump path, the close legacy click omits buttonId,
                                // popWinId and the cache fields.
                                ZpmTracker.trackClick(
                                    pageId,
                                    "10002",
                                    0,
                                    mutableMapOf(
                                        "postid" to reachVo.metricVo?.postId,
                                        "isOcd" to "1",
                                        "sortName" to reachVo.metricVo?.sortName,
                                        "groupName" to reachVo.metricVo?.groupName
                                    )
                                )
                            } else if (!accessRender.buttonDisplayVertical()) {
                                // Horizontal layout close click: "text1" in the direct event and
                                // section "10001".
                                ZpmTracker.trackPopupClickDirect(
                                    pageId, "text1", null, 0, null,
                                    mutableMapOf("postid" to reachVo.postId, "buttonId" to buttonId, "isOcd" to "1"), "10001"
                                )
                                // Same reduced field set as the vertical close event.
                                ZpmTracker.trackClick(
                                    pageId,
                                    "10001",
                                    0,
                                    mutableMapOf(
                                        "postid" to reachVo.metricVo?.postId,
                                        "isOcd" to "1",
                                        "sortName" to reachVo.metricVo?.sortName,
                                        "groupName" to reachVo.metricVo?.groupName
                                    )
                                )
                            }
                        }
                        "POPUP_WINDOW_3" -> {
                            // Image popup close uses trackCloseClick with section "10000" rather
                            // than trackPopupClickDirect.
                            ZpmTracker.trackCloseClick(
                                pageId, "10000", 0,
                                mutableMapOf("postid" to reachVo.postId,
                                    "isAnimated" to if (reachVo.isAnimated) "1" else "0", "isOcd" to "1")
                            )
                            // Legacy close goes to "741" with action "close", matching the "jump"
                            // action sent on the jump path.
                            ZpmTracker.trackClick(
                                pageId,
                                "741",
                                0,
                                mutableMapOf(
                                    "postid" to reachVo.metricVo?.postId,
                                    "isOcd" to "1",
                                    "sortName" to reachVo.metricVo?.sortName,
                                    "groupName" to reachVo.metricVo?.groupName,
                                    "action" to "close"
                                )
                            )
                        }
                        "BOTTOM_FLOAT_1" -> {
                            // Bottom float close sends a close event and a legacy click, both to
                            // section "10005"; postid comes from reachVo here and from metricVo in
                            // the second event.
                            ZpmTracker.trackCloseClick(
                                pageId, "10005", 0,
                                mutableMapOf("postid" to reachVo.postId,
                                    "isOcd" to "1")
                            )
                            ZpmTracker.trackClick(
                                pageId,
                                "10005",
                                0,
                                mutableMapOf(
                                    "postid" to reachVo.metricVo?.postId,
                                    "isOcd" to "1",
                                    "sortName" to reachVo.metricVo?.sortName,
                                    "groupName" to reachVo.metricVo?.groupName
                                )
                            )
                        }
                        "PENDANT_1" -> {
                            // Pendant close sends only the close event to section "10003", with no
                            // legacy click.
                            ZpmTracker.trackCloseClick(
                                pageId, "10003", 0,
                                mutableMapOf("postid" to reachVo.postId,
                                    "isOcd" to "1")
                            )
                        }
                        "PENDANT_2" -> {
                            // Identical to PENDANT_1.
                            ZpmTracker.trackCloseClick(
                                pageId, "10003", 0,
                                mutableMapOf("postid" to reachVo.postId,
                                    "isOcd" to "1")
                            )
                        }
                    }
                }
            }
        }
    }
}
