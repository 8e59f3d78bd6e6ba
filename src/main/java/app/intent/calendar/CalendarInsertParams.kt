/*
 * Models calendar event creation parameters as a class with no stored fields, where each override
 * first asks Robust's PatchProxy for a patched result before running its own body. Any two
 * instances compare equal, and the text form is a fixed string showing empty defaults.
 */
package app.intent.calendar

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 日历事件创建参数。
 */
class CalendarInsertParams {
    override fun equals(other: Any?): Boolean {
        // PatchProxy consults the static changeQuickRedirect, and when it reports isSupported, the
        // patched value is cast and returned in place of the code below.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 67427, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType!!)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            if (this === other) return true
            if (other !is CalendarInsertParams) return false
            // No fields are compared, so any other CalendarInsertParams counts as equal.
            return true
        }
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67426, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        } else throw NullPointerException()
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67425, arrayOf<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else "CalendarInsertParams(title=null, beginTimeMs=0, endTimeMs=0, allDay=false, description=null, rrule=null)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
