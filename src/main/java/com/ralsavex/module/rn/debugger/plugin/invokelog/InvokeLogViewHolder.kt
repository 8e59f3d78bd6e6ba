/*
 * Shows one invoke log row: a 1-based index, the method, the formatted start time and an optional
 * error message, and it opens a detail page on tap. The click handler looks up the entry in the
 * adapter's current `records` at click time rather than keeping the bound entry. It passes the
 * container layout id and the entry's `startRealtimeNanos` as extras.
 */
package com.ralsavex.module.rn.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import rn.debugger.time.DateFormats
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor

/**
 * [InvokeLogAdapter] 对应的 ViewHolder
 */
internal class InvokeLogViewHolder(adapter: InvokeLogAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * 序列
     */
    private val indexView: TextView = itemView.findViewById(ViewIds.index)

    /**
     * 方法
     */
    private val methodView: TextView = itemView.findViewById(ViewIds.method)

    /**
     * Despite the name, this view shows the entry's formatted start time.
     */
    private val stateView: TextView = itemView.findViewById(ViewIds.state)

    private val errorView: TextView = itemView.findViewById(ViewIds.error)

    init {
        itemView.setOnClickListener {
            // `getOrNull` skips the click when `adapterPosition` is `NO_POSITION` (-1) or out of
            // range after a data swap.
            adapter.records?.getOrNull(adapterPosition)?.let {
                // 打开调用日志详情页
                val context = itemView.context
                val intent = Intent(context, WebInvokeLogDetailPage::class.java)
                intent.putExtra("webContainerLayoutId", adapter.webContainerLayoutId)
                // `startRealtimeNanos` serves as the id that the detail page receives for this
                // entry.
                intent.putExtra("invokeNativeLogId", it.startRealtimeNanos)
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, entry: JSInvokeLogMonitor.NativeLogEntry?) {
        // Because views are recycled, a null entry leaves the previous row's texts in place.
        if (entry == null) {
            return
        }
        // Position 0 shows "#1".
        indexView.text = "#${position + 1}"
        // 方法
        methodView.text = entry.method
        stateView.text = DateFormats.formatTime(entry.startTimeMillis)
        // 报错信息
        val errorMessage = entry.errorMessage
        // Text and visibility depend on the message, and null or empty both hide the view.
        if (errorMessage.isNullOrEmpty()) {
            errorView.visibility = View.GONE
        } else {
            errorView.text = errorMessage
            errorView.visibility = View.VISIBLE
        }
    }
}
