/*
 * Declares dialog item callbacks: positive and negative return a Boolean, cancel returns nothing.
 */
package com.ralsavex.melnefen.entry.widget.dialog

import garvira.ui.dialog.BaseDialogItem

interface DialogListener {
    fun onPositive(item: BaseDialogItem<*>): Boolean

    fun onNegative(item: BaseDialogItem<*>): Boolean

    fun onCancel(item: BaseDialogItem<*>)
}
