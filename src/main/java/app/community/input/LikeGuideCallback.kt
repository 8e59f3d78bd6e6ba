package app.community.input

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

/**
 * Callback for the like guide dialog; any result, including null, is ignored.
 */
class LikeGuideCallback : DialogCallback<Any>() {
    override fun callback(result: DialogResult?) {
        // Nothing to handle for the like guide dialog.
    }
}
