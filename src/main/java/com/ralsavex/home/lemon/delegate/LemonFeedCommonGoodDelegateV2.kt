/*
 * Binds one half-width product card of a home recommendation feed. isForViewType picks the items,
 * onCreateViewHolder inflates the layout, and bindViewHolder fills in price, labels, title,
 * picture or video cover, promotion labels and an optional guide bubble, while attaching click and
 * exposure tracking data to the card root. The root's tag holds the LemonFeedItemVo, and
 * GoodsViewHolder reads it on click to open the product page and on long press to open the
 * more-operating panel; the adapter records which single position has that panel open. The holder
 * also supplies ExoPlayer listeners that switch the card between the cover image and the playing
 * video. Most methods first call PatchProxy.proxy with changeQuickRedirect and return its result
 * instead of running their own body when isSupported is true.
 */
package com.ralsavex.home.lemon.delegate

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.abtest2.RemoteConfig
import app.goods.label.ServiceLabelBinder
import app.home.UpgradeAbChecker
import app.subscription.view.intToPx
import app.home.DraweeImageUtils.getDimenPixel
import app.home.DraweeImageUtils.getPixelSizeFromRes
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.GoodsLongClickListener2
import home.lemon.feed.GoodsV2ClickListener
import home.lemon.feed.LemonFeedBaseDelegate
import app.home.util.LogUtils
import app.home.trackGoodsClick
import app.image.LabelControllerFactory
import app.track2.LegoTracker
import app.router.RouteHelper
import app.text.TextFormatUtils
import app.webcache.WebImageCacheHelper
import app.apibridge.HomeTabTimer
import app.util.MelteVioLabels
import app.subscription.view.setViewVisibility
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.RecommendGuideView
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.view.GoodsLiveLabel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.resetZPMExposure

/**
 * One delegate instance serves every card of this type, so preloadedInfoIds and the sizes computed
 * at construction are shared by all bound holders. fragment, adapter, tabParams and firstTabName
 * are not declared here; bindViewHolder passes the first two into each holder so the holder's
 * click handlers can reach them.
 */
@NBSInstrumented
class LemonFeedCommonGoodDelegateV2(mContext: Context,
                                    enterDetailCallback: IEnterDetailCallback,
                                    exposureTracerProvider: LemonExposureTracerProvider)
    : LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedCommonGoodDelegateV2.GoodsViewHolder>(enterDetailCallback) {

    /**
     * 曝光追踪器提供者
     */
    private val exposureTracerProvider = exposureTracerProvider

    /**
     * Half of the display width after 80.intToPx() is subtracted, truncated to Int. For example, a
     * 1080 px display and an intToPx result of 240 give (1080 - 240) / 2 = 420. It is read only to
     * derive titleMaxWidth.
     */
    private val cardWidth = ((UtilExport.DEVICE.displayWidth - 80.intToPx()) / 2f).toInt()

    /**
     * 标题最大宽度
     */
    private val titleMaxWidth: Float = cardWidth.toFloat() - UtilExport.APP.getDimension(R.dimen.ov)

    /**
     * 每个图标之间的间距
     */
    private val imageMargin: Int = getDimenPixel(R.dimen.a4v)

    /**
     * 标题图标的高度
     */
    private val labelHeight: Int = getDimenPixel(R.dimen.lw)

    /**
     * Keyed by infoId, and every stored value is true, so it works as a set. Nothing in this class
     * removes entries, so each infoId is preloaded at most once for the life of this delegate,
     * even after its card is recycled and bound again.
     */
    private val preloadedInfoIds = HashMap<String, Boolean>()

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches the holder's
     * view itself. Click and long-click listeners are wired in the GoodsViewHolder init block, so
     * the holder needs nothing else before binding.
     */
    override fun onCreateViewHolder(group: ViewGroup): GoodsViewHolder {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(group), this, changeQuickRedirect, false, 40842, arrayOf<Class<*>>(ViewGroup::class.java), GoodsViewHolder::class.java)
        if (proxy.isSupported) {
            return proxy.result as GoodsViewHolder
        }
        val binding = LemonFeedCommonGoodV2Binding.inflate(LayoutInflater.from(group.context), group, false)
        return GoodsViewHolder(binding)
    }

    /**
     * Only the new more-operating panel is hidden here, so a recycled holder cannot carry an open
     * panel onto a different item. The older vsMore panel and the guide bubble are reset on the
     * next bind instead, and the adapter's moreViewShowPosition is not touched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(holder), this, changeQuickRedirect, false, 40854, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        if (holder is GoodsViewHolder) {
            if (holder.binding.newVsMore.root != null) {
                holder.binding.newVsMore.root.visibility = View.GONE
            }
        }
    }

    override fun isForViewType(lemonFeedItemVo: LemonFeedItemVo, list: List<*>, i: Int): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(lemonFeedItemVo, list, i), this, changeQuickRedirect, false, 40841, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Int::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // An item matches when its type is "0" and it has commonGoods. If the upgrade entry is
        // disabled, the item must also be an integrated card (isYthCard exactly true); if it is
        // enabled, any such item matches. For example, a type "0" item with isYthCard null is
        // rejected only while the upgrade entry is off.
        return isSameType(lemonFeedItemVo, "0") && !hasNoCommonGoods(lemonFeedItemVo) &&
                (if (!UpgradeAbChecker.isUpgradeEntryEnabled()) lemonFeedItemVo.commonGoods?.isYthCard == true else true)
    }

    override fun bindViewHolder(lemonFeedItemVo: LemonFeedItemVo, goodsViewHolder: GoodsViewHolder, list: List<*>, i: Int) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(lemonFeedItemVo, goodsViewHolder, list, i), this, changeQuickRedirect, false, 40843, arrayOf<Class<*>>(
            LemonFeedItemVo::class.java, GoodsViewHolder::class.java, List::class.java, Int::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // An item without commonGoods is bound as a hidden card instead of being skipped, so its
        // position stays in the list but takes no space.
        if (hasNoCommonGoods(lemonFeedItemVo)) {
            goodsViewHolder.itemView.visibility = View.GONE
            return
        }
        // These references are refreshed on every bind, because the holder's click, long-press and
        // panel code reads them later, outside binding.
        goodsViewHolder.feedFragment = fragment
        goodsViewHolder.feedAdapter = adapter
        val binding = goodsViewHolder.binding
        // The root is made visible again because the same holder may have been hidden for an empty
        // item earlier.
        binding.root.visibility = View.VISIBLE
        // hasNoCommonGoods has already returned for a null value; this line only gives a non-null
        // local to use below.
        val commonGoodsVo = lemonFeedItemVo.commonGoods ?: return
        binding.root.tag = lemonFeedItemVo // 该字段为赋值给最外层，feed流上报点击，曝光需要取位该数据，勿随意改动。

        // The sort box is bound with the adapter position i and the goods' infoDesc, so tracking
        // can tell which card slot was reported.
        val zPMManager = ZPMManager
        // 设置sortbox
        zPMManager.bindSortBox2(binding.root, i, commonGoodsVo.infoDesc)

        // 点击埋点的附加参数
        val additionParams: MutableMap<String, String> = tabParams
        // Every extra click parameter is written as a non-null String, with null fields stored as
        // "". pgCate is serialised to JSON with Gson, so a null pgCate becomes "" rather than the
        // text null. The writes go into the map that tabParams returns.
        additionParams["extendJson"] = commonGoodsVo.extendJson ?: ""
        additionParams["pgCate"] =
            (if (commonGoodsVo.pgCate == null) null
            else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(commonGoodsVo.pgCate)) ?: ""
        additionParams["isExchangeList"] = commonGoodsVo.exchange
        additionParams["metric"] = commonGoodsVo.metric ?: ""
        additionParams["rankType"] = commonGoodsVo.rankSceneMetricType ?: ""

        // 埋点上报
        zPMManager.bindClickCommonParams(
            binding.root, ClickCommonParams(
                "商品",
                commonGoodsVo.jumpUrl,
                null,
                commonGoodsVo.infoId,
                null,
                firstTabName,
                additionParams,
                { _ ->
                    val tagName = goodsViewHolder.getTagName()
                    if (tagName.isNullOrEmpty()) {
                        additionParams.remove("tagName")
                    } else {
                        additionParams["tagName"] = tagName
                    }
                }
            )
        )
        // When the provider has no tracer, the card gets no exposure tag. A null infoId is passed
        // as "".
        exposureTracerProvider.tracer()
            ?.setExposureTag(binding.root, commonGoodsVo.infoId.orEmpty(), commonGoodsVo.metric)
        //信息标签
        bindCommonGoodsInfoViewHolder(goodsViewHolder, commonGoodsVo)
        // The picture must be bound before the holder is used for video, because setPictureUI
        // stores the video URL and chooses videoIconView, which the player listeners read.
        setPictureUI(goodsViewHolder, commonGoodsVo, i)
        binding.viewGoodsAct.bindData(commonGoodsVo.actInfo)
        bindBottomAreaViewHolder(goodsViewHolder, commonGoodsVo, lemonFeedItemVo, i)
        // Both panel roots are hidden after every bind, so any panel opened for the previous item
        // in this holder disappears.
        if (binding.vsMore.root != null) {
            binding.vsMore.root.visibility = View.GONE
        }
        if (binding.newVsMore.root != null) {
            binding.newVsMore.root.visibility = View.GONE
        }
        // The guide is shown only when the flag is exactly true. For null or false, the stub's
        // root, if it was inflated before, is hidden.
        if (commonGoodsVo.isNeedShowPopGuide == true) {
            setRecommendPopGuide(binding, goodsViewHolder, commonGoodsVo, lemonFeedItemVo)
        } else {
            if (binding.vsGuide.root != null) {
                binding.vsGuide.root.visibility = View.GONE
            }
        }
    }

    /**
     * 商品信息：价格、信息标签、标题等
     *
     * @param goodsViewHolder
     * @param goodsVo
     */
    private fun bindCommonGoodsInfoViewHolder(goodsViewHolder: GoodsViewHolder, goodsVo: LemonCommonGoodsVo) {
        // Binds price, then the appearance, function, description and service label rows, then the
        // shared title area. Each row has its exposure state reset before new labels are bound,
        // and a tap on any label is reported through trackGoodsClick on the card root; service
        // labels also pass goodsVo.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(goodsViewHolder, goodsVo), this, changeQuickRedirect, false, 40845, arrayOf<Class<*>>(
            GoodsViewHolder::class.java, LemonCommonGoodsVo::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val binding = goodsViewHolder.binding
        bindPriceInfo(binding, goodsVo)
        binding.elementLabelGoodsAppearance.resetZPMExposure()
        binding.elementLabelGoodsAppearance.bindLabels(MelteVioElementLabel.Vo(goodsVo.appviewlabelPosition?.appearanceLabelsInfo)) {
            goodsViewHolder.binding.root.trackGoodsClick(it)
        }
        // Integrated cards take their function labels from integrationFunctionLabelsInfo, and all
        // other cards from functionLabelsInfo. The same chosen list decides below whether
        // description labels appear.
        val functionLabelsInfo = if (goodsVo.isYthCard) goodsVo.appviewlabelPosition?.integrationFunctionLabelsInfo
        else goodsVo.appviewlabelPosition?.functionLabelsInfo
        binding.elementLabelGoodsFunction.resetZPMExposure()
        binding.elementLabelGoodsFunction.bindLabels(MelteVioElementLabel.Vo(functionLabelsInfo)) {
            goodsViewHolder.binding.root.trackGoodsClick(it)
        }

        // Description labels are a fallback: they are bound only when both the appearance and the
        // chosen function lists are null or empty. For example, no appearance labels and two
        // function labels means the description row is cleared with bindVo(null).
        if (UtilExport.ARRAY.isNullOrEmpty(goodsVo.appviewlabelPosition?.appearanceLabelsInfo) && UtilExport.ARRAY.isNullOrEmpty(functionLabelsInfo)) {
            binding.elementLabelGoodsDesc.resetZPMExposure()
            binding.elementLabelGoodsDesc.bindLabels(MelteVioElementLabel.Vo(goodsVo.appviewlabelPosition?.descLabelsInfo)) {
                goodsViewHolder.binding.root.trackGoodsClick(it)
            }
        } else {
            binding.elementLabelGoodsDesc.bindVo(null)
        }
        binding.elementLabelGoodsService.resetZPMExposure()
        if ("1" == "1") {
            // The service label row is set to use a fixed divider before its labels are bound.
            binding.elementLabelGoodsService.setIsFixedDivider(true)
        }
        binding.elementLabelGoodsService.bindLabels(MelteVioElementLabel.Vo(goodsVo.appviewlabelPosition?.serviceLabelsInfo)) {
            goodsViewHolder.binding.root.trackGoodsClick(it, goodsVo)
        }
        setPublicColumn(goodsViewHolder, goodsVo)
    }

    /**
     * 价格及新客价说明
     */
    private fun bindPriceInfo(binding: LemonFeedCommonGoodV2Binding, goodsVo: LemonCommonGoodsVo) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(binding, goodsVo), this, changeQuickRedirect, false, 40848, arrayOf<Class<*>>(
            LemonFeedCommonGoodV2Binding::class.java, LemonCommonGoodsVo::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val extraPriceInfo = goodsVo.extraPriceInfo
        // For a new-customer price, the description text is shown only when extraPriceInfo.value
        // is non-empty. The price element then gets no text info and no rear icon, only priceF,
        // the price text and the currency.
        if (extraPriceInfo != null && extraPriceInfo.isNewGuestType()) {
            if (!TextUtils.isEmpty(extraPriceInfo.value)) {
                binding.tvNewCustomerPriceDesc.visibility = View.VISIBLE
                binding.tvNewCustomerPriceDesc.text = extraPriceInfo.value
            } else {
                binding.tvNewCustomerPriceDesc.visibility = View.GONE
            }
            binding.elementPrice.bindData(
                MelteVioElementPriceV2.Vo(
                    goodsVo.priceF, null, null, null, null,
                    goodsVo.priceInfo?.priceText,
                    goodsVo.priceInfo?.currencyType
                )
            )
        } else {
            // In every other case, including an extraPriceInfo of another type, priceInfo.text
            // becomes the text info when non-empty and extraPriceInfo.rearIcon becomes the rear
            // icon when present. The new-customer description is always hidden.
            val priceText = goodsVo.priceInfo?.text
            val textUiInfo = if (!priceText.isNullOrEmpty()) TextUiInfo(priceText, 0) else null
            val rearIcon = goodsVo.extraPriceInfo?.rearIcon
            val rearIconVo = if (rearIcon != null) com.ralsavex.module.meltevio.data.RearIconVo(
                rearIcon.textColor,
                rearIcon.frameColor,
                rearIcon.text
            ) else null
            binding.elementPrice.bindData(
                MelteVioElementPriceV2.Vo(
                    goodsVo.priceF, textUiInfo, null, null, rearIconVo,
                    goodsVo.priceInfo?.priceText,
                    goodsVo.priceInfo?.currencyType
                )
            )
            binding.tvNewCustomerPriceDesc.visibility = View.GONE
        }
    }

    /**
     * 设置商品图片或视频封面及其宽高比
     *
     */
    private fun setPictureUI(goodsViewHolder: GoodsViewHolder, goodsVo: LemonCommonGoodsVo, position: Int) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(goodsViewHolder, goodsVo, position), this, changeQuickRedirect, false, 40844, arrayOf<Class<*>>(
            GoodsViewHolder::class.java, LemonCommonGoodsVo::class.java, Int::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val binding = goodsViewHolder.binding
        // pictureScale is parsed with a default of 1.0, made positive, then clamped to the range
        // 0.5 to 2.0. For example, "3" becomes 2.0, "-0.3" becomes 0.5, and text that does not
        // parse becomes 1.0.
        var ratio = Math.abs(UtilExport.PARSE.parseDouble(goodsVo.pictureScale, 1.0)) * 1.0
        if (ratio.compareTo(0.5) < 0) {
            ratio = 0.5
        } else if (ratio.compareTo(2.0) > 0) {
            ratio = 2.0
        }
        val aspectRatio = ratio.toFloat()
        // The ratio is applied to the main picture view in every branch; the "2" branch below
        // reuses it for the book picture view.
        binding.sdvGoodsPic.setAspectRatio(aspectRatio)
        // Video cards show the cover on the main picture view and keep the book picture view
        // invisible rather than gone. The video URL is stored for the player listeners and
        // getVideoUrl.
        if (goodsVo.isVideoType) {
            binding.sdvGoodsPic.setVisibility(View.VISIBLE)
            binding.sdvGoodsPicForBook.setVisibility(View.INVISIBLE)
            UIImageUtils.loadImageNoAutoPlay(binding.sdvGoodsPic, goodsVo.videoCoverUrl)
            goodsViewHolder.setVideoUrl(goodsVo.video?.videoUrl)
            goodsViewHolder.binding.video.setVisibility(View.VISIBLE)
        } else {
            val imgMarginType = goodsVo.imgMarginType
            // imgMarginType "1" uses the book picture view with a 5:7 portrait shape and fixed
            // side margins. The main picture view is made invisible.
            if ("1" == imgMarginType) {
                val layoutParams = goodsViewHolder.binding.sdvGoodsPicForBook.layoutParams
                val constraintLayoutParams =
                    if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
                // 课本比例
                if (constraintLayoutParams != null) {
                    // In ConstraintLayout, "W,5:7" means the width is derived from the height at a
                    // width to height ratio of 5:7.
                    constraintLayoutParams.dimensionRatio = "W,5:7"
                    constraintLayoutParams.topMargin = getPixelSizeFromRes(12)
                    constraintLayoutParams.bottomMargin = 0
                    constraintLayoutParams.leftMargin = getPixelSizeFromRes(33)
                    constraintLayoutParams.rightMargin = getPixelSizeFromRes(33)
                    goodsViewHolder.binding.sdvGoodsPicForBook.setLayoutParams(constraintLayoutParams)
                }
                binding.sdvGoodsPicForBook.setVisibility(View.VISIBLE)
                binding.sdvGoodsPic.setVisibility(View.INVISIBLE)
                binding.sdvGoodsPicForBook.getHierarchy()
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                UIImageUtils.loadImageNoAutoPlay(binding.sdvGoodsPicForBook, goodsVo.img)
            } else if ("2" == imgMarginType) {
                val layoutParams = goodsViewHolder.binding.sdvGoodsPicForBook.layoutParams
                val constraintLayoutParams =
                    if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
                if (constraintLayoutParams != null) {
                    // The clamped ratio becomes the height part of the constraint. For example, a
                    // pictureScale of 1.5 gives "W,1:1.5", and the four margins share one
                    // dimension value.
                    constraintLayoutParams.dimensionRatio = "W,1:$aspectRatio"
                    constraintLayoutParams.topMargin = getDimenPixel(R.dimen.a2b)
                    constraintLayoutParams.bottomMargin = getDimenPixel(R.dimen.a2b)
                    constraintLayoutParams.leftMargin = getDimenPixel(R.dimen.a2b)
                    constraintLayoutParams.rightMargin = getDimenPixel(R.dimen.a2b)
                    goodsViewHolder.binding.sdvGoodsPicForBook.setLayoutParams(constraintLayoutParams)
                }
                goodsViewHolder.binding.sdvGoodsPicForBook.setLayoutParams(constraintLayoutParams)
                binding.sdvGoodsPicForBook.setVisibility(View.VISIBLE)
                binding.sdvGoodsPic.setVisibility(View.INVISIBLE)
                binding.sdvGoodsPicForBook.getHierarchy()
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                UIImageUtils.loadImageNoAutoPlay(binding.sdvGoodsPicForBook, goodsVo.img)
            } else {
                binding.sdvGoodsPicForBook.setVisibility(View.INVISIBLE)
                binding.sdvGoodsPic.setVisibility(View.VISIBLE)
                binding.sdvGoodsPic.getHierarchy()
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                UIImageUtils.loadImageNoAutoPlay(binding.sdvGoodsPic, goodsVo.img)
            }
            // Non-video cards clear the stored URL and hide the video surface, so a holder reused
            // after a video card neither plays nor shows a play icon.
            goodsViewHolder.setVideoUrl(null)
            goodsViewHolder.binding.video.setVisibility(View.GONE)
        }
        // The play icon follows isVideoType. Live-shot cards show their own container and, for
        // video, swap the play icon for the live-shot icon.
        goodsViewHolder.binding.videoPlayIcon.setViewVisibility(goodsVo.isVideoType)
        if (goodsVo.isLiveShots) {
            goodsViewHolder.binding.llLiveShotContainer.setViewVisibility(true)
            if (goodsVo.isVideoType) {
                goodsViewHolder.binding.videoPlayIcon.setViewVisibility(false)
                goodsViewHolder.binding.videoLiveShotIcon.setViewVisibility(true)
            } else {
                goodsViewHolder.binding.videoLiveShotIcon.setViewVisibility(false)
            }
        } else {
            goodsViewHolder.binding.llLiveShotContainer.setViewVisibility(false)
        }
        // videoIconView is the view that setPlayVideoView hides and setStopVideoView shows again.
        // It is null for non-video cards, the live-shot container for live-shot videos, and the
        // play icon otherwise.
        goodsViewHolder.videoIconView = if (!goodsVo.isVideoType) null
        else if (goodsVo.isLiveShots) goodsViewHolder.binding.llLiveShotContainer
        else goodsViewHolder.binding.videoPlayIcon

        // 提前预加载图片，每个商品只预加载一次
        if (goodsVo.infoId != null && goodsVo.preloadImg != null) {
            if (!preloadedInfoIds.containsKey(goodsVo.infoId)) {
                preloadedInfoIds[goodsVo.infoId!!] = true
                WebImageCacheHelper.cacheImage(goodsVo.preloadImg, goodsVo.infoId)
            }
        }
    }

    /**
     * 设置引导弹窗
     *
     * @param goodsViewHolder GoodsViewHolder
     * @param commonGoodsVo   LemonCommonGoodsVo
     * @param lemonFeedItemVo LemonFeedItemVo
     */
    private fun setRecommendPopGuide(binding: LemonFeedCommonGoodV2Binding, goodsViewHolder: GoodsViewHolder, commonGoodsVo: LemonCommonGoodsVo, lemonFeedItemVo: LemonFeedItemVo) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(binding, goodsViewHolder, commonGoodsVo, lemonFeedItemVo), this, changeQuickRedirect, false, 40851, arrayOf<Class<*>>(
            LemonFeedCommonGoodV2Binding::class.java, GoodsViewHolder::class.java, LemonCommonGoodsVo::class.java, LemonFeedItemVo::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // Finding the guide view by id means this holder's stub was inflated for an earlier item.
        // In that case it is only made visible again, without new tracking or listeners.
        val recommendGuideView = binding.root.findViewById<RecommendGuideView>(R.id.b4d)
        if (recommendGuideView == null) {
            // viewStub is null once the stub has been inflated, which is why the following calls
            // are null-checked.
            val guideView = binding.vsGuide.viewStub?.inflate()
            // The guide is tagged with the goods value, not with the LemonFeedItemVo that the card
            // root carries.
            guideView?.tag = commonGoodsVo
            guideView?.resetZPMExposure()
            val map = LinkedHashMap<String, String>()
            map["optimizeFeedback"] = RemoteConfig.getInstance().getString("optimizeFeedback")
            map["infoId"] = commonGoodsVo.infoId.orEmpty()

            // 埋点上报
            val params = LinkedHashMap<String, String>()
            // The area exposure event is logged only when the guide is first inflated in this
            // holder, with sectionId first and then optimizeFeedback and infoId.
            params["sectionId"] = "160"
            params.putAll(map)
            LegoTracker.log("Areaexposure", "G1001", params) // 区域曝光
            // A tap on the guide gets a GoodsV2ClickListener and a long press gets a
            // GoodsLongClickListener2, built with this delegate and the current holder, binding
            // and item.
            guideView?.setOnClickListener(GoodsV2ClickListener(this, goodsViewHolder))
            guideView?.setOnLongClickListener(GoodsLongClickListener2(this, binding, goodsViewHolder, lemonFeedItemVo))
        } else {
            recommendGuideView.visibility = View.VISIBLE
        }
        // The shown flag is written as true every time this method runs, whether the guide was
        // inflated or reused.
        UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show", true)
    }

    /**
     * Returns true for a null item and for an item whose commonGoods is null. isForViewType and
     * bindViewHolder both use it.
     */
    fun hasNoCommonGoods(lemonFeedItemVo: LemonFeedItemVo?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(lemonFeedItemVo), this, changeQuickRedirect, false, 40853, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else lemonFeedItemVo?.commonGoods == null
    }

    /**
     * 绑定底部区域的促销标签
     *
     * @param commonGoodsVo
     */
    private fun bindBottomAreaViewHolder(goodsViewHolder: GoodsViewHolder, commonGoodsVo: LemonCommonGoodsVo, lemonFeedItemVo: LemonFeedItemVo, position: Int) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(goodsViewHolder, commonGoodsVo, lemonFeedItemVo, position), this, changeQuickRedirect, false, 40849, arrayOf<Class<*>>(
            GoodsViewHolder::class.java, LemonCommonGoodsVo::class.java, LemonFeedItemVo::class.java, Int::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        val binding = goodsViewHolder.binding
        // The promotion row is shown only when promotionLabelsInfo has at least one entry; a null
        // or empty list hides the row.
        val promotionLabelsInfo = commonGoodsVo.appviewlabelPosition?.promotionLabelsInfo
        if (!promotionLabelsInfo.isNullOrEmpty()) {
            binding.userLabelLeft.visibility = View.VISIBLE
            binding.userLabelLeft.bindLabels(MelteVioElementLabel.Vo(commonGoodsVo.appviewlabelPosition?.promotionLabelsInfo)) {
                goodsViewHolder.binding.root.trackGoodsClick(it)
            }
        } else {
            binding.userLabelLeft.visibility = View.GONE
        }
    }

    /**
     * 设置公共栏目，包括广告标签、直播角标、店铺、标题及图片左下角标签
     *
     * @param goodsViewHolder
     * @param goodsVo
     */
    private fun setPublicColumn(goodsViewHolder: GoodsViewHolder, goodsVo: LemonCommonGoodsVo) {
        // Unlike the other binders, this method has no PatchProxy check and always runs its body.
        val binding: LemonFeedCommonGoodV2Binding = goodsViewHolder.binding
        bindAdLabel(binding.labelSearchResultItemAd, goodsVo.labelPosition)
        bindLiveLabel(binding.liveLabel, goodsVo.appviewlabelPosition)
        binding.elementGoodsStore.setData(goodsVo.appviewlabelPosition?.goodsStoreInfo, true)
        // The title font weight is set to 400 on every bind, so a weight changed on this view for
        // an earlier item does not carry over.
        UtilExport.VIEW.setTextFontWeight(binding.dtvGoodsTitle, 400)
        if (goodsVo.isTitleLabelNeedShow) {
            // When title labels are enabled, label images are placed before the formatted title
            // and limited to titleMaxWidth. Otherwise only the title formatted with adTicket is
            // shown.
            val sb = setRichTextStringTitle(goodsVo.titleLabels, TextFormatUtils.format(goodsVo.adTicket, goodsVo.title), titleMaxWidth)
            binding.dtvGoodsTitle.text = sb
        } else {
            binding.dtvGoodsTitle.text = TextFormatUtils.format(goodsVo.adTicket, goodsVo.title)
        }
        // Only the first left-bottom image label is used. getOrNull passes null for a null or
        // empty list.
        ServiceLabelBinder.bindServiceLabel(goodsVo.appviewlabelPosition?.goodsImgLeftBottomLabelsInfo?.getOrNull(0), binding.tvGoodsLeftBottomLabel)
    }

    /**
     * 广告标签
     */
    private fun bindAdLabel(labelLayout: ZZLabelsNormalLayout, labelPosition: com.dortefen.ralsavex.vo.labinfo.LabelModelVo?) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(labelLayout, labelPosition), this, changeQuickRedirect, false, 40846, arrayOf<Class<*>>(
            ZZLabelsNormalLayout::class.java, com.dortefen.ralsavex.vo.labinfo.LabelModelVo::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // The ad label layout is visible only when labelPosition exists and adIdLabels is not
        // empty. Each bind creates a new controller for the layout.
        if (labelPosition != null && !UtilExport.ARRAY.isEmpty(labelPosition.adIdLabels)) {
            labelLayout.visibility = View.VISIBLE
            val labelController = LabelControllerFactory.createNormal(labelLayout)
            labelController.labelNames = labelPosition.adIdLabels
            // All ad labels are shown, up to the controller's limit of 8.
            labelController.setMaxCount(8)
            labelController.show()
        } else {
            labelLayout.visibility = View.GONE
        }
    }

    /**
     * 图片右上角的直播角标
     */
    private fun bindLiveLabel(liveLabel: GoodsLiveLabel, labelPosition: com.dortefen.ralsavex.vo.labinfo.LabelModelVo?) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(liveLabel, labelPosition), this, changeQuickRedirect, false, 40847, arrayOf<Class<*>>(
            GoodsLiveLabel::class.java, com.dortefen.ralsavex.vo.labinfo.LabelModelVo::class.java
        ), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // Only the first right-top label is passed to GoodsLiveLabel.Vo.create, and null when that
        // list is null or empty, so the live label is rebound on every bind.
        liveLabel.bindData(GoodsLiveLabel.Vo.create(labelPosition?.goodsImgRightTopLabelsInfo?.getOrNull(0)))
    }

    /**
     * Builds a spannable title: one image span for each label that fits, followed by the title
     * text. The result is an empty builder when there are no usable labels and the title is empty.
     */
    private fun setRichTextStringTitle(titleLabels: List<LabelModelVo.ImgLabel>?, title: CharSequence?, maxWidth: Float): SpannableStringBuilder {
        val result = PatchProxy.proxy(arrayOf<Any?>(titleLabels, title, maxWidth), this, changeQuickRedirect, false, 40850, arrayOf<Class<*>>(
            List::class.java, CharSequence::class.java, Float::class.java
        ), SpannableStringBuilder::class.java)
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        val sb = SpannableStringBuilder()
        var labelWidthTemp = 0f
        val labelHeight: Int = this.labelHeight
        val imageMargin: Int = this.imageMargin
        if (titleLabels != null) {
            // Labels with a zero width or height, or without a URL, are dropped before any
            // measuring, which also rules out division by zero below.
            titleLabels.filter { it.width != 0 && it.height != 0 && !it.labelUrl.isNullOrEmpty() }
                .forEach {
                    // 每一个标签占label的宽度
                    val labelWidth: Float = it.width * 1.0f * labelHeight / it.height
                    labelWidthTemp += imageMargin + labelWidth
                    // 新增label之后的宽度大于指定宽度，即跳过此标签
                    if (labelWidthTemp > maxWidth) return@forEach
                    // "[img]" is five characters, so the span below covers exactly the placeholder
                    // just appended and draws the label image in its place.
                    sb.append("[img]")
                    sb.setSpan(
                        DraweeSpan.
                        Builder(UIImageUtils.getImageUrl(it.labelUrl, 0)).
                        setShowAnimaImmediately(true).
                        setLayout(labelWidth.toInt(), labelHeight).
                        setMargin(0, 0, imageMargin).build(),
                        sb.length - 5,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
        }
        // The title comes after all label spans; an empty or null title leaves only the images.
        if (!TextUtils.isEmpty(title)) {
            sb.append(title)
        }
        return sb
    }

    /**
     * Holder for one card. The init block attaches click and long-press handling to the root and
     * builds the two player listeners once. The holder implements IHomeVideoHolder by exposing
     * those listeners, the TextureView and the stored video URL.
     */
    @NBSInstrumented
    class GoodsViewHolder(dataBinding: LemonFeedCommonGoodV2Binding) :
        BaseViewHolder<LemonFeedCommonGoodV2Binding>(dataBinding), View.OnClickListener, View.OnLongClickListener,
        IHomeVideoHolder, GoodsViewHolderTagNameProvider {
        /**
         * The adapter and fragment are set on every bind. The click, long-press and panel code
         * reads them later and skips their calls while they are null.
         */
        var feedAdapter: LemonFeedCommonAdapter? = null
        var feedFragment: LemonFeedCommonFragment? = null
        /**
         * Set only by onLongClick from the root's tag.
         */
        var itemVo: LemonFeedItemVo? = null
        var video: String? = null
        /**
         * Chosen in setPictureUI and shown or hidden by the player callbacks.
         */
        var videoIconView: View? = null
        private val videoListener: com.google.android.exoplayer2.video.VideoListener
        private val eventListener: Player.EventListener

        init {
            // The root handles both clicks and long presses. Both rely on the LemonFeedItemVo set
            // as its tag in bindViewHolder.
            dataBinding.root.setOnClickListener(this)
            dataBinding.root.setOnLongClickListener(this)
            // The video surface is resized through transformVideo whenever the player reports a
            // new video size, so the frame keeps its shape inside the card.
            videoListener = object : com.google.android.exoplayer2.video.VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    val proxy = PatchProxy.proxy(arrayOf<Any?>(
                        width,
                        height,
                        unappliedRotationDegrees,
                        pixelWidthHeightRatio
                    ), this, changeQuickRedirect, false, 40879, arrayOf<Class<*>>(
                        Int::class.java, Int::class.java, Int::class.java, Float::class.java
                    ), Void.TYPE)
                    if (proxy.isSupported) {
                        return
                    }
                    binding.video.transformVideo(width, height)
                }

                // The first rendered frame needs no handling; the cover is hidden only when the
                // player reaches STATE_READY.
                override fun onRenderedFirstFrame() {}
            }
            eventListener = object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    val proxy = PatchProxy.proxy(arrayOf<Any?>(error), this, changeQuickRedirect, false, 40877, arrayOf<Class<*>>(ExoPlaybackException::class.java), Void.TYPE)
                    if (proxy.isSupported) {
                        return
                    }
                    // On a playback error the card falls back to the cover image and, if a URL is
                    // stored, the video icon.
                    setStopVideoView()
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    val proxy = PatchProxy.proxy(arrayOf<Any?>((if (playWhenReady) 1 else 0).toByte(), playbackState), this, changeQuickRedirect, false, 40876, arrayOf<Class<*>>(
                        Boolean::class.java, Int::class.java
                    ), Void.TYPE)
                    if (proxy.isSupported) {
                        return
                    }
                    // READY hides the cover and the icon. IDLE and ENDED restore them. Other
                    // states, such as buffering, leave the views as they are.
                    when (playbackState) {
                        Player.STATE_READY -> {
                            setPlayVideoView()
                        }
                        Player.STATE_IDLE, Player.STATE_ENDED -> {
                            setStopVideoView()
                        }
                        else -> {
                        }
                    }
                }

                // Loading changes need no handling.
                override fun onLoadingChanged(isLoading: Boolean) {}

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    val proxy = PatchProxy.proxy(arrayOf<Any?>(playbackParameters), this, changeQuickRedirect, false, 40878, arrayOf<Class<*>>(
                        PlaybackParameters::class.java
                    ), Void.TYPE)
                    if (proxy.isSupported) {
                        return
                    }
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                    val proxy = PatchProxy.proxy(arrayOf<Any?>(trackGroups, trackSelections), this, changeQuickRedirect, false, 40875, arrayOf<Class<*>>(
                        TrackGroupArray::class.java,
                        TrackSelectionArray::class.java
                    ), Void.TYPE)
                    if (proxy.isSupported) {
                        return
                    }
                }
            }
        }

        /**
         * 进入商品详情页
         */
        private fun enterInfoDetail(lemonCommonGoodsVo: LemonCommonGoodsVo?, view: View?) {
            // Opens the product detail page through a route built with infoId and FROM "1".
            // AD_TICKET is added only when non-empty, and metric is always added, as "" when null.
            // Nothing happens if either argument is null.
            val proxy = PatchProxy.proxy(arrayOf<Any?>(lemonCommonGoodsVo, view), this, changeQuickRedirect, false, 40872, arrayOf<Class<*>>(
                LemonCommonGoodsVo::class.java, View::class.java
            ), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            if (lemonCommonGoodsVo != null && view != null) {
                val bus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("infoDetail")
                    .setAction("jump")
                    .putString("infoId", lemonCommonGoodsVo.infoId)
                bus.putString("FROM", "1")
                if (!TextUtils.isEmpty(lemonCommonGoodsVo.adTicket)) {
                    bus.putString("AD_TICKET", lemonCommonGoodsVo.adTicket)
                }
                if (lemonCommonGoodsVo.metric != null) {
                    bus.putString("metric", lemonCommonGoodsVo.metric)
                } else {
                    bus.putString("metric", "")
                }
                // The enter-detail time is recorded before the jump starts.
                feedAdapter?.enterDetailCallback?.recordEnterDetailTimeStamp()
                bus.jump3(view.context)
                // The click is logged only after the jump call, and only on this path or the
                // jumpUrl path.
                traceBottomTabInfoClick(lemonCommonGoodsVo)
            }
        }

        /**
         * The card's jumpUrl wins: a non-empty URL is parsed and followed, and otherwise the
         * detail page is opened by infoId.
         */
        private fun onItemViewClick(v: View, position: Int) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(v, position), this, changeQuickRedirect, false, 40864, arrayOf<Class<*>>(
                View::class.java, Int::class.java
            ), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            // The tag comes from bindViewHolder. A root tagged with anything else ignores the
            // click.
            val tag = v.tag
            if (tag is LemonFeedItemVo) {
                val commonGoods = tag.commonGoods
                if (commonGoods != null && !UtilExport.STRING.isEmpty(commonGoods.jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(commonGoods.jumpUrl).jump3(v.context)
                    traceBottomTabInfoClick(commonGoods)
                } else {
                    enterInfoDetail(commonGoods, v)
                }
                // These run on both paths, even when commonGoods is null, in which case the
                // fragment receives null.
                feedFragment?.getRecommendAfterClickInfo(commonGoods, position)
                feedAdapter?.enterDetailCallback?.enterDetail(tag)
            }
        }

        /**
         * Inflates the new more-operating stub on first use, then binds the item and its
         * feedbackInfo into it together with the adapter and fragment.
         */
        private fun setNewLayerView(viewBinding: LemonFeedCommonGoodV2Binding, lemonFeedItemVo: LemonFeedItemVo, position: Int) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(viewBinding, lemonFeedItemVo, position), this, changeQuickRedirect, false, 40871, arrayOf<Class<*>>(
                LemonFeedCommonGoodV2Binding::class.java, LemonFeedItemVo::class.java, Int::class.java
            ), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            if (!viewBinding.newVsMore.isInflated) {
                viewBinding.newVsMore.viewStub?.inflate()
            }
            // The cast assumes the stub inflates the HomeFeedNewMoreOperating layout, and it needs
            // the inflation above to have produced a binding.
            val homeFeedNewMoreOperatingBinding =
                viewBinding.newVsMore.binding as HomeFeedNewMoreOperatingBinding
            FeedMoreOperating.bindMoreOperating(
                homeFeedNewMoreOperatingBinding,
                lemonFeedItemVo,
                lemonFeedItemVo.commonGoods?.feedbackInfo,
                feedAdapter,
                feedFragment
            )
        }

        /**
         * Hides the cover so the video surface behind it shows, and hides the icon; with no
         * videoIconView only the cover changes.
         */
        private fun setPlayVideoView() {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40870, arrayOf<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            binding.sdvGoodsPic.setVisibility(View.INVISIBLE)
            videoIconView?.setVisibility(View.GONE)
        }

        /**
         * Shows the cover again. The icon returns only when a non-blank video URL is stored;
         * otherwise it stays gone.
         */
        fun setStopVideoView() {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40869, arrayOf<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            binding.sdvGoodsPic.setVisibility(View.VISIBLE)
            videoIconView?.let {
                val videoUrl = getVideoUrl()
                it.setVisibility(if (videoUrl == null || videoUrl.isBlank()) View.GONE else View.VISIBLE)
            }
        }

        /**
         * Logs the tab click with infoId, tab id and name, metric, whether it is an exposure card,
         * and CBC or C2C. It then reports the first goods choice to HomeTabTimer. A null value
         * logs nothing.
         */
        private fun traceBottomTabInfoClick(vo: LemonCommonGoodsVo?) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 40865, arrayOf<Class<*>>(LemonCommonGoodsVo::class.java), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            if (vo != null) {
                LogUtils.logEventArray(
                    "homeTab", "bottomTabInfoClick", "infoId", vo.infoId, "tabId",
                    feedFragment?.tabId,
                    "metric", vo.metric, "tabName", feedFragment?.tabName,
                    "isExposureCard", if (vo.isExposureCard) "1" else "0",
                    "whichCard", if (vo.isCBC) "CBC" else "C2C"
                )
                HomeTabTimer.reportFirstGoodsChoose()
            }
        }

        /**
         * Logged on each long press on a card, before it is known whether a panel can be shown.
         */
        private fun traceFindSimilarShow() {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40873, arrayOf<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            LogUtils.logEventArray(
                "homeTab", "subCateSimilarityShowPV",
                "tabId", feedFragment?.tabId
            )
        }

        override fun getEventListener(): Player.EventListener {
            return eventListener
        }

        /**
         * Joins the labels visible in the five label rows into one string. The click parameters
         * callback reads it at click time to fill or remove tagName.
         */
        override fun getTagName(): String? {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40862, arrayOf<Class<*>>(), String::class.java)
            if (proxy.isSupported) {
                return proxy.result as String?
            }
            return MelteVioLabels.joinVisibleLabels(
                binding.elementLabelGoodsAppearance,
                binding.elementLabelGoodsFunction,
                binding.elementLabelGoodsDesc,
                binding.elementLabelGoodsService,
                binding.userLabelLeft
            )
        }

        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener {
            return videoListener
        }

        override fun getVideoUrl(): String? {
            return video
        }

        /**
         * The player renders into the card's video TextureView.
         */
        override fun getVideoView(): TextureView {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40868, arrayOf<Class<*>>(), TextureView::class.java)
            return if (proxy.isSupported) {
                proxy.result as TextureView
            } else binding.video
        }

        /**
         * The NBSActionInstrumentation enter and exit calls bracket the whole click, including the
         * auto-track report and the item handling.
         */
        override fun onClick(v: View) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 40863, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // adapterPosition is passed on to getRecommendAfterClickInfo. RecyclerView returns
            // NO_POSITION when the holder's position is not yet known.
            onItemViewClick(v, adapterPosition)
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * The long press is always consumed by returning true, so no click follows it, even when
         * the tag is not a LemonFeedItemVo.
         */
        override fun onLongClick(v: View): Boolean {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 40866, arrayOf<Class<*>>(View::class.java), Boolean::class.java)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
            NBSActionInstrumentation.onLongClickEventEnter(v)
            if (v.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                traceFindSimilarShow()
                // 设置下新面板
                setMoreViewShow(this.binding, layoutPosition, itemVo)
            }
            NBSActionInstrumentation.onLongClickEventExit()
            return true
        }

        /**
         * Opens the more-operating panel for this item, first asking the adapter to rebind the
         * position whose panel was open before.
         */
        fun setMoreViewShow(binding1: LemonFeedCommonGoodV2Binding, adapterPosition: Int, lemonFeedItemVo: LemonFeedItemVo?) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(binding1, adapterPosition, lemonFeedItemVo), this, changeQuickRedirect, false, 40867, arrayOf<Class<*>>(
                LemonFeedCommonGoodV2Binding::class.java, Int::class.java, LemonFeedItemVo::class.java
            ), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            // Without an item there is nothing to show, and the adapter's stored position is left
            // unchanged.
            if (lemonFeedItemVo == null) {
                return
            }
            // Only one more-operating panel is open across the adapter, and the adapter stores its
            // position. Another item's panel is closed by re-binding that item, because
            // bindViewHolder hides newVsMore.
            val preShowPosition = feedAdapter?.moreViewShowPosition ?: RecyclerView.NO_POSITION
            if (preShowPosition != RecyclerView.NO_POSITION && preShowPosition != adapterPosition) {
                feedAdapter?.notifyItemChanged(preShowPosition)
            }
            // The stored position is cleared first. It is set again only when a panel is actually
            // shown or stays shown below; the other early return leaves it at NO_POSITION.
            feedAdapter?.moreViewShowPosition = RecyclerView.NO_POSITION
            // 新面板
            val isTheSamePosition = preShowPosition == adapterPosition
            // A second long press on the card whose panel is already visible keeps the panel open
            // and restores the stored position.
            if (isTheSamePosition && binding1.newVsMore.root != null && binding1.newVsMore.root.getVisibility() != View.GONE) {
                // 同一位置的面板已展示时不再重新展示
                feedAdapter?.moreViewShowPosition = adapterPosition
                return
            }
            // Items without feedbackInfo never open a panel.
            if (lemonFeedItemVo.commonGoods?.feedbackInfo == null) {
                return
            }
            // The position is stored before the panel is built, so the next long press on another
            // card can close this one.
            feedAdapter?.moreViewShowPosition = adapterPosition
            setNewLayerView(binding1, lemonFeedItemVo, adapterPosition)
        }

        /**
         * Set from setPictureUI: the video's URL for video cards and null for all others.
         */
        fun setVideoUrl(videoUrl: String?) {
            video = videoUrl
        }

        companion object {
            /**
             * Read by every PatchProxy.proxy call in the holder; while it is null,
             * PatchProxy.proxy has no redirect to apply.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * The delegate's own redirect field, separate from the holder's; every PatchProxy.proxy
         * call in the delegate's methods passes it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
