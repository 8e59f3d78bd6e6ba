/*
 * Derives remaining countdown milliseconds from a countdown string and the monotonic clock reading
 * taken when the object is built.
 */
package com.ralsavex.home.lemon.vo.feed

import android.os.SystemClock

import androidx.annotation.Keep

import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class CountdownInfoVo {

    var countdown: String? = null
        private set
    var countdownPreFix: String? = null
        private set
    var countdownPostFix: String? = null
        private set
    var countdownEndTips: String? = null
        private set
    val leftTime: Long
        get() {
            val temp = UtilExport.PARSE.parseLong(countdown, 0L)
            if (temp > 0) {
                // For countdown "60000" read 15000 ms after creation this returns 45000; a
                // non-positive parsed countdown yields 0.
                return temp - (android.os.SystemClock.elapsedRealtime() - startTime)
            }
            return 0L
        }

    @Transient
    val startTime: Long = SystemClock.elapsedRealtime()
}
