/*
 * Binds one goods card of a home feed list and handles taps and long presses on it. The delegate
 * claims feed items of type "0" that carry goods, inflates the card layout and hands each item to
 * a GoodsViewHolder. bindItem fills the card section by section: tracking, price, labels,
 * description, picture or video cover, user row and the pop guide. A tap opens the goods' jump URL
 * or its detail page and may ask the fragment for click recommendations; a long press selects the
 * card and opens its more panel. All holders share the delegate's selectedPosition, and every
 * method first asks PatchProxy whether a redirect replaces its body.
 */
package com.ralsavex.kickhome.delegate

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.KickFeedCommonGoodBinding
import com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBinding
import com.dortefen.ralsavex.view.home.RecommendGuideView
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import com.ralsavex.kickhome.vo.feed.KickCommonGoodsVo
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.kickhome.vo.feed.KickTitleLabelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.l.log.core.Logger
import shared.app.main.request.feed.ClickRecommendRequest
import com.dortefen.ralsavex.utils.PriceUtils
import shared.app.main.utils.UrlUtils
import app.text.TextFormatUtils as AdGoodsHelper
import app.home.util.ScreenUtils
import shared.lib.home.request.TrackEventRequest
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.common.live.room.view.drawee.span.LabelImageLoader as LabelImageSpan
import shared.lib.kick.delegate.DislikeClickListener
import shared.lib.kick.delegate.FindSimilarClickListener
import shared.module.home.delegate.KickFeedBaseDelegate
import shared.lib.kick.delegate.MoreViewAnimatorListener
import shared.lib.kick.delegate.MoreViewClickListener
import shared.lib.kick.delegate.PopGuideClickListener
import shared.lib.kick.delegate.SpecialUserClickListener
import shared.lib.kick.delegate.TrackEventCallback
import shared.lib.kick.delegate.UserContainerClickListener
import shared.lib.kick.fragment.ClickRecommendCallback
import shared.lib.network.request.RequestCenter
import com.ralsavex.zzrouter.core.RouterBuilder as Router
import app.ui.text.AppFonts as TypefaceHolder
import app.image.LabelImageLoader
import shared.lib.uikit.label.LabelsViewHelper
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.abs

/**
 * Creates GoodsViewHolder instances and keeps the state they share. selectedPosition is the one
 * card whose more panel is open, guideShown records the pop guide, and the two panel texts are
 * applied on each long press. The context passed in is used to open jump URLs in handleItemClick.
 */
class KickFeedCommonGoodDelegate(context: Context, callback: IEnterDetailCallback) : KickFeedBaseDelegate(callback) {

    /**
     * Used by Router when a jump URL is opened. The detail-page route uses the clicked view's own
     * context instead.
     */
    val context = context
    /**
     * Resolved once from the application context, not from the context passed in. The same
     * resource is used for the description color on the next line.
     */
    val normalPriceColor = ContextCompat.getColorStateList(UtilExport.APP.applicationContext, 2131099853)
    val normalDescColor = ContextCompat.getColorStateList(UtilExport.APP.applicationContext, 2131099853)
    /**
     * Applied to both price and description text when a card's status is 3.
     */
    val soldOutColor =
        ContextCompat.getColorStateList(UtilExport.APP.applicationContext, R.color.ub)

    /**
     * A value of -1 means no card is selected. onLongClick sets it to the pressed layout position,
     * and clearSelection puts it back to -1 and rebinds the old row.
     */
    var selectedPosition = -1
    /**
     * This file only ever sets it to true, the first time a card with isNeedShowPopGuide is bound.
     */
    var guideShown = false
    var pendingTitle: String? = null
    /**
     * Copied into the more panel's subtitle and title on every long press. Until they are set,
     * those labels show no text.
     */
    var findSimilarText: String? = null
    var dislikeText: String? = null
    /**
     * Half of the screen width after removing one dimension, truncated to an int. For example, a
     * width of 1080 and a dimension of 31 give (1080 - 31) / 2 = 524.5, which becomes 524.
     */
    private val itemWidth: Int =
        ((UtilExport.DEVICE.displayWidth - UtilExport.APP.getDimension(R.dimen.jk)) / 2).toInt()
    /**
     * Width budget for the inline title-label images in bindItem. For example, with itemWidth 524
     * and a dimension of 44, the budget is 480.
     */
    private val labelMaxWidth: Float =
        itemWidth - UtilExport.APP.getDimension(R.dimen.i4)
    /**
     * Right margin added after each title-label image. It is also counted against labelMaxWidth,
     * so the budget matches the drawn width.
     */
    private val labelGap = ScreenUtils.getDimensionPixelSize(R.dimen.kp)

    init {
        ScreenUtils.getDimensionPixelSize(R.dimen.jd)
    }

    /**
     * Every inline title-label image is scaled to this height, and its width follows from the
     * label's own aspect ratio.
     */
    private val labelBaseHeight = ScreenUtils.getDimensionPixelSize(R.dimen.hi)

    /**
     * Two redirect checks run in turn, one typed as RecyclerView.ViewHolder and one as
     * GoodsViewHolder. Only when neither handles the call is the kick_feed_common_good layout
     * inflated and wrapped in a new holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34105,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holderResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34104,
            arrayOf<Class<*>>(ViewGroup::class.java),
            GoodsViewHolder::class.java
        )
        return if (holderResult.isSupported) {
            holderResult.result as GoodsViewHolder
        } else {
            // Inflating with the parent's context gives the card the parent's theme.
            val inflater = LayoutInflater.from(parent.getContext())
            // attachToRoot is false because RecyclerView adds the item view itself. A view that
            // already had a parent would make that add fail.
            val binding: KickFeedCommonGoodBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.kick_feed_common_good,
                parent,
                false
            )
            GoodsViewHolder(binding)
        }
    }

    /**
     * Claims an item when the item passes isItemType with "0" and has goods. Callers must pass a
     * KickFeedItemVo or null, because the nullable cast throws for any other type.
     */
    override fun isForViewType(item: Any?, items: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            34103,
            arrayOf(
                Any::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val feedItem = item as KickFeedItemVo?
        val itemResult = PatchProxy.proxy(
            arrayOf(feedItem, items, position),
            this,
            changeQuickRedirect,
            false,
            34102,
            arrayOf(
                KickFeedItemVo::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.java
        )
        if (itemResult.isSupported) {
            return itemResult.result as Boolean
        }
        // A null item returns false through the elvis operator before isItemType runs.
        // isGoodsMissing applies the same goods test that onBindViewHolder uses.
        return (isItemType(feedItem ?: return false, "0")
                && !isGoodsMissing(feedItem))
    }

    /**
     * A holder whose item has no goods is hidden with GONE instead of being bound. bindItem sets
     * the root back to VISIBLE at its start, so the same holder shows again once it is bound with
     * goods.
     */
    override fun onBindViewHolder(
        item: Any?,
        holder: RecyclerView.ViewHolder,
        items: MutableList<Any?>?,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, holder, items, position),
                this,
                changeQuickRedirect,
                false,
                34107,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val feedItemVo = item as KickFeedItemVo?
        val vh = holder as GoodsViewHolder
        if (PatchProxy.proxy(
                arrayOf(feedItemVo, vh, items, position),
                this,
                changeQuickRedirect,
                false,
                34106,
                arrayOf(
                    KickFeedItemVo::class.java,
                    GoodsViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isGoodsMissing(feedItemVo)) {
            vh.itemView.setVisibility(View.GONE)
        } else {
            // feedItemVo cannot be null here, because isGoodsMissing treats a null item as
            // missing.
            vh.bind(feedItemVo!!, position)
        }
    }

    /**
     * Apart from the redirect check, this callback does nothing. The detach and recycle callbacks
     * below have the same shape.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34113,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34112,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34114,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    /**
     * Whether the item carries no goods data.
     */
    private fun isGoodsMissing(item: KickFeedItemVo?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(item),
            this,
            changeQuickRedirect,
            false,
            34111,
            arrayOf(KickFeedItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Both a null item and an item whose commonGoods is null count as missing. isForViewType
        // and onBindViewHolder share this test, so their decisions agree.
        return item?.commonGoods == null
    }

    /**
     * Sends one TrackEventRequest with page type "homepage", four category ids and the info ids.
     * Every argument is passed through unchanged, nulls included, and TrackEventCallback receives
     * the response.
     */
    private fun sendTrackEvent(
        cate1LId: String?,
        cate2LId: String?,
        cate3LId: String?,
        cate4LId: String?,
        infoIdStr: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(cate1LId, cate2LId, cate3LId, cate4LId, infoIdStr),
                this,
                changeQuickRedirect,
                false,
                34110,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestCenter.getInstance().request(TrackEventRequest::class.java)
            .setPageType("homepage")
            .setCate1(cate1LId)
            .setCate2(cate2LId)
            .setCate3(cate3LId)
            .setCate4(cate4LId)
            .setInfoIds(infoIdStr)
            .send(null, TrackEventCallback())
    }

    /**
     * A null vo records nothing. Otherwise it logs infoId, tabId, metric and tabName, plus "1" or
     * "0" for isExposureCard. Both navigation branches of handleItemClick call it after opening a
     * page.
     */
    private fun trackBottomTabClick(vo: KickCommonGoodsVo?) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                34116,
                arrayOf(KickCommonGoodsVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        vo?.let {
            EventTracker.trace(
                "homeTab", "bottomTabInfoClick",
                "infoId",
                it.infoId,
                "tabId", tabId,
                "metric", it.metric,
                "tabName", tabName,
                "isExposureCard",
                if (it.isExposureCard()) "1" else "0"
            )
        }
    }

    /**
     * This changeQuickRedirect is shared by the delegate, its GoodsViewHolder and the anonymous
     * player listeners, since none of them declares its own. PopGuideKeys has its own field, so it
     * is redirected separately.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** Holds the preference key recording that the recommendation pop guide was shown. */
        val popGuideKeys = PopGuideKeys()

        /** Send event */
        @JvmStatic
        fun sendTrackEvent(
            kickFeedCommonGoodDelegate: KickFeedCommonGoodDelegate,
            cate1LId: String?,
            cate2LId: String?,
            cate3LId: String?,
            cate4LId: String?,
            infoIdStr: String?
        ) {
            // The static form passes null as the receiver and true as the static flag to the
            // redirect. It then forwards to the private instance method of the delegate it was
            // given.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        kickFeedCommonGoodDelegate,
                        cate1LId,
                        cate2LId,
                        cate3LId,
                        cate4LId,
                        infoIdStr
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    34121,
                    arrayOf<Class<*>>(
                        KickFeedCommonGoodDelegate::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            kickFeedCommonGoodDelegate.sendTrackEvent(
                cate1LId,
                cate2LId,
                cate3LId,
                cate4LId,
                infoIdStr
            )
        }
    }

    /**
     * Returns the shared-preference key that bindItem sets to true each time it shows the pop
     * guide. Its own changeQuickRedirect lets this method be redirected apart from the delegate.
     */
    class PopGuideKeys {
        fun popGuideShowKey(): String {
            val result = PatchProxy.proxy(
                arrayOf<Any>(), this,
                changeQuickRedirect, false, 34122,
                arrayOf<Class<*>>(), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return "key_ice_recommend_pop_guide_show"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Holder showing one common goods card.
     */
    @NBSInstrumented
    inner class GoodsViewHolder(private val dataBinding: KickFeedCommonGoodBinding) :
        KickBaseViewHolder<KickFeedCommonGoodBinding>(dataBinding), View.OnClickListener,
        View.OnLongClickListener, IHomeVideoHolder {

        /**
         * Set only when a video card is bound and reset to null for picture cards, so a recycled
         * holder never reports an old video. getVideoUrl exposes it, and refreshVideoCover shows
         * primaryImageView only when it is not blank.
         */
        private var videoUrl: String? = null
        /**
         * Gives code that holds only the holder a way to reach the owning delegate.
         */
        val delegate get() = this@KickFeedCommonGoodDelegate

        /**
         * Passes each reported video size to transformVideo on the card's texture view. The
         * first-frame callback is ignored.
         */
        private val videoListener: com.google.android.exoplayer2.video.VideoListener =
            object : com.google.android.exoplayer2.video.VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(
                                width,
                                height,
                                unappliedRotationDegrees,
                                pixelWidthHeightRatio
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            34159,
                            arrayOf<Class<*>>(
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                java.lang.Float.TYPE
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    binding.videoTextureView.transformVideo(width, height)
                }

                override fun onRenderedFirstFrame() {}
            }

        /**
         * Switches the cover image to match the player's state and its errors. Track and
         * playback-parameter changes do nothing beyond the redirect check.
         */
        private val eventListener: Player.EventListener = object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(trackGroups, trackSelections),
                        this,
                        changeQuickRedirect,
                        false,
                        34150,
                        arrayOf<Class<*>>(
                            TrackGroupArray::class.java,
                            TrackSelectionArray::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(error),
                        this,
                        changeQuickRedirect,
                        false,
                        34152,
                        arrayOf<Class<*>>(ExoPlaybackException::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // After a playback error the cover image is shown again, and primaryImageView
                // returns when the card has a video URL.
                refreshVideoCover()
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(playbackParameters),
                        this,
                        changeQuickRedirect,
                        false,
                        34153,
                        arrayOf<Class<*>>(PlaybackParameters::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(playWhenReady, playbackState),
                        this,
                        changeQuickRedirect,
                        false,
                        34151,
                        arrayOf<Class<*>>(
                            java.lang.Boolean.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // In ExoPlayer, state 3 is STATE_READY, 1 is STATE_IDLE and 4 is STATE_ENDED. When
                // ready, the cover is hidden so the texture view shows the frames; idle and ended
                // bring the cover back. Buffering (2) leaves the views as they are.
                when (playbackState) {
                    3 -> {
                        // A second redirect check runs here before hideVideoCover, with a null
                        // receiver and the static flag set.
                        if (!PatchProxy.proxy(
                                arrayOf<Any>(this@GoodsViewHolder),
                                null,
                                changeQuickRedirect,
                                true,
                                34147,
                                arrayOf<Class<*>>(GoodsViewHolder::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            hideVideoCover()
                        }
                    }
                    1, 4 -> {
                        refreshVideoCover()
                    }
                }
            }

        }

        /**
         * The holder listens for both taps and long presses on the card root. Both handlers read
         * the feed item from the root's tag, which bindItem sets.
         */
        init {
            dataBinding.root.setOnClickListener(this)
            dataBinding.root.setOnLongClickListener(this)
        }

        /**
         * Fills the card in a fixed order: tracking, price colors, the text section, the picture
         * or video, activity info, the user row, hiding the more panel, and the pop guide. Each
         * step has its own redirect check. Apart from making the root visible, nothing is changed
         * when the item has no goods.
         */
        override fun bindItem(item: KickFeedItemVo, position: Int) {
            if (PatchProxy.proxy(
                    arrayOf(item, position),
                    this,
                    changeQuickRedirect,
                    false,
                    34124,
                    arrayOf(
                        KickFeedItemVo::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            binding.root.setVisibility(View.VISIBLE)
            val vo: KickCommonGoodsVo? = item.commonGoods
            if (vo != null) {
                // onClick and onLongClick read this tag. A tag that is not a KickFeedItemVo makes
                // both handlers skip their work.
                binding.root.tag = item

                // Adding trace data
                ZPMManager.instance.bindPosition(binding.root, position, vo.infoDesc)
                // The click parameters carry the same infoId and jump URL that handleItemClick
                // uses to open a page.
                ZPMManager.instance.bindClickCommonParams(
                    binding.root, ZpmEventParams(
                        vo.infoDesc,
                        infoId = vo.infoId,
                        jumpUrl = vo.getJumpUrl()
                    )
                )

                // Sold-out goods (status 3) use the sold-out colors and show the sold-out mark
                if (vo.status == 3) {
                    // Sold-out cards use soldOutColor for both price and description. Every other
                    // status uses the normal colors.
                    updatePriceStyle(vo, soldOutColor, View.VISIBLE, soldOutColor)
                } else {
                    updatePriceStyle(vo, normalPriceColor, View.GONE, normalDescColor)
                }
                // One redirect check guards the whole text section: extra price, service labels,
                // brand title, ad labels and description.
                if (!PatchProxy.proxy(
                        arrayOf(vo),
                        this,
                        changeQuickRedirect,
                        false,
                        34127,
                        arrayOf<Class<*>>(KickCommonGoodsVo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Extra price information
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(binding, vo),
                            this,
                            changeQuickRedirect,
                            false,
                            34130,
                            arrayOf<Class<*>>(
                                KickFeedCommonGoodBinding::class.java,
                                KickCommonGoodsVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // There are three outcomes. A new-guest price shows only plainText with
                        // its value. Any other extra price shows the tag and old price for
                        // whichever fields are present. A null extra price hides plainText, the
                        // tag and the old price and clears the strike-through.
                        val extraVo = vo.extraPriceInfo
                        if (extraVo != null && extraVo.isNewGuestType) {
                            binding.tagText.setVisibility(View.GONE)
                            binding.originalPriceText.setVisibility(View.GONE)
                            if (!TextUtils.isEmpty(extraVo.value)) {
                                binding.plainText.setVisibility(View.VISIBLE)
                                binding.plainText.setText(extraVo.value)
                            } else {
                                binding.plainText.setVisibility(View.GONE)
                            }
                        } else {
                            binding.plainText.setVisibility(View.GONE)
                            // Strike through the old price when requested
                            if (extraVo != null && extraVo.isNeedLineation) {
                                // The flag is set or cleared on every bind because holders are
                                // reused. Otherwise a strike-through from one card would stay on
                                // the next.
                                binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                binding.originalPriceText.paintFlags =
                                    binding.originalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            }

                            // extraVo may be null in this branch, so the safe calls make an empty
                            // value hide the tag.
                            if (!TextUtils.isEmpty(extraVo?.value)) {
                                binding.tagText.setVisibility(View.VISIBLE)
                                binding.tagText.setText(extraVo?.value)
                            } else {
                                binding.tagText.setVisibility(View.GONE)
                            }

                            if (!TextUtils.isEmpty(extraVo?.oldPrice)) {
                                binding.originalPriceText.setVisibility(View.VISIBLE)
                                binding.originalPriceText.setText(extraVo?.oldPrice)
                            } else {
                                binding.originalPriceText.setVisibility(View.GONE)
                            }
                        }
                    }

                    // Service labels
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(binding, vo),
                            this,
                            changeQuickRedirect,
                            false,
                            34129,
                            arrayOf<Class<*>>(
                                KickFeedCommonGoodBinding::class.java,
                                KickCommonGoodsVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val labelPositionVo = vo.labelPosition
                        // When labels are shown, at most five service labels from infoIdLabels are
                        // drawn. labelList may be null when labelPosition is null.
                        if (vo.isLabelNeedShow()) {
                            val secondLabLaoutBinder = LabelsViewHelper.bind(binding.labelsLayout)
                            secondLabLaoutBinder.labelList = labelPositionVo?.infoIdLabels
                            secondLabLaoutBinder.setMaxCount(5)
                            secondLabLaoutBinder.show()
                            binding.labelsLayout.visibility = View.VISIBLE
                        } else {
                            binding.labelsLayout.visibility = View.GONE
                        }
                    }

                    // A null, empty or whitespace-only brand name hides the title view.
                    if (vo.getBrandName().isNullOrBlank()) {
                        binding.titleText.visibility = View.GONE
                    } else {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.text = vo.getBrandName()
                    }

                    // Ad labels
                    val labelSearchResultItemAd = binding.secondaryLabelsLayout
                    val labelPosition = vo.labelPosition
                    if (!PatchProxy.proxy(
                            arrayOf(labelSearchResultItemAd, labelPosition),
                            this,
                            changeQuickRedirect,
                            false,
                            34128,
                            arrayOf<Class<*>>(
                                ZZLabelsNormalLayout::class.java,
                                LabelModelVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // Shows at most one ad label, drawn in ad style. A null labelPosition or
                        // an empty adIdLabels list hides the layout.
                        if (labelPosition != null && !UtilExport.ARRAY.isEmpty(labelPosition.adIdLabels)) {
                            labelSearchResultItemAd.visibility = View.VISIBLE
                            val adLabelsBinder = LabelsViewHelper.bind(labelSearchResultItemAd)
                            adLabelsBinder.labelList = labelPosition.adIdLabels
                            adLabelsBinder.showAsAd = true
                            adLabelsBinder.setMaxCount(1)
                            adLabelsBinder.show()
                        } else {
                            labelSearchResultItemAd.visibility = View.GONE
                        }
                    }

                    // When bottom labels are wanted, the description is preceded by inline label
                    // images. Otherwise it is only the formatted ad ticket and description.
                    if (vo.isPicBottomLabelNeedShow()) {
                        val infoDescLabels = binding.draweeTextView
                        val titleLablesInfo = vo.titleLablesInfo
                        val text = AdGoodsHelper.format(vo.adTicket, vo.infoDesc)
                        val maxW = labelMaxWidth
                        // A redirect may supply the whole SpannableStringBuilder. In that case the
                        // width loop below does not run.
                        val result = PatchProxy.proxy(
                            arrayOf(titleLablesInfo, text, maxW),
                            this,
                            changeQuickRedirect,
                            false,
                            34133,
                            arrayOf<Class<*>>(
                                MutableList::class.java,
                                CharSequence::class.java,
                                java.lang.Float.TYPE
                            ),
                            SpannableStringBuilder::class.java
                        )
                        val ssb: SpannableStringBuilder
                        if (result.isSupported) {
                            ssb = (result.result as SpannableStringBuilder)
                        } else {
                            ssb = SpannableStringBuilder()
                            var sumWidthf = 0f
                            val label = labelBaseHeight
                            val width = labelGap
                            if (titleLablesInfo != null) {
                                // Labels with zero width or height are dropped first. Scaling
                                // divides by the height, so a zero height would make the scaled
                                // width infinite.
                                val noMarginList = ArrayList<KickTitleLabelVo>()
                                titleLablesInfo.forEach { titleLabelVo ->
                                    if (titleLabelVo.width != 0 && titleLabelVo.height != 0) {
                                        noMarginList.add(titleLabelVo)
                                    }
                                }
                                // Once the labels exceed the line width, the rest are skipped
                                for (v in noMarginList) {
                                    // The scaled width keeps its fraction. For example, a 50x30
                                    // label at label height 36 gives 50 * 36 / 30 = 60.
                                    val rw = v.width * 1.0f * label / v.height
                                    // The running sum only grows, so after one label goes over the
                                    // budget, every later label is skipped too. For example, with
                                    // a budget of 150, a gap of 8 and scaled widths 60, 60 and 40,
                                    // the sums are 68, 136 and 184, so the third label is left
                                    // out.
                                    sumWidthf += width + rw
                                    if (sumWidthf > maxW) {
                                        continue
                                    }
                                    // The five-character "[img]" placeholder is covered by the
                                    // span from length - 5 to length, so the image replaces it.
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the description appended
                                    // later out of the span.
                                    ssb.append("[img]")
                                    val option = LabelImageSpan.Builder(v.labelUrl, false)
                                    option.fixedSize = true
                                    // The span gets the truncated width, while the budget uses the
                                    // exact float. A scaled width of 60.6 draws at 60 but adds
                                    // 60.6 to the sum.
                                    option.width = rw.toInt()
                                    option.height = label
                                    // The right margin of each image equals labelGap, the same
                                    // amount added to the budget for that label.
                                    ssb.setSpan(
                                        option.margins(0, 0, width).build(), ssb.length - 5,
                                        ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            // With no description text, the view shows only the label images.
                            if (!TextUtils.isEmpty(text)) {
                                ssb.append(text)
                            }
                        }
                        infoDescLabels.text = ssb
                    } else {
                        val infoDescLabels = binding.draweeTextView
                        infoDescLabels.text = AdGoodsHelper.format(vo.adTicket, vo.infoDesc)
                    }
                }

                // Main picture or video cover
                val result = PatchProxy.proxy(
                    arrayOf<Any>(vo),
                    this,
                    changeQuickRedirect,
                    false,
                    34125,
                    arrayOf<Class<*>>(KickCommonGoodsVo::class.java),
                    Void.TYPE
                )
                if (!result.isSupported) {
                    // pictureScale is parsed as a double, with 1.0 if parsing fails. Its absolute
                    // value is clamped to 0.5 through 2.0, and the aspect ratio is its inverse.
                    // For example, "0.3" clamps to 0.5 and gives a ratio of 2.0. "-1.5" becomes
                    // 1.5 and gives about 0.667.
                    val sH = vo.pictureScale
                    var sS = abs(UtilExport.PARSE.parseDouble(sH, 1.0))
                    if (sS.compareTo(0.5) < 0) {
                        sS = 0.5
                    } else if (sS.compareTo(2.0) > 0) {
                        sS = 2.0
                    }
                    val ratio = (1 / sS).toFloat()
                    binding.listPicView.setAspectRatio(ratio)
                    // A video card shows its cover in listPicView along with primaryImageView and
                    // the texture view. The eventListener hides the cover once the player is
                    // ready.
                    if (vo.isVideoType()) {
                        binding.secondListPicView.visibility = View.INVISIBLE
                        binding.listPicView.visibility = View.VISIBLE
                        binding.listPicView.setImageUrlDirect(vo.getVideoCoverUrl())
                        videoUrl = vo.video?.videoUrl
                        binding.primaryImageView.visibility = View.VISIBLE
                        binding.videoTextureView.visibility = View.VISIBLE
                    } else {
                        // Type 3 shows the picture in secondListPicView and any other type uses
                        // listPicView. The unused view is set to INVISIBLE rather than GONE, so it
                        // keeps its place in the layout.
                        if (vo.getType() == 3) {
                            binding.secondListPicView.visibility = View.VISIBLE
                            binding.listPicView.visibility = View.INVISIBLE
                            binding.secondListPicView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            UIImageUtils.setImageUrl(
                                binding.secondListPicView,
                                vo.infoCover?.getPicUrl() ?: ""
                            )
                        } else {
                            binding.secondListPicView.visibility = View.INVISIBLE
                            binding.listPicView.visibility = View.VISIBLE
                            binding.listPicView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            UIImageUtils.setImageUrl(
                                binding.listPicView,
                                vo.infoCover?.getPicUrl() ?: ""
                            )
                        }
                        // The texture view and primaryImageView are hidden for picture cards, so a
                        // reused holder that showed a video does not keep them.
                        videoUrl = null
                        binding.videoTextureView.visibility = View.GONE
                        binding.primaryImageView.visibility = View.GONE
                    }
                }
                if (!PatchProxy.proxy(
                        arrayOf(vo),
                        this,
                        changeQuickRedirect,
                        false,
                        34126,
                        arrayOf<Class<*>>(KickCommonGoodsVo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    binding.goodsActView.setGoodsActInfo(vo.actInfo)
                }

                // User area
                if (!PatchProxy.proxy(
                        arrayOf(vo, item, position),
                        this,
                        changeQuickRedirect,
                        false,
                        34131,
                        arrayOf(
                            KickCommonGoodsVo::class.java,
                            KickFeedItemVo::class.java,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Stays "" unless a type "4" description supplies a channel parameter.
                    var channel = ""
                    binding.constraintLayout.visibility = View.VISIBLE
                    UIImageUtils.setImageUrl(binding.avatarView, UIImageUtils.convertHeadImageUrl(vo.userPhoto))
                    // An active user shows secondaryImageView and no head label. Otherwise the
                    // head label image appears when headLabels is present.
                    if (vo.isActiveUserStatus()) {
                        binding.secondaryImageView.visibility = View.VISIBLE
                        binding.thumbnailView.visibility = View.GONE
                    } else {
                        binding.secondaryImageView.visibility = View.GONE
                        val leftHeadLableLabelVo = vo.headLabels
                        if (leftHeadLableLabelVo != null) {
                            val lp = binding.thumbnailView.layoutParams
                            val height = 8f
                            // The head label is 8dp tall, and its width follows the label's aspect
                            // ratio using integer division. A zero height or zero width falls back
                            // to an 8dp square. For example, a 30x10 label with 8dp equal to 24px
                            // gets 30 * 24 / 10 = 72px.
                            lp.height = UtilExport.MATH.dp2px(height)
                            if (leftHeadLableLabelVo.height == 0) {
                                lp.width = UtilExport.MATH.dp2px(height)
                            } else if (leftHeadLableLabelVo.width == 0) {
                                lp.width = UtilExport.MATH.dp2px(height)
                            } else {
                                lp.width =
                                    leftHeadLableLabelVo.width * lp.height / leftHeadLableLabelVo.height
                            }
                            LabelImageLoader.loadImage(
                                binding.thumbnailView,
                                leftHeadLableLabelVo.labelUrl
                            )
                            binding.thumbnailView.visibility = View.VISIBLE
                        } else {
                            binding.thumbnailView.visibility = View.GONE
                        }
                    }
                    // Any type other than "2" or "4", including a null type (mapped to ""), falls
                    // through to the default branch. That branch shows the thumbnail, puts desc in
                    // the location text, clears the time text, hides simpleDraweeView and opens
                    // the user container on tap.
                    val specialUserDesc = vo.specialUserDesc
                    // Types "2" and "4" return early and skip the default handling below. A null
                    // specialUserDesc clears the user row texts and listener.
                    run jump@{
                        if (specialUserDesc != null) {
                            when (specialUserDesc.type ?: "") {
                                "2" -> {
                                    // Type "2" fills the location and time texts from desc and
                                    // extDesc and shows picUrl in simpleDraweeView. A tap on the
                                    // user row goes to SpecialUserClickListener.
                                    binding.constraintLayout.visibility = View.VISIBLE
                                    binding.locationText.setText(specialUserDesc.desc)
                                    binding.timeText.setText(specialUserDesc.extDesc)
                                    UIImageUtils.setImageUrl(binding.simpleDraweeView, specialUserDesc.picUrl)
                                    binding.simpleDraweeView.visibility = View.VISIBLE
                                    binding.constraintLayout.setOnClickListener(
                                        SpecialUserClickListener(
                                            specialUserDesc,
                                            this,
                                            vo,
                                            item,
                                            position
                                        )
                                    )
                                    return@jump
                                }
                                "4" -> {
                                    val activityDesc = vo.specialUserDesc
                                    // The channel is read from the activity jump url
                                    if (activityDesc != null && !UtilExport.STRING.isEmpty(activityDesc.jumpUrl)) {
                                        try {
                                            // The URL constructor throws MalformedURLException for
                                            // a string without a known protocol. That is caught
                                            // below, and channel stays "".
                                            val channelParam: Any? =
                                                UrlUtils.getParams(URL(activityDesc.jumpUrl)).get("channel")
                                            // A missing parameter leaves channel as "".
                                            channel = channelParam?.toString() ?: ""
                                        } catch (e: MalformedURLException) {
                                            Logger.debug("UriUtil.getUrlParams exception")
                                        }
                                    }
                                    // The per-goods flag limits the card-show event to one report
                                    // for each goods object, even when the card is rebound after
                                    // scrolling.
                                    if (!vo.isCPositionActivityLegoReport) {
                                        vo.isCPositionActivityLegoReport = true
                                        EventTracker.trace(
                                            "homeTab",
                                            "homeIceActivityCardShow",
                                            "tabId",
                                            tabId,
                                            "channel",
                                            channel
                                        )
                                    }
                                    binding.thumbnailView.visibility = View.GONE
                                    return@jump
                                }
                            }
                            binding.thumbnailView.visibility = View.VISIBLE
                            binding.locationText.setText(specialUserDesc.desc)
                            binding.timeText.setText("")
                            binding.constraintLayout.tag = item
                            binding.constraintLayout.setOnClickListener(
                                UserContainerClickListener(
                                    this,
                                    vo,
                                    item,
                                    position
                                )
                            )
                            binding.simpleDraweeView.visibility = View.GONE
                        } else {
                            // setOnClickListener marks a view clickable even when given null, so
                            // clickable is cleared afterwards to stop the row from taking taps.
                            binding.locationText.setText("")
                            binding.timeText.setText("")
                            binding.constraintLayout.setOnClickListener(null)
                            binding.constraintLayout.isClickable = false
                        }
                    }
                    // This check runs after the row has been filled and made visible, so it
                    // overrides that visibility.
                    if (KickCommonGoodsVo.NO_SHOW_USER_DESC == vo.isShowUserDesc()) {
                        binding.constraintLayout.visibility = View.GONE
                    }
                    val goodsLayoutParam =
                        ConstraintSet()
                    val layout = itemView as ConstraintLayout
                    // Cloning copies the layout's current constraints, so only the end edge of drl
                    // changes. applyTo writes the result back. This is rebuilt on every bind, so a
                    // reused holder does not keep the other variant.
                    goodsLayoutParam.clone(layout)
                    // With a user info badge, the badge replaces the time text and
                    // simpleDraweeView, and drl ends at d1z. Without one, drl ends at ef2.
                    if (!TextUtils.isEmpty(vo.userInfoLabel)) {
                        binding.simpleDraweeView.visibility = View.GONE
                        binding.timeText.visibility = View.GONE
                        goodsLayoutParam.connect(
                            R.id.drl,
                            ConstraintSet.END,
                            R.id.d1z,
                            ConstraintSet.START
                        )
                        binding.badgeView.visibility = View.VISIBLE
                        UIImageUtils.setImageUrl(
                            binding.badgeView, UIImageUtils.convertImageUrl(
                                vo.userInfoLabel,
                                0
                            )
                        )
                    } else {
                        binding.badgeView.visibility = View.GONE
                        // simpleDraweeView comes back for a null description and for types "2" and
                        // "4". The default type keeps it hidden, as set earlier in this method.
                        if (specialUserDesc == null || specialUserDesc.type == "2" || specialUserDesc.type == "4") {
                            binding.simpleDraweeView.visibility = View.VISIBLE
                        }
                        binding.timeText.visibility = View.VISIBLE
                        goodsLayoutParam.connect(
                            R.id.drl,
                            ConstraintSet.END,
                            R.id.ef2,
                            ConstraintSet.START
                        )
                    }
                    goodsLayoutParam.applyTo(layout)
                }
                // The more panel opened by a long press is hidden on every bind. A reused holder
                // therefore never shows another card's panel.
                if (binding.firstStubProxy.root != null) {
                    binding.firstStubProxy.root.setVisibility(View.GONE)
                }
                // The flag is a nullable Boolean, so null is treated the same as false.
                if (vo.isNeedShowPopGuide == true) {
                    if (!PatchProxy.proxy(
                            arrayOf(position, vo),
                            this,
                            changeQuickRedirect,
                            false,
                            34134,
                            arrayOf(Integer.TYPE, KickCommonGoodsVo::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        if (!guideShown) {
                            guideShown = true
                        }
                        // A missing guide view means the stub has not been inflated yet. It is
                        // inflated and its click listener attached. Otherwise the existing root
                        // gets the current goods and listener and is shown.
                        val guideLayout: RelativeLayout? =
                            binding.root.findViewById<RecommendGuideView>(R.id.aq2)
                        if (guideLayout == null) {
                            val viewStub = binding.secondStubProxy.viewStub
                            val view = viewStub?.inflate()
                            view?.tag = vo
                            view?.setOnClickListener(PopGuideClickListener(this, vo, position))
                        } else {
                            binding.secondStubProxy.root?.let { guideView ->
                                guideView.tag = vo
                                guideView.setOnClickListener(PopGuideClickListener(this, vo, position))
                            }
                            guideLayout.visibility = View.VISIBLE
                        }
                        // The preference is set to true every time a guide is shown, not only the
                        // first time.
                        UtilExport.SHARE_PREFERENCE.setBoolean(popGuideKeys.popGuideShowKey(), true)
                    }
                } else {
                    // The root is null when the guide was never inflated, and then there is
                    // nothing to hide.
                    if (binding.secondStubProxy.root != null) {
                        binding.secondStubProxy.root.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Price and count share one color and the number typeface. The price text comes from
         * PriceUtils, and the description color is set separately.
         */
        fun updatePriceStyle(
            vo: KickCommonGoodsVo,
            priceColor: ColorStateList?,
            visible: Int,
            descColor: ColorStateList?
        ) {
            if (PatchProxy.proxy(
                    arrayOf(vo, priceColor, visible, descColor),
                    this,
                    changeQuickRedirect,
                    false,
                    34132,
                    arrayOf(
                        KickCommonGoodsVo::class.java,
                        ColorStateList::class.java,
                        Integer.TYPE,
                        ColorStateList::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            binding.priceText.setTextColor(priceColor)
            binding.countText.setTextColor(priceColor)
            val typeface = TypefaceHolder.numberTypeface
            binding.priceText.typeface = typeface
            binding.countText.typeface = typeface
            binding.priceText.text = PriceUtils.formatPrice(vo.infoPrice)
            binding.draweeTextView.setTextColor(descColor)
        }

        /**
         * Only a KickFeedItemVo tag leads anywhere. A goods item with a jump URL opens that URL.
         * Otherwise the detail page opens. The fragment may then request click recommendations,
         * and clearSelection runs in every case.
         */
        fun handleItemClick(v: View, position: Int) {
            if (PatchProxy.proxy(
                    arrayOf(v, position),
                    this,
                    changeQuickRedirect,
                    false,
                    34135,
                    arrayOf(
                        View::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (v.getTag() is KickFeedItemVo) {
                val feedItem = v.getTag() as KickFeedItemVo
                val vo = feedItem.commonGoods

                if (vo != null && !UtilExport.STRING.isEmpty(
                        vo.getJumpUrl()
                    )
                ) {
                    // This navigation uses the delegate's constructor context, while the detail
                    // route below uses the clicked view's context.
                    Router.parse(vo.getJumpUrl()).navigate(context)
                    // A static-form redirect check runs before the bottom-tab click is tracked.
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(
                                this@KickFeedCommonGoodDelegate,
                                vo
                            ), null, changeQuickRedirect, true, 34120,
                            arrayOf<Class<*>>(
                                KickFeedCommonGoodDelegate::class.java,
                                KickCommonGoodsVo::class.java
                            ), Void.TYPE
                        ).isSupported
                    ) {
                        this@KickFeedCommonGoodDelegate.trackBottomTabClick(vo)
                    }
                } else {
                    val commonGoods = feedItem.commonGoods
                    if (!PatchProxy.proxy(
                            arrayOf(commonGoods, v),
                            this@KickFeedCommonGoodDelegate,
                            changeQuickRedirect,
                            false,
                            34115,
                            arrayOf(
                                KickCommonGoodsVo::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        commonGoods?.let {
                            // Open the goods detail page
                            val toBus = Router.create()
                                .setTradeLine("core")
                                .setPageType("infoDetail")
                                .setAction("jump").putParam("infoId", it.infoId)
                            // The detail page always gets FROM set to "1". AD_TICKET is added only
                            // when an ad ticket is present.
                            toBus.putParam("FROM", "1")
                            if (!TextUtils.isEmpty(it.adTicket)) {
                                toBus.putParam("AD_TICKET", it.adTicket)
                            }
                            // A null metric is sent as "", so the parameter is always present.
                            if (it.metric != null) {
                                toBus.putParam("metric", it.metric)
                            } else {
                                toBus.putParam("metric", "")
                            }
                            // The enter-detail timestamp is recorded before navigation starts.
                            enterDetailCallback.recordEnterDetailTimeStamp()
                            toBus.navigate(v.context)
                            trackBottomTabClick(it)
                        }
                    }
                }

                // Runs only while the delegate has a fragment, and is separate from the navigation
                // above.
                fragment?.let { commonFragment: KickFeedCommonFragment ->
                    val commonGoods = feedItem.commonGoods
                    if (!PatchProxy.proxy(
                            arrayOf(commonGoods, position),
                            commonFragment,
                            KickFeedCommonFragment.changeQuickRedirect,
                            false,
                            34376,
                            arrayOf(
                                KickCommonGoodsVo::class.java,
                                Integer.TYPE
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // The fragment's last position, request id and item are updated before
                        // deciding whether to send. The request goes out only when click
                        // recommendations are enabled and the goods id is not among visibleKeys. A
                        // null visibleKeys counts as not containing it.
                        if (commonFragment.clickRecommendEnabled && commonGoods != null) {
                            commonFragment.lastLoadedPosition = position
                            commonFragment.lastFeedReqId = commonGoods.infoId
                            commonFragment.lastItem = null
                            if (commonFragment.visibleKeys == null || !commonFragment.visibleKeys!!.contains(commonGoods.infoId)) {
                                var filterItems: String? = null
                                if (position > 0) {
                                    // Collect filter items of the block of ten items around the clicked one
                                    val start = (position - 1) / 10 * 10
                                    var end = start + 9
                                    if (end + 1 > commonFragment.feedItems.size) {
                                        end = commonFragment.feedItems.size
                                    }
                                    Logger.debugFormat(
                                        "JetHomeFeed -- curPoisition = %s, start = %s, end = %s",
                                        position,
                                        start,
                                        end
                                    )
                                    for (index in start..end) {
                                        val tempItem: KickFeedItemVo? =
                                            UtilExport.ARRAY.getItem(commonFragment.feedItems, index)
                                        if (tempItem != null && tempItem.recSomeInfos != null) {
                                            val recSomeInfos = tempItem.recSomeInfos
                                            if (recSomeInfos != null && recSomeInfos.filterItem != null
                                                && !UtilExport.STRING.isEmpty(
                                                    recSomeInfos.filterItem
                                                        .toString()
                                                )
                                            ) {
                                                // Non-empty filter items are joined with "|", and
                                                // the trailing separator is removed below. For
                                                // example, "a" and "b" become "a|b|", then "a|b".
                                                if (UtilExport.STRING.isEmpty(filterItems)) {
                                                    filterItems = (recSomeInfos.filterItem
                                                        .toString() + "|")
                                                } else {
                                                    filterItems = StringBuilder(filterItems)
                                                        .append(recSomeInfos.filterItem.toString())
                                                        .append("|")
                                                        .toString()
                                                }
                                            }
                                        }
                                    }
                                    if (!UtilExport.STRING.isEmpty(filterItems)) {
                                        filterItems =
                                            filterItems!!.substring(0, filterItems.length - 1)
                                    }
                                }
                                // The request carries the fragment's tab id, the goods id, the
                                // last first position, the clicked position and the joined filter
                                // items. It is sent with the fragment's cancellable, and
                                // ClickRecommendCallback handles the response.
                                RequestCenter.getInstance().typedRequest(
                                    ClickRecommendRequest::class.java
                                ).setTabId(commonFragment.tabId).setInfoId(commonGoods.infoId).setFirstPosition(
                                    commonFragment.lastFirstPosition
                                ).setPosition(commonFragment.lastLoadedPosition).setFilterItems(filterItems)
                                    .sendWithType(
                                        commonFragment.cancellable,
                                        ClickRecommendCallback(
                                            commonFragment,
                                            commonGoods
                                        )
                                    )
                            }
                        }
                    }
                }
            }
            // Any open long-press selection is cleared after every tap, including taps that opened
            // nothing.
            clearSelection()
        }

        override fun onClick(v: View) {
            if (PatchProxy.proxy(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    34140,
                    arrayOf(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Tracking runs first, then handleItemClick, all between the instrumentation enter and
            // exit calls. adapterPosition can be RecyclerView.NO_POSITION (-1), which the position
            // > 0 check in handleItemClick passes over.
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.autoTrackOnClick(v)
            handleItemClick(v, adapterPosition)
            NBSActionInstrumentation.onClickEventExit()
        }

        fun clearSelection() {
            if (PatchProxy.proxy(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    34137,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // selectedPosition is reset before notifyItemChanged, so the rebound row sees no
            // selection and bindItem hides its panel.
            if (selectedPosition != -1) {
                val previousSelection = selectedPosition
                selectedPosition = -1
                if (adapter != null) {
                    adapter!!.notifyItemChanged(previousSelection)
                }
            }
        }

        /**
         * Always returns true, so the long press is consumed and no click follows it. A tag that
         * is not a KickFeedItemVo only brackets the instrumentation calls.
         */
        override fun onLongClick(v: View): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                34141,
                arrayOf(View::class.java),
                Boolean::class.java
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            NBSActionInstrumentation.onLongClickEventEnter(v, this)
            if (v.getTag() is KickFeedItemVo) {
                val feedItem = v.getTag() as KickFeedItemVo
                if (!PatchProxy.proxy(
                        arrayOf<Any>(),
                        this@KickFeedCommonGoodDelegate,
                        changeQuickRedirect,
                        false,
                        34118,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The similar-items show event is logged on every long press of a feed card,
                    // before the panel opens.
                    EventTracker.trace("homeTab", "subCateSimilarityShowPV", "tabId", tabId)
                }

                // The selection is stored as a layout position, and clearSelection later passes
                // that value to notifyItemChanged.
                val clickPosition = layoutPosition
                run select@{
                    if (!PatchProxy.proxy(
                            arrayOf(clickPosition, feedItem),
                            this,
                            changeQuickRedirect,
                            false,
                            34138,
                            arrayOf(
                                Integer.TYPE,
                                KickFeedItemVo::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val previousSelection = selectedPosition
                        selectedPosition = clickPosition
                        // A different, previously selected card is rebound, and its bind hides
                        // that card's more panel.
                        if (previousSelection != -1 && previousSelection != clickPosition) {
                            adapter?.notifyItemChanged(previousSelection)
                        }
                        // The more panel of this item is already showing
                        if (previousSelection == selectedPosition) {
                            val moreRoot = binding.firstStubProxy.root
                            if (moreRoot != null && moreRoot.visibility != View.GONE) {
                                return@select
                            }
                        }
                        if (!PatchProxy.proxy(
                                arrayOf(true, feedItem, clickPosition),
                                this,
                                changeQuickRedirect,
                                false,
                                34139,
                                arrayOf(
                                    java.lang.Boolean.TYPE,
                                    KickFeedItemVo::class.java,
                                    Integer.TYPE
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // The first long press inflates the panel and attaches its listeners
                            // once. Later presses only refresh the tags and show the panel again.
                            if (!binding.firstStubProxy.isInflated) {
                                binding.firstStubProxy.viewStub?.inflate()
                                val moreView = binding.firstStubProxy.binding as KickFeedMoreOperatingBinding
                                moreView.rippleView.setShowCorner(true)
                                val layoutParams = binding.root.layoutParams
                                // The ripple view takes its size from the card root's layout
                                // parameters.
                                moreView.rippleView.setDimensions(layoutParams.width, layoutParams.height)
                                moreView.subtitleText.tag = feedItem.commonGoods
                                moreView.subtitleText.setOnClickListener(FindSimilarClickListener(this, feedItem, true))
                                moreView.titleText.tag = feedItem
                                moreView.titleText.setOnClickListener(DislikeClickListener(this, feedItem, true))
                                moreView.root.setOnClickListener(MoreViewClickListener(this, feedItem, true))
                            } else {
                                val moreView = binding.firstStubProxy.binding as KickFeedMoreOperatingBinding
                                moreView.root.requestLayout()
                                moreView.subtitleText.tag = feedItem.commonGoods
                                moreView.titleText.tag = feedItem
                                moreView.root.visibility = View.VISIBLE
                            }
                            val moreView = binding.firstStubProxy.binding as KickFeedMoreOperatingBinding
                            // The panel animates from 0 to 1 over 300 ms through
                            // MoreViewAnimatorListener. Its texts are set again after the
                            // animation starts on every long press.
                            val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                            valueAnimator.duration = 300L
                            valueAnimator.addUpdateListener(MoreViewAnimatorListener(moreView))
                            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                            valueAnimator.start()
                            moreView.subtitleText.text = findSimilarText
                            moreView.titleText.text = dislikeText
                        }
                    }
                }
                "@@@ infoId = ${feedItem.commonGoods?.infoId}"
            }
            NBSActionInstrumentation.onLongClickEventExit()
            return true
        }

        /**
         * The cover is set to INVISIBLE, so it keeps its layout space while the texture view
         * beneath it shows the video.
         */
        fun hideVideoCover() {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    34144,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            binding.listPicView.visibility = View.INVISIBLE
            binding.primaryImageView.visibility = View.GONE
        }

        private fun refreshVideoCover() {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    34143,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The cover returns on every call. primaryImageView comes back only when the card has
            // a non-blank video URL, so picture cards keep it hidden.
            binding.listPicView.visibility = View.VISIBLE
            binding.primaryImageView.visibility =
                if (videoUrl == null || videoUrl!!.isBlank()) View.GONE else View.VISIBLE
        }

        /**
         * Returns null for picture cards, because bindItem clears videoUrl for them.
         */
        override fun getVideoUrl(): String? {
            return videoUrl
        }

        override fun getVideoView(): TextureView {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                34142,
                arrayOf<Class<*>>(),
                TextureView::class.java
            )
            if (result.isSupported) {
                return result.result as TextureView
            }
            return binding.videoTextureView
        }

        /**
         * The same listener objects are returned on every call for the holder's lifetime, so
         * adding and removing them on a player refers to the same instances.
         */
        override fun getVideoListener(): com.google.android.exoplayer2.video.VideoListener {
            return videoListener
        }

        override fun getEventListener(): Player.EventListener {
            return eventListener
        }
    }

}
