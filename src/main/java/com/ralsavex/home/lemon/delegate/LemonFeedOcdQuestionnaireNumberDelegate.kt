/*
 * Shows a feed card for a rating questionnaire that uses numeric score buttons, along with a
 * label, an optional title, up to three short rating descriptions and an optional close button.
 * isForViewType picks the items it handles, and bindViewHolder copies each questionnaire into a
 * NumberCardViewHolder. Binding also stores the item and position on the holder and tags the root
 * view with the feed item, which the holder's click handler reads back. Exposure is reported once
 * per questionnaire object through its hasReport flag. A tap on the card opens its jumpUrl,
 * records the item on the adapter and sends reach and click tracking, while the close and score
 * buttons hand off to their own listener classes.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.RouteParamsHelper
import app.home.UpgradeAbChecker
import app.core.res.getColorFromRes
import app.core.res.getDimenFloat
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.OcdNumberScoreClickListener
import home.lemon.feed.OcdQuestionnaireNumberClickListener
import reach.report.ReachReporter
import app.core.home.setImage
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.impl.UtilRegistry
import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireNumberCardBinding
import com.dortefen.ralsavex.databinding.ItemHomeFeedOcdNumberCardBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo
import com.ralsavex.module.coreutils.impl.UtilExport

class LemonFeedOcdQuestionnaireNumberDelegate(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider,
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    /**
     * Matches only when the type check passes, a questionnaire exists, ratingStyle is "number",
     * itemType is "RATE" and uiType is anything but "single", including null. The cast expects
     * every item passed here to be a LemonFeedItemVo.
     */
    override fun isForViewType(t: Any?, items: MutableList<*>, position: Int): Boolean {
        val vo = t as LemonFeedItemVo
        return if (isSameType(vo, "30") &&
            !isOcdQuestionnaireAbsent(vo) &&
            vo.ocdQuestionnaire?.score?.ratingStyle == "number" &&
            vo.ocdQuestionnaire?.itemType == "RATE" &&
            vo.ocdQuestionnaire?.uiType != "single"
        ) {
            true
        } else {
            false
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching, so RecyclerView can add the view itself.
        return NumberCardViewHolder(HomeAdapterDelegateOcdQuestionnaireNumberCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(t: Any?, holder: RecyclerView.ViewHolder, items: MutableList<*>, position: Int) {
        val vo = t as LemonFeedItemVo
        val vh = holder as NumberCardViewHolder
        // With no questionnaire this returns before the tag, item and position are set, so the
        // holder keeps whatever the previous bind left.
        if (isOcdQuestionnaireAbsent(vo)) {
            return
        }
        vh.viewBinding.root.tag = vo
        vh.item = vo.ocdQuestionnaire
        vh.position = position
        val questionnaire = vo.ocdQuestionnaire
        vh.viewBinding.run {
            // The radius is only changed when the background is a GradientDrawable, and the
            // upgrade check chooses between the two corner dimensions.
            val gradientDrawable = (root.background as? GradientDrawable)
            gradientDrawable?.cornerRadius = getDimenFloat(
                if (UpgradeAbChecker.isUpgradeEntryEnabled()) R.dimen.lemon_feed_card_corner_radius_upgraded else R.dimen.lemon_feed_card_corner_radius
            )
            // 标签
            label.run {
                text = questionnaire?.specificLabel?.labelText
                // The default label color is passed as the fallback for labelColor.
                setTextColor(UtilExport.STRING.parseColor(questionnaire?.specificLabel?.labelColor, getColorFromRes(R.color.lemon_ocd_label_default_color)))
            }
            setImage(icon, questionnaire?.specificLabel?.icon)
            if (questionnaire?.score?.label.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = questionnaire?.score?.label
            }
            // The close button appears only when showClose is exactly "1".
            close.visibility = if (questionnaire?.showClose == "1") View.VISIBLE else View.GONE
            close.setOnClickListener(OcdQuestionnaireNumberClickListener(this@LemonFeedOcdQuestionnaireNumberDelegate, vo, questionnaire, position))

            // If rateDescList is null, the descriptions and score buttons are left as the last
            // bind set them.
            questionnaire?.score?.rateDescList?.let { rateDescList ->
                val desc1Text = truncateString(rateDescList.getOrNull(0)?.desc, 5)
                if (desc1Text.isNullOrEmpty()) {
                    desc1.visibility = View.GONE
                } else {
                    desc1.visibility = View.VISIBLE
                    desc1.text = truncateString(rateDescList.getOrNull(0)?.desc, 5)
                }

                // The last description uses the same cut; with a one-element list, desc1 and desc3
                // show the same text.
                val desc3Text = truncateString(rateDescList.getOrNull(rateDescList.size - 1)?.desc, 5)
                if (desc3Text.isNullOrEmpty()) {
                    desc3.visibility = View.GONE
                } else {
                    desc3.visibility = View.VISIBLE
                    desc3.text = truncateString(rateDescList.getOrNull(rateDescList.size - 1)?.desc, 5)
                }

                // A middle label exists only for an odd count: a size of 5 gives index (5-1)/2 = 2
                // and a two-character label, while a size of 4 hides desc2.
                if (rateDescList.size % 2 != 0) {
                    val desc2Text = truncateString(rateDescList.getOrNull((rateDescList.size - 1) / 2)?.desc, 2)
                    if (desc2Text.isNullOrEmpty()) {
                        desc2.visibility = View.GONE
                    } else {
                        desc2.visibility = View.VISIBLE
                        desc2.text = truncateString(rateDescList.getOrNull((rateDescList.size - 1) / 2)?.desc, 2)
                    }
                } else {
                    desc2.visibility = View.GONE
                }

                // The description row is hidden only when all three labels are hidden.
                if (desc1.visibility == View.GONE && desc2.visibility == View.GONE && desc3.visibility == View.GONE) {
                    llDesc.visibility = View.GONE
                } else llDesc.visibility = View.VISIBLE

                // 刷新分数内容
                flScore.run {
                    // Clearing is needed because a recycled holder would otherwise keep adding
                    // buttons to those from earlier binds.
                    removeAllViews()
                    rateDescList.forEachIndexed { index, element ->
                        val numberCardBinding = ItemHomeFeedOcdNumberCardBinding.inflate(LayoutInflater.from(flScore.context), flScore, false)
                        // Each button gets MATCH_PARENT sizing and a 3dp left margin, and the
                        // FlexboxLayout handles the final sizes.
                        val flLp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        flLp.leftMargin = UtilExport.MATH.dp2px(3F)
                        numberCardBinding.root.layoutParams = flLp
                        numberCardBinding.button.text = element.score
                        // The listener receives the element's index in rateDescList together with
                        // the adapter position.
                        numberCardBinding.button.setOnClickListener(OcdNumberScoreClickListener(questionnaire, element, this@LemonFeedOcdQuestionnaireNumberDelegate, vo, position, index))
                        addView(numberCardBinding.root)
                    }
                }
            }
        }
    }

    fun isOcdQuestionnaireAbsent(vo: LemonFeedItemVo?): Boolean = vo?.ocdQuestionnaire == null

    /**
     * Null or empty input comes back unchanged. Longer input is cut to its first maxLength
     * characters, so ("abcdefg", 5) gives "abcde", and shorter input is returned as is.
     */
    fun truncateString(string: String?, maxLength: Int): String? = when {
        string.isNullOrEmpty() -> string
        string.length > maxLength -> {
            string.substring(0, maxLength)
        }

        else -> string
    }

    /**
     * Listens for taps on the whole item; item and position are reassigned on each bind.
     */
    inner class NumberCardViewHolder(val viewBinding: HomeAdapterDelegateOcdQuestionnaireNumberCardBinding) : BaseStateViewHolder(viewBinding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        var item: LemonOcdQuestionnaireVo? = null
        var position: Int? = null

        /**
         * Reporting happens only while hasReport is false and then sets it on the questionnaire
         * itself, so rebinding the same object does not report again. The section id is "10050"
         * followed by the questionnaire's sectionId.
         */
        override fun onActiveFull() {
            item?.takeIf { !it.hasReport }?.run {
                val zpmSectionId = StringBuilder("10050").append(sectionId).toString()
                val kv = mutableMapOf(
                    "postid" to postId,
                    "isOcd" to "1",
                )
                val params = hashMapOf<String, String?>("sectionId" to zpmSectionId)
                params.putAll(kv)
                LegoTracker.trace("Areaexposure", "G1001", params)
                ReachReporter.reportStatusType0("G1001", postId, position, sectionId, channelStyleId)
                hasReport = true
            }
        }

        override fun onClick(v: View?) {
            // Stops when there is no view or its tag isn't a LemonFeedItemVo.
            val view = v ?: return
            val vo = view.tag as? LemonFeedItemVo ?: return
            // Adds auto-collection parameters for the current top activity to the jump URL and
            // starts the route with a fixed request code.
            RouteHelper.parseRouteBusFromString(RouteParamsHelper.appendAutoCollection(vo.ocdQuestionnaire?.jumpUrl, UtilRegistry.getAppUtil().topActivity)).run {
                requestCode = 888
                jump(view.context)
            }

            // 点击 - 上报卡片消除
            this@LemonFeedOcdQuestionnaireNumberDelegate.adapter?.mRemoveOcdQuestionnaireItemVo = vo
            // Reach reporting reads its fields from the bound questionnaire rather than from the
            // tag.
            ReachReporter.reportStatusType3("G1001", item?.postId, item?.position, item?.sectionId, item?.channelStyleId)

            // Without a bound position the click tracking is skipped, although the jump and reach
            // report above have already run. sortId carries that position as a string.
            val finalPosition = this.position ?: return
            val zpmSectionId = StringBuilder("10050").append(item?.sectionId).toString()
            val kv = mutableMapOf(
                "postid" to item?.postId,
                "sortName" to "feed双排问卷卡",
                "childsortId" to "100",
                "childsortName" to "feed双排问卷卡",
            )
            val params = hashMapOf<String, String?>("sectionId" to zpmSectionId)
            params["sortId"] = finalPosition.toString()
            params.putAll(kv)
            LegoTracker.trace("zpmclick", "G1001", params)
        }
    }
}
