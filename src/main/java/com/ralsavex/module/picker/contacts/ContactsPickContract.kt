/*
 * Connects contact picking to the Activity Result API through the shared ContactPicker.
 * createIntent stores the request on the picker and parseResult reads it back, so createIntent
 * must run first for the requested type to be used.
 */
package com.ralsavex.module.picker.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import app.picker.contacts.ContactInfo2
import app.picker.contacts.ContactPickRequest
import app.picker.contacts.ContactPicker

class ContactsPickContract(
    private val picker: ContactPicker
) : ActivityResultContract<ContactPickRequest, List<ContactInfo2>>() {

    override fun createIntent(context: Context, input: ContactPickRequest): Intent {
        // Keep originating picker in sync so contacts extraction can use its config.
        picker.request = input
        return picker.buildPickIntent(input.type, input.allowMultiple)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<ContactInfo2> {
        // Falls back to PHONE when no request is stored. The request is cleared before the result
        // code is checked, so it is also reset after a cancel.
        val requestType = picker.request?.type ?: ContactPickType.PHONE
        picker.request = null
        return if (resultCode == Activity.RESULT_OK) {
            picker.extractContacts(intent, requestType)
        } else {
            emptyList()
        }
    }
}
