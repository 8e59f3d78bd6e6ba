/*
 * Renders a feed card showing a three-entry ranking with a title, a coloured label and per-entry
 * icon, picture and name, and wires its clicks, long-press feedback panel and exposure reporting.
 * The delegate claims only feed items of type "29" whose group card uses the rank style, then
 * binds them through a nested view holder. Binding stores the item as the root view's tag and
 * hands the holder the fragment and adapter, which the holder's click, long-press and
 * full-exposure callbacks later read. The adapter's moreViewShowPosition is shared state between
 * holders, so that only one card keeps its feedback panel open at a time.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.UpgradeAbChecker
import app.core.res.getColorFromRes
import app.core.res.getDimenFloat
import app.home.setCornerRadius
import app.home.setImageFromUri
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.LemonFeedBaseDelegate
import app.lib.router.bus.parseRouteBusFromString
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupRankCardV2Binding
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

class LemonFeedGroupRankCardDelegateV2(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemViewBinding = HomeAdapterDelegateGroupRankCardV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupRankCardViewHolder(itemViewBinding)
    }

    /**
     * Casts without checking, so every item passed in must be a LemonFeedItemVo. Both the type
     * code and the rank-card style must match, or another delegate handles the item.
     */
    override fun isForViewType(items: Any, items1: List<Any?>, position: Int): Boolean {
        val vo = items as LemonFeedItemVo
        return isSameType(vo, "29") && vo.cargoGroupCardV2?.isRankCardStyle() == true
    }

    override fun bindViewHolder(items: Any, holder: RecyclerView.ViewHolder, items1: List<Any?>, position: Int) {
        val vo = items as LemonFeedItemVo
        holder as GroupRankCardViewHolder
        // The holder's click, long-press and full-exposure handlers read the item back from this
        // tag rather than from a field.
        holder.binding.root.tag = vo
        holder.feedFragment = fragment
        holder.feedAdapter = adapter
        val contentBean = vo.cargoGroupCardV2
        // When the group card or its rank data is null, only the tag and references above are
        // updated, and the recycled views keep whatever content they last showed.
        if (contentBean != null) {
            val cardV2 = contentBean.rankCardV2
            if (cardV2 != null) {
                holder.binding.run {
                    // One of two corner dimensions is chosen by the upgrade check and applied to
                    // the background, the decoration and the stroke, so all three layers share a
                    // radius.
                    val upgradeEntryEnabled = UpgradeAbChecker.isUpgradeEntryEnabled()

                    sdvCardBg.setCornerRadius(
                        if (upgradeEntryEnabled) getDimenFloat(R.dimen.a1f) else getDimenFloat(R.dimen.a4v),
                        getColorFromRes(com.rich.oauth.R.color.white)
                    )
                    sdvBgDecoration.setCornerRadius(
                        if (upgradeEntryEnabled) getDimenFloat(R.dimen.a1f) else getDimenFloat(R.dimen.a4v)
                    )
                    (viewStroke.background as GradientDrawable).cornerRadius =
                        if (upgradeEntryEnabled) getDimenFloat(R.dimen.a1f) else getDimenFloat(R.dimen.a4v)

                    sdvCardBg.setImageFromUri(cardV2.bgPicUrl, 0)

                    tvTitle.text = cardV2.title

                    tvLabel.text = cardV2.specificLabel?.labelDes
                    tvLabel.setTextColor(UtilExport.PARSE.parseColor(cardV2.specificLabel?.labelDesColor, getColorFromRes(R.color.f9),))
                    sdvLabelColor.setBackgroundColor(UtilExport.STRING.parseColor(cardV2.specificLabel?.bgColor, getColorFromRes(R.color.bi)))

                    // getOrNull makes this tolerate a missing or short list. With two ranked
                    // entries, for example, index 2 yields null, so the third name text is set to
                    // null and shows empty.
                    firstPhoneIcon.setImageFromUri(cardV2.rankInfo?.getOrNull(0)?.icon, 0)
                    firstPhoneImg.setImageFromUri(cardV2.rankInfo?.getOrNull(0)?.modelPicUrl, 0)
                    firstPhoneName.text = cardV2.rankInfo?.getOrNull(0)?.modelName

                    secondPhoneIcon.setImageFromUri(cardV2.rankInfo?.getOrNull(1)?.icon, 0)
                    secondPhoneImg.setImageFromUri(cardV2.rankInfo?.getOrNull(1)?.modelPicUrl, 0)
                    secondPhoneName.text = cardV2.rankInfo?.getOrNull(1)?.modelName

                    thirdPhoneIcon.setImageFromUri(cardV2.rankInfo?.getOrNull(2)?.icon, 0)
                    thirdPhoneImg.setImageFromUri(cardV2.rankInfo?.getOrNull(2)?.modelPicUrl, 0)
                    thirdPhoneName.text = cardV2.rankInfo?.getOrNull(2)?.modelName

                    // Each bind hides the feedback panel, so a card rebound after another card
                    // opens its panel (see setMoreViewShow) comes back closed.
                    newVsMore.root?.visibility = View.GONE

                    // 曝光打点
                    val params = tabParams
                    // Null card details or metric are stored as empty strings.
                    params["cardDetails"] = contentBean.cardDetails ?: ""
                    params["metric"] = contentBean.metric ?: ""

                    ZPMManager.bindSectionSortParamsLegacy(
                        holder.itemView,
                        "143",
                        position,
                        "",
                        ClickCommonParams(
                            "",
                            cardV2.jumpUrl,
                            null,
                            contentBean.postId,
                            contentBean.postId,
                            extraCustomParams = params
                        )
                    )

                    // The tracer may be null, in which case no exposure tag is attached.
                    exposureTracerProvider.tracer()?.setExposureTag(
                        view = root,
                        itemId = contentBean.infoId ?: "",
                        itemTag = contentBean.metric,
                    )
                }
            }
        }
    }

    class GroupRankCardViewHolder(binding: HomeAdapterDelegateGroupRankCardV2Binding) :
        BaseViewHolder<HomeAdapterDelegateGroupRankCardV2Binding>(binding),
        View.OnClickListener,
        View.OnLongClickListener {
        var feedFragment: LemonFeedCommonFragment? = null
        var feedAdapter: LemonFeedCommonAdapter? = null
        var itemVo: LemonFeedItemVo? = null

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * Moves the open feedback panel to this position. If a long-press at 5 follows one at 3,
         * the adapter's position becomes 5 and row 3 is rebound, which hides its panel. Because 3
         * differs from 5, this card's panel is then built. A repeated long-press at 5 rebuilds it
         * only if the panel is missing or hidden. The starting value -1 means no panel was open,
         * so no row is refreshed.
         */
        private fun setMoreViewShow(
            viewDataBinding: HomeAdapterDelegateGroupRankCardV2Binding, position: Int, vo: LemonFeedItemVo?
        ) {
            if (vo == null) {
                return
            }
            val oldPosition = feedAdapter?.moreViewShowPosition ?: -1
            feedAdapter?.moreViewShowPosition = position
            if (oldPosition != -1 && oldPosition != feedAdapter?.moreViewShowPosition) {
                feedAdapter?.notifyItemChanged(oldPosition)
            }
            // The panel is built only when the rank card has feedback info.
            if ((oldPosition != feedAdapter?.moreViewShowPosition ||
                        viewDataBinding.newVsMore.root == null || viewDataBinding.newVsMore.root.visibility == View.GONE) &&
                vo.cargoGroupCardV2?.rankCardV2?.feedbackInfo != null
            ) {
                setNewLayerView(viewDataBinding, vo, position)
            }
        }

        /**
         * The stub is inflated once per holder, and later calls reuse the inflated binding.
         */
        private fun setNewLayerView(viewDataBinding: HomeAdapterDelegateGroupRankCardV2Binding, vo: LemonFeedItemVo, position: Int?) {
            if (viewDataBinding.newVsMore.isInflated == false) {
                viewDataBinding.newVsMore.viewStub?.inflate()
            }
            val moreBinding = viewDataBinding.newVsMore.binding
            FeedMoreOperating.bindMoreOperating(
                moreBinding as HomeFeedNewMoreOperatingBinding,
                vo,
                vo.cargoGroupCardV2?.rankCardV2?.feedbackInfo,
                feedAdapter,
                feedFragment
            )
        }

        /**
         * Reports full-area exposure when no group card is present, or when the card has not yet
         * been reported. Setting hasReport on the card then makes later full exposures of the same
         * item skip the report.
         */
        override fun onActiveFull() {
            super.onActiveFull()
            // 卡片·全面积露出打点
            val contentBean = itemView.tag as? LemonFeedItemVo
            val itemVO = contentBean?.cargoGroupCardV2
            if (itemVO == null || !itemVO.hasReport) {
                itemView.reportAreaExposure()
                itemVO?.hasReport = true
            }
        }

        /**
         * Tracking runs first. Navigation then happens only when the view and its tagged item are
         * present, using the rank card's jump URL.
         */
        override fun onClick(view: View?) {
            AutoTrackClick.autoTrackOnClick(view)
            val item = view?.tag as? LemonFeedItemVo
            if (view != null && item != null) {
                item.cargoGroupCardV2?.rankCardV2?.jumpUrl.parseRouteBusFromString().navigate(view.context)
            }
        }

        /**
         * Returning true consumes the long press, so no click follows it. The adapter position
         * passed on here becomes the value for moreViewShowPosition.
         */
        override fun onLongClick(v: View): Boolean {
            if (v.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                setMoreViewShow(binding, layoutPosition, itemVo)
            }
            return true
        }
    }

    /**
     * Hides the feedback panel before the holder is reused, so it is not shown on whatever item is
     * bound next.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GroupRankCardViewHolder) {
            holder.binding.newVsMore.root?.visibility = View.GONE
        }
    }
}
