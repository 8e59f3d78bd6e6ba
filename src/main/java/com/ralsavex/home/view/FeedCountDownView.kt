/*
 * Shows a countdown as hours, minutes and seconds split by colons, optionally prefixed by a day
 * count, and notifies a callback at zero. setSecondInFuture formats the starting value at once,
 * then drives a CountDownTimer that reformats every second through formatSecond. formatSecond
 * writes the padded parts into the mNumber fields and mDay before composing the text. showDay
 * changes how hours are split and applies from the next formatSecond call. At most one timer is
 * held, because starting again or calling stopCountDown cancels the previous one.
 */
package com.ralsavex.home.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FeedCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * mNumber1, mNumber2 and mNumber3 hold hours, minutes and seconds padded to at least two
     * digits; mDay holds the padded day count, or null when no day prefix is shown.
     */
    private var mNumber1 = "00"
    private var mNumber2 = "00"
    private var mNumber3 = "00"
    private val mUnit = ":"
    private var mDay: String? = null
    /**
     * Suffix placed between the day count and the hours.
     */
    private var mDayText = "天"
    private var countDownTimer: CountDownTimer? = null
    private var showDay = false
    private var mCountDownCompleteCallback: CountDownCompleteCallback? = null


    interface CountDownCompleteCallback {
        fun onCountDownCompleted()
    }

    /**
     * Example: 90061 seconds gives 1 second, 1501 minutes, 25 hours and 1 minute, so showDay
     * produces "01天01:01:01" and otherwise "25:01:01". Without days, hours above 99 keep all their
     * digits, as in "100:00:00".
     */
    private fun formatSecond(secondUntilFinished: Long) {
        if (PatchProxy.proxy(
                arrayOf<Any>(secondUntilFinished),
                this,
                changeQuickRedirect,
                false,
                45743,
                arrayOf<Class<*>>(Long::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val sec = (secondUntilFinished % 60).toInt()
        val minute = (secondUntilFinished / 60).toInt()
        var minuteLong = minute / 60
        val minute60L = minute % 60
        // Cleared on each call so that a day prefix from an earlier call is dropped once less than
        // a day remains or showDay is off.
        mDay = null
        if (showDay) {
            val day = minuteLong / 24
            if (day >= 1) {
                mDay = day.toString()
                minuteLong %= 24
            } else {
                mDay = null
            }
        }
        mNumber1 = minuteLong.toString()
        mNumber2 = minute60L.toString()
        mNumber3 = sec.toString()
        if (mNumber1.length < 2) {
            mNumber1 = StringBuilder().append('0').append(mNumber1).toString()
        }
        if (mNumber2.length < 2) {
            mNumber2 = StringBuilder().append('0').append(mNumber2).toString()
        }
        if (mNumber3.length < 2) {
            mNumber3 = StringBuilder().append('0').append(mNumber3).toString()
        }
        if (mDay.isNullOrEmpty()) {
            text = mNumber1 + mUnit + mNumber2 + mUnit + mNumber3
        } else {
            if (mDay!!.length < 2) mDay = StringBuilder().append('0').append(mDay).toString()
            text = mDay + mDayText + mNumber1 + mUnit + mNumber2 + mUnit + mNumber3
        }
    }

    /**
     * Replaces any earlier callback; null stops notifications.
     */
    fun setCountDownCompleteCallback(callback: CountDownCompleteCallback?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    callback
                ),
                this,
                changeQuickRedirect,
                false,
                45747,
                arrayOf<Class<*>>(CountDownCompleteCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mCountDownCompleteCallback = callback
    }

    fun setSecondInFuture(secondInFuture: Long) {
        if (PatchProxy.proxy(
                arrayOf<Any>(secondInFuture),
                this,
                changeQuickRedirect,
                false,
                45744,
                arrayOf<Class<*>>(Long::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A zero or negative value cancels any running timer and fires the callback at once,
        // leaving the text and visibility as they were.
        if (secondInFuture <= 0) {
            stopCountDown()
            if (null != mCountDownCompleteCallback) {
                mCountDownCompleteCallback!!.onCountDownCompleted()
            }
            return
        }
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        // Cancelling first keeps two timers from writing the text at the same time.
        stopCountDown()
        // Formatting before the timer starts shows the full starting value until the first tick
        // arrives.
        formatSecond(secondInFuture)
        countDownTimer = object : CountDownTimer(secondInFuture * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(millisUntilFinished),
                        this,
                        changeQuickRedirect,
                        false,
                        45749,
                        arrayOf<Class<*>>(Long::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Integer division floors, so 59400 ms left is shown as 59 seconds.
                val sec = millisUntilFinished / 1000
                formatSecond(sec)
            }

            override fun onFinish() {
                if (PatchProxy.proxy(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        45750,
                        arrayOfNulls<Class<*>>(0),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Shows all zeros before notifying; a timer cancelled through stopCountDown never
                // reaches this, because CountDownTimer.cancel stops further callbacks.
                formatSecond(0)
                if (null != mCountDownCompleteCallback) {
                    mCountDownCompleteCallback!!.onCountDownCompleted()
                }
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Has no patch check, and affects only the formatting done after the call.
     */
    fun setShowDay(show: Boolean = true) {
        this.showDay = show
    }

    /**
     * Cancels and drops the held timer without invoking the callback; it does nothing when no
     * timer is held.
     */
    fun stopCountDown() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(
                    0
                ),
                this,
                changeQuickRedirect,
                false,
                45746,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

}
