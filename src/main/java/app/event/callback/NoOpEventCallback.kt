/*
 * Dialog callback for results that need no handling: after the patch guard it reads the result
 * code and returns.
 */
package app.event.callback

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoOpEventCallback : DialogCallback<Any>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(result: DialogResult) {
        // A patch taking over this method can add handling without any change to the code that
        // passes this callback.
        if (PatchProxy.proxy(
                arrayOf<Any>(result),
                this,
                changeQuickRedirect,
                false,
                39667,
                arrayOf(DialogResult::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        @Suppress("UNUSED_VARIABLE")
        val code = result.code
    }
}
