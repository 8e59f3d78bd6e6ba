/*
 * Shows a list of brand cards in a RecyclerView, one LemonFeedBrandCardView per entry of cardList.
 * Each card view is built in code at full parent width. The framework's onBindViewHolder tags the
 * row for instrumentation, then casts the holder and calls the typed overload, which passes the
 * card, its position and extraParams to the view. Both cardList and extraParams are plain public
 * fields, so callers set them before the list binds.
 */
package com.ralsavex.home.lemon.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.home.lemon.view.LemonFeedBrandCardView
import com.ralsavex.home.lemon.vo.feed.LemonBrandCardVo

@NBSInstrumented
class LemonFeedBrandCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list gives an item count of 0 and binds nothing.
     */
    var cardList: List<LemonBrandCardVo.LemonBrandCardItemVo>? = null
    /**
     * Passed unchanged to every card's onBindView. It may be null.
     */
    var extraParams: MutableMap<String, String>? = null
    class FeedBrandCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedBrandCardViewHolder {
        val proxy = PatchProxy.proxy(
            arrayOf(
                parent, Integer.valueOf(
                    viewType
                )
            ), this, changeQuickRedirect, false, 40652, arrayOf<Class<*>>(
                ViewGroup::class.java,
                Int::class.javaPrimitiveType!!
            ), FeedBrandCardViewHolder::class.java
        )
        return if (proxy.isSupported) {
            proxy.result as FeedBrandCardViewHolder
        } else FeedBrandCardViewHolder(
            LemonFeedBrandCardView(parent.context).apply {
                // The width matches the parent and the height wraps the card content, so each card
                // spans the list's width.
                layoutParams =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
    }

    fun onBindViewHolder(holder: FeedBrandCardViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, Integer.valueOf(position)),
                this, changeQuickRedirect, false, 40653, arrayOf<Class<*>>(
                    FeedBrandCardViewHolder::class.java,
                    Int::class.javaPrimitiveType!!
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast holds because onCreateViewHolder only creates holders around a
        // LemonFeedBrandCardView.
        val view: LemonFeedBrandCardView = holder.itemView as LemonFeedBrandCardView
        // When cardList or its entry at this position is null, the view is left as it was,
        // possibly showing data from a previous bind.
        cardList?.get(position)?.let {
            view.onBindView(
                it,
                position,
                extraParams
            )
        }
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(
                0
            ), this, changeQuickRedirect, false, 40654, arrayOfNulls<Class<*>?>(0), Int::class.javaPrimitiveType
        )
        return if (proxy.isSupported) {
            proxy.result as Int
        } else cardList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, Integer.valueOf(position)), this,
                changeQuickRedirect, false, 40656, arrayOf<Class<*>?>(
                    RecyclerView.ViewHolder::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Tags the holder with its position for the instrumentation agent before the real bind
        // runs.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast works because onCreateViewHolder only returns FeedBrandCardViewHolder
        // instances.
        onBindViewHolder(holder as FeedBrandCardViewHolder, position)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
