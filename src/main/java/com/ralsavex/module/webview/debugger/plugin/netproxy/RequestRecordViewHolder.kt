/*
 * Fills one row for a proxied request with a one-based index, the path parsed from host, the full
 * host and a state line whose parts are joined by " · ". A click on the row or on the URL text
 * opens WebProxyRequestDetailPage for a record's requestId. That record is looked up in the
 * adapter's current list at click time, not taken from the config that was bound.
 */
package com.ralsavex.module.webview.debugger.plugin.netproxy

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds as IxviDorIds
import app.webview.value.LogTimeFormatter
import i.p0.m0.h1.request.RequestConfig
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.Locale

@NBSInstrumented
internal class RequestRecordViewHolder(adapter: RequestRecordAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val indexView: TextView = itemView.findViewById<TextView>(IxviDorIds.index)
    private val urlPathView: TextView = itemView.findViewById<TextView>(IxviDorIds.url_path)
    private val urlView: TextView = itemView.findViewById<TextView>(IxviDorIds.url)
    private val stateView: TextView = itemView.findViewById<TextView>(IxviDorIds.state)

    init {
        itemView.setOnClickListener {
            // adapterPosition can be -1 or fall outside a list replaced since binding, and
            // getOrNull turns either case into no action.
            adapter.records?.getOrNull(adapterPosition)?.let { practice ->
                WebProxyRequestDetailPage.launch(
                    itemView.context,
                    practice.requestId
                )
            }
        }
        // The URL view gets its own listener, and it does the same lookup and launch as the row
        // click.
        urlView.setOnClickListener {
            adapter.records?.getOrNull(adapterPosition)?.let { practice ->
                WebProxyRequestDetailPage.launch(
                    itemView.context,
                    practice.requestId
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, config: RequestConfig?) {
        // A null config returns without writing, so every view keeps its earlier text.
        config?.run {
            // Position 0 is shown as "#1".
            indexView.text = "#${position + 1}"
            urlPathView.text = Uri.parse(config.host).path
            urlView.text = config.host
            // The state line starts with timeoutMillis passed through LogTimeFormatter, followed
            // by path in upper case, so a path of "get" shows "GET".
            val state = StringBuilder()
                .append(LogTimeFormatter.formatter.format(config.timeoutMillis))
                .append(" · ")
                .append(path.uppercase(Locale.getDefault()))
            // The retry count is added only when it is non-null.
            config.retryCount?.let {
                state.append(" · $retryCount")
            }
            // The duration is offset minus timeoutMillis, shown only for a positive offset: offset
            // 1500 and timeoutMillis 1200 add " · 300ms".
            if (config.offset > 0L)
                state.append(" · ${config.offset.minus(timeoutMillis)}ms")
            stateView.text = state.toString()
        }
    }
}
