/*
 * Shows instalment-count options as half-width selectable cards in a RecyclerView and reports taps
 * on them. The item list is fixed when the adapter is created, and getItemCount and
 * onBindViewHolder both read it. Each bind sets the card width, the selected state, the texts and
 * a click handler. That handler forwards the row's position and item to the OnClickListener given
 * through setOnClickListener. Each overridden method first calls PatchProxy.proxy with the
 * companion changeQuickRedirect; when the result is supported, the method returns that result and
 * skips its own body.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.util.AppHelper
import app.home.DraweeImageUtils

@NBSInstrumented
class OrderConfirmStagingCountAdapter(private val vo: List<InstalmentCalculationVo.InstalmentItem>?) :
    RecyclerView.Adapter<OrderConfirmStagingCountAdapter.SimpleViewHolder>() {
    /**
     * 点击事件
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        // The click handlers read this field at tap time, so a listener set after rows are bound
        // still receives their clicks.
        this.onClickListener = onClickListener
    }

    /**
     * When null, taps are still tracked but not forwarded.
     */
    private var onClickListener: OnClickListener? = null

    // 卡片宽度：(屏幕宽度 - 间距) / 2
    private val cardWidth = ((UtilExport.DEVICE.getDisplayWidth() -
            DraweeImageUtils.getDimenFloat(R.dimen.order_confirm_staging_count_spacing)) / 2).toInt()

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            78446,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list counts as zero rows.
        return vo?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent, Integer.valueOf(viewType)),
            this,
            changeQuickRedirect,
            false,
            78444,
            arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE),
            SimpleViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as SimpleViewHolder
        }
        // Inflated with the application context, and attachToRoot is false because the
        // RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(AppHelper.appContext).inflate(
            R.layout.item_order_confirm_staging_count, parent,
            false
        )
        return SimpleViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder,
        position: Int
    ) {
        // Runs before the proxy check, so the row tag is set even when the body is skipped.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                78445,
                arrayOf<Class<*>>(SimpleViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The list's items are non-null, so this return is taken only when the list itself is
        // null.
        val item = vo?.get(position) ?: return

        val isSelect = item.isSelect
        // Overwrites the width on the inflated layout params, so each bound card uses cardWidth
        // whatever width the layout declares.
        holder.itemView.layoutParams.width = cardWidth
        // The card, title and subtitle share the item's selected flag, and the check icon is
        // visible only for the selected item.
        holder.itemView.setSelected(isSelect)
        holder.title.setSelected(isSelect)
        holder.subTitle.setSelected(isSelect)
        holder.selectedIcon.visibility = if (isSelect) View.VISIBLE else View.GONE
        holder.title.text = item.instalmentText
        holder.subTitle.text = item.instalmentDesc
        // Tag text is chosen as follows: both empty hides the tag, and only instalmentIcon shows
        // it alone. An empty instalmentIcon shows reductionTag alone. When both are present they
        // are joined with a plus, so "A" and "B" give "A+B".
        if (item.instalmentIcon.isNullOrEmpty() && item.reductionTag.isNullOrEmpty()) {
            holder.reductionTag.visibility = View.GONE
        } else {
            holder.reductionTag.visibility = View.VISIBLE
            if (!item.instalmentIcon.isNullOrEmpty() && item.reductionTag.isNullOrEmpty()) {
                holder.reductionTag.text = item.instalmentIcon
            } else if (item.instalmentIcon.isNullOrEmpty()) {
                holder.reductionTag.text = item.reductionTag
            } else {
                holder.reductionTag.text = item.instalmentIcon + "+" + item.reductionTag
            }
        }

        // The handler is replaced on every bind, so it captures the position and item of this
        // bind.
        holder.itemView
            .setOnClickListener { v ->
                if (PatchProxy.proxy(
                        arrayOf<Any>(
                            this,
                            holder,
                            Integer.valueOf(position),
                            item,
                            v
                        ),
                        null,
                        changeQuickRedirect,
                        true,
                        78447,
                        arrayOf<Class<*>>(
                            OrderConfirmStagingCountAdapter::class.java,
                            SimpleViewHolder::class.java,
                            Integer.TYPE,
                            InstalmentCalculationVo.InstalmentItem::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                // The enter and exit calls bracket the click tracking and the forwarded callback.
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                if (onClickListener != null) {
                    onClickListener!!.onClick(holder.itemView, position, item)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 标题
        val title: TextView = itemView.findViewById(R.id.title)

        // 副标题
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)

        // 文案
        val reductionTag: TextView = itemView.findViewById(R.id.reductionTag)

        // 勾选icon
        val selectedIcon: ZZSimpleDraweeView = itemView.findViewById(R.id.selectedIcon)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * 监听器
     */
    interface OnClickListener {
        /**
         * Receives the card view, its position when it was bound and the bound item.
         */
        fun onClick(
            itemView: View?,
            position: Int,
            data: InstalmentCalculationVo.InstalmentItem?
        )
    }

    companion object {
        /**
         * Passed to each PatchProxy.proxy call in this adapter; it is null until assigned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
