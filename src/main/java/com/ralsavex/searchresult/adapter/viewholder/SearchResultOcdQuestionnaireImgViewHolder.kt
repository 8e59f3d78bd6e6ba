/*
 * Binds a search-result card that shows one questionnaire image with an optional close button.
 * onBind reads the questionnaire data from the result item, sizes the image by its width/height
 * fields and loads it, then sets up two click handlers. Closing hands the item back to the shared
 * adapter and reports it. Tapping the card opens the jump link, records the item on the adapter
 * and logs a click map.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.ralsavex.searchresult.adapter.SearchResultAdapter
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zzrouter.vo.RouteBus
import app.util.RouteParamsHelper
import reach.report.ReachReporter
import app.util.impl.UtilRegistry
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper
import app.support.PriceSpanUtils

class SearchResultOcdQuestionnaireImgViewHolder constructor(dataProvider: ISearchResultViewHolderDataProvider,
                                                            itemView: View) : AbsSearchResultBaseViewHolder(dataProvider, itemView) {
    /**
     * Each view is looked up on first use and then cached, so later binds of a recycled holder
     * skip the search.
     */
    private val closeLazy by lazy { itemView.findViewById<ZZImageView>(com.dortefen.ralsavex.R.id.a3r) }
    private val imgLazy by lazy { itemView.findViewById<SimpleDraweeView>(com.dortefen.video.R.id.img) }

    private val close: ZZImageView
        get() = closeLazy
    private val img: SimpleDraweeView
        get() = imgLazy
    /**
     * Nullable, so each click path skips the adapter call when no adapter is supplied.
     */
    private var adapter: SearchResultAdapter? = dataProvider.searchResultAdapter

    override fun onBind(position: Int, data: Any?) {
        if (data !is SearchResultVo) {
            return
        }
        // Cards with no questionnaire, or with uiType "double", are skipped and keep whatever the
        // views showed before.
        val ocdQuestionnaireVo = data.ocdQuestionnaire ?: return
        if ("double" == ocdQuestionnaireVo.uiType) {
            return
        }
        if (!ocdQuestionnaireVo.img.isNullOrEmpty()) {
            try {
                // Width "300" and height "200" give 1.5; a "0" or empty side gives a square.
                if ("0" == ocdQuestionnaireVo.width || "0" == ocdQuestionnaireVo.height) {
                    // 默认正方形
                    img.aspectRatio = 1.0f
                } else {
                    img.aspectRatio = if (ocdQuestionnaireVo.width.isNullOrEmpty()) {
                        1.0f
                    } else if (ocdQuestionnaireVo.height.isNullOrEmpty()) {
                        1.0f
                    } else {
                        // A height that parses to 0 gives no finite ratio and falls back to square.
                        (PriceSpanUtils.parseIntOrDefault(ocdQuestionnaireVo.width, 0).toFloat() /
                                PriceSpanUtils.parseIntOrDefault(ocdQuestionnaireVo.height, 1).toFloat())
                                .takeIf { it.isFinite() } ?: 1.0f
                    }
                }
            } catch (e: Exception) {
                // Any exception while parsing the sizes falls back to a square image.
                img.aspectRatio = 1.0f
            }

            UIImageUtils.loadImageNoAutoPlay(img, ocdQuestionnaireVo.img)
        }

        // The close button shows only when showClose is exactly "1".
        if ("1" == ocdQuestionnaireVo.showClose) {
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }

        // Listeners are set again on every bind, so they capture this bind's data and position.
        close.setOnClickListener {
            adapter?.notifyItem(data, true)
            ReachReporter.reportStatusType2("G1001",
                    ocdQuestionnaireVo.postId,
                    ocdQuestionnaireVo.position,
                    ocdQuestionnaireVo.sectionId,
                    ocdQuestionnaireVo.channelStyleId)
            // The section id sent is "10053" with the item's sectionId appended.
            ZpmTracker.trackLegacySortedClick("E1007", "10053" + ocdQuestionnaireVo.sectionId, position)
        }

        itemView.setOnClickListener {
            val bus: RouteBus = RouteHelper.fromUrl(
                    RouteParamsHelper.appendAutoCollection(ocdQuestionnaireVo.jumpUrl, UtilRegistry.getAppUtil().topActivity))
            // Navigation uses request code 999.
            bus.requestCode = 999
            bus.navigate(it.context)
            adapter?.mRemoveItemVo = data
            ReachReporter.reportStatusType3("E1007",
                    ocdQuestionnaireVo.postId,
                    ocdQuestionnaireVo.position,
                    ocdQuestionnaireVo.sectionId,
                    ocdQuestionnaireVo.channelStyleId)

            val sectionId = "10053" + ocdQuestionnaireVo.sectionId
            val pvInfo = mutableMapOf<String, String?>("postid" to ocdQuestionnaireVo.postId, "sortName" to "feed单排图片卡")
            val map = mutableMapOf<String, String?>("sectionId" to sectionId)
            // sortId is the position this holder had when it was bound, not where it is when
            // tapped.
            map["sortId"] = position.toString()
            map.putAll(pvInfo)
            LegoTracker.log("zpmclick", "E1007", map)
        }
    }
}
