package com.ralsavex.module.zzutils.interf;

import android.content.Context;

/**
 * Calendar reminders exposed as UtilExport.CALENDAR_REMINDER (implemented by CalendarReminderImpl):
 * adds an event with a reminder to the app's calendar account, and removes the app's events.
 */
public interface CalendarReminderUtil {

    /** Returns the result code of the insert. */
    int addCalendarEvent(Context context, String title, String description, long reminderTime,
                         long timeStamp, int minsBeforeRemind);

    void deleteCalendarEvent(Context context);
}
