/*
 * Shows a list of native invoke log entries in a RecyclerView, with one InvokeLogViewHolder per
 * row. setData swaps in a whole new list and redraws every row. Each holder reads records and
 * webContainerLayoutId back from this adapter when its row is clicked.
 */
package com.ralsavex.module.webview.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import app.webcontainer.debugger.IxviDorLayouts

class InvokeLogAdapter(val webContainerLayoutId: String) :
    RecyclerView.Adapter<InvokeLogViewHolder>() {

    /**
     * Public to read so a holder's click handler can look up the entry at its position; only
     * setData writes it.
     */
    var records: List<JSInvokeLogMonitor.NativeLogEntry>? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setData(hitRecords: List<JSInvokeLogMonitor.NativeLogEntry>?) {
        records = hitRecords
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvokeLogViewHolder {
        return InvokeLogViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(IxviDorLayouts.web_debugger_adapter_invoke_log, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InvokeLogViewHolder, position: Int) {
        holder.bindData(position, records?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called with no list.
        return records?.size ?: 0
    }
}
