/*
 * Claims feed items that are cards of type "0", carry a common good and use the "linear" style,
 * and binds each one into a linear goods view holder. matches picks the items. bindViewHolder sets
 * the click and exposure tracking on the card root, then hands the good to bindGood, which fills
 * the price, label rows, title, picture, activity view and layout constraints. getGoodLabelTitle
 * builds the title with image labels in front of the text. Images are preloaded at most once per
 * infoId, tracked in the shared MelteVioConfig.boolCache map.
 */
package app.home.channel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.goods.card.feed.DefaultWordAdapter
import app.goods.card.feed.MelteVioBottomBinder
import app.goods.card.feed.MelteVioConfig
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.resources.dimen.DimenUtil
import app.text.TextFormatUtils
import app.webcache.WebImageCacheHelper
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.MangoFeedLinearGoodBinding
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.mango.adapter.MangoLinearGoodsViewHolder
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.home.mango.vo.GoodCardInfo
import com.ralsavex.home.view.GoodsLiveLabel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.suppressZPMReporting
import kotlin.collections.getOrNull
import kotlin.math.abs

/**
 * Feed delegate for common goods cards shown in the linear style.
 */
class GoodLinearCardDelegate(
    private val tracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?,
) : DefaultWordAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * Card width is half of the display width after 80dp is taken off; for example, a 1080px
     * display at density 3 gives (1080 - 240) / 2 = 420px.
     */
    private val cardWidth = ((UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(2 * 40f).toFloat()) / 2f).toInt()
    /**
     * Width left for title image labels once the R.dimen.ov dimension is taken from the card
     * width; getGoodLabelTitle stops adding labels past it.
     */
    private val titleMaxWidth: Float =
        (cardWidth - UtilExport.APP.getDimension(R.dimen.ov)).toFloat()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MangoLinearGoodsViewHolder(
            MangoFeedLinearGoodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast is unchecked, so an item that is not a CardInfoVo throws instead of returning
     * false. A common good is accepted when the upgrade entry is enabled, or when it is a Yth card
     * regardless of that switch.
     */
    override fun matches(item: Any?, items: List<Any?>, position: Int): Boolean {
        val vo = item as CardInfoVo
        return vo.type == "0" &&
                vo.commonGood != null &&
                (UpgradeAbChecker.isUpgradeEntryEnabled() || vo.commonGood?.isYthCard == true) &&
                vo.feedStyle == "linear"
    }

    override fun bindViewHolder(item: Any?, viewHolder: RecyclerView.ViewHolder?, items: List<Any?>, position: Int) {
        val vo = item as CardInfoVo
        val holder = viewHolder as MangoLinearGoodsViewHolder
        // When there is no common good the method returns before binding, so a recycled holder
        // keeps whatever it showed before.
        val data = vo.commonGood ?: return
        val binding = holder.binding

        ZPMManager.bindSortBox2(binding.root, position, data.title)
        // Missing fields become empty strings. Tab parameters are added last, so they overwrite
        // any key of the same name. The onClick lambda returns this same map instance.
        val extraCustomParams = mutableMapOf<String, String>().also {
            it["extendJson"] = data.extendJson ?: ""
            it["isExchangeList"] = data.exchange
            it["metric"] = data.metric ?: ""
            it["rankType"] = data.rankSceneMetricTypeOtherTab ?: ""
            tabZpmParams?.let { params -> it.putAll(params) }
        }
        ZPMManager.bindClickCommonParams(
            binding.root,
            ClickCommonParams(
                sortName = "商品",
                jumpUrl = data.jumpUrl,
                infoId = data.infoId,
                extraCustomParams = extraCustomParams,
                onClick = { extraCustomParams }
            )
        )
        // Exposure is tagged only when the provider returns a tracer; a missing infoId is sent as
        // an empty string.
        tracerProvider.tracer()?.also {
            it.setExposureTag(
                binding.root,
                data.infoId ?: "",
                data.metric
            )
        }

        // Label views get this action, so tapping a label fires the card root's click and its
        // bound click tracking.
        val bindAction: (Any?) -> Unit = { holder.binding.root.performClick() }
        val placeHolderColor =
            DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)

        bindGood(
            binding = binding,
            data = data,
            placeHolderColor = placeHolderColor,
            doAction = bindAction,
            titleMaxWidth = titleMaxWidth
        )
    }

    private fun bindGood(
        binding: MangoFeedLinearGoodBinding,
        data: GoodCardInfo,
        placeHolderColor: Int,
        doAction: (Any?) -> Unit,
        titleMaxWidth: Float
    ) {
        binding.root.tag = data
        // An empty price text becomes null, so the price element gets no TextUiInfo instead of an
        // empty one.
        val commonPriceInfo = data.priceInfo?.text?.takeIf { it.isNotEmpty() }?.let {
            TextUiInfo(it)
        }
        binding.elementPrice.bindData(
            MelteVioElementPriceV2.Vo(
                data.priceF, commonPriceInfo,
                null,
                null,
                data.extraPriceInfo?.rearIcon?.let {
                    RearIconVo(
                        it.textColor,
                        it.frameColor,
                        it.text
                    )
                },
                data.priceInfo?.priceText,
                data.priceInfo?.currencyType
            )
        )
        // Yth cards use the integration function labels in place of the ordinary function labels.
        val functionLabel = if (data.isYthCard) {
            data.labelPosition?.integrationFunctionLabelsInfo
        } else {
            data.labelPosition?.functionLabelsInfo
        }

        binding.elementLabelGoodsAppearance.suppressZPMReporting()
        binding.elementLabelGoodsAppearance.bindLabels(
            MelteVioElementLabel.Vo(data.labelPosition?.appearanceLabelsInfo),
            doAction
        )
        binding.elementLabelGoodsFunction.suppressZPMReporting()
        binding.elementLabelGoodsFunction.bindLabels(
            MelteVioElementLabel.Vo(
                functionLabel
            ),
            doAction
        )
        // Description labels are shown only when both the appearance and the function label lists
        // are null or empty; otherwise bindVo(null) clears the description row.
        if (!UtilExport.ARRAY.isNullOrEmpty(data.labelPosition?.appearanceLabelsInfo) || !UtilExport.ARRAY.isNullOrEmpty(
                functionLabel
            )
        ) {
            binding.elementLabelGoodsDesc.bindVo(null)
        } else {
            binding.elementLabelGoodsDesc.suppressZPMReporting()
            binding.elementLabelGoodsDesc.bindLabels(
                MelteVioElementLabel.Vo(data.labelPosition?.descLabelsInfo),
                doAction
            )
        }
        binding.elementLabelGoodsService.suppressZPMReporting()
        binding.elementLabelGoodsService.bindLabels(
            MelteVioElementLabel.Vo(data.labelPosition?.serviceLabelsInfo),
            doAction
        )
        MelteVioBottomBinder.bindAdLabels(
            binding.labelSearchResultItemAd,
            data.labelPosition
        )

        //右上角标签
        binding.liveLabel.bindData(
            GoodsLiveLabel.Vo.create(
                data.labelPosition?.goodsImgRightTopLabelsInfo?.getOrNull(
                    0
                )
            )
        )

        binding.elementGoodsStore
            .setData(data.labelPosition?.goodsStoreInfo)
        // Weight 500 is set on every bind, in both title branches.
        UtilExport.VIEW.setTextFontWeight(binding.dtvGoodsTitle, 500)
        if (data.isTitleLabelNeedShow) {
            binding.dtvGoodsTitle.text = getGoodLabelTitle(
                data.labelPosition?.titleLabelsInfo,
                TextFormatUtils.format(
                    data.adTicket,
                    data.title
                ), titleMaxWidth
            )
        } else {
            binding.dtvGoodsTitle.text =
                TextFormatUtils.format(
                    data.adTicket,
                    data.title
                )
        }

        // The ratio is parsed with 1.0 as the fallback, made positive and clamped to 0.5–2.0. For
        // example, "-3" becomes 3 and then 2.0, and "0.2" becomes 0.5.
        val ratio = abs(UtilExport.PARSE.parseDouble(data.imgRatio, 1.0)).toFloat()
            .coerceIn(0.5f, 2.0f)

        binding.sdvGoodsPic.aspectRatio = ratio
        val hierarchy = binding.sdvGoodsPic.hierarchy
        val roundingParams =
            RoundingParams()
        // The overlay color is painted outside the rounded corners, so the corners blend with the
        // placeholder color passed in.
        roundingParams.setOverlayColor(placeHolderColor)
        roundingParams.setCornersRadius(
            DraweeImageUtils.getDimenFloat(R.dimen.a1f)
        )
        hierarchy.roundingParams = roundingParams
        // The video branch loads the cover but does not set a scale type, so the hierarchy keeps
        // whatever scale type it already had.
        if (data.isVideoType) {
            binding.sdvGoodsPic.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(
                binding.sdvGoodsPic,
                data.videoCoverUrl
            )
        } else {
            binding.sdvGoodsPic.visibility = View.VISIBLE
            val hierarchy1 =
                binding.sdvGoodsPic.hierarchy
            hierarchy1.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            UIImageUtils.loadImageNoAutoPlay(
                binding.sdvGoodsPic,
                data.img
            )
        }
        // The preload runs only once per infoId: the key is put in the shared cache before the
        // image is cached, so later binds of the same good skip it.
        if (data.infoId != null && data.preloadImg != null) {
            val preloadCache = MelteVioConfig.boolCache
            if (!preloadCache.containsKey(data.infoId)) {
                preloadCache[data.infoId!!] = true
                WebImageCacheHelper.cacheImage(data.preloadImg, data.infoId)
            }
        }
        //活动标签
        binding.viewGoodsAct.bindData(data.actInfo)

        // The promotion row is shown only for a non-empty list. The let block returns a non-null
        // Unit, so run hides the row only when the list is null or empty.
        data.labelPosition?.promotionLabelsInfo?.takeIf { it.isNotEmpty() }?.let {
            binding.userLabelLeft.visibility = View.VISIBLE
            binding.userLabelLeft.bindLabels(
                MelteVioElementLabel.Vo(
                    it
                ),
                { binding.root.performClick() }
            )
        } ?: run {
            binding.userLabelLeft.visibility = View.GONE
        }
        //无任何标签时，移除bottom的约束，直接使用layoutRight长度
        if (binding.elementLabelGoodsAppearance.visibility == View.GONE && binding.elementLabelGoodsFunction.visibility == View.GONE && binding.elementLabelGoodsService.visibility == View.GONE) {
            // This reads the visibilities left by the bindLabels calls above; the description row
            // is not part of the check. The constraints are cloned fresh on every bind, so a
            // recycled holder switches cleanly between the two layouts. With no labels, the bottom
            // block drops its top link and is pinned to the parent bottom with a -5dp margin.
            val set = ConstraintSet()
            set.clone(binding.clSearchResultItemRight)
            set.clear(binding.clSearchResultItemBottom.id, ConstraintSet.TOP)
            set.connect(
                binding.clSearchResultItemBottom.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                DimenUtil.dpIntToPx(-5)
            )
            set.applyTo(binding.clSearchResultItemRight)
        } else {
            // When labels are present, the bottom block drops its bottom link and sits 5dp below
            // the description label view.
            val set = ConstraintSet()
            set.clone(binding.clSearchResultItemRight)
            set.clear(binding.clSearchResultItemBottom.id, ConstraintSet.BOTTOM)
            set.connect(
                binding.clSearchResultItemBottom.id, ConstraintSet.TOP,
                binding.elementLabelGoodsDesc.id,
                ConstraintSet.BOTTOM,
                DimenUtil.dpIntToPx(5)
            )
            set.applyTo(binding.clSearchResultItemRight)
        }
    }

    /**
     * Prepends image labels to the title while they fit into [maxWidth].
     */
    private fun getGoodLabelTitle(
        labels: List<LabelModelVo.ImgLabel>?,
        title: CharSequence?,
        maxWidth: Float
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val labelHeight = MelteVioConfig.labelHeight
        val labelMargin = MelteVioConfig.labelMargin
        if (labels != null) {
            // Labels with zero width or height are dropped, which avoids dividing by zero below,
            // and so are labels with an empty URL.
            val validLabels = labels.filter {
                it.width != 0 && it.height != 0 && !it.labelUrl.isNullOrEmpty()
            }
            var totalWidth = 0f
            for (label in validLabels) {
                // The label is scaled to the fixed label height while keeping its aspect; for
                // example, a 120×40 label at height 16 gets width 48.
                val labelWidth = label.width * labelHeight / label.height * 1.0f
                // The total grows even for labels that do not fit, so with positive widths every
                // label after the first overflow is skipped too. For example, with maxWidth 100,
                // margin 4 and two 48-wide labels, the totals are 52 and 104, and only the first
                // label is drawn.
                totalWidth += labelMargin + labelWidth
                if (totalWidth <= maxWidth) {
                    // The five-character "[img]" placeholder is covered entirely by the span from
                    // length - 5 to length, which draws the image in its place with labelMargin to
                    // its right.
                    builder.append("[img]")
                    builder.setSpan(
                        DraweeSpan.Builder(UIImageUtils.convertImageUrl(label.labelUrl, 0))
                            .setShowAnimaImmediately(true)
                            .setLayout(labelWidth.toInt(), labelHeight)
                            .setMargin(0, 0, labelMargin)
                            .build(),
                        builder.length - 5,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The title goes after the labels; a null or empty title leaves only the label spans.
        if (!TextUtils.isEmpty(title)) {
            builder.append(title)
        }
        return builder
    }
}
