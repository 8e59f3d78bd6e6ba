/*
 * Fills one log row with the message, a formatted timestamp prefixed with "#", a "TAG:" label and
 * a level name whose colour follows the android.util.Log priority.
 */
package com.ralsavex.module.webview.debugger.plugin.prerender

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.webview.prerender.PrerenderLogger

import app.ui.ids.ViewIds as IxviDorIds
import app.webview.value.LogTimeFormatter

class PrerenderLogViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The four child views are looked up once, when the holder is created, so each rebind only
     * sets text and colour.
     */
    private val logView: TextView = itemView.findViewById(IxviDorIds.log)
    private val timeView: TextView = itemView.findViewById(IxviDorIds.time)
    private val tagView: TextView = itemView.findViewById(IxviDorIds.tag)
    private val levelView: TextView = itemView.findViewById(IxviDorIds.level)

    @SuppressLint("SetTextI18n")
    fun bindData(logInfo: PrerenderLogger.LogInfo) {
        logView.text = logInfo.msg
        timeView.text = "# ${LogTimeFormatter.formatter.format(logInfo.timestamp)}"
        tagView.text = "TAG:${logInfo.tag}"
        // Only DEBUG through ERROR get names. VERBOSE, ASSERT or any other value shows UNKNOWN.
        levelView.text = when (logInfo.level) {
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            else -> "UNKNOWN"
        }
        // The colour uses the same cases. Anything unmatched falls back to black, the same colour
        // as INFO.
        levelView.setTextColor(
            when (logInfo.level) {
                Log.DEBUG -> Color.GRAY
                Log.INFO -> Color.BLACK
                Log.WARN -> Color.YELLOW
                Log.ERROR -> Color.RED
                else -> Color.BLACK
            }
        )
    }
}
