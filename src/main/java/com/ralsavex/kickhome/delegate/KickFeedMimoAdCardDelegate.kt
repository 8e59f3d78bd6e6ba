/*
 * Shows feed items with the type code "10" that carry a miAd as native ad cards through data
 * binding, and reports their impressions and clicks. onBindViewHolder hands each item to
 * MimoAdCardViewHolder.bind, which sets the binding variables, tags the root for ZPM and asks the
 * optional adTaskProvider for the item's MimoAdBaseTask, which attaches the root view with the
 * holder as its interaction listener. The ad SDK then calls onAdShow and onAdClick on the holder;
 * both read the item back from binding.feedItem and send trace events, and a click also sends a
 * request with the item's metric and ad ticket. Most methods first offer the call to a Robust
 * PatchProxy.
 */
package com.ralsavex.kickhome.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.lib.log.core.AppLogger
import app.util.AdTraceUtils as PangleAdTracker
import com.dortefen.ralsavex.utils.LegoUtils as TraceUtil
import app.ad.task.AdTaskCache as FeedAdTaskProvider
import app.home.MimoAdLoader as FeedAdTask
import app.feature.kick.delegate.KickFeedBaseDelegate
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.miui.zeus.mimo.sdk.NativeAd
import com.dortefen.ralsavex.databinding.KickFeedMimoAdBinding
import com.ralsavex.ad.mimoad.MimoAdBaseTask
import com.ralsavex.ad.mimoad.vo.MimoAdVo
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.zpm.ZPMManager

/**
 * adTaskProvider may be null; ads are then still displayed, but bind attaches no view to a task,
 * so this code registers no interaction listener.
 */
class KickFeedMimoAdCardDelegate
    (
    callback: IEnterDetailCallback,
    @kotlin.jvm.JvmField
    val adTaskProvider: FeedAdTaskProvider<KickFeedItemVo, FeedAdTask<KickFeedItemVo>>?
) : KickFeedBaseDelegate<KickFeedItemVo, KickFeedMimoAdCardDelegate.MimoAdCardViewHolder>(callback) {
    public override fun onCreateViewHolder(parent: ViewGroup): MimoAdCardViewHolder {
        val proxy2: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            34207,
            arrayOf<Class<*>>(ViewGroup::class.java),
            MimoAdCardViewHolder::class.java
        )
        return if (proxy2.isSupported) {
            proxy2.result as MimoAdCardViewHolder
        } else {
            // Construction goes through the holder's companion factory, which inflates the
            // generated binding.
            MimoAdCardViewHolder.Companion.create(
                parent
            )
        }
    }

    public override fun isForViewType(
        item: KickFeedItemVo,
        dataSrc: MutableList<*>,
        position: Int
    ): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(item, dataSrc, Integer.valueOf(position)),
            this,
            changeQuickRedirect,
            false,
            34205,
            arrayOf<Class<*>>(
                KickFeedItemVo::class.java,
                MutableList::class.java,
                Integer.TYPE
            ),
            Boolean::class.java
        )
        // Only miAd is checked here. An ad whose nativeAd is null is still accepted and in bind
        // only gets its feed item set and any previous ad content cleared.
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else isItemType(
            item,
            "10"
        ) && item.miAd != null
    }

    public override fun onBindViewHolder(
        item: KickFeedItemVo,
        holder: MimoAdCardViewHolder,
        dataSrc: MutableList<*>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(item, holder, dataSrc, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                34209,
                arrayOf<Class<*>>(
                    KickFeedItemVo::class.java,
                    MimoAdCardViewHolder::class.java,
                    MutableList::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The provider is passed on each bind because the holder keeps no reference to the
        // delegate.
        holder.bind(item, position, adTaskProvider)
    }

    /*
  * 广告
  * */
    class MimoAdCardViewHolder(binding: KickFeedMimoAdBinding) :
        RecyclerView.ViewHolder(binding.root), NativeAd.NativeAdInteractionListener {
        /**
         * Kept so bind can set variables and the SDK callbacks can read the current feed item back
         * from it.
         */
        @kotlin.jvm.JvmField
        val binding: KickFeedMimoAdBinding

        init {
            this.binding = binding
        }

        fun bind(
            item: KickFeedItemVo,
            position: Int,
            adTaskProvider: FeedAdTaskProvider<KickFeedItemVo, FeedAdTask<KickFeedItemVo>>?
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(item, Integer.valueOf(position), adTaskProvider),
                    this,
                    changeQuickRedirect,
                    false,
                    34211,
                    arrayOf<Class<*>>(
                        KickFeedItemVo::class.java,
                        Integer.TYPE,
                        FeedAdTaskProvider::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            AppLogger.d("MimoAd--> bind:")
            // The feed item is set before the branch, on both paths, so onAdShow and onAdClick
            // read the item of the latest bind.
            binding.setFeedItem(item)
            val miAd: MimoAdVo? = item.miAd
            // Example: a miAd whose nativeAd is null takes the else branch, which clears mimoAd
            // and does no tagging or task binding.
            if (miAd?.nativeAd != null) {
                binding.setMimoAd(item.miAd)
                // executePendingBindings applies the new variables at once instead of on the next
                // frame, so the views show the new ad before the root is tagged and handed to the
                // task.
                binding.executePendingBindings()
                val zpmManager = ZPMManager
                val root = binding.root
                val miAd1: MimoAdVo? = item.miAd
                // The ad ticket serves both as the ZPM position label and as the click parameter.
                zpmManager.bindPosition(root, position, miAd1?.adTicket)
                val miAd2: MimoAdVo? = item.miAd
                zpmManager.bindParams(binding.root, ZpmEventParams(miAd2?.adTicket))
                if (adTaskProvider != null) {
                    // The task is cast to MimoAdBaseTask; a null task skips binding, leaving the
                    // card displayed but not registered with the SDK.
                    val task = adTaskProvider.getTask(item) as MimoAdBaseTask?
                    task?.bindAdView(binding.root, this)
                }
            } else {
                binding.setMimoAd(null)
                binding.executePendingBindings()
            }
        }

        /**
         * Called back by the ad SDK through the listener registered in bind.
         */
        override fun onAdClick() {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    34212,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val kickFeedItemVo: KickFeedItemVo? =
                binding.feedItem
            // feedItem may be null before any bind, so the item and its miAd are both checked
            // before tracing.
            if (kickFeedItemVo?.miAd != null) {
                val miAd: MimoAdVo? = kickFeedItemVo.miAd
                TraceUtil.trace("homeTab", "mimoAdClick", "adTickets", miAd?.adTicket)
                val metric: String? =
                    kickFeedItemVo.metric
                val miAd1: MimoAdVo? = kickFeedItemVo.miAd
                // Sends the feed item's metric together with the ad ticket.
                FeedAdTaskProvider.sendGetRequest(metric, miAd1?.adTicket)
            }
        }

        /**
         * Called back by the ad SDK through the listener registered in bind; it traces the
         * impression and logs it through PangleAdTracker.
         */
        override fun onAdShow() {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    34213,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val kickFeedItemVo: KickFeedItemVo? =
                binding.feedItem
            if (kickFeedItemVo?.miAd != null) {
                val miAd: MimoAdVo? = kickFeedItemVo.miAd
                TraceUtil.trace("homeTab", "mimoAdPerTimeShow", "adTickets", miAd?.adTicket)
                // The non-null assertion relies on the miAd check just above.
                PangleAdTracker.logAdShow(
                    kickFeedItemVo.miAd!!,
                    "homeTab",
                    kickFeedItemVo.miAd?.adTicket
                )
            }
        }


        companion object {
            @kotlin.jvm.JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            /**
             * Inflates the binding with attachToRoot false, since RecyclerView attaches the item
             * view itself.
             */
            fun create(parent: ViewGroup): MimoAdCardViewHolder {
                return PatchProxy.proxy(
                    arrayOf<Any>(parent),
                    this,
                    changeQuickRedirect,
                    false,
                    34214,
                    arrayOf<Class<*>>(ViewGroup::class.java),
                    MimoAdCardViewHolder::class.java
                ).run {
                    return if (isSupported) {
                        result as MimoAdCardViewHolder
                    } else MimoAdCardViewHolder(
                        KickFeedMimoAdBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    // Patch hook for the delegate's own methods, separate from the holder's.
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
