/*
 * Declares the base loading dialog and a builder contract whose setters return the builder for
 * chaining and whose create() produces the dialog.
 */
package com.ralsavex.module.share.platform.system.view

import android.app.Dialog
import android.content.Context

abstract class AbsLoadingDialog(context: Context, theme: Int) : Dialog(context, theme) {

    interface IBuilder {

        fun create(): AbsLoadingDialog

        fun setText(text: String): IBuilder

        fun setCancelable(cancelable: Boolean): IBuilder

    }

}
