/*
 * Shows a recommendation card at the top of the lemon feed, with an image, a label, styled titles,
 * a price and an optional countdown. isForViewType picks which feed items use it, createViewHolder
 * inflates the row, and bindData fills it from the item's appRecommendResource. bindData tags the
 * root view with the feed item, and the view holder reads that tag back for exposure reports,
 * clicks and long presses. When the countdown ends or has no time left, the card hides its timer
 * and asks the owning LemonFeedCommonFragment to refresh. A long press opens a feedback layer, and
 * the adapter's moreViewShowPosition makes sure only one row shows it at a time.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.PointF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateRecommendRow1Binding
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
import app.home.UpgradeAbChecker
import app.home.DraweeImageUtils
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.RecommendCardRow1CountDownListener
import app.ui.text.AppFonts
import app.router.RouteHelper

class LemonFeedRecommendCardDelegateRow1(
    enterDetailCallback: IEnterDetailCallback,
    @JvmField val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    /**
     * Holds the full item list from the latest isForViewType call, so it always matches the list
     * that was last checked.
     */
    @JvmField
    var feedItems: List<LemonFeedItemVo>? = null

    /**
     * Claims an item only when all checks pass: the item is of type "28", the resource type is
     * "1", the resource exists, the version check passes, and the position is 0 or 1. The same
     * item at position 2 falls through to other delegates.
     */
    override fun isForViewType(data: Any, items: List<*>, position: Int): Boolean {
        val target = data as LemonFeedItemVo
        feedItems = items as List<LemonFeedItemVo>
        // 仅在前两个位置展示
        return isSameType(target, "28") &&
                target.appRecommendResource?.type == "1" &&
                !hasNoRecommendResource(target) && UpgradeAbChecker.isAbVersionNine() && (position == 0 || position == 1)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RecommendCardRow1ViewHolder(HomeAdapterDelegateRecommendRow1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder, items: List<*>, position: Int) {
        val target = data as LemonFeedItemVo
        bindData(target, holder as RecommendCardRow1ViewHolder, items, position)
    }

    /**
     * A null resource hides the whole row rather than leaving stale content in a reused view.
     */
    private fun bindData(item: LemonFeedItemVo, holder: RecommendCardRow1ViewHolder, items: List<*>, position: Int) {
        if (hasNoRecommendResource(item)) {
            holder.itemView.visibility = View.GONE
            return
        }
        // The holder keeps the fragment and adapter because its long-press code needs them outside
        // of binding.
        holder.feedFragment = fragment
        holder.feedAdapter = adapter
        holder.itemView.visibility = View.VISIBLE
        val target = item.appRecommendResource ?: return
        // The tag is the only link from the view back to its item, and onActiveFull, onClick and
        // onLongClick all read it.
        holder.viewBinding.root.tag = item
        val isAb9 = UpgradeAbChecker.isUpgradeEntryEnabled()
        // Clearing the controller first stops a recycled view from briefly showing the previous
        // card's image.
        holder.viewBinding.sdvGoodsImg.controller = null
        DraweeImageUtils.setCornerRadius(
            holder.viewBinding.sdvGoodsImg,
            DraweeImageUtils.getDimenFloat(if (isAb9) R.dimen.a1f else R.dimen.a4v)
        )
        // A focus point of x 0.5, y 0 keeps the top centre of the image when it is cropped.
        holder.viewBinding.sdvGoodsImg.hierarchy.actualImageFocusPoint = PointF(0.5f, 0f)
        DraweeImageUtils.setImageWithType(holder.viewBinding.sdvGoodsImg, target.imgUrl, UIImageUtils.getDefaultImageWidth())
        holder.viewBinding.tvLabel.text = target.labelArea?.specificLabel?.labelDes

        holder.viewBinding.tvLabel.setTextColor(
            UtilExport.STRING.parseColor(
                target.labelArea?.specificLabel?.labelDesColor,
                DraweeImageUtils.getColorFromRes(R.color.f9)
            )
        )
        val titleBuilder = SpannableStringBuilder()
        val secondTitleBuilder = SpannableStringBuilder()
        // Each title segment keeps its own colour. Title segments never get a strikethrough, while
        // subtitle segments may.
        target.titleList?.forEach {
            titleBuilder.append(buildStyledText(it?.text, it?.textColor, null))
        }
        target.subTitle?.forEach {
            secondTitleBuilder.append(buildStyledText(it?.text, it?.textColor, it?.scribe))
        }
        holder.viewBinding.tvPrice.typeface = AppFonts.akrobatExtraBoldFont
        holder.viewBinding.tvPrice.text = target.subTitleBelowDesV2?.priceInfo?.text
        holder.viewBinding.tvPrice.setTextColor(
            UtilExport.PARSE.parseColor(
                target.subTitleBelowDesV2?.priceInfo?.textColor,
                DraweeImageUtils.getColorFromRes(R.color.wu)
            )
        )
        holder.viewBinding.tvTitle.text = titleBuilder
        holder.viewBinding.tvDeputyTitle.text = secondTitleBuilder
        holder.viewBinding.tvPriceDesc.text = target.subTitleBelowDesV2?.priceSuffix?.text
        holder.viewBinding.tvPriceDesc.setTextColor(
            UtilExport.PARSE.parseColor(
                target.subTitleBelowDesV2?.priceSuffix?.textColor,
                DraweeImageUtils.getColorFromRes(R.color.f9)
            )
        )
        // Card type "1" is a timed card that shows a countdown and the side text next to the
        // label.
        if (target.cardType == "1") {
            holder.viewBinding.countDownView.visibility = View.VISIBLE
            holder.viewBinding.tvSpecificLabelSideDesc.text = target.labelArea?.specificLabelSideDes
            holder.viewBinding.tvSpecificLabelSideDesc.visibility = if (target.labelArea?.specificLabelSideDes.isNullOrEmpty()) View.GONE else View.VISIBLE
            // leftTime is in milliseconds and is cut down to whole seconds. For example, 90500
            // becomes 90, and 800 becomes 0, which resets the card at once.
            val secondInFuture = (target.labelArea?.leftTime ?: 0L) / 1000
            if (secondInFuture > 0) {
                holder.viewBinding.countDownView.visibility = View.VISIBLE
                holder.viewBinding.countDownView.setSecondInFuture(secondInFuture)
                holder.viewBinding.countDownView.setCountDownCompleteCallback(RecommendCardRow1CountDownListener(this, holder, target))
            } else {
                // A card with no time left drops its timer and asks for a fresh recommendation.
                resetRecommendCard(holder, target)
            }
        } else {
            holder.viewBinding.countDownView.visibility = View.GONE
            holder.viewBinding.tvSpecificLabelSideDesc.visibility = View.GONE
        }
        // The feedback layer is hidden on every bind, so a reused view never shows a layer left
        // over from another row.
        if (holder.viewBinding.newVsMore.root != null) {
            holder.viewBinding.newVsMore.root.visibility = View.GONE
        }
        // Section "139" reports at index 0 with the plain title text and tags exposure by infoId.
        if (target.sectionId == "139") {
            // The keys are written into the map that tabParams returns.
            val params = tabParams
            params["commodityType"] = target.commodityType ?: ""
            params["cardType"] = target.cardType ?: ""
            params["metric"] = target.metric ?: ""
            ZPMManager.bindSectionSortParamsLegacy(
                holder.viewBinding.root, "139", 0, titleBuilder.toString(),
                ClickCommonParams(
                    target.sortName, target.jumpUrl,
                    infoId = target.infoId,
                    extraCustomParams = params
                )
            )
            exposureTracerProvider.tracer()?.setExposureTag(holder.viewBinding.root, target.infoId.orEmpty(), target.metric.orEmpty())
        } else if (target.sectionId == "133") {
            val params = tabParams
            params["cardDetails"] = target.cardDetails ?: ""
            params["cardType"] = target.cardType ?: ""
            params["postId"] = target.postId ?: ""
            ZPMManager.bindSectionSortParamsLegacy(
                holder.viewBinding.root, "133", position, target.sortName,
                ClickCommonParams(
                    target.sortName, target.jumpUrl,
                    infoId = target.infoId,
                    extraCustomParams = params
                )
            )
            exposureTracerProvider.tracer()?.setExposureTag(holder.viewBinding.root, target.postId.orEmpty(), target.metric.orEmpty())
        }
    }

    /**
     * Called when the countdown runs out, or when it started with no time left. The fragment cast
     * fails if the delegate is attached to any other fragment type.
     */
    fun resetRecommendCard(holder: RecommendCardRow1ViewHolder, target: LemonRecommendResourceVo) {
        holder.viewBinding.countDownView.visibility = View.GONE
        holder.viewBinding.tvSpecificLabelSideDesc.visibility = View.GONE
        (fragment as LemonFeedCommonFragment).refreshRecommendInfoCard()
    }

    /**
     * Returns an empty string for null or empty text, so nothing is added for that segment.
     * Otherwise it returns the text coloured, falling back to R.color.f9, plus one trailing space
     * to separate segments. For example, ("¥99", "#FF0000", "1") gives "¥99 " with red colour and
     * a strikethrough on the first three characters only.
     */
    fun buildStyledText(text: String?, color: String?, scribe: String?): CharSequence {
        if (text.isNullOrEmpty()) {
            return ""
        }
        val strBuilder = SpannableStringBuilder()
        strBuilder.append(
            text,
            ForegroundColorSpan(
                UtilExport.PARSE.parseColor(
                    color,
                    DraweeImageUtils.getColorFromRes(R.color.f9)
                )
            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (scribe == "1") {
            // The strikethrough is set before the space is added, so the gap between segments is
            // never struck through.
            strBuilder.setSpan(StrikethroughSpan(), 0, strBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        strBuilder.append(" ")
        return strBuilder
    }

    /**
     * Stopping the countdown here keeps a timer from running on a view that has gone back to the
     * pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder as? RecommendCardRow1ViewHolder == null) return
        (holder as RecommendCardRow1ViewHolder).viewBinding.countDownView.stopCountDown()
        if (holder.viewBinding.newVsMore.root != null) {
            holder.viewBinding.newVsMore.root.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder as? LemonFeedRecommendCardDelegateV2.RecommendCardViewHolder == null) return
        (holder as LemonFeedRecommendCardDelegateV2.RecommendCardViewHolder).viewBinding.countDownView.stopCountDown()
    }

    /**
     * A null appRecommendResource means there is nothing to draw, and both isForViewType and
     * bindData treat that as a reason to skip the item.
     */
    fun hasNoRecommendResource(item: LemonFeedItemVo): Boolean {
        return item.appRecommendResource == null
    }

    /**
     * Listens for its own clicks and long presses. It is an inner class so it can reach the
     * delegate's fragment.
     */
    inner class RecommendCardRow1ViewHolder(val viewBinding: HomeAdapterDelegateRecommendRow1Binding) :
        BaseStateViewHolder(viewBinding.root), View.OnClickListener, View.OnLongClickListener {
        var itemVo: LemonFeedItemVo? = null
        var feedFragment: LemonFeedCommonFragment? = null
        var feedAdapter: LemonFeedCommonAdapter? = null
        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }
        /**
         * The hasReport flag lives on the resource object, so each resource is reported at most
         * once, even across rebinds and recycling.
         */
        override fun onActiveFull() {
            itemVo = viewBinding.root.tag as? LemonFeedItemVo
            val target = itemVo?.appRecommendResource
            if (target != null && !target.hasReport) {
                viewBinding.root.reportAreaExposure()
                (fragment as LemonFeedCommonFragment).reportRecommendInfoCardExpose(target.infoId, target.commodityType)
                target.hasReport = true
            }
        }

        /**
         * Navigation depends only on the item tagged on the view. A view with no tagged item does
         * nothing.
         */
        override fun onClick(v: View?) {
            itemVo = v?.tag as? LemonFeedItemVo
            itemVo?.appRecommendResource?.let {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).navigate(v?.context)
            }
        }

        /**
         * Returning true consumes the long press, so the click listener does not also fire.
         */
        override fun onLongClick(v: View): Boolean {
            if (v.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                setMoreViewShow(viewBinding, layoutPosition, itemVo)
            }
            return true
        }

        /**
         * The adapter holds one shared position for the open feedback layer. If a different row
         * had it before, that row is redrawn: moving from row 3 to row 1 notifies row 3. The layer
         * is then opened unless this same row already shows it, and only when feedbackInfo is
         * present.
         */
        private fun setMoreViewShow(binding: HomeAdapterDelegateRecommendRow1Binding?, position: Int, vo: LemonFeedItemVo?) {
            vo ?: return
            val previousPosition = feedAdapter?.moreViewShowPosition ?: -1
            feedAdapter?.moreViewShowPosition = position
            if (previousPosition != -1 && previousPosition != feedAdapter?.moreViewShowPosition) {
                feedAdapter?.notifyItemChanged(previousPosition)
            }
            if (previousPosition == feedAdapter?.moreViewShowPosition && binding?.newVsMore?.root != null && binding.newVsMore.root.visibility != View.GONE) {
                // 当前条目的更多浮层已显示
            } else {
                if (vo.appRecommendResource?.feedbackInfo != null) {
                    setNewLayerView(binding, vo, position)
                }
            }
        }

        /**
         * The ViewStub is inflated only the first time. Later calls reuse the binding that is
         * already inflated and bind it again with the item's feedback data.
         */
        private fun setNewLayerView(viewDataBinding: HomeAdapterDelegateRecommendRow1Binding?, vo: LemonFeedItemVo, position: Int?) {
            if (viewDataBinding?.newVsMore?.isInflated == false) {
                viewDataBinding.newVsMore?.viewStub?.inflate()
            }
            val binding = viewDataBinding?.newVsMore?.binding as HomeFeedNewMoreOperatingBinding
            FeedMoreOperating.bindMoreOperating(binding, vo, vo.appRecommendResource?.feedbackInfo, feedAdapter, feedFragment)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
