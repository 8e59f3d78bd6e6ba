/*
 * Drives a staggered-grid home feed in which a delegate manager picks a card layout for each item.
 * refreshView appends each page of items, starts native-ad loads and notifies RecyclerView. The
 * host must set paddingTopFromScreen and paddingBottomFromScreen to the visible band in window
 * coordinates, then call startPlayVideo and activeItems as the list scrolls. Attach, detach and
 * recycle callbacks maintain the lists of candidate holders those scans walk. One shared ExoPlayer
 * plays at most one muted, looping video card at a time, and only on Wi-Fi, while state cards
 * switch between active, full-active and silent. Page-result events remove a dismissed card, and
 * onDestroy releases the player, the ad tasks and the countdown.
 */
package com.ralsavex.home.lemon.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.ralsavex.ad.IAdTaskAdapter
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.IHomeVideoHolder
import com.ralsavex.home.adapter.IStateViewHolder
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.LemonFeedAutoResourceCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedBrandCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedBrandGoodsDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedClickRecDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedCollectionEntryDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegateV2
import com.ralsavex.home.lemon.delegate.LemonFeedComposeDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedContentDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedCountDownDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedFailBackDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedGroupGeneralDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedGroupGeneralNewDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedGroupGeneralNewDelegateV2
import com.ralsavex.home.lemon.delegate.LemonFeedGroupRankCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedGroupRankCardDelegateV2
import com.ralsavex.home.lemon.delegate.LemonFeedGroupResearchCardDelegateV2
import com.ralsavex.home.lemon.delegate.LemonFeedHotRankDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedLiveDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedMimoAdCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedMindDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedNPSDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireImageDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireNumberDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedOcdQuestionnaireStarDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedOfficialCheckLiveCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedOperateDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedPostDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegateRow1
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegateV2
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendMiniCardDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendSearchWordDelegate
import com.ralsavex.home.lemon.delegate.LemonFeedRotateResourceDelegate
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.module.coreutils.impl.UtilExport
import deer.detail.video.VideoCache
import app.util.NetworkUtils
import app.event.PageIntentModel
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.ad.task.AdTaskCache
import app.home.MimoAdLoader
import app.toast.CustomToast
import reach.report.ReachReporter

/**
 * 柠檬 风格Feed适配器
 */
class LemonFeedCommonAdapter(
    private val context: Context?,
    val enterDetailCallback: IEnterDetailCallback,
    exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseAdapter<MutableList<LemonFeedItemVo>>(), IAdTaskAdapter<LemonFeedItemVo>, IEventCallBack {

    private val TAG = "LemonFeedCommonAdapter -%s"

    //可视区域距离屏幕顶部偏移量
    var paddingTopFromScreen = 0

    //可视区域距离屏幕底部偏移量
    var paddingBottomFromScreen = 0

    var mRedirectUrlPrefix: String? = null
    var mFindSimilarText: String? = null
    var mUnLikeText: String? = null

    fun setMelteVioExtInfo(redirectUrlPrefix: String?, findSimilarText: String?, unLikeText: String?) {
        mRedirectUrlPrefix = redirectUrlPrefix
        mFindSimilarText = findSimilarText
        mUnLikeText = unLikeText
    }

    /**
     * When true, refreshView skips marking a pop-guide card; init seeds it from shared preferences
     * and setPopGuideShow can override it.
     */
    private var mIsPopGuideShow = false

    fun setPopGuideShow(popGuideShow: Boolean) {
        mIsPopGuideShow = popGuideShow
    }

    /**
     * Running count of common-goods items seen during refreshView's scan; -1 means none yet, so
     * the value 4 is reached on the fifth such item.
     */
    private var popPosition = -1

    /**
     * 记录 卡片是否可见的 距离顶部的高度 数组
     */
    private val visibleLocation = IntArray(2)

    /**
     * 记录 卡片是否沉寂需要进行销毁操作的 距离顶部的高度 数组
     */
    private val activeLocation = IntArray(2)

    /**
     * Video cards currently attached that have a non-empty URL; playVideo sorts and scans this
     * list, and detach or recycle removes entries.
     */
    private val attachedVideoViewHolder = ArrayList<IHomeVideoHolder>()
    /**
     * Attached state cards, which activeItems measures against the visible band on each call.
     */
    private val attachedStateViewHolder = ArrayList<IStateViewHolder>()
    /**
     * State cards that have received onActive but not yet onSilent, so each callback fires once
     * per transition.
     */
    private val activeHolders = ArrayList<IStateViewHolder>()
    /**
     * Subset of active cards that have received onActiveFull but not yet onSilentFull.
     */
    private val activeFullHolders = ArrayList<IStateViewHolder>()
    /**
     * Card whose texture view and listeners are bound to the player, or null when nothing is
     * bound; stopPlayVideo unbinds it.
     */
    private var lastVideoHolder: IHomeVideoHolder? = null

    /**
     * 倒计时holder
     */
    private var countDownViewHolder: LemonFeedCountDownDelegate.CountDownViewHolder? = null

    /**
     * Created by playVideo for the first card that qualifies and reused for every later card,
     * until onDestroy releases it and sets it back to null.
     */
    private var player: SimpleExoPlayer? = null

    private fun getPlayer(context: Context): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(context).build()
    }

    /**
     * 是否可以播放视频
     */
    private val isNetAvailablePlayVideo: Boolean
        get() {
            // Autoplay is allowed only on Wi-Fi; on any other connection playVideo returns before
            // measuring cards.
            return NetworkUtils.isWifiConnected()
        }

    /**
     * Plays the topmost attached card whose one-third line lies inside the visible band, and stops
     * the bound card once it leaves the band.
     */
    private fun playVideo() {
        if (UtilExport.ARRAY.isEmpty(attachedVideoViewHolder) || !isNetAvailablePlayVideo) return
        // Sorting by layout position makes the scan run from top to bottom, so when several cards
        // qualify, the upper one wins.
        attachedVideoViewHolder.sortWith { o1, o2 ->
            (o1 as RecyclerView.ViewHolder).layoutPosition - (o2 as RecyclerView.ViewHolder).layoutPosition
        }
        for (holder: IHomeVideoHolder in attachedVideoViewHolder) {
            if (holder.videoView == null || TextUtils.isEmpty(holder.videoUrl)) {
                continue
            }
            //卡片是否可见
            holder.videoView!!.getLocationInWindow(visibleLocation)
            //定位卡片顶部坐标值
            val mTopY = visibleLocation[1]
            //定位卡片1/3处坐标值
            val mTopThirdY = (holder.videoView!!.height * 1.0f / 3 + mTopY).toInt()
            // Example: a view 300 px high with its top at y=500 has its one-third line at 600, and
            // it qualifies when paddingTopFromScreen+1 <= 600 < paddingBottomFromScreen.
            if (mTopThirdY < paddingBottomFromScreen && paddingTopFromScreen + 1 <= mTopThirdY) {
                // The qualifying card is already bound, so the scan stops without restarting
                // playback.
                if (lastVideoHolder === holder) return
                if (player == null) {
                    if (context != null) {
                        player = getPlayer(context)
                    }
                }
                // The previous card's listeners and texture are unbound before this card is bound,
                // so listeners do not pile up on the shared player.
                stopPlayVideo()
                // Playback restarts from position zero, begins as soon as it is prepared, stays
                // muted and loops the single item.
                player?.seekTo(0)
                player?.playWhenReady = true
                player?.volume = 0.0f
                player?.repeatMode = Player.REPEAT_MODE_ONE
                if (context != null) {
                    val uri = Uri.parse(holder.videoUrl)
                    val httpDataSourceFactory: DataSource.Factory =
                        DefaultHttpDataSourceFactory(
                            Util.getUserAgent(
                                context.applicationContext,
                                context.packageName
                            )
                        )
                    // Reads go through the video cache first and fall back to HTTP, sending the
                    // app's user agent.
                    val factory: DataSource.Factory = CacheDataSourceFactory(
                        VideoCache.getCache(), httpDataSourceFactory
                    )
                    val videoSource = ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(uri)
                    // Reset position but keep player state, per ExoPlayer's prepare(source,
                    // resetPosition, resetState) signature.
                    player?.prepare(videoSource, true, false)
                    player?.setVideoTextureView(holder.videoView)
                    player?.addListener(holder.eventListener)
                    player?.addVideoListener(holder.videoListener)
                }
                // Recorded so the next scan recognises this card and stopPlayVideo knows which
                // listeners to remove.
                lastVideoHolder = holder
                return
            } else if (holder === lastVideoHolder) {
                stopPlayVideo()
            }
        }
    }

    /**
     * view 解绑、销毁 视频停止播放
     */
    private fun removeVideoViewHolder(holder: RecyclerView.ViewHolder) {
        // Runs on both detach and recycle; removing an absent entry from an ArrayList changes
        // nothing. A video holder is removed only when its URL is non-empty, the same condition
        // used when it was added.
        if (holder is IHomeVideoHolder) {
            val videoHolder = holder as IHomeVideoHolder
            if (!UtilExport.STRING.isNullOrEmpty(videoHolder.videoUrl, true)) {
                attachedVideoViewHolder.remove(videoHolder)
                if (player != null) {
                    stopDetachVideo(videoHolder)
                }
            }
        } else if (holder is IStateViewHolder) {
            attachedStateViewHolder.remove(holder as IStateViewHolder)
        }
    }

    private fun stopDetachVideo(videoHolder: IHomeVideoHolder) {
        // Playback stops only if the departing card is the one currently bound to the player.
        if (lastVideoHolder === videoHolder) {
            stopPlayVideo()
        }
    }

    /**
     * 激活stateview的沉寂或者激活状态，沉寂状态是指将动画关掉
     */
    fun activeItems() {
        // With no state cards attached, every active card is silenced, its full state first, and
        // the active list is emptied.
        if (UtilExport.ARRAY.isEmpty(attachedStateViewHolder)) {
            val iterator: MutableIterator<IStateViewHolder> = activeHolders.iterator()
            while (iterator.hasNext()) {
                val holder = iterator.next()
                if (activeFullHolders.remove(holder)) {
                    holder.onSilentFull()
                }
                holder.onSilent()
                iterator.remove()
            }
            return
        }
        for (holder: IStateViewHolder in attachedStateViewHolder) {
            val itemView: View? = holder.getItemView()
            if (itemView == null) {
                return
            }
            // One array is reused for every card; index 1 holds the top edge in window
            // coordinates.
            itemView.getLocationInWindow(activeLocation)
            //定位卡片顶部坐标值
            val mTopY: Int = activeLocation[1]
            //定位卡片底部坐标值
            val mBottomY: Int = mTopY + itemView.height
            // Example: with a band of 100..1800, a card at top 50 and 400 px high (bottom 450)
            // overlaps the band, so it is active but not full, because 50 is not greater than 100.
            if (mTopY < paddingBottomFromScreen && mBottomY > paddingTopFromScreen) {
                //处于激活的状态，但是列表没有就加进去
                if (!activeHolders.contains(holder)) {
                    holder.onActive()
                    activeHolders.add(holder)
                }
                // Full activation requires both edges to lie strictly inside the band.
                if (paddingTopFromScreen < mTopY && mBottomY < paddingBottomFromScreen) {
                    //全屏激活的列表没有就加进去
                    if (!activeFullHolders.contains(holder)) {
                        holder.onActiveFull()
                        activeFullHolders.add(holder)
                    }
                    //从全屏激活列表去掉
                } else if (activeFullHolders.remove(holder)) {
                    holder.onSilentFull()
                }
            } else {
                // Only cards that were active receive onSilent, and onSilentFull always comes
                // before onSilent for the same card.
                if (activeHolders.contains(holder)) {
                    //从全屏激活列表去掉
                    if (activeFullHolders.remove(holder)) {
                        holder.onSilentFull()
                    }
                    holder.onSilent()
                    activeHolders.remove(holder)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        //未打标记的卡片占满整行
        val layoutParams = holder.itemView.layoutParams
        // Cards without a tag under R.id.bub span every column; tagged cards take a single column
        // of the staggered grid.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = holder.itemView.getTag(R.id.bub) == null
        }
        // Because of the else-if order, a holder that is both a video and a state holder is
        // tracked only as a video holder.
        if (holder is IHomeVideoHolder) {
            val videoHolder = holder as IHomeVideoHolder
            if (!UtilExport.STRING.isNullOrEmpty(videoHolder.videoUrl, true)) {
                attachedVideoViewHolder.add(videoHolder)
            }
        } else if (holder is IStateViewHolder) {
            attachedStateViewHolder.add(holder as IStateViewHolder)
        } else if (holder is LemonFeedCountDownDelegate.CountDownViewHolder) {
            // Held so onDestroy can stop the countdown; only the most recently attached countdown
            // holder is kept.
            countDownViewHolder = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        removeVideoViewHolder(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        removeVideoViewHolder(holder)
    }

    //沉寂全屏显示的卡片
    fun silentFullItems() {
        // Sends onSilentFull to every full-active card and empties that list, leaving
        // activeHolders unchanged.
        val iterator: MutableIterator<IStateViewHolder> = activeFullHolders.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSilentFull()
            iterator.remove()
        }
    }

    fun silentItems() {
        // Sends onSilent to every active card and empties activeHolders without touching
        // activeFullHolders, so silentFullItems is also needed to clear both states.
        val iterator: MutableIterator<IStateViewHolder> = activeHolders.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSilent()
            iterator.remove()
        }
    }

    //广告卡片序号
    private var adIndex = 0

    /**
     * Appends one page of feed items to allList, hands allList to setData and notifies either a
     * full change or an inserted range; allList must already hold the earlier pages.
     */
    fun refreshView(allList: MutableList<LemonFeedItemVo>, feedVo: LemonHomeFeedVo?, globalRefresh: Boolean) {

        val list: MutableList<LemonFeedItemVo>? = feedVo?.infoData

        val tuiA_s_List = feedVo?.adConfig?.adNetworkInfo

        // True if any adNetworkInfo entry has adProduct "20001", false if none does, and null when
        // the feed, its ad config or the list is null.
        val isTuia_s_exist = tuiA_s_List?.run {
            var result = false
            tuiA_s_List.forEach {
                if (it.adProduct == "20001") {
                    result = true
                }
            }
            result
        }

        // Each ad item takes the next adIndex value, a counter that keeps running across calls.
        // Loaders are cached per item: a new one is created, cached and started, while a cached
        // one is started only if it has not begun yet. This adapter is passed as the
        // IAdTaskAdapter whose notifyItem it implements.
        feedVo?.infoData?.forEach { item ->
            if (item != null && "10" == item.type && item.miAd != null) {
                var loader = adLoadManager.getTask(item)
                item.miAd?.adIndex = adIndex
                if (loader == null) {
                    loader = MimoAdLoader()
                    adLoadManager.addTask(item, loader)
                    loader.startLoad(item, this)
                } else {
                    if (!loader.loadStarted) {
                        loader.startLoad(item, this)
                    }
                }
                adIndex++
            }
        }

        list?.let {
            allList.addAll(it)
        }
        setData(allList)
        // Flags the fifth common-goods item (type "0") for the pop guide. popPosition is reset
        // before each scan, so the count starts over with every call.
        if (!mIsPopGuideShow && allList.size >= 5) {
            popPosition = -1
            for (i in 0 until allList.size) {
                val item = UtilExport.ARRAY.getItem(allList, i)
                if (item != null) {
                    if ("0" == item.type && item.commonGoods != null) {
                        popPosition++
                        if (popPosition == 4) {
                            item.commonGoods?.isNeedShowPopGuide = true
                            break
                        }
                    }
                }
            }
        }
        if (globalRefresh) {
            notifyDataSetChanged()
        } else {
            // Example: allList held 20 items and this page adds 10, so 30 rows exist and the
            // inserted range starts at 20 with a count of 10. An empty or missing page falls back
            // to a full refresh.
            val count = if (list == null) 0 else list.size
            if (count > 0) {
                notifyItemRangeInserted(allList.size - count, count)
            } else {
                notifyDataSetChanged()
            }
        }

    }


    /**
     * 开启卡片播放视频
     */
    fun startPlayVideo() {
        playVideo()
    }

    /**
     * 停止卡片播放视频， 如果当前卡片已经播放
     */
    fun stopPlayVideo() {
        // Does nothing when no card is bound; the player is stopped, but not released, so it can
        // be reused for the next card.
        if (lastVideoHolder != null) {
            player?.stop()
            player?.removeVideoListener(lastVideoHolder!!.videoListener)
            player?.clearVideoTextureView(lastVideoHolder!!.videoView)
            player?.removeListener(lastVideoHolder!!.eventListener)
            lastVideoHolder = null
        }
    }

    /**
     * 当前点击卡片对应的 列表中表格的位置
     */
    var moreViewShowPosition = -1

    var mRemoveOcdQuestionnaireItemVo: LemonFeedItemVo? = null

    var mRemoveItemVo: LemonFeedItemVo? = null
    /**
     * Removes the first entry equal to removeItemVo and animates the removal; a null item, an
     * empty list or an item not found leaves the list unchanged.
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

    /**
     * Ad-task callback. A removed ad item has its ad resources cleared before the removal is
     * announced; otherwise only its row is rebound. Items no longer in the list are ignored.
     */
    override fun notifyItem(item: LemonFeedItemVo, remove: Boolean) {
        val index = items?.indexOf(item) ?: -1
        if (index != -1) {
            if (remove) {
                items?.removeAt(index)
                item?.clearAdRes()
                notifyItemRemoved(index)
            } else {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The current card is unbound before the player is released, and the player is nulled so a
     * later playVideo would build a new one; ad tasks and the held countdown are stopped
     * afterwards.
     */
    fun onDestroy() {
        if (player != null) {
            stopPlayVideo()
            player!!.release()
            player = null
        }
        clearAdData()
        if (countDownViewHolder != null) {
            countDownViewHolder!!.stopCountDown()
        }
    }

    /**
     * 为广告每一个卡片持有管理task
     */
    private val adLoadManager by lazy { AdTaskCache<LemonFeedItemVo, MimoAdLoader<LemonFeedItemVo>>() }

    /**
     *  清除广告数据，一般是退出当前页时
     */
    fun clearAdData() {
        // Destroys every ad task cached in adLoadManager.
        adLoadManager.destroyAll()
    }

    /**
     * Runs after the field initializers above, so the lazy adLoadManager is first created when the
     * ad delegate is registered. Only the common-goods delegate gets the fixed view type
     * typeDelegateCommonGoods; items no delegate accepts go to the fallback delegate.
     */
    init {
        delegatesManager.apply {
            fallbackDelegate = LemonFeedFailBackDelegate(enterDetailCallback)
            // A non-null context is required at construction, because it is dereferenced with !!
            // here.
            addDelegate(typeDelegateCommonGoods, LemonFeedCommonGoodDelegate(context!!, enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedCommonGoodDelegateV2(context, enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedOperateDelegate(enterDetailCallback))
            addDelegate(LemonFeedContentDelegate(enterDetailCallback))
            addDelegate(LemonFeedPostDelegate(enterDetailCallback))
            addDelegate(LemonFeedClickRecDelegate(enterDetailCallback))
            addDelegate(LemonFeedHotRankDelegate(enterDetailCallback))
            addDelegate(LemonFeedLiveDelegate(enterDetailCallback))
            addDelegate(LemonFeedRotateResourceDelegate(enterDetailCallback))
            addDelegate(LemonFeedBrandCardDelegate(enterDetailCallback))

            addDelegate(LemonFeedMimoAdCardDelegate(enterDetailCallback, adLoadManager))
            addDelegate(LemonFeedAutoResourceCardDelegate(enterDetailCallback))
            addDelegate(LemonFeedCountDownDelegate(enterDetailCallback))
            addDelegate(LemonFeedMindDelegate(enterDetailCallback))
            addDelegate(LemonFeedOfficialCheckLiveCardDelegate(enterDetailCallback))
            addDelegate(LemonFeedNPSDelegate("133", enterDetailCallback))
            addDelegate(LemonFeedRecommendCardDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedRecommendMiniCardDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedBrandGoodsDelegate(enterDetailCallback))
            addDelegate(LemonFeedRecommendSearchWordDelegate(enterDetailCallback))
            addDelegate(LemonFeedCollectionEntryDelegate(enterDetailCallback))
            addDelegate(LemonFeedGroupGeneralDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedGroupGeneralNewDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedGroupRankCardDelegate(enterDetailCallback, exposureTracerProvider))
            //新样式导购卡
            addDelegate(LemonFeedRecommendCardDelegateV2(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedRecommendCardDelegateRow1(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedGroupResearchCardDelegateV2(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedGroupGeneralNewDelegateV2(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedGroupRankCardDelegateV2(enterDetailCallback, exposureTracerProvider))
            //问卷卡
            addDelegate(LemonFeedOcdQuestionnaireNumberDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedOcdQuestionnaireStarDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedOcdQuestionnaireImageDelegate(enterDetailCallback, exposureTracerProvider))
            addDelegate(LemonFeedComposeDelegate(enterDetailCallback, exposureTracerProvider))
        }
        // Seeds mIsPopGuideShow from the persisted flag, which is false when nothing is stored.
        mIsPopGuideShow = UtilExport.SHARE_PREFERENCE.getBoolean(
            "key_ice_recommend_pop_guide_show",
            false
        )

        // Registers this adapter for events; page results are handled in eventCallBackMainThread.
        EventProxy.register2(this)

    }

    /**
     * Forwards PageIntentModel events to the main-thread handler.
     */
    fun onEvent(event: PageIntentModel?) {
        eventCallBackMainThread(event)
    }

    override fun eventCallBackMainThread(event: CallbackEvent?) {
        if (event is PageIntentModel) {

            // A matching result type with resultCode 1 removes the card held in mRemoveItemVo and
            // shows a toast for 3000 ms; any other result type makes the method return.
            if (event.page == 555 && event.total == -1) {
                val extras = (event.intent as Intent).extras
                if ("ued_baichuan_feedback" == extras?.getString("notifyResult_type")) {
                    if (extras?.getInt("notifyResult_resultCode") == 1) {
                        //移除勾选的那一项后刷新数据
                        removeItem(mRemoveItemVo)
                        CustomToast.makeTextWithDuration(
                            context,
                            "将为你优化推荐",
                            3000,
                            4
                        )
                            .show3()
                    }
                } else {
                    return
                }
            }

            // A matching result with resultCode 1 removes the questionnaire card, then reports
            // that item's questionnaire fields; the field is still set after removal, so the
            // report reads the removed item's data.
            if (event.page == 888 && event.total == -1) {
                val extras = (event.intent as Intent).extras
                if ("ocd_survey_questionnaire" == extras?.getString("notifyResult_type")) {
                    if (extras?.getInt("notifyResult_resultCode") == 1) {
                        //移除问卷卡片后上报
                        removeItem(mRemoveOcdQuestionnaireItemVo)
                        ReachReporter.reportStatusType2(
                            "G1001",
                            mRemoveOcdQuestionnaireItemVo?.ocdQuestionnaire?.postId,
                            mRemoveOcdQuestionnaireItemVo?.ocdQuestionnaire?.position,
                            mRemoveOcdQuestionnaireItemVo?.ocdQuestionnaire?.sectionId,
                            mRemoveOcdQuestionnaireItemVo?.ocdQuestionnaire?.channelStyleId
                        )
                    }
                } else {
                    return
                }
            }
        }
    }

    //事件只在主线程回调中处理
    override fun eventCallBack(event: CallbackEvent?) {}

    /**
     * Holds the view type under which init registers the common-goods delegate.
     */
    companion object {
        /**
         *导购卡片
         */
        const val typeDelegateCommonGoods = 3

    }
}
