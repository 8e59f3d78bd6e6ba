/*
 * Shows a nullable list of order activity entries as RecyclerView rows, each with a title, a
 * subtitle, a formatted lowest bundle price and an icon. onCreateViewHolder inflates each row, and
 * SimpleViewHolder keeps references to its child views. onBindViewHolder fills those views from
 * the entry at that position and installs a click handler. A click first notifies the listener set
 * through setOnClickListener with the clicked view and the position, then sends a click tracking
 * event that carries mainInfoId. Each overridden method, and the click handler, first offers the
 * call to PatchProxy and stops when the proxy reports it supported.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.DraweeImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.PriceSpanUtils
import app.track2.LegoTracker
import app.util.AppHelper
import app.support.collection.maps.MapHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * mainInfoId may be null; it is copied into the click tracking parameters unchanged.
 */
@NBSInstrumented
class OrderConfirmVirtualActivityAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderActivityVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val mainInfoId: String?
) :
    RecyclerView.Adapter<OrderConfirmVirtualActivityAdapter.SimpleViewHolder>() {
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: ExcludeFontPaddingTextView = itemView.findViewById(androidx.media.R.id.title)
        val subTitle: ExcludeFontPaddingTextView = itemView.findViewById(R.id.e93)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d0g)
        val icon: SimpleDraweeView = itemView.findViewById(R.id.d6)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only the view and the position are passed, so callers must look up the entry in their own
     * copy of the list.
     */
    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            78471,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Int
        // A null list gives zero rows.
        return vo?.size ?: 0
    }

    override fun onBindViewHolder(holderTmp: SimpleViewHolder, positionTmp: Int) {
        NBSActionInstrumentation.setRowTagForList(holderTmp, positionTmp)
        if (PatchProxy.proxy(
                arrayOf(holderTmp, positionTmp),
                this,
                changeQuickRedirect,
                false,
                78472,
                arrayOf(SimpleViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        // getOrNull makes an out-of-range position bind nothing instead of throwing; in that case
        // the row keeps whatever an earlier bind set.
        vo?.getOrNull(positionTmp)?.let { item ->
            holderTmp.apply {
                this.title.text = item.activityTitle
                this.subTitle.text = item.activitySubTitle
                // A null lowestBundlePrice sets null text, which clears the price left over from a
                // recycled row instead of hiding the view.
                this.price.text = item.lowestBundlePrice?.let { PriceSpanUtils.formatPrice(it) }
                DraweeImageLoader.setImageDefaults(this.icon, item.activityIconUrl)
                // Set again on every bind, replacing the previous handler. The captured
                // positionTmp is what the listener receives, so it reflects the row's position
                // when it was bound.
                this.itemView.setOnClickListener { view ->
                    if (PatchProxy.proxy(
                            arrayOf(this@OrderConfirmVirtualActivityAdapter, positionTmp, view),
                            null,
                            changeQuickRedirect,
                            true,
                            78473,
                            arrayOf(OrderConfirmVirtualActivityAdapter::class.java, Int::class.javaPrimitiveType, View::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return@setOnClickListener
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    // The listener runs before tracking, so an exception thrown from it would skip
                    // the tracking call and onClickEventExit.
                    onClickListener?.onClick(view, positionTmp)
                    // click tracking for expanding the value-added services panel
                    val params = mutableMapOf("infoId" to mainInfoId)
                    val trackParams = MapHelper.newLinkedMap("sectionId", "111")
                    MapHelper.putSortEntries(0, trackParams, "sortId", "sortName", "展开增值服务半层")
                    // putAll runs last, so an infoId key already in trackParams would be
                    // overwritten by this value.
                    trackParams.putAll(params)
                    LegoTracker.instance.track("zpmclick", "J2275", trackParams)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val result = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            78470,
            arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType),
            SimpleViewHolder::class.java
        )
        if (result.isSupported) return result.result as SimpleViewHolder
        // Inflates with the app context, not the parent's context; attachToRoot is false because
        // RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.afc, parent, false)
        return SimpleViewHolder(inflate)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
