/*
 * A text view that counts down a number of seconds and shows the remaining time as HH:mm:ss, or
 * with a leading day count and the day label when day display is on. setSecondInFuture starts a
 * one-second CountDownTimer and replaces any running one, and each tick reformats the text through
 * updateDisplay. The completion callback is called when the time runs out, or at once when the
 * start value is zero or less. cancelTimer stops the countdown, and setShowDay only affects the
 * format from the next update on.
 */
package com.ralsavex.kickhome.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class KickFeedCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var timer: CountDownTimer? = null
    /**
     * Holds the day count shown before the label; null or empty means no day part is shown.
     */
    var days: String? = null
    var hours = "00"
    var minutes = "00"
    var seconds = "00"
    private var showDay = false
    private var dayLabel = "天"
    private val separator = ":"
    var countDownCompleteCallback: CountDownCompleteCallback? = null
        set(callback) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(callback),
                    this,
                    changeQuickRedirect,
                    false,
                    34612,
                    arrayOf(
                        CountDownCompleteCallback::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) return
            field = callback
        }


    /**
     * Splits seconds into units: 90061 s gives s = 1, m = 1501, minute = 1 and hour = 25. With
     * showDay on this becomes days 1 and hour 1, shown as 01天01:01:01; with it off the text is
     * 25:01:01.
     */
    private fun updateDisplay(secondRemainUntilFinished: Long) {
        if (PatchProxy.proxy(
                arrayOf(secondRemainUntilFinished),
                this,
                changeQuickRedirect,
                false,
                34608,
                arrayOf(
                    java.lang.Long.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return
        val s = (secondRemainUntilFinished % 60).toInt()
        val m = (secondRemainUntilFinished / 60).toInt()
        var minute = m % 60
        var hour = m / 60
        // 处理天
        if (showDay) {
            val daysInt: Int = hour / 24
            if (daysInt >= 1) {
                //显示天数
                days = daysInt.toString()
                hour %= 24
            } else {
                days = null
            }
        }
        hours = hour.toString()
        minutes = minute.toString()
        seconds = s.toString()
        // Padding only adds a leading zero to a single digit, so without day display hours past 99
        // show all their digits, such as 100.
        if (hours.length < 2) {
            hours = "0$hours"
        }
        if (minutes.length < 2) {
            minutes = "0$minutes"
        }
        if (seconds.length < 2) {
            seconds = "0$seconds"
        }
        //没天数
        if (days == null || days!!.isEmpty()) {
            text = (hours + separator + minutes + separator + seconds)
        } else {
            if (days!!.length < 2) {
                // The padded value is stored back into days.
                days = "0$days"
            }
            text =
                (days + dayLabel + hours + separator + minutes + separator + seconds)
        }
    }

    /**
     * 关闭定时器
     */
    fun cancelTimer() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                34611,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The safe call and the reset to null leave a second call with nothing to cancel.
        timer?.cancel()
        timer = null
    }

    /**
     * 设置是否需要显示天
     */
    fun setShowDay(show: Boolean = true) {
        showDay = show
    }

    /**
     * 设置倒计时
     *
     * @param secondInFuture         倒计时的秒数
     */
    fun setSecondInFuture(secondInFuture: Long) {
        if (PatchProxy.proxy(
                arrayOf(secondInFuture),
                this,
                changeQuickRedirect,
                false,
                34609,
                arrayOf(
                    java.lang.Long.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Zero or negative input reports completion right away and changes neither visibility nor
        // the shown text.
        if (secondInFuture <= 0) {
            //已经结束了
            countDownCompleteCallback?.onCountDownCompleted()
            return
        }
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        //再次开始计时
        cancelTimer()
        // Shows the starting value immediately instead of waiting for the timer's first tick.
        updateDisplay(secondInFuture)
        timer = object : CountDownTimer((secondInFuture * 1000).toLong(), 1000) {
            // Remaining milliseconds are truncated to whole seconds, so 4999 ms shows as 4.
            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.proxy(
                        arrayOf(millisUntilFinished),
                        this,
                        changeQuickRedirect,
                        false,
                        34616,
                        arrayOf(
                            java.lang.Long.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) return
                //时间间隔循环
                updateDisplay(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                if (PatchProxy.proxy(
                        arrayOfNulls(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34617,
                        arrayOfNulls(0),
                        Void.TYPE
                    ).isSupported
                ) return
                // Sets the text to 00:00:00 before notifying, since the last tick may have shown a
                // nonzero value.
                updateDisplay(0)
                countDownCompleteCallback?.onCountDownCompleted()
            }
        }
        timer!!.start()
    }

    /**
     * Called when a countdown ends, either from onFinish or when setSecondInFuture gets a value of
     * zero or less.
     */
    interface CountDownCompleteCallback {
        /**
         * 时间结束的回调
         */
        fun onCountDownCompleted()
    }
}
