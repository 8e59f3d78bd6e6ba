/*
 * Dialog button handler that reports the click to AutoTrackClick, then copies the chosen log
 * entry's message to the clipboard through LogcatSingleton.
 */
package app.rn.debug.panel.logcat

import android.content.Context
import android.content.DialogInterface
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.rn.debug.RNLogcatInterceptor

class CopyLogClickListener(private val context: Context, private val logEntry: RNLogcatInterceptor.LogEntry2)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button index is tracked and then copies, since which is never checked.
        AutoTrackClick.autoTrackDialogOnClick(dialog, which)
        val tag = "日志消息"
        val msg = logEntry.message
        LogcatSingleton.copyTextToClipboard(context, tag, msg)
    }
}
