/*
 * Exposes a web bridge method that checks a calendar reminder request, asks for calendar read and
 * write permissions, and then writes the reminder through CalendarReminderUtils. The annotated
 * entry method validates the times and the remind value into a CalendarRemindConfig. Rejected
 * input, a denied permission and a granted permission all go to the four-argument
 * saveCalendarRemind, which makes the bridge callback for those paths. Each method first lets a
 * Robust patch take over the call through PatchProxy.
 */
package com.dortefen.ralsavex.webview.ability.system.function

import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.dortefen.ralsavex.utils.CalendarReminderUtils
import com.dortefen.ralsavex.utils.NumberUtils
import com.dortefen.ralsavex.vo.CalendarRemindConfig
import com.ralsavex.base.permission.PermissionManager
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import java.util.Calendar

/**
 * Description 设置日历提醒的能力
 */
@Ability
class CalendarRemindAbility : BridgeAbility() {
    @AbilityMethod(paramType = CalendarRemindParam::class)
    fun saveCalendarRemind(req: BridgeRequest<CalendarRemindParam>) {
        // If an installed patch reports isSupported, the patched code has handled the call and
        // this body is skipped; the same check opens every method and callback below.
        if (PatchProxy.proxy(arrayOf<Any?>(req), this,
                changeQuickRedirect, false, 25696, arrayOf<Class<*>?>(
                BridgeRequest::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        val title = req.getParam().title
        val startTime = req.getParam().startTime
        val endTime = req.getParam().endTime
        val noteUrl = req.getParam().noteUrl
        val remindTime = req.getParam().remindTime
        // Without a host activity there is nothing to request permissions from, so the call fails
        // with "-2" before any validation runs.
        val hostActivity = hostActivity ?: run {
            req.callbackFail("-2", "activity is null")
            return
        }
        try {
            val config: CalendarRemindConfig = CalendarRemindConfig()
            val startLong = NumberUtils.parseLong(startTime, 0)
            val nowCalendar: Calendar = Calendar.getInstance()
            // The start must not be in the past; for example, a startTime that parses to the
            // fallback 0 passed above is always below the current millis and is rejected with
            // -101.
            if (startLong < nowCalendar.timeInMillis) {
                saveCalendarRemind(req, config, -101, "开始时间小于当前系统时间")
                return
            }
            val endLong = NumberUtils.parseLong(endTime, 0)
            // The end-before-start check only runs when endTime is non-empty, so a missing end
            // passes and endLong is still stored in the config.
            if (!TextUtils.isEmpty(endTime) && endLong < startLong) {
                saveCalendarRemind(req, config, -102, "结束时间小于开始时间")
                return
            }
            val longInt: Int = NumberUtils.parseInt(remindTime)
            // The accepted range is 0 to 40320 inclusive, so 40320 passes and 40321 is rejected
            // with -103.
            if (longInt < 0 || longInt > 40320) {
                saveCalendarRemind(req, config, -103, "remindTime 小于'0' 或者 大于 40320")
                return
            }
            config.setRemindTime(longInt)
            config.setTitle(title)
            config.setStartTime(startLong)
            config.setEndTime(endLong)
            config.setNoteUrl(noteUrl)
            // If request returns true, the save runs at once in the block below. Otherwise the
            // result arrives through doNext, which saves with code 0, or through onCancel, which
            // reports -104. Both callbacks reuse the config built above.
            if (PermissionManager.getInstance().request(hostActivity,
                    object : PermissionManager.PermissionCallback {
                        override fun doNext() {
                            if (PatchProxy.proxy(
                                    arrayOf(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    25703,
                                    arrayOfNulls<Class<*>?>(0),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            saveCalendarRemind(req, config, 0, null)
                        }

                        override fun onCancel() {
                            if (PatchProxy.proxy(
                                    arrayOf(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    25704,
                                    arrayOfNulls<Class<*>?>(0),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            saveCalendarRemind(req, config, -104, "权限未给予")
                        }
                    }, false,
                    PermissionValue(Manifest.permission.READ_CALENDAR, true),
                    PermissionValue(Manifest.permission.WRITE_CALENDAR, true))
            ) {
                saveCalendarRemind(req, config, 0, null)
            }
        } catch (e: Exception) {
            // An exception thrown during parsing, validation or the permission request is reported
            // with callbackError instead of a coded callback.
            req.callbackError()
        }
    }

    /**
     * The shared exit for the save flow. A non-negative code attempts the write, while a negative
     * code only reports its message. The caller's negative codes themselves are never sent,
     * because the bridge sees "-1" for every failure that reaches the end.
     */
    fun saveCalendarRemind(
        req: BridgeRequest<CalendarRemindParam>,
        config: CalendarRemindConfig,
        code: Int,
        message: String?
    ) {
        if (PatchProxy.proxy(arrayOf(req, config, code, message), this,
                changeQuickRedirect, false, 25697, arrayOf(
                BridgeRequest::class.java, CalendarRemindConfig::class.java,
                Int::class.javaPrimitiveType, String::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        // The activity is read again because this method can run later from a permission callback,
        // and the host may be gone by then.
        val hostActivity: FragmentActivity? = hostActivity
        if (hostActivity == null) {
            req.callbackFail("-2", "activity is null")
            return
        }
        try {
            if (code >= 0) {
                val result = CalendarReminderUtils.saveReminder(
                    hostActivity,
                    config.getTitle(), config.getNoteUrl(), config.getStartTime(),
                    config.getEndTime(), config.getRemindTime().toLong()
                )
                // A saveReminder result of 0 or more counts as success and returns before the
                // failure trace.
                if (result >= 0) {
                    req.callback("0", "保存日历提醒成功")
                    ActionLogUtils.trace("ZHUANZHUANM", "writeReminderSuccess")
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // This is reached for a negative code, a negative write result or an exception thrown by
        // the write. The message is the caller's text, and it is null when the write failed after
        // code 0.
        ActionLogUtils.trace("ZHUANZHUANM", "writeReminderFail")
        req.callback("-1", message)
    }

    /**
     * 设置日历提醒的参数
     */
    data class CalendarRemindParam(
        @BridgeFieldAnnotation
        val title: String,
        @BridgeFieldAnnotation
        val startTime: String,
        val endTime: String?,
        val noteUrl: String?,
        val remindTime: String?
    ) : InvokeParam()

    companion object {
        // Robust 补丁重定向
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
