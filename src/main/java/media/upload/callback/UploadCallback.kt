/*
 * Converts a dialog result into a callback: code 1001 calls onSuccess, and any other code calls
 * onFailure.
 */
package media.upload.callback

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

class UploadCallback(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : DialogCallback<Any?>() {

    override fun callback(result: DialogResult) {
        when (result.code) {
            1001 -> onSuccess()
            else -> onFailure()
        }
    }
}
