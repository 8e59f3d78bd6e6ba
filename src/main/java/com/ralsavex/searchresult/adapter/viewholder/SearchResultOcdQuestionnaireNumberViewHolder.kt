/*
 * Binds a search-result feed card showing a one-row rating questionnaire in number or NPS style,
 * and handles taps on it. onBind hides the whole item unless the data is a SearchResultVo carrying
 * an ocdQuestionnaire whose rating style is "number" or "nps" and whose uiType is not "double" and
 * itemType not "IMG". Otherwise it fills the title, close icon, caption row and one button per
 * rating entry. A rating button calls onRateDescClick, which adds the chosen score to the jump
 * URL, opens it and reports the click. Tapping the card body opens the bare URL with the same
 * reporting, and the close icon asks the shared SearchResultAdapter to update the item. Every
 * method and the close and card listeners first ask the Robust PatchProxy whether a patch handles
 * the call, and return early when it does.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemSearchResultOcdNumberCardBinding
import com.dortefen.ralsavex.vo.search.OcdQuestionnaireVo
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.adapter.SearchResultAdapter
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.RouteParamsHelper
import reach.report.ReachReporter
import app.util.impl.UtilRegistry
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper

/**
 * Holders are reused across positions, so every path in onBind past the patch check sets the
 * item's visibility explicitly.
 */
@NBSInstrumented
class SearchResultOcdQuestionnaireNumberViewHolder(
    dataProvider: ISearchResultViewHolderDataProvider,
    itemView: View
) : AbsSearchResultBaseViewHolder(dataProvider, itemView) {
    /**
     * Each view is looked up on first use and cached, so findViewById runs once per holder; the
     * title's id comes from androidx.media's R class.
     */
    private val title by lazy { itemView.findViewById<ExcludeFontPaddingTextView>(androidx.media.R.id.title) }
    private val close by lazy { itemView.findViewById<ZZImageView>(R.id.a3r) }
    private val flScore by lazy { itemView.findViewById<FlexboxLayout>(R.id.ap8) }
    private val desc1 by lazy { itemView.findViewById<ExcludeFontPaddingTextView>(R.id.abb) }
    private val desc2 by lazy { itemView.findViewById<ExcludeFontPaddingTextView>(R.id.abc) }
    private val desc3 by lazy { itemView.findViewById<ExcludeFontPaddingTextView>(R.id.abd) }
    /**
     * Row holding desc1 to desc3; it is shown only when at least one of the three captions ends up
     * visible.
     */
    private val llDesc by lazy { itemView.findViewById<LinearLayout>(R.id.c5q) }
    /**
     * Read once when the holder is built; every use is a null-safe call, so the adapter side
     * effects do nothing when it is null.
     */
    private var adapter: SearchResultAdapter? = dataProvider.searchResultAdapter

    companion object {
        /**
         * Shared by every PatchProxy call in this class, both the static one and the instance
         * ones.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static, so the per-button lambda passes the holder in explicitly and the adapter is
         * reached through viewHolder. Builds a JSON object with the question id and the chosen
         * score, adds it to jumpUrl, hands the route a context, marks the item on the adapter and
         * sends two reports.
         */
        @JvmStatic
        fun onRateDescClick(
            ocdQuestionnaireVo: OcdQuestionnaireVo,
            item: OcdQuestionnaireVo.ScoreVo.RateDescVo,
            viewHolder: SearchResultOcdQuestionnaireNumberViewHolder,
            data: Any?,
            position: Int,
            index: Int,
            view: View
        ) {
            // When the proxy reports the call as handled, nothing below runs, including the
            // instrumentation enter and exit pair.
            if (PatchProxy.proxy(
                    arrayOf(
                        ocdQuestionnaireVo,
                        item,
                        viewHolder,
                        data,
                        position,
                        index,
                        view
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    85387,
                    arrayOf(
                        OcdQuestionnaireVo::class.java,
                        OcdQuestionnaireVo.ScoreVo.RateDescVo::class.java,
                        SearchResultOcdQuestionnaireNumberViewHolder::class.java,
                        Any::class.java,
                        Int::class.java,
                        Int::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Paired with onClickEventExit at the end of this method; the early return above skips
            // both calls, so the pair stays balanced.
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view);
            val jo = JsonObject()
            jo.addProperty("formItemId", ocdQuestionnaireVo.questionId)
            // The score is the same string shown on the button, so a button labelled "8" sends
            // formItemValue "8".
            jo.addProperty("formItemValue", item.score)

            // The JSON text is attached under the key checkedData, so the target URL carries both
            // the question and the chosen score.
            val url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(
                ocdQuestionnaireVo.jumpUrl,
                "checkedData", jo.toString()
            )
            // appendAutoCollection receives the current top activity before the string is parsed
            // into a route object.
            val rb = RouteHelper.parseRouteBusFromString(
                RouteParamsHelper.appendAutoCollection(
                    url, UtilRegistry.getAppUtil().topActivity
                )
            )
            // A fixed request code of 999 is set before the jump; the card-body click sets the
            // same value.
            rb.requestCode = 999
            rb.jump3(view.context)
            // The cast holds because onBind only wires this click after confirming data is a
            // SearchResultVo; the item is only stored on the adapter as mRemoveItemVo here, and
            // the list itself is not changed.
            viewHolder.adapter?.mRemoveItemVo = data as SearchResultVo

            // Same E1007 key and card fields as the card-body click; the close path calls
            // reportStatusType2 instead.
            ReachReporter.reportStatusType3(
                "E1007",
                ocdQuestionnaireVo.postId,
                ocdQuestionnaireVo.position,
                ocdQuestionnaireVo.sectionId,
                ocdQuestionnaireVo.channelStyleId
            )
            // The literal prefix 10051 followed by the card's sectionId, so a sectionId of 3 gives
            // 100513; the close path builds the same string.
            val sectionId = "10051${ocdQuestionnaireVo.sectionId}"
            // childsortId is the button's index in rateDescList and childsortName its score, which
            // sets rating buttons apart from the card-body click, which sends a fixed 100.
            val params = mutableMapOf(
                "postid" to ocdQuestionnaireVo.postId,
                "sortName" to "feed单排问卷卡",
                "childsortId" to "$index",
                "childsortName" to item.score
            )
            // Keys go in as sectionId, then sortId from the adapter position, then params; the key
            // sets do not overlap, so putAll overwrites nothing.
            val pmap = mutableMapOf<String, String?>("sectionId" to sectionId)
            pmap["sortId"] = position.toString()
            pmap.putAll(params)
            LegoTracker.log(
                "zpmclick",
                "E1007",
                pmap
            )
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Cuts str to its first length characters; null, empty and shorter strings come back
     * unchanged. For example, "Very satisfied" with 5 gives "Very ".
     */
    private fun spiltString(str: String?, length: Int): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(str, length),
            this,
            changeQuickRedirect,
            false,
            85385,
            arrayOf(String::class.java, Int::class.java),
            String::class.java
        )
        // A result from the patch replaces the computed one.
        if (result.isSupported) {
            return result.result as String?
        }
        return when {
            str.isNullOrEmpty() -> str
            str.length > length -> str.substring(0, length)
            else -> str
        }
    }

    override fun onBind(position: Int, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf(position, data),
                this,
                changeQuickRedirect,
                false,
                85384,
                arrayOf(Int::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Anything other than a SearchResultVo with a questionnaire collapses the item, so a
        // reused holder never shows stale content.
        if (data !is SearchResultVo) {
            itemView.visibility = View.GONE
            return
        }
        val vo = data.ocdQuestionnaire
        if (null == vo) {
            itemView.visibility = View.GONE
            return
        }
        when {
            // Two-column and image questionnaires are hidden even when their rating style would
            // match, because this branch is tested first.
            vo.uiType == "double" || vo.itemType == "IMG" -> {
                itemView.visibility = View.GONE
                return
            }
            // Only number and nps styles render; any other or missing style goes to the else
            // branch and hides the item. The score cannot be null inside this branch, because a
            // null score fails both comparisons.
            vo.score?.ratingStyle == "number" || vo.score?.ratingStyle == "nps" -> {
                itemView.visibility = VISIBLE
                if (vo.score!!.label.isNullOrEmpty()) {
                    title.visibility = GONE
                } else {
                    title.visibility = VISIBLE
                    title.text = vo.score!!.label
                }
                // Shown only when showClose is exactly "1"; any other value, including null, hides
                // the icon.
                if (vo.showClose == "1") {//1，可关闭 0，不可关闭
                    close.visibility = VISIBLE
                } else {
                    close.visibility = GONE
                }
                // Attached even when the icon is hidden. A click calls notifyItem(data, true) on
                // the adapter and reports a close with the same 10051-prefixed section id.
                close.setOnClickListener {
                    if (PatchProxy.proxy(
                            arrayOf(this@SearchResultOcdQuestionnaireNumberViewHolder, data, vo, position, it),
                            null,
                            changeQuickRedirect,
                            true,
                            85386,
                            arrayOf(
                                SearchResultOcdQuestionnaireNumberViewHolder::class.java,
                                Any::class.java,
                                OcdQuestionnaireVo::class.java,
                                Int::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it);
                    adapter?.notifyItem(data, true)
                    ReachReporter.reportStatusType2(
                        "E1007",
                        vo.postId, vo.position,
                        vo.sectionId, vo.channelStyleId
                    )
                    ZpmTracker.trackCloseClick(
                        "E1007",
                        "10051${vo.sectionId}",
                        position
                    )
                    NBSActionInstrumentation.onClickEventExit()
                }
                /**提供滑动数值 配置文案*/
                flScore.removeAllViews()
                // Buttons are cleared and the caption row starts hidden, so a null rateDescList
                // leaves no captions or buttons from an earlier bind.
                llDesc.visibility = GONE
                vo.score!!.rateDescList?.also { list ->
                    if (vo.score!!.ratingStyle == "nps") {
                        desc2.visibility = View.GONE
                    } else {
                        desc2.visibility = View.VISIBLE
                    }
                    // First entry's caption, cut to 5 characters; a missing entry or a null or
                    // empty desc hides desc1.
                    list.getOrNull(0)?.desc.let { desc ->
                        spiltString(desc, 5).let {
                            if (it.isNullOrEmpty()) {
                                desc1.visibility = GONE
                            } else {
                                desc1.visibility = VISIBLE
                                desc1.text = spiltString(list.getOrNull(0)?.desc, 5)
                            }
                        }
                    }
                    // Last entry's caption, cut to 5 characters; for an empty list the index is
                    // -1, getOrNull returns null and desc3 is hidden.
                    list.getOrNull(list.size - 1)?.desc.let { desc ->
                        spiltString(desc, 5).let {
                            if (it.isNullOrEmpty()) {
                                desc3.visibility = GONE
                            } else {
                                desc3.visibility = VISIBLE
                                desc3.text =
                                    spiltString(list.getOrNull(list.size - 1)?.desc, 5)
                            }
                        }
                    }
                    // The middle caption appears only for odd sizes and is cut to 2 characters:
                    // with 5 entries it reads index (5-1)/2 = 2, and with 1 entry the first,
                    // middle and last captions all read index 0. Even sizes, including 0, hide
                    // desc2.
                    if (list.size % 2 != 0) {
                        //奇数 中间 的恰好是中间
                        list.getOrNull((list.size - 1) / 2)?.desc.let { desc ->
                            spiltString(desc, 2).let {
                                if (it.isNullOrEmpty()) {
                                    desc2.visibility = GONE
                                } else {
                                    desc2.visibility = VISIBLE
                                    desc2.text = spiltString(
                                        list.getOrNull((list.size - 1) / 2)?.desc,
                                        2
                                    )
                                }
                            }
                        }

                    } else {
                        desc2.visibility = GONE
                    }

                    // The row follows the three captions, so an empty list hides it too.
                    if (desc1.visibility == GONE && desc2.visibility == GONE && desc3.visibility == GONE) {
                        llDesc.visibility = GONE
                    } else {
                        llDesc.visibility = VISIBLE
                    }
                    /**滑动数值*/
                    flScore.removeAllViews()
                    // One button per rating entry in list order; its index is what onRateDescClick
                    // reports as childsortId.
                    list.forEachIndexed { index, item ->
                        val b = ItemSearchResultOcdNumberCardBinding.inflate(
                            LayoutInflater.from(flScore.context), flScore, false
                        )
                        // Each button gets a 3dp left margin, converted to pixels through dp2px.
                        val params = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        params.leftMargin = UtilExport.MATH.dp2px(3f)
                        b.root.layoutParams = params
                        b.button.text = item.score
                        // The lambda captures this bind's vo, item, data, position and index; the
                        // next bind removes these buttons and builds new ones.
                        b.button.setOnClickListener {
                            onRateDescClick(
                                vo, item,
                                this@SearchResultOcdQuestionnaireNumberViewHolder,
                                data, position, index, it
                            )
                        }
                        flScore.addView(b.root)
                    }
                }
                /**处理点击事件*/
                itemView.setOnClickListener {
                    if (PatchProxy.proxy(
                            arrayOf(vo, this@SearchResultOcdQuestionnaireNumberViewHolder, data, position, it),
                            null,
                            changeQuickRedirect,
                            true,
                            85388,
                            arrayOf(
                                OcdQuestionnaireVo::class.java,
                                SearchResultOcdQuestionnaireNumberViewHolder::class.java,
                                Any::class.java,
                                Int::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it);
                    // Opens the bare jumpUrl without checkedData, unlike a rating button.
                    val rb = RouteHelper.parseRouteBusFromString(
                        RouteParamsHelper.appendAutoCollection(
                            vo.jumpUrl, UtilRegistry.getAppUtil().topActivity
                        )
                    )
                    rb.requestCode = 999
                    rb.jump3(it?.context)
                    // Typed Any? here, but the checks above guarantee it is a SearchResultVo; as
                    // with a button tap, it is only stored on the adapter.
                    adapter?.mRemoveItemVo = data
                    ReachReporter.reportStatusType3(
                        "E1007",
                        vo.postId,
                        vo.position,
                        vo.sectionId,
                        vo.channelStyleId
                    )
                    // Built the same way as in onRateDescClick, so both click kinds report under
                    // the same section id.
                    val sectionId = "10051${vo.sectionId}"
                    val params = mutableMapOf(
                        "postid" to vo.postId,
                        "sortName" to "feed单排问卷卡",
                        "childsortId" to "100",  //100问卷卡子卡位
                        "childsortName" to "feed单排问卷卡"  //问卷卡子卡标题
                    )
                    val pmap = mutableMapOf<String, String?>("sectionId" to sectionId)
                    pmap["sortId"] = position.toString()
                    pmap.putAll(params)
                    LegoTracker.log(
                        "zpmclick",
                        "E1007",
                        pmap
                    )
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
            else -> itemView.visibility = View.GONE
        }
    }
}
