/*
 * Shows a trade number counting up to its parsed value, with a prefix before it and a suffix after
 * it, all in one color. setContent checks that the input is all digits, sets the start and end
 * values and calls start. start runs a 600 ms accelerate-decelerate animator. Each frame rebuilds
 * the spanned text through getSpanStr, and the end listener writes the exact final value. Input
 * that is empty or not all digits stops any run and is shown as plain text.
 */
package com.ralsavex.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.dortefen.ralsavex.R
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo

import app.util.impl.UtilRegistry

class JetAnimateDigitalTextView : AppCompatTextView {
    private var mNumStart: Long = 0
    private var mNumEnd: Long = 0
    private var textScrollAnim: ValueAnimator? = null
    private var mPrefix: String? = null
    private var mSuffix: String? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun setContent(content: CyHomeV2TradeContentVo) {
        val num = content.num
        if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
            if (num.length > 1) {
                // For "4500" (4 digits) the start is 10^3 = 1000, so the count runs from 1000 to
                // 4500. A single digit starts from 0.
                mNumStart = Math.pow(10.0, (num.length - 1).toDouble()).toLong()
            } else {
                mNumStart = 0
            }
            mNumEnd = UtilRegistry.getParseUtil().parseLong(num, 0)
            start(content.textPrefix, content.textsuffix)
        } else {
            // ValueAnimator.cancel also triggers onAnimationEnd, which writes the old spanned
            // number. Assigning the plain text afterwards keeps that write from replacing it.
            textScrollAnim?.cancel()
            text = num
        }
    }

    /**
     * The prefix, number and suffix each get the same color span and are appended only when not
     * blank. The number is padded by one space on each side, so "Up", "12" and "%" give "Up 12 %".
     */
    private fun getSpanStr(
        prefix: String?,
        showNum: String?,
        suffix: String?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (!prefix.isNullOrBlank()) {
            val str = SpannableString(prefix)
            str.setSpan(ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.rj)), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(str)
        }
        if (showNum != null && !showNum.isBlank()) {
            val resStr = SpannableString(showNum)
            resStr.setSpan(ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.rj)), 0, showNum.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(" ").append(resStr).append(" ")
        }
        if (!suffix.isNullOrBlank()) {
            val str = SpannableString(suffix)
            str.setSpan(ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.rj)), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(str)
        }
        return spannableStringBuilder
    }

    private fun start(prefix: String?, suffix: String?) {
        mPrefix = prefix
        mSuffix = suffix
        // A call during a run does not restart it. The running listener reads mNumStart/mNumEnd,
        // mPrefix and mSuffix, so it continues toward the newly set values and text.
        if (textScrollAnim != null) {
            if (textScrollAnim!!.isRunning) {
                return
            }
        }
        var duration: Long = 600
        // Each run builds a fresh animator with its own listeners. The earlier, finished animator
        // is dropped.
        textScrollAnim = ValueAnimator.ofFloat(0f, 1f)
        val anim = textScrollAnim
        anim!!.duration = duration
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addUpdateListener { animation: ValueAnimator ->
            val elapsedTime = animation.animatedValue as Float
            // With a start of 1000, an end of 4500 and an animated value of 0.5, this shows 3500 *
            // 0.5 + 1000 = 2750, truncated by toLong.
            text = getSpanStr(mPrefix, ((mNumEnd - mNumStart) * elapsedTime + mNumStart).toLong().toString(), mSuffix)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Writes the exact end value, because the last frame's float product can truncate
                // to just below mNumEnd.
                text = getSpanStr(mPrefix, mNumEnd.toString(), mSuffix)
            }
        })
        anim.start()
    }
}
