/*
 * Shows a bottom floating card for an unpaid order, filled from a BottomUnPaidInfoVo, with a
 * countdown that updates every second. refreshUnpaidOrderView sets the title, the optional image,
 * the first button and the tap handlers, then starts an RxJava countdown from the value's
 * remaining time. Each tick's remaining seconds are computed on the computation scheduler, then
 * formatted into tvCountDown on the main thread. When the countdown completes, the listener is
 * asked to close. The one countdown subscription is shared: a new refresh cancels an active one,
 * and hiding or detaching the view stops it.
 */
package com.dortefen.ralsavex.view.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.router.RouteHelper
import com.ralsavex.module.coreutils.impl.UtilExport

import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo
import com.ralsavex.uilib.util.UIImageUtils

import reactive.RxSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import rx.Observable
import rx.Subscription
import rx.functions.Func1

import java.util.concurrent.TimeUnit

class BMCountDownFloatView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0): BaseBottomFloatView(context, attrs, defStyleAttr) {
    private var layoutContent: ConstraintLayout? = null
    private var sdvPic: SimpleDraweeView? = null
    private var tvContent: TextView? = null
    private var tvCountDown: TextView? = null
    private var btn: TextView? = null
    var ivClose: ImageView? = null
    /**
     * Holds the running countdown, which refresh replaces and stopCountDown cancels and clears.
     */
    private var mCountDownSubscription: Subscription? = null
    /**
     * Whole seconds to count, from remainTime in milliseconds divided by 1000; for example 65500
     * gives 65.
     */
    private var mCountDownTimeInSeconds = 0

    /**
     * Pads to two digits: 5 becomes "05", and 12 stays "12".
     */
    private fun supplyZero(value: Long): String {
        return if (value > 9) value.toString() else "0$value"
    }

    override fun initView(context: Context) {
        inflate(context, R.layout.aj7, this)
        ivClose = findViewById(R.id.bmt)
        layoutContent = findViewById(R.id.bxl)
        sdvPic = findViewById(R.id.drr)
        tvContent = findViewById(R.id.est)
        tvCountDown = findViewById(R.id.exl)
        btn = findViewById(R.id.qr)
        // The card stays hidden after inflation.
        visibility = View.GONE
    }

    override fun refreshUnpaidOrderView(vo: BottomUnPaidInfoVo?) {
        if (null == vo) {
            return
        }
        if (null != tvContent) {
            tvContent!!.text = vo.title
        }
        if (UtilExport.STRING.isEmpty(vo.notifyImgUrl)) {
            if (null != sdvPic) {
                sdvPic!!.visibility = View.GONE
            }
        } else {
            if (null != sdvPic) {
                sdvPic!!.visibility = View.VISIBLE
            }
            UIImageUtils.loadImageNoAutoPlay(sdvPic, UIImageUtils.getImageUrl(vo.notifyImgUrl, UtilExport.APP.getDimension(R.dimen.a1r).toInt()))
        }
        if (null != ivClose) {
            ivClose!!.setOnClickListener { view: View ->
                if (null != listener) {
                    listener!!.onClose()
                }
            }
        }
        // Only the first button is used. A tap on the button or on the content reports to the
        // listener, then navigates to that button's jumpUrl.
        if (!UtilExport.ARRAY.isEmpty(vo.buttons)) {
            val vo1 = vo.buttons[0]
            if (null != btn) {
                btn!!.text = vo1?.buttonText
            }
            if (null != btn) {
                btn!!.setOnClickListener { view: View? ->
                    if (null != listener) {
                        listener!!.onBtnTap(vo1.buttonText, vo1.jumpUrl)
                    }
                    RouteHelper.parseRouteBusFromString(vo1?.jumpUrl).navigate(context)
                }
            }
            if (null != layoutContent) {
                layoutContent!!.setOnClickListener { view: View? ->
                    if (null != listener) {
                        listener!!.onContentTap(vo1.jumpUrl)
                    }
                    RouteHelper
                            .parseRouteBusFromString(vo1?.jumpUrl).navigate(context)
                }
            }
        }
        // 计算剩余秒数
        var totalRemainSeconds: Long = 0
        try {
            // A null or non-numeric remainTime leaves the total at 0, so no countdown starts.
            totalRemainSeconds = if (vo.remainTime != null) vo.remainTime!!.toLong() else 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // A remaining time of one second or less starts no countdown.
        if (totalRemainSeconds <= 1000) {
            return
        }
        mCountDownTimeInSeconds = (totalRemainSeconds / 1000).toInt()
        if (mCountDownSubscription != null) {
            if (!mCountDownSubscription!!.isUnsubscribed) {
                mCountDownSubscription!!.unsubscribe()
            }
        }
        // 每秒发射一次已流逝的秒数，换算为剩余秒数
        mCountDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(mCountDownTimeInSeconds + 1).map(Func1<Long, Long> { aLong -> mCountDownTimeInSeconds - aLong }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : RxSubscriber<Long?>() {
            // Runs after the 0 tick, when the time has run out.
            override fun onCompleted() {
                if (listener != null) {
                    listener!!.onClose()
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(secondsRemain: Long?) {
                // day holds whole hours here. From 72 hours up, hour takes day / 24 and day keeps
                // the remainder, so 74 hours gives hour 3 and day 2.
                var day = if (secondsRemain != null) secondsRemain / (60 * 60) else null
                var hour: Long? = null
                // 如果超过三天换一种显示格式
                if (day != null && day >= 24 * 3) {
                    hour = day / 24
                    // 防止出现小时数>24
                    day %= 24
                }
                // minute first holds the seconds past the whole hour and is then split: 3725 s
                // gives day 1, second 5 and minute 2.
                var minute = if (secondsRemain != null) secondsRemain % (60 * 60) else secondsRemain
                val second = if (minute != null) minute % 60 else null
                minute = if (minute != null) minute / 60 else null
                tvCountDown?.let {
                    // String xl takes three padded values and xm takes four. The text 后失效 is
                    // appended to either one.
                    it.text = if (hour == null) UtilExport.APP.getStringById(R.string.xl, day?.let { value -> supplyZero(value) }, minute?.let { value -> supplyZero(value) }, second?.let { value -> supplyZero(value) }) + "后失效" else UtilExport.APP.getStringById(R.string.xm, supplyZero(hour), day?.let { value -> supplyZero(value) }, minute?.let { value -> supplyZero(value) }, second?.let { value -> supplyZero(value) }) + "后失效"
                }
            }
        })
    }

    override fun setGone() {
        super.setGone()
        stopCountDown()
    }

    override fun setGoneWithAnim() {
        super.setGoneWithAnim()
        stopCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    /**
     * Cancels and clears the subscription only while it is still active. It runs on hiding and on
     * detach, so ticks stop updating a hidden or detached view.
     */
    private fun stopCountDown() {
        if (mCountDownSubscription != null && !mCountDownSubscription!!
                        .isUnsubscribed) {
            mCountDownSubscription!!.unsubscribe()
            mCountDownSubscription = null
        }
    }
}
