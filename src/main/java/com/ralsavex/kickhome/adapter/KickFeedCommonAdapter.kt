/*
 * Backs a staggered-grid home feed of KickFeedItemVo rows. It registers fourteen delegates with
 * delegatesManager and keeps the state they and the host share: the video player and the holder
 * bound to it, two ad caches, and lists of attached video and state holders. Attach callbacks add
 * holders to those lists, and detach or recycle removes them. When the removed holder is the one
 * bound to the player, playback is released through releaseVideoPlayer. Finished ad tasks come
 * back through notifyItem, which either refreshes or drops the row. Every method first offers the
 * call to PatchProxy and runs its own body only when the returned result is not supported.
 */
package com.ralsavex.kickhome.adapter

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.android.exoplayer2.SimpleExoPlayer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.ad.pangle.ZZAdManagerHolder
import com.ralsavex.ad.pangle.vo.PangleAdPullVo
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.kickhome.delegate.KickFeedAutoResourceCardDelegate
import com.ralsavex.kickhome.delegate.KickFeedClickRecDelegate
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.delegate.KickFeedContentDelegate
import com.ralsavex.kickhome.delegate.KickFeedCountDownDelegate
import com.ralsavex.kickhome.delegate.KickFeedHotRankDelegate
import com.ralsavex.kickhome.delegate.KickFeedLiveDelegate
import com.ralsavex.kickhome.delegate.KickFeedMimoAdCardDelegate
import com.ralsavex.kickhome.delegate.KickFeedOperateDelegate
import com.ralsavex.kickhome.delegate.KickFeedPangleAdCardDelegate
import com.ralsavex.kickhome.delegate.KickFeedPostDelegate
import com.ralsavex.kickhome.delegate.KickFeedRotateResourceDelegate
import com.ralsavex.kickhome.delegate.KickFeedShowOrderPostDelegate
import com.ralsavex.kickhome.delegate.KickFeedShowOrderPromptDelegate
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

import lib.core.app.AdConsentUtils as AppSwitch
import com.dortefen.ralsavex.l.log.core.Logger
import com.dortefen.ralsavex.utils.LegoUtils as Tracer
import lib.module.ad.MetricTracker
import lib.module.ad.model.AdPullTask
import lib.module.ad.model.ImageSizeInfo
import app.ad.task.AdTaskCache as AdCache
import com.ralsavex.base.abtest.AbTestManager
import app.home.MimoAdLoader as MimoAdRequest
import app.home.util.ScreenUtils

class KickFeedCommonAdapter(val context: Context?, enterDetailCallback: IEnterDetailCallback) :
    KickFeedBaseAdapter<MutableList<KickFeedItemVo>?>(),
    IAdTaskAdapter<KickFeedItemVo> {
    /**
     * 视频播放器
     */
    var player: SimpleExoPlayer? = null

    /**
     * 视频渲染view holder
     */
    var currentVideoHolder: IHomeVideoHolder? = null

    var itemOffset = 0

    /**
     * Starts at -1, which is outside any valid adapter position.
     */
    var selectedPosition = -1
    /**
     * Format pattern for Logger.debugFormat; the %s receives the message built in onViewDetach.
     */
    private val logTag = "IceHomeAdapter -%s"

    val viewLocation = IntArray(2)
    val sizeBuffer = IntArray(2)

    /**
     * Handed to KickFeedMimoAdCardDelegate in init and emptied with destroyAll by clearAdCaches.
     */
    val mimoAdManager = AdCache<KickFeedItemVo, MimoAdRequest<KickFeedItemVo>>()
    /**
     * Emptied by clearAdCaches; the pangle card delegate receives the whole adapter in init rather
     * than this field alone.
     */
    val pangleAdManager = MetricTracker<PangleAdPullVo?, AdPullTask<KickFeedItemVo>>()

    /**
     * Set when a CountDownViewHolder attaches, and overwritten by the next one that attaches;
     * onViewDetach has no branch for this type, so the reference is kept after detach.
     */
    var countDownHolder: KickFeedCountDownDelegate.CountDownViewHolder? = null
    var mimoAdIndex = 0
    var commonGoodsCount = 0

    /**
     * Uses the item's hashCode as its id, or the position when UtilExport.ARRAY.getItem yields no
     * KickFeedItemVo there; for example, an empty slot at position 5 gives id 5.
     */
    override fun getItemId(position: Int): Long {
        val result = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            34042,
            arrayOf(Int::class.java),
            Long::class.java
        )
        // A supported result means a patch handled the call, so its value is returned as-is and
        // the body below is skipped.
        if (result.isSupported) return result.result as Long
        val itemVo = UtilExport.ARRAY.getItem(items, position) as? KickFeedItemVo
        return if (itemVo == null) {
            position.toLong()
        } else {
            itemVo.hashCode().toLong()
        }
    }

    /**
     * IAdTaskAdapter callback for an ad task; it only forwards to notifyAdItem.
     */
    override fun notifyItem(adItem: KickFeedItemVo, inOptimize: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(adItem, inOptimize),
                this,
                changeQuickRedirect,
                false,
                34045,
                arrayOf(Any::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        notifyAdItem(adItem as KickFeedItemVo?, inOptimize)
    }

    /**
     * Looks up the first row equal to adItem; a null list or a missing item makes the call do
     * nothing. With inOptimize set, the row is dropped and its ad resources cleared before
     * RecyclerView is told of the removal; otherwise the row is only rebound.
     */
    private fun notifyAdItem(adItem: KickFeedItemVo?, inOptimize: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(adItem, inOptimize),
                this,
                changeQuickRedirect,
                false,
                34044,
                arrayOf(KickFeedItemVo::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val index = items?.indexOf(adItem) ?: -1
        if (index != -1) {
            if (inOptimize) {
                // The list is changed before notifyItemRemoved so that the reported index matches
                // the data the adapter now holds.
                items?.removeAt(index)
                adItem?.clearAdRes()
                notifyItemRemoved(index)
            } else {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 是否显示过推荐弹层引导
     */
    var recommendPopGuideShown = false
    /**
     * View type passed explicitly for the goods delegate in init.
     */
    val goodViewType = 3
    /**
     * Assigned once in init from the display width; the worked numbers are given there.
     */
    val itemSize: ImageSizeInfo

    /**
     * Stays null unless ad consent is allowed and ZZAdManagerHolder has a manager when the adapter
     * is built.
     */
    var adNative: TTAdNative? = null

    init {
        delegatesManager.run {
            // Construction requires a non-null context, which must also be an Activity when the ad
            // branch below runs.
            addDelegate(goodViewType, KickFeedCommonGoodDelegate(context!!, enterDetailCallback))
            addDelegate(KickFeedOperateDelegate(enterDetailCallback))
            addDelegate(KickFeedContentDelegate(enterDetailCallback))
            addDelegate(KickFeedPostDelegate(enterDetailCallback))
            addDelegate(KickFeedClickRecDelegate(enterDetailCallback))
            addDelegate(KickFeedHotRankDelegate(enterDetailCallback))
            addDelegate(KickFeedLiveDelegate(enterDetailCallback))
            addDelegate(KickFeedRotateResourceDelegate(enterDetailCallback))
            addDelegate(KickFeedShowOrderPostDelegate(enterDetailCallback))
            addDelegate(KickFeedShowOrderPromptDelegate(enterDetailCallback))
            addDelegate(KickFeedMimoAdCardDelegate(enterDetailCallback, mimoAdManager))
            addDelegate(KickFeedPangleAdCardDelegate(enterDetailCallback, this@KickFeedCommonAdapter))
            addDelegate(KickFeedAutoResourceCardDelegate(enterDetailCallback))
            addDelegate(KickFeedCountDownDelegate(enterDetailCallback))
        }
        // The Activity cast happens only on this branch, after both conditions hold.
        if (AppSwitch.isAllowed() && ZZAdManagerHolder.getAdManager() != null) {
            adNative = ZZAdManagerHolder.getAdManager().createAdNative(context as Activity)
        }
        // Records the pangolinAB experiment value under the homeTab event each time an adapter is
        // built.
        Tracer.trace("homeTab", "pangolinAb", "abValue", AbTestManager.getInstance().getValue("pangolinAB"))
        // Restores whether the recommend pop guide was shown, with false when the preference was
        // never written.
        recommendPopGuideShown = UtilExport.SHARE_PREFERENCE.getBoolean("key_ice_recommend_pop_guide_show", false)
        // Width of one column in pixels, split into two: a 1080px display with a 40px R.dimen.jk
        // gives (1080 - 40) / 2 = 520.
        val size =
            ((UtilExport.DEVICE.getDisplayWidth() - ScreenUtils.getDimensionPixelSize(R.dimen.jk)) * 1.0f / 2).toInt()
        val dpSize = UtilExport.MATH.px2dp(size)
        // Height is width * 4 / 3 in integer math, so 520 gives 693; dpSize holds the same width
        // converted to dp.
        itemSize = ImageSizeInfo("12", dpSize, size, size * 4 / 3)
    }

    var startPos: Int = 0
    var endPos: Int = 0
    /**
     * Sets the item's span, then registers the holder in the list that matches its type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34053,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // A view without the R.id.bcp tag spans all columns, and a tagged view takes a single
            // column.
            val isUpdateView = holder.itemView.getTag(R.id.bcp) == null
            lp.isFullSpan = isUpdateView
        }

        // Only the first matching branch runs, so a holder that is both IHomeVideoHolder and
        // IStateViewHolder lands only in videoHolders.
        when (holder) {
            is IHomeVideoHolder -> {
                // Holders without a video URL are not tracked; onViewDetach applies the same check
                // before removing.
                if (!UtilExport.STRING.isNullOrEmpty(holder.getVideoUrl(), true)) {
                    videoHolders.add(holder)
                }
            }
            is IStateViewHolder -> {
                stateHolders.add(holder)
            }
            is KickFeedCountDownDelegate.CountDownViewHolder -> {
                countDownHolder = holder
            }
        }
    }

    /**
     * Shared by detach and recycle, so it can run twice for one holder; the second remove finds
     * nothing and leaves the list unchanged.
     */
    private fun onViewDetach(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34057,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        when (holder) {
            is IHomeVideoHolder -> {
                Logger.debugFormat(logTag, "onViewDetachedFromWindow: ${holder.getLayoutPosition()}")
                if (!UtilExport.STRING.isNullOrEmpty(holder.getVideoUrl(), true)) {
                    videoHolders.remove(holder)
                    // Release is attempted only while a player exists, and
                    // releaseVideoOnViewDetach acts only for the holder currently bound to it.
                    player?.run {
                        releaseVideoOnViewDetach(holder)
                    }
                }
            }
            is IStateViewHolder -> {
                stateHolders.remove(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34054,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewDetachedFromWindow(holder)
        // The base behaviour runs first, then the holder is dropped from the tracking lists.
        onViewDetach(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34055,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewRecycled(holder)
        // Same unregister step as detach, run after the base recycle handling.
        onViewDetach(holder)
    }

    private fun releaseVideoOnViewDetach(holder: IHomeVideoHolder?) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                34058,
                arrayOf(IHomeVideoHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Identity comparison, so only the holder bound to the player triggers a release.
        if (currentVideoHolder === holder) {
            releaseVideoPlayer()
        }
    }

    /**
     * Does nothing when player or currentVideoHolder is null. Otherwise it stops playback, unhooks
     * the holder's video and event listeners and its texture view, then clears currentVideoHolder;
     * the player itself is neither released nor set to null.
     */
    fun releaseVideoPlayer() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                34048,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        player.run {
            if (this != null && currentVideoHolder != null) {
                stop()
                removeVideoListener(currentVideoHolder!!.getVideoListener())
                clearVideoTextureView(currentVideoHolder!!.getVideoView())
                removeListener(currentVideoHolder!!.getEventListener())
                // Cleared last, because the three calls above read it through
                // currentVideoHolder!!.
                currentVideoHolder = null
            }
        }
    }

    /**
     * Declared after init, so this list and the ones below are assigned only once the init block
     * has finished; code in init must not touch them.
     */
    val videoHolders: MutableList<IHomeVideoHolder> = ArrayList()
    val stateHolders: MutableList<IStateViewHolder> = ArrayList()

    val unusedStateHolders: MutableList<IStateViewHolder> = ArrayList()

    /**
     * Empties both ad caches: destroyAll on mimoAdManager and clear on pangleAdManager.
     */
    fun clearAdCaches() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                34061,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        mimoAdManager.destroyAll()
        pangleAdManager.clear()
    }

    /**
     * Returns early on an empty list or a null argument. Otherwise it removes only the first equal
     * row and, unlike notifyAdItem, does not clear the item's ad resources.
     */
    fun removeItem(removeItemVo: KickFeedItemVo?) {
        if (PatchProxy.proxy(
                arrayOf(removeItemVo),
                this,
                changeQuickRedirect,
                false,
                34046,
                arrayOf(KickFeedItemVo::class.java),
                Void.TYPE
            ).isSupported
        ) return
        if (UtilExport.ARRAY.isEmpty(items) || removeItemVo == null) return
        val deleteIndex = items?.indexOf(removeItemVo) ?: -1
        if (deleteIndex != -1) {
            items?.removeAt(deleteIndex)
            notifyItemRemoved(deleteIndex)
        }
    }

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; it starts as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
