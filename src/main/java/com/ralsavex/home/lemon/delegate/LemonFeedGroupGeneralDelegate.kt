/*
 * Renders a grouped-goods card for feed items of type "26" whose cargoGroupCard has uiType "1" and
 * a non-null generalCard. bindViewHolder fills the background, image, title, subtitle and an
 * optional styled label, then attaches click-tracking parameters and an exposure tag. It also
 * stores the card object as the root view's tag. The view holder later reads that tag in two
 * places: when the row becomes fully active, it reports area exposure once per card, and on click
 * it navigates to the card's jumpUrl.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonGroupMelteVioVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

class LemonFeedGroupGeneralDelegate(
    enterDetailCallback: IEnterDetailCallback,
    @JvmField val exposureTracerProvider: LemonExposureTracerProvider,
) :
    LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedGroupGeneralDelegate.GroupGeneralViewHolder>(enterDetailCallback) {

    override fun createViewHolder(parent: ViewGroup): GroupGeneralViewHolder {
        return GroupGeneralViewHolder(HomeAdapterDelegateGroupGeneralBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false,
        ))
    }

    override fun isForViewType(item: LemonFeedItemVo, items: List<Any?>, index: Int): Boolean {
        // The safe calls make an item with no cargoGroupCard fail the uiType check rather than
        // throw.
        return isSameType(item, "26") && item.cargoGroupCard?.uiType == "1" && item.cargoGroupCard?.generalCard != null
    }

    override fun bindViewHolder(item: LemonFeedItemVo, holder: GroupGeneralViewHolder, payloads: List<Any?>, index: Int) {
        holder.run {
            // These guards repeat the isForViewType conditions, so a null card or generalCard ends
            // the bind without touching the views.
            val cargoGroupCard = item.cargoGroupCard ?: return
            val generalCard = cargoGroupCard.generalCard ?: return
            // The tag is the only link from a bound row back to its data: onActiveFull and onClick
            // read it instead of keeping the item in the holder.
            binding.root.tag = cargoGroupCard

            DraweeImageUtils.setImageWithType(binding.sdvCardBg, generalCard.bgPicUrl, 0)
            DraweeImageUtils.setImageWithType(binding.sdvImg, generalCard.image, 0)
            binding.tvTitle.text = generalCard.title
            binding.tvSubtitle.text = generalCard.subTitle

            val labelInfo = generalCard.labelInfo
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // label text.
            if (labelInfo == null || labelInfo.labelText.isNullOrEmpty()) {
                binding.tvLabel.visibility = View.INVISIBLE
            } else {
                binding.tvLabel.visibility = View.VISIBLE
                binding.tvLabel.text = labelInfo.labelText
                // Each label color is parsed from the card's string, with a color resource passed
                // as the second argument for parseColor to use as its default.
                binding.tvLabel.setTextColor(UtilExport.STRING.parseColor(
                    labelInfo.textColor,
                    DraweeImageUtils.getColorFromRes(R.color.f9),
                ))
                // A new rounded drawable is built on each bind, using the parsed background color
                // and a stroke in the parsed border color.
                binding.tvLabel.background = GradientDrawable().apply {
                    cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.qa)
                    setColor(UtilExport.STRING.parseColor(
                        labelInfo.bgColor,
                        DraweeImageUtils.getColorFromRes(R.color.abu),
                    ))
                    setStroke(
                        DraweeImageUtils.getDimenPixel(R.dimen.jy),
                        UtilExport.STRING.parseColor(
                            labelInfo.borderColor,
                            DraweeImageUtils.getColorFromRes(R.color.f9),
                        ),
                    )
                }
            }

            /**
             * 埋点
             */
            val tabParams = tabParams.apply {
                // A missing cardDetails or metric is sent as an empty string rather than being
                // left out. apply mutates the inherited tabParams map in place.
                put("cardDetails", cargoGroupCard.cardDetails ?: "")
                put("metric", cargoGroupCard.metric ?: "")
            }
            // The adapter index is passed as the section sort position. postId fills both id slots
            // of the click parameters, with the enriched tabParams as extra custom fields.
            ZPMManager.instance.bindSectionSortParamsLegacy(
                itemView,
                "143",
                index,
                "组货卡片",
                ClickCommonParams(
                    "组货卡片",
                    generalCard.jumpUrl,
                    null,
                    cargoGroupCard.postId,
                    cargoGroupCard.postId,
                    extraCustomParams = tabParams,
                ),
            )

            //曝光埋点
            exposureTracerProvider.tracer()?.setExposureTag(
                binding.root,
                cargoGroupCard.postId.orEmpty(),
                cargoGroupCard.metric,
            )
        }
    }

    class GroupGeneralViewHolder(viewBinding: HomeAdapterDelegateGroupGeneralBinding) :
        BaseViewHolder<HomeAdapterDelegateGroupGeneralBinding>(viewBinding), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Trace: a tagged card with hasReport null or false reports exposure once and then sets
         * the flag, so later activations skip it. If the tag is not a LemonGroupMelteVioVo, the
         * check still passes and exposure is reported, but no flag is set, so it reports again on
         * each activation.
         */
        override fun onActiveFull() {
            super.onActiveFull()
            val cargoGroupCard = itemView.tag as? LemonGroupMelteVioVo
            if (cargoGroupCard?.hasReport != true) {
                itemView.reportAreaExposure()
                cargoGroupCard?.hasReport = true
            }
        }

        /**
         * A null view or a tag that is not a LemonGroupMelteVioVo ends the click with no
         * navigation. Otherwise generalCard's jumpUrl, which may be null, is parsed into a route
         * and navigated with the view's context.
         */
        override fun onClick(v: View?) {
            v ?: return
            val cargoGroupCard = (v.tag as? LemonGroupMelteVioVo) ?: return
            RouteHelper
                .parseRouteBusFromString(cargoGroupCard.generalCard?.jumpUrl)
                .navigate(v.context)
        }

    }
}
