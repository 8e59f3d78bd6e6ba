/*
 * Base dialog fragment that carries a DialogBuilder of display parameters for its subclasses. Its
 * only behaviour beyond the framework's is in onDismiss, which forwards the dismissal to the
 * builder's dismissListener. The other overrides just call through to the DialogFragment versions.
 */
package com.ralsavex.module.webview.container.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.RestrictTo
import androidx.fragment.app.DialogFragment

import app.webcontainer.dialog.params.DialogBuilder

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class InternalBaseDialogFragment(open val dialogParam: DialogBuilder<*>) : DialogFragment() {

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling, and only when a listener was set on the
        // builder.
        dialogParam.dismissListener?.onDismiss(dialog)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
