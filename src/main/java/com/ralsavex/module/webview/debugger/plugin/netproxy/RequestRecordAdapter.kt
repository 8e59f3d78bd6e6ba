/*
 * Supplies a RecyclerView with one row per RequestConfig record. It inflates each row and passes
 * itself to RequestRecordViewHolder so clicks can read the current list. setData replaces the
 * whole list and redraws every row, and a null list shows no rows.
 */
package com.ralsavex.module.webview.debugger.plugin.netproxy

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.webcontainer.debugger.IxviDorLayouts
import i.p0.m0.h1.request.RequestConfig
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class RequestRecordAdapter : RecyclerView.Adapter<RequestRecordViewHolder>() {
    /**
     * View holders read this list when a row is clicked, and only setData can replace it.
     */
    var records: List<RequestConfig>? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setData(hitRecords: List<RequestConfig>?) {
        records = hitRecords
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestRecordViewHolder {
        return RequestRecordViewHolder(
            this,
            LayoutInflater.from(parent.context)
                    .inflate(IxviDorLayouts.web_debugger_adapter_request_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RequestRecordViewHolder, position: Int) {
        // The bound record is taken from the current list by the same position the holder later
        // shows as its index.
        holder.bindData(position, records?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is not called for it.
        return records?.size ?: 0
    }
}
