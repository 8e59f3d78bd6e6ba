/*
 * Adapter delegate that takes feed items carrying an image questionnaire that is not in the single
 * layout, inflates their card, and binds the image, corner radius and close button. bindViewHolder
 * stores the questionnaire and adapter position on the view holder and the feed item in the view
 * tag. The holder's exposure and click handlers read that stored state to send tracking and reach
 * reports, so they report nothing useful until a bind has run.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireImageCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo

import app.util.text.StringUtils2
import app.home.UpgradeAbChecker
import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.OcdQuestionnaireImageClickListener
import app.track2.LegoTracker
import reach.report.ReachReporter
import app.router.RouteHelper

class LemonFeedOcdQuestionnaireImageDelegate(
        callback: IEnterDetailCallback,
        private val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(callback) {

    /**
     * Holds the bound card state that the tracking callbacks rely on.
     */
    inner class ImageCardViewHolder(
            val viewBinding: HomeAdapterDelegateOcdQuestionnaireImageCardBinding
    ) : BaseStateViewHolder(viewBinding.root), View.OnClickListener {

        /**
         * Null until the first bind, so onActiveFull returns early before then.
         */
        var item: LemonOcdQuestionnaireVo? = null

        /**
         * Adapter position at bind time, later sent as sortId.
         */
        var position: Int? = null

        init {
            itemView.setOnClickListener(this)
        }

        // Exposure is reported only once per questionnaire item.
        override fun onActiveFull() {
            val ocdQuestionnaireVo = item ?: return
            // The hasReport flag sits on the data object, not the holder, so a recycled holder
            // rebinding the same item does not log it again.
            if (!ocdQuestionnaireVo.hasReport) {
                // Prefixes "10052" to the item's sectionId, e.g. sectionId "7" gives "100527".
                val sectionId = StringUtils2.newBuilderWithString("10052").append(ocdQuestionnaireVo.sectionId).toString()
                val params = mutableMapOf("postid" to ocdQuestionnaireVo.postId, "isOcd" to "1")
                val trackParams = StringUtils2.newLinkedMapOne("sectionId", sectionId)
                trackParams.putAll(params as Map<String, String>)
                LegoTracker.log(
                        "Areaexposure",
                        "G1001",
                        trackParams)
                ReachReporter.reportStatusType0(
                        "G1001",
                        ocdQuestionnaireVo.postId,
                        ocdQuestionnaireVo.position,
                        ocdQuestionnaireVo.sectionId,
                        ocdQuestionnaireVo.channelStyleId)
                // Set only after both the tracker and reach reports are sent.
                ocdQuestionnaireVo.hasReport = true
            }
        }

        override fun onClick(v: View?) {
            // The feed item comes from the view tag set in bind, not from this.item; with no tag
            // the click does nothing.
            val item = v?.tag as? LemonFeedItemVo ?: return
            val ocd = item.ocdQuestionnaire
            // The request code is set on the parsed route before jump3 starts navigation.
            RouteHelper.parseRouteBusFromString(ocd?.jumpUrl).apply {
                requestCode = 888
            }.jump3(v?.context)
            ReachReporter.reportStatusType3(
                    "G1001",
                    this.item?.postId,
                    this.item?.position,
                    this.item?.sectionId,
                    this.item?.channelStyleId)

            // Without a stored position the click log is skipped, though the reach report above
            // has already gone out.
            val realPosition = this.position ?: return
            val sectionId = StringUtils2.newBuilderWithString("10052").append(this.item?.sectionId).toString()
            val params = mutableMapOf("postid" to this.item?.postId, "sortName" to "feed双排图片卡")
            val trackParams = StringUtils2.newLinkedMapOne("sectionId", sectionId)
            trackParams["sortId"] = realPosition.toString()
            trackParams.putAll(params as Map<String, String>)
            LegoTracker.log(
                    "zpmclick",
                    "G1001",
                    trackParams
            )
        }
    }

    // Feed card of type "30" carrying an image questionnaire that is not in the single layout.
    override fun isForViewType(item: Any, items: MutableList<Any?>, position: Int): Boolean {
        // Assumes every item is a LemonFeedItemVo; any other type throws ClassCastException.
        item as LemonFeedItemVo
        // Every condition must hold: type "30", questionnaire present, item type "IMG" and a
        // layout other than "single".
        return isSameType(item, "30") &&
                !isOcdQuestionnaireMissing(item) &&
                item.ocdQuestionnaire?.itemType?.equals("IMG") == true &&
                item.ocdQuestionnaire?.uiType != "single"
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ImageCardViewHolder(HomeAdapterDelegateOcdQuestionnaireImageCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))


    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder, items: MutableList<Any?>, position: Int) {
        item as LemonFeedItemVo
        viewHolder as ImageCardViewHolder

        // Repeats the isForViewType checks and hides the card if the item does not fit this
        // layout.
        if (isOcdQuestionnaireMissing(item) || item.ocdQuestionnaire?.uiType == "single") {
            viewHolder.itemView.visibility = View.GONE
            return
        }
        // Read back by onClick.
        viewHolder.itemView.tag = item
        val data = item.ocdQuestionnaire
        viewHolder.item = data
        viewHolder.position = position

        // The corner radius dimension depends on whether the upgrade entry is enabled.
        DraweeImageUtils.setCornerRadius(viewHolder.viewBinding.image,
                DraweeImageUtils.getDimenFloat(
                        if (UpgradeAbChecker.isUpgradeEntryEnabled()) R.dimen.a1f
                        else R.dimen.a4v))
        DraweeImageUtils.setImageWithType(viewHolder.viewBinding.image, data?.img)

        // The close button shows only for the exact string "1"; null or any other value hides it.
        viewHolder.viewBinding.close.visibility = if (data?.showClose == "1") View.VISIBLE else View.GONE
        viewHolder.viewBinding.close.setOnClickListener(OcdQuestionnaireImageClickListener(this, item, data, position))
    }

    /**
     * A null item also counts as missing.
     */
    fun isOcdQuestionnaireMissing(item: LemonFeedItemVo?): Boolean = (item?.ocdQuestionnaire == null)

}
