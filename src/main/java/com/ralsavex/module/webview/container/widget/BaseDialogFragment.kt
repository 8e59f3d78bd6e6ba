/*
 * Holds the DialogParam for a dialog fragment and passes its close events to the param's dismiss
 * listener, so a cancel followed by its dismiss reaches the listener once, not twice. The
 * cancelNotified flag is set by onCancel, then read and cleared by onDismiss. Each override first
 * calls PatchProxy.proxy and returns without running its body when the result reports isSupported.
 */
package com.ralsavex.module.webview.container.widget

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseDialogFragment(dialogParam: DialogParam<*>) : DialogFragment() {

    open val dialogParam = dialogParam

    /**
     * True only between a cancel that has already notified the listener and the dismiss that
     * follows it.
     */
    private var cancelNotified = false

    override fun onCancel(dialog: DialogInterface) {
        if (PatchProxy.proxy(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 46440, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCancel(dialog)
        // A cancel is normally followed by onDismiss, which then skips this listener for that
        // cancel.
        dialogParam.getDismissListener()?.onDismiss(dialog)
        cancelNotified = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (PatchProxy.proxy(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 46441, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDismiss(dialog)
        if (!cancelNotified) {
            dialogParam.getDismissListener()?.onDismiss(dialog)
        }
        cancelNotified = false
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46444, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
