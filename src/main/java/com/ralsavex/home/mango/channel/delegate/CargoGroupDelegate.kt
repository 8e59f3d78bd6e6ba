/*
 * Renders group goods cards: matches accepts CardInfoVo items of type "29" whose cargoGroupCardV2
 * uses the new general style, and bindViewHolder fills images, label, title and subtitle from its
 * generalCardV2. Binding also stores the CardInfoVo on the root view's tag and registers
 * click-tracking params and an exposure tag. The view holder later reads the tag to report area
 * exposure once per card and to navigate to the card's jumpUrl on click, so bind must run before
 * either.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.goods.card.feed.DefaultWordAdapter
import app.router.RouteHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralNewV2Binding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure
import java.lang.Character.UnicodeBlock

/**
 * 组商品卡
 */
class CargoGroupDelegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?
) :
    DefaultWordAdapter<Any, RecyclerView.ViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val homeAdapterDelegateGroupGeneralBinding =
            HomeAdapterDelegateGroupGeneralNewV2Binding.inflate(layoutInflater, parent, false)
        return GroupGeneralViewHolder(homeAdapterDelegateGroupGeneralBinding)
    }

    override fun matches(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean {
        val data = item as CardInfoVo
        val cargoCard = data.cargoGroupCardV2
        return "29" == data.type &&
                cargoCard != null && cargoCard.isNewGeneralStyle()
    }


    override fun bindViewHolder(
        item: Any?,
        holder: RecyclerView.ViewHolder?,
        items: List<Any?>,
        position: Int
    ) {
        val data = item as CardInfoVo
        val viewHolder = holder as GroupGeneralViewHolder
        val binding = viewHolder.binding
        // The tag is set before the early returns below, so a card without cargoGroupCardV2 or
        // generalCardV2 still leaves its data on the view for the click and exposure handlers.
        binding.root.tag = data
        val cargoCard = data.cargoGroupCardV2 ?: return
        var card = cargoCard.generalCardV2
        if (card == null) {
            return // 不支持未知card
        }
        // The upgrade flag chooses between two corner radius dimensions, used alike for the
        // background, image and decoration views; only the background also gets a white color
        // argument.
        val isUpgrade = UpgradeAbChecker.isUpgradeEntryEnabled()
        DraweeImageUtils.setCornerRadius(
            binding.sdvCardBg,
            if (isUpgrade) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(
                R.dimen.a4v
            ),
            DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        )
        DraweeImageUtils.setCornerRadius(
            binding.sdvImg,
            if (isUpgrade) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(
                R.dimen.a4v
            )
        )
        DraweeImageUtils.setCornerRadius(
            binding.sdvBgDecoration,
            if (isUpgrade) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(
                R.dimen.a4v
            )
        )
        DraweeImageUtils.setImageFromUri(binding.sdvCardBg, card.bgPicUrl, 0)
        DraweeImageUtils.setImageFromUri(binding.sdvImg, card.image, 0)
        DraweeImageUtils.setImageFromUri(binding.sdvVideoIcon, card.playIcon, 0)

        // When specificLabel or its color strings are null, parseColor falls back to the f9 and bi
        // resource colors.
        binding.tvLabel.text = card.specificLabel?.labelDes
        binding.tvLabel.setTextColor(
            UtilExport.STRING.parseColor(
                card.specificLabel?.labelDesColor,
                DraweeImageUtils.getColorFromRes(R.color.f9)
            )
        )
        binding.sdvLabelColor.setBackgroundColor(
            UtilExport.STRING.parseColor(
                card.specificLabel?.bgColor,
                DraweeImageUtils.getColorFromRes(R.color.bi)
            )
        )
        binding.tvTitle.text = truncateTitle(card.title)

        // A non-empty subTitle wins and is truncated in gray, else a non-empty belowIconDes is
        // shown untruncated in dark text, else the view is hidden; each branch sets visibility so
        // a recycled view keeps nothing from the previous card.
        if (card.subTitle.isNullOrEmpty().not()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = truncateTitle(card.subTitle)
            binding.tvSubtitle.setTextColor(UtilExport.STRING.parseColor("#666666", DraweeImageUtils.getColorFromRes(R.color.f4)))
        } else if (card.belowIconDes.isNullOrEmpty().not()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = card.belowIconDes
            binding.tvSubtitle.setTextColor(UtilExport.STRING.parseColor("#111111", DraweeImageUtils.getColorFromRes(R.color.f9)))
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
        if (card.icon.isNullOrEmpty().not()) {
            DraweeImageUtils.setImageFromUri(binding.sdvMore, card.icon, 0)
            binding.sdvMore.visibility = View.VISIBLE
        } else {
            binding.sdvMore.visibility = View.GONE
        }
        // Null cardDetails and metric become empty strings, and tab params are added last, so a
        // tab key with the same name overrides them.
        val extraParams = LinkedHashMap<String, String>()
        extraParams["cardDetails"] = cargoCard.cardDetails ?: ""
        extraParams["metric"] = cargoCard.metric ?: ""
        tabZpmParams?.let { extraParams.putAll(it) }
        ZPMManager.bindSectionSortParamsLegacy(
            viewHolder.itemView,
            "143",
            position,
            "",
            ClickCommonParams(
                "",
                card.jumpUrl,
                infoId = cargoCard.infoId,
                postId = cargoCard.postId,
                extraCustomParams = extraParams
            )
        )

        // An empty id is used when infoId is null; nothing is tagged if the provider returns no
        // tracer.
        exposureTracerProvider.tracer()?.setExposureTag(
            binding.root, cargoCard.infoId ?: "", cargoCard.metric
        )
    }

    /**
     * Keeps the longest prefix whose weighted length stays within LIMIT_TITLE_LEN, counting
     * characters in the CJK, punctuation and half/full-width blocks as 2 and others as 1; null
     * gives "". Example: 19 CJK characters weigh 38, so only the first 18 (36) are kept; "ab" plus
     * 20 CJK characters keeps "ab" and 17 of them (2 + 34 = 36).
     */
    fun truncateTitle(sourceStr: CharSequence?): String {
        if (sourceStr == null) {
            return ""
        }
        var i = 0
        var len = 0
        var p = 0
        while (i < sourceStr.length) {
            val ub = UnicodeBlock.of(sourceStr[i])
            if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
            ) {
                len += 2 // 按规则，中文及中文符号算2个字符
            } else {
                len += 1
            }

            // p always equals i here; the first character that pushes len past the limit is
            // excluded and ends the loop.
            if (len <= LIMIT_TITLE_LEN) {
                p++
            } else {
                break
            }
            i++
        }
        return sourceStr.subSequence(0, p).toString()
    }

    class GroupGeneralViewHolder(viewBinding: HomeAdapterDelegateGroupGeneralNewV2Binding) :
        BaseViewHolder<HomeAdapterDelegateGroupGeneralNewV2Binding>(viewBinding),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * hasReport is stored on the data object, so exposure is reported once per card even
         * across rebinding; if the tag is not a CardInfoVo, the report still fires but no flag is
         * kept.
         */
        override fun onActiveFull() {
            super.onActiveFull()
            val data = itemView.tag as? CardInfoVo
            if (data?.cargoGroupCardV2?.hasReport != true) {
                itemView.reportAreaExposure()
                data?.cargoGroupCardV2?.hasReport = true
            }
        }

        /**
         * Without a CardInfoVo on the clicked view's tag, only the auto-track call happens.
         */
        override fun onClick(v: View?) {
            AutoTrackClick.autoTrackOnClick(v)
            val data = v?.tag as? CardInfoVo
            if (v != null && data != null) {
                val jumpUrl = data.cargoGroupCardV2?.generalCardV2?.jumpUrl
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.context)
            }
        }
    }

    companion object {
        const val LIMIT_TITLE_LEN = 36
    }
}
