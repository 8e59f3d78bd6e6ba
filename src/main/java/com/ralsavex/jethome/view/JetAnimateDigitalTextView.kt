/*
 * Shows a number that counts up to its new value, framed by a prefix and a suffix in one colour.
 * setContent checks that the trade content's num is all digits, picks a start value and a target,
 * and passes the prefix and suffix to startAnimation, which drives a 600 ms ValueAnimator. Each
 * frame and the end callback rebuild the text through buildSpannedText. The start, target and
 * surrounding text live in fields that the listeners read on every frame, so a new setContent
 * during a run changes what the running animation draws. Text that is not all digits is set as it
 * is, with no prefix, suffix or colour.
 */
package com.ralsavex.jethome.view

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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo
import com.ralsavex.util.util.AppUtils
import kotlin.math.pow

class JetAnimateDigitalTextView : AppCompatTextView {

    /**
     * Robust patch slot. Every PatchProxy.proxy call below passes it, and when a loaded patch
     * reports isSupported, the patch's result is used instead of the method body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Value the count starts from. It is 0 for a one-digit number; otherwise it is 10 to the power
     * of (digits − 1), the smallest number with that many digits.
     */
    private var animationStart: Long = 0

    /**
     * Target the count ends on. onAnimationEnd writes it exactly.
     */
    private var animationEnd: Long = 0

    private var animator: ValueAnimator? = null

    private var textPrefix: String? = null

    private var textSuffix: String? = null

    fun setContent(content: CyHomeV2TradeContentVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(content), this, changeQuickRedirect, false, 33490, arrayOf<Class<*>>(CyHomeV2TradeContentVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val string = content.num
        // Null, empty or non-digit text skips the animation; a decimal point or a minus sign fails
        // isDigitsOnly. cancel must come before setText: a cancelled animator still calls
        // onAnimationEnd, which would otherwise write the old target over this text.
        if (string.isNullOrEmpty() || !TextUtils.isDigitsOnly(string)) {
            animator?.cancel()
            this.setText(string)
        } else {
            // "1234" gives start 1000 and end 1234, so the text counts from 1000 to 1234; "7"
            // gives 0 to 7. For digits without a leading zero the start is never above the target,
            // so the count only rises.
            if (string.length > 1) {
                animationStart = 10.0.pow((string.length - 1)).toLong()
            } else {
                animationStart = 0;
            }
            animationEnd = AppUtils.parseUtil().parseLong(string, 0)
            startAnimation(content.textPrefix, content.textsuffix)
        }
    }

    /**
     * A new animator is built only when none is running. Its listeners read the fields, not these
     * arguments, so they always draw the latest prefix, suffix, start and target.
     */
    private fun startAnimation(_textPrefix: String?, _textSuffix: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(_textPrefix, _textSuffix), this, changeQuickRedirect, false, 33491, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        textPrefix = _textPrefix
        textSuffix = _textSuffix
        // A running animation is not restarted. The target and the surrounding text have already
        // been updated, so the running animation continues toward the new target.
        if (animator?.isRunning == true) {
            return
        }
        // Animates a 0–1 fraction instead of the number itself, so the start and target can change
        // mid-run. Ease-in-out makes the count slow near both ends.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 33496, arrayOf<Class<*>>(ValueAnimator::class.java), Void.TYPE).isSupported) {
                    return@addUpdateListener
                }
                val value = it.animatedValue as Float
                // The sum is computed in Float and truncated. For 1000 to 1234 at fraction 0.5,
                // this is 1000 + 0.5 × 234 = 1117. Float keeps only about seven significant
                // digits, so large values can be inexact mid-run.
                val currentValue = (animationStart + value * (animationEnd - animationStart)).toLong()
                text = buildSpannedText(textPrefix, currentValue.toString(), textSuffix)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.proxy(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 33497, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Writes the exact target, so the final text never depends on the last frame's
                    // Float rounding. This also runs when the animator is cancelled.
                    text = buildSpannedText(textPrefix, animationEnd.toString(), textSuffix)
                }

            })
            start()
        }
    }

    /**
     * 构建带字色的spanned文字
     */
    private fun buildSpannedText(src1: String?, src2: String?, src3: String?): SpannableStringBuilder {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(src1, src2, src3), this, changeQuickRedirect, false, 33492, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), SpannableStringBuilder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as SpannableStringBuilder
        }
        // Each non-blank part gets the same colour, and the number is padded with a space on each
        // side. For example, "about", "1234", "items" becomes "about 1234 items". A blank part is
        // dropped along with its spaces, so with no number the prefix and suffix run together.
        return SpannableStringBuilder().apply {
            if (!src1.isNullOrBlank()) {
                append(SpannableString(src1).apply {
                    setSpan(ForegroundColorSpan(
                            AppUtils.resUtil().getColor(R.color.kg)
                    ), 0, src1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }
            if (!src2.isNullOrBlank()) {
                append(" ")
                append(SpannableString(src2).apply {
                    setSpan(ForegroundColorSpan(
                            AppUtils.resUtil().getColor(R.color.kg)
                    ), 0, src2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                append(" ")
            }
            if (!src3.isNullOrBlank()) {
                append(SpannableString(src3).apply {
                    setSpan(ForegroundColorSpan(
                            AppUtils.resUtil().getColor(R.color.kg)
                    ), 0, src3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }

        }
    }
}
