/*
 * Hosts a single non-cancelable AlertDialog described by a DialogData that arrives nested in the
 * launching intent's bundle extra. onCreate reads the data and shows the dialog at once, keeping
 * it in dialog so onDestroy can dismiss it. The positive button and its listener are chosen from
 * the data's type.
 */
package com.ralsavex.module.warningdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.live.warning.DialogCloseClickListener
import app.live.warning.DialogDismissListener
import app.live.warning.ErrorDialogClickListener
import app.live.warning.ThrowingDialogClickListener

/**
 * activity only for show [DialogData]
 */
internal class DialogContainerActivity : Activity() {

    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConfirmDialog(intent.getDialogData())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the activity; the null check
        // covers the case where showing failed before dialog was assigned.
        dialog?.dismiss()
    }

    // Reads the dialog data from the intent's bundle; fails with a NullPointerException if it is missing.
    private fun Intent?.getDialogData(): DialogData {
        return this?.getBundleExtra("com.ralsavex.module.warningdialog.DialogContainerActivity.data")
                ?.getParcelable<DialogData>("com.ralsavex.module.warningdialog.DialogContainerActivity.data.dialogData")!!
    }

    private fun showConfirmDialog(data: DialogData) {
        dialog = AlertDialog.Builder(this)
                .setTitle(data.title)
                .setMessage(data.msg)
                .setCancelable(false)
                .setOnDismissListener(DialogDismissListener(this))
                .addPositiveButtonConfig(data)
                .show()
    }

    private fun AlertDialog.Builder.addPositiveButtonConfig(data: DialogData): AlertDialog.Builder {
        // Types 1, 2 and 3 each add one positive button. Any other type adds none, and with
        // setCancelable(false) the dialog then has no button of its own to close it.
        return when (data.type) {
            1 -> setPositiveButton("抛出异常", ThrowingDialogClickListener(data))
            2 -> setPositiveButton("打印堆栈", ErrorDialogClickListener(this@DialogContainerActivity, data))
            3 -> setPositiveButton("我知道了", DialogCloseClickListener(this@DialogContainerActivity))
            else -> this
        }
    }
}
