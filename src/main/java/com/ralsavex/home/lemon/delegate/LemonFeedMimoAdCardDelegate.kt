/*
 * Renders feed items that carry a Mimo native ad as cards and reports when they are shown and
 * clicked. The delegate claims items of type "10" that have an miAd and passes its optional ad
 * task cache into each bind. The holder writes the item into the binding and attaches tracking
 * params to the root. It then registers itself with the item's ad task as the interaction
 * listener. Its callbacks read the item back from the binding, so they act on the item bound last.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.task.AdTaskCache
import app.home.MimoAdLoader
import home.lemon.feed.LemonFeedBaseDelegate
import app.log.ZLog
import app.util.AdTraceUtils
import app.util.LegoUtils2
import com.miui.zeus.mimo.sdk.NativeAd
import com.dortefen.ralsavex.databinding.LemonFeedMimoAdBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

class LemonFeedMimoAdCardDelegate constructor(
    callback : IEnterDetailCallback,
    private val adTaskFactory : AdTaskCache<LemonFeedItemVo, MimoAdLoader<LemonFeedItemVo>>?
) : LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedMimoAdCardDelegate.MimoAdCardViewHolder>(callback) {
    class MimoAdCardViewHolder constructor(private val mBinding : LemonFeedMimoAdBinding) :
        RecyclerView.ViewHolder(mBinding.root), NativeAd.NativeAdInteractionListener {
        /**
         * itemVo is set first, before the branch, so the listener callbacks can read it back from
         * the binding.
         */
        fun bind(vo : LemonFeedItemVo, position : Int, adTaskFactory : AdTaskCache<LemonFeedItemVo, MimoAdLoader<LemonFeedItemVo>>?) {
            ZLog.traceMessage("MimoAd--> bind:")
            mBinding.itemVo = vo
            // Without a native ad, the ad content is cleared. Tracking and ad-view binding are skipped
            // for this item.
            if (vo.miAd?.nativeAd != null) {
                mBinding.miAdVo = vo.miAd
                // Applies the new variables immediately rather than on the next frame, so the
                // views are filled before the ad view is bound to the root.
                mBinding.executePendingBindings()
                ZPMManager.instance.bindSortBox2(mBinding.getRoot(), position, vo.miAd?.adTicket)
                ZPMManager.instance.bindClickCommonParams(mBinding.getRoot(), ClickCommonParams(vo.miAd?.adTicket))
                // This holder is passed as the listener, so onAdShow and onAdClick below fire for
                // the task's ad.
                adTaskFactory?.getTask(vo)?.bindAdView(mBinding.getRoot(), this)
            } else {
                mBinding.miAdVo = null
                mBinding.executePendingBindings()
            }
        }

        override fun onAdShow() {
            // Nothing is sent if the bound item no longer has a native ad.
            val itemVo = mBinding.getItemVo()
            if (itemVo?.miAd?.nativeAd != null) {
                LegoUtils2.sendTraceWithParam(
                    "homeTab", "mimoAdPerTimeShow", "adTickets",
                    itemVo.miAd?.adTicket
                )
                // 统计任务展示
                AdTraceUtils.logAdShow(
                    itemVo.miAd!!, "homeTab", itemVo.miAd?.adTicket
                )
            }
        }

        override fun onAdClick() {
            val itemVo = mBinding.getItemVo()
            if (itemVo?.miAd?.nativeAd != null) {
                LegoUtils2.sendTraceWithParam(
                    "homeTab", "mimoAdClick", "adTickets",
                    itemVo.miAd?.adTicket
                )

                // A click also sends a GET request built from the item's metric and ad ticket.
                AdTaskCache.sendGetRequest(
                    itemVo.getMetric(),
                    itemVo.miAd?.adTicket
                )
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): MimoAdCardViewHolder {
                val binding = LemonFeedMimoAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MimoAdCardViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): MimoAdCardViewHolder {
        return MimoAdCardViewHolder.newInstance(parent)
    }

    override fun isForViewType(
        data: LemonFeedItemVo,
        items: List<Any?>?,
        position: Int
    ): Boolean {
        // Only miAd is checked here; bind still handles an miAd whose nativeAd is null.
        return isSameType(data, "10") && data.miAd != null
    }

    override fun onBindViewHolder(
        vo: LemonFeedItemVo,
        holder: MimoAdCardViewHolder,
        payloads: List<Any?>?,
        position: Int
    ) {
        holder.bind(vo, position, adTaskFactory)
    }
}
