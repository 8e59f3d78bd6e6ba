/*
 * Draws one row of the prefetch record list and opens the request detail page when the row is
 * tapped. `bindData` fills the index, URL path, full URL and a state line joined with " · ". It
 * also shows a green hit mark when the pair's flag is true. Taps on the row or on the URL text
 * look the item up in the adapter's current list at the time of the tap.
 */
package com.ralsavex.module.webview.debugger.plugin.prefetch

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.debugger.plugin.netproxy.WebProxyRequestDetailPage
import app.ui.ids.ViewIds as IxviDorIds
import app.webview.value.LogTimeFormatter
import app.util.text.StringUtils2
import i.p0.m0.h1.request.RequestConfig
import java.util.Locale

@NBSInstrumented
class PrefetchRecordViewHolder(private val adapter: PrefetchRecordAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val indexView: TextView = itemView.findViewById(IxviDorIds.index)
    private val urlPathView: TextView = itemView.findViewById(IxviDorIds.url_path)
    private val urlView: TextView = itemView.findViewById(IxviDorIds.url)
    private val stateView: TextView = itemView.findViewById(IxviDorIds.state)
    private val markView: TextView = itemView.findViewById(IxviDorIds.mark)

    init {
        val onClickListener = View.OnClickListener {
            // `adapterPosition` is -1 while the row is not bound to a position, and
            // `elementAtOrNull` then yields null, so the tap does nothing.
            adapter.records?.elementAtOrNull(adapterPosition)?.let {
                WebProxyRequestDetailPage.launch(itemView.context, it.first.requestId)
            }
        }
        itemView.setOnClickListener(onClickListener)
        urlView.setOnClickListener(onClickListener)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, data: @JvmSuppressWildcards Pair<RequestConfig, Boolean>?) {
        data?.let {
            // Shows a 1-based index, so position 0 shows 1.
            indexView.text =
                StringUtils2.newBuilderWithChar('#').append(position + 1).toString()
            // Shows only the path part of the URL; `Uri.parse` returns a null path for a URL
            // without one.
            urlPathView.text = Uri.parse(it.first.host).path
            urlView.text = it.first.host
            // Builds the state line from the start time and the uppercased `path`; `retryCount`
            // and the time cost are added only when they are present.
            val stringBuffer = StringBuilder("${LogTimeFormatter.formatter.formatTime(it.first.timeoutMillis)}")
            stringBuffer.append(" · ")
            stringBuffer.append(it.first.path.uppercase(Locale.getDefault()))
            if (it.first.retryCount != null) {
                stringBuffer.append(StringUtils2.newBuilderWithString(" · ").append(it.first.retryCount).toString())
            }

            // The cost is `offset` minus `timeoutMillis`, for example 2000 and 1750 give " ·
            // 250ms".
            if (it.first.offset > 0) {
                stringBuffer.append(
                    StringUtils2.newBuilderWithString(" · ").append(it.first.offset - it.first.timeoutMillis)
                        .append("ms").toString()
                )
            }

            stateView.text = stringBuffer.toString()

            val isHit = it.second
            if (isHit) {
                markView.text = "命中"
                markView.setTextColor(Color.GREEN)
            }
            // Visibility is set on every bind because holders are reused. INVISIBLE rather than
            // GONE keeps the row layout the same whether or not the request was a hit.
            markView.visibility = if (isHit) View.VISIBLE else View.INVISIBLE
        }
    }

}
