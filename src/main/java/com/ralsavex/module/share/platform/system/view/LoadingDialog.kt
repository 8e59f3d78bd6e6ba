/*
 * Shows a loading dialog with one line of text, configured through Builder. The text is written
 * into the view only after the layout inflates in onCreate. The back key dismisses the dialog only
 * when Builder was given cancelable true.
 */
package com.ralsavex.module.share.platform.system.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import share.file.ShareLayoutIds
import share.file.ShareStyleIds
import share.file.ShareViewIds

class LoadingDialog(
    private val context: Context,
    theme: Int = ShareStyleIds.share_alert_no_bg
) : AbsLoadingDialog(
    context,
    theme
) {

    private var progressTextView: TextView? = null

    // when set, the back key closes the dialog
    private var dismissOnBack = false

    private var loadingText: String = "正在加载"

    /**
     * Inflates the layout, finds the text view, then calls updateText so text that Builder set
     * before the dialog was shown appears now.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ShareLayoutIds.share_loading_dialog)
        progressTextView = findViewById(ShareViewIds.progress_text_view)
        updateText()
    }

    /**
     * Does nothing until onCreate has found the text view, so an earlier call only takes effect
     * through the later call in onCreate.
     */
    fun updateText() {
        progressTextView?.text = loadingText
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (dismissOnBack && event.keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    class Builder(private val context: Context) : AbsLoadingDialog.IBuilder {
        var text: String? = null
        var cancelable: Boolean = false
        private var dialog: LoadingDialog? = null

        override fun create(): AbsLoadingDialog {
            val dia = LoadingDialog(context)
            dialog = dia
            // Platform cancelling stays off even when cancelable is true; the back key is then
            // handled in dispatchKeyEvent, which calls dismiss rather than cancel.
            dia.setCancelable(false)
            dia.dismissOnBack = cancelable
            text?.let {
                dia.loadingText = it
                dia.updateText()
            }
            return dia
        }

        override fun setText(text: String): AbsLoadingDialog.IBuilder {
            this.text = text
            return this
        }

        override fun setCancelable(cancelable: Boolean): AbsLoadingDialog.IBuilder {
            this.cancelable = cancelable
            return this
        }

    }

}
