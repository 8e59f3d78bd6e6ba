/*
 * Feeds a RecyclerView on a goods detail page with two kinds of rows: goods cards (type 1) and
 * recommendation title images (type 3). The rows are built from MGDItemTypeVo lists by convertData
 * and appended with addData. Attached goods holders that report a video are tracked in a
 * VideoPlayerController, which a scroll listener and a global layout listener drive while the
 * adapter is attached to a RecyclerView. Holders ask for play or pause through requestPlayState. A
 * main-thread event carrying a successful feedback result removes the row at mRemovePosition and
 * shows a toast, and the player is released on the ON_DESTROY lifecycle event.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemMgdGoodsBinding
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment
import com.ralsavex.minigoodsdetail.JalvoNiaDetailFragment
import com.ralsavex.minigoodsdetail.utils.VideoScrollListener
import com.ralsavex.minigoodsdetail.view.MGDItemDiscountLabelRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemGoodsParamsRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemLeftButtonRecycler
import com.ralsavex.minigoodsdetail.vo.MGDItemTypeVo
import com.ralsavex.module.coreutils.impl.UtilExport
import app.event.PageIntentModel
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.toast.CustomToast
import app.jalvonia.binding.TypedItem
import app.jalvonia.player.LayoutListener
import app.jalvonia.player.VideoPlayerController

@NBSInstrumented
class MGDetailAdapter(
    val fragment: AbsJalvoNiaDetailFragment
) : RecyclerView.Adapter<MGDBaseViewHolder>(), LifecycleObserver, IMGDVideoChain, IEventCallBack {

    /**
     * Backing list for every row; each TypedItem's type is returned as the view type, and its data
     * is handed to the holder on bind.
     */
    private val dataWrapper = ArrayList<TypedItem>()
    /**
     * One instance of each of these helpers is shared by every goods holder the adapter creates.
     */
    private val paramsViewRecycler = MGDItemGoodsParamsRecycler()
    private val discountLabelRecycler = MGDItemDiscountLabelRecycler()

    private val leftButtonRecycler = MGDItemLeftButtonRecycler()
    private val mgdVideoHelper = VideoPlayerController()

    /**
     * Returns null for a null or empty input, but an empty list when no element qualifies. Each
     * non-null element can add up to two rows, in this order: a goods row (type 1) when isGoods is
     * true and commonGoods is set, then a title row (type 3) when isRecommendTitle is true and the
     * picture is non-empty. For example, an element meeting both conditions gives [1, 3].
     */
    fun convertData(infoData: List<MGDItemTypeVo?>?): List<TypedItem>? {
        if (infoData == null || infoData.isEmpty()) {
            return null
        }

        val result = ArrayList<TypedItem>(infoData.size)
        infoData.filterNotNull().forEach {
            if (it.isGoods && it.commonGoods != null) {
                result.add(TypedItem(1, it.commonGoods))
            }
            if (it.isRecommendTitle && !it.recommendTitlePic.isNullOrEmpty()) {
                result.add(TypedItem(3, it.recommendTitlePic))
            }
        }
        return result
    }

    /**
     * Appends without any notify call and returns how many items were appended.
     */
    fun addData(list: List<TypedItem>): Int {
        dataWrapper.addAll(list)
        return list.size
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it alter the adapter's
     * rows.
     */
    fun getData(): List<TypedItem> {
        return dataWrapper
    }

    override fun getItemCount(): Int {
        return dataWrapper.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataWrapper[position].type
    }

    init {
        // Registration happens once per adapter instance, at construction.
        EventProxy.register2(this)
    }

    /**
     * Row index removed when a successful feedback result arrives; it starts at 0.
     */
    var mRemovePosition = 0
    override fun eventCallBack(event: CallbackEvent) {

    }

    override fun eventCallBackMainThread(event: CallbackEvent) {
        // 反馈页返回结果为成功时移除对应的商品
        if (event is PageIntentModel && event.page == 666 && event.total == -1) {
            with((event.intent as Intent).extras) {
                if (this?.getString("notifyResult_type") == "ued_baichuan_feedback") {
                    // getInt through a null-safe call yields null when there are no extras, and
                    // null never equals 1, so nothing is removed in that case.
                    val resultCode = this?.getInt("notifyResult_resultCode")
                    if (resultCode == 1) {
                        removeItem(mRemovePosition)
                        CustomToast.makeTextWithDuration(
                            fragment.context,
                            "将为你优化推荐",
                            3000,
                            4
                        ).show3()
                    }
                }
            }
        }
    }

    /**
     * Routes the event through the same checks as eventCallBackMainThread, on whatever thread
     * calls this.
     */
    fun onEvent(event: PageIntentModel) {
        eventCallBackMainThread(event)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MGDBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 3 inflates a plain layout for the title holder. Type 1 builds the goods holder with
        // the shared helpers and passes this adapter as both trailing constructor arguments.
        return when (viewType) {
            3 -> {
                MGDRecommendTitleHolder(
                    inflater.inflate(
                        R.layout.aes,
                        parent,
                        false
                    ), fragment
                )
            }

            1 -> {
                MGDGoodsViewHolder(
                    ItemMgdGoodsBinding.inflate(inflater, parent, false),
                    fragment,
                    paramsViewRecycler,
                    discountLabelRecycler,
                    leftButtonRecycler,
                    this,
                    this
                )
            }

            else -> {
                // 未知类型使用一个宽高为 0 的占位 View
                val view = View(parent.context)
                // getSize of an EXACTLY spec of 0 is 0, so the placeholder gets 0 by 0 layout
                // params.
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
                view.layoutParams = RecyclerView.LayoutParams(View.MeasureSpec.getSize(measureSpec), View.MeasureSpec.getSize(measureSpec))
                MGDEmptyViewHolder(view, fragment)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        bindVideoPlayer(recyclerView)
    }

    /**
     * The scroll listener is stored on the controller so onDetachedFromRecyclerView can remove it
     * later; the global layout listener is added without being stored.
     */
    private fun bindVideoPlayer(recyclerView: RecyclerView) {
        val scrollListener = VideoScrollListener(mgdVideoHelper)
        mgdVideoHelper.scrollListener = scrollListener
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(recyclerView, mgdVideoHelper))
    }

    /**
     * The adapter acts as its own chain parent, and assignments are ignored.
     */
    override var videoChainParent: IMGDVideoChain?
        get() = this
        set(value) {}

    override fun onBindViewHolder(holder: MGDBaseViewHolder, position: Int) {
        holder.onBindViewHolder(position, dataWrapper[position].data)
    }

    override fun onViewAttachedToWindow(holder: MGDBaseViewHolder) {
        // Only holders reporting a video join the tracked set, and playMostVisible is called only
        // while playingPosition is 0.
        if (holder is IMGDGoodsVideoPlayerViewHolder && holder.hasVideo()) {
            mgdVideoHelper.holders.add(holder)
            if (mgdVideoHelper.playingPosition == 0) {
                mgdVideoHelper.playMostVisible()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: MGDBaseViewHolder) {
        if (holder is IMGDGoodsVideoPlayerViewHolder) {
            // Removal runs whether or not hasVideo was true, so it also covers holders that were
            // never added.
            mgdVideoHelper.holders.remove(holder)
        }
        if (holder is MGDGoodsViewHolder) {
            holder.detachedMoreView()
        }
    }

    override fun requestPlayState(
        isStart: Boolean, videoPlayerHolder: IMGDGoodsVideoPlayerViewHolder
    ) {
        // If another holder is current, it is stopped before the request is handled. As a result,
        // a pause request from a holder that was not playing still stops the current one and then
        // calls pausePlay on the requester.
        val playingHolder = mgdVideoHelper.currentHolder
        if (videoPlayerHolder !== playingHolder && playingHolder != null) {
            mgdVideoHelper.stopCurrent()
        }
        if (isStart) {
            // Stops first even when the same holder is restarted, so startPlayback always begins from
            // a stopped player.
            mgdVideoHelper.stopCurrent()
            mgdVideoHelper.startPlayback(videoPlayerHolder)
        } else {
            mgdVideoHelper.pausePlay(videoPlayerHolder)
        }
    }

    /**
     * Only the scroll listener is removed here.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        val scrollListener = mgdVideoHelper.scrollListener
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    var moreViewShowPosition = -1

    // 从 index[0] 开始向前查找最近的商品项，index[0] 会随查找递减
    fun findLastGoods(index: IntArray): TypedItem? {
        // Returns null once the index drops below 0, leaving index[0] at -1. Indexes past the end
        // read as null and are skipped like non-goods rows. Example: with row types [1, 3, 3] and
        // index [2], it checks 2, then 1, then returns row 0 with index[0] = 0.
        return if (index[0] < 0) {
            null
        } else {
            val item = dataWrapper.getOrNull(index[0])
            if (item == null) {
                index[0]--
                findLastGoods(index)
            } else {
                when (item.type) {
                    1 -> item
                    else -> {
                        index[0]--
                        findLastGoods(index)
                    }
                }
            }
        }
    }

    /**
     * Releases the controller's player when the observed lifecycle reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mgdVideoHelper.player.release()
    }

    fun removeItem(mRemovePosition: Int?) {
        // The guard rejects an empty list, a null position and -1. The position is then removed,
        // and the RecyclerView is notified of that single row.
        if (!UtilExport.ARRAY.isEmpty(dataWrapper) && mRemovePosition != null && mRemovePosition != -1) {
            dataWrapper.removeAt(mRemovePosition)
            notifyItemRemoved(mRemovePosition)
            // Only JalvoNiaDetailFragment preloads more items after a removal.
            if (fragment is JalvoNiaDetailFragment) {
                fragment.preload()
            }
        }
    }
}
