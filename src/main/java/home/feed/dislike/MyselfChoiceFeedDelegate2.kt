/*
 * Binds type "0" goods cards in a feed and drives a long-press overlay holding a find-similar
 * entry and up to five dislike reasons. Card holders are reused from a shared pool when one is
 * available. bindItem wires click tracking, exposure tagging, the bottom section and the
 * long-press callback. The adapter's moreViewShowPosition records which row shows the overlay,
 * with -1 meaning none. onItemLongClick updates that marker, and bindDislike inflates and fills
 * the overlay, logs exposures and attaches listeners.
 */
package home.feed.dislike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.abtest2.RemoteConfig
import app.goods.card.feed.MelteVioBottomBinder
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.mango.adapter.MelteVioClickListener
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.myself.adapter.MyselfChoiceFeedAdapter
import com.ralsavex.myself.delegate.IOnItemLongClickListenerV2
import com.ralsavex.myself.delegate.MyselfFeedGoodsV2ClickAction
import com.ralsavex.myself.delegate.MyselfFeedGoodsV2TagNameAction
import com.ralsavex.myself.manager.MyselfGoodsViewHolderPoolV2
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.internal.Ref

@NBSInstrumented
class MyselfChoiceFeedDelegate2(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    val feedAdapter3: MyselfChoiceFeedAdapter?,
    val context: Context,
    private val clickListener: MelteVioClickListener
) : FeedItemDelegateBase<MyselfFeedItemVo, GoodsViewHolderV2>(),
    IOnItemLongClickListenerV2 {

    /**
     * Half of the display width left after subtracting the a1g dimension. For example, a 1080px
     * display and a 30px a1g give (1080 - 30) / 2 = 525.
     */
    private val cardWidth: Int
    /**
     * The card width minus the ov dimension, passed to the bottom binder as the available content
     * width.
     */
    private val contentWidth: Float

    init {
        val displayMetrics = UtilExport.DEVICE.displayWidth
        cardWidth = ((displayMetrics - UtilExport.APP.getDimension(R.dimen.a1g)) / 2.0f).toInt()
        contentWidth = cardWidth - UtilExport.APP.getDimension(R.dimen.ov)
    }

    override fun onCreateViewHolder(parent: ViewGroup): GoodsViewHolderV2 {
        // 优先复用缓存池中的商品卡片
        return if (MyselfGoodsViewHolderPoolV2.pool.size > 0) {
            // removeLast takes the most recently pooled holder. This is reached only when the pool
            // is non-empty, so it never runs on an empty list.
            MyselfGoodsViewHolderPoolV2.pool.removeLast()
        } else {
            val binding = LemonFeedCommonGoodV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            GoodsViewHolderV2(binding)
        }
    }

    /**
     * Hides an inflated overlay so a recycled holder does not carry it onto another item. A holder
     * whose stub was never inflated is left as is.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsViewHolderV2) {
            val bindGoods = holder.binding as LemonFeedCommonGoodV2Binding
            bindGoods.newVsMore?.root?.let {
                it.visibility = View.GONE
            }
        }
    }

    override fun shouldBindItem(item: MyselfFeedItemVo, items: List<MyselfFeedItemVo>, position: Int): Boolean {
        // Only items of type "0" that carry commonGoods are bound here. After that, the item needs
        // the upgrade entry to be enabled or must be a Yth card.
        if ("0" != item.type || item.commonGoods == null) {
            return false
        }
        return UpgradeAbChecker.isUpgradeEntryEnabled() || item.commonGoods?.isYthCard == true
    }


    override fun bindItem(
        feedItemVo: MyselfFeedItemVo,
        myselfGoodsViewHolderV2: GoodsViewHolderV2,
        payloads: List<Any?>,
        position: Int
    ) {
        // Items without commonGoods are skipped, so shouldBindItem's null check is repeated at
        // bind time.
        val commonGoods = feedItemVo.commonGoods ?: return
        //  设置商品详情卡片点击监听器
        myselfGoodsViewHolderV2.melteVioClickListener = clickListener
        //  获取商品卡片视图绑定对象
        val goodsViewBinding =
            myselfGoodsViewHolderV2.binding as LemonFeedCommonGoodV2Binding

        //  绑定分坑打点参数
        ZPMManager.bindSortBox2(goodsViewBinding.root, position, commonGoods.title)

        // Null goods fields become empty strings. The same map is given to the click params as
        // extra data and to the tag-name action.
        val zpmTrackMap = mutableMapOf(
            "extendJson" to (commonGoods.extendJson ?: ""),
            "pgCate" to (commonGoods.pgCate?.let {
                // pgCate is serialized to JSON only when present; otherwise the entry is an empty
                // string.
                GsonUtilExport.GSON.toJson(
                    commonGoods.pgCate
                )
            } ?: ""),
            "metric" to (commonGoods.metric ?: ""),
            "rankType" to (commonGoods.rankSceneMetricTypeOtherTab ?: "")
        )

        //  绑定点击的打点参数
        ZPMManager.bindClickCommonParams(
            goodsViewBinding.root, ClickCommonParams(
                sortName = "商品",
                infoId = commonGoods.infoId, jumpUrl = commonGoods.jumpUrl,
                firstTab = "精选好货", extraCustomParams = zpmTrackMap,
                onClick = MyselfFeedGoodsV2TagNameAction(myselfGoodsViewHolderV2, zpmTrackMap).let { action ->
                    { view: View? -> if (view != null) action(view) }
                }
            )
        )

        // 设置商品卡片曝光打点
        exposureTracerProvider.tracer()?.setExposureTag(
            goodsViewBinding.root, commonGoods.infoId ?: "", commonGoods.metric)

        //  获取卡片底纹颜色
        val color = DraweeImageUtils.getColorFromRes(if (position == 0 || position == 1) R.color.io else R.color.white)

        //  加载卡片底部样式
        MelteVioBottomBinder.bindMelteVio(
            commonGoods,
            myselfGoodsViewHolderV2,
            payloads,
            position,
            contentWidth,
            MyselfFeedGoodsV2ClickAction(myselfGoodsViewHolderV2, feedItemVo),
            color
        )
        // 长按监听
        myselfGoodsViewHolderV2.itemLongClickListener = this
    }

    /**
     * Clears the overlay marker and asks the adapter to rebind the row that held it. With no
     * adapter, or with the marker already -1, nothing is done.
     */
    fun dismissMoreView() {
        if (feedAdapter3 == null || feedAdapter3.moreViewShowPosition == -1) {
            return
        }
        val oldPosition = feedAdapter3?.moreViewShowPosition ?: -1
        feedAdapter3?.moreViewShowPosition = -1
        feedAdapter3?.notifyItemChanged(oldPosition)
    }

    // 长按事件
    override fun onItemLongClick(
        goodsViewBinding: LemonFeedCommonGoodV2Binding,
        position: Int,
        item: BaseGoodsVo
    ) {
        if (item == null) {
            return
        }

        // Reads -1 when there is no adapter, so every later marker check treats that case as "no
        // overlay shown".
        var showPostion = feedAdapter3?.moreViewShowPosition ?: -1
        // 长按了另外一个老的，隐藏老的
        if (showPostion != -1 && showPostion != position) {
            // A long press on a different card asks the adapter to rebind the row that previously
            // held the overlay.
            feedAdapter3?.notifyItemChanged(showPostion)
        }
        /**
         * 再次长按同一个已展示弹层的卡片，不再重复展示
         */
        // The marker is kept for a repeat long press on a card whose overlay is already showing.
        if (showPostion == position && goodsViewBinding.newVsMore?.root != null && goodsViewBinding.newVsMore?.root?.visibility != View.GONE) {
            return
        }
        // Cleared before the remaining check, so its early return leaves no row marked.
        feedAdapter3?.moreViewShowPosition = -1

        // 没有负反馈返回
        if (item.feedbackInfo == null) {
            // Cards without feedbackInfo get no overlay and leave the marker at -1.
            return
        }

        // The marker is set only once feedback exists, just before the overlay is filled.
        feedAdapter3?.moreViewShowPosition = position

        bindDislike(goodsViewBinding, item, position)
    }

    private fun bindDislike(goodsViewBinding: LemonFeedCommonGoodV2Binding, goodsVo: BaseGoodsVo?, position: Int) {
        // The overlay stub is inflated on the first long press only; later presses reuse the
        // inflated binding.
        if(!goodsViewBinding.newVsMore.isInflated) {
            goodsViewBinding.newVsMore.viewStub?.inflate()
        }
        val vsMoreBinding = goodsViewBinding?.newVsMore?.binding as HomeFeedNewMoreOperatingBinding
        // This remote config value is sent with every exposure log below and passed to each
        // overlay listener.
        val optimizeFeedback = RemoteConfig.getInstance().getConfig("optimizeFeedback")

        vsMoreBinding?.root?.visibility = View.VISIBLE
        // The back button starts hidden each time the overlay opens.
        vsMoreBinding?.backBtn?.visibility = View.GONE
        val feedbackInfo = goodsVo?.feedbackInfo
        /**
         * 【展示底部反馈区】
         */
        if (feedbackInfo?.belowFeedback != null) {
            // 此处对应到 feedAdapter3?.moreViewShowPosition 的item
            vsMoreBinding.llFindSimilar.visibility = View.VISIBLE
            // The listener on this row can read the tapped goods from the view tag.
            vsMoreBinding.llFindSimilar.tag = goodsVo
            // The icon is shown only for a non-empty icon value; a null or empty one hides it.
            if (feedbackInfo.belowFeedback.icon?.isNotEmpty() == true) {
                vsMoreBinding.icFindSimilar.visibility = View.VISIBLE
            } else {
                vsMoreBinding.icFindSimilar.visibility = View.GONE
            }
            vsMoreBinding.llFindSimilar.setOnClickListener(
                FeedbackBelowClickListener(goodsVo!!, optimizeFeedback, this)
            )
            val map = mutableMapOf(
                "scene" to feedbackInfo.scene,
                "optimizeFeedback" to optimizeFeedback,
                "infoId" to goodsVo.infoId
            )
            LegoTracker.log(
                "Areaexposure",
                "K1612",
                (mapOf("sectionId" to "102") + map).toMutableMap()
            )
        } else {
            vsMoreBinding.llFindSimilar.visibility = View.GONE
        }
        /**
         * 【展示负反馈信息】
         */
        vsMoreBinding.rvDislikeContent?.layoutManager = LinearLayoutManager(context)
        //  负反馈数据完整性校验
        if (feedbackInfo == null ||
            feedbackInfo.topFeedback == null
        ) return
        val k1611 = feedbackInfo
        // Caps the list at five, so seven reasons show the first five. The same capped list feeds
        // the adapter, the tracking strings and the confirm listener.
        val dislikeNumber = k1611.topFeedback.size
        // 最多五条反馈，兜底
        val topFeedback = if(dislikeNumber > 5) k1611.topFeedback.subList(0, 5) else k1611.topFeedback
        //  根据数量生成对应数量的反馈数据
        val dislikeDetailVoList =
            ArrayList<FeedDislikeAdapter.DislikeVo.DislikeDetailVo>(topFeedback.size)
        // Each reason becomes a detail entry in source order, so adapter rows match the tracking
        // order.
        for (topFeedBackVo in topFeedback) {
            dislikeDetailVoList.add(
                FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                    topFeedBackVo.content,
                    topFeedBackVo.icon,
                    topFeedBackVo.type,
                    topFeedBackVo.jumpUrl,
                    topFeedBackVo.contentId,
                )
            )
        }
        val dislikeVo = FeedDislikeAdapter.DislikeVo(dislikeDetailVoList)
        val dislikeAdapter = FeedDislikeAdapter(dislikeVo)
        vsMoreBinding.rvDislikeContent?.adapter = dislikeAdapter

        // Each contentId and content is followed by '&'. For example, ids 11 and 12 build "11&12&"
        // before the substringToOffset call. A null value adds the text "null".
        var postIdList = ""
        var contentList = ""
        for (topFeedBackVo in topFeedback) {
            postIdList = postIdList + topFeedBackVo.contentId + '&'
            contentList = contentList + topFeedBackVo.content + '&'
        }
        // The strings are empty only when topFeedback is empty, and then substringToOffset is not
        // called.
        if (postIdList.isNotEmpty()) {
            postIdList = StringUtils2.substringToOffset(postIdList, -1, 0)
        }
        if (contentList.isNotEmpty()) {
            contentList = StringUtils2.substringToOffset(contentList, -1, 0)
        }
        val map = mutableMapOf<String, String>()
        StringUtils2.putSceneIntoMap(k1611, map,
            "scene", "postidList", postIdList)
        // contentList and optimizeFeedback are added after putSceneIntoMap, so they replace any
        // same-named keys it wrote.
        map.put("contentList", contentList)
        map.put("optimizeFeedback", optimizeFeedback)
        // A null infoId is logged as an empty string.
        map.put("infoId", goodsVo.infoId.orEmpty())
        LegoTracker.log(
            "Areaexposure", "K1612", (mapOf("sectionId" to "100") + map).toMutableMap()
        )
        // The same BooleanRef is passed to the item and confirm listeners, so a change one makes
        // to element is seen by the other. It starts as true.
        val exposureTrackerSwitch = Ref.BooleanRef()
        exposureTrackerSwitch.element = true
        //  记录待删除卡片的位置
        feedAdapter3?.mRemoveItemPosition = position
        // The item listener receives the position, adapter and overlay binding, so it can act on
        // this exact row after a reason is tapped.
        dislikeAdapter.onClickListener = (
            DislikeItemClickListener(
                k1611,
                optimizeFeedback,
                goodsVo,
                exposureTrackerSwitch,
                this,
                position,
                dislikeAdapter,
                vsMoreBinding
            )
        )

        // The confirm listener gets the capped topFeedback list, the same one shown in the
        // adapter.
        vsMoreBinding.backBtn?.setOnClickListener(
            DislikeConfirmClickListener(exposureTrackerSwitch, dislikeAdapter, topFeedback, vsMoreBinding)
        )
        vsMoreBinding.closeBtn.setOnClickListener(
            FeedbackCloseWithTagListener(this, k1611, optimizeFeedback, goodsVo)
        )

        // Giving the overlay root its own click listener makes it clickable, so taps on its
        // background are handled there instead of reaching the card beneath.
        vsMoreBinding.root.setOnClickListener(PlainAutoTrackClickListener.INSTANCE)

    }

    companion object {
        /** Patch hook read by this delegate's click listeners (PlainAutoTrackClickListener, ...). */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
