/*
 * Adapts a mutable list of feed items to a staggered-grid RecyclerView, with a delegate manager
 * that turns each item into one of several card kinds (goods, posts, live, rankings, ads,
 * countdown and others). As views attach, the adapter records holders that play video, holders
 * that carry state, and the countdown holder, so that outside code can work with them. Detach and
 * recycle both run releaseHolder, which drops a holder from these lists and, if it was the current
 * video holder, cuts it loose from the shared ExoPlayer. Items leave the list through removeItem
 * or through notifyItem, which ad-loading code calls as an IAdTaskAdapter.
 */
package com.ralsavex.lemonhome.adapter

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dortefen.ralsavex.R
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.ad.pangle.ZZAdManagerHolder
import com.ralsavex.ad.pangle.vo.PangleAdPullVo
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.lemonhome.delegate.LemonFeedAutoResourceCardDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedClickRecDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedCommonGoodDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedContentDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedCountDownDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedHotRankDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedLiveDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedMimoAdCardDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedOperateDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedPangleAdCardDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedPostDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedRotateResourceDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedShowOrderPostDelegate
import com.ralsavex.lemonhome.delegate.LemonFeedShowOrderPromptDelegate
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.DeviceUtil

import shared.app.main.AdConfig
import shared.app.main.log.core.printer.ZZLog
import shared.app.main.trace.HomeTabTracker
import shared.module.ad.MetricTracker
import shared.module.ad.config.AdPullCallback
import shared.module.ad.config.ImageSizeConfig
import com.ralsavex.base.abtest.AbTestManager
import shared.module.feed.FeedItemCache
import shared.module.mimo.MimoAdCache
import com.dortefen.ralsavex.utils.DensityUtils as DimenUtil

class LemonFeedCommonAdapter(val context: Context?, enterDetailCallback: IEnterDetailCallback) :
    LemonFeedBaseAdapter<MutableList<LemonFeedItemVo?>?>(), IAdTaskAdapter {
    var exoPlayer: SimpleExoPlayer? = null
    var countDownHolder: LemonFeedCountDownDelegate.CountDownViewHolder? = null

    /**
     * Together with visibleEndIndex, this is kept as adapter state so that scroll-handling code
     * can read and update the visible range.
     */
    var visibleStartIndex = 0 // 屏幕内第一个元素下标
    var visibleEndIndex = 0
    var currentVideoHolder: IHomeVideoHolder? = null
    var pendingLoadCount = 0
    var lastSelectedPosition = -1
    val TAG = "IceHomeAdapter -%s"
    val firstLocation = IntArray(2)
    val secondLocation = IntArray(2)
    val videoHolders: MutableList<IHomeVideoHolder> = ArrayList()
    val stateHolders: MutableList<IStateViewHolder> = ArrayList()
    val unusedStateHolders: MutableList<IStateViewHolder> = ArrayList()
    /**
     * The two ad caches are handed to the Mimo and Pangle card delegates in init, and
     * clearAdCaches empties both at once.
     */
    val mimoAdCache = MimoAdCache<LemonFeedItemVo, FeedItemCache<LemonFeedItemVo?>>()
    val pangleAdCache = MetricTracker<PangleAdPullVo?, AdPullCallback<LemonFeedItemVo>>()
    val commonGoodViewType = 3

    var ttAdNative: TTAdNative? = null

    fun clearAdCaches() {
        mimoAdCache.clear()
        pangleAdCache.clear()
    }

    /**
     * 推荐主干流的下滑引导气泡是否已经展示过
     */
    var recommendPopGuideShown = false

    /**
     * Finds the item by equals and removes only its first match, then gives RecyclerView the exact
     * index so it can animate the removal; an empty list, a null item or an item not in the list
     * changes nothing.
     */
    fun removeItem(removeItemVo: LemonFeedItemVo?) {
        if (UtilExport.ARRAY.isEmpty(items) || removeItemVo == null) {
            return
        }
        val index = items?.indexOf(removeItemVo) ?: -1
        if (index != -1) {
            items?.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun releaseHolder(holder: RecyclerView.ViewHolder) {
        if (holder is IHomeVideoHolder) {
            ZZLog.log(TAG, "onViewDetachedFromWindow: " + holder.getLayoutPosition())
            val videoHolder = holder as IHomeVideoHolder
            // Holders with a blank video URL are never added in onViewAttachedToWindow, so there
            // is nothing to undo for them.
            if (UtilExport.STRING.isNullOrEmpty(videoHolder.getVideoUrl(), true)) {
                return
            }
            // This can run twice for one holder, once on detach and once on recycle; the second
            // remove finds nothing, and currentVideoHolder is null by then.
            videoHolders.remove(videoHolder)
            if (exoPlayer != null) {
                if (currentVideoHolder === videoHolder) {
                    releaseVideoPlayer()
                    return
                }
            }
        } else if (holder is IStateViewHolder) {
            stateHolders.remove(holder)
        }
    }

    /**
     * Only detaches the player from the current holder and does not release the player, so it can
     * be bound to another holder later; the listeners are taken off before the reference is
     * cleared, because after that the holder needed to remove them is gone.
     */
    fun releaseVideoPlayer() {
        if (currentVideoHolder != null) {
            exoPlayer?.stop()
            exoPlayer?.removeVideoListener(currentVideoHolder!!.getVideoListener())
            exoPlayer?.clearVideoTextureView(currentVideoHolder!!.getVideoView())
            exoPlayer?.removeListener(currentVideoHolder!!.getEventListener())
            currentVideoHolder = null
        }
    }

    override fun getItemId(position: Int): Long {
        // A missing item or a null id falls back to the position, so a stable id always exists.
        val lemonFeedItemVo = UtilExport.ARRAY.getItem(items, position) as LemonFeedItemVo?
        return lemonFeedItemVo?.getItemId(position) ?: position.toLong()
    }

    /**
     * Called back with a feed item when its ad work finishes; with removed set, the item also
     * frees its ad resources before removal is reported; items not in the list are ignored.
     */
    override fun notifyItem(data: Any?, removed: Boolean) {
        val vo = data as LemonFeedItemVo?
        val index = items?.indexOf(vo) ?: -1
        if (index != -1) {
            if (removed) {
                items?.removeAt(index)
                vo?.clearAdRes()
                notifyItemRemoved(index)
            } else {
                notifyItemChanged(index)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 未打标记的item占满一行
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Views that carry the tag are laid out as one column of the two-column grid; all
            // others span the full width.
            layoutParams.isFullSpan = holder.itemView.getTag(R.id.bcp) == null
        }
        if (holder is IHomeVideoHolder) {
            val videoHolder = holder as IHomeVideoHolder
            if (!UtilExport.STRING.isNullOrEmpty(videoHolder.getVideoUrl(), true)) {
                videoHolders.add(videoHolder)
            }
        } else if (holder is IStateViewHolder) {
            val stateViewHolder = holder as IStateViewHolder
            stateHolders.add(stateViewHolder)
        } else if (holder is LemonFeedCountDownDelegate.CountDownViewHolder) {
            countDownHolder = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        releaseHolder(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        releaseHolder(holder)
    }

    /**
     * Needs a non-null context, and when ads are enabled and an ad manager exists it must be an
     * Activity, because it is cast to one to create ttAdNative; in any other case ttAdNative stays
     * null. The goods delegate is registered under the fixed type commonGoodViewType, and the
     * other delegates get their types from the manager.
     */
    init {
        delegateManager
            .addDelegate(
                commonGoodViewType,
                LemonFeedCommonGoodDelegate(context!!, enterDetailCallback)
            )
        delegateManager.addDelegate(LemonFeedOperateDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedContentDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedPostDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedClickRecDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedHotRankDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedLiveDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedRotateResourceDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedShowOrderPostDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedShowOrderPromptDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedMimoAdCardDelegate(enterDetailCallback, mimoAdCache))
        delegateManager.addDelegate(LemonFeedPangleAdCardDelegate(enterDetailCallback, this))
        delegateManager.addDelegate(LemonFeedAutoResourceCardDelegate(enterDetailCallback))
        delegateManager.addDelegate(LemonFeedCountDownDelegate(enterDetailCallback))
        if (AdConfig.isAdEnabled()) {
            if (ZZAdManagerHolder.getAdManager() != null) {
                val tadManager = ZZAdManagerHolder.getAdManager()
                ttAdNative = tadManager!!.createAdNative((context as Activity))
            }
        }
        HomeTabTracker.trace("homeTab", "pangolinAb", "abValue", AbTestManager.getInstance().getValue("pangolinAB"))
        // Restores from shared preferences whether the guide bubble has already been shown, so
        // that it is not shown again after a restart.
        recommendPopGuideShown = UtilExport.SHARE_PREFERENCE.getBoolean("key_ice_recommend_pop_guide_show", false)
    }

    /**
     * Imageview的ImageSize参数
     */
    @JvmField
    val imageSize: ImageSizeConfig = run {
        val deviceUtil: DeviceUtil = UtilExport.DEVICE
        // 两列瀑布流中单个图片的宽度，高宽比为4:3
        val imageWidth = ((deviceUtil.displayWidth - DimenUtil.getDimension(R.dimen.jk)) / 2.0f).toInt()
        ImageSizeConfig("12", UtilExport.MATH.px2dp(imageWidth), imageWidth, imageWidth * 4 / 3)
    }
}
