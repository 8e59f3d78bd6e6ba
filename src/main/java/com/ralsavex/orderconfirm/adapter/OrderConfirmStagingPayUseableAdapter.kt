/*
 * Binds a nullable list of instalment pay method items into a RecyclerView, one row per item
 * showing an icon, a title, two optional tags and a selected or unselected indicator.
 * onCreateViewHolder inflates the row, and SimpleViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the item at that position and installs a click
 * handler that passes the row, the position and the item to the listener set through
 * setOnClickListener. The adapter keeps no selection state of its own: the indicator comes only
 * from each item's isSelect, so callers change the data and rebind to move the selection. Every
 * overridden method first hands the call to PatchProxy and returns the proxied result when the
 * proxy reports it supported.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

@NBSInstrumented
class OrderConfirmStagingPayUseableAdapter(private val vo: List<InstalmentPayMethodItem>?) :
    RecyclerView.Adapter<OrderConfirmStagingPayUseableAdapter.SimpleViewHolder>() {
    /**
     * Looks up the child views once per holder, so recycled rows are rebound without searching the
     * layout again.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: SimpleDraweeView = itemView.findViewById(androidx.media.R.id.icon)
        val title: ExcludeFontPaddingTextView = itemView.findViewById(androidx.media.R.id.title)
        val reductionTag: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d9u)
        val titleTag: ExcludeFontPaddingTextView = itemView.findViewById(R.id.egv)
        val btnSelect: ImageView = itemView.findViewById(R.id.pe)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Receives the row view, the position captured at bind time and the item that was bound to
     * that row.
     */
    interface OnClickListener {
        fun onClick(itemView: View, position: Int, data: InstalmentPayMethodItem)
    }

    /**
     * While this is null, clicks still run instrumentation and tracking but no caller is notified.
     */
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                78465, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        // When a patch handles the call, its value replaces the real item count.
        if (result.isSupported) return result.result as Int
        // A null list gives zero rows, so onBindViewHolder is never reached.
        return vo?.size ?: 0
    }

    override fun onBindViewHolder(holderTmp: SimpleViewHolder, positionTmp: Int) {
        NBSActionInstrumentation.setRowTagForList(holderTmp, positionTmp)
        if (PatchProxy.proxy(arrayOf(holderTmp, positionTmp), this, changeQuickRedirect, false,
                78466, arrayOf(SimpleViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                .isSupported) return
        // A null list skips binding, but the position must be below vo.size because get throws on
        // an out-of-range index.
        vo?.get(positionTmp)?.let { item ->
            holderTmp.apply {
                this.icon.setImageURI(item.payIcon)
                this.title.text = item.title
                // Both branches set visibility because holders are recycled; without the GONE
                // branch, a tag from an earlier item would stay visible on this row. Null and
                // empty text both hide the tag.
                if (item.reductionTag.isNullOrEmpty()) {
                    this.reductionTag.visibility = View.GONE
                } else {
                    this.reductionTag.text = item.reductionTag
                    this.reductionTag.visibility = View.VISIBLE
                }
                if (item.titleTag.isNullOrEmpty()) {
                    this.titleTag.visibility = View.GONE
                }else {
                    this.titleTag.text = item.titleTag
                    this.titleTag.visibility = View.VISIBLE
                }
                // The indicator drawable depends on isSelect alone, so the row only changes after
                // the data changes and the row is rebound.
                if (item.isSelect) {
                    this.btnSelect.setImageResource(R.drawable.asr)
                } else {
                    this.btnSelect.setImageResource(R.drawable.ast)
                }
                // Replaces any handler from an earlier bind. Because positionTmp and item are
                // captured now, the callback reports the bind-time position even if the list
                // shifts without a rebind.
                this.itemView.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf(this@OrderConfirmStagingPayUseableAdapter, holderTmp, positionTmp, item, view),
                            null, changeQuickRedirect, true, 78467,
                            arrayOf(OrderConfirmStagingPayUseableAdapter::class.java, SimpleViewHolder::class.java,
                                Int::class.javaPrimitiveType, InstalmentPayMethodItem::class.java, View::class.java),
                            Void.TYPE).isSupported) return@setOnClickListener
                    // Enter and exit wrap the tracking and the listener call; a supported patch
                    // returns before any of them runs.
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    onClickListener?.onClick(holderTmp.itemView, positionTmp, item)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false,
                78464, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), SimpleViewHolder::class.java)
        if (result.isSupported) return result.result as SimpleViewHolder
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the row gets layout params that suit it.
        val inflate = LayoutInflater.from(AppHelper.appContext)
                .inflate(R.layout.ahf, parent, false)
        return SimpleViewHolder(inflate)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
