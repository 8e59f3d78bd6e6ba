package com.dortefen.ralsavex.utils;

import android.content.Context;

import app.privacy.collect.CalendarEventHelper;

/**
 * Writes a reminder that a web page asked for into the system calendar.
 */
public class CalendarReminderUtils {

    private CalendarReminderUtils() {
    }

    /**
     * Adds an event titled title, whose description is the page to open (noteUrl), from startTime
     * to endTime (epoch ms; an end of 0 or before the start makes a zero-length event at the
     * start), reminding remindMinutes before the start. Returns 0 when written or already present
     * and a negative code when the write failed.
     */
    public static int saveReminder(Context context, String title, String noteUrl, long startTime,
                                   long endTime, long remindMinutes) {
        long end = endTime < startTime ? startTime : endTime;
        int minutes = (int) Math.max(0L, Math.min(remindMinutes, Integer.MAX_VALUE));
        return CalendarEventHelper.INSTANCE.insertEvent(context, title, noteUrl, startTime, end, minutes).code;
    }
}
