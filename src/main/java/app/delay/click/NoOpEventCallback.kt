/*
 * Dialog callback whose handler does no work of its own: callback offers each call to PatchProxy
 * under index 78440 and returns, whether or not a patch handles it.
 */
package app.delay.click

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoOpEventCallback : DialogCallback<DialogResult?>() {
    override fun callback(r: DialogResult?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(r),
                this,
                changeQuickRedirect,
                false,
                78440,
                arrayOf<Class<*>>(DialogResult::class.java),
                Void.TYPE
            ).isSupported
        ) return;
    }

    companion object {
        /**
         * Null until assigned; it is passed to PatchProxy.proxy on each callback.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
