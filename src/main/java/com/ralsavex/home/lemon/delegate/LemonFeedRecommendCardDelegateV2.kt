/*
 * Renders a feed card for recommended goods inside a RecyclerView adapter-delegate list. The card
 * carries images, a label area, styled title lines, an optional countdown and a long-press
 * feedback layer. isForViewType picks the feed items this delegate claims. bindViewHolder fills
 * the views and stores the item in the root view's tag, and the holder later reads that tag for
 * exposure reporting, clicks and long presses. The countdown is stopped on detach and recycle and
 * restarted on attach; when it runs out, the card hides it and asks LemonFeedCommonFragment to
 * refresh. Only one card at a time is tracked as showing the feedback layer, through the adapter's
 * moreViewShowPosition.
 */
package com.ralsavex.home.lemon.delegate

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendV2Binding
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendResourceVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.router.RouteHelper
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.RecommendCardV2CountDownListener

/**
 * 类说明：Lemon流RV item业务代理，用于加载推荐商品
 *
 */
class LemonFeedRecommendCardDelegateV2(
    enterDetailCallback: IEnterDetailCallback,
    private val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedRecommendCardDelegateV2.RecommendCardViewHolder>(enterDetailCallback) {

    /**
     * Overwritten with the adapter's current list on every isForViewType call.
     */
    private var feedItems: List<LemonFeedItemVo>? = null

    /**
     * Claims an item only if it passes isSameType with code "28", its appRecommendResource has
     * type "1", and the resource is present.
     */
    public override fun isForViewType(item: LemonFeedItemVo, items: List<*>, position: Int): Boolean {
        feedItems = items as List<LemonFeedItemVo>
        return if (isSameType(item, "28")) {
            val appRecommendResource = item.appRecommendResource
            // When UpgradeAbChecker.isAbVersionNine() is true, positions 0 and 1 are refused even
            // for matching items; for example, a matching item at position 1 returns false then,
            // but true at position 2.
            appRecommendResource?.type == "1" && !hasNoRecommendResource(item) && (!UpgradeAbChecker.isAbVersionNine() || (position != 0 && position != 1))
        } else {
            false
        }
    }

    fun hasNoRecommendResource(lemonFeedItemVo: LemonFeedItemVo): Boolean {
        return lemonFeedItemVo.appRecommendResource == null
    }

    /**
     * A missing resource hides the item view and returns early, so the card takes up no visible
     * space.
     */
    override fun bindViewHolder(item: LemonFeedItemVo, holder: RecommendCardViewHolder, items: MutableList<Any?>, position: Int) {
        if (hasNoRecommendResource(item)) {
            holder.itemView.visibility = View.GONE
            return
        }
        // The holder keeps the fragment and adapter because its long-press path passes them on to
        // FeedMoreOperating.bindMoreOperating.
        holder.feedFragment = this.fragment
        holder.feedAdapter = this.adapter
        holder.itemView.visibility = View.VISIBLE
        val appRecommendResource = item.appRecommendResource ?: return
        // The item in this tag is what onActiveFull, onClick, onLongClick and
        // onViewAttachedToWindow read later, so it must be set on every bind.
        holder.viewBinding.root.tag = item
        // One flag decides the corner radius for all three images: R.dimen.a1f when it is true,
        // R.dimen.a4v otherwise.
        val abVersionNine = UpgradeAbChecker.isUpgradeEntryEnabled()
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvCardBg, if (abVersionNine) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(R.dimen.a4v), DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white))
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvGoodsImg, if (abVersionNine) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(R.dimen.a4v))
        DraweeImageUtils.setCornerRadius(holder.viewBinding.sdvBgDecoration, if (abVersionNine) DraweeImageUtils.getDimenFloat(R.dimen.a1f) else DraweeImageUtils.getDimenFloat(R.dimen.a4v))
        DraweeImageUtils.setImageWithType(holder.viewBinding.sdvCardBg, appRecommendResource.bgPicUrl, UIImageUtils.getDefaultImageWidth())
        DraweeImageUtils.setImageWithType(holder.viewBinding.sdvGoodsImg, appRecommendResource.imgUrl, UIImageUtils.getDefaultImageWidth())
        val labelAreaVo = appRecommendResource.labelArea
        // Label colours fall back to the R.color.bi and R.color.f9 resources when the label area
        // or its colour strings are null.
        holder.viewBinding.sdvLabelColor.setBackgroundColor(UtilExport.STRING.parseColor(labelAreaVo?.specificLabel?.bgColor, DraweeImageUtils.getColorFromRes(R.color.bi)))
        holder.viewBinding.tvLabel.text = labelAreaVo?.specificLabel?.labelDes
        holder.viewBinding.tvLabel.setTextColor(UtilExport.STRING.parseColor(labelAreaVo?.specificLabel?.labelDesColor, DraweeImageUtils.getColorFromRes(R.color.f9)))
        holder.viewBinding.tvSpecificLabelSideDesc.text = labelAreaVo?.specificLabelSideDes
        // The icon is hidden for a null or empty URL, so a reused holder never keeps the previous
        // card's icon.
        if (labelAreaVo?.icon.isNullOrEmpty()) {
            holder.viewBinding.icon.visibility = View.GONE
        } else {
            DraweeImageUtils.setImageFromUri(holder.viewBinding.icon, labelAreaVo?.icon, 0)
            holder.viewBinding.icon.visibility = View.VISIBLE
        }
        val title = SpannableStringBuilder()
        val deputyTitle = SpannableStringBuilder()
        val deputyTitleBottom = SpannableStringBuilder()
        // Every segment gets its own colour span and a trailing space from buildStyledText; title
        // segments pass a null scribe, so they are never struck through.
        appRecommendResource.titleList?.forEach {
            title.append(buildStyledText(it?.text, it?.textColor, null))
        }
        appRecommendResource.subTitle?.forEach {
            deputyTitle.append(buildStyledText(it?.text, it?.textColor, it?.scribe))
        }
        appRecommendResource.subTitleBelowDes?.forEach {
            deputyTitleBottom.append(buildStyledText(it?.text, it?.textColor, it?.scribe))
        }
        holder.viewBinding.tvTitle.text = title
        holder.viewBinding.tvDeputyTitle.text = deputyTitle
        holder.viewBinding.tvDeputyTitleDesc.text = deputyTitleBottom
        if (appRecommendResource.cardType == "1") {
            holder.viewBinding.countDownView.visibility = View.VISIBLE
            // leftTime is divided by 1000 with integer division, so 90500 gives 90 seconds and 999
            // gives 0, which takes the finished path right away.
            val countDown = (labelAreaVo?.leftTime ?: 0L) / 1000
            if (countDown > 0) {
                holder.viewBinding.countDownView.visibility = View.VISIBLE
                holder.viewBinding.countDownView.setSecondInFuture(countDown)
                // The listener gets this delegate, the holder and the resource, so the finishing
                // path has what it needs.
                holder.viewBinding.countDownView.setCountDownCompleteCallback(RecommendCardV2CountDownListener(this, holder, appRecommendResource))
            } else {
                onCountDownFinished(holder, appRecommendResource)
            }
        } else {
            holder.viewBinding.countDownView.visibility = View.GONE
        }
        // Hides any feedback layer left over from a long press; setMoreViewShow relies on this
        // when it calls notifyItemChanged on the card that showed the layer before.
        if (holder.viewBinding.newVsMore.root != null) {
            holder.viewBinding.newVsMore.root.visibility = View.GONE
        }
        // Section "139" binds its click and sort data at position 0 with the built title text and
        // keys exposure by infoId. Section "133" uses the real position and sortName and keys
        // exposure by postId. Any other section binds neither.
        if (appRecommendResource.sectionId == "139") {
            val tabParams = tabParams
            tabParams["commodityType"] = appRecommendResource.commodityType.orEmpty()
            tabParams["cardType"] = appRecommendResource.cardType.orEmpty()
            tabParams["metric"] = appRecommendResource.metric.orEmpty()
            ZPMManager.bindSectionSortParamsLegacy(holder.viewBinding.root, "139", 0, title.toString(), ClickCommonParams(appRecommendResource.sortName, appRecommendResource.jumpUrl, null, appRecommendResource.infoId, null, tabParams))
            exposureTracerProvider.tracer()?.setExposureTag(holder.viewBinding.root, appRecommendResource.infoId.orEmpty(), appRecommendResource.metric)
        } else if (appRecommendResource.sectionId == "133") {
            val tabParams2 = this.tabParams
            tabParams2["cardDetails"] = appRecommendResource.cardDetails.orEmpty()
            tabParams2["cardType"] = appRecommendResource.cardType.orEmpty()
            tabParams2["postId"] = appRecommendResource.postId.orEmpty()
            ZPMManager.bindSectionSortParamsLegacy(holder.viewBinding.root, "133", position, appRecommendResource.sortName, ClickCommonParams(appRecommendResource.sortName, appRecommendResource.jumpUrl, null, appRecommendResource.infoId, null, tabParams2))
            exposureTracerProvider.tracer()?.setExposureTag(holder.viewBinding.root, appRecommendResource.postId.orEmpty(), appRecommendResource.metric)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecommendCardViewHolder {
        return RecommendCardViewHolder(HomeAdapterDelegateRecommendV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Stops the timer and hides the feedback layer so the holder carries neither into its next
     * item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RecommendCardViewHolder) {
            holder.viewBinding.countDownView.stopCountDown()
            if (holder.viewBinding.newVsMore.root != null) {
                holder.viewBinding.newVsMore.root.visibility = View.GONE
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? RecommendCardViewHolder)?.viewBinding?.countDownView?.stopCountDown()
    }

    /**
     * Restarts the countdown stopped in onViewDetachedFromWindow when the card comes back.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only cards whose countdown view is still visible are restarted. The restart uses the
        // item's leftTime as stored, converted to seconds the same way as in bindViewHolder.
        if (holder !is RecommendCardViewHolder || holder.viewBinding.countDownView.visibility != View.VISIBLE) return
        val countDown = ((holder.viewBinding.root.tag as? LemonFeedItemVo)?.appRecommendResource?.labelArea?.leftTime ?: 0L) / 1000
        if (countDown > 0) holder.viewBinding.countDownView.setSecondInFuture(countDown)
    }

    /**
     * Runs both when the bound time is already zero or less and through
     * RecommendCardV2CountDownListener. It assumes the delegate's fragment is a
     * LemonFeedCommonFragment.
     */
    fun onCountDownFinished(holder: RecommendCardViewHolder, appRecommendResource: LemonRecommendResourceVo) {
        holder.viewBinding.countDownView.visibility = View.GONE
        (fragment as LemonFeedCommonFragment).refreshRecommendInfoCard()
    }

    /**
     * Returns an empty string, with no trailing space, for null or empty text. Otherwise the text
     * gets a colour span (falling back to R.color.f9) and then a space. For example, "99" with
     * scribe "1" gives "99 " with the strikethrough over the first two characters only, because
     * the span is set before the space is appended.
     */
    fun buildStyledText(text: String?, color: String?, scribe: String?): CharSequence {
        if (text.isNullOrEmpty()) {
            return ""
        }
        val builder = SpannableStringBuilder()
        builder.append(text, ForegroundColorSpan(UtilExport.PARSE.parseColor(color, DraweeImageUtils.getColorFromRes(R.color.f9))), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (scribe == "1") {
            builder.setSpan(StrikethroughSpan(), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(" ")
        return builder
    }

    /**
     * Declared inner so its methods can reach the delegate's fragment; it registers itself as both
     * click and long-click listener on the item view.
     */
    inner class RecommendCardViewHolder(
        val viewBinding: HomeAdapterDelegateRecommendV2Binding
    ) : BaseStateViewHolder(viewBinding.root), View.OnClickListener, View.OnLongClickListener {

        var feedFragment: LemonFeedCommonFragment? = null

        var feedAdapter: LemonFeedCommonAdapter? = null

        /**
         * The last item read from the view tag by an exposure, click or long press.
         */
        var itemVo: LemonFeedItemVo? = null

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * Reports exposure at most once per resource: hasReport is stored on the resource object
         * itself, so rebinding the same object does not report again.
         */
        public override fun onActiveFull() {
            val lemonFeedItemVo = viewBinding.root.tag as? LemonFeedItemVo
            this.itemVo = lemonFeedItemVo
            val appRecommendResource = lemonFeedItemVo?.appRecommendResource
            if (appRecommendResource != null && !appRecommendResource.hasReport) {
                viewBinding.root.reportAreaExposure()
                (this@LemonFeedRecommendCardDelegateV2.fragment as LemonFeedCommonFragment).reportRecommendInfoCardExpose(appRecommendResource.infoId, appRecommendResource.commodityType)
                appRecommendResource.hasReport = true
            }
        }

        /**
         * Navigates to the resource's jumpUrl through RouteHelper; it does nothing when the tag
         * holds no item or the item has no resource.
         */
        override fun onClick(v: View?) {
            val lemonFeedItemVo = v?.tag as? LemonFeedItemVo
            this.itemVo = lemonFeedItemVo
            lemonFeedItemVo?.appRecommendResource?.let {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).navigate(v?.context)
            }
        }

        /**
         * Always returns true, which consumes the long press so no click fires after it.
         */
        public override fun onLongClick(v: View): Boolean {
            if (v.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                setMoreViewShow(viewBinding, this.layoutPosition, itemVo)
            }
            return true
        }

        /**
         * Records this card's position as the adapter's moreViewShowPosition. If another card held
         * it, for example position 3 when this is 5, that card is rebound through
         * notifyItemChanged, which hides its layer. If the same card long-presses again while its
         * layer is showing, nothing changes. The layer is shown only when feedbackInfo is present.
         */
        private fun setMoreViewShow(viewBinding: HomeAdapterDelegateRecommendV2Binding, position: Int, item: LemonFeedItemVo?) {
            if (item == null) {
                return
            }
            val lastPosition = feedAdapter?.moreViewShowPosition ?: -1
            feedAdapter?.moreViewShowPosition = position
            if (lastPosition != -1 && lastPosition != feedAdapter?.moreViewShowPosition) {
                feedAdapter?.notifyItemChanged(lastPosition)
            }
            if (lastPosition == feedAdapter?.moreViewShowPosition) {
                if (viewBinding.newVsMore.root != null && viewBinding.newVsMore.root.visibility != View.GONE) {
                    return
                }
            }
            if (item.appRecommendResource?.feedbackInfo != null) {
                setNewLayerView(viewBinding, item, position)
            }
        }

        /**
         * The view stub is inflated at most once; later calls reuse the inflated binding and only
         * rebind it.
         */
        private fun setNewLayerView(viewBinding: HomeAdapterDelegateRecommendV2Binding, item: LemonFeedItemVo, position: Int?) {
            if (!viewBinding.newVsMore.isInflated) {
                viewBinding.newVsMore.viewStub?.inflate()
            }
            FeedMoreOperating.bindMoreOperating(viewBinding.newVsMore.binding as HomeFeedNewMoreOperatingBinding, item, item.appRecommendResource?.feedbackInfo, this.feedAdapter, this.feedFragment)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
