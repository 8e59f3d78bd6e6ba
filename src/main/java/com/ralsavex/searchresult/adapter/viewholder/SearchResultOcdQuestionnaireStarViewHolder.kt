/*
 * Binds a search-result card that shows a questionnaire as a row of tappable star icons. The whole
 * item is hidden unless the data is a single-row, non-image questionnaire whose score uses the
 * "star" rating style. onBind fills the title, the optional close button and one inflated star
 * item per rate description. Its click listeners capture the data and position of that bind. A
 * star tap goes to onRateClick, which presses the icons up to that star, opens the jump URL with
 * the chosen answer appended, sets the adapter's mRemoveItemVo and reports the click; a tap on the
 * card does the same with the plain URL.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.media.R
import app.util.RouteParamsHelper
import reach.report.ReachReporter
import app.router.RouteHelper
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.util.impl.UtilRegistry
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ItemSearchResultOcdStarCardBinding
import com.dortefen.ralsavex.vo.search.OcdQuestionnaireVo
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.adapter.SearchResultAdapter
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * 搜索结果问卷星级卡片 viewHolder
 */
@NBSInstrumented
class SearchResultOcdQuestionnaireStarViewHolder(dataProvider: ISearchResultViewHolderDataProvider,
                                                 itemView: View) : AbsSearchResultBaseViewHolder(dataProvider, itemView) {

    /**
     * Views are looked up lazily, once per holder, on their first use in onBind.
     */
    private val title: ExcludeFontPaddingTextView by lazy { itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title) }

    private val close: ZZImageView by lazy { itemView.findViewById<ZZImageView>(com.dortefen.ralsavex.R.id.close) }

    private val flScore: FlexboxLayout by lazy { itemView.findViewById<FlexboxLayout>(com.dortefen.ralsavex.R.id.fl_score) }

    /**
     * Kept so that star and card taps can set mRemoveItemVo and close taps can call notifyItem; it
     * stays null if the provider gives no adapter.
     */
    private var adapter: SearchResultAdapter? = null

    init {
        adapter = dataProvider.searchResultAdapter
    }

    companion object {
        /**
         * Handles a tap on the star at index i of flScore, using the values captured when the card
         * was bound.
         */
        @JvmStatic
        private fun onRateClick(
            i: Int, holder: SearchResultOcdQuestionnaireStarViewHolder,
            ocdQuestionnaire: OcdQuestionnaireVo, rateDescBean: OcdQuestionnaireVo.ScoreVo.RateDescVo, data: Any?, position: Int,
            view: View?
        ) {
            // 点亮所选星级及其之前的星星
            if (i >= 0) {
                // Presses children 0 through i inclusive, so i = 2 lights the first three stars;
                // getChildAt gives null past the last child, and the safe calls then skip it.
                var index = 0
                while (true) {
                    holder.flScore.getChildAt(index)?.findViewById<ImageButton>(R.id.icon)?.isPressed = true

                    if (index == i) {
                        break
                    }
                    index++
                }
            }
            // The answer is the question id and the chosen score, serialized to JSON and appended
            // to the jump URL as the checkedData query parameter.
            val formJson = JsonObject().apply {
                addProperty("formItemId", ocdQuestionnaire.questionId)
                addProperty("formItemValue", rateDescBean.score)
            }
            val url = UtilRegistry.uriUtil.appendGetParamsByKeyValue(
                ocdQuestionnaire.jumpUrl, "checkedData", formJson.toString())
            // Auto-collection parameters for the top activity are added before the route opens
            // with request code 999 from the tapped view's context.
            RouteHelper.parseRouteBusFromString(
                RouteParamsHelper.appendAutoCollection(url, UtilRegistry.appUtil.topActivity))
                .setRequestCode(999)
                .jump3(view?.context)
            // onBind attaches this listener only after checking that data is a SearchResultVo, so
            // the cast holds for calls coming from there.
            holder.adapter?.apply { mRemoveItemVo = (data as SearchResultVo) }
            ReachReporter.reportStatusType3("E1007", ocdQuestionnaire.postId, ocdQuestionnaire.position,
                ocdQuestionnaire.sectionId, ocdQuestionnaire.channelStyleId)
            // childsortId is the star index, so the third star gives "2", and childsortName is the
            // score text; these are merged into params after sectionId and sortId.
            val ext = mutableMapOf<String, String>()
            ext["postid"] = ocdQuestionnaire.postId.orEmpty()
            ext["sortName"] = "feed单排问卷卡"
            ext["childsortId"] = i.toString()
            ext["childsortName"] = rateDescBean.score.orEmpty()
            val params = HashMap<String, String>()
            // String concatenation, so a sectionId of 7 gives "100517".
            params["sectionId"] = "10051${ocdQuestionnaire.sectionId}"
            params["sortId"] = position.toString()
            params.putAll(ext)
            LegoTracker.log("zpmclick", "E1007", params)
        }
    }

    /**
     * Each early exit hides the item, so a recycled view never shows stale content for data it
     * cannot render.
     */
    override fun onBind(position: Int, data: Any?) {
        if (data !is SearchResultVo) {
            itemView.visibility = View.GONE
            return
        }

        val sortCard = data.ocdQuestionnaire
        if (sortCard == null) {
            itemView.visibility = View.GONE
            return
        }

        // Double-row and image questionnaires are hidden here and left for other holders.
        if (sortCard.uiType == "double" || sortCard.itemType == "IMG") {
            itemView.visibility = View.GONE
            return
        }

        // Hidden, so a recycled view does not keep the previous card.
        if (sortCard.score?.ratingStyle != "star") {
            itemView.visibility = View.GONE
            return
        }

        // The style check above passed only with a non-null score, so the !! uses below hold.
        itemView.visibility = View.VISIBLE
        val subTitle = sortCard.score!!.label
        if (subTitle.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = sortCard.score!!.label
        }
        // The close button shows only when showClose is exactly "1".
        if ("1" == sortCard.showClose) {
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }
        // On close, the adapter is told to drop this data through notifyItem(data, true), then a
        // type-2 status report and a close click with the same prefixed section id are sent.
        close.setOnClickListener {
            adapter?.notifyItem(data, true)
            ReachReporter.reportStatusType2("E1007",
                sortCard.postId, sortCard.position,
                sortCard.sectionId, sortCard.channelStyleId)
            ZpmTracker.trackCloseClick("E1007",
                "10051${sortCard.sectionId}",
                position)
        }
        // Cleared first so that rebinding a recycled holder, even with a null list, keeps no stars
        // of the previous card.
        flScore.removeAllViews()
        if (sortCard.score!!.rateDescList != null) {
            sortCard.score!!.rateDescList!!.forEachIndexed { i, rateDescBean ->
                val flItem1 = ItemSearchResultOcdStarCardBinding.inflate(LayoutInflater.from(flScore.context), flScore, false)
                // With three or fewer entries, each item gets zero width and flexGrow 1 so the
                // items share the row equally; with four or more they keep the layout params from
                // inflation.
                if (sortCard.score!!.rateDescList!!.size <= 3) {
                    val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        width = UtilExport.MATH.dp2px(0f)
                        flexGrow = 1f
                    }
                    flItem1.root.layoutParams = layoutParams
                }

                // The listener captures this bind's index, rate entry, data and position.
                flItem1.icon.setOnClickListener { view ->
                    onRateClick(i, this,
                        sortCard, rateDescBean, data, position, view)
                }
                val desc = rateDescBean.desc
                if (desc.isNullOrEmpty()) {
                    flItem1.desc.visibility = View.GONE
                } else {
                    flItem1.desc.visibility = View.VISIBLE
                    // Labels longer than five characters are cut to their first five, so "Very
                    // good" shows "Very ".
                    if (desc.length > 5) {
                        flItem1.desc.text = desc.substring(0, 5)
                    } else {
                        flItem1.desc.text = rateDescBean.desc
                    }
                }
                flScore.addView(flItem1.root)
            }
        }

        // A tap on the card opens the jump URL without checkedData and logs childsortId "100" in
        // place of a star index.
        itemView.setOnClickListener {
            RouteHelper.parseRouteBusFromString(
                RouteParamsHelper.appendAutoCollection(sortCard.jumpUrl, UtilRegistry.appUtil.topActivity))
                .setRequestCode(999)
                .jump3(it?.context)
            adapter?.apply { mRemoveItemVo = (data as SearchResultVo) }
            ReachReporter.reportStatusType3("E1007", sortCard.postId,
                sortCard.position, sortCard.sectionId, sortCard.channelStyleId)
            val ext = mutableMapOf<String, String>()
            ext["postid"] = sortCard.postId.orEmpty()
            ext["sortName"] = "feed单排问卷卡"
            ext["childsortId"] = "100"
            ext["childsortName"] = "feed单排问卷卡"
            val params = HashMap<String, String>()
            params["sectionId"] = "10051${sortCard.sectionId}"
            params["sortId"] = position.toString()
            params.putAll(ext)
            LegoTracker.log("zpmclick", "E1007", params)
        }
    }
}
