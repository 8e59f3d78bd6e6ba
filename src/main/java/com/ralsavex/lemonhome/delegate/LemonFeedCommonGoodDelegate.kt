/*
 * Binds one goods card in a home feed RecyclerView and handles taps, long presses and video
 * playback on it. The delegate takes items of feed type "0" that carry commonGoods.
 * onBindViewHolder passes each one to GoodsViewHolder.bindItem, which fills in price, labels,
 * brand, description, media, activity tag, user row and guide, in that order. A tap opens jumpUrl
 * or the detail page, then may request similar recommendations built from the fragment's feed
 * list. A long press stores selectedPosition, which all holders of this delegate share, and opens
 * an animated more-operations overlay. ExoPlayer callbacks switch the card between the cover image
 * and the video TextureView.
 */
package com.ralsavex.lemonhome.delegate

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBinding
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.dortefen.ralsavex.view.home.RecommendGuideView
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.kickhome.vo.feed.KickTitleLabelVo
import com.ralsavex.lemonhome.vo.feed.LemonCommonGoodsVo
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.adapter.recycler.GoodsTextImgLabelRecycler
import com.ralsavex.searchresult.view.ServiceLabelView
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import com.dortefen.ralsavex.l.log.core.Logger
import app.main.frame.request.feed.SimilarRecommendRequest
import com.dortefen.ralsavex.utils.PriceUtils
import app.main.frame.view.home.label.setChildrenVisible
import app.text.TextFormatUtils as AdGoodsHelper
import app.home.util.ScreenUtils
import app.modules.kit.request.HomepageTraceRequest
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.modules.lemon.delegate.DislikeClickListener
import app.modules.lemon.delegate.FindSimilarClickListener
import app.modules.lemon.delegate.GuideClickListener
import app.modules.lemon.delegate.HomepageEventCallback
import common.feature.home.delegate.LemonFeedBaseDelegate as LemonBaseDelegate
import app.modules.lemon.delegate.MoreOperatingAnimatorListener
import app.modules.lemon.delegate.MoreOperatingClickListener
import app.modules.lemon.delegate.SpecialUserDescClickListener
import app.modules.lemon.delegate.UserDescClickListener
import app.modules.lemon.feed.SimilarRecommendCallback
import app.modules.network.core.RequestFactory
import app.modules.router.core.RouterEntry
import app.ui.text.AppFonts as PriceTypeface
import app.modules.ui.labels.LabelsHelper
import app.common.live.room.view.drawee.span.LabelImageLoader as RemoteImageSpan
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

import kotlin.math.abs

/**
 * Delegate for goods cards; it keeps Context for navigation and passes the callback to the base
 * class, where the click path reads it as enterDetailCallback.
 */
class LemonFeedCommonGoodDelegate(val context: Context, callback: IEnterDetailCallback) : LemonBaseDelegate<LemonFeedItemVo, LemonFeedCommonGoodDelegate.GoodsViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup): GoodsViewHolder {
        // Inflates R.layout.ajt through DataBinding without attaching it to the parent;
        // RecyclerView attaches the row itself.
        return GoodsViewHolder(DataBindingUtil.inflate<LemonFeedCommonGoodBinding>(LayoutInflater.from(parent.context), R.layout.ajt, parent, false))
    }

    override fun isForViewType(item: LemonFeedItemVo?, items: MutableList<Any>?, position: Int): Boolean {
        // Both checks must hold: an item of feed type "0" whose commonGoods is null is not claimed
        // here, so another delegate can render it.
        return isFeedType(item, "0") && !isGoodsEmpty(item)
    }

    override fun onBindViewHolder(item: LemonFeedItemVo?, holder: GoodsViewHolder, payloads: MutableList<Any>?, position: Int) {
        // Hides the row rather than removing it, so an item that reaches here without goods still
        // occupies its adapter slot; bindItem sets the row back to VISIBLE when the holder is
        // reused.
        if (isGoodsEmpty(item)) {
            holder.itemView.visibility = View.GONE
            return
        }
        // The non-null assertion holds because isGoodsEmpty returned false, which requires item to
        // be non-null.
        holder.bind(item!!, position)
    }

    fun isGoodsEmpty(vo: LemonFeedItemVo?): Boolean {
        // True for a null item as well as for a null commonGoods, since the safe call yields null
        // in both cases.
        return vo?.commonGoods == null
    }

    /**
     * These colour lists come from the application context and are read once when the delegate is
     * built, so every holder shares them.
     */
    private val normalPriceColor: ColorStateList? = ContextCompat.getColorStateList(UtilExport.APP.applicationContext, 2131099853)
    private val normalDescColor: ColorStateList? = ContextCompat.getColorStateList(UtilExport.APP.applicationContext, 2131099853)
    /**
     * The colour passed to bindPrice when goods status equals 3.
     */
    private val soldOutColor: ColorStateList? = ContextCompat.getColorStateList(UtilExport.APP.applicationContext, R.color.ub)
    /**
     * Half of the display width after subtracting the jk dimension; for example, a 1080 px display
     * with a 30 px dimension gives (1080 - 30) / 2 = 525 px.
     */
    private val itemWidth: Int = ((UtilExport.DEVICE.displayWidth - UtilExport.APP.getDimension(R.dimen.jk)) / 2f).toInt()
    /**
     * The widest run of image labels that getLabelTitle may put before the description: the card
     * width minus the i4 dimension.
     */
    private val maxLabelWidth: Float = (itemWidth - UtilExport.APP.getDimension(R.dimen.i4))
    /**
     * Spacing and height in pixels for each image label span; every label is scaled to
     * labelHeight.
     */
    private val labelSpacing: Int = ScreenUtils.getDimenInt(R.dimen.kp)
    private val labelHeight: Int = ScreenUtils.getDimenInt(R.dimen.hi)
    /**
     * One recycler shared by all holders, which bindDongDongLabels uses to resize the
     * service-label container.
     */
    private val labelRecycler = GoodsTextImgLabelRecycler()
    /**
     * Sends the click trace with infoId, tabId, metric and tabName; isExposureCard is sent as "1"
     * or "0", and whichCard is "CBC" when isCBC() holds and "C2C" otherwise.
     */
    private fun trackBottomTabClick(vo: LemonCommonGoodsVo?) {
        if (vo != null)
            EventTracker.trace("homeTab", "bottomTabInfoClick", "infoId", vo.infoId, "tabId", tabId, "metric", vo.metric,
                    "tabName", tabName, "isExposureCard", if (vo.isExposureCard()) "1" else "0",
                    "whichCard", if (vo.isCBC()) "CBC" else "C2C")
    }

    /**
     * The attach, detach and recycle hooks do nothing in this delegate.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Builds a HomepageTraceRequest with page type "homepage", passes the five strings through
     * unchanged, and sends it with no cancellable; HomepageEventCallback handles the response.
     */
    fun sendHomepageEvent(
        homepage: String?,
        jsonString: String?,
        moduleString: String?,
        opString: String?,
        objTypeString: String?,
    ) {
        RequestFactory.getInstance().request(HomepageTraceRequest::class.java)
                .setPageType("homepage")
                .setHomepage(homepage)
                .setJson(jsonString)
                .setModule(moduleString)
                .setOperation(opString)
                .setObjType(objTypeString)
                .send(null, HomepageEventCallback())
    }

    /**
     * Holder for one card; the root view listens for its own clicks and long clicks, and the
     * holder also supplies the video view, URL and listeners through IHomeVideoHolder.
     */
    inner class GoodsViewHolder(dataBinding: LemonFeedCommonGoodBinding): LemonBaseViewHolder<LemonFeedCommonGoodBinding>(dataBinding), View.OnClickListener, View.OnLongClickListener, IHomeVideoHolder {
        /**
         * Set by bindVideoOrImageInfo: it holds the video URL only for video goods and is cleared
         * otherwise, so getVideoUrl and resetVideoCover follow the latest bind.
         */
        private var videoUrl: String? = null
        init {
            dataBinding.root.setOnClickListener(this)
            dataBinding.root.setOnLongClickListener(this)
        }
        override fun bindItem(data: LemonFeedItemVo, position: Int) {
            // Restores visibility, because onBindViewHolder may have hidden this reused row for an
            // earlier empty item.
            binding.root.visibility = View.VISIBLE
            val goodsVo = data.commonGoods ?: return
            //绑定data
            binding.root.tag = data
            ZPMManager.setItemPosition(binding.root, position, goodsVo.infoDesc)
            ZPMManager.setItemClickParams(binding.root, ZpmEventParams(goodsVo.infoDesc, jumpUrl = goodsVo.jumpUrl, infoId = goodsVo.infoId))

            //绑定价格
            if (goodsVo.status?.toInt() == 3) {
                bindPrice(goodsVo, soldOutColor, View.VISIBLE, soldOutColor)
            } else {
                bindPrice(goodsVo, normalPriceColor, View.GONE, normalDescColor)
            }
            bindExtraPriceInfo(goodsVo)
            //绑定服务标签
            bindDongDongLabels(goodsVo)
            //绑定品牌
            val brand = goodsVo.brandName
            if (brand.isNullOrBlank()) {
                binding.tvBrandName.visibility = View.GONE
            } else {
                binding.tvBrandName.visibility = View.VISIBLE
                binding.tvBrandName.text = goodsVo.brandName
            }

            //绑定品牌下边的标签
            bindLabelPosition(binding.labelSearchResultItemAd, goodsVo.labelPosition)
            //绑定商品描述
            if (goodsVo.isPicBottomLabelNeedShow) {
                // Only when isPicBottomLabelNeedShow holds are image labels placed before the
                // formatted description, limited to maxLabelWidth.
                binding.dtvGoodsDescription.text = getLabelTitle(goodsVo.titleLablesInfo, AdGoodsHelper.format(goodsVo.adTicket, goodsVo.infoDesc), maxLabelWidth)
            } else {
                binding.dtvGoodsDescription.text = AdGoodsHelper.format(goodsVo.adTicket, goodsVo.infoDesc)
            }

            //绑定商品的图片或视频信息
            bindVideoOrImageInfo(goodsVo)

            //绑定活动标签
            bindActTag(goodsVo)

            bindUserInfo(data, goodsVo, position)
            // Hides a more-operations overlay left open by an earlier item that used this holder;
            // before the stub is inflated its root is null and the step is skipped.
            if (binding.vsMore.root != null)
                binding.vsMore.root.visibility = View.GONE
            // 判断是否需要显示引导，如果需要显示则执行
            bindHomeRecommendGuide(position, goodsVo)
        }

        private fun bindLabelPosition(label: ZZLabelsNormalLayout, labelPosition: LabelModelVo?) {
            // Hides the label row when the position model is missing or has no adIdLabels;
            // otherwise it shows them fitted to the width on a single line.
            if (labelPosition == null || UtilExport.ARRAY.isEmpty(labelPosition.adIdLabels)) {
                label.visibility = View.GONE
            } else {
                label.visibility = View.VISIBLE
                val data = LabelsHelper.with(label)
                data.labels = labelPosition.adIdLabels
                data.fitWidth = true
                data.maxLines(1)
                data.show()
            }
        }

        /**
         * 在描述文字前拼接图片标签，超出最大宽度的标签不显示
         */
        private fun getLabelTitle(labels: List<KickTitleLabelVo>?, text: CharSequence, maxWidth: Float): SpannableStringBuilder {
            // Each label adds the 5-character placeholder "[img]", and an image span covers
            // exactly those characters (length - 5 to length).
            val builder = SpannableStringBuilder()
            var totalWidth = 0f
            val height = labelHeight
            val spacing = labelSpacing
            // Labels with a zero width or height, or with no URL, are dropped; this also prevents
            // a division by zero in the scaling below.
            labels?.filter { it.width != 0 && it.height != 0 && !it.labelUrl.isNullOrEmpty() }?.forEach { label ->
                val width = label.width * 1.0f * height / label.height
                // The width is added before the check, so once the total passes maxWidth it stays
                // past it and every later label is skipped as well; return@forEach only skips to
                // the next label.
                totalWidth += spacing + width
                if (totalWidth > maxWidth) {
                    return@forEach
                }
                builder.append("[img]")
                val spanBuilder = RemoteImageSpan.Builder(label.labelUrl, false)
                spanBuilder.fixedSize = true
                spanBuilder.width = width.toInt()
                spanBuilder.height = height
                // The span's right margin of spacing separates consecutive labels and the last
                // label from the text.
                builder.setSpan(spanBuilder.margins(0, 0, spacing).build(), builder.length - 5, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // With no text the result holds only the label spans, and with no labels only the
            // text.
            if (!TextUtils.isEmpty(text)) {
                builder.append(text)
            }
            return builder
        }

        fun bindActTag(goodsVo: LemonCommonGoodsVo) {
            binding.goodsActView.setGoodsActInfo(goodsVo.actInfo)
        }

        fun bindVideoOrImageInfo(goodsVo: LemonCommonGoodsVo) {
            // A value that cannot be parsed falls back to 1.0. The absolute value is then clamped
            // to 0.5..2.0, and the image uses 1/ratio: "3" becomes 2.0 and gives 0.5, "-0.25"
            // becomes 0.5 and gives 2.0, and "1.5" gives about 0.67.
            val rate = UtilExport.PARSE.parseDouble(goodsVo.pictureScale, 1.0)
            var ratio = abs(rate)
            if (ratio < 0.5) {
                ratio = 0.5
            } else if (ratio > 2) {
                ratio = 2.0
            }
            binding.sdvGoodsPic.setAspectRatio((1 / ratio).toFloat())
            // Three layouts. Video goods show sdvGoodsPic with the video cover, the play icon and
            // the TextureView. Type 3 shows only sdvGoodsPicForBook. All other goods show only
            // sdvGoodsPic. The image view not in use is set INVISIBLE, not GONE.
            if (goodsVo.isVideoType) {
                binding.sdvGoodsPic.visibility = View.VISIBLE
                binding.sdvGoodsPicForBook.visibility = View.INVISIBLE
                binding.sdvGoodsPic.setImageUrlDirect(goodsVo.videoCoverUrl)
                videoUrl = goodsVo.video?.videoUrl
                binding.videoPlayIcon.visibility = View.VISIBLE
                binding.video.visibility = View.VISIBLE
            } else if (goodsVo.type == 3) {
                binding.sdvGoodsPicForBook.visibility = View.VISIBLE
                binding.sdvGoodsPic.visibility = View.INVISIBLE
                binding.sdvGoodsPicForBook.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                // A null infoCover loads an empty URL, so the reused view is still given a new
                // source.
                UIImageUtils.loadImage(binding.sdvGoodsPicForBook, goodsVo.infoCover.let { if (it == null) "" else it.picUrl })
                videoUrl = null
                binding.video.visibility = View.GONE
                binding.videoPlayIcon.visibility = View.GONE
            } else {
                binding.sdvGoodsPicForBook.visibility = View.INVISIBLE
                binding.sdvGoodsPic.visibility = View.VISIBLE
                binding.sdvGoodsPic.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                UIImageUtils.loadImage(binding.sdvGoodsPic, goodsVo.infoCover.let { if (it == null) "" else it.picUrl })
                videoUrl = null
                binding.video.visibility = View.GONE
                binding.videoPlayIcon.visibility = View.GONE
            }
        }

        /**
         * 绑定服务标签
         */
        private fun bindDongDongLabels(vo: LemonCommonGoodsVo) {
            val parentView = binding.serviceLabelContainer
            val labelList = vo.serviceLabelsInfo
            // A null list counts as zero labels. refreshParentView receives the count in both
            // branches, so the container's children match the current item.
            val labelCount = labelList?.size ?: 0

            // 如果标签不存在
            if (labelCount == 0) {
                labelRecycler.refreshParentView(parentView, labelCount)
                parentView.setChildrenVisible(false)
            } else {
                // 如果标签存在
                labelRecycler.refreshParentView(parentView, labelCount)
                parentView.setChildrenVisible(isShowChild = true)
                // 绑定标签
                for (i in 0 until labelCount) {
                    // Each child of the container at index i is expected to be a ServiceLabelView
                    // once refreshParentView has run for labelCount.
                    val data = vo.serviceLabelsInfo?.get(i) ?: throw NullPointerException()
                    val layout = parentView.getChildAt(i) as ServiceLabelView
                    layout.setLabel(data)
                }
            }
        }

        /**
         * Applies the price colour and the shared price typeface to both the price and the
         * currency views, formats infoPrice, and colours the description with descColor.
         */
        private fun bindPrice(vo: LemonCommonGoodsVo, colorStateList: ColorStateList?, soldVisibility: Int, descColor: ColorStateList?) {
            binding.run {
                tvPrice.setTextColor(colorStateList)
                tvCny.setTextColor(colorStateList)
                // 设置价格字体
                val typeFace = PriceTypeface.typeface
                tvPrice.typeface = typeFace
                tvCny.typeface = typeFace

                tvPrice.text = PriceUtils.format(vo.infoPrice)
                dtvGoodsDescription.setTextColor(descColor)
            }
        }

        /**
         * 绑定额外价格信息，新人价优先于划线价
         */
        private fun bindExtraPriceInfo(vo: LemonCommonGoodsVo) {
            binding.run {
                val extraPriceInfo = vo.extraPriceInfo
                // 新人价格
                if (extraPriceInfo?.isNewGuestType() == true) {
                    tvExtraPriceDesc.visibility = View.GONE
                    tvExtraPrice.visibility = View.GONE
                    if (!TextUtils.isEmpty(extraPriceInfo.value)) {
                        tvNewExtraPriceDesc.visibility = View.VISIBLE
                        tvNewExtraPriceDesc.text = extraPriceInfo.value
                    } else {
                        tvNewExtraPriceDesc.visibility = View.GONE
                    }
                } else {
                    tvNewExtraPriceDesc.visibility = View.GONE
                    // 划线价
                    if (extraPriceInfo?.isNeedLineation() == true) {
                        // The strike-through flag is added or removed with bit operations, so the
                        // view's other paint flags are kept. It must be cleared explicitly because
                        // a reused view keeps the flag from its previous item.
                        tvExtraPrice.paintFlags = tvExtraPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        tvExtraPrice.paintFlags = tvExtraPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    if (!TextUtils.isEmpty(extraPriceInfo?.value)) {
                        tvExtraPriceDesc.visibility = View.VISIBLE
                        tvExtraPriceDesc.text = extraPriceInfo?.value
                    } else {
                        tvExtraPriceDesc.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(extraPriceInfo?.oldPrice)) {
                        tvExtraPrice.visibility = View.VISIBLE
                        tvExtraPrice.text = extraPriceInfo?.oldPrice
                    } else {
                        tvExtraPrice.visibility = View.GONE
                    }

                    // The rear icon is shown as a bordered tag: its text, text colour and frame
                    // colour come from the icon, and the stroke width and corner radius come from
                    // dimensions.
                    val rearIcon = extraPriceInfo?.rearIcon
                    if (rearIcon != null) {
                        rearIcon.run {
                            tvPriceCoupon.visibility = View.VISIBLE
                            tvPriceCoupon.text = text
                            tvPriceCoupon.setTextColor(actualTextColor)
                            tvPriceCoupon.background = GradientDrawable().apply {
                                setStroke(ScreenUtils.getDimenInt(R.dimen.gp), actualFrameColor)
                                cornerRadius = ScreenUtils.getDimenFloat(R.dimen.i8)
                            }
                        }
                    } else {
                        tvPriceCoupon.visibility = View.GONE
                    }
                }
            }

        }

        private fun bindUserInfo(data: LemonFeedItemVo, goods: LemonCommonGoodsVo, position: Int) {
            binding.run {
                // The user row is shown unless isShowUserDesc equals NO_SHOW_USER_DESC.
                if (LemonCommonGoodsVo.NO_SHOW_USER_DESC != goods.isShowUserDesc) {
                    clUserContainer.visibility = View.VISIBLE
                    // Clears the listener, clickable state and tag left by the previous item
                    // before any new listener is set; with no specialUserDesc the row stays
                    // without a listener.
                    clUserContainer.setOnClickListener(null)
                    clUserContainer.isClickable = false
                    clUserContainer.tag = null
                    UIImageUtils.loadImage(sdvUserPhoto, UIImageUtils.formatAvatarUrl(goods.userPhoto))
                    // The verify icon takes precedence: the active-status icon appears only when
                    // there is no userPhotoLabel and isActiveUserStatus is true, and at most one
                    // of the two is visible.
                    if (!UtilExport.STRING.isEmpty(goods.userPhotoLabel)) {
                        UIImageUtils.loadImage(sdvUserVerifyIcon, goods.userPhotoLabel)
                        sdvUserVerifyIcon.visibility = View.VISIBLE
                        ivUserStatus.visibility = View.GONE
                    } else if (goods.isActiveUserStatus) {
                        ivUserStatus.visibility = View.VISIBLE
                        sdvUserVerifyIcon.visibility = View.GONE
                    } else {
                        sdvUserVerifyIcon.visibility = View.GONE
                        ivUserStatus.visibility = View.GONE
                    }
                    //绑定认证人描述信息
                    val boss = goods.specialUserDesc
                    if (boss != null) {
                        // A null type is treated as "". Type "2" uses
                        // SpecialUserDescClickListener. Any other type tags the row with the item
                        // and uses UserDescClickListener.
                        when (boss.type ?: "") {
                            "2" -> {
                                tvUserDesc.text = boss.desc
                                clUserContainer.setOnClickListener(SpecialUserDescClickListener(boss, this@GoodsViewHolder, goods, data, position))
                            }
                            else -> {
                                tvUserDesc.text = boss.desc
                                clUserContainer.tag = data
                                clUserContainer.setOnClickListener(UserDescClickListener(this@GoodsViewHolder, goods, data, position))
                            }
                        }
                    } else {
                        tvUserDesc.text = null
                    }
                    // 绑定用户标签

                    val set = ConstraintSet()
                    val layout = itemView as ConstraintLayout
                    set.clone(layout)
                    when {
                        // An image label takes precedence over a text label; each branch shows at
                        // most one of them and connects egp's end to ig's start.
                        !TextUtils.isEmpty(goods.userInfoLabel) -> {
                            keepTvUserLabel.visibility = View.GONE
                            keepSdvUserLabel.visibility = View.VISIBLE
                            set.connect(R.id.egp, ConstraintSet.END, R.id.ig, ConstraintSet.START)
                            UIImageUtils.loadImageNoResize(keepSdvUserLabel, UIImageUtils.convertImageUrl(goods.userInfoLabel, 0))
                        }
                        !TextUtils.isEmpty(goods.userInfoLabelText) -> {
                            keepSdvUserLabel.visibility = View.GONE
                            keepTvUserLabel.visibility = View.VISIBLE
                            set.connect(R.id.egp, ConstraintSet.END, R.id.ig, ConstraintSet.START)
                            keepTvUserLabel.text = goods.userInfoLabelText
                        }
                        else -> {
                            keepTvUserLabel.visibility = View.GONE
                            keepSdvUserLabel.visibility = View.GONE
                            set.connect(R.id.egp, ConstraintSet.END, R.id.ig, ConstraintSet.START)
                        }
                    }
                    set.applyTo(layout)

                } else {
                    clUserContainer.visibility = View.GONE
                }

            }

        }
        private fun bindHomeRecommendGuide(position: Int, goodsVo: LemonCommonGoodsVo) {
            // Only an exact true shows the guide; a null or false hides the stub root if it was
            // already inflated.
            if (goodsVo.isNeedShowPopGuide == true) {
                with(binding) {
                    if (!guideShown) {
                        guideShown = true
                    }

                    // Looks up an inflated RecommendGuideView first; only when none is found is
                    // the stub inflated and given the goods tag and GuideClickListener, so an
                    // existing guide keeps its earlier tag and listener.
                    val recommendGuideView = root.findViewById<RecommendGuideView>(R.id.aq2)
                    if (recommendGuideView == null) {
                        val view = vsGuide.viewStub?.inflate()
                        view?.tag = goodsVo
                        view?.setOnClickListener(GuideClickListener(this@GoodsViewHolder, goodsVo, position))
                    } else {
                        recommendGuideView.visibility = View.VISIBLE
                    }

                    // Writes the shared-preference flag under KEY_ICE_RECOMMEND_POP_GUIDE_SHOW
                    // every time a guide is bound.
                    UtilExport.SHARE_PREFERENCE.setBoolean(KEY_ICE_RECOMMEND_POP_GUIDE_SHOW, true)
                }
            } else {
                binding.vsGuide.run {
                    if (root != null) {
                        root.visibility = View.GONE
                    }
                }
            }
        }
        // 纯点击复位操作
        fun clearSelectedPosition() {
            // Clears the selection shared by all holders and rebinds the row that had it, which
            // hides that row's overlay through bindItem; it does nothing when no row is selected
            // (-1).
            if (selectedPosition != -1) {
                val last = selectedPosition
                selectedPosition = -1
                adapter?.notifyItemChanged(last)
            }
        }
        private fun handleItemClick(v: View, position: Int) {
            v.run {
                if (tag is LemonFeedItemVo) {
                    val fullVo = tag as LemonFeedItemVo
                    val vo = fullVo.commonGoods
                    // A non-empty jumpUrl is routed directly. Otherwise the core infoDetail page
                    // is opened with infoId, FROM "1", AD_TICKET when present, and metric ("" when
                    // null). The enter time is recorded before navigating, and both paths send the
                    // click trace.
                    if (vo != null && !UtilExport.STRING.isEmpty(vo.jumpUrl)) {
                        RouterEntry.fromUrl(vo.jumpUrl).navigate(this@LemonFeedCommonGoodDelegate.context)
                        trackBottomTabClick(vo)
                    } else {
                        val detailVo = fullVo.commonGoods
                        if (detailVo != null) {
                            RouterEntry.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                                    .setParam("infoId", detailVo.infoId).apply {
                                        setParam("FROM", "1")
                                        if (!TextUtils.isEmpty(detailVo.adTicket)) {
                                            setParam("AD_TICKET", detailVo.adTicket)
                                        }

                                        if (detailVo.metric != null) {
                                            setParam("metric", detailVo.metric)
                                        } else {
                                            setParam("metric", "")
                                        }
                                        enterDetailCallback.recordEnterDetailTimeStamp()
                                    }.navigate(v.context); trackBottomTabClick(detailVo)
                        }
                    }
                    // 记录点击的商品并请求相似推荐
                    val fragment = this@LemonFeedCommonGoodDelegate.fragment
                    if (fragment != null) {
                        val goods = fullVo.commonGoods
                        // Similar recommendations are requested only when the fragment enables
                        // them and the item has goods. The click position and infoId are always
                        // saved, and old recommendation data is cleared before any request.
                        if (fragment.isRecommendEnabled && goods != null) {
                            fragment.clickPosition = position
                            fragment.clickInfoId = goods.infoId
                            var filterItems: String? = null
                            fragment.clickRecommendData = null
                            val requestedInfoIds = fragment.requestedInfoIds
                            // Skips the request for infoIds already in requestedInfoIds; a null
                            // set allows the request.
                            if (requestedInfoIds == null || !requestedInfoIds.contains(goods.infoId)) {
                                if (position > 0) {
                                    // 取点击位置所在的十条数据
                                    val start = (position - 1) / 10 * 10
                                    var end = start + 9
                                    if (end + 1 > fragment.feedList.size) {
                                        end = fragment.feedList.size
                                    }
                                    Logger.debugFormat("JetHomeFeed -- curPoisition = %s, start = %s, end = %s", position, start, end)
                                    // Joins each non-empty filterItem in the window with "|" and
                                    // then drops the final separator; two items "a" and "b" give
                                    // "a|b".
                                    for (index in start..end) {
                                        val item = UtilExport.ARRAY.getItem(fragment.feedList, index)
                                        val recSomeInfos = item?.recSomeInfos
                                        if (recSomeInfos?.filterItem != null && !UtilExport.STRING.isEmpty(recSomeInfos.filterItem.toString())) {
                                            filterItems = if (UtilExport.STRING.isEmpty(filterItems)) {
                                                recSomeInfos.filterItem.toString() + "|"
                                            } else {
                                                filterItems + recSomeInfos.filterItem.toString() + "|"
                                            }
                                        }
                                    }
                                    if (!UtilExport.STRING.isEmpty(filterItems)) {
                                        filterItems = filterItems!!.substring(0, filterItems.length - 1)
                                    }
                                }
                                // The request uses the fragment's cancellable, and
                                // SimilarRecommendCallback receives the fragment and the clicked
                                // goods.
                                RequestFactory.getInstance().requestTyped(SimilarRecommendRequest::class.java)
                                        .setTabId(fragment.feedTabId)
                                        .setInfoId(goods.infoId)
                                        .setPageSource(fragment.pageSource)
                                        .setPosition(fragment.clickPosition)
                                        .setFilterItems(filterItems)
                                        .sendWithType(fragment.cancellable, SimilarRecommendCallback(fragment, goods))
                            }
                        }
                    }
                }
                // Every tap clears any open long-press selection, including taps whose tag is not
                // a feed item.
                clearSelectedPosition()
            }
        }

        override fun getVideoView(): TextureView {
            return binding.video
        }

        override fun getVideoUrl(): String? {
            return videoUrl
        }

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener {
            return videoListener
        }

        /**
         * Sizes the TextureView with transformVideo each time the player reports new video
         * dimensions.
         */
        private val videoListener = object : com.google.android.exoplayer2.video.VideoListener {
            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                binding.video.transformVideo(width, height)
            }

            override fun onRenderedFirstFrame() {

            }

        }

        override fun getEventListener(): Player.EventListener {
            return eventListener
        }

        private val eventListener = object : Player.EventListener {
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            // A playback error shows the cover image again.
            override fun onPlayerError(error: ExoPlaybackException) {
                resetVideoCover()
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // Idle and ended states bring the cover back; the ready state hides the cover
                    // and the play icon so the TextureView shows. Buffering changes nothing.
                    Player.STATE_IDLE, Player.STATE_ENDED -> {
                        resetVideoCover()
                    }
                    Player.STATE_READY -> {
                        onPlayerReady()
                    }
                }
            }

            private fun onPlayerReady() {
                binding.run {
                    sdvGoodsPic.visibility = View.INVISIBLE
                    videoPlayIcon.visibility = View.GONE
                }
            }
        }


        private fun resetVideoCover() {
            binding.run {
                sdvGoodsPic.visibility = View.VISIBLE
                // The play icon returns only when this holder still has a video URL, so image
                // goods never show it.
                videoPlayIcon.visibility = if (videoUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            }

        }

        override fun onClick(v: View) {
            // adapterPosition is passed as the click position, and handleItemClick uses it for the
            // ten-item filter window and the recommendation request.
            handleItemClick(v, adapterPosition)
        }

        /**
         * Consumes the long press (returns true) whatever the tag, so the tap handler does not run
         * afterwards.
         */
        override fun onLongClick(v: View): Boolean {
            if (v.tag is LemonFeedItemVo) {
                val fullVo = v.tag as LemonFeedItemVo

                //显示提示弹窗
                trackSubCateSimilaryPvAll()
                showPopWindow(layoutPosition, fullVo)
                "@@@ infoId = ${fullVo.commonGoods?.infoId}"

            }
            return true
        }


        private fun showPopWindow(position: Int, vo: LemonFeedItemVo) {
            // Moves the shared selection to this row and rebinds the row selected before it, which
            // hides that row's overlay.
            val last = selectedPosition
            selectedPosition = position
            if (last != -1 && last != position) {
                adapter?.notifyItemChanged(last)
            }
            // 当前条目的更多操作视图已显示时不再处理
            if (last == selectedPosition && binding.vsMore.root != null && binding.vsMore.root.visibility != View.GONE) {
                return
            }
            bindInflatedView(true, vo, position)
        }

        /**
         * 显示更多操作视图并播放展开动画
         *
         * @param isSkip 传给更多操作视图的点击监听
         */
        private fun bindInflatedView(isSkip: Boolean, vo: LemonFeedItemVo, layoutPosition: Int) {
            // binding未初始化
            if (!binding.vsMore.isInflated) {
                // 先inflate layout
                binding.vsMore.viewStub?.inflate()
                val moreView = binding.vsMore.binding as KickFeedMoreOperatingBinding
                moreView.rippleView.setShowCorner(true)
                binding.root.layoutParams.let {
                    // Gives the ripple view the card root's layout width and height.
                    moreView.rippleView.setDimensions(it.width, it.height)
                }
                moreView.tvFindSimilar.tag = vo.commonGoods
                moreView.tvFindSimilar.setOnClickListener(FindSimilarClickListener(this@GoodsViewHolder, vo, isSkip))
                moreView.tvDislike.tag = vo
                moreView.tvDislike.setOnClickListener(DislikeClickListener(this@GoodsViewHolder, vo, isSkip))
                moreView.root.setOnClickListener(MoreOperatingClickListener(this@GoodsViewHolder, vo, isSkip))
            } else {
                val moreView = binding.vsMore.binding as KickFeedMoreOperatingBinding
                moreView.root.requestLayout()
                moreView.tvFindSimilar.tag = vo.commonGoods
                moreView.tvDislike.tag = vo
                moreView.root.visibility = View.VISIBLE
            }
            // Runs on both paths: it plays the expand animation and sets both button texts from
            // the delegate's shared strings, which may be null.
            val moreView = binding.vsMore.binding as KickFeedMoreOperatingBinding
            bindPopwindowAnim(moreView)
            moreView.tvFindSimilar.text = findSimilarText
            moreView.tvDislike.text = dislikeText
        }
        fun bindPopwindowAnim(
            binding: KickFeedMoreOperatingBinding
        ) {
            // Animates a fraction from 0 to 1 over 300 ms with ease-in-out;
            // MoreOperatingAnimatorListener applies each value to the overlay binding.
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            valueAnimator.duration = 300
            valueAnimator.addUpdateListener(MoreOperatingAnimatorListener(binding))
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.start()
        }

    }
    companion object {
        /**
         * The shared-preference key that bindHomeRecommendGuide sets to true whenever a guide is
         * bound.
         */
        val KEY_ICE_RECOMMEND_POP_GUIDE_SHOW = "key_ice_recommend_pop_guide_show"
    }
    /**
     * These fields belong to the delegate, not a holder, so every card reads the same guide flag,
     * button texts and selection.
     */
    private var guideShown = false
    private var pendingText : String ?= null
    private var findSimilarText: String? = null
    private var dislikeText: String? = null
    /**
     * The adapter position whose overlay is open, or -1 when none is; showPopWindow sets it and
     * clearSelectedPosition resets it.
     */
    private var selectedPosition = -1
    /**
     * Sends the long-press page-view trace with the current tabId; onLongClick calls it before
     * showing the overlay.
     */
    private fun trackSubCateSimilaryPvAll() {
        EventTracker.trace("homeTab", "subCateSimilarityShowPV", "tabId", tabId)
    }
}
