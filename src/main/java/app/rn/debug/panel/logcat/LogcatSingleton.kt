/*
 * Shared helper that places plain text on the system clipboard and confirms it with a short toast.
 */
package app.rn.debug.panel.logcat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object LogcatSingleton {

    @Suppress("MemberVisibilityCanBePrivate")
    fun copyTextToClipboard(context: Context, tag: String, msg: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The tag becomes the clip's user-visible label, while msg is the text that is copied.
        val clipData = ClipData.newPlainText(tag, msg)
        clipboardManager.primaryClip = clipData
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

}
