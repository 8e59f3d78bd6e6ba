/*
 * Models a red-info banner: style and received flags derived from server integers, and a countdown
 * measured from when the request finished. Call recordTimestamp once the response arrives.
 * getExpireMillSeconds then returns the milliseconds still left.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniRedInfoBannerVo {
    var uiType: Int? = null
        private set
    var redPlanId: String? = null
        private set
    var desc: String? = null
        private set
    private var expireMillSeconds: Int? = null
    var bottomPic: NoniBottomPicVo? = null
        private set
    private var received: Int? = null
    var useJumpUrl: String? = null
        private set
    private var requestEndTimestamp: Long = 0L

    /**
     * A null expireMillSeconds reads as 0, so the countdown starts already expired.
     */
    private fun getSafeExpireMillSeconds(): Long {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45456, arrayOfNulls<Class<*>>(0), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        } else {
            return this.expireMillSeconds?.toLong() ?: 0L
        }
    }

    /**
     * Only a uiType of exactly 1 counts as the new style; null or any other value does not.
     */
    fun isNewStyle(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45454, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) result.result as Boolean
        else uiType != null && uiType == 1
    }

    /**
     * The banner counts as received only when received is exactly 1; null or any other value means
     * not received.
     */
    fun isReceived(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45455, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) result.result as Boolean
        else received != null && received == 1
    }

    /**
     * Stores the current wall-clock time as the countdown's start. Until this is called, the start
     * stays 0.
     */
    fun recordTimestamp() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45457, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        requestEndTimestamp = System.currentTimeMillis()
    }

    /**
     * Subtracts the time elapsed since recordTimestamp from the server value. With 60000 and a
     * call 15000 ms later, the result is 45000. The result goes negative once the time runs out.
     * Without recordTimestamp, the elapsed time is the whole epoch time, so the result falls far
     * below zero.
     */
    fun getExpireMillSeconds(): Long {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 45458, arrayOfNulls<Class<*>>(0), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        } else {
            return getSafeExpireMillSeconds() - (System.currentTimeMillis() - requestEndTimestamp)
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
