/*
 * Shows a list of dislike reasons for a feed item in a RecyclerView and reports which one the user
 * taps. DislikeVo holds a nullable list of DislikeDetailVo entries. setData replaces that list and
 * redraws all rows, getItemCount sizes the list from it, and each bound row's click passes the row
 * view, position and entry to the optional OnClickListener. Every method first asks PatchProxy
 * with the class's changeQuickRedirect, and when the call is reported as supported it returns
 * early or returns the patch's result instead of running its own body.
 */
package com.ralsavex.home.lemon.delegate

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
import com.ralsavex.uilib.image.ZZImageView

import app.util.AppHelper

/**
 * Description : Feed流点不喜欢内容adapter
 */
@NBSInstrumented
class FeedDislikeAdapter constructor(
    private var vo: DislikeVo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set by the caller. While it is null, taps are still passed to the tracking calls, but no
     * callback runs.
     */
    var onClickListener: OnClickListener? = null

    fun setData(vo: DislikeVo) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                40705,
                arrayOf(DislikeVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        this.vo = vo
        // Every row is redrawn because the whole list object is replaced and no per-item
        // difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult =
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 40708, arrayOf(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }

        // A null list counts as zero rows, so nothing is bound before data arrives.
        return vo.dislikeVo?.size ?: 0
    }


    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DislikeViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            40706,
            arrayOf(ViewGroup::class.java, Int::class.java),
            DislikeViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as DislikeViewHolder
        }

        // Inflating with attachToRoot false leaves attaching the row to parent to RecyclerView.
        return DislikeViewHolder(
            LayoutInflater.from(AppHelper.appContext)
                .inflate(R.layout.ajk, parent, false)
        )
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40711,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        NBSActionInstrumentation.setRowTagForList(holder, position)
        // Holders made by onCreateViewHolder are DislikeViewHolder. The typed overload below does
        // the actual binding.
        onBindViewHolder(holder as DislikeViewHolder, position)
    }

    fun onBindViewHolder(holder: DislikeViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40707,
                arrayOf(DislikeViewHolder::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The lambda parameter vo shadows the adapter's vo field, so the field is reached as
        // this.vo below. A null list or a null entry skips binding, and the row keeps whatever it
        // showed before.
        vo.dislikeVo?.get(position)?.also { vo ->
            if (!vo.content.isNullOrEmpty()) {
                holder.content.text = vo.content
            } else {
                holder.content.text = ""
            }

            // Only the presence of icon is checked. The image is not loaded here; the view is just
            // shown or hidden.
            if (vo.icon.isNullOrEmpty()) {
                holder.icon.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
            }

            // 最后一个不展示线条
            if (position == this.vo.dislikeVo!!.size - 1) {
                // Example: with 3 entries, position 2 hides its divider while positions 0 and 1
                // show it.
                holder.horizontalLine.visibility = View.GONE
            } else {
                holder.horizontalLine.visibility = View.VISIBLE
            }

            // The listener is set again on each bind and replaces the one from the row's previous
            // position, so a recycled view reports its current position and entry.
            holder.itemView.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // onClickListener is read at tap time, so a listener set after binding is still
                // used.
                onClickListener?.onClick(holder.itemView, position, vo)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    class DislikeViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        // Views are looked up once per holder, so binding does not search the view tree again.
        val content: TextView = itemView.findViewById(R.id.afd)
        val icon: ZZImageView = itemView.findViewById(androidx.media.R.id.icon)
        val horizontalLine: View = itemView.findViewById(R.id.b7b)
    }

    /**
     * 点击回调
     */
    fun interface OnClickListener {
        fun onClick(itemView: View, position: Int, data: DislikeVo.DislikeDetailVo)
    }

    /**
     * 不喜欢数据
     */
    data class DislikeVo
    /**
     * dislikeVo may be null, and the adapter treats null as an empty list.
     */
    constructor(val dislikeVo: List<DislikeDetailVo>?) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * 不喜欢详情
         */
        data class DislikeDetailVo
        // The adapter reads only content and icon. The whole entry is handed to OnClickListener on
        // tap.
        constructor(
            val content: String?,
            val icon: String?,
            val type: String?,
            val jumpUrl: String?,
            val contentId: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }
    }
}
