/*
 * Backs the prefetch record list, where each item pairs a `RequestConfig` with a hit flag.
 * `setData` swaps in a whole new list and redraws every row. Each row is drawn by
 * `PrefetchRecordViewHolder`, which also reads `records` to find the clicked item.
 */
package com.ralsavex.module.webview.debugger.plugin.prefetch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.webcontainer.debugger.IxviDorLayouts
import i.p0.m0.h1.request.RequestConfig

@NBSInstrumented
class PrefetchRecordAdapter : RecyclerView.Adapter<PrefetchRecordViewHolder>() {

    /**
     * Only `setData` can replace the list, so each change is followed by a full refresh.
     */
    var records: List<Pair<RequestConfig, @JvmSuppressWildcards Boolean>>? = null
        private set

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return records?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefetchRecordViewHolder {
        return PrefetchRecordViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(IxviDorLayouts.web_debugger_adapter_request_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PrefetchRecordViewHolder, position: Int) {
        holder.bindData(position, records?.get(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(hitRecords: List<Pair<RequestConfig, Boolean>>?) {
        records = hitRecords
        notifyDataSetChanged()
    }
}
