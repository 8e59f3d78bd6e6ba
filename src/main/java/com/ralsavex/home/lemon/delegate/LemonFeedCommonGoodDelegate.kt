/*
 * Renders a common goods card in the home feed list and handles what the user does with it. The
 * delegate claims feed items of type "0" that carry goods, inflates the card layout, and on each
 * bind fills price, labels, title, picture or video cover, user row and guide overlay from the
 * item's goods data. Each bind also hands the current fragment and adapter to the holder and tags
 * the card root with the item. The holder's click handlers read that tag back to route to a jump
 * URL or the detail page. A long press opens a more-operations overlay whose open row is tracked
 * in the adapter's moreViewShowPosition. Player callbacks swap the picture cover and video icon,
 * and the report dialogs remove the item and send a feedback request.
 */
package com.ralsavex.home.lemon.delegate

import android.animation.ValueAnimator
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedMoreOperatingBinding
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportDialog
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.RecommendGuideView
import com.dortefen.ralsavex.vo.StaticConfigVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.SpecialUserDescVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.resetZPMExposure
import app.apibridge.HomeTabTimer
import app.util.UrlUtil
import app.subscription.view.setViewVisibility
import app.home.UpgradeAbChecker
import app.home.rpToPixel
import app.home.getDimenPixel
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.GoodsGuideClickListener
import home.lemon.feed.GoodsLongClickListener
import home.lemon.feed.LemonFeedBaseDelegate
import app.feed.request.FeedbackRequest
import app.home.util.LogUtils
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.dialog.builder.DialogLauncher
import app.dialog.builder.DialogCallback
import app.image.LabelControllerFactory
import app.text.TextFormatUtils
import app.abtest2.RemoteConfig
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import app.router.RouteHelper
import app.track2.LegoTracker
import app.support.ViewFactory

/**
 * Delegate for the plain goods card. The exposure tracer provider is asked for a tracer on every
 * bind, so a null tracer only skips exposure tagging for that bind.
 */
class LemonFeedCommonGoodDelegate(mContext: Context,
                               enterDetailCallback: IEnterDetailCallback,
                               private val exposureTracerProvider: LemonExposureTracerProvider,
): LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    companion object {
        /** Read by the patch hooks of this delegate's split-out click listeners. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * This is half of what remains of the display width after 92.rpToPixel(), truncated to Int. For a
     * 1080 px screen where 92.rpToPixel() were 92 px, it would be (1080 - 92) / 2 = 494.
     */
    private val sideMargin = ((UtilExport.DEVICE.displayWidth - 92.rpToPixel()) / 2f).toInt()
    /**
     * Pixel budget for the label images placed before the title, as a Float: sideMargin minus the
     * R.dimen.ov dimension. With sideMargin 494 and a dimension of 24, the budget is 470.
     */
    private val titleMaxWidth = sideMargin - (UtilExport.APP.getDimension(R.dimen.ov)).toFloat()
    /**
     * Read once at construction. This is the gap in pixels placed after each title label image,
     * and it also counts toward the width budget.
     */
    private val labelSpacing = R.dimen.a4v.getDimenPixel()
    /**
     * Fixed pixel height that every title label image is scaled to.
     */
    private val labelHeight = R.dimen.lw.getDimenPixel()

    /**
     * The binding is inflated without attaching to the parent, because RecyclerView attaches item
     * views itself. The holder's init registers the click and long-click listeners once here, not
     * on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LemonFeedCommonGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = GoodsViewHolder(binding)
        return viewHolder
    }

    /**
     * Hides the new more-operations overlay when a row is recycled, so a reused holder does not
     * show the overlay opened on its previous item. The stub's root stays null until it has been
     * inflated, hence the null-safe access.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsViewHolder) {
            holder.binding.newVsMore.root?.visibility = View.GONE
        }
    }

    /**
     * The item is cast without a check, so a non-LemonFeedItemVo item throws ClassCastException.
     * All four conditions must hold: feed type "0", non-null commonGoods, the upgrade entry
     * disabled, and isYthCard not true (null counts as not true).
     */
    override fun isForViewType(item: Any?, items: List<*>?, position: Int): Boolean {
        item as LemonFeedItemVo
        return isSameType(item, "0") && !isEmptyGoods(item) && !UpgradeAbChecker.isUpgradeEntryEnabled() && item.commonGoods?.isYthCard != true
    }

    /**
     * Fills the card from the item's goods. Views are shown or hidden explicitly in both branches
     * throughout because holders are reused, and a view left untouched would keep the previous
     * item's state. When the goods are null, only the item view is hidden and nothing else is
     * bound.
     */
    override fun bindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, items: List<*>?, position: Int) {
        item as LemonFeedItemVo
        holder as GoodsViewHolder
        if (isEmptyGoods(item)) {
            holder.itemView.visibility = View.GONE
        } else {
            // Passed on every bind so the holder's click handlers reach the current fragment and
            // adapter. Until the first bind, both are null in the holder.
            holder.feedFragment = fragment
            holder.feedAdapter = adapter
            val binding = holder.binding
            binding.root.visibility = View.VISIBLE
            val goods = item.commonGoods

            if (goods != null) {
                // The click and long-click handlers read this tag. They ignore any view whose tag
                // is not a LemonFeedItemVo, so the card only reacts after this line has run.
                binding.root.tag = item
                ZPMManager.bindSortBox2(binding.root, position, goods.infoDesc)
                // tabParams.also writes the goods-specific keys into the same tabParams map and
                // passes that map on. Those keys therefore stay in the shared map and are
                // overwritten by the next bind.
                ZPMManager.bindClickCommonParams(binding.root,
                    ClickCommonParams(
                        "商品",
                        goods.jumpUrl,
                        null,
                        goods.infoId,
                        null,
                        firstTabName,
                        tabParams.also { keyPair ->
                            keyPair["extendJson"] = goods.extendJson ?: ""
                            // pgCate is serialised to a JSON string, and a null pgCate becomes an
                            // empty string.
                            keyPair["pgCate"] = goods.pgCate?.let {
                                com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(it)
                            } ?: ""
                            // Unlike the other keys, exchange is stored as it is, with no null
                            // fallback applied here.
                            keyPair["isExchangeList"] = goods.exchange
                            keyPair["metric"] = goods.metric ?: ""
                        }
                    )
                )
                // When tracer() returns null, no exposure tag is set. A null infoId or metric is
                // tagged as an empty string.
                exposureTracerProvider.tracer()?.setExposureTag(
                    binding.root, goods.infoId ?: "", goods.metric ?: ""
                )
                //处理价格和折扣降点
                val extraPriceInfo = goods.extraPriceInfo
                // New-guest pricing passes only priceF to the price element, leaving the
                // description, old price, discount labels and rear icon null. The separate
                // new-customer text is shown only when its value is non-empty.
                if (extraPriceInfo != null && extraPriceInfo.isNewGuestType()) {
                    val data = binding.run {
                        //新用户价格描述
                        if (!TextUtils.isEmpty(extraPriceInfo.value)) {
                            tvNewCustomerPriceDesc.visibility = View.VISIBLE
                            tvNewCustomerPriceDesc.text = extraPriceInfo.value
                        } else {
                            tvNewCustomerPriceDesc.visibility = View.GONE
                        }
                        // With its last four arguments null, the price element gets only the main
                        // price.
                        MelteVioElementPriceV2.Vo(goods.priceF, null, null, null, null)
                    }
                    binding.elementPrice.bindData(data)
                } else {
                    //处理非新用户价格
                    val data = binding.run {
                        //申明期望使用的属性
                        var mainUiInfo: TextUiInfo? = null
                        // Each of these three stays null when its source field is missing, and the
                        // price element then receives null in that slot.
                        var priceDescUiInfo: TextUiInfo? = null
                        var rearIconVo: com.ralsavex.module.meltevio.data.RearIconVo? = null

                        //价格描述
                        if (!goods.priceDesc.isNullOrEmpty()) {
                            mainUiInfo = TextUiInfo(goods.priceDesc, 0)
                        }
                        //原价，按需划线
                        if (extraPriceInfo != null && !extraPriceInfo.oldPrice.isNullOrEmpty()) {
                            // The old price is used only when extraPriceInfo exists and oldPrice
                            // is non-empty. The second argument is 1 when isNeedLineation() is
                            // true and 0 otherwise.
                            priceDescUiInfo = TextUiInfo(
                                extraPriceInfo.oldPrice,
                                if (extraPriceInfo.isNeedLineation()) 1 else 0
                            )
                        }
                        //价格后面的标签
                        val rearIcon = goods.extraPriceInfo?.rearIcon
                        // The rear icon is copied field by field into the element module's own
                        // RearIconVo type.
                        if (rearIcon != null) {
                            rearIconVo = com.ralsavex.module.meltevio.data.RearIconVo(
                                rearIcon.textColor,
                                rearIcon.frameColor,
                                rearIcon.text
                            )
                        }
                        // Discount labels come from labelPosition and may be null when
                        // labelPosition is null.
                        val discountiDescUiInfo = goods.labelPosition?.discountLabelsInfo
                        MelteVioElementPriceV2.Vo(
                            goods.priceF,
                            mainUiInfo,
                            priceDescUiInfo,
                            discountiDescUiInfo,
                            rearIconVo
                        )
                    }
                    binding.elementPrice.bindData(data)
                    // Hidden here because a holder reused from a new-guest item could still show
                    // the new-customer text.
                    binding.tvNewCustomerPriceDesc.visibility = View.GONE
                }

                //处理描述标签
                holder.binding.run {
                    // Exposure state on each label element is reset before new labels are bound.
                    // Each label's click callback calls performClick on the card root, so tapping
                    // a label takes the same path as tapping the card (onClick, then
                    // onItemViewClick).
                    elementLabelGoodsDesc.resetZPMExposure()
                    elementLabelGoodsDesc.bindLabels(
                        MelteVioElementLabel.Vo(goods.descLabelsInfo)
                    ) { holder.binding.root.performClick() }

                    //处理服务标签
                    elementLabelGoodsService.resetZPMExposure()
                    elementLabelGoodsService.bindLabels(
                        MelteVioElementLabel.Vo(goods.serviceLabels)
                    ) { holder.binding.root.performClick() }
                }
                //处理广告标签
                binding.labelSearchResultItemAd.run {
                    val labelPosition = goods.labelPosition
                    // The ad label shows only when labelPosition exists and adIdLabels is
                    // non-empty. A new controller is created on every bind with forceRefresh set,
                    // and at most one label is shown.
                    if (labelPosition != null && !UtilExport.ARRAY.isEmpty(labelPosition.adIdLabels)) {
                        visibility = View.VISIBLE
                        val labelController = LabelControllerFactory.createNormal(binding.labelSearchResultItemAd)
                        labelController.labelNames = labelPosition.adIdLabels
                        labelController.forceRefresh = true
                        labelController.setMaxCount(1)
                        labelController.show()
                    } else {
                        visibility = View.GONE
                    }
                }
                //处理标题标签
                if (goods.isTitleLabelNeedShow) {
                    // Builds the title as label images followed by the formatted ad ticket and
                    // title text.
                    holder.binding.dtvGoodsTitle.run {
                        val labels = goods.titleLabels
                        val ticket = TextFormatUtils.format(goods.adTicket, goods.title)
                        val width = titleMaxWidth
                        val spannableStringBuilder = SpannableStringBuilder()
                        val imageHeight = labelHeight
                        var fixLength = 0.0f
                        val space = labelSpacing
                        if (labels != null) {
                            // Labels with zero width or height, or an empty URL, are dropped
                            // before the loop. This also keeps the aspect-ratio division below
                            // from dividing by zero.
                            labels.filter { it.width != 0 && it.height != 0 && !it.labelUrl.isNullOrEmpty() }
                                .forEach {
                                    // The label is scaled to the fixed label height, keeping its
                                    // aspect ratio. For example, a 120x40 label with a label
                                    // height of 36 gets 120 * 36 / 40 = 108.
                                    val imageWidth = it.width * 1.0f * imageHeight / it.height
                                    // fixLength is increased even for a label that does not fit,
                                    // and return@forEach skips only the current label. Since
                                    // fixLength never shrinks, every later label is skipped too.
                                    // With a budget of 470, spacing 8 and labels 108 wide, the
                                    // running totals are 116, 232, 348, 464 and then 580, so only
                                    // the first four labels are drawn.
                                    fixLength += (space + imageWidth)
                                    if (fixLength > width) {
                                        return@forEach
                                    }

                                    // The 5-character placeholder "[img]" is appended first. The
                                    // span then covers exactly those five characters (length - 5
                                    // up to length), so the image is drawn in place of the
                                    // placeholder text.
                                    spannableStringBuilder.append("[img]")

                                    spannableStringBuilder.setSpan(
                                        DraweeSpan.Builder(
                                            UIImageUtils.getImageUrl(
                                                it.labelUrl, 0
                                            )
                                        )
                                            .setShowAnimaImmediately(true)
                                            .setLayout(imageWidth.toInt(), imageHeight)
                                            .setMargin(0, 0, space)
                                            .build(),
                                        spannableStringBuilder.length - 5,
                                        spannableStringBuilder.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }

                        // The formatted title goes after the images. If every label was filtered
                        // out or skipped, the text is just the title.
                        if (!TextUtils.isEmpty(ticket)) {
                            spannableStringBuilder.append(ticket)
                        }

                        text = spannableStringBuilder
                    }
                } else {
                    // Without title labels, the plain formatted text replaces any spanned text
                    // left over from the holder's previous item.
                    holder.binding.dtvGoodsTitle.text = TextFormatUtils.format(goods.adTicket, goods.title)
                }

                //图片宽高比限制在0.5到2之间
                var ratio: Double = Math.abs(UtilExport.PARSE.parseDouble(goods.pictureScale, 1.0)) * 1.0
                if (ratio < 0.5) {
                    ratio = 0.5
                } else if (ratio > 2) {
                    ratio = 2.0
                }
                // The ratio is applied to sdvGoodsPic only. The book-type image view is not given
                // it here.
                holder.binding.sdvGoodsPic.setAspectRatio(ratio.toFloat())
                // 如果是视频类型
                if (goods.isVideoType) {
                    holder.binding.sdvGoodsPic.visibility = View.VISIBLE
                    holder.binding.sdvGoodsPicForBook.visibility = View.INVISIBLE
                    UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPic, goods.videoCoverUrl)
                    holder.setVideoUrl(goods.video?.videoUrl)
                    holder.binding.video.visibility = View.VISIBLE
                } else {
                    // Type 3 goods use the separate book image view. Both branches set center-crop
                    // explicitly, because the hierarchy keeps whatever scale type an earlier bind
                    // set.
                    if (goods.type == 3) {
                        holder.binding.sdvGoodsPicForBook.visibility = View.VISIBLE
                        holder.binding.sdvGoodsPic.visibility = View.INVISIBLE
                        holder.binding.sdvGoodsPicForBook.hierarchy.apply {
                            setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        }
                        UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPicForBook, goods.img)
                    } else {
                        holder.binding.sdvGoodsPicForBook.visibility = View.INVISIBLE
                        holder.binding.sdvGoodsPic.visibility = View.VISIBLE
                        holder.binding.sdvGoodsPic.hierarchy.apply {
                            setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        }
                        UIImageUtils.loadImageNoAutoPlay(holder.binding.sdvGoodsPic, goods.img)
                    }
                    // The URL is cleared so that getVideoUrl returns null for non-video goods, and
                    // setStopVideoView then hides the video icon.
                    holder.setVideoUrl(null)
                    holder.binding.video.visibility = View.GONE
                }

                // The play icon follows isVideoType. For live shots the container is always shown,
                // and for a live-shot video the play icon is swapped for the live-shot icon.
                holder.binding.videoPlayIcon.setViewVisibility(goods.isVideoType)
                if (goods.isLiveShots) {
                    holder.binding.llLiveShotContainer.setViewVisibility(true)
                    if (goods.isVideoType) {
                        holder.binding.videoPlayIcon.setViewVisibility(false)
                        holder.binding.videoLiveShotIcon.setViewVisibility(true)
                    } else {
                        holder.binding.videoLiveShotIcon.setViewVisibility(false)
                    }
                } else {
                    holder.binding.llLiveShotContainer.setViewVisibility(false)
                }
                // This is the view that setStopVideoView and setPlayVideoView toggle. It is null
                // for non-video goods, the live-shot container for live-shot videos, and the play
                // icon otherwise. It is reassigned on every bind so a previous item's icon is
                // never toggled.
                holder.videoIconView = if (!goods.isVideoType) {
                    null
                } else if(goods.isLiveShots) {
                    holder.binding.llLiveShotContainer
                } else {
                    holder.binding.videoPlayIcon
                }

                binding.viewGoodsAct.bindData(goods.actInfo)

                holder.binding.run {
                    //绑定库存文案
                    if (goods.stockInfo.isNullOrEmpty()) {
                        tvStockInfo.visibility = View.GONE
                    } else {
                        tvStockInfo.visibility = View.VISIBLE
                        tvStockInfo.text = goods.stockInfo
                    }

                    //处理discountInfos折扣
                    var userDiscountInfoSuccess = false
                    // The user row appears only when isShowUserDesc is exactly the string "1";
                    // null or any other value hides it. The click listener, clickable flag and tag
                    // are cleared first, because switchUserInfoClick may have set them on an
                    // earlier bind.
                    if ("1" == goods.isShowUserDesc) {
                        clUserContainer.visibility = View.VISIBLE
                        clUserContainer.setOnClickListener(null)
                        clUserContainer.isClickable = false
                        clUserContainer.tag = null
                        // A non-empty discount list replaces the avatar, status, verify icon and
                        // nickname with the discount label. The !! cannot fail here because a
                        // non-empty discountList implies that discountInfos is non-null.
                        if (!goods.discountInfos?.discountList.isNullOrEmpty()) {
                            userDiscountInfoSuccess = true
                            keepSdvUserAvatar.visibility = View.GONE
                            keepIvUserStatus.visibility = View.GONE
                            keepSdvUserVerifyIcon.visibility = View.GONE
                            keepTvUserDesc.visibility = View.GONE
                            userLabelLeft.visibility = View.VISIBLE
                            userLabelLeft.bindVo(goods.discountInfos!!.toMelteVioElementLabelVo())
                            //老的引导语不展示
                            keepSdvUserLabel.visibility = View.GONE
                            // keepTvUserLabel shows userInfoLabelText, or is hidden when there is
                            // no text to show.
                            ViewFactory.setTextOrHide(keepTvUserLabel, goods.userInfoLabelText)
                        }else{
                            // Without discounts, the avatar row is shown again and the discount
                            // label is hidden.
                            keepSdvUserAvatar.visibility = View.VISIBLE
                            keepIvUserStatus.visibility = View.VISIBLE
                            keepSdvUserVerifyIcon.visibility = View.VISIBLE
                            keepTvUserDesc.visibility = View.VISIBLE
                            userLabelLeft.visibility = View.GONE

                            UIImageUtils.loadImageNoAutoPlay(
                                keepSdvUserAvatar, UIImageUtils.getAvatarImageUrl(
                                    goods.headImg
                                )
                            )
                            // A verify icon takes precedence over the active-user marker, so at
                            // most one of the two is visible.
                            if (!UtilExport.STRING.isEmpty(goods.userPhotoLabel)) {
                                UIImageUtils.loadImageNoAutoPlay(
                                    keepSdvUserVerifyIcon, goods.userPhotoLabel
                                )
                                keepSdvUserVerifyIcon.visibility = View.VISIBLE
                                keepIvUserStatus.visibility = View.GONE
                            } else {
                                // 活跃用户标识
                                if (goods.isActiveUserStatus) {
                                    keepIvUserStatus.visibility = View.VISIBLE
                                    keepSdvUserVerifyIcon.visibility = View.GONE
                                } else {
                                    keepSdvUserVerifyIcon.visibility = View.GONE
                                    keepIvUserStatus.visibility = View.GONE
                                }
                            }
                            keepTvUserDesc.text = goods.nickName
                            val specialUserDesc = goods.specialUserDesc
                            // A click is attached only when specialUserDesc exists. Otherwise the
                            // container stays non-clickable from the reset above.
                            if (specialUserDesc != null) {
                                holder.switchUserInfoClick(item, specialUserDesc)
                            }
                        }
                        // 绑定用户标签
                        if(!userDiscountInfoSuccess){
                            // Constraints are cloned from the current layout, changed, and written
                            // back by applyTo. All three branches connect the end of
                            // keep_tv_user_desc to the start of kv; they differ only in which
                            // label view is shown. An image label wins over a text label.
                            val constraintSet = ConstraintSet()
                            val constraintLayout = root as ConstraintLayout
                            constraintSet.clone(constraintLayout)
                            if (!TextUtils.isEmpty(goods.userInfoLabel)) {
                                this.keepTvUserLabel.visibility = View.GONE
                                this.keepSdvUserLabel.visibility = View.VISIBLE
                                constraintSet.connect(R.id.keep_tv_user_desc, ConstraintSet.END, R.id.kv, ConstraintSet.START)
                                UIImageUtils.loadImageWithFrescoListener(keepSdvUserLabel, UIImageUtils.getImageUrl(goods.userInfoLabel, 0))
                            } else if (!TextUtils.isEmpty(goods.userInfoLabelText)) {
                                this.keepSdvUserLabel.visibility = View.GONE
                                this.keepTvUserLabel.visibility = View.VISIBLE
                                constraintSet.connect(R.id.keep_tv_user_desc, ConstraintSet.END, R.id.kv, ConstraintSet.START)
                                this.keepTvUserLabel.text = goods.userInfoLabelText
                            } else {
                                this.keepTvUserLabel.visibility = View.GONE
                                this.keepSdvUserLabel.visibility = View.GONE
                                constraintSet.connect(R.id.keep_tv_user_desc, ConstraintSet.END, R.id.kv, ConstraintSet.START)
                            }
                            // Without applyTo, the constraint change would stay in the
                            // ConstraintSet and never reach the layout.
                            constraintSet.applyTo(constraintLayout)
                        }
                    } else {
                        clUserContainer.visibility = View.GONE
                    }
                }
                // Both more-operations overlays are hidden on every bind. This is how a
                // notifyItemChanged from setMoreViewShow or disappearMoreView closes an open
                // overlay. Each root is null until its stub has been inflated.
                if (binding.vsMore.root != null) {
                    binding.vsMore.root.visibility = View.GONE
                }
                if (binding.newVsMore.root != null) {
                    binding.newVsMore.root.visibility = View.GONE
                }
                // The comparison with true treats a null flag as false. The guide stub is inflated
                // and given its listeners only the first time this card has no guide view; on
                // later binds the existing view is just made visible again.
                if (goods.isNeedShowPopGuide == true) {
                    val guideView = binding.root.findViewById<RecommendGuideView>(R.id.b4d)
                    if (guideView === null) {
                        val view = binding.vsGuide.viewStub?.inflate()
                        view?.tag = goods
                        view?.resetZPMExposure()
                        // Both maps are LinkedHashMaps, so the logged order is sectionId first,
                        // then optimizeFeedback and infoId.
                        val exposureParams = linkedMapOf<String, String?>(
                            "optimizeFeedback" to RemoteConfig.getInstance().getConfigValue("optimizeFeedback"),
                            "infoId" to goods.infoId
                        )
                        val sectionParams = linkedMapOf<String, String?>("sectionId" to "160")
                        sectionParams.putAll(exposureParams)
                        LegoTracker.log("Areaexposure", "G1001", sectionParams)
                        // The guide's click and long-click listeners receive this delegate and the
                        // holder; the long-click one also gets the binding and the item.
                        view?.setOnClickListener(GoodsGuideClickListener(this,holder))
                        view?.setOnLongClickListener(GoodsLongClickListener(this,binding,holder,item))
                    } else {
                        guideView.visibility=View.VISIBLE
                    }
                    //设置已经弹出完成以后，不再弹起
                    UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show",true)
                } else {
                    // When the guide is not wanted, it is hidden if it was inflated earlier.
                    if(binding.vsGuide.root!=null){
                        binding.vsGuide.root.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns true for a null item as well as for an item without commonGoods.
     */
    fun isEmptyGoods(item: LemonFeedItemVo?): Boolean {
        return item?.commonGoods == null
    }

    /**
     * Holder for one goods card. The delegate sets its fields during each bind. As an
     * IHomeVideoHolder it exposes the video URL, the TextureView and the player listeners to
     * whatever drives playback.
     */
    class GoodsViewHolder(dataBinding: LemonFeedCommonGoodBinding) : BaseViewHolder<LemonFeedCommonGoodBinding>(dataBinding),
        View.OnClickListener, View.OnLongClickListener,IHomeVideoHolder {

        var feedAdapter: LemonFeedCommonAdapter? = null
        var feedFragment: LemonFeedCommonFragment? = null
        /**
         * The icon that video-state callbacks show or hide; the delegate assigns it on every bind.
         */
        var videoIconView: View? = null
        var video: String? = null
        /**
         * Set only on long click, with the item that was long-pressed.
         */
        var itemVo: LemonFeedItemVo? = null
        /**
         * Listeners are registered once per holder. The handlers read the item from the view tag
         * at click time, so they need no rebinding.
         */
        init {
            dataBinding.root.setOnClickListener(this)
            dataBinding.root.setOnLongClickListener(this)
        }
        // 视频监听
        private val videoListener = object : com.google.android.exoplayer2.video.VideoListener {
            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                // Each new video size is passed to the TextureView so the frame is transformed to
                // fit.
                binding.video.transformVideo(width, height)
            }

            override fun onRenderedFirstFrame() {

            }
        }

        private val eventListener = object : Player.EventListener {
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

            override fun onLoadingChanged(isLoading: Boolean) {}

            // IDLE and ENDED bring the picture cover back, and READY hides it. Other states, such
            // as buffering, leave the views as they are.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE, Player.STATE_ENDED -> setStopVideoView()
                    Player.STATE_READY -> setPlayVideoView()
                }
            }

            // A playback error also restores the cover and the icon.
            override fun onPlayerError(e: ExoPlaybackException) {
                setStopVideoView()
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        }

        override fun getVideoUrl(): String? {
            return video
        }

        fun setVideoUrl(video: String?) {
            this.video = video
        }

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener = videoListener

        override fun getEventListener(): Player.EventListener = eventListener

        override fun getVideoView(): TextureView {
            return binding.video
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed, and it
         * is passed on as it is.
         */
        override fun onClick(view: View) {
            AutoTrackClick.autoTrackOnClick(view)
            onItemViewClick(view,adapterPosition)
        }

        /**
         * Goods without a jump URL open the detail page through enterInfoDetail, which returns at
         * once when the goods are null. Otherwise the jump URL is parsed into a route and opened.
         * In both cases the fragment is then told about the click and the adapter's enterDetail
         * callback receives the item.
         */
        private fun onItemViewClick(v: View, position: Int) {
            val tag = v.tag
            if (tag is LemonFeedItemVo) {
                val goodTag = tag
                // 如果有跳转链接
                val commonGoodsVo = goodTag.commonGoods
                if (commonGoodsVo==null || UtilExport.STRING.isEmpty(commonGoodsVo.jumpUrl)) {
                    enterInfoDetail(commonGoodsVo, v)
                } else {
                    val bus = RouteHelper.parseRouteBusFromString(commonGoodsVo.jumpUrl)
                    bus.jump3(v.context)
                    traceBottomTabInfoClick(commonGoodsVo)
                }
                feedFragment?.getRecommendAfterClickInfo(commonGoodsVo, position)
                // This uses the adapter's callback, not the one passed to the delegate's
                // constructor.
                if (feedAdapter?.enterDetailCallback != null) {
                    feedAdapter?.enterDetailCallback?.enterDetail(goodTag)
                }
            }
        }

        private fun enterInfoDetail(commonGoodsVo: LemonCommonGoodsVo?, v: View) {
            commonGoodsVo ?: return
            // Route fields are trade line "core", page type "infoDetail" and action "jump", plus
            // the infoId. AD_TICKET is added only when it is non-empty, and a null metric is sent
            // as an empty string.
            val jumpBus = RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .putString("infoId", commonGoodsVo.infoId)
            jumpBus.putString("FROM", "1")
            if (!TextUtils.isEmpty(commonGoodsVo.adTicket)) {
                jumpBus.putString("AD_TICKET", commonGoodsVo.adTicket)
            }
            jumpBus.putString("metric", commonGoodsVo.metric?:"")
            feedAdapter?.run {
                // The enter-detail timestamp is recorded before the jump.
                enterDetailCallback?.recordEnterDetailTimeStamp()
            }
            jumpBus.jump3(v.context)
            traceBottomTabInfoClick(commonGoodsVo)
        }

        /**
         * Logs the click with isExposureCard as "1" or "0" and whichCard as "CBC" or "C2C", then
         * reports the first goods choice to HomeTabTimer.
         */
        private fun traceBottomTabInfoClick(commonGoodsVo: LemonCommonGoodsVo?) {
            commonGoodsVo ?: return
            LogUtils.logEventArray(
                "homeTab", "bottomTabInfoClick",
                "infoId", commonGoodsVo.infoId,
                "tabId", feedFragment?.tabId,
                "metric", commonGoodsVo.metric,
                "tabName", feedFragment?.tabName,
                "isExposureCard", if (commonGoodsVo.isExposureCard) "1" else "0",
                "whichCard", if (commonGoodsVo.isCBC) "CBC" else "C2C"
            )
            HomeTabTimer.reportFirstGoodsChoose()
        }

        /**
         * Returning true consumes the long press, so Android does not also deliver a click. Views
         * without an item tag are consumed without any action.
         */
        override fun onLongClick(view: View): Boolean {
            val tag = view.tag
            if (tag is LemonFeedItemVo) {
                this.itemVo = tag
                traceFindSimilarShow()
                setMoreViewShow(binding, layoutPosition, itemVo)
            }
            return true
        }

        private fun traceFindSimilarShow() {
            LogUtils.logEventArray(
                "homeTab",
                "subCateSimilarityShowPV",
                "tabId",
                feedFragment?.tabId
            )
        }

        /**
         * moreViewShowPosition in the adapter marks the one row whose overlay is open, with -1
         * meaning none. The old value is kept and the new position stored, and if the old row
         * differs it is refreshed so its bind hides the overlay. For example, an overlay open at
         * row 3 and a long press on row 7 gives notifyItemChanged(3).
         */
        fun setMoreViewShow(binding: LemonFeedCommonGoodBinding, position: Int, item: LemonFeedItemVo?) {
            if (item == null) {
                return
            }
            val showPosition = feedAdapter?.moreViewShowPosition?:-1
            feedAdapter?.moreViewShowPosition = position
            if (showPosition != -1 && (feedAdapter==null || showPosition != feedAdapter?.moreViewShowPosition)) {
                feedAdapter?.notifyItemChanged(showPosition)
            }
            //如果存在更多操作
            val isSamePosition = feedAdapter != null && showPosition == feedAdapter?.moreViewShowPosition
            if (!isSamePosition || binding.newVsMore.root == null || binding.newVsMore.root.visibility == View.GONE) {
                val commonGoods = item.commonGoods
                if (commonGoods?.feedbackInfo != null) {
                    setNewLayerView(binding, item, position)
                }
            }
        }
        /**
         * 为更多操作浮层添加逻辑
         */
        private fun setLayerView(viewDataBinding: LemonFeedCommonGoodBinding, isShowAnim: Boolean, item: LemonFeedItemVo, position: Int) {
            if (!viewDataBinding.vsMore.isInflated) {
                viewDataBinding.vsMore.viewStub?.inflate()
                val viewBinding : HomeFeedMoreOperatingBinding = viewDataBinding.vsMore.binding as HomeFeedMoreOperatingBinding
                val optimizeFeedback = RemoteConfig.getInstance().getConfigValue("optimizeFeedback")
                viewBinding.root.resetZPMExposure()
                viewBinding.tvDislike.resetZPMExposure()
                viewBinding.tvFindSimilar.resetZPMExposure()
                viewBinding.rippleView.setShowCorner(true)
                viewBinding.rippleView.setDimensions(viewDataBinding.root.layoutParams.width, viewDataBinding.root.layoutParams.height)
                viewBinding.tvFindSimilar.tag = item.commonGoods
                viewBinding.tvFindSimilar.setOnClickListener { view ->
                    AutoTrackClick.autoTrackOnClick(view)
                    val tag = view.tag
                    if (tag is LemonCommonGoodsVo) {
                        val commonGoodsVo = tag
                        // 相似点击
                        traceFindSimilarClick()
                        if (!TextUtils.isEmpty(feedAdapter?.mRedirectUrlPrefix)) {
                            if (!TextUtils.isEmpty(commonGoodsVo.infoId)) {
                                var url: String? = feedAdapter?.mRedirectUrlPrefix
                                if (UtilExport.URI.isNetWorkUrl(feedAdapter?.mRedirectUrlPrefix)) {
                                    url = UrlUtil.replaceParam(feedAdapter?.mRedirectUrlPrefix, "infoId", commonGoodsVo.infoId, "recType", "sim")
                                    url = UtilExport.URI.addUrlParams(url, "webview", "zzn")
                                }
                                val jumpBus = RouteHelper.parseRouteBusFromString(url)
                                jumpBus.jump3(view.context)
                            }
                        }
                    }
                    val params = linkedMapOf<String, String?>("optimizeFeedback" to optimizeFeedback)
                    params["infoId"] = item.infoId
                    params["sortName"] = "找相似"
                    val clickParams = linkedMapOf<String, String?>("sectionId" to "161")
                    clickParams["sortId"] = 1.toString()
                    clickParams.putAll(params)
                    LegoTracker.log("zpmclick", "G1001", clickParams)
                    disappearMoreView()
                }
                viewBinding.tvDislike.tag = item
                viewBinding.tvDislike.setOnClickListener { view ->
                    AutoTrackClick.autoTrackOnClick(view)
                    val tag = view.tag
                    if (tag is LemonFeedItemVo) {
                        val vo = tag
                        traceDisLikeClick()
                        if (vo.commonGoods != null && UtilExport.ARRAY.isEmpty(vo.commonGoods?.dislikeList)) {
                            showDefaultReportDialog(vo, view.context)
                        }else {
                            showReportDialog(vo, view.context)
                        }
                    }
                    disappearMoreView()
                }
                viewBinding.root.setOnClickListener { view ->
                    AutoTrackClick.autoTrackOnClick(view)
                    disappearMoreView()
                }
                val exposureParams = linkedMapOf<String, String?>(
                    "optimizeFeedback" to optimizeFeedback,
                    "infoId" to item.infoId
                )
                val sectionParams = linkedMapOf<String, String?>("sectionId" to "161")
                sectionParams.putAll(exposureParams)
                LegoTracker.log("Areaexposure", "G1001", sectionParams)
            } else {
                val viewBinding : HomeFeedMoreOperatingBinding = viewDataBinding.vsMore.binding as HomeFeedMoreOperatingBinding
                viewBinding.root.requestLayout()
                viewBinding.tvFindSimilar.tag = item.commonGoods
                viewBinding.tvDislike.tag = item
                viewBinding.root.visibility = View.VISIBLE
            }
            val viewBinding : HomeFeedMoreOperatingBinding = viewDataBinding.vsMore.binding as HomeFeedMoreOperatingBinding
            if (isShowAnim) {
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.duration = 300
                valueAnimator.addUpdateListener { animator ->
                    val f = animator.animatedFraction
                    viewBinding.tvDislike.translationY = -f * viewBinding.tvDislike.layoutParams.height * 3 / 4
                    viewBinding.tvFindSimilar.translationY = f * viewBinding.tvFindSimilar.layoutParams.height * 3 / 4
                    viewBinding.rippleView.setRadius((f * viewBinding.rippleView.maxRadius).toInt())
                }
                valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                valueAnimator.start()
            } else {
                viewBinding.tvDislike.translationY = (-1 * viewBinding.tvDislike.layoutParams.height * 3 / 4).toFloat()
                viewBinding.tvFindSimilar.translationY = (viewBinding.tvFindSimilar.layoutParams.height * 3 / 4).toFloat()
                viewBinding.rippleView.setRadius(viewBinding.rippleView.maxRadius)
            }
            viewBinding.tvFindSimilar.text = feedAdapter?.mFindSimilarText
            viewBinding.tvDislike.text = feedAdapter?.mUnLikeText
        }

        private fun setNewLayerView(viewDataBinding: LemonFeedCommonGoodBinding, item: LemonFeedItemVo, position: Int) {
            // The stub is inflated once per holder. Later calls reuse its binding and rebind it
            // for the current item through FeedMoreOperating.
            if (!viewDataBinding.newVsMore.isInflated) {
                viewDataBinding.newVsMore.viewStub?.inflate()
            }
            val viewBinding : HomeFeedNewMoreOperatingBinding = viewDataBinding.newVsMore.binding as HomeFeedNewMoreOperatingBinding
            val commonGoods = item.commonGoods
            FeedMoreOperating.bindMoreOperating(viewBinding,item,commonGoods?.feedbackInfo,feedAdapter ,feedFragment)
        }

        private class SuggestKeywordCallback : IReqWithEntityCaller<Any?> {
            override fun onSuccess(entity: Any?, task: RequestTask?) {

            }

            override fun onError(e: ReqError?, task: RequestTask?) {

            }

            override fun onFail(response: HttpResponse2?, task: RequestTask?) {

            }
        }
        /**
         * Sends a FeedbackRequest for scene "homepage" with the chosen reason's fields. The
         * callback's methods are empty, so neither success nor failure changes the UI.
         */
        private fun requestFeedback(infoId: String?, content: String?, id: String?, type: String?, text: String?) {
            HttpRequestBuilder.create().createDefiner(FeedbackRequest::class.java)
                .setScene("homepage")
                .setInfoId(infoId)
                .setContent(content)
                .setId(id)
                .setType(type)
                .setText(text)
                .send(null, SuggestKeywordCallback())
        }

        /**
         * The icon is shown only when the holder still has a non-blank video URL, so it is hidden
         * for a card rebound to non-video goods.
         */
        fun setStopVideoView() {
            binding.sdvGoodsPic.visibility = View.VISIBLE
            videoIconView?.visibility = if (!getVideoUrl().isNullOrBlank()) View.VISIBLE else View.GONE
        }
        /**
         * INVISIBLE, unlike GONE, keeps the cover's space, so the layout does not shift while the
         * video plays.
         */
        private fun setPlayVideoView() {
            binding.sdvGoodsPic.visibility = View.INVISIBLE
            videoIconView?.visibility = View.GONE
        }
        /**
         * Does nothing when no overlay is open. Otherwise it clears the marker and refreshes that
         * row so the bind hides its overlay.
         */
        private fun disappearMoreView() {
            if (feedAdapter == null|| feedAdapter?.moreViewShowPosition == -1) {
                return
            }
            val tempInt: Int = feedAdapter?.moreViewShowPosition?:-1
            feedAdapter?.moreViewShowPosition = -1
            feedAdapter?.notifyItemChanged(tempInt)
        }

        private fun traceFindSimilarClick() {
            LogUtils.logEventArray(
                "homeTab",
                "subCateSimilarityClick",
                "tabId",
                feedFragment?.tabId
            )
        }

        private fun traceDisLikeClick() {
            LogUtils.logEventArray(
                "homeTab",
                "subCateDisLikeClick",
                "tabId",
                feedFragment?.tabId
            )
        }

        /**
         * Uses the goods' own dislike reasons and returns without a dialog when there are none.
         * The context must be a BaseActivity, because the dialog is shown on its
         * supportFragmentManager.
         */
        private fun showReportDialog(b: LemonFeedItemVo?, context: Context?) {
            if (b == null || null == b.commonGoods || context == null) {
                return
            }
            val c = b.commonGoods
            val reasons = c?.dislikeList
            if (ListUtils.isEmpty(reasons)) {
                return
            }
            LogUtils.logEventArray(
                "homePage",
                "goodsReportDialogShow",
                "tabId",
                feedFragment?.tabId
            )
            val extraVo = RecommendGoodsReportDialog.ExtraVo()
            extraVo.reasonsVo = reasons
            extraVo.pageType = 0
            extraVo.infoId = b.infoId
            val launcher = DialogLauncher.create()
            launcher.token = "RecommendGoodsReportDialog"
            val args = ArgsBuilder<RecommendGoodsReportDialog.ExtraVo>()
            args.data = extraVo
            launcher.params = args
            val config = DialogConfig()
            config.canceledOnTouch = true
            config.type = 1
            launcher.config = config
            launcher.callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult?) {
                    if (null == result) {
                        return
                    }
                    // Code 1000 means the dialog was cancelled; any other code is used as an index
                    // into dislikeList. The item is removed first, then feedback and tracking are
                    // sent, with clickPosition logged one-based (code 0 is logged as "1").
                    val code = result.code
                    // 1000为取消
                    if (1000 == code) {
                        return
                    }
                    if (feedAdapter!=null) {
                        feedAdapter!!.removeItem(b)
                    }
                    val vo: NegativeFeedbackReasonItemVo? = ListUtils.getItem(c?.dislikeList, code)
                    requestFeedback(c?.infoId, vo?.content, vo?.feedbackId, vo?.type, vo?.text)
                    LogUtils.logEventArray(
                        "homePage",
                        "goodsReportDialogItemClicked",
                        "tabId",
                        feedFragment?.tabId,
                        "clickPosition",
                        "${code + 1}"
                    )
                    val commonClickParams = linkedMapOf<String, String?>(
                        "optimizeFeedback" to RemoteConfig.getInstance().getConfigValue("optimizeFeedback"),
                        "infoId" to c?.infoId,
                        "sortName" to vo?.content
                    )
                    val clickParams = linkedMapOf<String, String?>("sectionId" to "162")
                    clickParams["sortId"] = 1.toString()
                    clickParams.putAll(commonClickParams)
                    LegoTracker.log("zpmclick", "G1001", clickParams)
                }

            }
            launcher.show((context as BaseActivity).supportFragmentManager)
        }

        /**
         * Falls back to the report reasons from the static config, as plain strings passed in
         * contents rather than reasonsVo. It returns without a dialog if the config or its reasons
         * are missing.
         */
        private fun showDefaultReportDialog(b: LemonFeedItemVo?, context: Context?) {
            if (b == null || null == b.commonGoods || context == null) {
                return
            }
            val c = b.commonGoods
            val vo: StaticConfigVo? = StaticConfigDataUtils.INSTANCE.loadStaticConfig()
            if (vo == null) {
                return
            }
            val reasons = vo.goodsReportReasons
            if (ListUtils.isEmpty(reasons)) {
                return
            }
            LogUtils.logEventArray(
                "homePage",
                "goodsReportDialogShow",
                "tabId",
                feedFragment?.tabId
            )
            val extraVo = RecommendGoodsReportDialog.ExtraVo()
            extraVo.contents = reasons
            extraVo.pageType = 0
            extraVo.infoId = b.infoId
            val launcher = DialogLauncher.create()
            launcher.token = "RecommendGoodsReportDialog"
            val args = ArgsBuilder<RecommendGoodsReportDialog.ExtraVo>()
            args.data = extraVo
            launcher.params = args
            val config = DialogConfig()
            config.canceledOnTouch = true
            config.type = 1
            launcher.config = config
            launcher.callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    // Here result is declared non-null, unlike the other dialog callback. Code
                    // 1000 is again cancel, and any other code indexes into the config reasons.
                    val index = result.code

                    // 1000为取消
                    if (1000 == index) {
                        return
                    }
                    if (feedAdapter!=null) {
                        feedAdapter!!.removeItem(b)
                    }
                    // The reason text itself is sent as the content, and id, type and text are
                    // left null.
                    requestFeedback(c?.infoId, ListUtils.getItem(reasons, index), null, null, null)
                    LogUtils.logEventArray(
                        "homePage",
                        "goodsReportDialogItemClicked",
                        "tabId",
                        feedFragment?.tabId,
                        "clickPosition",
                        "${index + 1}"
                    )
                    val commonClickParams = linkedMapOf<String, String?>(
                        "optimizeFeedback" to RemoteConfig.getInstance().getConfigValue("optimizeFeedback"),
                        "infoId" to c?.infoId,
                        "sortName" to ListUtils.getItem(reasons, index)
                    )
                    val clickParams = linkedMapOf<String, String?>("sectionId" to "162")
                    clickParams["sortId"] = 1.toString()
                    clickParams.putAll(commonClickParams)
                    LegoTracker.log("zpmclick", "G1001", clickParams)
                }

            }
            launcher.show((context as BaseActivity).supportFragmentManager)
        }
        /**
         * Type "2" makes the user row open specialUserDesc.jumpUrl after recording the
         * enter-detail timestamp. Any other type, including null, tags the row with the item and
         * reuses the holder's onClick, so tapping the row acts like tapping the card.
         */
        fun switchUserInfoClick(item:LemonFeedItemVo,specialUserDescVo: SpecialUserDescVo, ) {
            val type: String? = specialUserDescVo.type
            if ((type ?: "") == "2") {
                binding.clUserContainer.setOnClickListener {
                    AutoTrackClick.autoTrackOnClick(it)
                    feedAdapter?.enterDetailCallback?.recordEnterDetailTimeStamp()
                    RouteHelper.parseRouteBusFromString(specialUserDescVo.jumpUrl).jump3(it.context)
                }
            } else {
                binding.clUserContainer.tag = item
                binding.clUserContainer.setOnClickListener(this)
            }
        }
    }
}
