/*
 * Shows topics in a RecyclerView, one row per Topic with its name and description. Callers pass a
 * new list to submitData, which swaps it in and redraws all rows; getItemCount and
 * onBindViewHolder read that same list. Tapping a row looks up the Topic at the row's current
 * position and passes it to itemClick. The overrides, submitData and the list setter each let a
 * Robust patch take over the call first.
 */
package com.ralsavex.publish.spider.childfragment.topicsearch

import android.annotation.SuppressLint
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
import com.ralsavex.autotrack.sdk.AutoTrackClick

import app.res5.ViewIds
import app.res5.LayoutRes2

@NBSInstrumented
class TopicsAdapter(
    val itemClick: ((Topic) -> Unit)
) : RecyclerView.Adapter<TopicsAdapter.Holder>() {

    /**
     * Starts empty, so getItemCount is 0 before any submitData. The setter keeps the caller's list
     * object itself, and a patch that handles the setter leaves the old list in place.
     */
    var list: List<Topic> = ArrayList()
        set(v) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(v),
                    this,
                    changeQuickRedirect,
                    false,
                    82262,
                    arrayOf<Class<*>>(List::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = v
        }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            82266,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return list.size
    }

    /**
     * Replaces the list and invalidates every row instead of computing changes, so all visible
     * rows rebind even when only one topic differs.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<Topic>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(list),
                this,
                changeQuickRedirect,
                false,
                82263,
                arrayOf<Class<*>>(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Tagging runs before the patch check, so the row is tagged even when a patch handles the
        // binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                82265,
                arrayOf<Class<*>?>(Holder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null topicName or exploreDesc leaves its TextView blank.
        holder.topic.text = list[position].topicName
        holder.desc.text = list[position].exploreDesc
        // The position is read when the click fires, so it matches the list that is current then.
        holder.itemView.setOnClickListener{ v ->
            NBSActionInstrumentation.onClickEventEnter(v);

            // adapterPosition is NO_POSITION (-1) while the row is being removed, or before layout
            // catches up with a new list. The guard then drops the click instead of indexing list
            // at -1.
            val pos = holder.adapterPosition
            AutoTrackClick.autoTrackOnClick(v);if (pos != RecyclerView.NO_POSITION) itemClick.invoke(list[pos])
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            82264,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            Holder::class.java
        )
        if (result.isSupported) {
            return result.result as TopicsAdapter.Holder
        }
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the layout's root view its layout params.
        return Holder(
            LayoutInflater.from(parent.context).inflate(
                LayoutRes2.item_spider_publish_topic_search,
                parent,
                false
            )
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Both views are looked up once per inflated row. If the layout lacks either id, the
         * non-null property fails when the Holder is built.
         */
        val topic: TextView = view.findViewById(ViewIds.tv_topic_name)
        val desc: TextView = view.findViewById(ViewIds.tv_topic_desc)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
