/*
 * Lets web pages add a calendar reminder and delete one by the id that the add call returned. Each
 * entry point first needs a host activity. It then asks for the read and write calendar
 * permissions through requestPermission, and works on the calendar through CalendarUtils only
 * inside the granted callback. Each path completes the JsInvokeResponder once, with 0 on success
 * and -1 on failure, and logs a matching success or failure event under PAGE_M. The add call
 * checks its times before asking for permission, so bad input never shows a permission dialog.
 */
package com.ralsavex.module.webview.common.ability.app.calendar

import android.Manifest
import android.database.Cursor
import androidx.fragment.app.FragmentActivity
import app.rn.bridge.BridgeBinding
import calendar.CalendarUtils
import calendar.OperationResult2
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog
import com.ralsavex.module.calendar.CalendarEvent
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 日历提醒
 */
@BridgeBinding
@BridgeAnnotation
class CalendarRemindAbility : AbilityBase() {

    companion object {
        /**
         * Page key passed as the second argument to every LegoClientLog.log call in this class;
         * the four constants below are the event names logged with it.
         */
        private const val PAGE_M = "ZHUANZHUANM"
        // 日历提醒，添加成功
        private const val WRITE_REMINDER_SUCCESS = "writeReminderSuccess"
        // 日历提醒，删除成功
        private const val DELETE_REMINDER_SUCCESS = "deleteReminderSuccess"
        // 日历提醒，添加失败
        private const val WRITE_REMINDER_FAIL = "writeReminderFail"
        // 日历提醒，删除失败
        private const val DELETE_REMINDER_FAIL = "deleteReminderFail"

        /**
         * Shown for both calendar permissions only when the page sends no authAlertContent; an
         * empty string from the page is kept as it is.
         */
        private const val DEFAULT_PERMISSION_DESCRIPTION = "我们需要您的“日历”权限，以便为您提供已参与的抢购重要时间及事项提醒"
    }

    /**
     * 添加日历提醒
     */
    @AbilityMethod(param = AddEventParam::class)
    fun saveCalendarRemind(req: JsInvokeResponder<AddEventParam>) {
        // Without an activity no permission dialog can be shown, so the call fails before reading
        // any parameters.
        val hostActivity = this@CalendarRemindAbility.hostActivity
        if (hostActivity == null) {
            onAddEventFailure(req, "宿主Activity为空")
            return
        }

        val invokeParam = req.invokeParam
        val title = invokeParam.title
        val noteUrl = invokeParam.noteUrl
        val startTime = invokeParam.startTime
        // Times are epoch milliseconds, since startTime is compared with currentTimeMillis; with
        // no endTime, a start of 1,000,000 gives an end of 1,300,000.
        val endTime = invokeParam.endTime ?: (startTime + 5 * 60 * 1000) // 默认5分钟
        // A missing remindTime becomes 0; the check below treats it as minutes, because 4*7*24*60
        // = 40320 is the number of minutes in four weeks.
        val remindTime = invokeParam.remindTime ?: 0

        // 参数校验
        if (startTime < System.currentTimeMillis()) {
            onAddEventFailure(req, "开始时间小于当前系统时间")
            return
        }

        // An end equal to the start is allowed, so a zero-length event passes.
        if (endTime < startTime) {
            onAddEventFailure(req, "结束时间小于开始时间")
            return
        }

        if (remindTime < 0) {
            onAddEventFailure(req, "提醒时间格式非法")
            return
        }

        // 40320 passes and 40321 is rejected.
        if (remindTime > 4 * 7 * 24 * 60) {
            onAddEventFailure(req, "提醒时间过长，超过了4周")
            return
        }

        // The event is written only in this callback, after the user has answered the permission
        // request.
        requestPermission(
            hostActivity,
            invokeParam.authScene,
            invokeParam.authSceneName,
            invokeParam.authAlertContent
        ) { isGrant ->
            if (isGrant) {
                val r = CalendarUtils.addCalendarEvent(
                    hostActivity, CalendarEvent(
                        title,
                        noteUrl,
                        startTime,
                        endTime,
                        remindTime
                    )
                )

                // Code 0 means success; r.data is sent to the page as calendarId, the same value
                // the delete call takes, and null data is sent as an empty string.
                if (r.code == 0) {
                    onAddEventSuccess(req, r.data ?: "")
                } else {
                    // A failure without a message falls back to a fixed text, and all such
                    // failures reach the page as -1.
                    onAddEventFailure(req, r.message ?: "日历提醒添加失败")
                }
            } else {
                onAddEventFailure(req, "无日历权限")
            }
        }
    }

    /**
     * 日历提醒添加成功
     */
    private fun onAddEventSuccess(req: JsInvokeResponder<AddEventParam>, calendarId: String) {
        req.completeWithParamMap(0, "日历提醒添加成功", mapOf<String, Any>("calendarId" to calendarId))
        // 收集日历提醒，添加成功
        LegoClientLog.log(WebContainer.application, PAGE_M, WRITE_REMINDER_SUCCESS)
    }

    /**
     * 日历提醒添加失败
     */
    private fun onAddEventFailure(req: JsInvokeResponder<AddEventParam>, message: String) {
        // Validation errors, a denied permission and calendar errors all land here with code -1,
        // and the message goes out only as debug text.
        req.completeWithDebugMsg(-1, message)
        // 收集日历提醒，添加失败
        LegoClientLog.log(WebContainer.application, PAGE_M, WRITE_REMINDER_FAIL)
    }

    /**
     * 删除日历提醒
     */
    @AbilityMethod(param = DelEventParam::class)
    fun deleteCalendarRemind(req: JsInvokeResponder<DelEventParam>) {
        val hostActivity: FragmentActivity? = this@CalendarRemindAbility.hostActivity
        if (hostActivity == null) {
            onDelEventFailure(req, "宿主Activity为空")
            return
        }

        val invokeParam: DelEventParam = req.invokeParam
        requestPermission(
            hostActivity,
            invokeParam.authScene,
            invokeParam.authSceneName,
            invokeParam.authAlertContent
        ) { isGrant ->
            if (isGrant) {
                // An id that is null or empty ends with -2 without querying the calendar.
                val calendarEventId: String? = req.invokeParam.calendarId
                // 按自定义URI查找日历事件，找到后删除
                val r: OperationResult2<Boolean> = if (calendarEventId.isNullOrEmpty()) {
                    OperationResult2(-2, "日历事件ID为空", false)
                } else {
                    // The event is found through the customAppUri column built from the page's id,
                    // not through the calendar's own _id.
                    val cursor: Cursor? = CalendarUtils.queryEvents(
                        hostActivity,
                        "customAppUri=?",
                        arrayOf(CalendarUtils.buildCustomAppUri(hostActivity, calendarEventId))
                    )
                    // A null cursor means the query failed, and the result is -3.
                    if (cursor == null) {
                        OperationResult2(-3, "日历事件删除失败", false)
                    } else if (cursor.count <= 0) {
                        CalendarUtils.closeCursor(cursor)
                        // When no event matches, the result is still success, so deleting a
                        // reminder that is already gone reports success to the page.
                        OperationResult2(0, "日历事件数据为空", true)
                    } else {
                        try {
                            // Only the first matching row is deleted, using its _id and title
                            // columns.
                            cursor.moveToFirst()
                            val deleted = CalendarUtils.deleteCalendarEvent(
                                hostActivity,
                                cursor.getInt(cursor.getColumnIndex("_id")),
                                cursor.getString(cursor.getColumnIndex("title"))
                            )
                            if (deleted) {
                                OperationResult2(0, "日历事件删除成功", true)
                            } else {
                                OperationResult2(-4, "日历事件删除失败", false)
                            }
                        } catch (e: Throwable) {
                            // Any throwable, such as a missing column, gives -5; the finally block
                            // closes the cursor on the delete and exception paths alike.
                            OperationResult2(-5, "日历事件删除失败:" + e.message, false)
                        } finally {
                            CalendarUtils.closeCursor(cursor)
                        }
                    }
                }
                // Codes -2 to -5 all become the same -1 failure, and the specific message in r is
                // not sent to the page.
                if (r.code == 0) {
                    req.completeWithDebugMsg(0, "日历提醒删除成功")
                    // 收集日历提醒，删除成功
                    LegoClientLog.log(WebContainer.application, PAGE_M, DELETE_REMINDER_SUCCESS)
                } else {
                    onDelEventFailure(req, "日历提醒删除失败")
                }
            } else {
                onDelEventFailure(req, "无日历权限")
            }
        }
    }

    /**
     * 日历提醒删除失败
     */
    private fun onDelEventFailure(req: JsInvokeResponder<DelEventParam>, message: String) {
        req.completeWithDebugMsg(-1, message)
        // 收集日历提醒，删除失败
        LegoClientLog.log(WebContainer.application, PAGE_M, DELETE_REMINDER_FAIL)
    }

    /**
     * 请求日历权限
     */
    private fun requestPermission(
        activity: FragmentActivity,
        authScene: String?,
        authSceneName: String?,
        authAlertContent: String?,
        onResult: (isGrant: Boolean) -> Unit
    ) {
        // A named scene needs both authScene and authSceneName to be non-empty; otherwise UNKNOWN
        // is used.
        val usageScene: UsageScene =
            if (authScene.isNullOrEmpty() || authSceneName.isNullOrEmpty()) {
                UsageScene.UNKNOWN
            } else {
                UsageScene(authScene, authSceneName)
            }

        val description: String = authAlertContent ?: DEFAULT_PERMISSION_DESCRIPTION
        // Both permissions go out in one request with the same description, and the callback
        // passes the single granted flag on unchanged.
        SystemPermissionChecker.requestPermissions(
            activity,
            RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(PermissionInfo2(Manifest.permission.READ_CALENDAR, description))
                .addPermission(PermissionInfo2(Manifest.permission.WRITE_CALENDAR, description)),
            object : OnPermissionResultCallback<Boolean> {
                override fun onResult(granted: Boolean) {
                    onResult.invoke(granted)
                }
            }
        )
    }

    /**
     * Only title and startTime are marked and non-null; saveCalendarRemind fills in defaults for
     * endTime and remindTime.
     */
    data class AddEventParam(
        val authScene: String?,
        val authSceneName: String?,
        val authAlertContent: String?,
        @FieldMarker val title: String,
        @FieldMarker val startTime: Long,
        val endTime: Long?,
        val noteUrl: String?,
        val remindTime: Int?
    ) : InvokeParam()

    /**
     * calendarId is the value returned by saveCalendarRemind and is the only marked field.
     */
    data class DelEventParam(
        val authScene: String?,
        val authSceneName: String?,
        val authAlertContent: String?,
        @FieldMarker val calendarId: String
    ) : InvokeParam()

}
