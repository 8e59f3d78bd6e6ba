/*
 * Shows a short prefixed toast only while ReachCore.debug is set; null messages are ignored.
 */
package app.ui.widget

import android.widget.Toast
import app.reach.ReachCore

/**
 * 调试提示
 */
object DebugToastHelper {

    fun showToast(message: String?) {
        message ?: return
        if (ReachCore.debug) {
            Toast.makeText(ReachCore.application, "OCD测试包提醒：$message", Toast.LENGTH_SHORT).show()
        }
    }
}
