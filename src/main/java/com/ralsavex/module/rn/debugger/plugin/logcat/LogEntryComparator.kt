/*
 * Orders log entries so that the one with the larger timestamp comes first.
 */
package com.ralsavex.module.rn.debugger.plugin.logcat

import com.ralsavex.module.rn.debug.RNLogcatInterceptor.LogEntry2

/**
 * 比较器：按时间戳降序（最新的在前）
 */
class LogEntryComparator : Comparator<LogEntry2> {
    override fun compare(o1: LogEntry2, o2: LogEntry2): Int {
        // The arguments are swapped to reverse the natural order: with timestamps 5 and 9,
        // compareValues(9, 5) is positive, so 9 sorts ahead of 5.
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
