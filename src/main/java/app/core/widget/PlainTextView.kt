@file:JvmName("PlainTextViews")

package app.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import app.support.OptionalPadding
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Builds a plain single-line TextView: [textSize] is in sp, [padding] in dp (sides left null get
 * no padding), [height] in pixels. [onClick], when given, is set as the click listener.
 */
fun Context.createPlainTextView(
    text: CharSequence?,
    @ColorInt textColor: Int,
    textSize: Float,
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    gravity: Int? = null,
    padding: OptionalPadding? = null,
    bg: Drawable? = null,
    onClick: ((View) -> Unit)? = null
): TextView {
    val view = TextView(this)
    view.text = text
    view.setTextColor(textColor)
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    view.setSingleLine(true)
    view.layoutParams = ViewGroup.MarginLayoutParams(width, height)
    gravity?.let { view.gravity = it }
    padding?.let {
        view.setPaddingRelative(
            UtilExport.MATH.dp2px(it.start ?: 0f),
            UtilExport.MATH.dp2px(it.top ?: 0f),
            UtilExport.MATH.dp2px(it.end ?: 0f),
            UtilExport.MATH.dp2px(it.bottom ?: 0f)
        )
    }
    bg?.let { view.background = it }
    onClick?.let { click -> view.setOnClickListener { v -> click(v) } }
    return view
}
