/*
 * Renders one feed card for a star-rating questionnaire as an adapter delegate. isForViewType
 * claims type "30" items whose questionnaire exists, uses the "star" rating style and item type
 * "RATE", and has a uiType other than "single". createViewHolder inflates the card, and
 * bindViewHolder fills in its label, icon, title, close button, descriptions and one star view per
 * rate entry. bindViewHolder stores the questionnaire, position and root tag on the holder, and
 * exposure and click handling later read those values. Exposure is reported once per questionnaire
 * object through its hasReport flag, and a tap opens the questionnaire's jump URL with request
 * code 888.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RouteParamsHelper
import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateOcdQuestionnaireStarCardBinding
import com.dortefen.ralsavex.databinding.ItemHomeFeedOcdStarCardBinding
import com.dortefen.ralsavex.databinding.ItemSearchResultOcdStarCardBinding
import com.ralsavex.home.IEnterDetailCallback
import app.home.UpgradeAbChecker
import com.ralsavex.home.adapter.BaseStateViewHolder
import app.core.res.getColorFromRes
import app.core.res.getDimenFloat
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.OcdQuestionnaireClickListener
import home.lemon.feed.OcdStarCardClickListener
import home.lemon.feed.OcdStarCardPressClickListener
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonOcdQuestionnaireVo
import reach.report.ReachReporter
import app.home.setImageFromUri
import com.ralsavex.module.coreutils.impl.UtilExport
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.impl.UtilRegistry as Utils

class LemonFeedOcdQuestionnaireStarDelegate(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedOcdQuestionnaireStarDelegate.StarCardViewHolder>(enterDetailCallback) {

    inner class StarCardViewHolder(
        val viewBinding: HomeAdapterDelegateOcdQuestionnaireStarCardBinding,
    ) : BaseStateViewHolder(viewBinding.root), View.OnClickListener {
        /**
         * Stays null until bindViewHolder sets it, so onActiveFull reports nothing for a holder
         * that has never been bound.
         */
        var item:LemonOcdQuestionnaireVo? = null
        /**
         * Position from the last bind. onClick sends the zpmclick track only when this is set, and
         * sends it as sortId.
         */
        var position:Int? = null

        init {
            // The whole card is tappable. onClick finds its feed item through the root's tag,
            // which bindViewHolder sets.
            itemView.setOnClickListener(this)
        }

        // Reports the card exposure only once per item
        override fun onActiveFull() {
            item?.takeIf { !it.hasReport }?.let { it ->
                val sectionId = "10050${it.sectionId}"
                val params = mutableMapOf("postid" to it.postId, "isOcd" to "1")
                val trackParams = HashMap<String, String?>()
                trackParams["sectionId"] = sectionId
                trackParams.putAll(params)
                LegoTracker.trace("Areaexposure", "G1001", trackParams)
                ReachReporter.reportStatusType0("G1001", it.postId, it.position, it.sectionId, it.channelStyleId)
                // The flag is set on the questionnaire object after both reports. A rebind of the
                // same object, or a later full activation, skips them.
                it.hasReport = true
            }
        }

        override fun onClick(view: View?) {
            // Returns without doing anything when the tag is missing or is not a LemonFeedItemVo.
            val vo = view?.tag as? LemonFeedItemVo?:return

            // The jump URL, which may be null, gets auto-collection parameters for the top
            // activity and is then parsed into a route.
            RouteHelper.parseRouteBusFromString(
                RouteParamsHelper.appendAutoCollection(
                    vo.ocdQuestionnaire?.jumpUrl,
                    Utils.getAppUtil().topActivity
                )
            ).apply {
                // The request code is set on the parsed route before jump() launches it from the
                // tapped view's context.
                requestCode = 888
            }.jump(view.context)

            // Records the tapped feed item on the adapter. Nothing is stored when no adapter is
            // attached.
            adapter?.mRemoveOcdQuestionnaireItemVo = vo
            // This report and the track below use the holder's bound questionnaire rather than the
            // tagged vo. Both are set by the same bind.
            ReachReporter.reportStatusType3("G1001", item?.postId, item?.position, item?.sectionId, item?.channelStyleId)
            position?.let {
                // With no bound item, the string interpolation produces "10050null".
                val sectionId = "10050${item?.sectionId}"
                val params = mutableMapOf(
                    "postid" to item?.postId,
                    "sortName" to "feed双排问卷卡",
                    "childsortId" to "100",
                    "childsortName" to "feed双排问卷卡"
                )
                val trackParams = HashMap<String, String?>()
                trackParams["sectionId"] = sectionId
                // The bound position is sent as text, so position 4 gives "4".
                trackParams["sortId"] = it.toString()
                trackParams.putAll(params)
                LegoTracker.trace("zpmclick", "G1001", trackParams)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): StarCardViewHolder {
        // Inflated without attaching to the parent, because the list attaches the holder's root
        // itself.
        return HomeAdapterDelegateOcdQuestionnaireStarCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            StarCardViewHolder(it)
        }
    }

    override fun isForViewType(item: LemonFeedItemVo, items: List<*>, position: Int): Boolean {
        return with(item) {
            // A null uiType still passes the "single" check. A null questionnaire is rejected by
            // the absence check before the field comparisons.
            isSameType(this, "30") && !isOcdQuestionnaireAbsent(this)
                    && ocdQuestionnaire?.score?.ratingStyle == "star"
                    && ocdQuestionnaire?.itemType == "RATE"
                    && ocdQuestionnaire?.uiType != "single"

        }
    }


    override fun bindViewHolder(itemVo: LemonFeedItemVo, holder: StarCardViewHolder, items: List<*>, position: Int) {
        val star = holder

        // With no questionnaire the recycled view keeps whatever an earlier bind put on it,
        // including its tag.
        if (isOcdQuestionnaireAbsent(itemVo)) {
            return
        }

        // Must be set for onClick to find the item. Otherwise the tap is ignored.
        star.viewBinding.root.tag = itemVo
        star.item = itemVo.ocdQuestionnaire
        star.position = position

        (star.viewBinding.root.background as GradientDrawable).cornerRadius = if (UpgradeAbChecker.isUpgradeEntryEnabled()) getDimenFloat(R.dimen.a1f) else getDimenFloat(R.dimen.a4v)

        if (star.item?.specificLabel?.labelText.isNullOrEmpty()) {
            star.viewBinding.label.visibility = View.GONE
        } else {
            star.viewBinding.label.visibility = View.VISIBLE
            star.viewBinding.label.text = star.item?.specificLabel?.labelText
            // R.color.f9 is passed as the default colour for a missing or unparsable labelColor.
            star.viewBinding.label.setTextColor(UtilExport.STRING.parseColor(star.item?.specificLabel?.labelColor, getColorFromRes(R.color.f9)))
        }
        if (star.item?.specificLabel?.icon.isNullOrEmpty()) {
            star.viewBinding.icon.visibility = View.GONE
        } else {
            star.viewBinding.icon.visibility = View.VISIBLE
            star.viewBinding.icon.setImageFromUri(star.item?.specificLabel?.icon, 0)
        }

        if (star.item?.score?.label.isNullOrEmpty()) {
            star.viewBinding.title.visibility = View.GONE
        } else {
            star.viewBinding.title.visibility = View.VISIBLE
            star.viewBinding.title.text = star.item?.score?.label
        }

        // Only the exact string "1" shows the close button. Any other value, including null, hides
        // it.
        if (star.item?.showClose == "1") {
            star.viewBinding.close.visibility = View.VISIBLE
        } else {
            star.viewBinding.close.visibility = View.GONE
        }
        // The listener is attached even while the button is hidden.
        star.viewBinding.close.setOnClickListener(OcdQuestionnaireClickListener(this, itemVo, star.item, position))

        // When rateDescList is null, the descriptions, star row and llDesc are left as a previous
        // bind set them.
        star.item?.score?.rateDescList?.let { rateDescList ->
            if (truncateText(rateDescList.getOrNull(0)?.desc, 5).isNullOrEmpty()) {
                star.viewBinding.desc1.visibility = View.GONE
            } else {
                star.viewBinding.desc1.visibility = View.VISIBLE
                star.viewBinding.desc1.text = truncateText(rateDescList.getOrNull(0)?.desc, 5)
            }
            // Last entry. For a one-entry list this is the same entry as desc1. For an empty list
            // the index is -1, getOrNull gives null and desc3 is hidden.
            if (truncateText(rateDescList.getOrNull(rateDescList.size - 1)?.desc, 5).isNullOrEmpty()) {
                star.viewBinding.desc3.visibility = View.GONE
            } else {
                star.viewBinding.desc3.visibility = View.VISIBLE
                star.viewBinding.desc3.text = truncateText(rateDescList.getOrNull(rateDescList.size - 1)?.desc, 5)
            }
            // The middle description is shown only for an odd number of rates
            if (rateDescList.size % 2 != 0) {
                // The middle index is (size-1)/2, so size 5 uses index 2, and this text is cut to
                // 2 characters. For size 1 all three descriptions come from the single entry.
                if (truncateText(rateDescList.getOrNull( (rateDescList.size - 1)/2 )?.desc, 2).isNullOrEmpty()) {
                    star.viewBinding.desc2.visibility = View.GONE
                } else {
                    star.viewBinding.desc2.visibility = View.VISIBLE
                    star.viewBinding.desc2.text = truncateText(rateDescList.getOrNull( (rateDescList.size - 1)/2 )?.desc, 2)
                }
            } else {
                star.viewBinding.desc2.visibility = View.GONE
            }


            // Clears the stars of a previous bind before adding new ones, since holders are
            // reused.
            star.viewBinding.flScore.removeAllViews()
            rateDescList.forEachIndexed { index, rateDesItem ->
                if (rateDescList.size <= 3) {
                    var item = ItemSearchResultOcdStarCardBinding.inflate(
                        LayoutInflater.from(star.viewBinding.flScore.context),
                        star.viewBinding.flScore,
                        false
                    )
                    star.viewBinding.llDesc.visibility = View.GONE
                    // With fewer than three entries, zero width plus flexGrow 1 makes the items
                    // split the row evenly, so two items take half each. Exactly three keep their
                    // inflated layout params.
                    if (rateDescList.size < 3) {
                        var lp = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        lp.width = UtilExport.MATH.dp2px(0f)
                        lp.flexGrow = 1f
                        item.root.layoutParams = lp
                    }
                    item.desc.text = rateDesItem.desc
                    // Rows with three or fewer entries get the press listener on the icon. Longer
                    // rows get OcdStarCardClickListener on the small icon instead.
                    val starCardClickListener = OcdStarCardPressClickListener(index, star.viewBinding, star.item, rateDesItem, this, itemVo, position)
                    item.icon.setOnClickListener(starCardClickListener)

                    star.viewBinding.flScore.addView(item.root)
                } else {
                    var item = ItemHomeFeedOcdStarCardBinding.inflate(
                        LayoutInflater.from(star.viewBinding.flScore.context),
                        star.viewBinding.flScore,
                        false
                    )
                    star.viewBinding.llDesc.visibility = View.VISIBLE
                    item.smallIcon.visibility = View.VISIBLE
                    val starCardClickListener = OcdStarCardClickListener(index, star.viewBinding, star.item, rateDesItem, this, itemVo, position)
                    item.smallIcon.setOnClickListener(starCardClickListener)
                    star.viewBinding.flScore.addView(item.root)
                }
            }
            // This check sets the final visibility of llDesc. llDesc stays hidden for three or fewer
            // rates, whose descriptions show under each star, and when all three descriptions are hidden.
            if (rateDescList.size <= 3 || (star.viewBinding.desc1.visibility == View.GONE && star.viewBinding.desc2.visibility == View.GONE && star.viewBinding.desc3.visibility == View.GONE)) {
                star.viewBinding.llDesc.visibility = View.GONE
            } else {
                star.viewBinding.llDesc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true both for a null item and for an item without a questionnaire.
     */
    fun isOcdQuestionnaireAbsent(item: LemonFeedItemVo?): Boolean {
        return item?.ocdQuestionnaire == null
    }


    /**
     * Null and empty text come back unchanged, and other text is cut to at most length characters,
     * so ("Strongly", 5) gives "Stron". A length of 0 gives an empty string, which the callers
     * treat as hidden.
     */
    fun truncateText(text: String?, length: Int): String? {
        if (text == null || text.isEmpty()) return text
        return if (text.length > length) {
            text.substring(0, length)
        } else {
            text
        }
    }
}
