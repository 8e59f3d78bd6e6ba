/*
 * Shows one log entry as a numbered row with a shortened message, and opens a dialog with the full
 * entry when the row is tapped. bindData fills the row from the entry the adapter passes in. The
 * click listener is set once in init and looks the entry up again in the adapter's current list by
 * adapterPosition, so the dialog shows the list as it is at the moment of the tap.
 */
package com.ralsavex.module.rn.debugger.plugin.logcat

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rn.debug.panel.logcat.CopyLogClickListener
import app.resources2.ViewIds
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.rn.debug.RNLogcatInterceptor.LogEntry2
import com.ralsavex.module.rn.debug.RNLogcatInterceptor.LogLevel

class LogcatViewHolder(
    private val adapter: LogcatAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val indexView = itemView.findViewById<TextView>(ViewIds.log_index)
    private val messageView = itemView.findViewById<TextView>(ViewIds.log_message)

    /**
     * 格式化多行消息
     */
    private fun formatMultiLineMessage(message: String, maxLines: Int = 6, maxChars: Int = 800): String {
        // The length check runs first, so a message over 800 characters is cut to 800 and the line
        // limit is not applied; the cut text may still show many lines.
        if (message.length > maxChars) {
            return message.take(maxChars) + "... (点击查看完整内容)"
        }

        if (!message.contains('\n')) {
            return message
        }

        val lines = message.split('\n')
        // For example, 10 lines with maxLines 6 keeps 5 lines and adds a marker reporting 5 more,
        // so at most 6 lines are shown.
        return if (lines.size > maxLines) {
            val previewLines = lines.take(maxLines - 1)
            val moreLines = lines.size - previewLines.size
            previewLines.joinToString("\n") + "\n... (还有${moreLines}行)"
        } else {
            // 只含空白字符的行清空为空行
            lines.joinToString("\n") { line ->
                if (line.trim().isEmpty()) "" else line
            }
        }
    }/**
 * 格式化时间戳
 */
    private fun formatTimestamp(timestamp: String): String {
        return try {
            timestamp.split(" ").getOrNull(1)?.substringBefore(".") ?: timestamp
        } catch (e: Exception) {
            timestamp
        }
    }


    init {
        itemView.setOnClickListener { view ->

            AutoTrackClick.autoTrackOnClick(view)

            // adapterPosition is NO_POSITION (-1) while the holder has no valid position;
            // getOrNull then returns null and the tap does nothing.
            val position = adapterPosition
            val logEntry = adapter.getLogEntries().getOrNull(position)

            if (logEntry != null) {
                val context = itemView.context
                // Wrapping the text in a ScrollView lets a long entry scroll inside the dialog.
                val scrollView = ScrollView(context)
                val textView = TextView(context).apply {
                    setPadding(32, 32, 32, 32)
                    textSize = 14f
                    setTextIsSelectable(true)
                    isSingleLine = false
                    // Together with isSingleLine false, this wraps long lines instead of scrolling
                    // them sideways.
                    setHorizontallyScrolling(false)

                    // 根据日志级别选择颜色
                    val textColor = when (logEntry.level) {
                        LogLevel.VERBOSE -> Color.parseColor("#808080")
                        LogLevel.DEBUG -> Color.parseColor("#0066CC")
                        LogLevel.INFO -> Color.parseColor("#006600")
                        LogLevel.WARN -> Color.parseColor("#FF8C00")
                        LogLevel.ERROR, LogLevel.FATAL -> Color.parseColor("#CC0000")
                    }

                    // The dialog shows the full message, not the shortened form used in the row.
                    text = "时间戳: ${logEntry.timestamp}\n" +
                        "级别: ${logEntry.level.name}\n" +
                        "标签: ${logEntry.tag}\n" +
                        "进程ID: ${logEntry.pid}\n" +
                        "线程ID: ${logEntry.tid}\n" +
                        "\n消息:\n" +
                        "${logEntry.message}\n" +
                        "\n"

                    // ERROR and FATAL share one color, and every other level uses a second one.
                    if (logEntry.level == LogLevel.ERROR || logEntry.level == LogLevel.FATAL) {
                        setTextColor(Color.parseColor("#CC0000"))
                    } else {
                        setTextColor(Color.parseColor("#333333"))
                    }
                }

                scrollView.addView(textView)

                // The copy button passes the entry to CopyLogClickListener. The close button has
                // no listener, so it only dismisses the dialog.
                AlertDialog.Builder(context)
                    .setTitle("日志详情")
                    .setView(scrollView)
                    .setPositiveButton("复制消息", CopyLogClickListener(context, logEntry))
                    .setNegativeButton("关闭", null)
                    .show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, logEntry: LogEntry2?) {
        // A null entry leaves the views showing whatever they held before.
        logEntry ?: return

        // position is zero-based, so the first row shows #1.
        indexView.text = "#${position + 1}"

        messageView.text = formatMultiLineMessage(logEntry.message)

        // 根据日志级别选择颜色
        val textColor = when (logEntry.level) {
            LogLevel.VERBOSE -> Color.parseColor("#808080")
            LogLevel.DEBUG -> Color.parseColor("#0066CC")
            LogLevel.INFO -> Color.parseColor("#006600")
            LogLevel.WARN -> Color.parseColor("#FF8C00")
            LogLevel.ERROR, LogLevel.FATAL -> Color.parseColor("#CC0000")
        }

        // 设置文本颜色
        messageView.setTextColor(if (logEntry.level == LogLevel.ERROR || logEntry.level == LogLevel.FATAL) {
            Color.parseColor("#CC0000")
        } else {
            Color.parseColor("#333333")
        })
    }
}
