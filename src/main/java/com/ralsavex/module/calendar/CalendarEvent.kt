/*
 * Describes a calendar event with a reminder offset in minutes and gives it a content-based ID.
 * The ID is the hex MD5 of title, description, begin and end times joined by dashes, computed once
 * on first access.
 */
package com.ralsavex.module.calendar

import java.math.BigInteger
import java.security.MessageDigest

class CalendarEvent(
        val title: String,
        val description: String?,
        val beginTime: Long,
        val endTime: Long,
        val reminderMinutes: Int) {

    /**
     * reminderMinutes is not part of the tag, so events differing only in reminder share an ID. A
     * null description and an empty one also give the same tag.
     */
    val eventId: String by lazy {
        var eventId: String = ""

        // title-description-startTime-endTime
        val tag = "$title-${description ?: ""}-$beginTime-$endTime"

        // MD5 of the tag as hex; stays empty if hashing fails
        try {
            val bytes = MessageDigest.getInstance("MD5").digest(tag.toByteArray(Charsets.UTF_8))
            // Signum 1 reads the digest as positive, and toString(16) drops leading zeros, so an
            // ID can be shorter than 32 characters.
            eventId = BigInteger(1, bytes).toString(16)
        } catch (e: Throwable) {
        }

        return@lazy eventId
    }

    override fun toString(): String {
        return "title='$title', description=$description, beginTime=$beginTime, endTime=$endTime, reminderMinutes=$reminderMinutes, eventId='$eventId'"
    }
}
