/*
 * Renders a feed card that shows up to four recommended search words, each as an image with a
 * keyword under one title, and turns taps on them into navigation and click logs. isForViewType
 * claims an item only when its card data is present; onCreateViewHolder inflates the layout into a
 * ClickRecommendViewHolder, which registers itself as click listener on all eight slot views.
 * onBindViewHolder stores the item on itemView.tag and each slot's jumpUrl on that slot's view
 * tags, and onClick reads those tags back to route and to trace the tapped word. Each overridden
 * method and isRecommendCardMissing first offers the call to PatchProxy.proxy and returns the
 * proxy's result whenever it reports isSupported.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.CollectionUtil
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.apibridge.AppConfig
import com.ralsavex.module.qtoken.LegoUtils
import home.lemon.feed.LemonFeedBaseDelegate
import app.home.util.LogUtils
import app.router.RouteHelper
import app.search.trace.SearchWordCache

/**
 * 猜你想搜的Delegate
 */
class LemonFeedClickRecDelegate(enterDetailCallback: IEnterDetailCallback) :
    LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Decides whether this delegate renders the item at position; items it rejects are left to
     * other delegates.
     */
    override fun isForViewType(
        item: Any,
        dataList: List<Any?>,
        position: Int
    ): Boolean {
        // The first proxy check uses the declared parameter types, and the second below repeats it
        // with the item narrowed to LemonFeedItemVo, so a redirect can take over at either
        // signature.
        val result = PatchProxy.proxy(
            arrayOf(item, dataList, position),
            this,
            changeQuickRedirect,
            false,
            40770,
            arrayOf(
                Any::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Unchecked cast: any item reaching this delegate must be a LemonFeedItemVo.
        val vo = item as LemonFeedItemVo
        val voResult = PatchProxy.proxy(
            arrayOf(vo, dataList, position),
            this,
            changeQuickRedirect,
            false,
            40766,
            arrayOf(
                LemonFeedItemVo::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType
            ),
            Boolean::class.javaPrimitiveType
        )
        return if (voResult.isSupported) {
            voResult.result as Boolean
        } else {
            // Matches only when the base class isSameType accepts the type string "1000" and the
            // recommend card is present, so a card without data never gets this view type.
            isSameType(vo, "1000") && !isRecommendCardMissing(vo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            40771,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holderResult = PatchProxy.proxy(
            arrayOf<Any>(parent), this,
            changeQuickRedirect, false, 40767,
            arrayOf<Class<*>>(ViewGroup::class.java),
            ClickRecommendViewHolder::class.java
        )
        return if (holderResult.isSupported) {
            holderResult.result as ClickRecommendViewHolder
        } else {
            // attachToRoot is false because RecyclerView attaches the returned item view itself.
            ClickRecommendViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.a9s,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, holder, payloads, position),
                this,
                changeQuickRedirect,
                false,
                40772,
                arrayOf(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val vo = item as LemonFeedItemVo
        val viewHolder = holder as ClickRecommendViewHolder
        if (PatchProxy.proxy(
                arrayOf(vo, viewHolder, payloads, position),
                this,
                changeQuickRedirect,
                false,
                40768,
                arrayOf(
                    LemonFeedItemVo::class.java,
                    ClickRecommendViewHolder::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Checked again at bind time; a card with no data is hidden with GONE so it takes no space
        // in the list.
        if (isRecommendCardMissing(vo)) {
            viewHolder.itemView.visibility = View.GONE
        } else {
            viewHolder.itemView.visibility = View.VISIBLE
            // Read back in onClick to find which item the tapped views belong to.
            viewHolder.itemView.tag = vo
            val recSomeInfos = vo.recSomeInfos
            if (recSomeInfos != null) {
                viewHolder.tvTitle.text = recSomeInfos.recommendCard.title
                val recommendInfos = recSomeInfos.recommendCard.recommendInfos
                // Holders are recycled, so all four slots are cleared first; after an item with
                // four words, binding one with two leaves slots 2 and 3 INVISIBLE with null tags,
                // and taps there skip navigation.
                for (slot in 0 until 4) {
                    viewHolder.tvImage[slot]?.tag = null
                    viewHolder.sdvImage[slot]?.tag = null
                    viewHolder.tvImage[slot]?.visibility = View.INVISIBLE
                    viewHolder.sdvImage[slot]?.visibility = View.INVISIBLE
                }
                if (recommendInfos != null) {
                    // 最多展示4个推荐词
                    val min = Math.min(recommendInfos.size, 4)
                    for (index in 0 until min) {
                        val recommendItem = recSomeInfos.recommendCard.recommendInfos[index]
                        // A null entry keeps its slot cleared and invisible; later words stay in
                        // their own slots instead of shifting left.
                        if (recommendItem != null) {
                            viewHolder.tvImage[index]?.visibility = View.VISIBLE
                            viewHolder.sdvImage[index]?.visibility = View.VISIBLE
                            // The image and the keyword of a slot get the same sort box and click
                            // params, so a tap on either reports the same card title and jumpUrl.
                            ZPMManager.bindSortBox(
                                viewHolder.tvImage[index],
                                position,
                                recSomeInfos.recommendCard.title
                            )
                            ZPMManager.bindSortBox(
                                viewHolder.sdvImage[index],
                                position,
                                recSomeInfos.recommendCard.title
                            )
                            ZPMManager.setClickParams(
                                viewHolder.tvImage[index],
                                ClickCommonParams(recSomeInfos.recommendCard.title, recommendItem.jumpUrl)
                            )
                            ZPMManager.setClickParams(
                                viewHolder.sdvImage[index],
                                ClickCommonParams(recSomeInfos.recommendCard.title, recommendItem.jumpUrl)
                            )
                            // The keyword view of each slot is asserted non-null here, so the
                            // layout must contain all four keyword views.
                            viewHolder.tvImage[index]!!.text = recommendItem.recommendKeyword
                            // The picture URL is converted with IMAGE_SIZE before it is loaded
                            // into the image view.
                            UIImageUtils.setImageUrl(
                                viewHolder.sdvImage[index],
                                UIImageUtils.convertImageUrl(recommendItem.pic, com.dortefen.ralsavex.AppConfig2.IMAGE_SIZE)
                            )
                            // The String tag is what onClick treats as the route, so a null
                            // jumpUrl gives a tap no navigation.
                            viewHolder.tvImage[index]!!.tag = recommendItem.jumpUrl
                            viewHolder.sdvImage[index]!!.tag = recommendItem.jumpUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断推荐卡片数据是否缺失
     */
    fun isRecommendCardMissing(vo: LemonFeedItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(vo),
            this, changeQuickRedirect, false, 40769,
            arrayOf<Class<*>>(LemonFeedItemVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Missing means either recSomeInfos is null or its recommendCard is null.
        return !(vo.recSomeInfos != null && vo.recSomeInfos?.recommendCard != null)
    }

    /**
     * Inner class so onClick can reach the delegate's enterDetailCallback and tabId.
     */
    @NBSInstrumented
    inner class ClickRecommendViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val tvTitle: ZZTextView //猜你想搜标题
        /**
         * Index i of sdvImage and tvImage together form slot i; entries are nullable because each
         * comes from findViewById.
         */
        val sdvImage: Array<ZZSimpleDraweeView?> //猜你想搜图片
        val tvImage: Array<ZZTextView?> //猜你想搜关键词

        init {
            tvTitle = itemView.findViewById(R.id.fjz)
            sdvImage = arrayOf(
                itemView.findViewById(R.id.dpd),
                itemView.findViewById(R.id.dpe),
                itemView.findViewById(R.id.dpf),
                itemView.findViewById(R.id.dpg)
            )
            tvImage = arrayOf(
                itemView.findViewById(R.id.f10),
                itemView.findViewById(R.id.f11),
                itemView.findViewById(R.id.f12),
                itemView.findViewById(R.id.f13)
            )
            // The holder itself handles clicks for every image and keyword view, and tells them
            // apart in onClick by view id.
            for (viewImage in sdvImage) {
                viewImage?.setOnClickListener(this)
            }
            for (viewText in tvImage) {
                viewText?.setOnClickListener(this)
            }
        }

        /**
         * Navigates first, then works out the tapped slot and logs the shown and tapped words.
         */
        override fun onClick(v: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(v),
                    this, changeQuickRedirect, false, 40773,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Paired with onClickEventExit at the end; no return sits between the two calls.
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            //路由跳转
            if (v.tag is String) {
                enterDetailCallback.recordEnterDetailTimeStamp()
                LogUtils.logEventArray(
                    "homeTab", "clickRecommendItemClick",
                    "homeTab", tabId
                )
                RouteHelper.parseRouteBusFromString(v.tag as String).navigation(v.context)
            }
            // Maps the view id to its slot; tapping the keyword view f12, for example, gives 2,
            // and an id outside the four pairs keeps 0.
            var index = 0
            //记录点击的具体某一个信息
            when (v.id) {
                R.id.dpd, R.id.f10 -> index = 0
                R.id.dpe, R.id.f11 -> index = 1
                R.id.dpf, R.id.f12 -> index = 2
                R.id.dpg, R.id.f13 -> index = 3
            }
            //上报搜索词点击日志
            if (itemView.tag is LemonFeedItemVo) {
                val vo = itemView.tag as LemonFeedItemVo
                val recSomeInfos = vo.recSomeInfos
                if (recSomeInfos?.recommendCard != null) {
                    val collectionUtil: CollectionUtil = UtilExport.ARRAY
                    if (!collectionUtil.isEmpty(recSomeInfos.recommendCard.recommendInfos)) {
                        val recommendInfos = recSomeInfos.recommendCard.recommendInfos
                        val searchWordCache = SearchWordCache.getInstance()
                        val clickedInfoId = recSomeInfos.clickedInfoId
                        // The trace runs only when no patch takes over this SearchWordCache call
                        // and index falls inside the list.
                        if (!PatchProxy.proxy(
                                arrayOf(recommendInfos, index, clickedInfoId),
                                searchWordCache, SearchWordCache.changeQuickRedirect, false, 84208,
                                arrayOf(
                                    MutableList::class.java,
                                    Int::class.javaPrimitiveType,
                                    String::class.java
                                ),
                                Void.TYPE
                            ).isSupported && !collectionUtil.isEmpty(recommendInfos) && index < recommendInfos.size
                        ) {
                            // getItem fetches the tapped entry; a null entry there means nothing
                            // is traced.
                            val clickedItem = collectionUtil.getItem(recommendInfos, index)
                            if (clickedItem != null) {
                                // 展示的词按 "序号_关键词" 拼接
                                val shownWords = ArrayList<String>()
                                // Covers the whole list, not just the four shown slots, and skips
                                // null entries while keeping their positions, so [a, null, c]
                                // yields 1_a and 3_c.
                                for (i in 0 until recommendInfos.size) {
                                    val recommendItem = recommendInfos[i]
                                    if (recommendItem != null) {
                                        shownWords.add((i + 1).toString() + "_" + recommendItem.recommendKeyword)
                                    }
                                }
                                // Uses the same one-based numbering, so a tap on slot 2 with
                                // keyword c gives 3_c.
                                val clickWords = (index + 1).toString() + "_" + clickedItem.recommendKeyword
                                // shownWords.toString() gives ArrayList's bracketed form, such as
                                // [1_a, 3_c], and the same string is sent as both defaultWords and
                                // hasShowWords.
                                LegoUtils.trace(
                                    "ZZ_PTYPE_PAGE_SEARCH", "ZZ_PTYPE_PAGE_SEARCH_WORDS",
                                    "metricMap", clickedInfoId,
                                    "defaultWords", shownWords.toString(),
                                    "hasShowWords", shownWords.toString(),
                                    "clickWords", clickWords,
                                    "type", "47_P0"
                                )
                            }
                        }
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

}
