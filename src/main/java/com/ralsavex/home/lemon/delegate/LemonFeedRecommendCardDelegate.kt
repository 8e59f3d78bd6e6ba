/*
 * Renders the recommendation info card in the lemon feed list. isForViewType claims feed items of
 * type "23" that carry a recommendInfoCard whose miniCard is not "1". onCreateViewHolder inflates
 * the binding, and bindViewHolder fills in the images, title, discount label, discount text,
 * countdown and tracking params. The bound card is stored as the root view's tag, and that tag is
 * the shared state that onViewAttachedToWindow and onActiveFull read back later. Detach and
 * recycle stop the countdown, and attach restarts it; a finished countdown shows the end tip and
 * asks the hosting LemonFeedCommonFragment to refresh the card.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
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
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.DiscountInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoCardVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExposureTracer

import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import app.track2.LegoTracker
import app.router.RouteHelper
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.RecommendCardCountDownListener
import app.util.text.StringUtils2 as MapHelper

/**
 * Typed on Any so it can be asked about any feed item. The exposure provider is asked for a tracer
 * on each bind, not once at construction.
 */
class LemonFeedRecommendCardDelegate(
    enterDetailCallback: IEnterDetailCallback,
    private val exposureProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    companion object {
        /**
         * Static field passed to every PatchProxy.proxy call in this class and in its inner view
         * holder. Each of those calls returns early with the proxied result when the proxy reports
         * it as supported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Overwritten with the items list each time isForViewType gets past its two proxy checks.
     */
    var feedItems: List<*>? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            41120,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val result1: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            41110,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecommendCardViewHolder::class.java
        )
        return if (result1.isSupported) {
            result1.result as RecommendCardViewHolder
        } else {
            // attachToParent is false because RecyclerView adds item views itself; parent is still
            // passed so the root's layout params are resolved.
            val binding = HomeAdapterDelegateRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RecommendCardViewHolder(binding)
        }
    }

    /**
     * Restarts the countdown stopped in onViewDetachedFromWindow when the card comes back.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is RecommendCardViewHolder) {
            // The tag set in bindViewHolder supplies the card. bindCountDownView recomputes the
            // seconds from the card's stored countdownInfo.leftTime. A card whose countdown view
            // was left GONE after finishing is not restarted.
            val infoCard = holder.viewBinding.root.tag
            if (infoCard is LemonRecommendInfoCardVo &&
                holder.viewBinding.countDownView.visibility == View.VISIBLE
            ) {
                bindCountDownView(infoCard, holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder),
                this,
                changeQuickRedirect,
                false,
                41114,
                arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is RecommendCardViewHolder) {
            // Stopped here so the countdown does not run off screen; onViewAttachedToWindow starts
            // it again.
            holder.viewBinding.countDownView.stopCountDown()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder),
                this,
                changeQuickRedirect,
                false,
                41115,
                arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (holder is RecommendCardViewHolder) {
            // A recycled holder may be bound to another card, so the old countdown is stopped
            // before bindViewHolder sets a new one.
            holder.viewBinding.countDownView.stopCountDown()
        }
    }

    override fun isForViewType(item: Any, items: List<*>, position: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            41119,
            arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Precondition: item must be a LemonFeedItemVo, or this cast throws ClassCastException.
        val vo = item as LemonFeedItemVo
        val result1: PatchProxyResult = PatchProxy.proxy(
            arrayOf(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            41108,
            arrayOf<Class<*>?>(
                LemonFeedItemVo::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result1.isSupported) {
            return result1.result as Boolean
        }
        feedItems = items
        // All three must hold. For example, a type "23" item whose card has miniCard "1" is
        // rejected here, and so is one with no card.
        return isSameType(
            vo,
            "23"
        ) && !isRecommendCardMissing(vo) && !isMiniCard(vo)
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder,
        items: List<*>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, viewHolder, items, position),
                this,
                changeQuickRedirect,
                false,
                41121,
                arrayOf<Class<*>?>(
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
        val vo = item as LemonFeedItemVo
        val holder = viewHolder as RecommendCardViewHolder
        if (PatchProxy.proxy(
                arrayOf(vo, holder, items, position),
                this,
                changeQuickRedirect,
                false,
                41111,
                arrayOf<Class<*>?>(
                    LemonFeedItemVo::class.java,
                    RecommendCardViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Visibility is set both ways because holders are reused: a holder hidden for a missing
        // card must be shown again for the next card.
        if (isRecommendCardMissing(vo)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        val infoCard = vo.recommendInfoCard ?: return
        // The card is read back from this tag in onViewAttachedToWindow and onActiveFull; onClick
        // reads the tag of the clicked view.
        holder.viewBinding.root.tag = infoCard
        DraweeImageUtils.setImageWithType(
            holder.viewBinding.sdvCardBg,
            infoCard.bgUrl,
            UIImageUtils.getDefaultImageWidth()
        )
        DraweeImageUtils.setImageWithType(
            holder.viewBinding.sdvGoodsPic,
            infoCard.infoImage,
            UIImageUtils.getDefaultImageWidth()
        )
        holder.viewBinding.viewGoodsAct.bindData(infoCard.actInfo)
        holder.viewBinding.dtvGoodsTitle.text = infoCard.title

        // With no rearIcon the label is made INVISIBLE rather than GONE, so it keeps its layout
        // space. The text color falls back to R.color.ed when textColor does not parse.
        if (infoCard.rearIcon != null) {
            holder.viewBinding.tvDiscountLabel.text = infoCard.rearIcon.text
            holder.viewBinding.tvDiscountLabel.setTextColor(
                UtilExport.PARSE.parseColor(
                    infoCard.rearIcon.textColor,
                    DraweeImageUtils.getColorFromRes(R.color.ed)
                )
            )
            // A new background drawable is built on each bind from the card's border color.
            holder.viewBinding.tvDiscountLabel.background = getDiscountLabelBg(infoCard)
            holder.viewBinding.tvDiscountLabel.visibility = View.VISIBLE
        } else {
            holder.viewBinding.tvDiscountLabel.visibility = View.INVISIBLE
        }

        //折扣描述
        holder.viewBinding.tvDiscountDesc.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DimenUtil.dpToPxFloat(12f)
        )
        // The text starts at 12dp, set just above. Autosize may shrink it in 1dp steps down to 8dp
        // to fit. The bounds are converted to pixels first, which is why the unit is
        // COMPLEX_UNIT_PX.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            holder.viewBinding.tvDiscountDesc,
            DimenUtil.dpIntToPx(8),
            DimenUtil.dpIntToPx(12),
            DimenUtil.dpIntToPx(1),
            TypedValue.COMPLEX_UNIT_PX
        )
        holder.viewBinding.tvDiscountDesc.text = getDiscountDesc(infoCard.discountInfo)

        //倒计时
        bindCountDownView(infoCard, holder)

        //埋点
        val tabParam = tabParams
        // Null cardInfoType and miniCard are stored as empty strings so the tracking params hold
        // no nulls.
        tabParam["commodityType"] =
            if (infoCard.cardInfoType == null) "" else infoCard.cardInfoType
        tabParam["miniCard"] =
            if (infoCard.miniCard == null) "" else infoCard.miniCard
        tabParam["cardType"] = "1" // cardType 固定为1
        // Binds click tracking for section "139", carrying the title, jumpUrl, infoId and the tab
        // params built above.
        ZPMManager.bindSectionSortParamsLegacy(
            holder.viewBinding.root,
            "139", 0,
            infoCard.title, ClickCommonParams(
                infoCard.title,
                infoCard.jumpUrl,
                null,
                infoCard.infoId,
                null,
                tabParam
            )
        )
        // With no tracer, no exposure tag is set for this bind; a null infoId is tagged as an
        // empty string.
        val tracer: ExposureTracer? = exposureProvider.tracer()
        if (tracer != null) {
            tracer.setExposureTag(
                holder.viewBinding.root,
                infoCard.infoId ?: "",
                infoCard.metric
            )
        }
    }

    private fun bindCountDownView(
        infoCard: LemonRecommendInfoCardVo,
        holder: RecommendCardViewHolder
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(infoCard, holder), this, changeQuickRedirect, false, 41112,
                arrayOf(
                    LemonRecommendInfoCardVo::class.java,
                    RecommendCardViewHolder::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // leftTime is in milliseconds and integer division turns it into whole seconds. For
        // example, 90500 becomes 90 and the countdown runs, while 999 becomes 0. A missing
        // countdownInfo also gives 0; any result of 0 or less takes the finished path at once.
        val leftTime = (infoCard.countdownInfo?.leftTime ?: 0L) / 1000
        if (leftTime > 0) {
            holder.viewBinding.tvCountDownPrefix.text = infoCard.countdownInfo?.countdownPreFix
            holder.viewBinding.countDownView.visibility = View.VISIBLE
            holder.viewBinding.countDownView.setSecondInFuture(leftTime)
            // The callback holds this delegate, the holder and the card. It is replaced each time
            // this branch runs, so it refers to the card bound most recently.
            holder.viewBinding.countDownView.setCountDownCompleteCallback(
                RecommendCardCountDownListener(
                    this,
                    holder,
                    infoCard
                )
            )
        } else {
            showCountdownFinished(holder, infoCard)
        }
    }

    /**
     * Hides the countdown and reuses the prefix view for countdownEndTips. A card bound with no
     * time left also comes here, so each such bind calls refreshRecommendInfoCard. fragment must
     * be a LemonFeedCommonFragment, or the cast throws ClassCastException.
     */
    fun showCountdownFinished(
        holder: RecommendCardViewHolder,
        infoCard: LemonRecommendInfoCardVo
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    holder,
                    infoCard
                ), this, changeQuickRedirect, false, 41113, arrayOf(
                    RecommendCardViewHolder::class.java,
                    LemonRecommendInfoCardVo::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        holder.viewBinding.countDownView.visibility = View.GONE
        holder.viewBinding.tvCountDownPrefix.text = infoCard.countdownInfo?.countdownEndTips
        (fragment as LemonFeedCommonFragment).refreshRecommendInfoCard()
    }

    /**
     * Returns an empty string when discountInfo or its text is null or empty. Otherwise it returns
     * the text in textColor (fallback R.color.f9), a space, and the price formatted from priceF in
     * priceColor (fallback R.color.ed).
     */
    private fun getDiscountDesc(discountInfo: DiscountInfoVo?): CharSequence {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(discountInfo), this, changeQuickRedirect, false, 41117,
            arrayOf<Class<*>?>(DiscountInfoVo::class.java), CharSequence::class.java
        )
        if (result.isSupported) {
            return result.result as CharSequence
        }
        if (discountInfo == null || discountInfo.text.isNullOrEmpty()) return ""
        val sb = SpannableStringBuilder()
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color span from spreading onto the text appended
        // after it.
        sb.append(
            discountInfo.text,
            ForegroundColorSpan(
                UtilExport.PARSE.parseColor(
                    discountInfo.textColor,
                    DraweeImageUtils.getColorFromRes(R.color.f9)
                )
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The space carries no span, so it keeps the view's default text color.
        sb.append(" ")
        sb.append(
            com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentTwoDecimalWithCYNIgnoreInt(discountInfo.priceF),
            ForegroundColorSpan(
                UtilExport.PARSE.parseColor(
                    discountInfo.priceColor,
                    DraweeImageUtils.getColorFromRes(R.color.ed)
                )
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    private fun getDiscountLabelBg(recommendInfoCard: LemonRecommendInfoCardVo): Drawable {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(recommendInfoCard),
            this,
            changeQuickRedirect,
            false,
            41116,
            arrayOf<Class<*>?>(LemonRecommendInfoCardVo::class.java),
            Drawable::class.java
        )
        if (result.isSupported) {
            return result.result as Drawable
        }
        // A rectangle with a 0.25dp stroke in the icon's borderColor (fallback R.color.ed) and the
        // R.dimen.qa corner radius. No fill color is set.
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            setStroke(
                DraweeImageUtils.dpToPixel(0.25f),
                UtilExport.PARSE.parseColor(
                    recommendInfoCard.rearIcon?.borderColor,
                    DraweeImageUtils.getColorFromRes(R.color.ed)
                )
            )
            cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.qa)
        }
        return shape
    }

    fun isRecommendCardMissing(vo: LemonFeedItemVo): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo), this, changeQuickRedirect, false, 41118,
            arrayOf<Class<*>?>(LemonFeedItemVo::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Used both to reject the item in isForViewType and to hide the item view in
        // bindViewHolder.
        return vo.recommendInfoCard == null
    }

    private fun isMiniCard(vo: LemonFeedItemVo): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo), this, changeQuickRedirect, false, 41109,
            arrayOf<Class<*>?>(LemonFeedItemVo::class.java), Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the exact string "1" counts. A null card or a null miniCard gives false.
        return vo.recommendInfoCard?.miniCard == "1"
    }

    /**
     * Inner so that onActiveFull can reach the outer delegate's fragment.
     */
    @NBSInstrumented
    inner class RecommendCardViewHolder(
        val viewBinding: HomeAdapterDelegateRecommendBinding
    ) : BaseStateViewHolder(viewBinding.root), View.OnClickListener {

        init {
            // The holder itself is the click listener for the whole item view.
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            if (PatchProxy.proxy(
                    arrayOf(), this, changeQuickRedirect, false, 41123,
                    arrayOf(), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Reporting happens at most once per card object: hasReport lives on the card, so
            // rebinding the same object stays silent, while a newly delivered card object reports
            // again.
            val tag = viewBinding.root.tag
            val vo = if (tag is LemonRecommendInfoCardVo) tag else null
            if (vo == null || vo.hasReport) {
                return
            }
            // Unlike bindViewHolder, only miniCard is defaulted to an empty string here; infoId
            // and cardInfoType go in as they are.
            val tabParam = mutableMapOf(
                "infoId" to vo.infoId,
                "commodityType" to vo.cardInfoType,
                "miniCard" to (vo.miniCard ?: ""),
                "cardType" to "1" // cardType 固定为1
            )

            // Starts from a map holding sectionId "139" and adds the tab params to it.
            val param = MapHelper.newLinkedMapOne("sectionId", "139").apply {
                if (tabParam != null) {
                    putAll(tabParam as Map<String, String>)
                }
            }
            // Logs the area exposure first, then asks the fragment to report the card exposure.
            LegoTracker.log("Areaexposure", "G1001", param)
            (fragment as LemonFeedCommonFragment).reportRecommendInfoCardExpose(vo.infoId, vo.cardInfoType)
            // Set only after both reports, so a return from either proxy check leaves the card
            // unreported.
            vo.hasReport = true
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(
                    arrayOf<View?>(v), this, changeQuickRedirect, false, 41124,
                    arrayOf<Class<*>?>(View::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The enter and exit calls bracket the click handling. Exit still runs when the tag is
            // not a card and nothing navigates.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val vo = if (v?.tag is LemonRecommendInfoCardVo) v?.tag as LemonRecommendInfoCardVo else null
            vo?.run {
                // Navigates using the route parsed from the card's jumpUrl, with the clicked
                // view's context.
                RouteHelper.parseRouteBusFromString(jumpUrl).navigation(v?.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

    }


}
