/*
 * Red packet data with private setters. recordTimestamp stamps when the response arrived, and
 * getExpireMillSeconds takes the time passed since then off the expiry the server gave.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

@Keep
class RedInfoBannerVo {
    /**
     * 红包id
     */
    @Keep
    var redPlanId: String? = null
        private set

    /**
     * 红包文案
     */
    @Keep
    var desc: String? = null
        private set

    /**
     * 用户是否已领取
     */
    @Keep
    private var received: String? = null

    /**
     * 红包底托信息
     */
    @Keep
    var bottomPic: BottomPicVo? = null
        private set


    /**
     * 红包过期时间，毫秒
     */
    @Suppress("PrivatePropertyName")
    private var expireMillSeconds: String? = null

    @Keep
    var useJumpUrl: String? = null
        private set

    /**
     * 接口返回成功的时间戳
     */
    private var requestEndTimestamp: Long = 0L

    val isReceived: Boolean
        get() {
            return received == "1"
        }

    fun recordTimestamp() {
        requestEndTimestamp = System.currentTimeMillis()
    }

    private val safeExpireMillSeconds: Long
        get() {
            return expireMillSeconds?.toLongOrNull() ?: 0L
        }

    /**
     * 剩余的过期时间，毫秒
     */
    fun getExpireMillSeconds(): Long {
        // For example, an expiry of "60000" recorded 10000 ms ago gives 50000. A null or
        // non-numeric expiry counts as 0, and without recordTimestamp the elapsed time counts from
        // epoch zero, so the result is negative.
        return safeExpireMillSeconds - (System.currentTimeMillis() - requestEndTimestamp)
    }

}
