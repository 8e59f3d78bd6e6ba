/*
 * Adds and deletes calendar reminder events behind the CalendarReminderUtil interface. Each method
 * first offers its call to Robust's PatchProxy. When a patch reports isSupported, the method
 * returns that result instead of running its body; otherwise it reads the privacy classes so they
 * are loaded before delegating. Adding hands everything to CalendarEventHelper.insertEvent.
 * Deleting repeats the helper's and CalendarUtils' own patch checks inline, finds the calendar id,
 * queries that calendar's events and deletes them in cursor order.
 */
package app.util.impl2;

import android.content.Context;
import android.database.Cursor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.zzutils.interf.CalendarReminderUtil;

import app.privacy.PrivacyInitializer;
import app.privacy.collect.CalendarEventHelper;
import app.privacy.collect.PrivacyReporter;
import calendar.CalendarUtils;
import calendar.OperationResult2;

/**
 * 日历
 */
public class CalendarReminderImpl implements CalendarReminderUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int addCalendarEvent(Context context, String title, String description, long reminderTime,
                                long timeStamp, int minsBeforeRemind) {
        // A supported patch result replaces the whole method, including the privacy class loading
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, title, description, reminderTime, timeStamp, minsBeforeRemind}, this, changeQuickRedirect, false, 76594, new Class[]{Context.class, String.class, String.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // touch the privacy classes so they are initialized
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        // Only the code field of the helper's result is returned to the caller.
        return CalendarEventHelper.INSTANCE.insertEvent(context, title, description, reminderTime, timeStamp, minsBeforeRemind).code;
    }

    @Override
    public void deleteCalendarEvent(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 76595, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // touch the privacy classes so they are initialized
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        CalendarEventHelper helper = CalendarEventHelper.INSTANCE;
        // These two checks mirror the patch hooks of the helper and of CalendarUtils; a patch on
        // either ends deletion here with nothing returned.
        if (PatchProxy.proxy(new Object[]{context}, helper, CalendarEventHelper.changeQuickRedirect, false, 67622, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, CalendarUtils.changeQuickRedirect, true, 52220, new Class[]{Context.class}, OperationResult2.class);
        if (result.isSupported) {
            OperationResult2 patchedResult = (OperationResult2) result.result;
            return;
        }
        // A null context stops deletion silently rather than failing in the queries below.
        if (context == null) {
            return;
        }
        CalendarUtils utils = CalendarUtils.INSTANCE;
        // A negative id means there is no calendar to clean, so nothing is queried.
        int calendarId = utils.queryCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        Cursor cursor = utils.queryEvents(context, "calendar_id=?", new String[]{String.valueOf(calendarId)});
        if (cursor == null) {
            return;
        }
        // An empty cursor is closed here because it never reaches the finally block below.
        if (cursor.getCount() <= 0) {
            utils.closeCursor(cursor);
            return;
        }
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // stop at the first event that could not be deleted
                if (!CalendarUtils.INSTANCE.deleteCalendarEvent(context, cursor.getInt(cursor.getColumnIndex("_id")),
                        cursor.getString(cursor.getColumnIndex("title")))) {
                    break;
                }
                cursor.moveToNext();
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            // Runs after the loop ends, breaks or throws, so the cursor is closed on every path
            // that reached the try.
            CalendarUtils.INSTANCE.closeCursor(cursor);
        }
    }
}
