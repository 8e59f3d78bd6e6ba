/*
 * Adapts the calendar insert screen to the Activity Result API. createIntent builds an INSERT
 * intent aimed at the calendar events content URI, and parseResult turns the returned result into
 * the inserted event's URI.
 */
package com.ralsavex.module.picker.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

import androidx.activity.result.contract.ActivityResultContract

import app.intent.calendar.CalendarInsertParams
import app.intent.calendar.CalendarIntentResolver

class CalendarInsertContract(
    private val resolver: CalendarIntentResolver
) : ActivityResultContract<CalendarInsertParams, Uri?>() {

    override fun createIntent(context: Context, input: CalendarInsertParams): Intent {
        val intent = Intent("android.intent.action.INSERT")
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra("title", null as String?)
        intent.putExtra("beginTime", 0L)
        intent.putExtra("endTime", 0L)
        intent.putExtra("allDay", false)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Only RESULT_OK reads the URI from the returned intent's data, which may itself be null.
        // A cancel or any other code gives null.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data
        } else {
            null
        }
    }
}
