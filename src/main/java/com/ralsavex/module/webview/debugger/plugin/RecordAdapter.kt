/*
 * Feeds a RecyclerView with pairs of a target image URL and an optional hit URL, one row per pair.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.webcontainer.debugger.IxviDorLayouts

import kotlin.Pair

@NBSInstrumented
class RecordAdapter : RecyclerView.Adapter<RecordViewHolder>() {
    /**
     * Null means no data yet; it can be set only through setData, so every change also refreshes
     * the list.
     */
    var records: List<Pair<String, String?>>? = null
        private set

    override fun getItemCount(): Int {
        // A null list counts as zero rows rather than failing.
        return records?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(hitRecords: List<Pair<String, String?>>?) {
        records = hitRecords
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // Position stays below getItemCount, so get only runs when the list is non-null.
        holder.bindData(position, records?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        return RecordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IxviDorLayouts.web_debugger_adapter_shared_image_cache_record, parent, false)
        )
    }
}
