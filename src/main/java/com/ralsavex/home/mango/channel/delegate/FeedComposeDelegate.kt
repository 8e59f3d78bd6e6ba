/*
 * Renders list items of type "29" whose group card uses the compose style as a card with a
 * background, image, logo, title and an optional row of "# label" tags, and wires click tracking
 * and exposure for it. onBindViewHolder stores the CardInfoVo in the root view's tag and fills the
 * views from cargoGroupCardV2.composeCard. GroupGeneralViewHolder reads that tag back later, both
 * to report area exposure once per card and to open the compose card's jumpUrl on click. A holder
 * only acts on a click or exposure after a bind has set the tag.
 */
package com.ralsavex.home.mango.channel.delegate

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.adapter.BaseViewHolderDelegate
import app.home.card.MangoSellComponent
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateComposeCardBinding
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.home.lemon.delegate.LemonFeedComposeDelegate
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * exposureTracerProvider is queried on every bind, so a null tracer only skips that bind's
 * exposure tag. tabZpmParams, when present, is merged into each card's click parameters.
 */
class FeedComposeDelegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?
) :
    BaseViewHolderDelegate<Any?, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupGeneralViewHolder(
            HomeAdapterDelegateComposeCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Every item reaching this check must be a CardInfoVo, because the cast throws otherwise. A
     * card matches only when its type is "29" and its group card reports the compose style, so a
     * null cargoGroupCardV2 does not match.
     */
    override fun matches(item: Any?, items: List<*>, pos: Int): Boolean {
        item as CardInfoVo
        return "29" == item.type
                && item.cargoGroupCardV2?.isComposeCardStyle() == true
    }

    override fun onBindViewHolder(
        item: Any?,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
        pos: Int
    ) {

        holder as GroupGeneralViewHolder
        item as CardInfoVo

        // The tag is set before the early returns below, so the click handler and exposure
        // callback can still find the item even when its group card or compose card is missing.
        holder.binding.root.tag = item

        // If either card object is null, the method returns without changing any child view.
        val groupCard = item.cargoGroupCardV2 ?: return
        val composeCard = groupCard.composeCard ?: return

        val cardBgRadius: Float
        val cardBgStrokeColor: Int
        // The A/B switch only picks the corner radius dimension. The stroke colour is white in
        // both branches.
        if (UpgradeAbChecker.isUpgradeEntryEnabled()) {
            cardBgRadius = DraweeImageUtils.getDimenFloat(R.dimen.a1f)
            cardBgStrokeColor = DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        } else {
            cardBgRadius = DraweeImageUtils.getDimenFloat(R.dimen.a4v)
            cardBgStrokeColor = DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        }

        DraweeImageUtils.setCornerRadius(
            holder.binding.sdvCardBg,
            cardBgRadius,
            cardBgStrokeColor
        )
        DraweeImageUtils.setImageUrl(holder.binding.sdvCardBg, composeCard.bgPicUrl)
        DraweeImageUtils.setImageUrl(holder.binding.sdvImg, composeCard.image)
        DraweeImageUtils.setImageUrl(holder.binding.sdvLogo, composeCard.logo)
        holder.binding.title.text = composeCard.title

        // For example, labels "A", "" and "B" produce "# A", then nothing for the empty entry,
        // then a 6-unit SpaceSpan gap and "# B". The label row therefore reads "# A # B".
        if (true == composeCard.labelInfos.isNullOrEmpty()) {
            holder.binding.label.visibility = View.GONE
        } else {
            val labelBuilder = SpannableStringBuilder()
            composeCard.labelInfos?.forEachIndexed forEach@{ index, labelInfo ->
                if (labelInfo.labelText.isNullOrEmpty()) {
                    // An empty label text is skipped. It hides the row only if nothing has been
                    // built yet, so a later non-empty label makes the row visible again.
                    if (labelBuilder.isEmpty()) {
                        holder.binding.label.visibility = View.GONE
                    }
                    return@forEach
                }
                // The separator is a single space covered by SpaceSpan, and it goes only before
                // labels after the first index.
                if (index > 0) {
                    val spaceSpan = MangoSellComponent.SpaceSpan(6f, holder.itemView.context)
                    labelBuilder.append(" ")
                    labelBuilder.setSpan(
                        spaceSpan,
                        labelBuilder.length - 1,
                        labelBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                val dp8 = UtilExport.MATH.dp2px(8f)
                val dp1 = UtilExport.MATH.dp2px(1f)
                val dp10 = UtilExport.MATH.dp2px(10f)

                // The label's textColor string is parsed, with R.color.f9 passed as the fallback
                // colour.
                val color = UtilExport.PARSE.parseColor(
                    labelInfo.textColor,
                    UtilExport.APP.getColorById(R.color.f9)
                )
                // The "# " marker spans both its characters with an 8dp absolute size and a
                // ShiftedColorSpan built from 1dp and the label colour. The label text that
                // follows gets 10dp and the same colour.
                val left = SpannableString("# ")
                left.setSpan(AbsoluteSizeSpan(dp8), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                left.setSpan(
                    LemonFeedComposeDelegate.ShiftedColorSpan(dp1, color),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                labelBuilder.append(left)

                val right = SpannableString(labelInfo.labelText)
                right.setSpan(
                    AbsoluteSizeSpan(dp10),
                    0,
                    labelInfo.labelText?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                right.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    labelInfo.labelText?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                labelBuilder.append(right)

                // The text is reassigned on every non-empty label, so after the loop the view
                // shows the whole builder.
                holder.binding.label.text = labelBuilder
                holder.binding.label.visibility = View.VISIBLE
            }
        }

        holder.binding.newVsMore.root?.visibility = View.GONE
        // The card is bound to the tracking section "10008" at its adapter position. Missing
        // cardDetails, metric or businessId values become empty strings. tabZpmParams is added
        // last, so any of its keys override those three.
        ZPMManager.instance.bindSectionSortParamsLegacy(
            holder.itemView, "10008", pos, "", ClickCommonParams(
                groupCard.sortName,
                composeCard.jumpUrl,
                null,
                groupCard.infoId,
                groupCard.postId,
                mutableMapOf<String, String>().apply {
                    put("cardDetails", groupCard.cardDetails ?: "")
                    put("metric", groupCard.metric ?: "")
                    put("brandId", groupCard.businessId ?: "")
                    tabZpmParams?.let {
                        this.putAll(it)
                    }
                }
            )
        )
        // The exposure tag uses the group card's infoId, or an empty string when it is null,
        // together with its metric.
        exposureTracerProvider.tracer()?.setExposureTag(
            holder.binding.root,
            groupCard.infoId ?: "",
            groupCard.metric
        )
    }

    /**
     * The holder registers itself as the item view's click listener once, at creation, so
     * rebinding never adds another listener.
     */
    class GroupGeneralViewHolder(viewBinding: HomeAdapterDelegateComposeCardBinding) :
        BaseViewHolder<HomeAdapterDelegateComposeCardBinding>(viewBinding), View.OnClickListener {

        var itemVo: CardInfoVo? = null
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The hasReport flag lives on the data object, not on the holder. A rebind of the same
         * card therefore reports nothing, while a fresh CardInfoVo is reported again.
         */
        override fun onActiveFull() {
            super.onActiveFull()
            val vo = itemView.tag as? CardInfoVo
            val cargoGroupCardV2 = vo?.cargoGroupCardV2
            if (cargoGroupCardV2?.hasReport == true) {
                return
            }

            itemView.reportAreaExposure()
            cargoGroupCardV2?.hasReport = true
        }

        /**
         * The item is read from the clicked view's tag. If the tag is not a CardInfoVo, nothing
         * happens; otherwise the compose card's jumpUrl is parsed into a route and opened.
         */
        override fun onClick(v: View?) {
            val vo = v?.tag as? CardInfoVo ?: return
            val jumpUrl =
                vo.cargoGroupCardV2?.composeCard?.jumpUrl
            RouteHelper.parseRouteBusFromString(jumpUrl)
                .open(v?.context)
        }
    }

}
