/*
 * Base for full-screen dialog fragments that carry a DialogConfig. When the fragment starts, its
 * window is stretched to the parent's size over a dim background. Showing copies the config's
 * cancelable flag onto the fragment before handing off to DialogFragment, so dialogParam must be
 * set before show is called.
 */
package com.ralsavex.module.privacy.permission.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import location.permission.request.detail.DialogConfig

internal abstract class BaseDialogFragment<T> : DialogFragment() {

    var dialogParam: DialogConfig<T> = DialogConfig()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Alpha 64 of 255 gives a black dim about a quarter opaque.
            it.setBackgroundDrawable(ColorDrawable(Color.argb(64, 0, 0, 0)))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, null)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isCancelable = dialogParam.cancelable
        // A null tag becomes a fixed prefix plus the milliseconds since boot, so separate shows
        // get different tags.
        super.show(manager, tag ?: "javaClass_${SystemClock.elapsedRealtime()}")
    }

    override fun getTheme(): Int = android.R.style.Theme_Dialog
}
