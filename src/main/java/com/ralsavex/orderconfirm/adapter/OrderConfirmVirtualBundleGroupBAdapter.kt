/*
 * Binds bundle offers into a RecyclerView and appends a trailing "more" cell once there are at
 * least three of them. The same more action can also be reached by dragging on past the end of the
 * list. attachToRecyclerView installs two listeners. A scroll listener arms isEndSwipeArmed while
 * the last position is fully visible. A touch listener feeds events to a GestureDetector backed by
 * SwipeGestureListener, which disarms the flag and fires onMoreClickListener. Tapping a bundle
 * asks the view model to toggle it, refreshes the fragment and logs a click event. Every
 * overridden or setup method first lets PatchProxy take over the call.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.UrlOpener
import android.graphics.PorterDuff
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.util.AppHelper
import app.track2.LegoTracker
import app.support.PriceSpanUtils

/**
 * 增值服务列表适配器，数量不少于3个时末尾追加“更多”项
 */
@NBSInstrumented
class OrderConfirmVirtualBundleGroupBAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment, private val mainInfoId: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 是否已滑动到末尾，可由继续滑动触发更多
     */
    var isEndSwipeArmed = false
    /**
     * Optional hook called on each bundle tap with the view and the position captured at bind
     * time, before the selection change reaches the view model.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Internal rather than private so SwipeGestureListener can fire the same more action from an
     * end swipe; set through setOnMoreClickListener.
     */
    internal var onMoreClickListener: OnMoreClickListener? = null
    /**
     * Set only by attachToRecyclerView and cleared by detachFromRecyclerView; while it is null
     * both setup methods do nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Kept so a repeated setup or a detach can remove exactly the instance that was added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var itemTouchListener: RecyclerView.OnItemTouchListener? = null
    /**
     * Created only when there are at least three bundles, so with fewer items no touch events
     * reach SwipeGestureListener.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * 设置滑动监听
     */
    private fun setupScrollListener() {
        // When a patch registered in changeQuickRedirect reports isSupported, the body is skipped;
        // the same check opens every method below.
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                78489,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Removing the previous listener first keeps a second attach from stacking two listeners
        // that both write isEndSwipeArmed.
        recyclerView?.let { rv ->
            // 移除旧的监听器
            scrollListener?.let { rv.removeOnScrollListener(it) }
        }

        // Re-evaluated on every scroll callback, so the flag goes false as soon as the last
        // position stops being fully visible.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(recyclerView, dx, dy),
                        this,
                        changeQuickRedirect,
                        false,
                        78499,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // Other layout managers lack findLastCompletelyVisibleItemPosition, so the armed
                // flag is left unchanged for them.
                if (layoutManager !is LinearLayoutManager) return

                // 当item数量<3时，不触发滑动逻辑
                val itemCount = layoutManager.itemCount
                // Below three bundles there is no more cell and nothing is armed; for example, two
                // bundles give itemCount 2 and return here.
                if ((vo?.size ?: 0) < 3) return

                // 只有当滑动到最后一个item时才激活武装状态
                val isLastItemCompletelyVisible =
                    layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1
                // With three bundles itemCount is 4, so arming needs position 3, the more cell,
                // fully on screen; the NO_POSITION result of -1 when nothing is fully visible
                // never matches.
                isEndSwipeArmed = isLastItemCompletelyVisible
            }
        }

        // The non-null assertion holds because the listener was assigned just above.
        recyclerView?.addOnScrollListener(scrollListener!!)
    }

    /**
     * 设置触摸监听
     */
    private fun setupTouchListener() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                78490,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The return inside let leaves setupTouchListener entirely, so with fewer than three
        // bundles no detector or touch listener is created.
        recyclerView?.let { rv ->
            if ((vo?.size ?: 0) < 3) return

            // SwipeGestureListener reads this same view's layout manager and writes
            // isEndSwipeArmed back on this adapter.
            gestureDetector = GestureDetector(rv.context, SwipeGestureListener(rv, this))

            // 移除旧的监听器
            itemTouchListener?.let { rv.removeOnItemTouchListener(it) }

            itemTouchListener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    motionEvent: MotionEvent
                ): Boolean {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any>(rv, motionEvent),
                        this,
                        changeQuickRedirect,
                        false,
                        78502,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            MotionEvent::class.java
                        ),
                        Boolean::class.javaPrimitiveType!!
                    )
                    if (proxy.isSupported) {
                        return proxy.result as Boolean
                    }
                    // The detector only watches the stream; returning false leaves every gesture
                    // to RecyclerView, so normal scrolling and item taps keep working.
                    gestureDetector?.onTouchEvent(motionEvent)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(rv, motionEvent),
                            this,
                            changeQuickRedirect,
                            false,
                            78503,
                            arrayOf<Class<*>>(
                                RecyclerView::class.java, MotionEvent::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // RecyclerView calls this only for a gesture the listener intercepted; it
                    // feeds the same detector.
                    gestureDetector?.onTouchEvent(motionEvent)
                }

                // Left empty because the listener never claims a gesture, so there is nothing to
                // release.
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }

            rv.addOnItemTouchListener(itemTouchListener!!)
        }
    }

    /**
     * 将适配器附加到RecyclerView
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.proxy(
                arrayOf<Any>(recyclerView),
                this,
                changeQuickRedirect,
                false,
                78487,
                arrayOf<Class<*>>(RecyclerView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Stored before setup because both setup methods read this field.
        this.recyclerView = recyclerView
        setupScrollListener()
        setupTouchListener()
    }

    /**
     * 从RecyclerView分离
     */
    fun detachFromRecyclerView() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                78488,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Removes the exact instances added earlier; a second call finds null fields and does
        // nothing.
        recyclerView?.let { rv ->
            scrollListener?.let { rv.removeOnScrollListener(it) }
            itemTouchListener?.let { rv.removeOnItemTouchListener(it) }
        }
        scrollListener = null
        itemTouchListener = null
        // Dropping the detector also drops SwipeGestureListener and its references to the view and
        // to this adapter.
        gestureDetector = null
        recyclerView = null
    }

    override fun getItemCount(): Int {
        val proxy =
            PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 78492, arrayOf<Class<*>>(),
                Int::class.javaPrimitiveType!!
            )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Adds one row for the more cell from three bundles up: 3 bundles give 4 rows, 2 give 2,
        // and a null list gives 0.
        val count = vo?.size ?: 0
        return count + if (count >= 3) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(position),
            this,
            changeQuickRedirect,
            false,
            78493,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            Int::class.javaPrimitiveType!!
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }

        val count = vo?.size ?: 0
        // The more cell sits just after the last bundle; with three bundles position 3 is
        // TYPE_MORE and positions 0 to 2 are TYPE_BUNDLE.
        return if (count < 3) TYPE_BUNDLE else if (position == count) TYPE_MORE else TYPE_BUNDLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val proxy =
            PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                78494,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            )
        if (proxy.isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (holder is BundleViewHolder) {
            // Returns without binding when the list is null or has no entry at this position.
            val item = vo?.getOrNull(position) ?: return
            // Only the string "1" counts as selected; null or any other value is treated as
            // unselected.
            val isSelected = item.selected == "1"

            holder.itemView.isSelected = isSelected
            holder.title.text = item.bundleTitle
            holder.benefitPoint.text = item.benefitPoint
            // A null price leaves the text null, which a TextView shows as empty.
            holder.price.text = item.bundlePrice?.let {
                PriceSpanUtils.formatPrice(
                    it,
                    true,
                    spaceSize = 0f,
                    currencySize = 12f
                )
            }
            // GONE rather than INVISIBLE, so a missing tag takes no room in the row.
            if (item.iconContent.isNullOrEmpty()) {
                holder.reductionTag.visibility = View.GONE
            } else {
                holder.reductionTag.visibility = View.VISIBLE
                holder.reductionTag.text = item.iconContent
            }
            // The icon appears only when there is a description URL to open.
            holder.icon.visibility = if (item.descUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.icon.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf<Any>(item, this, it),
                        null,
                        changeQuickRedirect,
                        true,
                        78496,
                        arrayOf<Class<*>>(
                            ConfirmBundleInfoVo.ConfirmOrderBundleVo::class.java,
                            OrderConfirmVirtualBundleGroupBAdapter::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // Checked again at click time, so a tap without a URL neither opens a page nor
                // logs an event.
                if (!item.descUrl.isNullOrEmpty()) {
                    UrlOpener.openUrl(item.descUrl.orEmpty())
                    val extensionParams =
                        mutableMapOf<String, String?>(
                            "infoId" to mainInfoId,
                            "bundle_infoid" to item.infoId,
                            "bundle_sale_activity_id" to item.activityId
                        )
                    // A linked map keeps sectionId, sortId and sortName ahead of the bundle ids in
                    // insertion order; sortId 3 marks the icon click.
                    val trackParams = linkedMapOf<String, String?>("sectionId" to "111")
                    trackParams["sortId"] = "3"
                    trackParams["sortName"] = "点击增值服务问号"
                    trackParams.putAll(extensionParams)
                    LegoTracker.track("zpmclick", "J2275", trackParams)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
            // Tints the icon with one of two colors picked from the icon view's own selected
            // state; SRC_IN replaces the drawable's colors with that tint.
            holder.icon.setColorFilter(
                UtilExport.APP.getColorById(if (holder.icon.isSelected) R.color.ed else R.color.f9),
                PorterDuff.Mode.SRC_IN
            )

            // isSelected and position are fixed when the row is bound, so a tap always requests
            // the opposite of the bound state. The row must be rebound with updated data before
            // the next tap toggles correctly.
            holder.itemView.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf<Any>(this, position, item, (if (isSelected) 1 else 0).toByte(), it),
                        null,
                        changeQuickRedirect,
                        true,
                        78497,
                        arrayOf<Class<*>>(
                            OrderConfirmVirtualBundleGroupBAdapter::class.java,
                            Int::class.javaPrimitiveType!!,
                            ConfirmBundleInfoVo.ConfirmOrderBundleVo::class.java,
                            Boolean::class.javaPrimitiveType!!,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                onClickListener?.onClick(it, position)

                // Sends the negated state, so a selected row asks for removal and an unselected
                // one for addition. The fragment refresh that follows runs only when the parent is
                // an OrderConfirmFragmentV4.
                viewModel.onNewServiceChange(
                    item.infoId, item.activityId,
                    !isSelected, position, "virtual"
                )
                (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")
                // Logs sortId 2 when the tap deselects and sortId 1 in the else branch when it
                // selects, both judged by the state before the tap.
                if (isSelected) {
                    val extensionParams =
                        mutableMapOf<String, String?>(
                            "infoId" to mainInfoId,
                            "bundle_infoid" to item.infoId,
                            "bundle_sale_activity_id" to item.activityId
                        )
                    val trackParams = linkedMapOf<String, String?>("sectionId" to "111")
                    trackParams["sortId"] = "2"
                    trackParams["sortName"] = "增值服务反选"
                    trackParams.putAll(extensionParams)
                    LegoTracker.track("zpmclick", "J2275", trackParams)
                } else {
                    val extensionParams =
                        mutableMapOf<String, String?>(
                            "infoId" to mainInfoId,
                            "bundle_infoid" to item.infoId,
                            "bundle_sale_activity_id" to item.activityId
                        )
                    val trackParams = linkedMapOf<String, String?>("sectionId" to "111")
                    trackParams["sortId"] = "1"
                    trackParams["sortName"] = "增值服务选中"
                    trackParams.putAll(extensionParams)
                    LegoTracker.track("zpmclick", "J2275", trackParams)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        } else if (holder is MoreViewHolder) {
            // The more cell has no data to bind; it only forwards taps to the same action an end
            // swipe fires.
            holder.itemView.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf<Any>(this, it),
                        null,
                        changeQuickRedirect,
                        true,
                        78498,
                        arrayOf<Class<*>>(
                            OrderConfirmVirtualBundleGroupBAdapter::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                onMoreClickListener?.onMoreAction()
                NBSActionInstrumentation.onClickEventExit()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            78491,
            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!),
            RecyclerView.ViewHolder::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as RecyclerView.ViewHolder
        }
        // Inflated with the application context and attachToRoot false, since RecyclerView adds
        // the view itself.
        return when (viewType) {
            TYPE_BUNDLE -> {
                val bundleView =
                    LayoutInflater.from(AppHelper.appContext)
                        .inflate(R.layout.afk, parent, false)
                BundleViewHolder(bundleView)
            }

            TYPE_MORE -> {
                val moreView =
                    LayoutInflater.from(AppHelper.appContext)
                        .inflate(R.layout.afm, parent, false)
                MoreViewHolder(moreView)
            }

            else -> {
                // Any other view type falls back to the bundle layout, so a holder is always
                // returned.
                val bundleView =
                    LayoutInflater.from(AppHelper.appContext)
                        .inflate(R.layout.afk, parent, false)
                BundleViewHolder(bundleView)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.proxy(
                arrayOf<Any>(recyclerView),
                this,
                changeQuickRedirect,
                false,
                78495,
                arrayOf<Class<*>>(RecyclerView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDetachedFromRecyclerView(recyclerView)
        // Runs after the framework callback, so the listeners are removed whenever this adapter
        // leaves its RecyclerView, even if the owner never calls detachFromRecyclerView.
        detachFromRecyclerView()
    }

    /**
     * 点击回调
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * 更多点击回调
     */
    fun setOnMoreClickListener(onMoreClickListener: OnMoreClickListener?) {
        this.onMoreClickListener = onMoreClickListener
    }

    companion object {
        /**
         * getItemViewType returns only these two values.
         */
        private const val TYPE_BUNDLE = 0
        private const val TYPE_MORE = 1
        /**
         * Starts null; each PatchProxy check in the adapter reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 普通增值服务
     */
    class BundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder; because the fields are non-null, a missing id
         * throws when the holder is created.
         */
        val icon: ImageView = itemView.findViewById(androidx.media.R.id.icon)
        val title: ExcludeFontPaddingTextView = itemView.findViewById(androidx.media.R.id.title)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d0g)
        val reductionTag: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d9u)
        val benefitPoint: ExcludeFontPaddingTextView = itemView.findViewById(R.id.lp)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 更多按钮
     */
    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 点击监听接口
     */
    interface OnClickListener {
        /**
         * position is the value captured at bind time, not re-read at click time.
         */
        fun onClick(itemView: View, position: Int)
    }

    /**
     * 更多点击监听接口
     */
    interface OnMoreClickListener {
        /**
         * Fired both by a tap on the more cell and by an armed end swipe in SwipeGestureListener.
         */
        fun onMoreAction()
    }
}
