/*
 * Binds product-card items in a RecyclerView list. It fills each card with a cover image or video
 * preview, an activity block, a brand line and a title with inline image labels, plus a
 * width-limited row of text labels, prices, a user description and a sold-out mark.
 * onBindViewHolder registers tracking data with ZPMManager, runs the setters in a fixed order and
 * then stores the item in the item view's tag, which the click handler reads to pick a jump URL or
 * the detail page. Each setter writes view state for both its shown and hidden branches, so a
 * recycled holder does not keep the previous item's views. GoodsViewHolder hands its player
 * listeners, video URL and texture view out through IBestChoiceVideoHolder, and switches between
 * cover image and video mask as playback state changes.
 */
package com.ralsavex.bestchoice.delegate

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoListener
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.bestchoice.vo.CommonGoodsVo
import com.ralsavex.bestchoice.vo.DescLabelsInfoVo
import com.ralsavex.bestchoice.vo.InfoDataVo
import com.ralsavex.bestchoice.vo.TitleLabelsInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.vo.RouteBus
import app.common.bestchoice.delegate.BaseDelegate
import app.goods.card.feed.MelteVioConfig as TitleLabelsHelper
import app.common.live.room.view.drawee.span.LabelImageLoader as SpanImageParams
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter
import app.text.TextFormatUtils as TextFormatter
import app.ui.text.AppFonts as FontManager
import com.ralsavex.zpm.ClickCommonParams
import com.dortefen.ralsavex.utils.PriceUtils

/**
 * The context given here is used to build label and divider views and to start jump-URL
 * navigation; detail-page navigation uses the clicked view's context instead.
 */
class BestChoiceCommonGoodsDelegate(var context: Context) : BaseDelegate() {

    /**
     * Half of the display width left after subtracting the R.dimen.wf dimension, computed once per
     * delegate; for example (1080 - 60) / 2 = 510 px. setLabel uses it as the label-row limit and
     * availableWidth starts from it for the title labels.
     */
    val maxTextWidth = ((UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.wf)) / 2.0f).toInt()
    val itemSpacing = UtilExport.MATH.dp2px(4.0f)
    /**
     * Passed to buildTitleWithLabels as the limit for inline title images; nothing in this class
     * changes it after construction.
     */
    var availableWidth = maxTextWidth.toFloat()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mj, parent, false))
    }

    /**
     * The unchecked cast throws for a non-InfoDataVo item. Items without commonGoods are rejected
     * here, so they do not claim this view type.
     */
    override fun isForViewType(item: Any, items: MutableList<Any?>, position: Int): Boolean {
        val goodsVo = item as InfoDataVo?
        // Common goods items are marked with this type
        val type = "0"
        // Matches only when the item's type string equals the constant exactly; a null type on the
        // item never matches.
        val isBestChoiceCommonGoods = goodsVo != null &&
            !UtilExport.STRING.isNullOrEmpty(type, true) &&
            type == goodsVo.type
        return isBestChoiceCommonGoods && !hasNoGoods(goodsVo)
    }

    /**
     * The casts assume isForViewType already accepted the item, so a wrong item type throws here
     * rather than returning.
     */
    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        items: MutableList<Any?>,
        position: Int,
    ) {
        val goodsVo = item as InfoDataVo
        val viewHolder = holder as GoodsViewHolder?
        if (viewHolder == null) return
        // Repeats the null check from isForViewType and hides the whole card when there are no
        // goods, so a card still renders nothing if the data changes after the type is chosen.
        if (hasNoGoods(goodsVo)) {
            viewHolder.itemView.visibility = View.GONE
        } else {
            viewHolder.itemView.visibility = View.VISIBLE
            val commonGoods = goodsVo.commonGoods
            // Tags the item view with a section id, its list position, the description and click
            // parameters (info id, description, jump URL) for ZPMManager to use.
            ZPMManager.instance.run {
                bindSectionId(viewHolder.itemView, "106")
                bindItemPosition(viewHolder.itemView, position, commonGoods.infoDesc)
                bindClickParams(viewHolder.itemView, ClickCommonParams.ClickCommonParamsBuilder().apply {
                    infoId = commonGoods.infoId
                    sortName = commonGoods.infoDesc
                    jumpUrl = commonGoods.jumpUrl
                }.build())
            }
            // The order matters only for setTitle and setLabel: both read labelPosition, and
            // buildTitleWithLabels removes unusable entries from the title label list in place.
            setContent(viewHolder, commonGoods)
            setActInfo(viewHolder, commonGoods)
            setTitle(viewHolder, commonGoods)
            setLabel(viewHolder, commonGoods)
            setPriceText(viewHolder, commonGoods)
            setUserDesc(viewHolder, commonGoods)
            setSoldOutMark(viewHolder,commonGoods)
            // The tag set here is the only input onItemClick uses, so it must be set on every bind
            // that shows goods.
            viewHolder.itemView.tag = goodsVo
        }
    }

    /**
     * Uses setVisibilityIfChanged, so binding an item whose state did not change leaves the view
     * untouched.
     */
    private fun setSoldOutMark(
        viewHolder: GoodsViewHolder,
        commonGoods: CommonGoodsVo,
    ) {
        if (commonGoods.isAlreadySell()) {
            setVisibilityIfChanged(viewHolder.soldOutMark, View.VISIBLE)
        } else {
            setVisibilityIfChanged(viewHolder.soldOutMark, View.GONE)
        }
    }

    /**
     * True when the item itself is null or carries no commonGoods.
     */
    fun hasNoGoods(goodsVo: InfoDataVo?) = goodsVo?.commonGoods == null

    /**
     * Loads the avatar and fills the text only when isShowUserDesc() holds; otherwise the whole
     * layout is hidden and its contents are left as they were.
     */
    private fun setUserDesc(viewHolder: GoodsViewHolder, commonGoods: CommonGoodsVo) {
        if (commonGoods.isShowUserDesc()) {
            viewHolder.userDescLayout.visibility = View.VISIBLE
            UIImageUtils.setImageUrl(
                viewHolder.userAvatar,
                UIImageUtils.convertImageUrl(commonGoods.userPhoto)
            )
            // A missing specialUserDesc clears the text, so a recycled holder does not show the
            // previous item's description.
            commonGoods.specialUserDesc?.let {
                viewHolder.userDescText.text = it.desc
            } ?: run { viewHolder.userDescText.text = null }
        } else {
            viewHolder.userDescLayout.visibility = View.GONE
        }
    }

    /**
     * The main price always comes from PriceUtils.formatPrice; the extra and old price views are
     * optional and depend on extraPriceInfo.
     */
    private fun setPriceText(viewHolder: GoodsViewHolder, commonGoods: CommonGoodsVo) {
        viewHolder.priceText.text = PriceUtils.formatPrice(commonGoods.infoPrice)

        val extraPriceInfoVo = commonGoods.extraPriceInfo
        // Both optional views are hidden first, then shown only for non-empty values, which resets
        // them for recycled holders and covers a null extraPriceInfo.
        viewHolder.extraPriceText.visibility = View.GONE
        viewHolder.oldPriceText.visibility = View.GONE
        extraPriceInfoVo?.let {
            if (!UtilExport.STRING.isEmpty(it.value)) {
                viewHolder.extraPriceText.visibility = View.VISIBLE
                viewHolder.extraPriceText.text = it.value
            }
            if (!UtilExport.STRING.isEmpty(it.oldPrice)) {
                viewHolder.oldPriceText.visibility = View.VISIBLE
                // The strike-through flag is set or cleared explicitly in both branches because a
                // recycled TextView keeps its paint flags from the last bind.
                if (it.isNeedLineation) {
                    viewHolder.oldPriceText.paintFlags =
                        viewHolder.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    viewHolder.oldPriceText.paintFlags =
                        viewHolder.oldPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                viewHolder.oldPriceText.text = it.oldPrice
            }
        }
    }

    /**
     * Builds a single row of text labels separated by dividers, stopping before the first label
     * (after the first) whose cumulative width goes past maxTextWidth.
     */
    private fun setLabel(
        viewHolder: GoodsViewHolder,
        commonGoods: CommonGoodsVo,
    ) {
        val labelPosition = commonGoods.labelPosition
        // A missing labelPosition or an empty descLabelsInfo hides the container without clearing
        // it; the children are only rebuilt when labels exist.
        if (labelPosition == null || UtilExport.ARRAY.isEmpty(labelPosition.descLabelsInfo)) {
            viewHolder.labelContainer.visibility = View.GONE
        } else {
            // Old label and divider views are removed before adding new ones, since the container
            // is reused across binds.
            viewHolder.labelContainer.removeAllViews()
            viewHolder.labelContainer.visibility = View.VISIBLE
            // Each label with text adds its measured text width plus 2 * itemSpacing, for example
            // with maxTextWidth 510, itemSpacing 12 and three 200 px labels: 224, then 448 (kept),
            // then 672 (break), so two labels are shown.
            var currentRowWidth = 0
            var lastTvMeasuredWidth = 0.0f
            for (i in 0 until labelPosition.descLabelsInfo!!.size) {
                // Null entries are skipped without adding a view, but the loop index still
                // advances.
                val labelInfo: DescLabelsInfoVo = labelPosition.descLabelsInfo[i]?: continue
                val tvColor: Int = UtilExport.STRING.parseColor(labelInfo.textColor, UtilExport.APP.getColorById(R.color.a2r))
                val tv = getLabelItemView(context, 10, tvColor, labelInfo.labelText)
                if (!UtilExport.STRING.isEmpty(labelInfo.labelText)) {
                    // A label with empty text adds no width, so it never causes the break but is
                    // still added to the row.
                    lastTvMeasuredWidth = tv.paint.measureText(labelInfo.labelText)
                    currentRowWidth += (lastTvMeasuredWidth + 2 * itemSpacing).toInt()
                }
                // Always keep the first label, stop once the row is full
                if (currentRowWidth > maxTextWidth && i > 0) {
                    break
                }
                // A divider goes before every added label whose index is above zero, so dividers
                // only ever sit between labels.
                if (i > 0) {
                    viewHolder.labelContainer.addView(getDivider(context))
                }
                viewHolder.labelContainer.addView(tv)
            }
        }
    }

    /**
     * The brand line is hidden when empty. The title is the ad-ticket and description text from
     * TextFormatter, with image labels placed in front of it when isTitleLabelsInfoShow() holds.
     */
    private fun setTitle(viewHolder: GoodsViewHolder, commonGoods: CommonGoodsVo) {
        if (UtilExport.STRING.isEmpty(commonGoods.brandName)) {
            viewHolder.brandText.visibility = View.GONE
        } else {
            viewHolder.brandText.visibility = View.VISIBLE
            viewHolder.brandText.text = commonGoods.brandName
        }
        // The non-null assertion relies on isTitleLabelsInfoShow() implying labelPosition is
        // present.
        if (commonGoods.isTitleLabelsInfoShow()) {
            viewHolder.titleText.text = buildTitleWithLabels(
                commonGoods.labelPosition!!.titleLabelsInfo as MutableList<TitleLabelsInfoVo>?,
                TextFormatter.format(commonGoods.adTicket, commonGoods.infoDesc),
                availableWidth)
        } else {
            viewHolder.titleText.text = TextFormatter.format(commonGoods.adTicket, commonGoods.infoDesc)
        }
    }

    /**
     * Returns the image labels, each as an image span over a placeholder, followed by the title
     * text. The result may be empty when there are no labels and no title.
     */
    private fun buildTitleWithLabels(
        labels: MutableList<TitleLabelsInfoVo>?,
        title: CharSequence?,
        maxWidth: Float,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (!UtilExport.ARRAY.isEmpty(labels)) {
            // Removes entries from the caller's list itself: null labels, labels with a
            // non-positive width or height, and labels with a blank image URL or the literal
            // string null.
            if (labels != null) {
                // Drop labels without a usable image or size
                val iterator = labels.iterator()
                while (iterator.hasNext()) {
                    val label = iterator.next()
                    if (label == null || label.getIWidth() <= 0 || label.getIHeight() <= 0 ||
                        UtilExport.STRING.isEmpty(label.imgUrl, true) || "null" == label.imgUrl
                    ) {
                        iterator.remove()
                    }
                }
            }
            if (!ListUtils.isEmpty(labels)) {
                val labelHeight = TitleLabelsHelper.labelHeight
                val labelMargin = TitleLabelsHelper.labelMargin
                var usedWidth = 0
                for (label in labels!!) {
                    // Scales each label to the fixed label height while keeping its aspect ratio,
                    // for example a 60 x 20 image at labelHeight 16 becomes 60 * 16 / 20 = 48 px
                    // wide.
                    val labelWidth =
                        label.getIWidth().toFloat() * labelHeight / label.getIHeight()
                    // The running total includes each label's margin and is truncated to an Int at
                    // each step. The first label that pushes it past maxWidth, and every later
                    // one, is left out.
                    usedWidth = (usedWidth + labelWidth + labelMargin).toInt()
                    if (usedWidth > maxWidth) {
                        break
                    }
                    builder.append("[img]")
                    val spanBuilder = SpanImageParams.Builder(label.imgUrl, false)
                    spanBuilder.fixedSize = true
                    // The span is given the scaled width and the fixed height and is marked
                    // fixed-size, so the loaded image is drawn at that size with labelMargin on
                    // its right.
                    spanBuilder.width = labelWidth.toInt()
                    spanBuilder.height = labelHeight
                    // The image span replaces the "[img]" placeholder just appended
                    builder.setSpan(
                        spanBuilder.margins(0, 0, labelMargin).build(),
                        builder.length - 5,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The title goes after all image spans, so labels always appear before the text.
        if (!TextUtils.isEmpty(title)) {
            builder.append(title)
        }
        return builder
    }

    /**
     * The card's own actInfo fields are copied into the element view's ActInfoVo in constructor
     * order, from the name and colors through to the style.
     */
    private fun setActInfo(viewHolder: GoodsViewHolder, commonGoods: CommonGoodsVo) {
        // The view stays visible even when actInfo is null; null is then passed to bindData.
        if (commonGoods.isActInfoType()) {
            viewHolder.actInfoView.visibility = View.VISIBLE
            val actInfoVo = commonGoods.actInfo
            if (actInfoVo == null) {
                viewHolder.actInfoView.bindData(null)
            } else {
                viewHolder.actInfoView.bindData(com.ralsavex.module.meltevio.data.element.ActInfoVo(
                    actInfoVo.actName,
                    actInfoVo.actNameColor,
                    actInfoVo.actPriceDesc,
                    actInfoVo.actPriceDescColor,
                    actInfoVo.actPrice,
                    actInfoVo.actPriceColor,
                    actInfoVo.actPic,
                    actInfoVo.discountInfo,
                    actInfoVo.discountInfoColor,
                    actInfoVo.style)
                )
            }
        } else {
            viewHolder.actInfoView.visibility = View.GONE
        }
    }

    /**
     * The cover's aspect ratio comes from imgZoom on the video or on infoCover, and falls back to
     * 1 when the object is missing, the value cannot be parsed to a positive number, or it is zero
     * or negative.
     */
    private fun setContent(viewHolder: GoodsViewHolder, commonGoods: CommonGoodsVo) {
        if (commonGoods.isVideoType()) {
            val ratio: Double =
                if (commonGoods.video != null) UtilExport.PARSE.parseDouble(
                    commonGoods.video.imgZoom,
                    1.0
                ) else 1.0
            // For example an imgZoom of 0.75 gives a 0.75 ratio, while 0 or -2 gives 1.
            viewHolder.coverImage.aspectRatio = if (ratio > 0) ratio.toFloat() else 1F
            viewHolder.coverImage.setImageUrlDirect(commonGoods.getVideoCoverUrl())
            viewHolder.coverImage.visibility = View.VISIBLE
            if (commonGoods.video != null) {
                viewHolder.currentVideoUrl = commonGoods.video.videoUrl
            } else {
                viewHolder.currentVideoUrl = null
            }
            // The play mask only appears when the item really has a non-blank video URL; the
            // texture view is shown for every video-type item.
            viewHolder.videoMask.visibility =
                if (UtilExport.STRING.isNullOrEmpty(viewHolder.currentVideoUrl, true)) View.GONE else View.VISIBLE
            viewHolder.videoTextureView.visibility = View.VISIBLE
        } else {
            val ratio: Double = if (commonGoods.infoCover != null)
                UtilExport.PARSE.parseDouble(
                    commonGoods.infoCover.imgZoom,
                    1.0
                ) else 1.0
            viewHolder.coverImage.aspectRatio = if (ratio > 0) ratio.toFloat() else 1F
            viewHolder.coverImage.visibility = View.VISIBLE
            // The scale type is set only on the image branch; the video branch loads its cover
            // with setImageUrlDirect and leaves the scale type unchanged.
            viewHolder.coverImage.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            UIImageUtils.setImageUrl(
                viewHolder.coverImage,
                if (commonGoods.infoCover == null) "" else commonGoods.infoCover.convertPicUrl
            )
            viewHolder.currentVideoUrl = null
            viewHolder.videoTextureView.visibility = View.GONE
            viewHolder.videoMask.visibility = View.GONE
        }
        // The book-shop badge reuses the infoCover picture URL, or an empty string when there is
        // no cover.
        if (commonGoods.isBookShop()) {
            viewHolder.bookShopBadge.visibility = View.VISIBLE
            UIImageUtils.setImageUrl(
                viewHolder.bookShopImage,
                if (commonGoods.infoCover != null) commonGoods.infoCover.convertPicUrl else ""
            )
        } else {
            viewHolder.bookShopBadge.visibility = View.GONE
        }
    }

    /**
     * Items whose tag is not an InfoDataVo are ignored. A non-empty jumpUrl wins; otherwise the
     * detail page is opened, and nothing happens when commonGoods is null.
     */
    private fun onItemClick(view: View) {
        val tag = view.tag as? InfoDataVo ?: return
        val commonGoods = tag.commonGoods
        // The jump-URL route navigates with the delegate's context, not the clicked view's.
        if (commonGoods != null && !UtilExport.STRING.isEmpty(commonGoods.jumpUrl)) {
            UrlRouter.fromUrl(commonGoods.jumpUrl).navigate(context)
        } else {
            jumpToInfoDetail(tag.commonGoods, view)
        }
    }

    /**
     * Builds the core/infoDetail/jump route with infoId and a fixed FROM value, adding AD_TICKET
     * only when it is non-empty.
     */
    private fun jumpToInfoDetail(commonGoods: CommonGoodsVo?, view: View) {
        if (commonGoods == null) {
            return
        }
        val bus: RouteBus = UrlRouter.newRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump")
            .setParam("infoId", commonGoods.infoId)
        bus.setParam("FROM", "53")
        if (!TextUtils.isEmpty(commonGoods.adTicket)) {
            bus.setParam("AD_TICKET", commonGoods.adTicket)
        }
        // The metric param is always set, with an empty string standing in for null.
        if (commonGoods.metric != null) {
            bus.setParam("metric", commonGoods.metric)
        } else {
            bus.setParam("metric", "")
        }
        bus.navigate(view.context)
    }

    /**
     * Holds the card's views and the video state for one bound item. Playback itself is driven
     * from outside through the IBestChoiceVideoHolder getters.
     */
    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        IBestChoiceVideoHolder {

        /**
         * Set by setContent on every bind: the video URL for video items with a video, null
         * otherwise. refreshVideoState reads it to decide whether the mask shows.
         */
        var currentVideoUrl: String? = null

        /**
         * Passes each reported video size to the texture view's transformVideo so the frame fits
         * the view.
         */
        val videoSizeListener: VideoListener = object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float,
            ) {
                videoTextureView.transformVideo(width, height)
            }

            override fun onRenderedFirstFrame() {

            }
        }

        /**
         * Links playback state to the thumbnail. Ready hides the cover and mask, while ended, idle
         * or an error brings the cover back.
         */
        val playerEventListener: Player.EventListener = object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                refreshVideoState()
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // The cover becomes INVISIBLE rather than GONE, so it keeps its layout space
                    // and the card does not resize when the video starts.
                    Player.STATE_READY -> {
                        setThumbVisibilityState()
                    }
                    // Idle and ended share the error path: the cover comes back and the mask
                    // returns only if a video URL is still set.
                    Player.STATE_ENDED, Player.STATE_IDLE -> {
                        refreshVideoState()
                    }
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray,
            ) {
            }
        }

        val coverImage: ZZListPicSimpleDraweeView = itemView.findViewById(R.id.k9)
        val titleText: DraweeTextView = itemView.findViewById(R.id.k5)
        val brandText: ZZTextView = itemView.findViewById(R.id.cbt)
        val priceText: ZZTextView = itemView.findViewById(R.id.k_)
        val priceSymbolText: ZZTextView = itemView.findViewById(R.id.kb)
        val extraPriceText: ZZTextView = itemView.findViewById(R.id.bx1)
        val oldPriceText: ZZTextView = itemView.findViewById(R.id.ced)

        val userAvatar: SimpleDraweeView = itemView.findViewById(R.id.kd)

        val userDescLayout: ConstraintLayout = itemView.findViewById(R.id.bns)
        val userDescText: ZZTextView = itemView.findViewById(R.id.k3)

        val soldOutMark: ZZImageView = itemView.findViewById(R.id.ka)

        val labelContainer: LinearLayout = itemView.findViewById(R.id.d9u)

        val actInfoView: MelteVioElementAct = itemView.findViewById(R.id.cn5)

        val bookShopBadge: FrameLayout = itemView.findViewById(R.id.bby)
        val bookShopImage: ZZSimpleDraweeView = itemView.findViewById(R.id.cr2)

        val videoTextureView: VideoTextureView = itemView.findViewById(R.id.ke)
        val videoMask: View = itemView.findViewById(R.id.kf)

        /**
         * Applies the shared typeface to both price views once per holder and makes the whole card
         * clickable through this holder's onClick.
         */
        init {
            val typeface: Typeface = FontManager.typeface
            priceText.typeface = typeface
            priceSymbolText.typeface = typeface
            videoTextureView.isFocusable = false
            itemView.setOnClickListener(this)
        }

        /**
         * These four getters are the only way the player side reaches this holder's listeners, URL
         * and video surface.
         */
        override fun getEventListener(): Player.EventListener {
            return playerEventListener
        }

        override fun getVideoListener(): VideoListener {
            return videoSizeListener
        }

        override fun getVideoUrl(): String? {
            return currentVideoUrl
        }

        override fun getVideoView(): TextureView {
            return videoTextureView
        }

        override fun onClick(v: View) {
            onItemClick(v)
        }

        /**
         * Called on STATE_READY, once frames can be shown over the cover's area.
         */
        private fun setThumbVisibilityState() {
            setVisibilityIfChanged(coverImage, View.INVISIBLE)
            setVisibilityIfChanged(videoMask, View.GONE)
        }

        /**
         * Restores the state setContent leaves for a video card that is not playing.
         */
        fun refreshVideoState() {
            setVisibilityIfChanged(coverImage, View.VISIBLE)
            setVisibilityIfChanged(videoMask, if (UtilExport.STRING.isNullOrEmpty(getVideoUrl(), true)) View.GONE else View.VISIBLE)
        }

    }

    /**
     * Ignores a null view and skips the assignment when the visibility already matches.
     */
    fun setVisibilityIfChanged(view: View?, visibility: Int) {
        if (view == null) {
            return
        }
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Returning false tells RecyclerView not to recycle a holder whose view failed to recycle.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Builds a centered label TextView with a size given in dp.
     */
    private fun getLabelItemView(
        context: Context,
        textSize: Int,
        textColor: Int,
        text: String?,
    ): TextView {
        val textView = TextView(context)
        // The dp size is converted to px first and then applied as px, so a size of 10 becomes
        // dp2px(10) pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(textSize.toFloat()).toFloat())
        textView.setTextColor(textColor)
        textView.text = text
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * A 0.5 x 8 dp colored bar placed between labels in setLabel.
     */
    private fun getDivider(context: Context): View {
        val divider = View(context)
        divider.setBackgroundColor(UtilExport.APP.getColorById(R.color.a_n))
        val dividerLp = ViewGroup.MarginLayoutParams(UtilExport.MATH.dp2px(0.5f), UtilExport.MATH.dp2px(8.0f))
        // The itemSpacing margin on each side matches the 2 * itemSpacing that setLabel adds for
        // every label when measuring the row.
        dividerLp.setMargins(itemSpacing, 0, itemSpacing, 0)
        divider.layoutParams = dividerLp
        return divider
    }

}
