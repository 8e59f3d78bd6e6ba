/*
 * Writes events with a reminder into the system calendar provider, under a calendar account named
 * after the app that is created on first use. addCalendarEvent drives the flow. It resolves the
 * calendar id through getOrCreateCalendarId and checks the event's times and reminder. It then
 * uses buildCustomAppUri as a per-event key with queryEvents to skip duplicates, and inserts the
 * event row and then a reminder row through insertSafely. Failures return negative
 * OperationResult2 codes rather than throwing, and provider calls run on the caller's thread with
 * calendar permissions not checked here.
 */
package calendar

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import app.util.text.StringUtils2
import com.ralsavex.module.calendar.CalendarEvent
import com.meituan.robust.ChangeQuickRedirect
import java.util.TimeZone

/**
 * 日历相关的工具类。
 */
internal object CalendarUtils {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Provider table that queryCalendarId reads and that createCalendarAccount inserts into after
     * adding sync-adapter query parameters.
     */
    @JvmField
    val calendarsUri: Uri = CalendarContract.Calendars.CONTENT_URI

    /**
     * 重要、耗时，调用需要注意在工作线程中。
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun addCalendarEvent(context: Context, event: CalendarEvent): OperationResult2<String> {
        val logMessage = "addCalendarEvent event=$event"
        // Checks run in code order and the first failure decides the code, so a missing account
        // gives -1 even when the times are also invalid.
        val calendarId = getOrCreateCalendarId(context)
        if (calendarId < 0) return OperationResult2(-1, "日历账户ID获取失败")
        // Compared with the device clock in epoch milliseconds, so any event that has already
        // started is rejected; an end equal to the begin passes the next check.
        if (event.beginTime < System.currentTimeMillis()) return OperationResult2(-2, "开始时间小于当前系统时间")
        if (event.endTime < event.beginTime) return OperationResult2(-3, "结束时间小于开始时间")
        val remindMinutes = event.reminderMinutes
        if (remindMinutes < 0) return OperationResult2(-4, "提醒时间不能小于0")
        // Upper bound in minutes: 4 weeks × 7 days × 24 h × 60 min = 40320, so 40320 is accepted
        // and 40321 gives -5.
        val maxRemindTime = 40320
        if (remindMinutes > maxRemindTime) return OperationResult2(-5, "提醒时间不能大于4周")
        val eventId = event.eventId
        // The caller's eventId becomes the key stored in customAppUri, and an exact match on it
        // means the event was added before.
        val uriPrefix = buildCustomAppUri(context, eventId)
        val selectionClause = "customAppUri=?"
        val selectionArgs = arrayOf(uriPrefix)
        val cursor = queryEvents(context, selectionClause, selectionArgs)
        // An existing match returns code 0 with the same data as a fresh insert, so the code alone
        // does not tell the two apart; a null cursor from a failed query counts as no match and
        // insertion goes ahead.
        if (cursor != null && cursor.count != 0) {
            closeCursor(cursor)
            return OperationResult2(0, "相同的日历事件已经存在，无需重新创建", event.eventId)
        }
        closeCursor(cursor)
        val eventValues = ContentValues()
        eventValues.put(EVENT_TITLE, event.title)
        // A null description is stored as an empty string.
        eventValues.put(EVENT_DESCRIPTION, event.description ?: "")
        eventValues.put(EVENT_CALENDAR_ID, calendarId)
        eventValues.put(EVENT_START_TIME, event.beginTime)
        eventValues.put(EVENT_END_TIME, event.endTime)
        eventValues.put(EVENT_HAS_ALARM, 1)
        // Times are stored with the device's current default zone id.
        eventValues.put(EVENT_TIMEZONE, TimeZone.getDefault().id)
        eventValues.put(EVENT_APP_URI, uriPrefix)
        // A null insert result and an exception swallowed by insertSafely both become -6, and
        // nothing is written in that case.
        val eventUri = insertSafely(context, eventsUri, eventValues) ?: return OperationResult2(-6, "日历事件写入系统数据库失败")
        // The provider's numeric row id, not the caller's eventId string, links the reminder to
        // the event.
        val eventId2 = ContentUris.parseId(eventUri)
        val reminderValues = ContentValues()
        reminderValues.put(REMINDER_EVENT_ID, eventId2)
        reminderValues.put(REMINDER_MINUTES, event.reminderMinutes)
        reminderValues.put(REMINDER_METHOD, 1)
        val reminderUrl = insertSafely(context, remindersUri, reminderValues)
        // The event row already exists at this point, so -7 leaves that event in the provider
        // without a reminder.
        if (reminderUrl == null) return OperationResult2(-7, "事件提醒写入系统数据库失败")
        return OperationResult2(0, "日历事件添加成功", event.eventId)
    }

    /**
     * Accepts null and already-closed cursors, so callers can call it on every path without their
     * own checks.
     */
    fun closeCursor(cursor: Cursor?) {
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
    }

    /**
     * Deletes by provider row id; an exception and a delete that affects zero rows both give
     * false.
     */
    fun deleteCalendarEvent(context: Context, eventId: Int, eventKey: String): Boolean {
        // 不处理 eventKey
        val uri = ContentUris.withAppendedId(eventsUri, eventId.toLong())
        val result = kotlin.runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrNull()
        return result == true
    }

    fun buildCustomAppUri(context: Context, eventId: String): String {
        return StringUtils2.newBuilderWithString("content://")
                .append(context.packageName)
                .append("/calendar/")
                .append(eventId)
                .toString()
    }

    /**
     * Returns null if the package lookup or label loading throws, and callers then fall back to
     * the package name.
     */
    fun getAppLabel(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getPackageInfo(context.packageName, 0).applicationInfo
            return applicationInfo.loadLabel(packageManager).toString()
        } catch (th: Throwable) {
        }
        return null
    }

    /**
     * Queries first and creates only on a miss, then queries again so the id comes from the same
     * account_name lookup; -1 if creation or the second lookup fails.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        val queryResult = queryCalendarId(context)
        if (queryResult >= 0) return queryResult
        val ownerAccount = createCalendarAccount(context)
        return if (ownerAccount >= 0) queryCalendarId(context) else -1
    }

    @JvmField
    val eventsUri: Uri = CalendarContract.Events.CONTENT_URI

    @JvmField
    val remindersUri: Uri = CalendarContract.Reminders.CONTENT_URI
    /**
     * Raw column names for the Events and Reminders tables of CalendarContract.
     */
    private const val EVENT_APP_URI = "customAppUri"
    private const val EVENT_CALENDAR_ID = "calendar_id"
    private const val EVENT_DESCRIPTION = "description"
    private const val EVENT_END_TIME = "dtend"
    private const val EVENT_HAS_ALARM = "hasAlarm"
    private const val EVENT_START_TIME = "dtstart"
    private const val EVENT_TIMEZONE = "eventTimezone"
    private const val EVENT_TITLE = "title"
    private const val REMINDER_EVENT_ID = "event_id"
    private const val REMINDER_METHOD = "method"
    private const val REMINDER_MINUTES = "minutes"

    /**
     * A thrown exception yields null, the same as a null insert result, so callers treat both as
     * failure.
     */
    fun insertSafely(context: Context, url: Uri, values: ContentValues): Uri? {
        return kotlin.runCatching { context.contentResolver.insert(url, values) }.onFailure {
            val logMessage = "insertContentResolverSafely url=$url values=$values"
        }.getOrNull()
    }

    /**
     * Name, account name, display name and owner all get the same label, so the account_name match
     * in queryCalendarId finds this calendar afterward.
     */
    private fun createCalendarAccount(context: Context): Long {
        // Must resolve to the same string that queryCalendarId uses, or the new calendar would not
        // be found.
        val ownerAccount = getAppLabel(context) ?: context.packageName
        val calendarValues = ContentValues()
        calendarValues.put(CALENDAR_NAME, ownerAccount)
        calendarValues.put(CALENDAR_ACCOUNT_NAME, ownerAccount)
        calendarValues.put(CALENDAR_ACCOUNT_TYPE, "zz")
        calendarValues.put(CALENDAR_DISPLAY_NAME, ownerAccount)
        calendarValues.put(CALENDAR_VISIBLE, 1)
        calendarValues.put(CALENDAR_COLOR, -16777216 or 255)
        calendarValues.put(CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        calendarValues.put(CALENDAR_SYNC_EVENTS, 1)
        calendarValues.put(CALENDAR_TIMEZONE, TimeZone.getDefault().id)
        calendarValues.put(CALENDAR_OWNER_ACCOUNT, ownerAccount)
        calendarValues.put(CALENDAR_CAN_ORGANIZER_RESPOND, 0)
        // Adding a calendar through the provider requires the caller-is-sync-adapter flag, with
        // the account name and type repeated as query parameters that match the values.
        val calendarUri = calendarsUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ownerAccount)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "zz")
                .build()
        // An exception or a null result gives -1; only the sign is checked by
        // getOrCreateCalendarId.
        return kotlin.runCatching {
            val result = context.contentResolver.insert(calendarUri, calendarValues)
            if (result != null) {
                val logMessage = "createCalendarAccount result=$result"
                ContentUris.parseId(result)
            } else {
                -1L
            }
        }.getOrDefault(-1L)
    }

    /**
     * Returns the _id of the first calendar whose account_name equals the app label, or the
     * package name when there is none, and -1 if nothing matches; finally closes the cursor on
     * every path.
     */
    @SuppressLint("MissingPermission")
    fun queryCalendarId(context: Context): Int {
        val label = getAppLabel(context)
        val selectionArgsValue = label ?: context.packageName
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(calendarsUri, arrayOf(CALENDAR_ID), "account_name=?", arrayOf(selectionArgsValue), null)
            if (cursor == null || cursor.count <= 0) {
                return -1
            }
            cursor.moveToFirst()
            return cursor.getInt(cursor.getColumnIndex(CALENDAR_ID))
        } finally {
            closeCursor(cursor)
        }
    }

    /**
     * Returns an open cursor that the caller must close with closeCursor, or null if the query
     * throws; the projection is fixed and the selection is passed through.
     */
    fun queryEvents(context: Context, selection: String, selectionArgs: Array<String>): Cursor? {
        val eventProjection: Array<String?> = arrayOf(
                "_id",
                "title",
                "description",
                "calendar_id",
                "dtstart",
                "dtend"
        )
        return kotlin.runCatching {
            context.contentResolver.query(eventsUri, eventProjection, selection, selectionArgs, null)
        }.getOrNull()
    }

    /**
     * Raw column names for the Calendars table, used when creating and looking up the app's
     * account.
     */
    private const val CALENDAR_ACCESS_LEVEL = "calendar_access_level"
    private const val CALENDAR_ACCOUNT_NAME = "account_name"
    private const val CALENDAR_ACCOUNT_TYPE = "account_type"
    private const val CALENDAR_CAN_ORGANIZER_RESPOND = "canOrganizerRespond"
    private const val CALENDAR_COLOR = "calendar_color"
    private const val CALENDAR_DISPLAY_NAME = "calendar_displayName"
    private const val CALENDAR_ID = "_id"
    private const val CALENDAR_NAME = "name"
    private const val CALENDAR_OWNER_ACCOUNT = "ownerAccount"
    private const val CALENDAR_SYNC_EVENTS = "sync_events"
    private const val CALENDAR_TIMEZONE = "calendar_timezone"
    private const val CALENDAR_VISIBLE = "visible"
}
