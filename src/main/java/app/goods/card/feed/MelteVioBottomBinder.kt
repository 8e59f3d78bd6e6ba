/*
 * Binds one feed goods card from a BaseGoodsVo into the holder's LemonFeedCommonGoodV2Binding.
 * bindMelteVio is the entry point: it tags the root, fills the content area (price, labels, ad
 * label, live label, title, bottom-left label, store), then the image, the activity view and the
 * promotion labels, and hides the newVsMore area. Most methods first call PatchProxy.proxy with
 * the shared changeQuickRedirect and return early, or return the proxied value, when isSupported
 * is true. Shared state is two pixel sizes used for title label images and a map of infoIds whose
 * preload image has already been sent to WebImageCacheHelper. Most slots set both their shown and
 * hidden states, so binding a holder again leaves none of the earlier card's visibility behind.
 */
package app.goods.card.feed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.goods.label.ServiceLabelBinder
import app.home.DraweeImageUtils
import app.image.LabelControllerFactory
import app.image.NormalLabelController
import app.label.price.EdgeAlignHelper
import app.text.TextFormatUtils
import app.util.text.StringUtils2
import app.webcache.WebImageCacheHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.ralsavex.home.mango.adapter.BottomAreaLabelClickListener
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2
import com.ralsavex.home.view.GoodsLiveLabel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ImgLabel
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.resetZPMExposure

object MelteVioBottomBinder {

    /**
     * Passed to every PatchProxy.proxy call in this object; the proxy result's isSupported flag
     * decides whether a method body runs at all.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 图片间距
     */
    @JvmField
    val imageSpacing = DraweeImageUtils.getDimenPixel(R.dimen.a4v)

    /**
     * 标签高度
     */
    @JvmField
    val labelHeight = DraweeImageUtils.getDimenPixel(R.dimen.lw)

    /**
     * 已预加载图片的infoId
     */
    @JvmField
    val preloadedInfoIds = HashMap<String, Boolean>()

    /**
     * 商品卡片绑定逻辑
     *
     * @param vo                    feed流商品
     * @param holder                holder
     * @param index                 Index
     * @param maxTitleWidth         标题最大宽度
     * @param onLabelClickListener  标签点击
     * @param overlayColor          图片底色
     */
    @JvmStatic
    fun bindMelteVio(
        vo: BaseGoodsVo,
        holder: GoodsViewHolderV2,
        bindHelperList: List<*>?,
        index: Int,
        maxTitleWidth: Float,
        onLabelClickListener: (String) -> Unit,
        overlayColor: Int
    ) {
        // When the proxy reports isSupported, none of the card binding below runs.
        if (PatchProxy.proxy(
                arrayOf(
                    vo, holder, bindHelperList, index, maxTitleWidth, onLabelClickListener, overlayColor)
                , null
                , changeQuickRedirect
                , true
                , 42543
                , arrayOf(
                    BaseGoodsVo::class.java,
                    GoodsViewHolderV2::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Function1::class.java,
                    Int::class.javaPrimitiveType
                )
                , Void.TYPE
            ).isSupported
        ) return
        // The root carries the bound vo as its tag; the same root is later handed to
        // BottomAreaLabelClickListener for the promotion labels.
        holder.binding.root.setTag(vo)

        // 价格、标签、标题、店铺区域绑定
        bindContentArea(holder, vo, maxTitleWidth, onLabelClickListener)

        // 图片数据处理
        bindSdvSlot(vo, holder, index, overlayColor)

        // Passes vo.actInfo straight to the activity view, which handles whatever it gets,
        // including null.
        bindViewGoodsAct(vo, holder)

        // 底部左侧用户标签
        bindBottomUserLabelLeft(vo, holder)

        // Runs last and hides the newVsMore area on every bind.
        bindHomeNewVsMoreLeft(holder)
    }

    /**
     * 价格、标签、标题、店铺区域绑定
     */
    @JvmStatic
    private fun bindContentArea(
        holder: GoodsViewHolderV2,
        vo: BaseGoodsVo,
        maxTitleWidth: Float,
        onLabelClickListener: (String) -> Unit
    ) {
        // Same early-return contract as bindMelteVio; when skipped, none of the content slots
        // below are touched.
        if (PatchProxy.proxy(
                arrayOf(holder, vo, maxTitleWidth, onLabelClickListener),
                null,
                changeQuickRedirect,
                true,
                42544,
                arrayOf(
                    GoodsViewHolderV2::class.java,
                    BaseGoodsVo::class.java,
                    Float::class.javaPrimitiveType,
                    Function1::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 底部价格坑位处理绑定
        bindPriceSlot(holder.binding, vo)

        // 绑定标签坑位数据处理
        val functionLabels = getFunctionLabels(vo)
        // The function label list is resolved once and shared with the label binding and the edge
        // alignment inside bindLabelSlot, so both see the same list.
        bindLabelSlot(vo, holder, functionLabels, onLabelClickListener)

        // ad关键词
        bindAdLabelsSlot(vo, holder)

        // 图片右上角直播标签绑定
        bindTopLeftLabelSlot(holder.binding.liveLabel, vo.labelPosition)

        // 标题绑定
        bindTitleSlot(vo, holder, maxTitleWidth)

        //左下角标签绑定
        bindLeftBottomLabelSlot(vo, holder)

        // 店铺处理
        bindStoreSlot(vo, holder)
    }

    /**
     * 根据类型获取相应标签
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    private fun getFunctionLabels(vo: BaseGoodsVo): List<ServiceLabelInfo>? {
        // When isSupported, the proxied result is cast to the label list and returned; otherwise
        // the list is chosen from vo.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(vo),
            null,
            changeQuickRedirect,
            true,
            42545,
            arrayOf(BaseGoodsVo::class.java),
            List::class.java
        )
        return if (result.isSupported) {
            result.result as List<ServiceLabelInfo>?
        } else {
            // Cards flagged isYthCard use the integration function labels; all others use the
            // plain function labels. A null labelPosition gives null either way.
            if (vo.isYthCard) {
                vo.labelPosition?.integrationFunctionLabelsInfo
            } else {
                vo.labelPosition?.functionLabelsInfo
            }
        }
    }

    /**
     * 广告标签处理
     */
    @JvmStatic
    fun bindAdLabels(
        labelNormalLayout: ZZLabelsNormalLayout,
        vo: LabelModelVo?,
    ) {
        // Public so other callers can bind an ad label layout directly.
        if (PatchProxy.proxy(
                arrayOf(labelNormalLayout, vo),
                null,
                changeQuickRedirect,
                true,
                42547,
                arrayOf(ZZLabelsNormalLayout::class.java, LabelModelVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null model or an empty adIdLabels list hides the layout and returns before any
        // controller is made.
        if (vo == null || UtilExport.ARRAY.isEmpty(vo.adIdLabels)) {
            labelNormalLayout.visibility = View.GONE
            return
        }
        labelNormalLayout.visibility = View.VISIBLE
        // A new controller is created for the layout on every bind and is given all adIdLabels,
        // but setMaxCount(1) limits what it shows to one label; forceRefresh is set before show().
        val controller: NormalLabelController =
            LabelControllerFactory.createNormal(labelNormalLayout)
        controller.labelNames = vo.adIdLabels
        controller.forceRefresh = true
        controller.setMaxCount(1)
        controller.show()
    }

    /**
     * 图片数据处理，更新圆角
     */
    @JvmStatic
    private fun bindSdvSlot(vo: BaseGoodsVo, holder: GoodsViewHolderV2, index: Int, overlayColor: Int) {
        // The arrays passed to the proxy list holder before vo, in a different order from this
        // method's parameters.
        if (PatchProxy.proxy(
                arrayOf(holder, vo, index, overlayColor),
                null,
                changeQuickRedirect,
                true,
                42551,
                arrayOf(GoodsViewHolderV2::class.java, BaseGoodsVo::class.java, Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 拿到的是一个字符串比例，转为大于0的数字比例即可
        val imgRatio = UtilExport.PARSE.parseDouble(vo.imgRatio, 1.0)
            .let(Math::abs).toFloat().coerceIn(0.5f, 2f)
        // With Fresco, the aspect ratio is width divided by height, so the clamped range keeps the
        // picture between half and twice as wide as it is tall.
        holder.binding.sdvGoodsPic.setAspectRatio(imgRatio)

        // A new RoundingParams is built on every bind, so the overlay color and corner radius from
        // the caller always replace whatever the hierarchy had before.
        holder.binding.sdvGoodsPic.hierarchy.let { hierarchy ->
            val roundingParams = RoundingParams()
            // 底色
            roundingParams.setOverlayColor(overlayColor)
            roundingParams.setCornersRadius(DraweeImageUtils.getDimenFloat(R.dimen.a1f))
            hierarchy.setRoundingParams(roundingParams)
        }

        // Video cards show the main picture with the cover URL and store the video URL on the
        // holder; the book-style picture is made INVISIBLE rather than GONE.
        if (vo.isVideoType) {
            // 视频封面
            holder.binding.sdvGoodsPic.visibility = View.VISIBLE
            holder.binding.sdvGoodsPicForBook.visibility = View.INVISIBLE

            UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPic, vo.videoCoverUrl)
            holder.videoUrl = vo.video?.videoUrl
            holder.binding.video.visibility = View.VISIBLE
        } else {
            // Non-video cards choose one of two picture views by imgMarginType: "1" and "2" use
            // sdvGoodsPicForBook with inset margins, and any other value, including null, uses
            // sdvGoodsPic.
            val imgMarginType = vo.imgMarginType
            if ("1" == imgMarginType) {  //书评-特殊边距设置
                // If the layout params are not ConstraintLayout params, the safe cast gives null
                // and the ratio and margins are left unchanged, but the view is still shown and
                // loaded.
                val params = holder.binding.sdvGoodsPicForBook.layoutParams as? ConstraintLayout.LayoutParams
                params?.let {
                    // A fixed 5:7 ratio with a 12 top and 33 side inset, whatever imgRatio says.
                    it.dimensionRatio = "W,5:7"
                    it.topMargin = DraweeImageUtils.getPixelSizeFromRes(12)
                    it.bottomMargin = 0
                    it.leftMargin = DraweeImageUtils.getPixelSizeFromRes(33)
                    it.rightMargin = DraweeImageUtils.getPixelSizeFromRes(33)
                    holder.binding.sdvGoodsPicForBook.layoutParams = it
                }

                holder.binding.sdvGoodsPicForBook.visibility = View.VISIBLE
                holder.binding.sdvGoodsPic.visibility = View.INVISIBLE
                holder.binding.sdvGoodsPicForBook.hierarchy.actualImageScaleType =
                    ScalingUtils.ScaleType.CENTER_CROP

                UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPicForBook, vo.img)
            } else if ("2" == imgMarginType) { // 特殊边距，按图片比例
                val layoutParams = holder.binding.sdvGoodsPicForBook.layoutParams
                        as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    // Here the ratio follows the clamped imgRatio, with the same dimension on all
                    // four margins.
                    it.dimensionRatio = StringUtils2.concatStringFloat("W,1:",imgRatio)
                    it.topMargin = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
                    it.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
                    it.leftMargin = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
                    it.rightMargin = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
                    holder.binding.sdvGoodsPicForBook.layoutParams = it
                }
                holder.binding.sdvGoodsPicForBook.layoutParams = layoutParams
                holder.binding.sdvGoodsPicForBook.visibility = View.VISIBLE
                holder.binding.sdvGoodsPic.visibility = View.INVISIBLE
                holder.binding.sdvGoodsPicForBook.hierarchy.actualImageScaleType =
                    ScalingUtils.ScaleType.CENTER_CROP

                UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPicForBook, vo.img)
            } else {
                holder.binding.sdvGoodsPicForBook.visibility = View.INVISIBLE
                holder.binding.sdvGoodsPic.visibility = View.VISIBLE
                holder.binding.sdvGoodsPic.hierarchy.actualImageScaleType =
                    ScalingUtils.ScaleType.CENTER_CROP

                UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPic, vo.img)
            }

            // Non-video cards clear the holder's videoUrl and hide the video view, so a holder
            // that last showed a video card does not keep its URL.
            holder.videoUrl = null
            holder.binding.video.visibility = View.GONE
        }

        // Set for every card first; the live-shot branch below may hide it again.
        holder.binding.videoPlayIcon.visibility = if (vo.isVideoType) View.VISIBLE else View.GONE

        // 直播样片icon
        if (vo.isLiveShots) {
            holder.binding.llLiveShotContainer.visibility = View.VISIBLE
            // A video that is also a live shot swaps the plain play icon for the live-shot icon;
            // for a non-video live shot only the live-shot icon is hidden.
            if (vo.isVideoType) {
                holder.binding.videoPlayIcon.visibility = View.GONE
                holder.binding.videoLiveShotIcon.visibility = View.VISIBLE
            } else {
                holder.binding.videoLiveShotIcon.visibility = View.GONE
            }
        } else {
            holder.binding.llLiveShotContainer.visibility = View.GONE
        }

        // 存储需要点击的view, 给点击策略
        holder.videoIconView = when {
            // Example: a non-video card gives null; a video live shot gives the live-shot
            // container; any other video gives the play icon.
            vo.isVideoType.not() -> null
            vo.isLiveShots -> holder.binding.llLiveShotContainer
            else -> holder.binding.videoPlayIcon
        }

        val infoId = vo.infoId
        // Needs a non-null infoId and preloadImg and an infoId not yet in the map; the map entry
        // is written before the cache call.
        if (infoId != null && vo.preloadImg != null && !preloadedInfoIds.containsKey(infoId)) {
            preloadedInfoIds[infoId] = true
            WebImageCacheHelper.cacheImage(vo.preloadImg, infoId)
        }

    }

    /**
     * 活动信息绑定
     */
    @JvmStatic
    private fun bindViewGoodsAct(vo: BaseGoodsVo, holder: GoodsViewHolderV2) {
        holder.binding.viewGoodsAct.bindData(vo.actInfo)
    }

    /**
     * 标题绑定
     */
    @JvmStatic
    private fun bindTitleSlot(
        vo: BaseGoodsVo,
        holder: GoodsViewHolderV2,
        maxTitleWidth: Float,
    ) {
        // Weight 400 is set on every bind, before either kind of title text is assigned.
        UtilExport.VIEW.setTextFontWeight(holder.binding.dtvGoodsTitle, 400)
        // 以图代字
        if (vo.isTitleLabelNeedShow) {
            // Title label images go in front of the formatted title only when isTitleLabelNeedShow
            // is set; otherwise the formatted title is used as plain text.
            val titleImgLabels = vo.labelPosition?.titleLabelsInfo
            val format = TextFormatUtils.format(vo.adTicket, vo.title)
            // 处理结果
            val spannableStringBuilder = getTitleLabelSpannableStringBuilder(
                titleImgLabels,
                format,
                maxTitleWidth
            )
            holder.binding.dtvGoodsTitle.text = spannableStringBuilder
        } else {
            holder.binding.dtvGoodsTitle.text = TextFormatUtils.format(vo.adTicket, vo.title)
        }
    }

    /**
     * Builds the title text: image spans for the valid labels that fit within maxTitleWidth,
     * followed by the formatted title.
     */
    @JvmStatic
    private fun getTitleLabelSpannableStringBuilder(
        titleImgLabels: List<ImgLabel>?, format: CharSequence?, maxTitleWidth: Float,
    ): SpannableStringBuilder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(titleImgLabels, format, maxTitleWidth),
            null,
            changeQuickRedirect,
            true,
            42550,
            arrayOf(List::class.java, CharSequence::class.java, Float::class.java),
            SpannableStringBuilder::class.java
        )
        // When isSupported, the proxied builder is returned unchanged and none of the layout below
        // runs.
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        val spannableStringBuilder = SpannableStringBuilder()
        val labelHeight = this.labelHeight
        val maxImageSpacePixel = imageSpacing

        // 存储有效的标签
        val validLabels = titleImgLabels?.filter { label ->
            label.width != 0 && // 图片是有效的
                    label.height != 0 &&
                    !label.labelUrl.isNullOrEmpty()
        } ?: emptyList()

        // 当前使用的宽度总和，超出后的标签均不再展示
        var currentWidth = 0f
        // 渲染标签
        for (label in validLabels) {
            // Example: with labelHeight 16 and a 32x16 label, realWidth is 32.
            val realWidth = labelHeight * label.width / label.height * 1F; // 标签宽度
            // The width is added before the check and even for labels that are skipped, so once
            // the total passes maxTitleWidth every later label is skipped too. Example: spacing 4,
            // width 100, three 32-wide labels give totals 36, 72 and 108, so only two are drawn.
            currentWidth += maxImageSpacePixel + realWidth
            if (currentWidth > maxTitleWidth) {
                continue;
            }
            // "[img]" is a five-character placeholder; the span from length - 5 to length covers
            // exactly these characters, and each DraweeSpan draws its label image in their place.
            spannableStringBuilder.append("[img]")
            spannableStringBuilder.setSpan(
                DraweeSpan.Builder(UIImageUtils.convertImageUrl(label.labelUrl, 0))
                    .setShowAnimaImmediately(true)
                    .setLayout(realWidth.toInt(), labelHeight)
                    .setMargin(0, 0, maxImageSpacePixel)
                    .build(),
                spannableStringBuilder.length - 5,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 渲染标题
        if (!TextUtils.isEmpty(format)) {
            // An empty or null title leaves a builder with only label spans, or an empty one.
            spannableStringBuilder.append(format)
        }
        return spannableStringBuilder
    }

    /**
     * 价格坑位绑定
     */
    @JvmStatic
    private fun bindPriceSlot(binding: LemonFeedCommonGoodV2Binding, vo: BaseGoodsVo) {
        if (PatchProxy.proxy(
                arrayOf(binding, vo),
                null,
                changeQuickRedirect,
                true,
                42549,
                arrayOf(LemonFeedCommonGoodV2Binding::class.java, BaseGoodsVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // New-guest prices use a separate description text view and bind the price with no
        // original price and no rear icon; all other cards bind both of those and hide that
        // description view.
        val extraPrice = vo.extraPriceInfo
        // 新客，优化样式
        if (extraPrice?.isNewGuestType() == true) {
            // 新客价格描述
            if (!TextUtils.isEmpty(extraPrice.value)) {
                binding.tvNewCustomerPriceDesc.visibility = View.VISIBLE
                binding.tvNewCustomerPriceDesc.text = extraPrice.value
            } else {
                binding.tvNewCustomerPriceDesc.visibility = View.GONE
            }
            // 绑定售价
            binding.elementPrice.bindData(
                MelteVioElementPriceV2.Vo(
                    // 取formatPrice
                    priceF = vo.priceF,
                    priceRight1 = null,
                    priceRight2 = null,
                    discount = null,
                    rearIcon = null,
                    priceText = vo.priceInfo?.priceText,
                    currencyType = vo.priceInfo?.currencyType,
                )
            )
        } else {
            // The original price is shown only when priceInfo.text is non-empty; it is wrapped
            // with a second TextUiInfo value of 0.
            val originPrice: TextUiInfo? = vo.priceInfo?.text
                ?.takeIf { it.isNotEmpty() }
                ?.let { TextUiInfo(it, 0) }
            // The extra price's rear icon is copied into a RearIconVo, with frameColor mapped to
            // borderColor; no icon gives null.
            val rearIcon = vo.extraPriceInfo?.rearIcon?.let {
                RearIconVo(
                    textColor = it.textColor,
                    borderColor = it.frameColor,
                    text = it.text,
                )
            }
            // 老客户逻辑
            binding.elementPrice.bindData(
                MelteVioElementPriceV2.Vo(
                    // 取formatPrice
                    priceF = vo.priceF,
                    priceRight1 = originPrice,
                    priceRight2 = null,
                    discount = null,
                    rearIcon = rearIcon,
                    priceText = vo.priceInfo?.priceText,
                    currencyType = vo.priceInfo?.currencyType,
                )
            )
            // Hidden in this branch so that a holder last bound to a new-guest card does not keep
            // its description.
            binding.tvNewCustomerPriceDesc.visibility = View.GONE
        }
    }


    /**
     * 标签处理
     */
    @JvmStatic
    private fun bindLabelSlot(
        vo: BaseGoodsVo,
        holder: GoodsViewHolderV2,
        functionLabels: List<ServiceLabelInfo>?,
        onLabelClickListener: (String) -> Unit,
    ) {
        // Runs before any label view is bound, so the appearance and function lists have already
        // passed through EdgeAlignHelper when they are shown.
        alignLabels(vo.labelPosition, functionLabels)

        // 外观标签
        holder.binding.elementLabelGoodsAppearance.resetZPMExposure()
        // Each click callback forwards the label string to onLabelClickListener only when it is
        // non-null.
        holder.binding.elementLabelGoodsAppearance.bindLabels(
            MelteVioElementLabel.Vo(vo.labelPosition?.appearanceLabelsInfo),
            { label -> label?.let(onLabelClickListener) }
        )

        // 功能标签
        holder.binding.elementLabelGoodsFunction.resetZPMExposure()
        holder.binding.elementLabelGoodsFunction.bindLabels(
            MelteVioElementLabel.Vo(functionLabels),
            { label -> label?.let(onLabelClickListener) }
        )

        // 外观和功能标签都为空时才展示描述标签
        if ((UtilExport.ARRAY.isNullOrEmpty(vo.labelPosition?.appearanceLabelsInfo)) && UtilExport.ARRAY.isNullOrEmpty(functionLabels)) {
            holder.binding.elementLabelGoodsDesc.resetZPMExposure()
            holder.binding.elementLabelGoodsDesc.bindLabels(
                MelteVioElementLabel.Vo(
                    vo.labelPosition?.descLabelsInfo
                ),
                { label -> label?.let(onLabelClickListener) }
            )
        } else {
            holder.binding.elementLabelGoodsDesc.bindVo(null)
        }

        // 服务标签
        holder.binding.elementLabelGoodsService.resetZPMExposure()
        // Service labels are bound on every card, whatever the other label lists hold.
        holder.binding.elementLabelGoodsService.bindLabels(
            MelteVioElementLabel.Vo(vo.labelPosition?.serviceLabelsInfo),
            { label -> label?.let(onLabelClickListener) }
        )
    }

    /**
     * 外观标签与功能标签对齐处理
     */
    @JvmStatic
    private fun alignLabels(labelPosition: LabelModelVo?, functionLabels: List<ServiceLabelInfo>?) {
        // When isSupported, no alignment happens, and the label binding still goes on with the
        // lists as they are.
        if (PatchProxy.proxy(
                arrayOf(labelPosition, functionLabels),
                null,
                changeQuickRedirect,
                true,
                42546,
                arrayOf(LabelModelVo::class.java, List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without a labelPosition there is nothing to align, and the function labels are left as
        // they are.
        if (labelPosition != null) {
            EdgeAlignHelper.alignEdgeLabels(labelPosition.appearanceLabelsInfo, functionLabels)
        }
    }

    /**
     * Passes the store info, which may be null, with hideRightFirst set to false.
     */
    @JvmStatic
    private fun bindStoreSlot(
        vo: BaseGoodsVo,
        holder: GoodsViewHolderV2
    ) {
        val element = holder.binding.elementGoodsStore
        // The store name is shown on every card.
        element.setData(vo.labelPosition?.goodsStoreInfo, hideRightFirst = false)
    }

    /**
     * 广告位模块数据处理
     */
    @JvmStatic
    private fun bindAdLabelsSlot(vo: BaseGoodsVo, holder: GoodsViewHolderV2) {
        // Uses the public ad-label binder for the search-result ad layout; a null labelPosition
        // hides it.
        bindAdLabels(holder.binding.labelSearchResultItemAd, vo.labelPosition)
    }

    /**
     * 图片左下角区域标签处理
     */
    @JvmStatic
    private fun bindLeftBottomLabelSlot(vo: BaseGoodsVo, holder: GoodsViewHolderV2) {
        // Only the first left-bottom label is used; an empty or missing list passes null to
        // ServiceLabelBinder.
        ServiceLabelBinder.bindServiceLabel(
            vo.labelPosition?.goodsImgLeftBottomLabelsInfo?.getOrNull(0),
            holder.binding.tvGoodsLeftBottomLabel
        )
    }

    /**
     * 更新相应的直播标签
     */
    @JvmStatic
    private fun bindTopLeftLabelSlot(liveLabel: GoodsLiveLabel, labelPosition: LabelModelVo?) {
        // Early return when isSupported leaves the live label as it was.
        if (PatchProxy.proxy(
                arrayOf(liveLabel, labelPosition),
                null,
                changeQuickRedirect,
                true,
                42548,
                arrayOf(GoodsLiveLabel::class.java, LabelModelVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
       // Builds the live label model from the first entry of goodsImgRightTopLabelsInfo only; an
       // empty or missing list passes null to GoodsLiveLabel.Vo.create.
       liveLabel.bindData(
           GoodsLiveLabel.Vo.create(
               labelPosition?.goodsImgRightTopLabelsInfo?.getOrNull(0)
           )
       )

    }


    /**
     * 绑定底部左侧用户标签
     */
    @JvmStatic
    private fun bindBottomUserLabelLeft(vo: BaseGoodsVo, holder: GoodsViewHolderV2) {
        // When isSupported, userLabelLeft keeps whatever visibility it had.
        if (PatchProxy.proxy(
                arrayOf(
                    holder,
                    vo)
                , null
                , changeQuickRedirect
                , true
                , 42552
                , arrayOf(
                    GoodsViewHolderV2::class.java,
                    BaseGoodsVo::class.java)
                , Void.TYPE
            ).isSupported
        ) return

        // Visible only when promotionLabelsInfo is non-null and non-empty; both a null list and an
        // empty list hide the view.
        vo.labelPosition?.promotionLabelsInfo?.let { labels ->
            if (labels.isNotEmpty()) {
                holder.binding.userLabelLeft.visibility = View.VISIBLE
                holder.binding.userLabelLeft.bindLabels(
                    MelteVioElementLabel.Vo(labels),
                    BottomAreaLabelClickListener(holder.binding.root)
                )
            } else {
                holder.binding.userLabelLeft.visibility = View.GONE
            }
        } ?: run {
            holder.binding.userLabelLeft.visibility = View.GONE
        }
    }

    /**
     * 隐藏newVsMore区域
     */
    @JvmStatic
    private fun bindHomeNewVsMoreLeft(holder: GoodsViewHolderV2) {
        // The safe call leaves nothing changed if the included binding's root is null.
        holder.binding.newVsMore.root?.visibility = View.GONE
    }
}
