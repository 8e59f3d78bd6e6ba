/*
 * Draws a countdown as rounded squares holding zero-padded hours, minutes and seconds, with an
 * optional leading day square, and drives it from a CountDownTimer that ticks once per second.
 * setSecondInFuture starts the timer. Each tick calls formatSecond, which rewrites the number
 * strings, requests a new layout when the day square appears or disappears, and invalidates.
 * onDraw then moves one shared RectF from left to right to place every square. Each method first
 * calls PatchProxy.proxy and returns at once when it reports isSupported.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

/**
 * 带背景倒计时 通用组件，支持配置
 */
class CountDownWithBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface CountDownCompleteCallback {
        fun onCountDownCompleted()
    }

    private val mPaint = Paint()
    private val mDayPaint = Paint()
    /**
     * Called when a countdown reaches zero, and also straight away when setSecondInFuture gets a
     * non-positive value.
     */
    private var mCountDownCompleteCallback: CountDownCompleteCallback? = null
    private var mNumber1 = "00"
    private var mNumber2 = "00"
    private var mNumber3 = "00"
    private var mDayText = "天"
    /**
     * Holds the day count only while showDay is on and at least three whole days remain; otherwise
     * it is null and no day square is drawn.
     */
    private var mDay: String? = null

    private var mRectWidth: Float
    private var mRectSpace: Float
    private var mRadius: Float
    private var mRectColor: Int
    private var mTextColor: Int
    private var mTextSize: Float
    private var mUnitColor: Int
    private var mDayColor: Int

    private var countDownTimer: CountDownTimer? = null

    private var mRectText = Rect()

    private var mDaySpace: Float

    private val mUnit = ":"

    private val mRect: RectF//方形的rect
    private val mWidth: Int
    private val mWidthWithDay: Int

    private var showDay: Boolean = false
    /**
     * Caches whether the wider day layout is in use. Only formatSecond refreshes it, and onMeasure
     * reads it, so a setShowDay call changes the measured width only after the next tick.
     */
    private var showDayWidth: Boolean = showDay && mDay != null

    /**
     * Draws into whatever position mRect currently holds, so the caller must move mRect before
     * each call.
     */
    private fun drawItem(
        canvas: Canvas?, text: String, drawUnit: Boolean = false, drawDay: Boolean = false
    ) {
        if (PatchProxy.proxy(
                arrayOf(canvas, text, drawUnit, drawDay),
                this,
                changeQuickRedirect,
                false,
                29931,
                arrayOf(Canvas::class.java, String::class.java, Boolean::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        //画背景
        mPaint.color = mRectColor
        canvas?.drawRoundRect(mRect, mRadius, mRadius, mPaint)
        // 画文本
        mPaint.color = mTextColor
        mPaint.textAlign = Paint.Align.CENTER
        //drawText是放线为底线的方式
        // drawText的y坐标应该是背景框的居中位置处。
        // mRectText.height()*0.5f是文本高度的一半，centerY的整体是背景框的居中位置，这样一加就是居中了
        mPaint.getTextBounds(text, 0, text.length, mRectText)
        canvas?.drawText(text, mRect.centerX(), mRect.centerY() + mRectText.height() * 0.5f, mPaint)
        // The colon is centred in the mRectSpace gap to the right of the square.
        if (drawUnit) {
            mPaint.color = mUnitColor
            mPaint.getTextBounds(mUnit, 0, mUnit.length, mRectText)
            canvas?.drawText(
                mUnit,
                mRect.right + mRectSpace * 0.5f,
                mRect.centerY() + mRectText.height() * 0.5f,
                mPaint
            )
        }

        // The day label is centred in the mDaySpace gap. Its baseline uses mRectText, which still
        // holds the bounds of the number text, because no unit was measured in this call.
        if (drawDay) {
            canvas?.drawText(
                mDayText,
                mRect.right + mDaySpace * 0.5f,
                mRect.centerY() + mRectText.height() * 0.5f,
                mDayPaint
            )
        }
    }

    /**
     * Splits a count of seconds into padded fields. For 262861 seconds: second 1, minute 4381,
     * hour 73, minuteIn60 1. With showDay on, day is 3, so mDay is "3" and hour becomes 1, giving
     * "01", "01", "01". With 50 hours left, day is 2, so mDay is null and the hour shows "50".
     * With showDay off, hours are never wrapped, so 100 hours shows "100".
     */
    private fun formatSecond(secondUntilFinished: Long) {
        if (PatchProxy.proxy(
                arrayOf(secondUntilFinished),
                this,
                changeQuickRedirect,
                false,
                29933,
                arrayOf(Long::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val second = (secondUntilFinished % 60).toInt()
        val minute = (secondUntilFinished / 60).toInt()
        var hour = minute / 60
        var day: Int

        val minuteIn60 = minute % 60
        if (showDay) {
            day = hour / 24
            if (day >= 3) {
                mDay = day.toString()
                hour %= 24
            } else {
                mDay = null
            }
        }
        mNumber1 = hour.toString()
        mNumber2 = minuteIn60.toString()
        mNumber3 = second.toString()

        // Only one-digit values are padded, so "7" becomes "07" and longer strings are left as
        // they are.
        if (mNumber1.length < 2) {
            mNumber1 = StringBuilder().append(0).append(mNumber1).toString()
        }
        if (mNumber2.length < 2) {
            mNumber2 = StringBuilder().append(0).append(mNumber2).toString()
        }
        if (mNumber3.length < 2) {
            mNumber3 = StringBuilder().append(0).append(mNumber3).toString()
        }
        // Compares the old and new day-layout flags, so relayout happens only when the width
        // actually changes between the two sizes.
        val showDayWidth = this.showDayWidth
        this.showDayWidth = showDay && mDay != null

        if (this.showDayWidth != showDayWidth) {
            //显示天 和不显示天 宽度变化 重新唤起onMeasure
            requestLayout()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                29930,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDraw(canvas)
        mPaint.isAntiAlias = true
        // The day square sits at x 0, and the hour square moves right by mRectWidth plus
        // mDaySpace; without a day value the hour square starts at 0.
        if (showDay) {
            if (!mDay.isNullOrEmpty()) {
                mRect.left = 0f
                mRect.right = 0 + mRectWidth
                drawItem(canvas, mDay!!, false, true)
                mRect.left = mRect.right + mDaySpace
                mRect.right = mRect.left + mRectWidth
            } else {
                mRect.left = 0f
                mRect.right = 0 + mRectWidth
            }
        } else {
            mRect.left = 0f
            mRect.right = 0 + mRectWidth
        }

        //边框左右边距 需要用同一个值
        drawItem(canvas, mNumber1, true, false)
        // Each following square starts mRectSpace past the previous square's right edge, the same
        // gap the colon was centred in.
        mRect.left = mRect.right + mRectSpace
        mRect.right = mRect.left + mRectWidth
        drawItem(canvas, mNumber2, true, false)
        mRect.left = mRect.right + mRectSpace
        mRect.right = mRect.left + mRectWidth
        drawItem(canvas, mNumber3, false, false)
    }

    /**
     * The size ignores the measure specs: the height is one square side, and the width is either
     * mWidth or mWidthWithDay, chosen by showDayWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                29934,
                arrayOf(Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            if (showDayWidth) mWidthWithDay else mWidth, mRectWidth.toInt()
        )//直接算出宽高
    }

    fun setCountDownCompleteCallback(countDownCompleteCallback: CountDownCompleteCallback?) {
        if (PatchProxy.proxy(
                arrayOf(countDownCompleteCallback),
                this,
                changeQuickRedirect,
                false,
                29941,
                arrayOf(CountDownCompleteCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.mCountDownCompleteCallback = countDownCompleteCallback
    }

    /**
     * A non-positive value only fires the callback; it leaves any running timer and the shown
     * digits unchanged.
     */
    fun setSecondInFuture(secondInFuture: Long) {
        if (PatchProxy.proxy(
                arrayOf(secondInFuture),
                this,
                changeQuickRedirect,
                false,
                29935,
                arrayOf(Long::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (secondInFuture <= 0) {
            mCountDownCompleteCallback?.onCountDownCompleted()
            return
        }

        // Forces the view visible so a countdown started on a hidden view can be seen.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        // Cancelling first means only one timer ever updates the digits.
        stopCountDown()
        formatSecond(secondInFuture)
        // Ticks every 1000 ms for secondInFuture seconds; formatSecond was already called above,
        // so the full value shows before the first tick.
        countDownTimer = object : CountDownTimer(secondInFuture * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.proxy(
                        arrayOf(millisUntilFinished),
                        this,
                        changeQuickRedirect,
                        false,
                        29943,
                        arrayOf(Long::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
                formatSecond(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                if (PatchProxy.proxy(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        29944,
                        arrayOf(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Sets all fields to "00" before the completion callback runs.
                formatSecond(0)
                mCountDownCompleteCallback?.onCountDownCompleted()
            }
        }
        countDownTimer?.start()
    }


    /**
     * Changing showDay alters both the layout and the drawing, so the view asks for both a
     * relayout and a redraw.
     */
    fun setShowDay(show: Boolean = true) {
        if (PatchProxy.proxy(
                arrayOf(show),
                this,
                changeQuickRedirect,
                false,
                29937,
                arrayOf(Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        showDay = show
        requestLayout()
        invalidate()
    }

    /**
     * Only mPaint, used for numbers and colons, gets the typeface; day labels keep mDayPaint's
     * typeface, and no redraw is requested.
     */
    fun setTypeFace(typeFace: Typeface) {
        if (PatchProxy.proxy(
                arrayOf(typeFace),
                this,
                changeQuickRedirect,
                false,
                29936,
                arrayOf(Typeface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mPaint.typeface = typeFace
    }

    init {
        // 属性按 R.styleable.CountDownWithBgView 中的下标读取
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownWithBgView)

        // Each attribute is read by its position in the styleable array, falling back to a
        // dimension or color resource when it is not set.
        mRectWidth = array.getDimensionPixelSize(
            4,
            context.resources.getDimension(R.dimen.n3).toInt()
        ).toFloat()
        mRectSpace = array.getDimensionPixelSize(
            3,
            context.resources.getDimension(R.dimen.a37).toInt()
        ).toFloat()
        mRadius = array.getDimensionPixelSize(
            2,
            context.resources.getDimension(R.dimen.qa).toInt()
        ).toFloat()
        mRectColor = array.getColor(
            1,
            context.resources.getColor(R.color.hl)
        )
        mTextColor = array.getColor(
            5,
            context.resources.getColor(R.color.h9)
        )
        mTextSize = array.getDimensionPixelSize(
            6,
            context.resources.getDimension(R.dimen.lw).toInt()
        ).toFloat()
        mUnitColor = array.getColor(
            7,
            context.resources.getColor(R.color.h9)
        )

        mDayColor = array.getColor(
            0,
            context.resources.getColor(R.color.gs)
        )
        array.recycle()

        // The square's side equals mRectWidth, matching the height that onMeasure sets.
        mRect = RectF(0f, 0f, mRectWidth, mRectWidth)
        mPaint.textSize = mTextSize
        mDayPaint.textSize = mTextSize
        mDayPaint.isAntiAlias = true
        mDayPaint.color = mDayColor
        mDayPaint.textAlign = Paint.Align.CENTER
        // Three squares and two gaps: with a side of 40 px and a gap of 10 px this is 140.
        mWidth = (3 * mRectWidth + 2 * mRectSpace).toInt()
        mDaySpace = context.resources.getDimension(R.dimen.pg)
        // This must run after mDaySpace is set. It adds a fourth square and the day gap, so 40, 10
        // and a day gap of 20 give 200.
        mWidthWithDay = (4 * mRectWidth + 2 * mRectSpace + mDaySpace).toInt()
    }


    /**
     * Cancels and drops the current timer; it is safe to call when no timer exists.
     */
    fun stopCountDown() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29940,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // 显示天 时分秒
    fun setShowDay() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29939,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setShowDay(true)
    }

    companion object {
        /**
         * A static field that every PatchProxy.proxy call in this class receives, including the
         * calls made from inside the timer.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
