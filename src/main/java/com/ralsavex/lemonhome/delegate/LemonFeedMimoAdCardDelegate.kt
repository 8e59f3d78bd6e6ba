/*
 * Shows feed items of type "10" that carry a `miAd` as native ad cards. The delegate claims those
 * items, inflates a data-binding layout and passes each bind on to the view holder. The holder
 * stores the item, binds the ad, and attaches tracking item info and event params to the root
 * view. If a native ad is present, it also registers itself with the factory's task as that ad's
 * interaction listener. Its click and show callbacks read the item back from the binding, so they
 * always report for the item bound most recently.
 */
package com.ralsavex.lemonhome.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miui.zeus.mimo.sdk.NativeAd
import com.dortefen.ralsavex.databinding.LemonFeedMimoAdBinding
import com.ralsavex.ad.mimoad.MimoAdBaseTask
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.zpm.ZPMManager
import common.core.module.ad.log.util.AdLog
import common.core.module.trace.PangleAdTracker
import common.core.module.trace.TraceLogger
import common.feature.factory.FeedTaskFactory
import common.feature.home.delegate.LemonFeedBaseDelegate
import common.feature.task.FeedTask
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 * `taskFactory` may be null, in which case no card's view is ever handed to a task.
 */
class LemonFeedMimoAdCardDelegate(
    callback: IEnterDetailCallback,
    val taskFactory: FeedTaskFactory<LemonFeedItemVo, FeedTask<LemonFeedItemVo>>?
) : LemonFeedBaseDelegate<LemonFeedItemVo, LemonFeedMimoAdCardDelegate.MimoAdCardViewHolder>(callback) {
    /**
     * Both checks must pass: an item of type "10" whose `miAd` is null is not claimed by this
     * delegate.
     */
    override fun isForViewType(data: LemonFeedItemVo, listData: List<Any?>?, position: Int): Boolean {
        return isFeedType(data, "10") && data.miAd != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): MimoAdCardViewHolder {
        return MimoAdCardViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        data: LemonFeedItemVo,
        holder: MimoAdCardViewHolder,
        listData: List<Any?>?,
        position: Int
    ) {
        holder.bind(data, position, taskFactory)
    }


    /**
     * The holder is also the ad's interaction listener, so one instance serves both rendering and
     * event reporting.
     */
    class MimoAdCardViewHolder(val binding: LemonFeedMimoAdBinding) :
        RecyclerView.ViewHolder(binding.root), NativeAd.NativeAdInteractionListener {
        companion object {

            fun create(parent: ViewGroup): MimoAdCardViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = LemonFeedMimoAdBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return MimoAdCardViewHolder(itemBinding)
            }
        }

        fun bind(
            data: LemonFeedItemVo,
            position: Int,
            taskFactory: FeedTaskFactory<LemonFeedItemVo, FeedTask<LemonFeedItemVo>>?
        ) {
            AdLog.log("MimoAd--> bind:")
            // Storing the item first lets `onAdClick` and `onAdShow` look up the current item even
            // after the holder is recycled.
            binding.vo = data
            // Without a native ad, the ad and tracking ticket left from a previous item are
            // cleared and the task never receives the view.
            if (data.miAd?.nativeAd != null) {
                binding.nativeAd = data.miAd
                // Bindings are applied immediately rather than on the next frame, so a recycled
                // view shows this item's ad before tracking and the task see the view.
                binding.executePendingBindings()
                ZPMManager.instance.setItemInfo(binding.root, position, data.miAd?.adTicket)
                // The same ad ticket feeds both the item info and the event params. After that,
                // the factory's task, if there is one, receives the root view and this holder as
                // listener.
                ZPMManager.instance
                    .setEventParams(binding.root, ZpmEventParams(data.miAd?.adTicket))

                (taskFactory?.getTask(data) as MimoAdBaseTask?)?.bindView(binding.root, this)
            } else {
                binding.nativeAd = null
                binding.executePendingBindings()
                ZPMManager.instance.setItemInfo(binding.root, position, null)
                ZPMManager.instance.setEventParams(binding.root, ZpmEventParams(null))
            }
        }

        override fun onAdClick() {
            // Events arriving before any bind find `vo` null and are ignored.
            val data = binding.vo ?: return
            if (data.miAd != null) {
                TraceLogger.trace("homeTab", "mimoAdClick", "adTickets", data.miAd?.adTicket)
                // The click is reported with the item's `metric` plus its ad ticket.
                FeedTaskFactory.reportClick(data.metric, data.miAd?.adTicket)
            }
        }

        override fun onAdShow() {
            val data = binding.vo ?: return
            if (data.miAd != null) {
                TraceLogger.trace("homeTab", "mimoAdPerTimeShow", "adTickets", data.miAd?.adTicket)
                // The show is tracked with the ad object itself under the "homeTab" tab, alongside
                // the trace above.
                PangleAdTracker.trackShow(data.miAd!!, "homeTab", data.miAd?.adTicket)
            }

        }

    }

}
