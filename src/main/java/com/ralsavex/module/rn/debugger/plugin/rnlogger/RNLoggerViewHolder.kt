/*
 * Binds one log entry to a list row by filling its index, level, type, time and message views. The
 * five TextViews are looked up once in the constructor and reused on every bind, so bindData
 * rewrites each of them every time a recycled row is shown. The entry's level sets both the level
 * text color and the tint of that view's background.
 */
package com.ralsavex.module.rn.debugger.plugin.rnlogger

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.module.rn.debugger.resources2.DialogBuilder
import app.resources2.ViewIds
import app.util.text.StringUtils2
import com.ralsavex.module.rn.debug.RNLoggerMonitor
import com.ralsavex.module.rn.debug.RNLoggerMonitor.LogLevel
import java.text.SimpleDateFormat
import java.util.Locale

class RNLoggerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val indexView: TextView = itemView.findViewById(ViewIds.log_index)
    private val levelView: TextView = itemView.findViewById(ViewIds.log_level)
    private val typeView: TextView = itemView.findViewById(ViewIds.log_type)
    private val timeView: TextView = itemView.findViewById(ViewIds.log_time)
    private val messageView: TextView = itemView.findViewById(ViewIds.log_message)

    @SuppressLint("SetTextI18n")
    fun bindData(index: Int, entry: RNLoggerMonitor.RNLogEntry?) {
        // A null entry returns before any view is written, so the row keeps whatever it showed
        // last.
        if (entry == null) return
        
        // 设置序号
        indexView.text = StringUtils2.newBuilderWithChar('#').append(index + 1).toString()
        
        // 设置日志级别
        levelView.text = entry.level.name.lowercase(Locale.getDefault())
        // Both when expressions must cover every LogLevel, so a new level has to be added to each
        // of them or the code will not compile.
        val levelTextRes = when (entry.level) {
            LogLevel.DEBUG -> DialogBuilder.rn_debugger_log_level_debug_text
            LogLevel.INFO -> DialogBuilder.rn_debugger_log_level_info_text
            LogLevel.WARN -> DialogBuilder.rn_debugger_log_level_warn_text
            LogLevel.ERROR -> DialogBuilder.rn_debugger_log_level_error_text
        }
        levelView.setTextColor(ContextCompat.getColor(itemView.context, levelTextRes))
        
        // 设置日志级别背景颜色
        val levelBackgroundColor = ContextCompat.getColor(itemView.context, when (entry.level) {
            LogLevel.DEBUG -> DialogBuilder.rn_debugger_log_level_debug
            LogLevel.INFO -> DialogBuilder.rn_debugger_log_level_info
            LogLevel.WARN -> DialogBuilder.rn_debugger_log_level_warn
            LogLevel.ERROR -> DialogBuilder.rn_debugger_log_level_error
        })
        // mutate() gives this view its own drawable state, so the recolor does not spread to other
        // views that share the same background resource. A null or non-gradient background is left
        // untinted.
        val background = levelView.background?.mutate()
        if (background is GradientDrawable) {
            background.setColor(levelBackgroundColor)
        }
        
        // 设置类型
        typeView.text = entry.type
        
        // 设置时间
        timeView.text = formatTime(entry.timestamp)
        
        // 设置消息
        messageView.text = entry.message
    }

    /**
     * 时间格式化
     */
    private fun formatTime(timestamp: Long): String {
        // Gives 24-hour time with milliseconds in the default time zone, with no date, for example
        // 14:03:09.127. A new formatter is built on every call.
        val sdf = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        return StringUtils2.formatLongDate(timestamp, sdf)
    }
}
