/*
 * Base for debugger screens shown as a dialog-style panel. onCreate makes the lazily built
 * DialogStyleLayout the activity content, inflates the subclass layout into it, styles it and
 * schedules its show. It then calls initContentLayout, after the subclass layout is already
 * inflated. finish() only starts the dismiss, and the onDismiss callback finishes the activity for
 * real with no transition.
 */
package com.ralsavex.module.rn.debugger.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

import com.ralsavex.module.dialog_style_layout.DialogStyleLayout

import app.label.style.LabelStyle

abstract class RNDebuggerBaseActivity : FragmentActivity() {

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    abstract fun initContentLayout()

    /**
     * Built on first access, which happens in onCreate.
     */
    private val dialogLayoutDelegate: Lazy<DialogStyleLayout> = lazy {
        DialogStyleLayout(this)
    }

    private val dialogLayout: DialogStyleLayout
        get() {
            return dialogLayoutDelegate.value
        }

    @SuppressLint("InflateParams")
    private fun initDialogLayout() {
        val rootView = LayoutInflater.from(this)
            .inflate(getContentLayoutId(), null)
        dialogLayout.setContentView(rootView)
        dialogLayout.dialogStyle = LabelStyle(
            height = 32, cornerScale = 0.88F,
        )
        dialogLayout.callback = (object : DialogStyleLayout.Callback {
            override fun onShow() {}
            override fun onShowCanceled() {}
            override fun onDismiss() {
                realFinish()
            }

            override fun onDismissCanceled() {}
        })
        // Show the dialog once the layout has had a moment to attach
        dialogLayout.postDelayed({
            dialogLayout.show()
        }, 50L)
    }

    private fun realFinish() {
        // Calls the framework finish directly, because the overridden finish only dismisses the
        // panel.
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    // Finishing is deferred until the dialog's dismiss animation completes
    override fun finish() {
        dialogLayout.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogLayout)
        initDialogLayout()
        initContentLayout()
    }
}
