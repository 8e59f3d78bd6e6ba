/*
 * This dialog callback invokes onSuccess only when the result code equals 1002 and ignores every
 * other code.
 */
package com.ralsavex.search.v3.seachtype.buy

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

class SuccessCallback(private val onSuccess: () -> Unit) : DialogCallback<Any>() {
    override fun callback(result: DialogResult) {
        if (result.code == 1002) {
            onSuccess()
        }
    }
}
