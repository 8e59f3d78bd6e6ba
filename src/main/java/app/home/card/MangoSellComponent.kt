/*
 * Binds a RecommendSellComponentV2Vo onto the home sell card layout: bindData casts its arguments
 * and hands them to bindMangoSellData. That method fills the valuation card, the second and third
 * entry tiles, the new-media header and the red-packet strip, and picks sizes, margins and
 * guideline positions by whether the plan is "planB+" and whether cardType is "1". After the views
 * are filled, trackExposure sends exposure logs (none for cached data) and attaches click
 * parameters to each tappable view. A positive actInfo countdown starts a coroutine in the parent
 * fragment's lifecycle scope that rewrites the exchange button text on each tick and whose last
 * callback goes to refreshRequest. onResume calls refreshRequest again on later resumes of a
 * cardType "1" card, and most methods open with a PatchProxy.proxy guard that can end them early.
 */
package app.home.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.home.DraweeImageUtils
import app.home.bindImageUrl
import home.mango.action.SimpleAction
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil
import app.track2.LegoTracker
import app.ui.text.AppFonts
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeMangoSellLayoutV3Binding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaV2Vo
import com.ralsavex.home.mango.utils.countDown
import com.ralsavex.home.mango.vo.RecommendSellComponentV2Vo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlinx.coroutines.Job

/**
 * Home sell card: valuation card, second and third entries, new-media header and red packet.
 */
@NBSInstrumented
class MangoSellComponent : BindingComponent<ViewDataBinding, Any?>(), View.OnClickListener {

    /**
     * Holds the countdown started by bindMangoSellData. A new countdown only starts after the old
     * one is cancelled, so a rebind does not leave two jobs writing the button text.
     * refreshRequest also cancels it after dispatching.
     */
    var countDownJob: Job? = null

    /**
     * False until the first onResume finishes. onResume reads it before setting it, so only the
     * second and later resumes can trigger refreshRequest.
     */
    var resumed2 = false

    /**
     * Text appended after each countdown tick value. It is assigned only when actInfo is present,
     * so a bind without actInfo keeps the suffix from an earlier bind. The tick lambda reads it on
     * each tick, so it always uses the latest value.
     */
    var countdownSuffix: String? = null

    /**
     * Entry point called by BindingComponent. The casts require the binding to be
     * HomeMangoSellLayoutV3Binding and the data to be a RecommendSellComponentV2Vo or null. Any
     * other type throws ClassCastException.
     */
    override fun bindData(viewDataBinding: ViewDataBinding, data: Any?) {
        // When PatchProxy.proxy reports isSupported, the call is handled there and the body below
        // is skipped. Most methods here open with the same guard, each with its own int argument
        // and signature array.
        if (PatchProxy.proxy(
                arrayOf(viewDataBinding, data),
                this,
                changeQuickRedirect,
                false,
                43206,
                arrayOf(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        bindMangoSellData(viewDataBinding as HomeMangoSellLayoutV3Binding, data as RecommendSellComponentV2Vo?)
    }

    /**
     * Reads everything from vo.bmAreaV2. When vo or bmAreaV2 is null it returns before touching
     * any view, so the views keep whatever an earlier bind set.
     */
    private fun bindMangoSellData(
        binding: HomeMangoSellLayoutV3Binding,
        vo: RecommendSellComponentV2Vo?
    ) {
        if (PatchProxy.proxy(
                arrayOf(binding, vo),
                this,
                changeQuickRedirect,
                false,
                43192,
                arrayOf(
                    HomeMangoSellLayoutV3Binding::class.java,
                    RecommendSellComponentV2Vo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (vo == null) {
            return
        }
        val bmAreaV2 = vo.bmAreaV2 ?: return

        // Only the exact string "planB+" selects the larger variant. Any other value, including
        // null, gets the default sizes, guidelines and margins below.
        val isPlanBPlus = bmAreaV2.plan == ("planB+")

        // May be null. Every read below uses safe calls, so a missing card clears the card texts
        // and images instead of throwing.
        val cardInfo = bmAreaV2.bmCardInfo

        val imgUrl = bmAreaV2.mainTitlePic
        DraweeImageUtils.setImageFromUri(binding.sdvMainBg, imgUrl, 0)

        binding.tvTitle.text = bmAreaV2.mainTitle
        binding.tvSubtitle.text = bmAreaV2.subTitle

        binding.titleContainer.setOnClickListener(BmAreaJumpListener(bmAreaV2))

        binding.bmTitle.text = cardInfo?.title
        DraweeImageUtils.setImageFromUri(binding.bmImg, cardInfo?.modelPic, 0)


        binding.valuationTypeDesc.text = cardInfo?.valuationTypeDesc
        // Hidden when the description is null or empty, so an empty badge is removed from the
        // layout.
        binding.valuationTypeDesc.isVisible = cardInfo?.valuationTypeDesc.orEmpty().isNotEmpty()

        binding.modelName.text = cardInfo?.modelName

        binding.btHomeSellChangePhone.text = cardInfo?.exchangeText

        val metricType = cardInfo?.metricType
        // Range mode applies only when cardInfo is present and metricType is exactly "c2p". The
        // first two rangePrice entries become a low-high span. getOrNull turns a list with fewer
        // than two entries into null parts instead of an index error.
        if (cardInfo != null && metricType == "c2p") {
            binding.price.text = buildSpannableString(
                binding.root.context,
                cardInfo.rangePrice?.getOrNull(0)?.text,
                cardInfo.rangePrice?.getOrNull(1)?.text,
                cardInfo.rangePrice?.getOrNull(0)?.suffix,
                cardInfo.rangePrice?.getOrNull(1)?.suffix,
            )

            // Both views follow whether the rangePrice list is non-empty, not whether the texts
            // inside it are.
            binding.priceSymbol.isVisible =
                !cardInfo.rangePrice.isNullOrEmpty()
            binding.price.isVisible =
                !cardInfo.rangePrice.isNullOrEmpty()
            // These sizes are in pixels converted from dp and do not depend on the plan. The size
            // spans inside the price text override the 18dp only for their own ranges.
            binding.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(18f))
            binding.priceSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(12f))
            binding.price.typeface = AppFonts.akrobatExtraBoldFont
            // The activity label is hidden in range mode, though its text and height are still set
            // below.
            binding.tvPriceLabel.visibility = View.GONE
        } else {
            // Single-price mode. Plan B+ uses a 19dp price, a 12dp symbol and the extra-bold font.
            // Any other plan uses 14dp, 10dp and the regular font.
            binding.price.text = cardInfo?.price
            binding.priceSymbol.isVisible =
                !cardInfo?.price.isNullOrEmpty()
            binding.price.isVisible =
                !cardInfo?.price.isNullOrEmpty()
            binding.price.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtil.dpToPxFloat(if (isPlanBPlus) 19f else 14f)
            )
            binding.priceSymbol.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtil.dpToPxFloat(if (isPlanBPlus) 12f else 10f)
            )
            if (isPlanBPlus) {
                binding.price.typeface = AppFonts.akrobatExtraBoldFont
            } else {
                binding.price.typeface = AppFonts.alataRegularFont
            }
            // The label shows only when actDesc has text.
            binding.tvPriceLabel.isVisible = !cardInfo?.actDesc.orEmpty().isEmpty()
        }


        binding.tvPriceLabel.text = cardInfo?.actDesc

        // The label height comes from a dimension resource chosen by plan. It is applied in both
        // price modes, even when the label is hidden.
        binding.tvPriceLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = DraweeImageUtils.getDimenPixel(
                if (isPlanBPlus) {
                    R.dimen.lw
                } else {
                    R.dimen.la
                }
            )
        }

        // A new listener is created on every bind, so each one holds the bmAreaV2 of the latest
        // bind.
        binding.btHomeSellChangePhone.setOnClickListener(BmCardExchangeJumpListener(bmAreaV2))

        binding.clBm.setOnClickListener(BmCardJumpListener(bmAreaV2))

        // A missing second or third entry clears its title and passes a null image URI.
        val secondLeafInfo = bmAreaV2.secondLeafInfo
        binding.secTitle.text = secondLeafInfo?.title
        DraweeImageUtils.setImageFromUri(binding.secImg, secondLeafInfo?.pic, 0)


        val thirdLeafInfo = bmAreaV2.thirdLeafInfo
        binding.thirdTitle.text = thirdLeafInfo?.title
        DraweeImageUtils.setImageFromUri(binding.thirdImg, thirdLeafInfo?.pic, 0)


        binding.clSecondArea.setOnClickListener(SecondLeafJumpListener(bmAreaV2))
        binding.clThirdArea.setOnClickListener(ThirdLeafJumpListener(bmAreaV2))

        // Plan B+ moves the top and bottom guidelines outward: 0.11538/0.88461 against
        // 0.14102/0.85897. Each pair adds up to about 1, so the gaps above and below stay equal.
        binding.guideTop.setGuidelinePercent(if (isPlanBPlus) 0.11538f else 0.14102F)
        binding.guideBottom.setGuidelinePercent(if (isPlanBPlus) 0.88461f else 0.85897f)

        // Both leaf tiles get the same width:height ratio so they stay the same size. Plan B+
        // makes them taller, at 102:116 instead of 102:110.
        val ratioString = if (isPlanBPlus) {
            "102:116"
        } else {
            "102:110"
        }
        binding.clSecondArea.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.dimensionRatio = ratioString
        }
        binding.clThirdArea.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.dimensionRatio = ratioString
        }

        // One ratio places the image guideline in the card and in both leaf tiles, so their images
        // line up across the row.
        val bmImgRatio = when {
            isPlanBPlus -> 0.31034f
            else -> 0.32727F
        }

        binding.guideBmImg.setGuidelinePercent(bmImgRatio)
        binding.guideSecImg.setGuidelinePercent(bmImgRatio)
        binding.guideThirdImg.setGuidelinePercent(bmImgRatio)

        // In plan B+ the price gets the k3 bottom margin and the symbol gets the same k3 top
        // margin. Otherwise the price uses wi and the symbol gets 0.
        binding.price.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (isPlanBPlus) {
                DraweeImageUtils.getDimenPixel(R.dimen.k3)
            } else {
                DraweeImageUtils.getDimenPixel(R.dimen.wi)
            }
        }

        binding.priceSymbol.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = when {
                isPlanBPlus -> {
                    DraweeImageUtils.getDimenPixel(R.dimen.k3)
                }
                else -> {
                    0
                }
            }
        }

        // Copies the cache flag onto bmAreaV2 before trackExposure reads it, so this order must
        // stay. A null isCache counts as not cached, and the exposure logs are then sent.
        bmAreaV2.cached = vo.isCache == true

        trackExposure(bmAreaV2)

        // New-media mode applies only when cardType is exactly "1". The background image is loaded
        // only in that case. When the mode is off, the view is hidden but keeps any image it had
        // before.
        val isNewMedia = bmAreaV2.cardType == "1"
        binding.sdvNewMediaBg.isVisible = isNewMedia
        if (isNewMedia) {
            binding.sdvNewMediaBg.bindImageUrl(bmAreaV2.bgUrl)
        }

        // The start guidelines are fixed and do not depend on the plan or the card type.
        binding.guideBmStart.setGuidelinePercent(0.03935f)
        binding.guideSecStart.setGuidelinePercent(0.57580f)

        // A single margin is shared by the main card, the new-media title and the red-packet strip
        // so the three stay aligned. It is the a4v dimension in new-media mode and 0 otherwise.
        val margin = if (isNewMedia) DraweeImageUtils.getDimenPixel(R.dimen.a4v) else 0

        binding.clMain.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }

        binding.clNewMediaTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }

        binding.clRedPacket.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }

        binding.clNewMediaTitle.isVisible = isNewMedia

        // When actInfo is null, the avatar, nickname, description and countdownSuffix all keep the
        // values from an earlier bind.
        bmAreaV2.actInfo?.let {
            binding.sdvNewMediaAvatar.bindImageUrl(it.headImg)
            // A nickname longer than 12 characters is cut to its first 12 and followed by "...".
            // For example, a 15-character name shows 12 characters plus the dots, while a name of
            // exactly 12 characters is shown unchanged.
            binding.tvNewMediaNickName.text = if (it.nickname.orEmpty().length > 12) {
                StringUtils2.appendTwoStringsBuild(StringBuilder(), it.nickname.orEmpty().substring(0, 12), "...")
            } else {
                it.nickname
            }

            binding.tvNewMediaDesc.text = it.title

            countdownSuffix = it.countdownPostFix
        }

        // countdown is delivered in milliseconds
        val countdownLong = UtilExport.PARSE.parseLong(bmAreaV2.actInfo?.countdown, 0L) / 1000
        // Integer division drops the remainder: "90500" becomes 90, and any value below 1000
        // becomes 0 and starts no countdown.
        if (countdownLong > 0) {
            countDownJob?.cancel()
            // The countdown runs in the parent fragment's lifecycleScope, which is cancelled when
            // that lifecycle is destroyed. The tick lambda rereads this.binding on each tick
            // instead of capturing the binding parameter. The null-safe cast skips the write when
            // no binding is held. Each tick replaces the exchangeText on the button with the tick
            // value plus countdownSuffix.
            countDownJob = parentFragment.lifecycleScope.countDown(
                countdownLong,
                {
                    (this.binding as HomeMangoSellLayoutV3Binding?)?.btHomeSellChangePhone?.text =
                        "$it${countdownSuffix.orEmpty()}"
                },
                null,
                {
                    // The last callback's argument is passed on unchanged. refreshRequest acts
                    // only when that argument is null.
                    refreshRequest(it)
                }
            )
        }

        // The strip is visible only in new-media mode, but its images and texts are bound in every
        // mode.
        binding.clRedPacket.isVisible = isNewMedia
        binding.sdvRedPacketBg.bindImageUrl(bmAreaV2.redPacketInfo?.bgUrl)
        binding.sdvRedPacketIcon.bindImageUrl(bmAreaV2.redPacketInfo?.titleIcon)
        binding.tvRedPacketDesc.text = bmAreaV2.redPacketInfo?.title
        // A color is applied only when the parsed value is non-null. Otherwise the text keeps its
        // current color.
        bmAreaV2.redPacketInfo?.titleColorParsed?.let {
            binding.tvRedPacketDesc.setTextColor(it)
        }
        binding.tvRedPacketBtn.text = bmAreaV2.redPacketInfo?.btnInfo?.btnText
        bmAreaV2.redPacketInfo?.btnInfo?.btnTextColorParsed?.let {
            binding.tvRedPacketBtn.setTextColor(it)
        }

        binding.clRedPacket.setOnClickListener(RedPacketJumpListener(bmAreaV2, binding))
    }

    override fun getLayoutId(): Int {
        return R.layout.a_j
    }

    /**
     * Two proxy checks run in turn: first with the Any signature, then with the
     * RecommendSellComponentV2Vo signature. Only when neither is supported does it show the
     * component, and then only for a non-null bmAreaV2. That is the same condition
     * bindMangoSellData needs to get past its early returns.
     */
    override fun componentVisible(data: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(data),
            this,
            changeQuickRedirect,
            false,
            43205,
            arrayOf(Any::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        // This bare cast throws for non-null data of another type. It also lets Kotlin smart-cast
        // data for the lines below.
        data as RecommendSellComponentV2Vo?

        val result1 = PatchProxy.proxy(
            arrayOf(data),
            this,
            changeQuickRedirect,
            false,
            43191,
            arrayOf(RecommendSellComponentV2Vo::class.java),
            Boolean::class.java
        )
        return if (result1.isSupported) {
            result1.result as Boolean
        } else {
            data?.bmAreaV2 != null
        }
    }

    /**
     * Builds one map of card fields that is added to every exposure log and every click binding.
     * It is added after zpmParams, so the card field wins when a key appears in both.
     */
    fun trackExposure(data: LemonBMAreaV2Vo) {
        if (PatchProxy.proxy(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                43195,
                arrayOf(LemonBMAreaV2Vo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val map = mutableMapOf<String, String>()
        // This let has no ?. so the block runs even when bmCardInfo is null. All seven keys are
        // therefore present every time.
        data.bmCardInfo.let {
            map["title"] = it?.title.toString()
            map["actDesc"] = it?.actDesc.toString()
            map["modelName"] = it?.modelName.toString()
            map["metricType"] = it?.metricType.toString()
            map["price"] = it?.price.toString()
            // Joins both range entries around a dash. For example, entries ("100","k") and
            // ("150","k") give "100k-150k", and an empty or null list gives just "-".
            map["rangePrice"] = (
                it?.rangePrice?.getOrNull(0)?.text.orEmpty() +
                    it?.rangePrice?.getOrNull(0)?.suffix.orEmpty() +
                    '-' +
                    it?.rangePrice?.getOrNull(1)?.text.orEmpty() +
                    it?.rangePrice?.getOrNull(1)?.suffix.orEmpty()
                ).toString()
            map["exchangeText"] = it?.exchangeText.toString()
        }

        // Cached data sends no exposure logs, but the click parameters below are bound either way.
        if (!data.cached) {
            // All five logs share the same event, code and sectionId "105". They are told apart by
            // sortId: 0 for the title, 10 for the subtitle, 1 for the card, 3 for the second tile
            // and 4 for the third. Only the subtitle log has no atmosphereType.
            LegoTracker.log(
                "Areaexposure", "G1001",
                mutableMapOf(
                    "sectionId" to "105",
                    "sortName" to data.mainTitle,
                    "sortId" to "0",
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )

            LegoTracker.log(
                "Areaexposure", "G1001",
                mutableMapOf("sectionId" to "105", "sortId" to "10", "sortName" to data.subTitle).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )

            LegoTracker.log(
                "Areaexposure", "G1001",
                mutableMapOf(
                        "sectionId" to "105",
                        "sortName" to data.bmCardInfo?.title,
                        "sortId" to "1",
                        "atmosphereType" to (data.cardType ?: "0")
                )
                    .apply {
                        zpmParams?.let { putAll(it) }
                        putAll(map)
                    }
            )

            LegoTracker.log(
                "Areaexposure", "G1001",

                mutableMapOf(
                    "sectionId" to "105",
                    "sortId" to "3",
                    "sortName" to data.secondLeafInfo?.title,
                    "jumpUrl" to data.secondLeafInfo?.jumpUrl,
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )

            LegoTracker.log(
                "Areaexposure", "G1001", mutableMapOf(
                    "sectionId" to "105",
                    "sortId" to "4",
                    "sortName" to data.thirdLeafInfo?.title,
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        }

        // Click parameters are bound to views with indices 0 to 5: title, card, exchange button,
        // second tile, third tile and red packet. The binding cast is null-safe, so when no
        // binding is held the view argument passed is null.
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.titleContainer,
            "105",
            0,
            data.mainTitle,
            ClickCommonParams(
                sortName = data.mainTitle,
                jumpUrl = data.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.clBm,
            "105",
            1,
            data.bmCardInfo?.title,
            ClickCommonParams(
                sortName = data.bmCardInfo?.title,
                jumpUrl = data.bmCardInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.btHomeSellChangePhone,
            "105",
            2,
            data.bmCardInfo?.exchangeText,
            ClickCommonParams(
                sortName = data.bmCardInfo?.exchangeText,
                jumpUrl = data.bmCardInfo?.exchangeJumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.clSecondArea,
            "105",
            3,
            data.secondLeafInfo?.title,
            ClickCommonParams(
                sortName = data.secondLeafInfo?.title,
                jumpUrl = data.secondLeafInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.clThirdArea,
            "105",
            4,
            data.thirdLeafInfo?.title,
            ClickCommonParams(
                sortName = data.thirdLeafInfo?.title,
                jumpUrl = data.thirdLeafInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            (binding as HomeMangoSellLayoutV3Binding?)?.clRedPacket,
            "105",
            5,
            data.redPacketInfo?.btnInfo?.btnText,
            ClickCommonParams(
                sortName = data.redPacketInfo?.btnInfo?.btnText,
                jumpUrl = data.redPacketInfo?.jumpUrl,
                extraCustomParams = mutableMapOf<String, String>(
                    "atmosphereType" to (data.cardType ?: "0")
                ).apply {
                    zpmParams?.let { putAll(it) }
                    putAll(map)
                }
            )
        )
    }

    /**
     * Required by View.OnClickListener. It only brackets AutoTrackClick.autoTrackOnClick with the
     * NBSActionInstrumentation enter and exit calls, and holds no card logic of its own.
     */
    override fun onClick(v: View) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                43198,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Fixed-width blank span; its width is [spaceDp] converted to pixels.
     */
    class SpaceSpan(val spaceDp: Float, context: Context) : ReplacementSpan() {
        /**
         * Computed once, at construction, from the display density. For example, 3dp at density
         * 2.75 gives 8.25.
         */
        val spacePx: Float = spaceDp * context.resources.displayMetrics.density

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val result = PatchProxy.proxy(
                arrayOf(paint, text, start, end, fm),
                this,
                changeQuickRedirect,
                false,
                43208,
                arrayOf(
                    Paint::class.java, CharSequence::class.java,
                    Int::class.java, Int::class.java, Paint.FontMetricsInt::class.java
                ),
                Int::class.java
            )
            if (result.isSupported) {
                return result.result as Int
            }

            // Truncates to whole pixels: 8.25 becomes 8, and any width under one pixel becomes 0.
            return spacePx.toInt()
        }

        /**
         * Draws nothing, so the replaced character shows as blank space exactly as wide as getSize
         * reports.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            if (PatchProxy.proxy(
                    arrayOf(canvas, text, start, end, x, top, y, bottom, paint),
                    this,
                    changeQuickRedirect,
                    false,
                    43209,
                    arrayOf(
                        Canvas::class.java, CharSequence::class.java, Int::class.java,
                        Int::class.java, java.lang.Float.TYPE, Int::class.java, Int::class.java, Int::class.java,
                        Paint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
        }

        /**
         * The nested class has its own changeQuickRedirect, separate from the outer class's field.
         * Its getSize and draw guards use this one.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Builds "low suffix - high suffix". For example, ("100","150","k","k") gives "100" at 18dp, a
     * 1dp gap, "k" at 10dp, a 3dp gap, "-", a 3dp gap, "150" at 18dp, a 1dp gap and "k" at 10dp.
     * Without a low price, its suffix is dropped too, but the high part still starts with a gap
     * and the dash. With both prices empty the result is empty.
     */
    private fun buildSpannableString(
        context: Context,
        topSellPrice: String?,
        topBuyPrice: String?,
        topSellSuffix: String?,
        topBuySuffix: String?
    ): SpannableStringBuilder {
        val result = PatchProxy.proxy(
            arrayOf(context, topSellPrice, topBuyPrice, topSellSuffix, topBuySuffix),
            this,
            changeQuickRedirect,
            false,
            43196,
            arrayOf(
                Context::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java
            ),
            SpannableStringBuilder::class.java
        )
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        val spanStr = SpannableStringBuilder()

        if (!topSellPrice.isNullOrEmpty()) {
            val start = spanStr.length
            spanStr.append(topSellPrice)
            val end = spanStr.length

            // The exclusive end keeps text appended later out of this size span.
            spanStr.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(18)), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (!topSellPrice.isNullOrEmpty() && !topSellSuffix.isNullOrEmpty()) {
            // Each gap is a real space whose glyph is replaced by a SpaceSpan covering just that
            // last character. This gives an exact dp width that does not depend on the font.
            spanStr.append(" ")
            spanStr.setSpan(
                SpaceSpan(1f, context),
                spanStr.length - 1,
                spanStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            val start = spanStr.length
            spanStr.append(topSellSuffix)
            val end = spanStr.length
            spanStr.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(10)), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (!topBuyPrice.isNullOrEmpty()) {
            spanStr.append(" ")
            spanStr.setSpan(
                SpaceSpan(3f, context),
                spanStr.length - 1,
                spanStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The dash has no size span, so it takes the TextView's own text size.
            spanStr.append("-")

            spanStr.append(" ")
            spanStr.setSpan(
                SpaceSpan(3f, context),
                spanStr.length - 1,
                spanStr.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            val start = spanStr.length
            spanStr.append(topBuyPrice)
            val end = spanStr.length

            spanStr.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(18)), start, end, SPAN_INCLUSIVE_EXCLUSIVE)


            // The high suffix is checked only inside the high-price branch. Without a high price
            // it is never shown.
            if (!topBuySuffix.isNullOrEmpty()) {
                spanStr.append(" ")
                spanStr.setSpan(
                    SpaceSpan(1f, context),
                    spanStr.length - 1,
                    spanStr.length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )

                val start = spanStr.length
                spanStr.append(topBuySuffix)
                val end = spanStr.length
                spanStr.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(10)), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spanStr
    }

    /**
     * Called with null from onResume, and from the countdown's last callback with that callback's
     * argument. A non-null throwable returns without doing anything. Otherwise it dispatches
     * BackAction through actionHandler, which is skipped when actionHandler is null, and then
     * cancels countDownJob.
     */
    fun refreshRequest(throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf(throwable),
                this,
                changeQuickRedirect,
                false,
                43194,
                arrayOf(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (throwable != null)
            return

        actionHandler?.dispatch(SimpleAction.BackAction)

        countDownJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                43190,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        childChanged = true
    }

    /**
     * The first resume only sets resumed2. Each later resume whose data has bmAreaV2.cardType "1"
     * calls refreshRequest(null), which dispatches BackAction and cancels the countdown. Other
     * card types and null data do nothing.
     */
    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                43197,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onResume()

        if (resumed2) {
            (data as RecommendSellComponentV2Vo?)?.bmAreaV2?.let {
                if (it.cardType == "1") {
                    refreshRequest(null)
                }
            }
        }

        resumed2 = true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
