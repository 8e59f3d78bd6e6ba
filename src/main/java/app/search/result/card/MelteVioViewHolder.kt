/*
 * Binds one search-result goods card: the constructor looks up every child view once by id, and
 * bindDataV2 fills them from a CommonGood in a fixed order. Each bind step first offers the call
 * to PatchProxy.proxy and runs its own body only when no redirect claims it. Most steps read a
 * list from resultVo.labelPosition, take its first entry or pass the whole list to a label
 * element, and hide the target view when that data is missing. The steps share only the views and
 * the resultVo passed in; the one write back to the data is goodIsClicked in bindTitle.
 */
package app.search.result.card

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.imagelookup.ui.RecentUrlTracker
import app.image.LabelControllerFactory
import app.resource.ids.ColorIds
import app.resource.ids.ViewIds
import app.util.text.StringUtils2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.IBaseMelteVioViewHolder
import com.ralsavex.imagepricelookup.recognition.vo.CommonGood
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import kotlin.jvm.JvmField

/**
 * 搜索结果页商品卡片ViewHolder
 */
@Suppress("MemberVisibilityCanBePrivate")
class MelteVioViewHolder(itemView: View) : IBaseMelteVioViewHolder {

    /**
     * Only its layout params are used; bindBgSpace rewrites the dimension ratio on every bind so
     * the card background follows the item's image ratio.
     */
    private val bgSpace: Space = itemView.findViewById(ViewIds.space_search_result_bg)

    /**
     * Takes two kinds of binding: bindPicImage(CommonGood) sets margins and ratio, and
     * bindPicImage(String?) loads the URL.
     */
    private val picImage: ZZListPicSimpleDraweeView =
        itemView.findViewById(ViewIds.sdv_search_result_item_goods)

    /**
     * Nullable because findViewById returns null when the inflated layout lacks this id.
     */
    private var videoIcon: View? =
        itemView.findViewById(ViewIds.view_search_result_item_goods_video_icon)

    private val actView: MelteVioElementActV2 =
        itemView.findViewById(ViewIds.view_search_result_goods_act_v2)

    private val leftTopLabelImage: ZZSimpleDraweeView =
        itemView.findViewById(ViewIds.sdv_search_result_item_left_top_label)

    /**
     * Shows ad labels from labelPosition.getAdIdLabels(), limited to one label per card.
     */
    private val adLabelsLayout =
        itemView.findViewById<ZZLabelsNormalLayout>(ViewIds.label_search_result_item_ad)

    @JvmField
    val titleElement: MelteVioElementTitle =
        itemView.findViewById(ViewIds.element_search_result_item_title)

    val descLabel: MelteVioElementLabel =
        itemView.findViewById(ViewIds.element_search_result_item_desc_label)

    val labelElement: MelteVioElementLabel =
        itemView.findViewById(ViewIds.element_search_result_item_label)

    @JvmField
    val priceElement: MelteVioElementPriceV2 =
        itemView.findViewById(ViewIds.element_search_result_item_price)

    /**
     * Container shown only when resultVo.liveShots equals "1" and no left-top image label took the
     * corner.
     */
    private val liveShotContainer: View? =
        itemView.findViewById(ViewIds.ll_live_shot_container)

    private val liveShotIcon: View? =
        itemView.findViewById(ViewIds.video_live_shot_icon)

    /**
     * Always set to GONE by bindRightBottomText, whatever the data says.
     */
    private val bottomRightText =
        itemView.findViewById<TextView>(ViewIds.tv_search_result_bottom_right)

    /** 商品实况标签 */
    private val liveLayout: ConstraintLayout =
        itemView.findViewById(ViewIds.cl_live)
    private val liveImage: SimpleDraweeView =
        itemView.findViewById(ViewIds.img_live)
    private val liveText: ExcludeFontPaddingTextView =
        itemView.findViewById(ViewIds.tv_live)

    /** 价格右边标签 */
    @JvmField
    val rightPriceLabel: MelteVioElementLabel =
        itemView.findViewById(ViewIds.element_search_result_item_price_right_1)

    /**
     * Fed from labelPosition.secondPromotionLabelsInfo by bindBottomPromoLabel.
     */
    val bottomPromoLabel: MelteVioElementLabel =
        itemView.findViewById(ViewIds.fl_search_result_item_price_bottom)

    private val leftBottomText =
        itemView.findViewById<TextView>(ViewIds.tv_search_result_item_left_bottom_label)

    val appearanceLabel: MelteVioElementLabel =
        itemView.findViewById(ViewIds.element_search_result_item_appearance_label)

    val functionLabel: MelteVioElementLabel =
        itemView.findViewById(ViewIds.element_search_result_item_function_label)

    override fun bindDataV2(
        resultVo: CommonGood?,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        // PatchProxy.proxy hands the arguments, receiver and redirect to any registered handler;
        // when the result reports isSupported, the handler has run instead and this method returns
        // without binding.
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49469,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null item leaves every view as it was from the previous bind.
        resultVo ?: return

        // Each step below handles one card region and hides or clears its views when its data is
        // absent.
        bindBgSpace(resultVo)

        // Overload on CommonGood: only sets margins and the aspect ratio from imgMarginType.
        bindPicImage(resultVo)
        // Overload on String: loads the image URL; the order of this call and the previous one
        // does not matter because they touch different properties.
        bindPicImage(resultVo.infoImage)

        // Must run before any other step that changes liveShotContainer, because this call decides
        // whether the live-shot views are hidden.
        bindLeftTopImgOrVideoIcon(resultVo)
        bindLeftBottomLabelInfo(resultVo)
        bindActInfo(resultVo)

        bindAdLabels(resultVo)
        bindLiveInfo(resultVo)

        //标题
        bindTitle(resultVo, onLabelClickListener)

        // The description label is shown only when both the appearance and the function label
        // lists are empty, so these four calls read the same labelPosition in different ways.
        bindDescLabel(resultVo, onLabelClickListener)
        bindLabels(resultVo, onLabelClickListener)
        bindAppearanceLabel(resultVo, onLabelClickListener)
        bindFunctionLabel(resultVo, onLabelClickListener)

        // Price is bound before the price-side labels, which sit in separate elements and do not
        // read the price data.
        bindPromoInfoAndPrice(resultVo)
        bindRightPrice(resultVo, onLabelClickListener)
        bindBottomPromoLabel(resultVo, onLabelClickListener)

        // Runs last and always hides the bottom-right text.
        bindRightBottomText(resultVo)
    }

    /**
     * 背景图宽高比
     */
    private fun bindBgSpace(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf<Any>(resultVo),
                this,
                changeQuickRedirect,
                false,
                49475,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        (bgSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
            // With imageRatio 1.5 the string becomes "W,1:1.5"; the W prefix makes width the side
            // ConstraintLayout computes from the other side.
            dimensionRatio = "W,1:${resultVo.imageRatio}"
            bgSpace.layoutParams = this
        }
    }

    /**
     * 图片margin
     */
    private fun bindPicImage(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49476,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Compared as a string: "1" gives vertical margins and a fixed ratio, "2" gives a small
        // margin on all four sides, and any other value, null included, removes all margins.
        val imgMarginType = resultVo.imgMarginType
        (picImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            when (imgMarginType) {
                "1" -> {
                    // 上下留白
                    dimensionRatio = "W,5:7"
                    // Vertical margins use the medium padding; left and right are reset to 0 so
                    // values from an earlier "2" bind do not remain.
                    topMargin =
                        IBaseMelteVioViewHolder.mediumPadding
                    bottomMargin = topMargin
                    leftMargin = 0
                    rightMargin = 0
                    picImage.layoutParams = this
                }

                "2" -> {
                    // 四周留白
                    dimensionRatio = null
                    // Every margin is the same small padding, and the ratio is cleared so the
                    // image fills the inset area.
                    topMargin = IBaseMelteVioViewHolder.smallPadding
                    bottomMargin = IBaseMelteVioViewHolder.smallPadding
                    leftMargin = IBaseMelteVioViewHolder.smallPadding
                    rightMargin = IBaseMelteVioViewHolder.smallPadding
                    picImage.layoutParams = this
                }

                else -> {
                    // 无留白
                    dimensionRatio = null
                    // Every margin is reset, so a recycled view never keeps margins from an
                    // earlier layout type.
                    topMargin = 0
                    bottomMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                    picImage.layoutParams = this
                }
            }
        }
    }

    /**
     * 商品右下角文字
     */
    private fun bindRightBottomText(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49472,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // resultVo is not read; the text stays hidden on every bind.
        bottomRightText.visibility = View.GONE
    }

    private fun bindLeftBottomLabelInfo(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49471,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Guards against the layout lacking this view; the safe call inside does nothing when the
        // view is null.
        if (leftBottomText == null) {
            leftBottomText?.visibility = View.GONE
            return
        }

        // Only the first left-bottom label is shown; a null or empty list hides the text.
        val labels = resultVo.labelPosition?.goodsImgLeftBottomLabelsInfo
        if (labels.isNullOrEmpty()) {
            leftBottomText.visibility = View.GONE
        } else {
            // The first entry can itself be null, which the next check handles by hiding the text.
            val leftBottomLabelInfo = labels[0]

            //初始化布局&样式
            if (leftBottomText == null || leftBottomLabelInfo == null) {
                leftBottomText?.visibility = View.GONE
                return
            }

            val labelText = leftBottomLabelInfo.labelText
            val textColor = leftBottomLabelInfo.textColor
            val bgColor = leftBottomLabelInfo.bgColor
            val borderColor = leftBottomLabelInfo.borderColor

            if (leftBottomText != null) {
                if (labelText.isNullOrEmpty()) {
                    leftBottomText.visibility = View.GONE
                } else {
                    leftBottomText.visibility = View.VISIBLE
                    leftBottomText.text = labelText
                    // Each colour string is parsed with a fallback, so a missing or unparsable
                    // value gives the default instead of failing: text defaults to 0xff666666 and
                    // background to 0xe6f3f3f3.
                    leftBottomText.setTextColor(
                        UtilExport.PARSE.parseColor(
                            textColor,
                            (0xff666666).toInt()
                        )
                    )
                    // The background is tinted only when it is a GradientDrawable; any other
                    // drawable keeps its own look and gets only the text and text colour.
                    val drawable = leftBottomText.background
                    if (drawable is GradientDrawable) {
                        drawable.setColor(
                            UtilExport.PARSE.parseColor(
                                bgColor,
                                (0xe6f3f3f3).toInt()
                            )
                        )
                        // A 1dp border, transparent when borderColor is missing or cannot be
                        // parsed.
                        drawable.setStroke(
                            UtilExport.MATH.dp2px(1f),
                            UtilExport.PARSE.parseColor(
                                borderColor,
                                Color.TRANSPARENT
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * 左上角图片标签优先，没有时再展示视频图标
     */
    private fun bindLeftTopImgOrVideoIcon(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49473,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A shown image label takes the corner, so the video icon and both live-shot views are
        // hidden; otherwise the video or live-shot state decides what is shown.
        if (bindLeftTopImg(resultVo)) {
            if (videoIcon != null) {
                videoIcon!!.visibility = View.GONE
            }
            // Safe calls because these views are nullable when the layout lacks them.
            liveShotContainer?.visibility = View.GONE
            liveShotIcon?.visibility = View.GONE
        } else {
            bindPlayVideoIcon(resultVo)
        }
    }

    private fun bindLeftTopImg(resultVo: CommonGood): Boolean {
        // The boolean form of the redirect: when supported, its result replaces this method's
        // return value.
        val result = PatchProxy.proxy(
            arrayOf(resultVo),
            this, changeQuickRedirect,
            false,
            49478,
            arrayOf(CommonGood::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Becomes true only when a label with positive width and height is shown, and is the value
        // the caller uses to choose between this label and the video icon.
        var hadLeftTopImgStr = false

        // A missing labelPosition or left-top list hides the image and returns false so the caller
        // falls back to the video icon.
        val labelInfo = resultVo.labelPosition ?: run {
            leftTopLabelImage.visibility = View.GONE
            return false
        }
        val goodsImgLeftTopLabelsInfo =
            labelInfo.goodsImgLeftTopLabelsInfo ?: run {
                leftTopLabelImage.visibility = View.GONE
                return false
            }
        if (!UtilExport.ARRAY.isEmpty(goodsImgLeftTopLabelsInfo)) {
            val topLeftLabel: LabelModelVo.ImgLabel?
            var topLeftLabelWidth = -1
            var topLeftLabelHeight = -1
            // Only the first entry is used; a null entry gives width and height 0, which hides the
            // image.
            topLeftLabel = goodsImgLeftTopLabelsInfo[0]
            // If reading the size throws NumberFormatException, the values not yet read stay at -1
            // and the check below hides the image.
            try {
                topLeftLabelWidth = topLeftLabel?.width ?: 0
                topLeftLabelHeight = topLeftLabel?.height ?: 0
            } catch (e: NumberFormatException) {
                // do nothing
            }
            // Both sides must be positive; for example width 120 and height 0 hides the image.
            if (topLeftLabelWidth > 0 && topLeftLabelHeight > 0) {
                hadLeftTopImgStr = true
                // 需要设置成手机像素单位 避免出现因不同密度导致显示的图标大小不同
                leftTopLabelImage.visibility = View.VISIBLE
                val lp: ViewGroup.LayoutParams = leftTopLabelImage.layoutParams
                // Each size is divided by 3, truncated and then treated as dp: width 120 and
                // height 60 give 40dp by 20dp, and 100 gives 33dp.
                lp.width = UtilExport.MATH.dp2px((topLeftLabelWidth / 3f).toInt().toFloat())
                lp.height = UtilExport.MATH.dp2px((topLeftLabelHeight / 3f).toInt().toFloat())
                leftTopLabelImage.layoutParams = lp
                // The label URL is passed through convertImageUrl before loading; the effect of
                // the 0 argument is left to that method.
                UIImageUtils.setImageUrl(
                    leftTopLabelImage,
                    UIImageUtils.convertImageUrl(topLeftLabel?.labelUrl, 0)
                )
            } else {
                leftTopLabelImage.visibility = View.GONE
            }
        } else {
            leftTopLabelImage.visibility = View.GONE
        }
        // Also false when the list is non-empty but the first label has no usable size.
        return hadLeftTopImgStr
    }

    /**
     * 播放视频
     */
    private fun bindPlayVideoIcon(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49474,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Only the exact string "1" counts as having a live shot; null or any other value does
        // not.
        val hasVideo = resultVo.liveShots == "1"

        // The plain video icon is hidden in both branches; only the live-shot container can appear
        // here.
        videoIcon!!.visibility = View.GONE

        // When shown, the container appears with its inner icon hidden.
        if (hasVideo) {
            liveShotContainer!!.visibility = View.VISIBLE
            liveShotIcon!!.visibility = View.GONE
        } else {
            liveShotContainer!!.visibility = View.GONE
        }
    }

    /**
     * 主图
     */
    private fun bindPicImage(infoImage: String?) {
        if (PatchProxy.proxy(
                arrayOf(infoImage),
                this, changeQuickRedirect,
                false,
                49470,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null URL is passed on unchanged to setImageUrl.
        picImage.setImageUrl(infoImage)
    }

    private fun bindActInfo(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49477,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // actInfo is passed as-is; how a null value is shown is up to MelteVioElementActV2.
        actView.bindData(resultVo.actInfo)
    }

    private fun bindAdLabels(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49479,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Forwards to the overload that takes the layout and the label data.
        bindAdLabels(adLabelsLayout, resultVo.labelPosition)
    }

    private fun bindAdLabels(adLabelsLayout: ZZLabelsNormalLayout, labelVo: LabelModelVo?) {
        if (PatchProxy.proxy(
                arrayOf(adLabelsLayout, labelVo),
                this, changeQuickRedirect,
                false,
                49481,
                arrayOf(
                    ZZLabelsNormalLayout::class.java,
                    LabelModelVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Hidden when there is no label data or getAdIdLabels() is empty; getAdIdLabels() is
        // called again below when building the labels.
        if (labelVo == null || UtilExport.ARRAY.isEmpty(labelVo.getAdIdLabels())) {
            adLabelsLayout.visibility = View.GONE
        } else {
            adLabelsLayout.visibility = View.VISIBLE
            // A new label controller is created on each bind; forceRefresh and a maximum of one
            // label are set before show().
            val adLabelBuilder = LabelControllerFactory.createNormal(adLabelsLayout)
            adLabelBuilder.labelNames = labelVo.getAdIdLabels()
            adLabelBuilder.forceRefresh = true
            adLabelBuilder.setMaxCount(1)
            adLabelBuilder.show()
        }
    }

    private fun bindLiveInfo(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49480,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        bindLiveInfo(liveLayout, liveImage, liveText, resultVo.labelPosition);
    }

    private fun bindLiveInfo(
        liveLayout: ConstraintLayout,
        liveImage: SimpleDraweeView,
        liveText: ExcludeFontPaddingTextView,
        labelVo: LabelModelVo?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(liveLayout, liveImage, liveText, labelVo),
                this, changeQuickRedirect,
                false,
                49482,
                arrayOf(
                    ConstraintLayout::class.java,
                    SimpleDraweeView::class.java,
                    ExcludeFontPaddingTextView::class.java,
                    LabelModelVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The live label is hidden when the right-top list is empty, its first entry is null, or
        // that entry has neither text nor URL; the conditions short-circuit in this order, so
        // index 0 is read only when the list is not empty.
        if (labelVo == null || UtilExport.ARRAY.isEmpty(labelVo.goodsImgRightTopLabelsInfo)
            || labelVo.goodsImgRightTopLabelsInfo[0] == null //有甚么离谱的格式要写类似判断
            || (StringUtils2.isEmpty(labelVo.goodsImgRightTopLabelsInfo[0].labelText) && StringUtils2.isEmpty(
                labelVo.goodsImgRightTopLabelsInfo[0].labelUrl
            ))
        ) {
            liveImage.visibility = View.GONE
            liveText.visibility = View.GONE
            liveLayout.visibility = View.GONE
        } else {
            liveImage.visibility = View.VISIBLE
            liveText.visibility = View.VISIBLE
            liveLayout.visibility = View.VISIBLE
            // transparentCode "1" chooses the "B3FFFFFF" colour string and anything else chooses
            // "FFFFFF"; both fall back to the white colour resource if parsing fails.
            if ("1" == labelVo.goodsImgRightTopLabelsInfo[0].transparentCode) {//设置半透明背景
                liveLayout.setBackgroundColor(
                    UtilExport.PARSE.parseColor("B3FFFFFF", UtilExport.APP.getColorById(ColorIds.white))
                );
            } else {
                liveLayout.setBackgroundColor(
                    UtilExport.PARSE.parseColor("FFFFFF", UtilExport.APP.getColorById(ColorIds.white))
                );
            }
            // Set even when empty, since a URL alone is enough to show the layout.
            liveText.setText(labelVo.goodsImgRightTopLabelsInfo[0].labelText)
            // A new Fresco controller is built for each bind; a null labelUrl gives a null URI,
            // and animated images start playing on their own.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(labelVo.goodsImgRightTopLabelsInfo[0].labelUrl?.let { Uri.parse(it) })
                .setAutoPlayAnimations(true)
                .build()
            liveImage.controller = controller
        }

    }

    fun bindTitle(resultVo: CommonGood, onLabelClickListener: ((label: String?) -> Unit)?) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49484,
                arrayOf(
                    CommonGood::class.java,
                    Function1::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val title = resultVo.labelPosition?.titleLabelsInfo

        // infoId is turned into a string so it can be looked up in RecentUrlTracker.safeTypes.
        val infoId = resultVo.infoId.toString()
        // Uses RecentUrlTracker's redirect rather than this class's, so a handler registered there
        // can decide whether this item counts as clicked.
        val clickedResult = PatchProxy.proxy(
            arrayOf<Any>(infoId),
            RecentUrlTracker, RecentUrlTracker.changeQuickRedirect,
            false,
            49692,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.javaPrimitiveType
        )
        // Without a handler, an item counts as clicked when its id string is in safeTypes.
        val isClicked = if (clickedResult.isSupported) {
            clickedResult.result as Boolean
        } else {
            RecentUrlTracker.safeTypes.contains(infoId)
        }
        // goodIsClicked is only ever set to true here, never cleared, so once an item is marked
        // clicked it stays marked for later binds.
        if (isClicked) {
            resultVo.goodIsClicked = true
        }

        // The title element gets the clicked flag, adTicket, the plain title and the title label
        // list together.
        titleElement.renderTitle(
            MelteVioElementTitle.Vo(
                resultVo.goodIsClicked,
                resultVo.adTicket,
                resultVo.title,
                title,
            )
        )
    }

    private fun bindDescLabel(
        resultVo: CommonGood,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49485,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // With no labelPosition the description label is cleared by binding null.
        val labels = resultVo.labelPosition ?: run {
            descLabel.bindVo(null)
            return
        }

        // For example, if appearanceLabelsInfo has any entry, the description label is cleared
        // even when descLabelsInfo has entries.
        if (UtilExport.ARRAY.isNullOrEmpty(labels.appearanceLabelsInfo)
            && UtilExport.ARRAY.isNullOrEmpty(labels.functionLabelsInfo)
        ) {
            descLabel.bindLabels(
                MelteVioElementLabel.Vo(labelsInfo = labels.descLabelsInfo),
                onLabelClickListener
            )
        } else {
            // Cleared so that a recycled view never shows an earlier item's description label next
            // to appearance or function labels.
            descLabel.bindVo(null)
        }
    }

    private fun bindLabels(resultVo: CommonGood, onLabelClickListener: ((label: String?) -> Unit)?) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49486,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null labelPosition clears the element; otherwise the service labels are bound even
        // when that list is null, and the element handles an empty list itself.
        val labels = resultVo.labelPosition

        if (labels == null) {
            labelElement.bindVo(null)
        } else {
            // Applied before bindLabels on every non-null bind; the appearance and function labels
            // below do the same.
            labelElement.setIsFixedDivider(true)
            labelElement.bindLabels(
                MelteVioElementLabel.Vo(labelsInfo = labels.serviceLabelsInfo),
                onLabelClickListener
            )
        }
    }

    private fun bindAppearanceLabel(
        resultVo: CommonGood,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49487,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Same pattern as bindLabels, but reading appearanceLabelsInfo.
        val labels = resultVo.labelPosition

        if (labels == null) {
            appearanceLabel.bindVo(null)
        } else {
            appearanceLabel.setIsFixedDivider(true)
            appearanceLabel.bindLabels(
                MelteVioElementLabel.Vo(labelsInfo = labels.appearanceLabelsInfo),
                onLabelClickListener
            )
        }
    }

    private fun bindFunctionLabel(
        resultVo: CommonGood,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49488,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Same pattern again, but reading functionLabelsInfo.
        val labels = resultVo.labelPosition

        if (labels == null) {
            functionLabel.bindVo(null)
        } else {
            functionLabel.setIsFixedDivider(true)
            functionLabel.bindLabels(
                MelteVioElementLabel.Vo(labelsInfo = labels.functionLabelsInfo),
                onLabelClickListener
            )
        }
    }

    private fun bindPromoInfoAndPrice(resultVo: CommonGood) {
        if (PatchProxy.proxy(
                arrayOf(resultVo),
                this, changeQuickRedirect,
                false,
                49491,
                arrayOf(CommonGood::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The price details are used only when priceText is non-empty; otherwise only priceF is
        // kept and the text fields are empty strings.
        if (resultVo.priceInfo?.priceText?.isNotEmpty() == true) {
            // 价格 和 价格优惠
            val priceInfo = resultVo.priceInfo
            priceElement.bindData(
                MelteVioElementPriceV2.Vo(
                    priceF = resultVo.priceF,
                    priceRight1 = priceInfo?.run {
                        // priceRight1 shows priceInfo.text only when priceInfo.isValid is true;
                        // otherwise it is null.
                        if (isValid) TextUiInfo(text, 0) else null
                    },
                    priceRight2 = null,
                    discount = null,
                    rearIcon = null,
                    priceText = if (priceInfo == null) "" else priceInfo.priceText,
                    currencyType = if (priceInfo == null) "" else priceInfo.currencyType
                )
            )
        } else {
            // Empty strings rather than null are passed, matching what the first branch passes
            // when priceInfo is absent.
            priceElement.bindData(
                MelteVioElementPriceV2.Vo(
                    priceF = resultVo.priceF,
                    priceRight1 = null,
                    priceRight2 = null,
                    discount = null,
                    rearIcon = null,
                    priceText = "",
                    currencyType = ""
                )
            )
        }
    }

    private fun bindRightPrice(
        resultVo: CommonGood,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49489,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null labelPosition clears the label next to the price; otherwise promotionLabelsInfo
        // is bound with the click callback.
        val labels = resultVo.labelPosition

        if (labels == null) {
            rightPriceLabel.bindVo(null)
        } else {
            rightPriceLabel.bindLabels(
                MelteVioElementLabel.Vo(labelsInfo = labels.promotionLabelsInfo),
                onLabelClickListener
            )
        }
    }

    private fun bindBottomPromoLabel(
        resultVo: CommonGood,
        onLabelClickListener: ((label: String?) -> Unit)?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(resultVo, onLabelClickListener),
                this, changeQuickRedirect,
                false,
                49490,
                arrayOf(CommonGood::class.java, Function1::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Reads secondPromotionLabelsInfo, kept apart from promotionLabelsInfo, which feeds
        // rightPriceLabel.
        val labels = resultVo.labelPosition
        if (labels == null) {
            bottomPromoLabel.bindVo(null)
        } else {
            bottomPromoLabel.bindLabels(
                MelteVioElementLabel.Vo(
                    labelsInfo = labels.secondPromotionLabelsInfo
                ), onLabelClickListener
            )
        }
    }

    /**
     * Class-level redirect slot that every PatchProxy.proxy call in this class reads; while it is
     * null, each method runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
