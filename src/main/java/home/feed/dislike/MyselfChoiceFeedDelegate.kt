/*
 * Creates and binds the ordinary goods cards of the personal-center choice feed and runs the
 * long-press "more" panel of feedback options on them. shouldBindItem picks the items,
 * onCreateViewHolder reuses pooled holders or inflates new ones, and onBindGoodsViewHolder sets
 * tracking and registers this delegate as the holder's long-press listener. A long press flows
 * through onItemLongClick, onGoodsItemLongClick, showMoreView and setData. The position of the
 * single open panel lives in choiceAdapter.moreViewShowPosition, with -1 meaning none;
 * clearMoreViewPosition resets it, and onViewRecycled hides the panel view. Every method first
 * consults PatchProxy and returns early when it reports isSupported.
 */
package home.feed.dislike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.mango.adapter.GoodsViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.adapter.MyselfChoiceFeedAdapter
import com.ralsavex.myself.delegate.IOnItemLongClickListener
import com.ralsavex.myself.delegate.MyselfFeedGoodsClickAction
import com.ralsavex.myself.manager.MyselfGoodsViewHolderPool
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.abtest2.RemoteConfig
import app.home.UpgradeAbChecker
import app.goods.card.feed.MelteVioBinder
import app.track2.LegoTracker
import app.util.text.StringUtils2 as StringUtils
import kotlin.jvm.internal.Ref

/**
 * 个人中心推荐信息feed适配器代理类
 *
 */
@NBSInstrumented
class MyselfChoiceFeedDelegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    val choiceAdapter: MyselfChoiceFeedAdapter?,
    val context: Context
) : FeedItemDelegateBase<MyselfFeedItemVo, RecyclerView.ViewHolder>(), IOnItemLongClickListener {

    /**
     * Companion holding the static entry point and the proxy slot shared by all methods of the
     * class.
     */
    companion object {
        @JvmStatic
        fun resetMoreView(feedItemDelegate: MyselfChoiceFeedDelegate) {
            // Every method opens this way: its arguments, parameter types and return type go to
            // PatchProxy.proxy with changeQuickRedirect, and when the result reports isSupported
            // the method returns at once, with the proxy's result if it returns a value, instead
            // of running its own body.
            if (PatchProxy.proxy(
                    arrayOf(feedItemDelegate), null, changeQuickRedirect,
                    true, 77044, arrayOf(MyselfChoiceFeedDelegate::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            feedItemDelegate.clearMoreViewPosition()
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Half the display width after subtracting R.dimen.a1g, truncated to Int; a 1080 px display
     * and an a1g of 30 px give (1080 - 30) / 2 = 525. It is computed once when the delegate is
     * built.
     */
    private val itemWidth =
        ((UtilExport.DEVICE.getDisplayWidth() -
                UtilExport.APP.getDimension(R.dimen.a1g)) / 2f).toInt()

    /**
     * Passed to MelteVioBinder as the more-view offset. For example, itemWidth 525 and R.dimen.ov
     * 40 give 485.
     */
    private val moreViewOffset: Float =
        itemWidth - UtilExport.APP.getDimension(R.dimen.ov)

    /**
     * Creation always goes through onCreateGoodsViewHolder, so every holder made here is a
     * GoodsViewHolder, which the cast in bindItem depends on.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val patch = PatchProxy.proxy(
            arrayOf(parent), this, changeQuickRedirect,
            false, 77042, arrayOf(ViewGroup::class.java), RecyclerView.ViewHolder::class.java
        )
        if (patch.isSupported) {
            return patch.result as RecyclerView.ViewHolder
        }
        return onCreateGoodsViewHolder(parent)
    }

    override fun onViewRecycled(vh: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(vh), this, changeQuickRedirect,
                false, 77030, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Hides the more panel when a goods holder is recycled so a reused card does not show a
        // panel opened for another item; the safe call skips this when the panel root is null. The
        // adapter's moreViewShowPosition is left unchanged here.
        if (vh is GoodsViewHolder) {
            val binding = vh.binding as LemonFeedCommonGoodBinding
            binding.newVsMore.root?.visibility = View.GONE
        }
    }

    /**
     * Claims an item only when isGoodsItem accepts it; the list and position are passed on, but
     * the test reads only the item.
     */
    override fun shouldBindItem(item: MyselfFeedItemVo, items: List<MyselfFeedItemVo>, position: Int): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            77041,
            arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.java
        )
        if (patch.isSupported) return patch.result as Boolean

        return isGoodsItem(item, items, position)
    }

    /**
     * 普通商品（type 为 "0"、非 Yth 卡片）且开关未开启时由本代理处理
     */
    private fun isGoodsItem(vo: MyselfFeedItemVo, items: List<MyselfFeedItemVo>, position: Int): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            77027,
            arrayOf(MyselfFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.java
        )
        if (patch.isSupported) return patch.result as Boolean

        // All four checks must pass. A null isYthCard counts as not a Yth card because the test is
        // != true: type "0", non-null commonGoods, upgrade entry disabled and isYthCard null give
        // true, while type "1" or an enabled upgrade entry give false. The AB switch is read each
        // time the first two checks pass.
        return "0" == vo.type &&
                vo.commonGoods != null &&
                !UpgradeAbChecker.isUpgradeEntryEnabled() &&
                vo.commonGoods?.isYthCard != true
    }

    /**
     * Casts both arguments and delegates to onBindGoodsViewHolder; the casts throw
     * ClassCastException for other types, so this depends on shouldBindItem and onCreateViewHolder
     * having selected and created them.
     */
    override fun bindItem(
        item: MyselfFeedItemVo,
        viewHolder: RecyclerView.ViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, viewHolder, items, position), this, changeQuickRedirect,
                false, 77043, arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }

        val vo = item as MyselfFeedItemVo
        val holder = viewHolder as GoodsViewHolder
        onBindGoodsViewHolder(vo, holder, items, position)
    }

    /**
     * Takes the last holder from the shared MyselfGoodsViewHolderPool when the pool is not empty,
     * shrinking it by one; otherwise it inflates a new LemonFeedCommonGoodBinding without
     * attaching it, because RecyclerView attaches item views itself.
     */
    private fun onCreateGoodsViewHolder(parent: ViewGroup): GoodsViewHolder {
        val patch = PatchProxy.proxy(
            arrayOf(parent), this, changeQuickRedirect,
            false, 77028, arrayOf(ViewGroup::class.java), GoodsViewHolder::class.java
        )
        if (patch.isSupported) {
            return patch.result as GoodsViewHolder
        }
        val pool = MyselfGoodsViewHolderPool
        return if (pool.pool.size > 0) pool.pool.removeLast()
        else LemonFeedCommonGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run { GoodsViewHolder(this) }
    }

    /**
     * Binds tracking and card content for one goods item, then makes this delegate the holder's
     * long-press listener so long presses reach onItemLongClick.
     */
    private fun onBindGoodsViewHolder(
        vo: MyselfFeedItemVo,
        holder: GoodsViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(vo, holder, items, position), this, changeQuickRedirect,
                false, 77029, arrayOf(
                    MyselfFeedItemVo::class.java,
                    GoodsViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported) {
            return
        }

        // An item without commonGoods is left unbound: no tracking, card content or long-press
        // listener is set for it.
        val goodsVo = vo.commonGoods ?: return
        val binding = holder.binding as LemonFeedCommonGoodBinding

        ZPMManager.instance.bindSortBox2(binding.root, position, goodsVo.title)
        // Missing extendJson and metric become empty strings, and pgCate is serialized to JSON
        // with the shared Gson utility, or an empty string when absent, so every value in the map
        // is a string.
        ZPMManager.instance.bindClickCommonParams(
            binding.root, ClickCommonParams(
                "商品",
                goodsVo.jumpUrl,
                null,
                goodsVo.infoId,
                null,
                "精选好货",
                mutableMapOf(
                    "extendJson" to (goodsVo.extendJson?: ""),
                    "pgCate" to (if (goodsVo.pgCate == null) "" else
                        com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(goodsVo.pgCate)
                        ?: ""),
                    "metric" to (goodsVo.metric ?: ""),
                ),
            )
        )

        // Exposure tagging is skipped when the provider has no tracer; a missing infoId is tagged
        // as an empty string.
        exposureTracerProvider.tracer()?.apply {
            setExposureTag(binding.root, goodsVo.infoId ?: "", goodsVo.metric)
        }

        // Null entries are removed from items before binding; moreViewOffset and a
        // MyselfFeedGoodsClickAction for this holder are passed along.
        MelteVioBinder.bindMelteVio(
            goodsVo,
            holder, items.filterNotNull(), position, moreViewOffset,
            MyselfFeedGoodsClickAction(holder)
        )

        holder.itemLongClickListener = this

    }

    /**
     * 改变精选好货更多按钮位置重置
     */
    fun clearMoreViewPosition() {
        if (PatchProxy.proxy(
                emptyArray(), this, changeQuickRedirect,
                false,
                77035,
                emptyArray(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // When an adapter exists and a position is recorded, the position is reset to -1 and the
        // old item is refreshed so it redraws without its panel; a recorded 4 becomes -1 and item
        // 4 is notified. With -1 already recorded nothing happens, and with no adapter every safe
        // call does nothing.
        if (choiceAdapter == null || choiceAdapter.moreViewShowPosition != -1) {
            val oldPos = choiceAdapter?.moreViewShowPosition ?: -1
            choiceAdapter?.moreViewShowPosition = -1
            choiceAdapter?.notifyItemChanged(oldPos)
        }
    }


    /**
     * Long-press callback that GoodsViewHolder reaches through the listener set in
     * onBindGoodsViewHolder; it forwards to onGoodsItemLongClick.
     */
    override fun onItemLongClick(
        binding: LemonFeedCommonGoodBinding,
        position: Int,
        vo: BaseGoodsVo
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    binding,
                    position,
                    vo
                ), this, changeQuickRedirect,
                false,
                77031,
                arrayOf<Class<*>>(
                    LemonFeedCommonGoodBinding::class.java,
                    Int::class.javaPrimitiveType!!,
                    BaseGoodsVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        onGoodsItemLongClick(binding, position, vo)
    }

    /**
     * Moves the single open panel to the long-pressed position. moreViewShowPosition is
     * overwritten before the checks below, so the previous index has to be read first.
     */
    private fun onGoodsItemLongClick(
        binding: LemonFeedCommonGoodBinding,
        position: Int,
        vo: BaseGoodsVo
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    binding,
                    position,
                    vo
                ), this, changeQuickRedirect,
                false,
                77032,
                arrayOf<Class<*>>(
                    LemonFeedCommonGoodBinding::class.java,
                    Int::class.javaPrimitiveType!!,
                    BaseGoodsVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        if (vo == null) {
            return
        }

        // 上次显示
        val oldShowIndex =
            choiceAdapter?.moreViewShowPosition ?: -1
        // 此次显示
        choiceAdapter?.moreViewShowPosition = position
        // 如果索引不相同，更新老数据
        if (oldShowIndex != -1 &&
            (choiceAdapter == null || oldShowIndex != choiceAdapter.moreViewShowPosition)
        ) {
            // Refreshes the previously open item only when one was recorded and it differs from
            // the new position: recorded 7 and a press on 3 refresh item 7, while a second press
            // on 3 refreshes nothing.
            choiceAdapter?.notifyItemChanged(oldShowIndex)
        }
        // 否则已经显示，就不用刷新了
        if ((choiceAdapter == null || oldShowIndex != choiceAdapter.moreViewShowPosition ||
                    binding.newVsMore.root == null ||
                    binding.newVsMore.root.visibility == View.GONE)
            && vo.feedbackInfo != null
        ) {
            // Shows the panel when the position changed or the panel is not visible, and only if
            // the goods has feedbackInfo. A repeat press on an item whose panel onViewRecycled hid
            // opens it again; an item without feedbackInfo still becomes the recorded position but
            // gets no panel.
            showMoreView(binding, vo, position)
        }
    }

    /**
     * Inflates the ViewStub only on first use and then fills the panel through setData; later
     * calls reuse the inflated view.
     */
    private fun showMoreView(
        binding: LemonFeedCommonGoodBinding,
        vo: BaseGoodsVo,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    binding,
                    vo,
                    position
                ), this, changeQuickRedirect,
                false,
                77033,
                arrayOf<Class<*>>(
                    LemonFeedCommonGoodBinding::class.java,
                    BaseGoodsVo::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 显示
        if (!binding.newVsMore.isInflated) {
            val viewStub = binding.newVsMore.viewStub
            viewStub?.inflate()
        }

        // 设置数据
        setData(binding, vo, position)
    }

    /**
     * Fills the inflated panel for one goods item: the find-similar row, up to five dislike
     * reasons in a RecyclerView, two exposure events, and click listeners that share one flag.
     */
    private fun setData(
        binding: LemonFeedCommonGoodBinding,
        vo: BaseGoodsVo,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    binding,
                    vo,
                    position
                ), this, changeQuickRedirect,
                false,
                77034,
                arrayOf<Class<*>>(
                    LemonFeedCommonGoodBinding::class.java,
                    BaseGoodsVo::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The cast needs the panel inflated, which showMoreView ensures before calling.
        // optimizeFeedback is read from RemoteConfig once per call and sent with every exposure
        // event and listener below.
        val bindingVs =
            binding.newVsMore.binding as HomeFeedNewMoreOperatingBinding
        val optimizeFeedback = RemoteConfig.getInstance().getString("optimizeFeedback")
        bindingVs.root.visibility = View.VISIBLE
        // 固定不展示“返回”图标
        bindingVs.backBtn.visibility = View.GONE

        val feedbackInfo = vo.feedbackInfo
        // 展示找相似入口
        if (feedbackInfo?.belowFeedback != null) {
            bindingVs.llFindSimilar.visibility = View.VISIBLE
            bindingVs.llFindSimilar.tag = vo
            if (feedbackInfo.belowFeedback.icon == null
                || feedbackInfo.belowFeedback.icon.isEmpty()
            ) {
                bindingVs.icFindSimilar.visibility = View.GONE
            } else {
                bindingVs.icFindSimilar.visibility = View.VISIBLE
            }

            bindingVs.llFindSimilar.setOnClickListener(
                BelowFeedbackClickListener(vo, optimizeFeedback, this)
            )
            val params1: MutableMap<String, String?> =
                LinkedHashMap()
            params1["scene"] = feedbackInfo.scene
            params1["optimizeFeedback"] = optimizeFeedback
            params1["infoId"] = vo.infoId
            val fmwk2: MutableMap<String, String?> =
                LinkedHashMap()
            fmwk2["sectionId"] = "102"
            // sectionId goes in first, so the LinkedHashMap keeps it ahead of the copied params in
            // iteration order.
            fmwk2.putAll(params1)
            LegoTracker.instance.log("Areaexposure", "K1612", fmwk2)
        } else {
            bindingVs.llFindSimilar.visibility = View.GONE
        }

        // A new LinearLayoutManager is set on every call, even when topFeedback is null and no
        // adapter follows.
        bindingVs.rvDislikeContent.layoutManager =
            LinearLayoutManager(context)
        // Without topFeedback the method stops here, so this call sets no dislike list, no
        // sectionId 100 exposure and no back, close or root listeners.
        if (feedbackInfo?.topFeedback == null) {
            return
        }
        val topSize = feedbackInfo.topFeedback.size
        // At most five reasons are used: eight entries give the first five through subList, which
        // is a view over the original list, not a copy.
        var topFeedbackList = if (topSize > 5) feedbackInfo.topFeedback.subList(
            0,
            5
        ) else feedbackInfo.topFeedback
        val dislikeVoList: MutableList<FeedDislikeAdapter.DislikeVo.DislikeDetailVo> =
            ArrayList()
        // Each reason is copied field by field into a DislikeDetailVo; the resulting list backs a
        // new FeedDislikeAdapter.
        for (topFeedBackVo in topFeedbackList) {
            val dislikeVo = FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                topFeedBackVo.content,
                topFeedBackVo.icon,
                topFeedBackVo.type,
                topFeedBackVo.jumpUrl,
                topFeedBackVo.contentId
            )
            dislikeVoList.add(dislikeVo)
        }
        val dislikeVo = FeedDislikeAdapter.DislikeVo(dislikeVoList)
        val feedDislikeAdapter =
            FeedDislikeAdapter(
                dislikeVo
            )
        bindingVs.rvDislikeContent.adapter = feedDislikeAdapter
        // 曝光埋点
        var postIdList = ""
        var contentList = ""
        // Each pass appends the entry's contentId or content followed by '&', so two entries with
        // contentIds 11 and 12 build "11&12&".
        for (flag in topFeedbackList) {
            postIdList = StringUtils.newBuilderWithString(postIdList).append(flag.contentId)
                .append('&').toString()
            contentList = StringUtils.newBuilderWithString(contentList).append(flag.content)
                .append('&').toString()
        }

        // 去除最后一个&符号
        if (postIdList.length > 0) {
            postIdList = StringUtils.substringToOffset(postIdList, -1, 0)
        } else {
            postIdList = ""
        }
        if (contentList.length > 0) {
            contentList = StringUtils.substringToOffset(contentList, -1, 0)
        } else {
            contentList = ""
        }
        val params: MutableMap<String, String> =
            LinkedHashMap()
        // putSceneIntoMap gets feedbackInfo, the map, the keys "scene" and "postidList", and the
        // joined ids. contentList, optimizeFeedback and infoId, empty when null, are added after
        // it, and the whole map is logged with sectionId 100.
        StringUtils.putSceneIntoMap(feedbackInfo, params, "scene", "postidList", postIdList)
        params["contentList"] = contentList
        params["optimizeFeedback"] = optimizeFeedback
        params["infoId"] = vo.infoId.orEmpty()
        val fmwk1: MutableMap<String, String?> =
            LinkedHashMap()
        fmwk1["sectionId"] = "100"
        fmwk1.putAll(params)
        LegoTracker.instance.log("Areaexposure", "K1612", fmwk1)
        // One mutable flag, starting true, is shared by the dislike click listener and the
        // back-button listener, so a change made through one is seen by the other.
        val flag = Ref.BooleanRef()
        flag.element = true
        feedDislikeAdapter.onClickListener = (
            DislikeClickListener2(
                feedbackInfo, optimizeFeedback, vo, flag, this,
                position, feedDislikeAdapter, bindingVs
            )
        )

        // 返回按钮，点击回到更多默认状态
        bindingVs.backBtn.setOnClickListener(
            MoreMenuOpenListener(
                flag,
                feedDislikeAdapter,
                topFeedbackList,
                bindingVs
            )
        )
        // 关闭按钮
        bindingVs.closeBtn.setOnClickListener(
            FeedbackCloseWithGoodsListener(this, feedbackInfo, optimizeFeedback, vo)
        )

        // Root clicks go to the shared PlainAutoTrackClickListener instance, which only records
        // the click, so taps on the panel background do not reach the card.
        bindingVs.root.setOnClickListener(PlainAutoTrackClickListener.INSTANCE)
    }
}
