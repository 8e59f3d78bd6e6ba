/*
 * Feeds a `RecyclerView` with native invoke log entries. `setData` replaces the whole list and
 * redraws every row, and each row is inflated from the invoke log layout and bound by position.
 * View holders read `records` and `webContainerLayoutId` back through the adapter when a row is
 * tapped.
 */
package com.ralsavex.module.rn.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor

internal class InvokeLogAdapter(
        /**
         * 所属的 WebContainer 布局 Id
         */
        val webContainerLayoutId: String
) : RecyclerView.Adapter<InvokeLogViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun setData(hitRecords: MutableList<JSInvokeLogMonitor.NativeLogEntry>?) {
        records = hitRecords
        notifyDataSetChanged()
    }

    var records: MutableList<JSInvokeLogMonitor.NativeLogEntry>? = null
        private set

    override fun getItemCount(): Int {
        // A null list yields zero rows, so `onBindViewHolder` is not called until data is set.
        return records?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvokeLogViewHolder {
        return InvokeLogViewHolder(this, LayoutInflater.from(parent.context)
            .inflate(LayoutIds.rn_debugger_adapter_invoke_log, parent, false))
    }

    override fun onBindViewHolder(holder: InvokeLogViewHolder, position: Int) {
        holder.bindData(position, records?.get(position))
    }
}
