/*
 * Shows a feed item's recommendation info card as a compact card in a RecyclerView. It claims
 * items whose type is "23", whose recommendInfoCard is non-null and whose miniCard is "1". Binding
 * fills the background, goods image, activity, title, discount text, countdown and tracking
 * parameters, then stores the card VO as the root view's tag. The holder reads that tag on click,
 * to route to jumpUrl, and in onActiveFull, to report exposure once per VO. Every method first
 * offers its call to PatchProxy.proxy with changeQuickRedirect and returns the proxy's result when
 * isSupported is true.
 */
package com.ralsavex.home.lemon.delegate

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendMiniBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.DiscountInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoCardVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.ParseUtil
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.text.StringUtils2
import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.RecommendMiniCardCountDownListener
import app.resources.dimen.DimenUtil
import app.track2.LegoTracker
import app.router.RouteHelper

/**
 * exposureTracerProvider supplies the tracer that tags each bound root view for exposure;
 * enterDetailCallback is only handed to the base delegate.
 */
class LemonFeedRecommendMiniCardDelegate(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Replaced by each isForViewType call, so it holds whichever list the adapter queried most
     * recently.
     */
    var feedItems: List<LemonFeedItemVo?>? = null

    override fun isForViewType(
        item: Any?,
        items: List<*>?,
        position: Int
    ): Boolean {
        // The numeric id and the class array identify this method to the proxy; when it reports
        // isSupported, its result replaces the body below.
        val result = PatchProxy.proxy(
            arrayOf(
                item,
                items,
                Integer.valueOf(position)
            ),
            this,
            changeQuickRedirect,
            false,
            41173,
            arrayOf(Any::class.java, MutableList::class.java, Integer.TYPE),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The list cast is unchecked, but a non-null item of another class throws
        // ClassCastException here.
        return isForViewType(item as LemonFeedItemVo?, items as List<LemonFeedItemVo?>?, position)
    }

    private fun isForViewType(
        item: LemonFeedItemVo?,
        items: List<LemonFeedItemVo?>?,
        position: Int
    ): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(
                item,
                items,
                Integer.valueOf(position)
            ),
            this,
            changeQuickRedirect,
            false,
            41164,
            arrayOf(LemonFeedItemVo::class.java, MutableList::class.java, Integer.TYPE),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Checking a type writes adapter state as a side effect.
        this.feedItems = items
        // All three tests must pass. A type-"23" item whose card has miniCard "0" returns false
        // and falls through to another delegate. item!! throws if the adapter passes a null item.
        return isSameType(item!!, "23") && !hasNoRecommendCard(item) && isMiniCard(item)
    }

    private fun isMiniCard(item: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(item),
            this,
            changeQuickRedirect,
            false,
            41165,
            arrayOf<Class<*>>(LemonFeedItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The string comparison treats a null card, a null miniCard or any value other than "1" as
        // not mini.
        return item.recommendInfoCard?.miniCard == "1"
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            41174,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // createRecommendViewHolder always returns a RecommendCardViewHolder, so bindViewHolder
        // relies on this type for its holder cast.
        return createRecommendViewHolder(parent)
    }

    private fun createRecommendViewHolder(parent: ViewGroup): RecommendCardViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            41166,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecommendCardViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecommendCardViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return RecommendCardViewHolder(HomeAdapterDelegateRecommendMiniBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(viewHolder),
                this,
                changeQuickRedirect,
                false,
                41170,
                arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (viewHolder is RecommendCardViewHolder) {
            // Stopping the countdown here keeps a recycled view from ticking, or firing its
            // completion callback, for the card it no longer shows.
            viewHolder.viewBinding.countDownView.stopCountDown()
        }
    }

    override fun bindViewHolder(
        item: Any?,
        holder: RecyclerView.ViewHolder,
        items: MutableList<*>?,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    item,
                    holder,
                    items,
                    Integer.valueOf(position)
                ),
                this,
                changeQuickRedirect,
                false,
                41175,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The holder cast only succeeds for holders made by createViewHolder in this class.
        bindVolViewHolder(item as LemonFeedItemVo?, holder as RecommendCardViewHolder, items as MutableList<LemonFeedItemVo?>?, position)
    }

    private fun bindVolViewHolder(
        item: LemonFeedItemVo?,
        holder: RecommendCardViewHolder,
        items: MutableList<LemonFeedItemVo?>?,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    item,
                    holder,
                    items,
                    Integer.valueOf(position)
                ),
                this,
                changeQuickRedirect,
                false,
                41167,
                arrayOf(
                    LemonFeedItemVo::class.java,
                    RecommendCardViewHolder::class.java,
                    MutableList::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (hasNoRecommendCard(item!!)) {
            // Holders are reused, so the next bind must set VISIBLE again, as the line below does.
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        val recommendInfoCard = item.recommendInfoCard ?: return
        // The tag is what onActiveFull and onClick read back, so it has to be set before either
        // can fire.
        holder.viewBinding.root.tag = recommendInfoCard

        if (recommendInfoCard.bgUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the background's layout space, so the card does not
            // shift size.
            holder.viewBinding.sdvCardBg.visibility = View.INVISIBLE
        } else {
            holder.viewBinding.sdvCardBg.visibility = View.VISIBLE
            DraweeImageUtils.setImageWithType(
                holder.viewBinding.sdvCardBg,
                recommendInfoCard.bgUrl,
                UIImageUtils.getDefaultImageWidth()
            )
        }

        // 赋值
        DraweeImageUtils.setImageWithType(
            holder.viewBinding.sdvGoodsPic,
            recommendInfoCard.infoImage,
            UIImageUtils.getDefaultImageWidth()
        )
        holder.viewBinding.viewGoodsAct.bindData(recommendInfoCard.actInfo)
        holder.viewBinding.dtvGoodsTitle.text = recommendInfoCard.title

        // 折扣
        holder.viewBinding.tvDiscountDesc.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimenUtil.dpToPxFloat(9f)
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            holder.viewBinding.tvDiscountDesc,
            DimenUtil.dpIntToPx(8),
            DimenUtil.dpIntToPx(12),
            DimenUtil.dpIntToPx(1),
            TypedValue.COMPLEX_UNIT_PX
        )
        // An empty CharSequence comes back when there is no discount, so the view is cleared
        // rather than left with text from a previous card.
        holder.viewBinding.tvDiscountDesc.text = getDiscountInfo(recommendInfoCard.discountInfo)

        // 倒计时
        if (!PatchProxy.proxy(
                arrayOf<Any>(recommendInfoCard, holder),
                this,
                changeQuickRedirect,
                false,
                41168,
                arrayOf<Class<*>>(
                    LemonRecommendInfoCardVo::class.java,
                    RecommendCardViewHolder::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // leftTime is in milliseconds and integer division truncates. 59999 gives 59 seconds;
            // 999, a null countdownInfo or a null leftTime gives 0 and takes the end path.
            val leftSecond = (recommendInfoCard.countdownInfo?.leftTime ?: 0L) / 1000
            if (leftSecond > 0) {
                holder.viewBinding.countDownView.visibility = View.VISIBLE
                holder.viewBinding.countDownView.setSecondInFuture(leftSecond)
                holder.viewBinding.tvCountDownDesc.text =
                    recommendInfoCard.countdownInfo?.countdownPostFix
                // The completion listener receives this delegate, the holder and the card for when
                // the countdown finishes.
                holder.viewBinding.countDownView.setCountDownCompleteCallback(
                    RecommendMiniCardCountDownListener(this, holder, recommendInfoCard)
                )
            } else {
                // Binding a card whose time has already run out goes straight to the end state,
                // which also asks the fragment to refresh the card.
                showCountdownEnd(holder, recommendInfoCard)
            }
        }

        // 埋点
        val params = tabParams
        params["commodityType"] = recommendInfoCard.cardInfoType ?: ""
        params["miniCard"] = recommendInfoCard.miniCard ?: ""
        params["cardType"] = "1"
        // Section "139" at index 0 carries the title, jumpUrl, infoId and the params above for
        // click reporting.
        ZPMManager.bindSectionSortParamsLegacy(
            holder.viewBinding.root,
            "139",
            0,
            recommendInfoCard.title,
            ClickCommonParams(
                recommendInfoCard.title,
                recommendInfoCard.jumpUrl,
                null as String?,
                recommendInfoCard.infoId,
                null as String?,
                extraCustomParams = params
            )
        )

        // A null tracer skips exposure tagging entirely; a null infoId is tagged as an empty
        // string.
        exposureTracerProvider.tracer()?.setExposureTag(
            holder.viewBinding.root,
            recommendInfoCard.infoId ?: "",
            recommendInfoCard.metric
        )
    }

    private fun getDiscountInfo(discountInfo: DiscountInfoVo?): CharSequence {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(discountInfo),
            this,
            changeQuickRedirect,
            false,
            41171,
            arrayOf<Class<*>>(DiscountInfoVo::class.java),
            CharSequence::class.java
        )
        if (result.isSupported) {
            return result.result as CharSequence
        }
        // A null info or empty text yields an empty result, even when a price is present.
        if (discountInfo == null || discountInfo.text.isNullOrEmpty()) {
            return ""
        }
        // The result is the text colored by textColor, falling back to R.color.f9, then a space,
        // then priceF formatted by the price utility and colored by priceColor, falling back to
        // R.color.ed.
        val builder = SpannableStringBuilder()
        val parseUtil: ParseUtil = UtilExport.PARSE
        builder.append(
            discountInfo.text,
            ForegroundColorSpan(parseUtil.parseColor(discountInfo.textColor, DraweeImageUtils.getColorFromRes(R.color.f9))),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" ")
        builder.append(
            com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentTwoDecimalWithCYNIgnoreInt(discountInfo.priceF),
            ForegroundColorSpan(parseUtil.parseColor(discountInfo.priceColor, DraweeImageUtils.getColorFromRes(R.color.ed))),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    fun hasNoRecommendCard(item: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(item),
            this,
            changeQuickRedirect,
            false,
            41172,
            arrayOf<Class<*>>(LemonFeedItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This is the sole test for the card's presence, used both in type checking and at the
        // start of binding.
        return item.recommendInfoCard == null
    }

    /**
     * Puts the holder into its ended state, using the card's countdownEndTips as the label.
     */
    fun showCountdownEnd(
        holder: RecommendCardViewHolder,
        recommendInfoCard: LemonRecommendInfoCardVo
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, recommendInfoCard),
                this,
                changeQuickRedirect,
                false,
                41169,
                arrayOf<Class<*>>(
                    RecommendCardViewHolder::class.java,
                    LemonRecommendInfoCardVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast requires the hosting fragment to be a LemonFeedCommonFragment; any other
        // fragment throws ClassCastException.
        val lemonFeedCommonFragment: LemonFeedCommonFragment = fragment as LemonFeedCommonFragment
        lemonFeedCommonFragment.refreshRecommendInfoCard()
        // Hiding the countdown view leaves only the end tips text in tvCountDownDesc.
        holder.viewBinding.countDownView.visibility = View.GONE
        holder.viewBinding.tvCountDownDesc.text = recommendInfoCard.countdownInfo?.countdownEndTips
    }

    @NBSInstrumented
    inner class RecommendCardViewHolder(val viewBinding: HomeAdapterDelegateRecommendMiniBinding): BaseStateViewHolder(viewBinding.root), View.OnClickListener {
        init {
            // itemView is viewBinding.root, so the View passed to onClick carries the card tag set
            // during binding.
            itemView.setOnClickListener(this)
        }
        override fun onActiveFull() {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    41177,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // A root with no card tag, or a tag of another type, makes this method do nothing.
            val recommendInfoCard = viewBinding.root.tag as? LemonRecommendInfoCardVo
            recommendInfoCard?.apply {
                // hasReport lives on the VO, so a card reports once per VO instance even across
                // recycling; a new VO from a refresh reports again.
                if (!hasReport) {
                    val valueMap = mutableMapOf(
                        "infoId" to infoId,
                        "commodityType" to cardInfoType,
                        "miniCard" to (miniCard ?: ""),
                        "cardType" to "1"
                    )
                    // The map starts with sectionId "139", and the card values are added after it.
                    val trackParams = StringUtils2.newLinkedMapOne("sectionId", "139") as MutableMap<String, String?>
                    trackParams.putAll(valueMap)
                    // Besides this area exposure event, the fragment is told separately which
                    // infoId and cardInfoType were exposed.
                    LegoTracker.trace("Areaexposure", "G1001", trackParams)
                    (fragment as LemonFeedCommonFragment).reportRecommendInfoCardExpose(
                        infoId, cardInfoType
                    )
                    hasReport = true
                }
            }
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(v),
                    this,
                    changeQuickRedirect,
                    false,
                    41178,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Enter and exit bracket the click for instrumentation; the navigation between them
            // happens only for a tagged card.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val recommendInfoCard = v?.tag as? LemonRecommendInfoCardVo
            recommendInfoCard?.apply {
                // v cannot be null here, because a null v makes the tag cast null and skips this
                // block.
                RouteHelper.parse(jumpUrl).navigate(v!!.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
