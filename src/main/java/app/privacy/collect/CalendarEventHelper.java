package app.privacy.collect;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.calendar.CalendarEvent;

import calendar.CalendarUtils;
import calendar.OperationResult2;

/**
 * Writes reminders into the system calendar for the app's features (subscriptions, reminders).
 * The calendar is private data, so the callers go through the privacy layer first; the work itself
 * is done by CalendarUtils. Call it off the main thread.
 */
public final class CalendarEventHelper {

    /** Read by the callers' patch checks; nothing here uses it. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final CalendarEventHelper INSTANCE = new CalendarEventHelper();

    /** Outcome of a write: code 0 means written (or already there), a negative code a failure. */
    public static final class Result {
        public final int code;
        public final String message;

        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private CalendarEventHelper() {
    }

    /**
     * Adds an event from beginTime to endTime (epoch ms) with a reminder reminderMinutes before it.
     * A second call with the same title, description and times finds the first event and adds none.
     */
    public Result insertEvent(Context context, String title, String description, long beginTime, long endTime,
                              int reminderMinutes) {
        if (context == null || title == null) {
            return new Result(-1, "invalid parameters");
        }
        OperationResult2<String> result = CalendarUtils.addCalendarEvent(context,
                new CalendarEvent(title, description, beginTime, endTime, reminderMinutes));
        return new Result(result.getCode(), result.getMessage());
    }

    /** Same as {@link #insertEvent}. */
    public Result addCalendarEvent(Context context, String title, String description, long beginTime, long endTime,
                                   int reminderMinutes) {
        return insertEvent(context, title, description, beginTime, endTime, reminderMinutes);
    }
}
