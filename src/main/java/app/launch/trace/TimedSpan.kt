/*
 * Stores a start time and an optional end time as a Mark. getDuration returns their difference, or
 * 0 while endTime is null, unless a patch supplies the value.
 */
package app.launch.trace

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 一个有起止时间对象记录
 *
 * [startTime] 对象创建时自动记录
 * [endTime] 待外部手动录入
 */
class TimedSpan(@JvmField val startTime: Long, @JvmField var endTime: Long? = null) : Mark() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 获取[TimedSpan]的持续时长
     *
     * @return endTime - startTime，默认持续时长为0
     */
    fun getDuration(): Long {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 39001,
                arrayOf<Class<*>>(), java.lang.Long.TYPE)
        if (result.isSupported) {
            return result.result as Long
        }
        val endValue = endTime
        return if (endValue == null) {
            0L
        } else {
            // There is no ordering check here: a start of 500 and an end of 400 give -100.
            endValue - startTime
        }
    }
}
