/*
 * Forwards each upload result to the client's logHandler as a LegoZipUploadTask, so the result is
 * handled on that handler rather than on the thread that reported it, along with the primary and
 * backup files.
 */
package app.lego.client.task

import android.content.Context
import com.ralsavex.module.lego.logic.core.LegoSender
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback
import java.io.File

class SendResultCallback(
    val sender: LegoSender,
    val context: Context,
    val primaryFile: File,
    val backupFile: File
) : ILegoSendCallback {
    override fun onResult(success: Boolean, response: String) {
        sender.client.logHandler.post(
            LegoZipUploadTask(
                sender, success, response, context, primaryFile, backupFile
            )
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
