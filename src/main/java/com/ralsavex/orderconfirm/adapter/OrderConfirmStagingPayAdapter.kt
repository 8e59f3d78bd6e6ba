/*
 * Lists pay methods for an instalment purchase, marks the selected one and greys out unavailable
 * ones. A tap on a row goes to an OnClickListener. setData replaces the list and updateItem
 * changes one entry. Both work on the same vo reference that getItemCount, getItem and
 * onBindViewHolder read, then ask the RecyclerView to rebind either all rows or just the changed
 * one. Entries may be null, and a null entry binds as a cleared row. Each public method first
 * calls PatchProxy.proxy with the companion changeQuickRedirect and returns its result instead of
 * running its body when that result is supported.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.util.AppHelper
import app.home.DraweeImageUtils

@NBSInstrumented
class OrderConfirmStagingPayAdapter(private var vo: MutableList<InstalmentPayMethodItem?>?) :
    RecyclerView.Adapter<OrderConfirmStagingPayAdapter.SimpleViewHolder>() {
    /**
     * 点击事件
     */
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * 获取某个位置关联的数据
     */
    fun getItem(position: Int): InstalmentPayMethodItem? {
        // Out-of-range positions and a null list give null instead of throwing. With three
        // entries, getItem(3) and getItem(-1) both return null, and a null entry also returns
        // null.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(Integer.valueOf(position)),
            this,
            changeQuickRedirect,
            false,
            78452,
            arrayOf<Class<*>>(Integer.TYPE),
            InstalmentPayMethodItem::class.java
        )
        return if (result.isSupported) {
            result.result as InstalmentPayMethodItem?
        } else if (position < 0 || position >= getItemCount() || vo == null) null else vo!![position]
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            78455,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list counts as zero rows, which makes getItem and updateItem treat every position
        // as out of range.
        return vo?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent, Integer.valueOf(viewType)),
            this,
            changeQuickRedirect,
            false,
            78453,
            arrayOf<Class<*>>(
                ViewGroup::class.java,
                Integer.TYPE
            ),
            SimpleViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as SimpleViewHolder
        }
        // attachToRoot is false because the RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(AppHelper.appContext).inflate(
            R.layout.item_order_confirm_staging_pay, parent,
            false
        )
        return SimpleViewHolder(itemView)
    }

    /***
     * 设置数据
     */
    fun setData(vo: MutableList<InstalmentPayMethodItem?>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                78450,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Keeps the given list reference, so later updateItem calls write into the caller's list.
        this.vo = vo
        // All rows are rebound because the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    /***
     * 更新单条数据
     */
    fun updateItem(position: Int, newItem: InstalmentPayMethodItem?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(Integer.valueOf(position), newItem),
                this,
                changeQuickRedirect,
                false,
                78451,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    InstalmentPayMethodItem::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Positions outside 0 until getItemCount are ignored. With a null list the count is 0, so
        // every call returns here.
        if (position < 0 || position >= getItemCount()) {
            return
        }
        if (vo != null) {
            // A null newItem is accepted, and the row then binds as cleared.
            vo!![position] = newItem
        }
        // Rebinds only this row.
        notifyItemChanged(position)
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
                78454,
                arrayOf<Class<*>>(
                    SimpleViewHolder::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // List entries may be null. A null list or a null entry clears the row and returns
        // early.
        val item = vo?.get(position)
        if (item == null) {
            // Removes the handler and the clickable state left by an earlier bind of this reused
            // holder.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
            holder.itemView.setSelected(false)
            holder.title.setSelected(false)
            holder.subTitle.setSelected(false)
            holder.icon.setImageURI(null as String?)
            holder.title.text = null
            holder.subTitle.text = null
            holder.subTitle.visibility = View.GONE
            holder.reductionTag.text = null
            holder.reductionTag.visibility = View.GONE
            holder.selectedIcon.visibility = View.GONE
            return
        }

        val isSelect = item.isSelect
        holder.itemView.setSelected(isSelect)
        holder.title.setSelected(isSelect)
        holder.subTitle.setSelected(isSelect)
        // payIcon is handed to the image view as a URI string.
        holder.icon.setImageURI(item.payIcon)
        holder.title.text = item.title
        // The subtitle shows only when available is true (null counts as unavailable) and at least
        // one tag is present. Two tags are joined with a plus, so "A" and "B" give "A+B".
        if (item.available == true && (!item.titleTag.isNullOrEmpty() || !item.reductionTag
                .isNullOrEmpty())
        ) {
            holder.subTitle.visibility = View.VISIBLE
            if (item.titleTag.isNullOrEmpty()) {
                holder.subTitle.text = item.reductionTag
            } else if (item.reductionTag.isNullOrEmpty()) {
                holder.subTitle.text = item.titleTag
            } else {
                holder.subTitle.text = item.titleTag + "+" + item.reductionTag
            }
        } else {
            holder.subTitle.visibility = View.GONE
        }
        holder.selectedIcon.visibility = if (isSelect) View.VISIBLE else View.GONE
        // The handler is also set on unavailable rows, and it captures the position and item of
        // this bind.
        holder.itemView.setOnClickListener { v ->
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
                    78456,
                    arrayOf<Class<*>>(
                        OrderConfirmStagingPayAdapter::class.java,
                        SimpleViewHolder::class.java,
                        Integer.TYPE,
                        InstalmentPayMethodItem::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (onClickListener != null) {
                onClickListener!!.onClick(holder.itemView, position, item)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // Available rows hide the grey overlay and give the tag the available style with
        // recommendText. The tag is hidden when that text is empty.
        if (item.available == true) {
            holder.itemView.isClickable = true
            holder.bgUnuseable.visibility = View.GONE
            holder.reductionTag.setBackgroundResource(R.drawable.bg_staging_pay_tag_available)
            holder.reductionTag.setTextColor(DraweeImageUtils.getColorFromRes(R.color.staging_pay_tag_available_text))
            holder.reductionTag.text = item.recommendText
            holder.reductionTag.visibility =
                if (item.recommendText.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            // This must follow setOnClickListener, which makes the view clickable. Clearing the
            // flag here stops touches on an unavailable row from reaching the handler.
            holder.itemView.isClickable = false
            holder.bgUnuseable.visibility = View.VISIBLE
            holder.reductionTag.setBackgroundResource(R.drawable.bg_staging_pay_tag_unavailable)
            holder.reductionTag.setTextColor(DraweeImageUtils.getColorFromRes(R.color.staging_pay_tag_unavailable_text))
            // Unavailable rows reuse reductionTag to show titleTag in the unavailable style. Both
            // branches set background, colour and text, because the holder may come from a row in
            // the other state.
            holder.reductionTag.text = item.titleTag
            holder.reductionTag.visibility =
                if (item.titleTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Holds the row's views, looked up by id once per inflated row.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 支付图标
        val icon: SimpleDraweeView = itemView.findViewById(R.id.icon)

        // 标题
        val title: TextView = itemView.findViewById(R.id.title)

        // 副标题
        val subTitle: TextView = itemView.findViewById(R.id.subTitle)

        // 文案
        val reductionTag: TextView = itemView.findViewById(R.id.reductionTag)

        // 勾选icon
        val selectedIcon: ZZSimpleDraweeView = itemView.findViewById(R.id.selectedIcon)

        // 无法使用置灰遮罩
        val bgUnuseable: ImageView = itemView.findViewById(R.id.bgUnuseable)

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
         * Receives the row view, its position when it was bound and the bound item, which this
         * adapter's handler never passes as null.
         */
        fun onClick(
            itemView: View?,
            position: Int,
            data: InstalmentPayMethodItem?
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
