/*
 * Lists pay methods that cannot be used, showing each one's icon, its title and, when present, the
 * reason it cannot be used. The list is fixed when the adapter is created and is read by
 * getItemCount and onBindViewHolder; rows get no click handling. Each overridden method first
 * calls PatchProxy.proxy with the companion changeQuickRedirect and returns that result instead of
 * running its body when the result is supported.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper

@NBSInstrumented
class OrderConfirmStagingPayNotUseableAdapter(private val vo: List<InstalmentPayMethodItem?>?) :
    RecyclerView.Adapter<OrderConfirmStagingPayNotUseableAdapter.SimpleViewHolder>() {
    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            78460,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list counts as zero rows.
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
            78459,
            arrayOf<Class<*>>(
                ViewGroup::class.java,
                Integer.TYPE
            ),
            SimpleViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as SimpleViewHolder
        }
        // Inflated with the application context, and attachToRoot is false because the
        // RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(AppHelper.appContext).inflate(
            R.layout.item_order_confirm_staging_pay_not_useable, parent,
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
                78461,
                arrayOf<Class<*>>(
                    SimpleViewHolder::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null list or a null entry returns before any view is set.
        val item = vo?.get(position) ?: return
        holder.icon.setImageURI(item.payIcon)
        holder.title.text = item.title
        // The subtitle shows unavailableMsg only when that text is non-empty. Otherwise the
        // subtitle is GONE, so it takes no space in the row.
        if (!item.unavailableMsg.isNullOrEmpty()) {
            holder.subTitle.visibility = View.VISIBLE
            holder.subTitle.text = item.unavailableMsg
        } else {
            holder.subTitle.visibility = View.GONE
        }
    }

    /**
     * itemView must not be null, because the !! throws NullPointerException before any view
     * lookup.
     */
    class SimpleViewHolder(itemView: View?) : RecyclerView.ViewHolder(
        itemView!!
    ) {
        // 支付图标
        val icon: SimpleDraweeView = itemView!!.findViewById(R.id.icon)

        // 标题
        val title: ExcludeFontPaddingTextView = itemView!!.findViewById(R.id.title)

        // 副标题
        val subTitle: ExcludeFontPaddingTextView = itemView!!.findViewById(R.id.subTitle)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Passed to each PatchProxy.proxy call in this adapter; it is null until assigned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
