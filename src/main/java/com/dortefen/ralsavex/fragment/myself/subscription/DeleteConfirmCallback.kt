/*
 * Relays the delete dialog's result: after the base callback runs, only code 1002 calls the
 * fragment view model's delete, and other codes do nothing.
 */
package com.dortefen.ralsavex.fragment.myself.subscription

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

class DeleteConfirmCallback(val fragment: MySubscriptionFragment):DialogCallback<Any>() {
    override fun callback(result: DialogResult) {
        super.callback(result)
        // Result code 1002 confirms the deletion
        when (result.code) {
            1002 -> {
                fragment.viewModel.onDeleteClick()
            }
        }
    }
}
