/*
 * Hosts a subclass's layout inside a DialogStyleLayout that fills the activity. onCreate sets that
 * layout as the content view, inflates getContentLayoutId into it, sets its style and callback and
 * schedules the show. Only after these steps does it call initContentLayout.
 */
package com.ralsavex.module.webview.debugger.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

import com.ralsavex.module.dialog_style_layout.DialogStyleLayout

import app.label.style.LabelStyle

abstract class IxviDorBaseActivity : FragmentActivity() {
    private val dialogLayout by lazy { DialogStyleLayout(this) }

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    abstract fun initContentLayout()

    @SuppressLint("InflateParams")
    private fun initDialogLayout() {
        val contentView = LayoutInflater.from(this).inflate(getContentLayoutId(), null)
        dialogLayout.setContentView(contentView)
        dialogLayout.dialogStyle = LabelStyle(height = 32, cornerScale = 0.88f)
        dialogLayout.callback = object : DialogStyleLayout.Callback {
            override fun onShow() {}

            override fun onShowCanceled() {}

            override fun onDismiss() {
                realFinish()
            }

            override fun onDismissCanceled() {}
        }

        dialogLayout.postDelayed({ dialogLayout.show() }, 50)
    }

    private fun realFinish() {
        super.finish()
        // Passing zero for both resources turns off the close transition animation.
        overridePendingTransition(0, 0)
    }

    /**
     * finish only asks the dialog to dismiss. The activity closes when onDismiss calls realFinish;
     * if the dismiss is canceled, the activity stays open.
     */
    override fun finish() {
        dialogLayout.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(dialogLayout)

        initDialogLayout()
        initContentLayout()
    }
}
