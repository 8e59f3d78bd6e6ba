/*
 * Picks the text size just before each measure pass by measuring the current text at the DP11
 * size, then calls super.onMeasure with the chosen size. It uses DP10 when the text would be wider
 * than maxWidth and DP11 otherwise.
 */
package com.ralsavex.module.searchfilter.module.catewall

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.searchfilter.resources.SearchFilterDimens
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CateWallAutoSizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val DP11 = SearchFilterDimens.dp11
    private val DP11F = DP11.toFloat()
    private val DP10 = SearchFilterDimens.dp10

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 71463, arrayOf(Int::class.java, Int::class.java), Void.TYPE).isSupported) return
        // If the text is null, the view is measured normally and no size is chosen.
        val text = text ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measure at the 11dp size to decide whether the text has to shrink to 10dp
        val currentTextSize = textSize
        // The paint is set to DP11F only for this one measurement and is restored at once. This
        // way the result does not depend on whether the view has already shrunk to DP10.
        paint.textSize = DP11F
        val textWidth = paint.measureText(text.toString())
        paint.textSize = currentTextSize
        val maxWidth = maxWidth
        val textSize = currentTextSize.toInt()
        // For example, with maxWidth 100 and text measuring 120 at DP11F, the size becomes DP10.
        // The same text measuring 90 gets DP11. The choice uses px values, matching
        // COMPLEX_UNIT_PX below.
        val correctTextSize = if (textWidth > maxWidth) DP10 else DP11
        // The current size is truncated to an Int before the comparison. setTextSize is called
        // only when the size must actually change.
        if (textSize != correctTextSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, correctTextSize.toFloat())
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
