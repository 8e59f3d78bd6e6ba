/*
 * Animates a number inside a TextView from startValue to endValue. A float animator runs from 0 to
 * 1 over duration, and each frame rebuilds the text as the fixed prefix plus the formatted
 * interpolated value. Each rebuild applies the given spans to the number and can add a
 * horizontally scaled non-breaking space on either side. The animator is created lazily on first
 * access, and creating it also registers an AttachStateListener so that the animation is cancelled
 * when the view detaches.
 */
package app.publish.helper

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.ScaleXSpan
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数字Text文案变化动画
 */
class NumberTextAnimator2(
    val textView: TextView,
    val startValue: BigDecimal,
    val endValue: BigDecimal,
    val duration: Long,
    private val spans: Array<MetricAffectingSpan>,
    private val insertIndex: Int,
    // 构建scale字符串的左侧放缩系数
    private val leftScaleX: Float,
    // scale字符串的右侧放缩系数
    private val rightScaleX: Float
) {
    /**
     * Taken once, from the text present on first use. insertIndex must not exceed that text's
     * length. Only these leading characters are kept, and any text after insertIndex is not
     * redrawn.
     */
    val preText by lazy {
        textView.text?.subSequence(0, insertIndex)
    }

    /**
     * With a "#" integer part, values below one lose the leading zero: 0.5 formats as ".50" and
     * 1234.5 as "1,234.50".
     */
    val decimalFormat: DecimalFormat by lazy {
        // 隔3位用逗号分隔
        DecimalFormat("#,###.00")
    }

    /**
     * Example: with startValue 100 and endValue 300, a frame at fraction 0.25 shows 100 + 200 ×
     * 0.25 = 150, formatted as "150.00".
     */
    val numberDiff by lazy {
        endValue.subtract(startValue)
    }

    val animation by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            setDuration(this@NumberTextAnimator2.duration)
            addUpdateListener {
                (animatedValue as? Float)?.let {
                    updateText(startValue + numberDiff.multiply(BigDecimal(it.toDouble())))
                }
            }
            // The listener is added once, when the animator is first created, not on every start.
            textView.addOnAttachStateChangeListener(AttachStateListener(this@NumberTextAnimator2))
        }
    }

    fun updateText(number: BigDecimal) {
        if (PatchProxy.proxy(arrayOf<Any>(number), this, changeQuickRedirect, false, 83274, arrayOf<Class<*>>(BigDecimal::class.java), Void.TYPE).isSupported) {
            return
        }
        // The prefix is preText, which has exactly insertIndex characters, so the insert below
        // appends the number at its end.
        val currentText = SpannableStringBuilder(preText)
        // 每次格式化，产生目标文案的副本, 保证不使用原始textView的span
        val startViewInsertText = SpannableStringBuilder(decimalFormat.format(number))
        // 给插入的数字添加span
        spans.forEach {
            startViewInsertText.setSpan(it, 0, startViewInsertText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Scale values of zero or less add no padding. The number spans are inclusive at both
        // ends, so the inserted space also falls under them.
        if (leftScaleX > 0) {
            startViewInsertText.insert(0, "\u00a0")
            startViewInsertText.setSpan(ScaleXSpan(leftScaleX), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        if (rightScaleX > 0) {
            startViewInsertText.insert(startViewInsertText.length, "\u00a0")
            startViewInsertText.setSpan(ScaleXSpan(rightScaleX), startViewInsertText.length - 1, startViewInsertText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        currentText.insert(insertIndex, startViewInsertText)
        textView.text = currentText
    }

    /**
     * Defaults: values of 0, a duration of 2000 ms, no spans, insertion at index 0 and no scaled
     * padding on either side.
     */
    class Builder(var textView: TextView){
        var startValue = "0".toBigDecimal()
        var endValue = "0".toBigDecimal()
        var duration = 2 * 1000L
        var spans: Array<MetricAffectingSpan> = arrayOf()
        var insertIndex = 0
        var leftScaleX = 0f
        var rightScaleX = 0f

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
