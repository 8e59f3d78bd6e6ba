/*
 * Shows prerender log entries in a RecyclerView. The adapter keeps its own list, inflates one row
 * layout per holder and hands each entry to PrerenderLogViewHolder.bindData. setData replaces the
 * whole list and redraws every row, while appendData adds one entry at the end and announces only
 * that row.
 */
package com.ralsavex.module.webview.debugger.plugin.prerender

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.prerender.PrerenderLogger

import app.webcontainer.debugger.IxviDorLayouts

@NBSInstrumented
class PrerenderLogAdapter : RecyclerView.Adapter<PrerenderLogViewHolder>() {
    /**
     * Owned by the adapter: setData copies the caller's entries into this list instead of keeping
     * the caller's list.
     */
    private var logs: MutableList<PrerenderLogger.LogInfo> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrerenderLogViewHolder {
        return PrerenderLogViewHolder(
            LayoutInflater.from(parent.context).inflate(
                IxviDorLayouts.web_debugger_adapter_prerender_log,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PrerenderLogViewHolder,
        position: Int
    ) {
        holder.bindData(logs[position])
    }

    override fun getItemCount(): Int {
        return logs.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(logs: List<PrerenderLogger.LogInfo>?) {
        // Clearing first means a null or empty argument leaves the list empty rather than keeping
        // stale rows.
        this.logs.clear()
        if (!logs.isNullOrEmpty()) {
            this.logs.addAll(logs)
        }
        notifyDataSetChanged()
    }

    fun appendData(log: PrerenderLogger.LogInfo) {
        logs.add(log)
        // The new entry is always last. After adding to a list of 2, the size is 3 and position 2
        // is announced.
        notifyItemInserted(logs.size - 1)
    }

    /**
     * Returns the adapter's live list itself, not a copy.
     */
    fun getLogs(): MutableList<PrerenderLogger.LogInfo> {
        return logs
    }
}
