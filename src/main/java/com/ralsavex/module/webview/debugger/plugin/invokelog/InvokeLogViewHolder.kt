/*
 * Fills one row with an entry's 1-based index, method name, formatted start time and an optional
 * error line. A click opens WebInvokeLogDetailPage for that entry. At click time the row is found
 * again from adapter.records using the current adapterPosition, not the position given to
 * bindData.
 */
package com.ralsavex.module.webview.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import app.ui.ids.ViewIds as IxviDorIds
import app.webview.value.LogTimeFormatter

/**
 * 单条接口调用信息 ViewHolder
 */
class InvokeLogViewHolder constructor(adapter: InvokeLogAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /** 序号 */
    private val indexView: TextView = itemView.findViewById(IxviDorIds.index)

    /** 方法名 */
    private val methodView: TextView = itemView.findViewById(IxviDorIds.method)

    /** 状态说明，时间等 */
    private val stateView: TextView = itemView.findViewById(IxviDorIds.state)

    /** 错误信息 */
    private val errorView: TextView = itemView.findViewById(IxviDorIds.error)

    init {
        itemView.setOnClickListener {
            // getOrNull covers a position of -1 or one past the end of a list that was replaced
            // after binding; in those cases the click does nothing.
            adapter.records?.getOrNull(adapterPosition)?.let {
                // 打开调用详情页
                val context = itemView.context
                val intent = Intent(context, WebInvokeLogDetailPage::class.java)
                intent.putExtra("webContainerLayoutId", adapter.webContainerLayoutId)
                // The entry's startRealtimeNanos is sent as its id, along with the container id,
                // so the detail page can find the same entry.
                intent.putExtra("invokeNativeLogId", it.startRealtimeNanos)
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, record: JSInvokeLogMonitor.NativeLogEntry?) {
        record ?: return

        // position is 0-based, so the first row shows "#1".
        indexView.text = "#" + (position + 1)

        // 方法名
        methodView.text = record.method

        // 时间
        stateView.text = LogTimeFormatter.formatter.format(record.startTimeMillis)

        // 错误信息
        if (record.errorMessage.isNullOrEmpty()) {
            // Visibility and text depend on errorMessage; null and empty both hide it.
            errorView.visibility = View.GONE
        } else {
            errorView.text = record.errorMessage
            errorView.visibility = View.VISIBLE
        }
    }
}
